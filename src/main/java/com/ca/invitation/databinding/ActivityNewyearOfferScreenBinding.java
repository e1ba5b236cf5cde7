/*
 * Gives typed access to the views of the activity_newyear_offer_screen layout, so callers do not
 * have to look up ids themselves. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up 34 child views by id in a fixed order. Only when every lookup succeeds does it
 * call the private constructor; otherwise it throws a NullPointerException naming the first id it
 * could not find. Every field is final and set once, so the references held by an instance never
 * change after construction.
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

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot. Instances can
 * only come from bind, because the constructor is private.
 */
public final class ActivityNewyearOfferScreenBinding implements ViewBinding {
  /**
   * The inflated layout root itself. Unlike the child views, which are public fields, it is
   * private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null once construction succeeds, because bind throws before
   * reaching the constructor if any lookup returns null.
   */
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

  @NonNull
  public final View view;

  @NonNull
  public final View view3;

  /**
   * Takes the root plus the 34 child views in the same order as the fields. bind passes them by
   * position, so adding, removing or reordering a view means changing this parameter list and the
   * call in bind together.
   */
  private ActivityNewyearOfferScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnWeeklyPlan, @NonNull ConstraintLayout btnmonthlyPlan,
      @NonNull ConstraintLayout constraintLayout18, @NonNull ConstraintLayout constraintLayout27,
      @NonNull TextView cont, @NonNull ImageView crossbtn, @NonNull ImageView imageView0,
      @NonNull ImageView imageView10, @NonNull ImageView imageView23,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6,
      @NonNull TextView offMonthlyPrice, @NonNull TextView offWeeklyPrice,
      @NonNull TextView priceMonthly, @NonNull TextView priceWeekly,
      @NonNull ConstraintLayout purchaseBtn2, @NonNull RelativeLayout relativeLayout5,
      @NonNull RelativeLayout relativeLayout6, @NonNull RelativeLayout relativeLayout7,
      @NonNull TextView text, @NonNull TextView textView5, @NonNull TextView textView50,
      @NonNull TextView textView55, @NonNull TextView textView58, @NonNull TextView tvFreeTrial,
      @NonNull TextView tvHour, @NonNull TextView tvMin, @NonNull TextView tvSeconds,
      @NonNull TextView tvTrialMon, @NonNull TextView tvTrialWeek,
      @NonNull TextView upgradeToProText2, @NonNull TextView upgradeToProText3,
      @NonNull View view, @NonNull View view3) {
    this.rootView = rootView;
    this.btnWeeklyPlan = btnWeeklyPlan;
    this.btnmonthlyPlan = btnmonthlyPlan;
    this.constraintLayout18 = constraintLayout18;
    this.constraintLayout27 = constraintLayout27;
    this.cont = cont;
    this.crossbtn = crossbtn;
    this.imageView0 = imageView0;
    this.imageView10 = imageView10;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewyearOfferScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the attach branch of the
    // three-argument inflate is skipped and the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewyearOfferScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets the inflater build layout parameters for the root from the parent. The attach is
    // done by hand below, so root stays the inflated layout and not the parent that an attaching
    // inflate would return.
    View root = inflater.inflate(R.layout.activity_newyear_offer_screen, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewyearOfferScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every step assigns id before searching, so when a break happens, id still holds the id that
    // was not found. For example, if crossbtn and tvHour are both absent, the search stops at
    // crossbtn, the sixth lookup, and tvHour is never checked.
    missingId: {
      id = R.id.btnWeeklyPlan;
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
      // view and view3 are fetched as plain View, so a view of any type with these ids satisfies
      // the lookup.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned non-null. Arguments must follow the
      // constructor's parameter order: swapping two views of the same type would still compile but
      // bind the wrong views.
      return new ActivityNewyearOfferScreenBinding((ConstraintLayout) rootView, btnWeeklyPlan,
          btnmonthlyPlan, constraintLayout18, constraintLayout27, cont, crossbtn, imageView0,
          imageView10, imageView23, linearLayout5, linearLayout6, offMonthlyPrice, offWeeklyPrice,
          priceMonthly, priceWeekly, purchaseBtn2, relativeLayout5, relativeLayout6, relativeLayout7,
          text, textView5, textView50, textView55, textView58, tvFreeTrial, tvHour, tvMin, tvSeconds,
          tvTrialMon, tvTrialWeek, upgradeToProText2, upgradeToProText3, view, view3);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message. It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause. The
    // message ends with the full resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
