/*
 * Binds the watermark_dialog_for_pro layout to typed view references. Both inflate methods end in
 * bind, and callers holding an already inflated root can call bind directly. bind looks up nine
 * views under the root in a fixed order. Once all nine are found, it wraps them with the root in a
 * new instance. The first lookup that fails ends the search with a NullPointerException naming
 * that view.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class WatermarkDialogForProBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot; every public field below is a view found
   * under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnFreeTial;

  @NonNull
  public final TextView btnNotNow;

  @NonNull
  public final TextView btnOtherPlan;

  @NonNull
  public final LinearLayout buyprolayout;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final TextView trailText;

  /**
   * Private, so instances come only from bind after every view has been found; each argument is
   * stored as given.
   */
  private WatermarkDialogForProBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnFreeTial, @NonNull TextView btnNotNow,
      @NonNull TextView btnOtherPlan, @NonNull LinearLayout buyprolayout,
      @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4,
      @NonNull TextView trailText) {
    this.rootView = rootView;
    this.btnFreeTial = btnFreeTial;
    this.btnNotNow = btnNotNow;
    this.btnOtherPlan = btnOtherPlan;
    this.buyprolayout = buyprolayout;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.trailText = trailText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that inflates with no parent and no attachment.
   */
  @NonNull
  public static WatermarkDialogForProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkDialogForProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters here. Attaching happens in the addView call below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.watermark_dialog_for_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkDialogForProBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the missing view's
    // id. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.btnFreeTial;
      LinearLayout btnFreeTial = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeTial == null) {
        break missingId;
      }

      id = R.id.btnNotNow;
      TextView btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.btnOtherPlan;
      TextView btnOtherPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherPlan == null) {
        break missingId;
      }

      id = R.id.buyprolayout;
      LinearLayout buyprolayout = ViewBindings.findChildViewById(rootView, id);
      if (buyprolayout == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.relativeLayout4;
      RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = R.id.trailText;
      TextView trailText = ViewBindings.findChildViewById(rootView, id);
      if (trailText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new WatermarkDialogForProBinding((ConstraintLayout) rootView, btnFreeTial, btnNotNow,
          btnOtherPlan, buyprolayout, imageView8, imageView9, relativeLayout3, relativeLayout4,
          trailText);
    }
    // For example, if btnNotNow is absent, id still holds R.id.btnNotNow and the message ends with
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
