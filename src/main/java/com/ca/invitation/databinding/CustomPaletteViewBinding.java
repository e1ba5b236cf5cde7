/*
 * Wraps the custom_palette_view layout: a LinearLayout root holding a ColorPickerView, a
 * BrightnessSlideBar and two TextViews. The inflate overloads build the view tree and pass it to
 * bind, which finds the four children by id. bind returns a binding only when all four are
 * present; otherwise it throws, naming the first absent id.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

public final class CustomPaletteViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrightnessSlideBar brightnessSlideBar;

  @NonNull
  public final TextView colorPicked;

  @NonNull
  public final ColorPickerView customColorPickerView;

  @NonNull
  public final TextView textView;

  private CustomPaletteViewBinding(@NonNull LinearLayout rootView,
      @NonNull BrightnessSlideBar brightnessSlideBar, @NonNull TextView colorPicked,
      @NonNull ColorPickerView customColorPickerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.brightnessSlideBar = brightnessSlideBar;
    this.colorPicked = colorPicked;
    this.customColorPickerView = customColorPickerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPaletteViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the caller is expected to add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPaletteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so the returned view is the layout root
    // that bind expects. Attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.custom_palette_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPaletteViewBinding bind(@NonNull View rootView) {
    // Each assignment happens before its lookup, so on a break this holds the id that failed.
    int id;
    missingId: {
      id = R.id.brightnessSlideBar;
      // Searches only below rootView. The slide bar is checked first, so when several views are
      // absent the message names brightnessSlideBar.
      BrightnessSlideBar brightnessSlideBar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSlideBar == null) {
        break missingId;
      }

      id = R.id.colorPicked;
      TextView colorPicked = ViewBindings.findChildViewById(rootView, id);
      if (colorPicked == null) {
        break missingId;
      }

      id = R.id.customColorPickerView;
      ColorPickerView customColorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (customColorPickerView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This cast needs the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException after all lookups pass.
      return new CustomPaletteViewBinding((LinearLayout) rootView, brightnessSlideBar, colorPicked,
          customColorPickerView, textView);
    }
    // The failing id becomes a readable name such as package:id/colorPicked before the exception
    // is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
