/*
 * Binds sendcode_layout in the same way. inflate builds the tree from that layout and passes its
 * root to bind. bind resolves 14 required children by id in a fixed order and either throws naming
 * the first absent one or returns a binding with those children and the ConstraintLayout root. The
 * fields are final and set once through the private constructor, so each binding refers to a
 * single inflated tree.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ca.invitation.R;

public final class SendcodeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.Code_Layout. The field name and the id differ in form, so search the
   * layout for Code_Layout when changing this view.
   */
  @NonNull
  public final ConstraintLayout CodeLayout;

  /**
   * Declared as a LottieAnimationView. Any other view class under this id makes the assignment in
   * bind throw ClassCastException, not the missing-id error.
   */
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ImageView btnBackEmailcode;

  @NonNull
  public final TextView btnResendCode;

  @NonNull
  public final ConstraintLayout btnVerify;

  @NonNull
  public final ConstraintLayout c1;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final EditText edittextCode;

  /**
   * Declared as a ConstraintLayout. The lookup only succeeds while the element with this id is a
   * ConstraintLayout, whatever the name suggests.
   */
  @NonNull
  public final ConstraintLayout imageView1;

  @NonNull
  public final ConstraintLayout l;

  @NonNull
  public final LinearLayout spamEmailText;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  /**
   * Many parameters share a type: seven ConstraintLayouts and four TextViews. A swapped argument
   * would compile, so the order must stay aligned with bind.
   */
  private SendcodeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CodeLayout, @NonNull LottieAnimationView animation,
      @NonNull ImageView btnBackEmailcode, @NonNull TextView btnResendCode,
      @NonNull ConstraintLayout btnVerify, @NonNull ConstraintLayout c1,
      @NonNull ConstraintLayout constraint, @NonNull EditText edittextCode,
      @NonNull ConstraintLayout imageView1, @NonNull ConstraintLayout l,
      @NonNull LinearLayout spamEmailText, @NonNull TextView textView31, @NonNull TextView textView32,
      @NonNull TextView textView33) {
    this.rootView = rootView;
    this.CodeLayout = CodeLayout;
    this.animation = animation;
    this.btnBackEmailcode = btnBackEmailcode;
    this.btnResendCode = btnResendCode;
    this.btnVerify = btnVerify;
    this.c1 = c1;
    this.constraint = constraint;
    this.edittextCode = edittextCode;
    this.imageView1 = imageView1;
    this.l = l;
    this.spamEmailText = spamEmailText;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
  }

  /**
   * The cast in bind guarantees the root is a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendcodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendcodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies fitting LayoutParams. The false keeps inflate from returning
    // the parent, so bind always sees sendcode_layout's root.
    View root = inflater.inflate(R.layout.sendcode_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches start from rootView's children. rootView must be a ConstraintLayout, or the cast at
   * the end throws once every lookup has passed.
   */
  @NonNull
  public static SendcodeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The final return means a break is the only way out of this block. The throw therefore always
    // reports the id assigned just before the failed search.
    missingId: {
      // Lookups run in this order, so if both Code_Layout and textView33 are missing, only
      // Code_Layout is reported.
      id = R.id.Code_Layout;
      ConstraintLayout CodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (CodeLayout == null) {
        break missingId;
      }

      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.btn_back_emailcode;
      ImageView btnBackEmailcode = ViewBindings.findChildViewById(rootView, id);
      if (btnBackEmailcode == null) {
        break missingId;
      }

      id = R.id.btn_resendCode;
      TextView btnResendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnResendCode == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      ConstraintLayout btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.c1;
      ConstraintLayout c1 = ViewBindings.findChildViewById(rootView, id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.edittext_code;
      EditText edittextCode = ViewBindings.findChildViewById(rootView, id);
      if (edittextCode == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ConstraintLayout imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.l;
      ConstraintLayout l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.spamEmailText;
      LinearLayout spamEmailText = ViewBindings.findChildViewById(rootView, id);
      if (spamEmailText == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      return new SendcodeLayoutBinding((ConstraintLayout) rootView, CodeLayout, animation,
          btnBackEmailcode, btnResendCode, btnVerify, c1, constraint, edittextCode, imageView1, l,
          spamEmailText, textView31, textView32, textView33);
    }
    // The resource name, in package:type/entry form, names the missing view in the message. For
    // example, a missing edittext_code yields a name ending in id/edittext_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
