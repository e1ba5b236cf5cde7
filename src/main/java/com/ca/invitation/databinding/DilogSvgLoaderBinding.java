/*
 * Wraps the dilog_svg_loader layout, which has a RelativeLayout root and no child views that the
 * binding needs. inflate creates the tree and passes it to bind, which only checks for null and
 * casts the root before returning.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ca.invitation.R;

public final class DilogSvgLoaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DilogSvgLoaderBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DilogSvgLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DilogSvgLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root itself; the manual attach below
    // throws if parent is null.
    View root = inflater.inflate(R.layout.dilog_svg_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DilogSvgLoaderBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument, so this check fails fast with a message
    // naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no child lookups, the only way to fail is this cast, which throws ClassCastException if
    // the root is not a RelativeLayout.
    return new DilogSvgLoaderBinding((RelativeLayout) rootView);
  }
}
