/*
 * Binds single_sticker_layout, whose RelativeLayout root holds two required ImageViews, pro and
 * singleSticker. inflate passes the new root to bind, which returns the binding or throws naming
 * the first id it could not find.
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

public final class SingleStickerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pro;

  @NonNull
  public final ImageView singleSticker;

  /**
   * Both children are ImageViews, so swapping these arguments would compile yet bind the wrong
   * views.
   */
  private SingleStickerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView pro,
      @NonNull ImageView singleSticker) {
    this.rootView = rootView;
    this.pro = pro;
    this.singleSticker = singleSticker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleStickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleStickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps inflate from returning the parent, so bind receives this layout's own root.
    View root = inflater.inflate(R.layout.single_sticker_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleStickerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Only a break leaves this block, since it ends in a return. If both views are missing, pro is
    // the one reported, because it is searched first.
    missingId: {
      id = R.id.pro;
      ImageView pro = ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.single_sticker;
      ImageView singleSticker = ViewBindings.findChildViewById(rootView, id);
      if (singleSticker == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, and it runs only
      // after both lookups succeed.
      return new SingleStickerLayoutBinding((RelativeLayout) rootView, pro, singleSticker);
    }
    // Turns the numeric id into its package:type/entry name, for example ending in
    // id/single_sticker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
