/*
 * Gives typed access to the custom_colordropper_view layout: its LinearLayout root, a TextView and
 * a ColorPickerView from the colorpickerview library. Both inflate methods end in bind. bind
 * either returns a complete binding or throws an exception naming the first absent child, never a
 * partial object.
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

public final class CustomColordropperViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView colorPicked;

  @NonNull
  public final ColorPickerView customColorPickerView;

  private CustomColordropperViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView colorPicked, @NonNull ColorPickerView customColorPickerView) {
    this.rootView = rootView;
    this.colorPicked = colorPicked;
    this.customColorPickerView = customColorPickerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomColordropperViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomColordropperViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand afterwards. This way bind gets
    // the layout's own root while a given parent still provides its LayoutParams. A true attach
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_colordropper_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomColordropperViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // colorPicked is checked before customColorPickerView, so if both are missing only
    // colorPicked's id reaches the exception.
    missingId: {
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

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown even though both children exist.
      return new CustomColordropperViewBinding((LinearLayout) rootView, colorPicked,
          customColorPickerView);
    }
    // Turns the numeric id left by the break into its resource name, so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
