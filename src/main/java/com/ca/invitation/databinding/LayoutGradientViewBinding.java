/*
 * Binds the views of the layout_gradient_view layout, which is inflated directly into a
 * caller-supplied parent. That parent itself serves as the root: inflate adds the layout's views
 * to it, then bind searches the parent for ten required views in a fixed order. The first view not
 * found ends the search with a NullPointerException naming its id, so a returned holder has every
 * field set.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class LayoutGradientViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the layout was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView endBtn;

  @NonNull
  public final ConstraintLayout gradientAngleView;

  @NonNull
  public final ConstraintLayout gradientSwitchView;

  @NonNull
  public final TextView noneBtn;

  @NonNull
  public final RecyclerView recyclerGradient;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView startBtn;

  @NonNull
  public final ImageView switchColorBtn;

  @NonNull
  public final TextView textView3;

  private LayoutGradientViewBinding(@NonNull View rootView, @NonNull CheckBox checkBox,
      @NonNull TextView endBtn, @NonNull ConstraintLayout gradientAngleView,
      @NonNull ConstraintLayout gradientSwitchView, @NonNull TextView noneBtn,
      @NonNull RecyclerView recyclerGradient, @NonNull SeekBar seekBar, @NonNull TextView startBtn,
      @NonNull ImageView switchColorBtn, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.endBtn = endBtn;
    this.gradientAngleView = gradientAngleView;
    this.gradientSwitchView = gradientSwitchView;
    this.noneBtn = noneBtn;
    this.recyclerGradient = recyclerGradient;
    this.seekBar = seekBar;
    this.startBtn = startBtn;
    this.switchColorBtn = switchColorBtn;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only a parent-taking overload exists, because the parent becomes the holder's root.
   */
  @NonNull
  public static LayoutGradientViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks the parent explicitly, so a null fails here with the message "parent" rather than
    // inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent because parent is non-null,
    // so no separate addView call is needed.
    inflater.inflate(R.layout.layout_gradient_view, parent);
    // Binds the parent rather than an inflated root, so getRoot later returns that same parent.
    return bind(parent);
  }

  @NonNull
  public static LayoutGradientViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // Each failed lookup breaks out with id still set to the missing view. If check_box and endBtn
    // are found but gradient_Angle_View is not, the message names gradient_Angle_View.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.endBtn;
      TextView endBtn = ViewBindings.findChildViewById(rootView, id);
      if (endBtn == null) {
        break missingId;
      }

      id = R.id.gradient_Angle_View;
      ConstraintLayout gradientAngleView = ViewBindings.findChildViewById(rootView, id);
      if (gradientAngleView == null) {
        break missingId;
      }

      id = R.id.gradient_Switch_View;
      ConstraintLayout gradientSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (gradientSwitchView == null) {
        break missingId;
      }

      id = R.id.noneBtn;
      TextView noneBtn = ViewBindings.findChildViewById(rootView, id);
      if (noneBtn == null) {
        break missingId;
      }

      id = R.id.recyclerGradient;
      RecyclerView recyclerGradient = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGradient == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.startBtn;
      TextView startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.switchColorBtn;
      ImageView switchColorBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchColorBtn == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // No cast is needed on this path because the root field is a plain View, so any view type
      // can serve as root.
      return new LayoutGradientViewBinding(rootView, checkBox, endBtn, gradientAngleView,
          gradientSwitchView, noneBtn, recyclerGradient, seekBar, startBtn, switchColorBtn,
          textView3);
    }
    // Converts the numeric id to its resource name so the error says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
