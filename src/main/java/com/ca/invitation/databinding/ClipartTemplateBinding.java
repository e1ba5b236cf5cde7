/*
 * Ties the clipart_template layout to typed view fields: inflate builds the tree and passes its
 * root to bind, which looks up seven required children by id and hands them, with the root cast to
 * RelativeLayout, to the private constructor. Since that constructor runs only after every lookup
 * succeeds, a returned binding has no null field.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class ClipartTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clipart;

  @NonNull
  public final ImageButton delBtn;

  @NonNull
  public final ImageButton flip;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageButton lock;

  @NonNull
  public final ImageButton rotate;

  @NonNull
  public final ImageButton sacle;

  /**
   * Private, so bind is the only way to build one; five parameters are ImageButton, so swapping
   * two of them in bind's call still compiles but binds the wrong view.
   */
  private ClipartTemplateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clipart,
      @NonNull ImageButton delBtn, @NonNull ImageButton flip, @NonNull ImageView image,
      @NonNull ImageButton lock, @NonNull ImageButton rotate, @NonNull ImageButton sacle) {
    this.rootView = rootView;
    this.clipart = clipart;
    this.delBtn = delBtn;
    this.flip = flip;
    this.image = image;
    this.lock = lock;
    this.rotate = rotate;
    this.sacle = sacle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClipartTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClipartTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflated root, not parent, is
    // what bind receives, while parent still shapes its layout params; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.clipart_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClipartTemplateBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.clipart;
      ImageView clipart = ViewBindings.findChildViewById(rootView, id);
      if (clipart == null) {
        break missingId;
      }

      id = R.id.delBtn;
      ImageButton delBtn = ViewBindings.findChildViewById(rootView, id);
      if (delBtn == null) {
        break missingId;
      }

      id = R.id.flip;
      ImageButton flip = ViewBindings.findChildViewById(rootView, id);
      if (flip == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageButton lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.rotate;
      ImageButton rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.sacle;
      ImageButton sacle = ViewBindings.findChildViewById(rootView, id);
      if (sacle == null) {
        break missingId;
      }

      // The cast runs after all seven lookups pass, so a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view message.
      return new ClipartTemplateBinding((RelativeLayout) rootView, clipart, delBtn, flip, image,
          lock, rotate, sacle);
    }
    // id still holds the failing lookup: if flip is absent, clipart and delBtn pass, id is the
    // flip id, and the message ends with its name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
