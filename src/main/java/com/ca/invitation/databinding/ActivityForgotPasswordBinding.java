/*
 * Binds the views of the activity_forgot_password layout to typed fields, so callers can skip
 * repeated id lookups. Both inflate methods inflate the layout and pass its root to bind. bind
 * looks up each required child by id in field order, wraps the nested code layout in its own
 * binding, and hands everything to the private constructor. The first lookup that returns null
 * stops binding with a NullPointerException naming that id, so an instance only exists once every
 * view has been found.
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

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, so callers get the whole inflated tree through the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ImageView btnBackForgotpass;

  @NonNull
  public final ConstraintLayout btnDoneEmail;

  @NonNull
  public final ConstraintLayout constraint2;

  @NonNull
  public final ScrollView forgotPassLayout;

  /**
   * Unlike the other fields, this holds a nested binding object rather than a View, so its
   * children are reached through it.
   */
  @NonNull
  public final ForgotpassCodeLayoutBinding forgotpassCodeLayout;

  @NonNull
  public final ConstraintLayout imageView14;

  @NonNull
  public final ConstraintLayout l3;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final EditText tvEmail;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull ImageView btnBackForgotpass,
      @NonNull ConstraintLayout btnDoneEmail, @NonNull ConstraintLayout constraint2,
      @NonNull ScrollView forgotPassLayout,
      @NonNull ForgotpassCodeLayoutBinding forgotpassCodeLayout,
      @NonNull ConstraintLayout imageView14, @NonNull ConstraintLayout l3,
      @NonNull TextView textView32, @NonNull TextView textView35, @NonNull EditText tvEmail) {
    this.rootView = rootView;
    this.animation = animation;
    this.btnBackForgotpass = btnBackForgotpass;
    this.btnDoneEmail = btnDoneEmail;
    this.constraint2 = constraint2;
    this.forgotPassLayout = forgotPassLayout;
    this.forgotpassCodeLayout = forgotpassCodeLayout;
    this.imageView14 = imageView14;
    this.l3 = l3;
    this.textView32 = textView32;
    this.textView35 = textView35;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached anywhere, and the caller must place it,
    // for example by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and then added by hand, so bind gets
    // the layout's own root rather than the parent; parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.btn_back_forgotpass;
      ImageView btnBackForgotpass = ViewBindings.findChildViewById(rootView, id);
      if (btnBackForgotpass == null) {
        break missingId;
      }

      id = R.id.btn_done_email;
      ConstraintLayout btnDoneEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneEmail == null) {
        break missingId;
      }

      id = R.id.constraint2;
      ConstraintLayout constraint2 = ViewBindings.findChildViewById(rootView, id);
      if (constraint2 == null) {
        break missingId;
      }

      id = R.id.forgotPass_Layout;
      ScrollView forgotPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassLayout == null) {
        break missingId;
      }

      id = R.id.forgotpass_Code_Layout;
      // Fetched as a plain View because the included layout's root is handed to
      // ForgotpassCodeLayoutBinding.bind, not kept directly.
      View forgotpassCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotpassCodeLayout == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so it is complete by the time
      // the constructor receives it.
      ForgotpassCodeLayoutBinding binding_forgotpassCodeLayout = ForgotpassCodeLayoutBinding.bind(forgotpassCodeLayout);

      id = R.id.imageView14;
      ConstraintLayout imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.l3;
      ConstraintLayout l3 = ViewBindings.findChildViewById(rootView, id);
      if (l3 == null) {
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

      id = R.id.tv_email;
      EditText tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, animation,
          btnBackForgotpass, btnDoneEmail, constraint2, forgotPassLayout,
          binding_forgotpassCodeLayout, imageView14, l3, textView32, textView35, tvEmail);
    }
    // Example: if only tv_email is absent, every earlier lookup succeeds, id still holds
    // R.id.tv_email, and getResourceName yields a name such as com.ca.invitation:id/tv_email for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
