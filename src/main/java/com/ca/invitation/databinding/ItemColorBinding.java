/*
 * Turns item_color into an object that holds its root ConstraintLayout, the CardView bgImage and
 * the ImageView colorImg. bind finds both children in that order, then casts the root and calls
 * the private constructor; a missing child makes it throw with that id's name.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bgImage;

  @NonNull
  public final ImageView colorImg;

  private ItemColorBinding(@NonNull ConstraintLayout rootView, @NonNull CardView bgImage,
      @NonNull ImageView colorImg) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.colorImg = colorImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type rather than View, so constraint-specific methods need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the root; the optional addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If bg_image is missing, color_img is never looked up and the error names bg_image.
    missingId: {
      id = R.id.bg_image;
      CardView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.color_img;
      ImageView colorImg = ViewBindings.findChildViewById(rootView, id);
      if (colorImg == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root of another class throws
      // ClassCastException here.
      return new ItemColorBinding((ConstraintLayout) rootView, bgImage, colorImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
