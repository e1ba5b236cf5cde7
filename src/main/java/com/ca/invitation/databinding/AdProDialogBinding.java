/*
 * Gives typed access to the eight required child views of the ad_pro_dialog layout, whose root is
 * a ConstraintLayout. Inflation builds the tree and passes it to bind. bind checks each id in turn
 * and builds the binding only if all of them are present; otherwise it throws, naming the first
 * missing id.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class AdProDialogBinding implements ViewBinding {
  /**
   * The ConstraintLayout root returned by getRoot. bind casts rootView to this type, so a root of
   * another class throws ClassCastException once all lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnAdClick;

  @NonNull
  public final ImageView btnExit;

  @NonNull
  public final ConstraintLayout btnProClick;

  @NonNull
  public final TextView ivDetail;

  @NonNull
  public final TextView ivMain;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView5;

  /**
   * Called only by bind once every lookup has succeeded. It stores the references unchanged.
   */
  private AdProDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAdClick, @NonNull ImageView btnExit,
      @NonNull ConstraintLayout btnProClick, @NonNull TextView ivDetail, @NonNull TextView ivMain,
      @NonNull LinearLayout linear, @NonNull TextView textView, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.btnAdClick = btnAdClick;
    this.btnExit = btnExit;
    this.btnProClick = btnProClick;
    this.ivDetail = ivDetail;
    this.ivMain = ivMain;
    this.linear = linear;
    this.textView = textView;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdProDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdProDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens next, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ad_pro_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdProDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and the first null stops the rest. For example, a missing
      // btnProClick means ivDetail onward are never searched, and the error names btnProClick.
      id = R.id.btnAdClick;
      ConstraintLayout btnAdClick = ViewBindings.findChildViewById(rootView, id);
      if (btnAdClick == null) {
        break missingId;
      }

      id = R.id.btnExit;
      ImageView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnProClick;
      ConstraintLayout btnProClick = ViewBindings.findChildViewById(rootView, id);
      if (btnProClick == null) {
        break missingId;
      }

      id = R.id.ivDetail;
      TextView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.ivMain;
      TextView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so the constructor receives no nulls.
      return new AdProDialogBinding((ConstraintLayout) rootView, btnAdClick, btnExit, btnProClick,
          ivDetail, ivMain, linear, textView, textView5);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
