/*
 * Binds the sign-up layout to typed view references. inflate builds the view tree from the layout
 * resource and passes it to bind. bind finds each required child by id, wraps the included
 * code-entry section in a nested binding, and then calls the private constructor. The finished
 * object holds final references to the root, the name, email and two password fields, the reveal
 * icons, buttons, animation and containers. Construction either yields every reference or throws
 * naming the first view that was not found.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ca.invitation.R;

public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; bind casts the root to this type, so the layout's
   * outermost element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included section rather than a View, so callers reach that section's
   * children through its fields.
   */
  @NonNull
  public final SendcodeLayoutBinding CodeLayout;

  @NonNull
  public final ScrollView SignUpLayout;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ImageView btnBackSignup;

  @NonNull
  public final EditText btnCnfpassword;

  @NonNull
  public final EditText btnEmailid;

  @NonNull
  public final EditText btnFullname;

  @NonNull
  public final EditText btnPassword;

  @NonNull
  public final ConstraintLayout btnSignUp;

  @NonNull
  public final TextView btnsignin;

  @NonNull
  public final ConstraintLayout constraint2;

  @NonNull
  public final ConstraintLayout imageView14;

  @NonNull
  public final ConstraintLayout l0;

  @NonNull
  public final ConstraintLayout l2;

  @NonNull
  public final ConstraintLayout l3;

  @NonNull
  public final ConstraintLayout l4;

  @NonNull
  public final ImageView showpass;

  @NonNull
  public final ImageView showpassCnfrm;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView35;

  /**
   * Private so that only bind can create instances, and it does so only after all lookups succeed;
   * that keeps every public field non-null.
   */
  private ActivitySignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull SendcodeLayoutBinding CodeLayout, @NonNull ScrollView SignUpLayout,
      @NonNull LottieAnimationView animation, @NonNull ImageView btnBackSignup,
      @NonNull EditText btnCnfpassword, @NonNull EditText btnEmailid, @NonNull EditText btnFullname,
      @NonNull EditText btnPassword, @NonNull ConstraintLayout btnSignUp,
      @NonNull TextView btnsignin, @NonNull ConstraintLayout constraint2,
      @NonNull ConstraintLayout imageView14, @NonNull ConstraintLayout l0,
      @NonNull ConstraintLayout l2, @NonNull ConstraintLayout l3, @NonNull ConstraintLayout l4,
      @NonNull ImageView showpass, @NonNull ImageView showpassCnfrm, @NonNull TextView textView32,
      @NonNull TextView textView35) {
    this.rootView = rootView;
    this.CodeLayout = CodeLayout;
    this.SignUpLayout = SignUpLayout;
    this.animation = animation;
    this.btnBackSignup = btnBackSignup;
    this.btnCnfpassword = btnCnfpassword;
    this.btnEmailid = btnEmailid;
    this.btnFullname = btnFullname;
    this.btnPassword = btnPassword;
    this.btnSignUp = btnSignUp;
    this.btnsignin = btnsignin;
    this.constraint2 = constraint2;
    this.imageView14 = imageView14;
    this.l0 = l0;
    this.l2 = l2;
    this.l3 = l3;
    this.l4 = l4;
    this.showpass = showpass;
    this.showpassCnfrm = showpassCnfrm;
    this.textView32 = textView32;
    this.textView35 = textView35;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; attributes that depend on a parent are not applied, and
    // the caller is responsible for adding the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attachToParent is true, because attaching here would make
    // inflate return the parent instead of the layout root that bind needs; the parent is still
    // supplied so the root gets matching layout params.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The id is assigned before each lookup and the lookups run in a fixed order, so when one
    // fails the variable already names that view and the rest are skipped.
    missingId: {
      id = R.id.Code_Layout;
      View CodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (CodeLayout == null) {
        break missingId;
      }
      // The included view is wrapped only after it is confirmed non-null, because the nested bind
      // receives it directly.
      SendcodeLayoutBinding binding_CodeLayout = SendcodeLayoutBinding.bind(CodeLayout);

      // findChildViewById is generic, so each assignment carries an implicit cast; if a view with
      // this id has a different type, a ClassCastException is thrown here instead of the
      // missing-view error.
      id = R.id.SignUp_Layout;
      ScrollView SignUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (SignUpLayout == null) {
        break missingId;
      }

      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.btn_back_signup;
      ImageView btnBackSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnBackSignup == null) {
        break missingId;
      }

      id = R.id.btn_cnfpassword;
      EditText btnCnfpassword = ViewBindings.findChildViewById(rootView, id);
      if (btnCnfpassword == null) {
        break missingId;
      }

      id = R.id.btn_emailid;
      EditText btnEmailid = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailid == null) {
        break missingId;
      }

      id = R.id.btn_fullname;
      EditText btnFullname = ViewBindings.findChildViewById(rootView, id);
      if (btnFullname == null) {
        break missingId;
      }

      id = R.id.btn_password;
      EditText btnPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnPassword == null) {
        break missingId;
      }

      id = R.id.btn_signUp;
      ConstraintLayout btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.btnsignin;
      TextView btnsignin = ViewBindings.findChildViewById(rootView, id);
      if (btnsignin == null) {
        break missingId;
      }

      id = R.id.constraint2;
      ConstraintLayout constraint2 = ViewBindings.findChildViewById(rootView, id);
      if (constraint2 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ConstraintLayout imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.l0;
      ConstraintLayout l0 = ViewBindings.findChildViewById(rootView, id);
      if (l0 == null) {
        break missingId;
      }

      id = R.id.l2;
      ConstraintLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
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

      id = R.id.showpass;
      ImageView showpass = ViewBindings.findChildViewById(rootView, id);
      if (showpass == null) {
        break missingId;
      }

      id = R.id.showpassCnfrm;
      ImageView showpassCnfrm = ViewBindings.findChildViewById(rootView, id);
      if (showpassCnfrm == null) {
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

      // Reached only if all lookups returned a view; this cast also requires the root passed in to
      // be a ConstraintLayout, and any other type throws ClassCastException.
      return new ActivitySignUpBinding((ConstraintLayout) rootView, binding_CodeLayout,
          SignUpLayout, animation, btnBackSignup, btnCnfpassword, btnEmailid, btnFullname,
          btnPassword, btnSignUp, btnsignin, constraint2, imageView14, l0, l2, l3, l4, showpass,
          showpassCnfrm, textView32, textView35);
    }
    // getResourceName gives a readable id, so a missing confirm-password field reports something
    // like Missing required view with ID: com.ca.invitation:id/btn_cnfpassword.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
