/*
 * Wraps the dilog_saving layout, which has a RelativeLayout root and no child views that the
 * binding needs. inflate builds the tree and passes it to bind, which only checks for null and
 * casts the root.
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

public final class DilogSavingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DilogSavingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DilogSavingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DilogSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so bind receives the layout root; attaching to a null parent below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dilog_saving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DilogSavingBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check turns a null root
    // into an exception whose message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookups are needed, so nothing can be reported missing; a root that is not a
    // RelativeLayout still throws ClassCastException.
    return new DilogSavingBinding((RelativeLayout) rootView);
  }
}
