/*
 * Binds clip_art_text, a layout with no referenced children, so the object holds only its
 * RelativeLayout root. inflate inflates the layout and passes it to bind, which checks for null
 * and casts.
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

public final class ClipArtTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ClipArtTextBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClipArtTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClipArtTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.clip_art_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClipArtTextBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast unchanged and produce a binding whose getRoot
    // returns null, so null is rejected here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ClipArtTextBinding((RelativeLayout) rootView);
  }
}
