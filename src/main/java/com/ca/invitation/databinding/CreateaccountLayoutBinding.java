/*
 * Ties the createaccount_layout resource to typed references to its ConstraintLayout root and
 * eleven child views. Callers inflate the layout through either inflate method, and both end in
 * bind, or they call bind on a root that is already inflated. bind looks up every child by id and
 * builds the object only when all of them are present. The fields are final and refer to the same
 * views that sit in the inflated hierarchy, so changes made through them show on screen.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ca.invitation.R;

public final class CreateaccountLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView btnCross;

  @NonNull
  public final TextView btnSignIn;

  @NonNull
  public final ConstraintLayout btnSignUp;

  @NonNull
  public final ConstraintLayout btnSignUpGoogle;

  /**
   * Named constraintLayout but typed as LinearLayout. A view of any other type under this id fails
   * the assignment cast in bind.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ConstraintLayout imageView10;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field ends up null.
   */
  private CreateaccountLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView btnCross,
      @NonNull TextView btnSignIn, @NonNull ConstraintLayout btnSignUp,
      @NonNull ConstraintLayout btnSignUpGoogle, @NonNull LinearLayout constraintLayout,
      @NonNull Guideline guideline5, @NonNull ConstraintLayout imageView10,
      @NonNull TextView textView35, @NonNull TextView textView6, @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnCross = btnCross;
    this.btnSignIn = btnSignIn;
    this.btnSignUp = btnSignUp;
    this.btnSignUpGoogle = btnSignUpGoogle;
    this.constraintLayout = constraintLayout;
    this.guideline5 = guideline5;
    this.imageView10 = imageView10;
    this.textView35 = textView35;
    this.textView6 = textView6;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
   * until some container adds it.
   */
  @NonNull
  public static CreateaccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateaccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true the inflater would return the parent
    // instead of the layout's root. A given parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.createaccount_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateaccountLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so after a break id names the view that was
    // absent. Because the order is fixed, only the first missing view is reported. For example, if
    // btn_cross is absent, id holds R.id.btn_cross and control jumps past the block.
    missingId: {
      id = R.id.animation_view;
      // findChildViewById searches below rootView rather than rootView itself, and the assignment
      // casts its result to the declared type.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_cross;
      ImageView btnCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCross == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      TextView btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      ConstraintLayout btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.btn_sign_up_google;
      ConstraintLayout btnSignUpGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUpGoogle == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      LinearLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ConstraintLayout imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new CreateaccountLayoutBinding((ConstraintLayout) rootView, animationView, btnCross,
          btnSignIn, btnSignUp, btnSignUpGoogle, constraintLayout, guideline5, imageView10,
          textView35, textView6, topBar);
    }
    // Runs only after a break. It turns the int id into its package:id/entry name, so the message
    // names the view, for example btn_cross.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
