/*
 * Binds overlay_item, a RelativeLayout root holding three images: bg, image and prolock. bind
 * looks up those images by id and reuses the root itself as container, so container and getRoot
 * refer to the same object. Any missing image aborts with the name of its id.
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

public final class OverlayItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView prolock;

  private OverlayItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg,
      @NonNull RelativeLayout container, @NonNull ImageView image, @NonNull ImageView prolock) {
    this.rootView = rootView;
    this.bg = bg;
    this.container = container;
    this.image = image;
    this.prolock = prolock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; addView follows only when asked and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.overlay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // container is taken from the root instead of looked up, so it can never be reported
      // missing; the cast throws ClassCastException if the root is not a RelativeLayout, before
      // image and prolock are checked.
      RelativeLayout container = (RelativeLayout) rootView;

      // Resetting id is required because it still holds R.id.bg; a break below must report image.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.prolock;
      ImageView prolock = ViewBindings.findChildViewById(rootView, id);
      if (prolock == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as container.
      return new OverlayItemBinding((RelativeLayout) rootView, bg, container, image, prolock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
