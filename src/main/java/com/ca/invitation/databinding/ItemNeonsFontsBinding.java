/*
 * Binds the item_neons_fonts layout to typed fields for its root, the style image and the badge
 * image. inflate always inflates without attaching and adds the root to the parent itself when
 * asked, then calls bind. bind resolves both images by id and throws NullPointerException naming
 * the first one missing.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

/**
 * Binding for item_neons_fonts, one neon style thumbnail with its pro badge.
 */
public final class ItemNeonsFontsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.layer_ts, so the field name and the id differ; search for the id when editing
   * the layout.
   */
  @NonNull
  public final ImageView layerTs;

  @NonNull
  public final ImageView proIcon;

  /**
   * Receives the views that bind already checked, and does not check them again.
   */
  private ItemNeonsFontsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView layerTs,
      @NonNull ImageView proIcon) {
    this.rootView = rootView;
    this.layerTs = layerTs;
    this.proIcon = proIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNeonsFontsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNeonsFontsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root is returned; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_neons_fonts, parent, false);
    if (attachToParent) {
      // The parent was passed to inflate even though nothing was attached, so the root's layout_
      // attributes already became params for that parent; addView keeps them.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNeonsFontsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layer_ts;
      ImageView layerTs = ViewBindings.findChildViewById(rootView, id);
      if (layerTs == null) {
        break missingId;
      }

      id = R.id.pro_icon;
      ImageView proIcon = ViewBindings.findChildViewById(rootView, id);
      if (proIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemNeonsFontsBinding((ConstraintLayout) rootView, layerTs, proIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
