/*
 * Gives typed access to the views of the activity_profile layout. Callers go through inflate or
 * bind, and bind looks up 14 child views by id in a fixed order. Only when all 14 are found does
 * bind call the private constructor. The first missing id ends the search and is reported in a
 * NullPointerException.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ca.invitation.R;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Some field names differ from their ids. This one is filled from R.id.SignUp_Layout, and
   * btnBackProfile, btnEditPass, tvEmail, tvLogout and tvUsername likewise come from the
   * underscored ids used in bind.
   */
  @NonNull
  public final ConstraintLayout SignUpLayout;

  /**
   * A Lottie animation view. The layout must declare this type, or a subclass of it, under this
   * id, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ImageView btnBackProfile;

  @NonNull
  public final ConstraintLayout btnEditPass;

  @NonNull
  public final ConstraintLayout constraint2;

  @NonNull
  public final TextView deleteAccount;

  /**
   * Declared as ConstraintLayout, so the view with id imageView14 must be a ConstraintLayout in
   * the layout, whatever its name suggests.
   */
  @NonNull
  public final ConstraintLayout imageView14;

  @NonNull
  public final ConstraintLayout l3;

  @NonNull
  public final ConstraintLayout l4;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvUsername;

  /**
   * The parameter order mirrors the field order and the argument list in bind, so the two must
   * change together.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout SignUpLayout, @NonNull LottieAnimationView animation,
      @NonNull ImageView btnBackProfile, @NonNull ConstraintLayout btnEditPass,
      @NonNull ConstraintLayout constraint2, @NonNull TextView deleteAccount,
      @NonNull ConstraintLayout imageView14, @NonNull ConstraintLayout l3,
      @NonNull ConstraintLayout l4, @NonNull TextView textView32, @NonNull TextView textView53,
      @NonNull TextView tvEmail, @NonNull TextView tvLogout, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.SignUpLayout = SignUpLayout;
    this.animation = animation;
    this.btnBackProfile = btnBackProfile;
    this.btnEditPass = btnEditPass;
    this.constraint2 = constraint2;
    this.deleteAccount = deleteAccount;
    this.imageView14 = imageView14;
    this.l3 = l3;
    this.l4 = l4;
    this.textView32 = textView32;
    this.textView53 = textView53;
    this.tvEmail = tvEmail;
    this.tvLogout = tvLogout;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The attach happens below, so the returned
    // binding wraps the inflated layout, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this order. If both tv_email and animation are missing, the exception names
      // animation, the second lookup, and tv_email is never checked.
      id = R.id.SignUp_Layout;
      ConstraintLayout SignUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (SignUpLayout == null) {
        break missingId;
      }

      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.btn_back_profile;
      ImageView btnBackProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnBackProfile == null) {
        break missingId;
      }

      id = R.id.btn_edit_pass;
      ConstraintLayout btnEditPass = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPass == null) {
        break missingId;
      }

      id = R.id.constraint2;
      ConstraintLayout constraint2 = ViewBindings.findChildViewById(rootView, id);
      if (constraint2 == null) {
        break missingId;
      }

      id = R.id.deleteAccount;
      TextView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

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

      id = R.id.l4;
      ConstraintLayout l4 = ViewBindings.findChildViewById(rootView, id);
      if (l4 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root cast means a root that is not a ConstraintLayout fails here with
      // ClassCastException, after all 14 lookups have passed.
      return new ActivityProfileBinding((ConstraintLayout) rootView, SignUpLayout, animation,
          btnBackProfile, btnEditPass, constraint2, deleteAccount, imageView14, l3, l4, textView32,
          textView53, tvEmail, tvLogout, tvUsername);
    }
    // Builds the message from the resource name of the id that stopped the search, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
