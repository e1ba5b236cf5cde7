/*
 * Holds typed references to the four required views of the layout_layers layout, whose root is a
 * RelativeLayout. The inflate overloads create the layout and pass its root to bind, which looks
 * up each view by id in a fixed order. It builds the holder only if all four are present;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class LayoutLayersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView doneLayers;

  @NonNull
  public final ImageView itemDelete;

  @NonNull
  public final ImageView itemEye;

  @NonNull
  public final RelativeLayout topLayer;

  private LayoutLayersBinding(@NonNull RelativeLayout rootView, @NonNull ImageView doneLayers,
      @NonNull ImageView itemDelete, @NonNull ImageView itemEye,
      @NonNull RelativeLayout topLayer) {
    this.rootView = rootView;
    this.doneLayers = doneLayers;
    this.itemDelete = itemDelete;
    this.itemEye = itemEye;
    this.topLayer = topLayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLayersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The addView below does the attaching and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_layers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLayersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // If done_layers and item_delete are found but item_eye is not, the break leaves id at
    // item_eye and the exception reports that name.
    missingId: {
      id = R.id.done_layers;
      ImageView doneLayers = ViewBindings.findChildViewById(rootView, id);
      if (doneLayers == null) {
        break missingId;
      }

      id = R.id.item_delete;
      ImageView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_eye;
      ImageView itemEye = ViewBindings.findChildViewById(rootView, id);
      if (itemEye == null) {
        break missingId;
      }

      id = R.id.top_layer;
      RelativeLayout topLayer = ViewBindings.findChildViewById(rootView, id);
      if (topLayer == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed; a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new LayoutLayersBinding((RelativeLayout) rootView, doneLayers, itemDelete, itemEye,
          topLayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
