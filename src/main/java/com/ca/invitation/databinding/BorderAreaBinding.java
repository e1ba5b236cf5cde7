/*
 * Binds the border_area layout, which exposes no child views here: the object wraps only its root
 * ConstraintLayout. inflate inflates the layout and calls bind, and bind does nothing beyond a
 * null check and a cast.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ca.invitation.R;

public final class BorderAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private BorderAreaBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BorderAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BorderAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.border_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BorderAreaBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield a binding with a null root, so this check rejects null
    // up front with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BorderAreaBinding((ConstraintLayout) rootView);
  }
}
