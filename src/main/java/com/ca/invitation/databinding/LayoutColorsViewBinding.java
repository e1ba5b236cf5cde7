/*
 * Gives typed access to the single CustomPaletteView inside the layout_colors_view layout, whose
 * root is a RelativeLayout. The inflate overloads create the layout and hand its root to bind.
 * bind either finds the palette view and builds the holder, or throws a NullPointerException
 * naming the missing id.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;
import com.ca.invitation.editingwindow.view.CustomPaletteView;

public final class LayoutColorsViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomPaletteView customPaletteView;

  private LayoutColorsViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomPaletteView customPaletteView) {
    this.rootView = rootView;
    this.customPaletteView = customPaletteView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColorsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColorsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only supplies layout params. Attachment happens
    // through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_colors_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColorsViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.customPaletteView;
      CustomPaletteView customPaletteView = ViewBindings.findChildViewById(rootView, id);
      if (customPaletteView == null) {
        break missingId;
      }

      // Reached only when the palette view was found; the root is cast to RelativeLayout here, so
      // a different root type throws ClassCastException.
      return new LayoutColorsViewBinding((RelativeLayout) rootView, customPaletteView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
