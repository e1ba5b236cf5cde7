/*
 * Binds shadow_area to typed references under a RelativeLayout root. inflate builds the tree and
 * passes its root to bind. bind resolves 12 required children in a fixed order and either returns
 * the binding or throws with the resource name of the first absent id. All fields are final and
 * set once, so the references always belong to one inflated tree.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class ShadowAreaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout anglesArea;

  @NonNull
  public final RelativeLayout blur;

  @NonNull
  public final SeekBar blurSee;

  /**
   * Bound as it stands. Nothing here sets an adapter or layout manager, and RecyclerView displays
   * no items until the caller supplies both.
   */
  @NonNull
  public final RecyclerView itemListRecycler;

  @NonNull
  public final RelativeLayout items;

  @NonNull
  public final ImageView leftAngle;

  @NonNull
  public final RelativeLayout opacity;

  @NonNull
  public final SeekBar opacitySeekbar;

  @NonNull
  public final ImageView rightAngle;

  @NonNull
  public final ImageView rightDown;

  @NonNull
  public final ImageView rightUp;

  @NonNull
  public final RelativeLayout shadowColor;

  /**
   * Four ImageViews, five RelativeLayouts and two SeekBars sit among these parameters. A swapped
   * argument would compile and bind the wrong view, so the order must match the one used in bind.
   */
  private ShadowAreaBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout anglesArea,
      @NonNull RelativeLayout blur, @NonNull SeekBar blurSee,
      @NonNull RecyclerView itemListRecycler, @NonNull RelativeLayout items,
      @NonNull ImageView leftAngle, @NonNull RelativeLayout opacity,
      @NonNull SeekBar opacitySeekbar, @NonNull ImageView rightAngle, @NonNull ImageView rightDown,
      @NonNull ImageView rightUp, @NonNull RelativeLayout shadowColor) {
    this.rootView = rootView;
    this.anglesArea = anglesArea;
    this.blur = blur;
    this.blurSee = blurSee;
    this.itemListRecycler = itemListRecycler;
    this.items = items;
    this.leftAngle = leftAngle;
    this.opacity = opacity;
    this.opacitySeekbar = opacitySeekbar;
    this.rightAngle = rightAngle;
    this.rightDown = rightDown;
    this.rightUp = rightUp;
    this.shadowColor = shadowColor;
  }

  /**
   * The cast to RelativeLayout in bind makes this narrowed return type hold.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShadowAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShadowAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root fitting LayoutParams. The false keeps inflate from returning
    // the parent, so bind receives shadow_area's own root.
    View root = inflater.inflate(R.layout.shadow_area, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups begin at rootView's children. The cast to RelativeLayout comes last, so a root of the
   * wrong type throws ClassCastException only after all 12 children are found.
   */
  @NonNull
  public static ShadowAreaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break is the only way out of this block, since it ends in a return. On reaching the throw,
    // id holds the id whose search failed.
    missingId: {
      // If several ids are absent, only the first in this order is reported. With angles_area and
      // shadow_color both missing, the message names angles_area.
      id = R.id.angles_area;
      RelativeLayout anglesArea = ViewBindings.findChildViewById(rootView, id);
      if (anglesArea == null) {
        break missingId;
      }

      id = R.id.blur;
      RelativeLayout blur = ViewBindings.findChildViewById(rootView, id);
      if (blur == null) {
        break missingId;
      }

      id = R.id.blur_see;
      SeekBar blurSee = ViewBindings.findChildViewById(rootView, id);
      if (blurSee == null) {
        break missingId;
      }

      id = R.id.item_list_recycler;
      RecyclerView itemListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemListRecycler == null) {
        break missingId;
      }

      id = R.id.items;
      RelativeLayout items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.left_angle;
      ImageView leftAngle = ViewBindings.findChildViewById(rootView, id);
      if (leftAngle == null) {
        break missingId;
      }

      id = R.id.opacity;
      RelativeLayout opacity = ViewBindings.findChildViewById(rootView, id);
      if (opacity == null) {
        break missingId;
      }

      id = R.id.opacity_seekbar;
      SeekBar opacitySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (opacitySeekbar == null) {
        break missingId;
      }

      id = R.id.right_angle;
      ImageView rightAngle = ViewBindings.findChildViewById(rootView, id);
      if (rightAngle == null) {
        break missingId;
      }

      id = R.id.right_down;
      ImageView rightDown = ViewBindings.findChildViewById(rootView, id);
      if (rightDown == null) {
        break missingId;
      }

      id = R.id.right_up;
      ImageView rightUp = ViewBindings.findChildViewById(rootView, id);
      if (rightUp == null) {
        break missingId;
      }

      id = R.id.shadow_color;
      RelativeLayout shadowColor = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor == null) {
        break missingId;
      }

      return new ShadowAreaBinding((RelativeLayout) rootView, anglesArea, blur, blurSee,
          itemListRecycler, items, leftAngle, opacity, opacitySeekbar, rightAngle, rightDown,
          rightUp, shadowColor);
    }
    // Gives the message a readable package:type/entry name. For example, a missing opacity_seekbar
    // yields a name ending in id/opacity_seekbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
