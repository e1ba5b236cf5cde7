/*
 * Gives typed access to sixteen views of the ConstraintLayout-rooted layout
 * R.layout.activity_change_password, including three EditText fields, so callers can read and
 * change them without their own lookups. inflate builds the tree and hands it to bind. bind
 * resolves each ID in turn, throws naming the first absent one, and otherwise builds the binding
 * through the private constructor. getRoot then returns that same root on every call.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBackChangepass;

  @NonNull
  public final ConstraintLayout btnDoneChangePass;

  @NonNull
  public final ImageView cnfrmpass;

  @NonNull
  public final ConstraintLayout constraint2;

  /**
   * These three EditText references are the only input widgets held here; they point at the live
   * views, so text read from them reflects whatever has been typed since binding.
   */
  @NonNull
  public final EditText etNewPass;

  @NonNull
  public final EditText etOldPass;

  @NonNull
  public final EditText etPassCnfrm;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ConstraintLayout l3;

  @NonNull
  public final ConstraintLayout l4;

  @NonNull
  public final ConstraintLayout l5;

  @NonNull
  public final ImageView newpass;

  @NonNull
  public final ImageView oldpass;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView35;

  /**
   * Parameter order must match the argument list in bind, since several arguments share a type and
   * a swap would still compile.
   */
  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBackChangepass, @NonNull ConstraintLayout btnDoneChangePass,
      @NonNull ImageView cnfrmpass, @NonNull ConstraintLayout constraint2,
      @NonNull EditText etNewPass, @NonNull EditText etOldPass, @NonNull EditText etPassCnfrm,
      @NonNull Guideline guideline8, @NonNull ImageView imageView14, @NonNull ConstraintLayout l3,
      @NonNull ConstraintLayout l4, @NonNull ConstraintLayout l5, @NonNull ImageView newpass,
      @NonNull ImageView oldpass, @NonNull TextView textView32, @NonNull TextView textView35) {
    this.rootView = rootView;
    this.btnBackChangepass = btnBackChangepass;
    this.btnDoneChangePass = btnDoneChangePass;
    this.cnfrmpass = cnfrmpass;
    this.constraint2 = constraint2;
    this.etNewPass = etNewPass;
    this.etOldPass = etOldPass;
    this.etPassCnfrm = etPassCnfrm;
    this.guideline8 = guideline8;
    this.imageView14 = imageView14;
    this.l3 = l3;
    this.l4 = l4;
    this.l5 = l5;
    this.newpass = newpass;
    this.oldpass = oldpass;
    this.textView32 = textView32;
    this.textView35 = textView35;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent because addView is called on it; supplying parent
   * with attachToRoot false still lets the parent provide the root's LayoutParams.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast before construction, and any found child
   * whose class differs from its declared type throws ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The Java name drops underscores and capitalizes the following letter, so the ID
      // btn_back_changepass is held as btnBackChangepass; search the layout for the underscored
      // form.
      id = R.id.btn_back_changepass;
      ImageView btnBackChangepass = ViewBindings.findChildViewById(rootView, id);
      if (btnBackChangepass == null) {
        break missingId;
      }

      id = R.id.btnDoneChangePass;
      ConstraintLayout btnDoneChangePass = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneChangePass == null) {
        break missingId;
      }

      id = R.id.cnfrmpass;
      ImageView cnfrmpass = ViewBindings.findChildViewById(rootView, id);
      if (cnfrmpass == null) {
        break missingId;
      }

      id = R.id.constraint2;
      ConstraintLayout constraint2 = ViewBindings.findChildViewById(rootView, id);
      if (constraint2 == null) {
        break missingId;
      }

      id = R.id.et_newPass;
      EditText etNewPass = ViewBindings.findChildViewById(rootView, id);
      if (etNewPass == null) {
        break missingId;
      }

      id = R.id.et_oldPass;
      EditText etOldPass = ViewBindings.findChildViewById(rootView, id);
      if (etOldPass == null) {
        break missingId;
      }

      id = R.id.et_passCnfrm;
      EditText etPassCnfrm = ViewBindings.findChildViewById(rootView, id);
      if (etPassCnfrm == null) {
        break missingId;
      }

      id = R.id.guideline8;
      // Looked up as a Guideline, a ConstraintLayout positioning helper, so a view of another
      // class under this ID throws ClassCastException instead of breaking out.
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.l3;
      ConstraintLayout l3 = ViewBindings.findChildViewById(rootView, id);
      if (l3 == null) {
        break missingId;
      }

      id = R.id.l4;
      ConstraintLayout l4 = ViewBindings.findChildViewById(rootView, id);
      if (l4 == null) {
        break missingId;
      }

      id = R.id.l5;
      ConstraintLayout l5 = ViewBindings.findChildViewById(rootView, id);
      if (l5 == null) {
        break missingId;
      }

      id = R.id.newpass;
      ImageView newpass = ViewBindings.findChildViewById(rootView, id);
      if (newpass == null) {
        break missingId;
      }

      id = R.id.oldpass;
      ImageView oldpass = ViewBindings.findChildViewById(rootView, id);
      if (oldpass == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed, in the same order the constructor expects.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, btnBackChangepass,
          btnDoneChangePass, cnfrmpass, constraint2, etNewPass, etOldPass, etPassCnfrm, guideline8,
          imageView14, l3, l4, l5, newpass, oldpass, textView32, textView35);
    }
    // id is the first ID not found; getResourceName gives its package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
