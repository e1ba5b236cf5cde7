/*
 * Holds typed references to the views of the layers_item layout, so callers need no lookups of
 * their own. Either inflate overload creates the layout and passes its root to bind. bind looks up
 * every required child by id in a fixed order and builds the holder only when all ten are found. A
 * missing child stops the search and raises a NullPointerException naming that id, so a caller
 * never gets a holder with a null field.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class LayersItemBinding implements ViewBinding {
  /**
   * The layout's outermost view, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView eye;

  @NonNull
  public final ConstraintLayout iconLayout;

  @NonNull
  public final ImageView imgV;

  @NonNull
  public final ImageView itemDel;

  @NonNull
  public final ImageView itemEye;

  @NonNull
  public final ImageView itemLock;

  @NonNull
  public final ConstraintLayout layer;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final TextView txtV;

  @NonNull
  public final ImageView viewBg;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private LayersItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView eye,
      @NonNull ConstraintLayout iconLayout, @NonNull ImageView imgV, @NonNull ImageView itemDel,
      @NonNull ImageView itemEye, @NonNull ImageView itemLock, @NonNull ConstraintLayout layer,
      @NonNull ImageView lock, @NonNull TextView txtV, @NonNull ImageView viewBg) {
    this.rootView = rootView;
    this.eye = eye;
    this.iconLayout = iconLayout;
    this.imgV = imgV;
    this.itemDel = itemDel;
    this.itemEye = itemEye;
    this.itemLock = itemLock;
    this.layer = layer;
    this.lock = lock;
    this.txtV = txtV;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layers_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayersItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that failed. For example, if eye and icon_layout are found but imgV is not, the
    // exception names imgV.
    missingId: {
      id = R.id.eye;
      ImageView eye = ViewBindings.findChildViewById(rootView, id);
      if (eye == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      ConstraintLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.imgV;
      ImageView imgV = ViewBindings.findChildViewById(rootView, id);
      if (imgV == null) {
        break missingId;
      }

      id = R.id.item_del;
      ImageView itemDel = ViewBindings.findChildViewById(rootView, id);
      if (itemDel == null) {
        break missingId;
      }

      id = R.id.item_eye;
      ImageView itemEye = ViewBindings.findChildViewById(rootView, id);
      if (itemEye == null) {
        break missingId;
      }

      id = R.id.item_lock;
      ImageView itemLock = ViewBindings.findChildViewById(rootView, id);
      if (itemLock == null) {
        break missingId;
      }

      id = R.id.layer;
      ConstraintLayout layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.txtV;
      TextView txtV = ViewBindings.findChildViewById(rootView, id);
      if (txtV == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded; a root that is not a
      // ConstraintLayout fails with ClassCastException.
      return new LayersItemBinding((ConstraintLayout) rootView, eye, iconLayout, imgV, itemDel,
          itemEye, itemLock, layer, lock, txtV, viewBg);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
