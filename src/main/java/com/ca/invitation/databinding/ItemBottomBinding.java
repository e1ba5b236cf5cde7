/*
 * Turns item_bottom into an object that holds its root RelativeLayout plus imageIconsss, neontv
 * and newTag. inflate inflates without attaching, attaches by hand if asked, and then calls bind.
 * bind resolves the three children in order and hands them to the private constructor.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class ItemBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageIconsss;

  @NonNull
  public final TextView neontv;

  @NonNull
  public final ImageView newTag;

  /**
   * Private, so instances come only from bind, after all three lookups have succeeded.
   */
  private ItemBottomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageIconsss,
      @NonNull TextView neontv, @NonNull ImageView newTag) {
    this.rootView = rootView;
    this.imageIconsss = imageIconsss;
    this.neontv = neontv;
    this.newTag = newTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that root is the layout root that bind expects. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If new_tag is absent, the first two lookups succeed and id is R.id.new_tag when the break
    // reaches the throw.
    missingId: {
      id = R.id.image_iconsss;
      ImageView imageIconsss = ViewBindings.findChildViewById(rootView, id);
      if (imageIconsss == null) {
        break missingId;
      }

      id = R.id.neontv;
      TextView neontv = ViewBindings.findChildViewById(rootView, id);
      if (neontv == null) {
        break missingId;
      }

      id = R.id.new_tag;
      ImageView newTag = ViewBindings.findChildViewById(rootView, id);
      if (newTag == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another class fails with
      // ClassCastException after the children are checked.
      return new ItemBottomBinding((RelativeLayout) rootView, imageIconsss, neontv, newTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is caught, so the exception travels out through inflate as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
