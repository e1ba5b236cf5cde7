/*
 * Binds the sign-in layout to typed view references. inflate builds the view tree from the layout
 * resource and passes it to bind. bind looks up each required child by id, wraps the included
 * code-entry section in its own binding, and passes everything to the private constructor. The
 * result holds final references to the root, input fields, buttons, animation and containers. If
 * any required view is absent, bind throws instead of returning a partly filled binding.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ca.invitation.R;

public final class ActivitySignInBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires; bind
   * casts the root to this type, so the layout's top-level element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding for an included section, not a View, so that section's children are
   * reached through its own fields.
   */
  @NonNull
  public final SendcodeLayoutBinding CodeLay;

  @NonNull
  public final LinearLayout SignInLayout;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ImageView btnBackSignin;

  @NonNull
  public final EditText btnEmail;

  @NonNull
  public final TextView btnForgotPass;

  @NonNull
  public final EditText btnPass;

  @NonNull
  public final ConstraintLayout btnSignIn;

  @NonNull
  public final TextView btnsignup;

  @NonNull
  public final ConstraintLayout constraint2;

  @NonNull
  public final ConstraintLayout imageView14;

  @NonNull
  public final ConstraintLayout l1;

  @NonNull
  public final ConstraintLayout l2;

  @NonNull
  public final ImageView showpass;

  @NonNull
  public final ScrollView signinLay;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView35;

  /**
   * Private so that instances come only from bind after every lookup has succeeded, which is what
   * keeps the public fields non-null.
   */
  private ActivitySignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull SendcodeLayoutBinding CodeLay, @NonNull LinearLayout SignInLayout,
      @NonNull LottieAnimationView animation, @NonNull ImageView btnBackSignin,
      @NonNull EditText btnEmail, @NonNull TextView btnForgotPass, @NonNull EditText btnPass,
      @NonNull ConstraintLayout btnSignIn, @NonNull TextView btnsignup,
      @NonNull ConstraintLayout constraint2, @NonNull ConstraintLayout imageView14,
      @NonNull ConstraintLayout l1, @NonNull ConstraintLayout l2, @NonNull ImageView showpass,
      @NonNull ScrollView signinLay, @NonNull TextView textView32, @NonNull TextView textView35) {
    this.rootView = rootView;
    this.CodeLay = CodeLay;
    this.SignInLayout = SignInLayout;
    this.animation = animation;
    this.btnBackSignin = btnBackSignin;
    this.btnEmail = btnEmail;
    this.btnForgotPass = btnForgotPass;
    this.btnPass = btnPass;
    this.btnSignIn = btnSignIn;
    this.btnsignup = btnsignup;
    this.constraint2 = constraint2;
    this.imageView14 = imageView14;
    this.l1 = l1;
    this.l2 = l2;
    this.showpass = showpass;
    this.signinLay = signinLay;
    this.textView32 = textView32;
    this.textView35 = textView35;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so attributes that depend on a parent are not applied and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because attaching here would make inflate return
    // the parent rather than the layout root, and bind needs the layout root; the parent is still
    // passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each id is stored before its lookup, in a fixed order, so after a break the variable holds
    // the first view not found and only that one is reported.
    missingId: {
      id = R.id.Code_Lay;
      View CodeLay = ViewBindings.findChildViewById(rootView, id);
      if (CodeLay == null) {
        break missingId;
      }
      // Built only after the null check, because the nested bind receives the found included view.
      SendcodeLayoutBinding binding_CodeLay = SendcodeLayoutBinding.bind(CodeLay);

      id = R.id.SignIn_Layout;
      LinearLayout SignInLayout = ViewBindings.findChildViewById(rootView, id);
      if (SignInLayout == null) {
        break missingId;
      }

      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.btn_back_signin;
      ImageView btnBackSignin = ViewBindings.findChildViewById(rootView, id);
      if (btnBackSignin == null) {
        break missingId;
      }

      id = R.id.btn_email;
      EditText btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btn_forgotPass;
      TextView btnForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPass == null) {
        break missingId;
      }

      id = R.id.btn_pass;
      EditText btnPass = ViewBindings.findChildViewById(rootView, id);
      if (btnPass == null) {
        break missingId;
      }

      id = R.id.btn_signIn;
      ConstraintLayout btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btnsignup;
      TextView btnsignup = ViewBindings.findChildViewById(rootView, id);
      if (btnsignup == null) {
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

      id = R.id.l1;
      ConstraintLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      ConstraintLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.showpass;
      ImageView showpass = ViewBindings.findChildViewById(rootView, id);
      if (showpass == null) {
        break missingId;
      }

      id = R.id.signin_lay;
      ScrollView signinLay = ViewBindings.findChildViewById(rootView, id);
      if (signinLay == null) {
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

      // Reached only when every lookup succeeded; if the root passed in is not a ConstraintLayout,
      // this cast throws ClassCastException instead of the missing-view error.
      return new ActivitySignInBinding((ConstraintLayout) rootView, binding_CodeLay, SignInLayout,
          animation, btnBackSignin, btnEmail, btnForgotPass, btnPass, btnSignIn, btnsignup,
          constraint2, imageView14, l1, l2, showpass, signinLay, textView32, textView35);
    }
    // getResourceName turns the saved id into a readable name, so a missing password field reports
    // something like Missing required view with ID: com.ca.invitation:id/btn_pass.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
