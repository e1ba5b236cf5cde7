/*
 * Wraps one inflated layout whose root is a ConstraintLayout and hands out direct, typed
 * references to thirty-five of its descendant views, so callers need no repeated lookups or casts.
 * Either inflate method builds the view tree from R.layout.activity_blackfriday_offer_screen and
 * passes it to bind. bind resolves every child by its R.id and fails fast if any is absent;
 * otherwise it hands all references to the private constructor. The resulting object never
 * changes: each reference is a final field set once, and getRoot returns the same root view on
 * every call.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class ActivityBlackfridayOfferScreenBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot; it is always a ConstraintLayout
   * because bind casts the view it was given before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnWeeklyPlan;

  @NonNull
  public final ConstraintLayout btnmonthlyPlan;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final ConstraintLayout constraintLayout27;

  @NonNull
  public final TextView cont;

  @NonNull
  public final ImageView crossbtn;

  @NonNull
  public final ImageView imageView0;

  @NonNull
  public final ImageView imageView10;

  /**
   * Typed as a Guideline, not an ImageView, because bind looks this ID up as a Guideline; it
   * positions other views inside a ConstraintLayout rather than showing an image, so ImageView
   * methods are not available on it.
   */
  @NonNull
  public final Guideline imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView offMonthlyPrice;

  @NonNull
  public final TextView offWeeklyPrice;

  @NonNull
  public final TextView priceMonthly;

  @NonNull
  public final TextView priceWeekly;

  @NonNull
  public final ConstraintLayout purchaseBtn2;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final RelativeLayout relativeLayout7;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView tvFreeTrial;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvTrialMon;

  @NonNull
  public final TextView tvTrialWeek;

  @NonNull
  public final TextView upgradeToProText2;

  @NonNull
  public final TextView upgradeToProText3;

  /**
   * Held as a plain View, so any widget-specific call needs a cast by the caller; bind only checks
   * that some view with this ID exists, whatever its class.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view3;

  private ActivityBlackfridayOfferScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnWeeklyPlan, @NonNull ConstraintLayout btnmonthlyPlan,
      @NonNull ConstraintLayout constraintLayout18, @NonNull ConstraintLayout constraintLayout27,
      @NonNull TextView cont, @NonNull ImageView crossbtn, @NonNull ImageView imageView0,
      @NonNull ImageView imageView10, @NonNull Guideline imageView22, @NonNull ImageView imageView23,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6,
      @NonNull TextView offMonthlyPrice, @NonNull TextView offWeeklyPrice,
      @NonNull TextView priceMonthly, @NonNull TextView priceWeekly,
      @NonNull ConstraintLayout purchaseBtn2, @NonNull RelativeLayout relativeLayout5,
      @NonNull RelativeLayout relativeLayout6, @NonNull RelativeLayout relativeLayout7,
      @NonNull TextView text, @NonNull TextView textView5, @NonNull TextView textView50,
      @NonNull TextView textView55, @NonNull TextView textView58, @NonNull TextView tvFreeTrial,
      @NonNull TextView tvHour, @NonNull TextView tvMin, @NonNull TextView tvSeconds,
      @NonNull TextView tvTrialMon, @NonNull TextView tvTrialWeek,
      @NonNull TextView upgradeToProText2, @NonNull TextView upgradeToProText3, @NonNull View view,
      @NonNull View view3) {
    // Plain field copies with no checks of their own. The parameter order must match the argument
    // order in bind's constructor call, since many parameters share a type and a swap would
    // compile but attach the wrong view to a field.
    this.rootView = rootView;
    this.btnWeeklyPlan = btnWeeklyPlan;
    this.btnmonthlyPlan = btnmonthlyPlan;
    this.constraintLayout18 = constraintLayout18;
    this.constraintLayout27 = constraintLayout27;
    this.cont = cont;
    this.crossbtn = crossbtn;
    this.imageView0 = imageView0;
    this.imageView10 = imageView10;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.offMonthlyPrice = offMonthlyPrice;
    this.offWeeklyPrice = offWeeklyPrice;
    this.priceMonthly = priceMonthly;
    this.priceWeekly = priceWeekly;
    this.purchaseBtn2 = purchaseBtn2;
    this.relativeLayout5 = relativeLayout5;
    this.relativeLayout6 = relativeLayout6;
    this.relativeLayout7 = relativeLayout7;
    this.text = text;
    this.textView5 = textView5;
    this.textView50 = textView50;
    this.textView55 = textView55;
    this.textView58 = textView58;
    this.tvFreeTrial = tvFreeTrial;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvSeconds = tvSeconds;
    this.tvTrialMon = tvTrialMon;
    this.tvTrialWeek = tvTrialWeek;
    this.upgradeToProText2 = upgradeToProText2;
    this.upgradeToProText3 = upgradeToProText3;
    this.view = view;
    this.view3 = view3;
  }

  /**
   * Satisfies ViewBinding by returning the root that bind received, so every caller gets the same
   * ConstraintLayout instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout attributes are not turned into LayoutParams until the
   * view is later attached somewhere.
   */
  @NonNull
  public static ActivityBlackfridayOfferScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent to the inflater with attachToRoot false lets the parent supply the root's
   * LayoutParams while leaving attachment to this method. When attachToParent is true, parent must
   * be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityBlackfridayOfferScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_blackfriday_offer_screen, parent, false);
    if (attachToParent) {
      // Attaching here rather than through the inflater keeps root as the view handed to bind;
      // inflating with attachToRoot true would return the parent instead.
      parent.addView(root);
    }
    // bind still runs on a freshly inflated tree, so a layout resource that lacks any expected ID
    // fails here rather than when a field is first used.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. rootView must be a ConstraintLayout or the cast
   * before construction throws ClassCastException, and each found child must match its declared
   * type or its assignment throws ClassCastException too.
   */
  @NonNull
  public static ActivityBlackfridayOfferScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block gives every failure a single exit: each break leaves id holding the ID
    // that was not found, and only a full pass reaches the return inside the block.
    missingId: {
      id = R.id.btnWeeklyPlan;
      // findChildViewById returns null when no descendant carries the ID, and a null stops the
      // scan at once, so later IDs go unchecked. For example, with btnWeeklyPlan present but
      // btnmonthlyPlan absent, the second check breaks and the exception names btnmonthlyPlan.
      ConstraintLayout btnWeeklyPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnWeeklyPlan == null) {
        break missingId;
      }

      id = R.id.btnmonthlyPlan;
      ConstraintLayout btnmonthlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnmonthlyPlan == null) {
        break missingId;
      }

      id = R.id.constraintLayout18;
      ConstraintLayout constraintLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout18 == null) {
        break missingId;
      }

      id = R.id.constraintLayout27;
      ConstraintLayout constraintLayout27 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout27 == null) {
        break missingId;
      }

      id = R.id.cont;
      TextView cont = ViewBindings.findChildViewById(rootView, id);
      if (cont == null) {
        break missingId;
      }

      id = R.id.crossbtn;
      ImageView crossbtn = ViewBindings.findChildViewById(rootView, id);
      if (crossbtn == null) {
        break missingId;
      }

      id = R.id.imageView0;
      ImageView imageView0 = ViewBindings.findChildViewById(rootView, id);
      if (imageView0 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      // Fetched as a Guideline, so a view of another class under this ID fails with
      // ClassCastException rather than the missing-view exception.
      Guideline imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.offMonthlyPrice;
      TextView offMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (offMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.offWeeklyPrice;
      TextView offWeeklyPrice = ViewBindings.findChildViewById(rootView, id);
      if (offWeeklyPrice == null) {
        break missingId;
      }

      id = R.id.priceMonthly;
      TextView priceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (priceMonthly == null) {
        break missingId;
      }

      id = R.id.priceWeekly;
      TextView priceWeekly = ViewBindings.findChildViewById(rootView, id);
      if (priceWeekly == null) {
        break missingId;
      }

      id = R.id.purchaseBtn2;
      ConstraintLayout purchaseBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBtn2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout5;
      RelativeLayout relativeLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout5 == null) {
        break missingId;
      }

      id = R.id.relativeLayout6;
      RelativeLayout relativeLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout6 == null) {
        break missingId;
      }

      id = R.id.relativeLayout7;
      RelativeLayout relativeLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout7 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.tvFreeTrial;
      TextView tvFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrial == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMin;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvSeconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tvTrialMon;
      TextView tvTrialMon = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialMon == null) {
        break missingId;
      }

      id = R.id.tvTrialWeek;
      TextView tvTrialWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialWeek == null) {
        break missingId;
      }

      id = R.id.upgradeToProText2;
      TextView upgradeToProText2 = ViewBindings.findChildViewById(rootView, id);
      if (upgradeToProText2 == null) {
        break missingId;
      }

      id = R.id.upgradeToProText3;
      TextView upgradeToProText3 = ViewBindings.findChildViewById(rootView, id);
      if (upgradeToProText3 == null) {
        break missingId;
      }

      id = R.id.view;
      // A plain View lookup accepts any view class, so this check fails only when the ID is
      // absent.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only after all thirty-five lookups succeed; the arguments follow constructor
      // order, and the cast requires the root passed to bind to be a ConstraintLayout.
      return new ActivityBlackfridayOfferScreenBinding((ConstraintLayout) rootView, btnWeeklyPlan,
          btnmonthlyPlan, constraintLayout18, constraintLayout27, cont, crossbtn, imageView0,
          imageView10, imageView22, imageView23, linearLayout5, linearLayout6, offMonthlyPrice,
          offWeeklyPrice, priceMonthly, priceWeekly, purchaseBtn2, relativeLayout5, relativeLayout6,
          relativeLayout7, text, textView5, textView50, textView55, textView58, tvFreeTrial, tvHour,
          tvMin, tvSeconds, tvTrialMon, tvTrialWeek, upgradeToProText2, upgradeToProText3, view,
          view3);
    }
    // id still holds the last ID tried, which is the first one not found; getResourceName turns it
    // into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
