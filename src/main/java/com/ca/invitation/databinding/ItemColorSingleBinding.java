/*
 * Turns item_color_single into an object that holds its root CardView and one ImageView,
 * imageView. inflate builds the tree, and bind finds the child, then either constructs the
 * instance or throws.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class ItemColorSingleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  private ItemColorSingleBinding(@NonNull CardView rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the call returns the CardView root. If attaching is
    // requested, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_color_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorSingleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      // A view under this id that is not an ImageView throws ClassCastException here instead of
      // taking the break.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root that is not a CardView fails
      // here.
      return new ItemColorSingleBinding((CardView) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through the break, so the message always names R.id.imageView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
