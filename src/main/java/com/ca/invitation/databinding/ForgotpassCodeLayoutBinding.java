/*
 * Gives typed, non-null references to the views of the forgotpass_code_layout layout. Both inflate
 * overloads inflate that layout and pass its root to bind. bind looks up five required ids in a
 * fixed order and either builds the binding through the private constructor or throws, naming the
 * first id it could not find. The fields are final, so a binding keeps pointing at the views it
 * was built with.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

/**
 * Binding for forgotpass_code_layout, the code and new-password step included in activity_forgot_password.
 */
public final class ForgotpassCodeLayoutBinding implements ViewBinding {
  /**
   * Reached only through getRoot, whose return type narrows the View of ViewBinding to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBackCode;

  @NonNull
  public final ConstraintLayout btnCodeDone;

  @NonNull
  public final EditText edCnfrmpass;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edPass;

  /**
   * Private, so each instance comes from bind and every field has passed its null check.
   */
  private ForgotpassCodeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBackCode, @NonNull ConstraintLayout btnCodeDone,
      @NonNull EditText edCnfrmpass, @NonNull EditText edCode, @NonNull EditText edPass) {
    this.rootView = rootView;
    this.btnBackCode = btnBackCode;
    this.btnCodeDone = btnCodeDone;
    this.edCnfrmpass = edCnfrmpass;
    this.edCode = edCode;
    this.edPass = edPass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotpassCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes of the layout's root element have nothing to
    // build layout params from, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotpassCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root is returned; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.forgotpass_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotpassCodeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_back_code;
      // findChildViewById searches below rootView but not rootView itself. The result is cast to
      // ImageView on assignment, so a view with this id of another class throws
      // ClassCastException.
      ImageView btnBackCode = ViewBindings.findChildViewById(rootView, id);
      if (btnBackCode == null) {
        break missingId;
      }

      id = R.id.btn_code_done;
      ConstraintLayout btnCodeDone = ViewBindings.findChildViewById(rootView, id);
      if (btnCodeDone == null) {
        break missingId;
      }

      id = R.id.ed_cnfrmpass;
      EditText edCnfrmpass = ViewBindings.findChildViewById(rootView, id);
      if (edCnfrmpass == null) {
        break missingId;
      }

      id = R.id.ed_code;
      EditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.ed_pass;
      EditText edPass = ViewBindings.findChildViewById(rootView, id);
      if (edPass == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ForgotpassCodeLayoutBinding((ConstraintLayout) rootView, btnBackCode, btnCodeDone,
          edCnfrmpass, edCode, edPass);
    }
    // id holds the last id tried. If ed_cnfrmpass is absent, ed_code and ed_pass are never checked
    // and the message ends in id/ed_cnfrmpass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
