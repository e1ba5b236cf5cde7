/*
 * Turns item_bg_thumbnail into an object that holds its root CardView and three children: image,
 * namelayout and text. inflate builds the tree and passes it to bind. bind looks the children up
 * in that order and builds the instance only when all three are found; otherwise it throws with
 * the first missing id's name.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class ItemBgThumbnailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  /**
   * The root and this child are both CardViews. The root is reached through getRoot, and this
   * child through its own id.
   */
  @NonNull
  public final CardView namelayout;

  @NonNull
  public final TextView text;

  private ItemBgThumbnailBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull CardView namelayout, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.namelayout = namelayout;
    this.text = text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBgThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBgThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root. When attachToParent is true,
    // the root is added to parent afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.item_bg_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBgThumbnailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first miss. With image present and namelayout absent, id stays
    // R.id.namelayout and text is never searched for.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.namelayout;
      CardView namelayout = ViewBindings.findChildViewById(rootView, id);
      if (namelayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root of another class
      // throws ClassCastException instead of the missing-view error.
      return new ItemBgThumbnailBinding((CardView) rootView, image, namelayout, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the resource name of the id that was being tried when the break happened.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
