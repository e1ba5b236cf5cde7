/*
 * Inflates one layout resource and looks up a fixed set of its descendant views by ID, holding
 * each one in a final public field so callers can reach them without repeated lookups. Callers
 * either inflate through one of the two inflate overloads, which both end in bind, or hand an
 * existing root view straight to bind. bind checks every required ID in a set order and builds the
 * holder only when all of them are found. If any ID has no matching view, it throws a
 * NullPointerException naming the first missing resource, so a holder never has a null field.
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

/**
 * Immutable holder: every field is final and set once by the private constructor, which only bind
 * calls, so all view references stay fixed to the hierarchy they were found in.
 */
public final class ActivityChristmasOfferScreenBinding implements ViewBinding {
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

  /**
   * Declared as a Guideline because bind assigns the lookup for this ID to a Guideline variable;
   * the layout must put a Guideline under this ID.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView imageView0;

  @NonNull
  public final ImageView imageView10;

  /**
   * Also a Guideline despite its name; the lookup in bind requires the view under this ID to be a
   * Guideline.
   */
  @NonNull
  public final Guideline imageView22;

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
  public final TextView textView;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView6;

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
   * Typed as plain View, so any view class under this ID is accepted, but only View methods are
   * available without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view3;

  /**
   * Private so that holders come only from bind, after every argument has been checked for null;
   * many parameters share the TextView or ConstraintLayout type, so their order must match the
   * call in bind exactly.
   */
  private ActivityChristmasOfferScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnWeeklyPlan, @NonNull ConstraintLayout btnmonthlyPlan,
      @NonNull ConstraintLayout constraintLayout18, @NonNull ConstraintLayout constraintLayout27,
      @NonNull TextView cont, @NonNull ImageView crossbtn, @NonNull Guideline guide,
      @NonNull ImageView imageView0, @NonNull ImageView imageView10,
      @NonNull Guideline imageView22, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout6, @NonNull TextView offMonthlyPrice,
      @NonNull TextView offWeeklyPrice, @NonNull TextView priceMonthly,
      @NonNull TextView priceWeekly, @NonNull ConstraintLayout purchaseBtn2,
      @NonNull RelativeLayout relativeLayout5, @NonNull RelativeLayout relativeLayout6,
      @NonNull RelativeLayout relativeLayout7, @NonNull TextView text, @NonNull TextView textView,
      @NonNull TextView textView15, @NonNull TextView textView5, @NonNull TextView textView50,
      @NonNull TextView textView55, @NonNull TextView textView58, @NonNull TextView textView6,
      @NonNull TextView tvFreeTrial, @NonNull TextView tvHour, @NonNull TextView tvMin,
      @NonNull TextView tvSeconds, @NonNull TextView tvTrialMon, @NonNull TextView tvTrialWeek,
      @NonNull TextView upgradeToProText2, @NonNull TextView upgradeToProText3, @NonNull View view,
      @NonNull View view3) {
    // Plain field assignments with no side effects; their order has no effect.
    this.rootView = rootView;
    this.btnWeeklyPlan = btnWeeklyPlan;
    this.btnmonthlyPlan = btnmonthlyPlan;
    this.constraintLayout18 = constraintLayout18;
    this.constraintLayout27 = constraintLayout27;
    this.cont = cont;
    this.crossbtn = crossbtn;
    this.guide = guide;
    this.imageView0 = imageView0;
    this.imageView10 = imageView10;
    this.imageView22 = imageView22;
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
    this.textView = textView;
    this.textView15 = textView15;
    this.textView5 = textView5;
    this.textView50 = textView50;
    this.textView55 = textView55;
    this.textView58 = textView58;
    this.textView6 = textView6;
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
  public static ActivityChristmasOfferScreenBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChristmasOfferScreenBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Always inflates with attach set to false so that LayoutInflater returns the layout's own
    // root rather than the parent; the parent, when given, is still used to build the root's
    // layout parameters.
    final View root = inflater.inflate(R.layout.activity_christmas_offer_screen, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflating, so the value passed to bind is the layout root in both
      // the attached and detached cases.
      parent.addView(root);
    }
    // Every path through inflate ends here, so the same missing-ID checks apply whether the view
    // was attached or not.
    return bind(root);
  }

  @NonNull
  public static ActivityChristmasOfferScreenBinding bind(@NonNull final View rootView) {
    // Holds the ID being looked up at each step, so after a break it still names the view that was
    // not found.
    int id;
    // Labelled block used as a single exit: any failed lookup breaks out past the return and
    // reaches the error path below.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several IDs are
      // missing only the earliest one in this sequence is reported.
      id = R.id.btnWeeklyPlan;
      // findChildViewById searches below rootView and returns its result as the declared variable
      // type; a view of another class under this ID fails with a ClassCastException rather than
      // the missing-view error.
      final ConstraintLayout btnWeeklyPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnWeeklyPlan == null) {
        break missingId;
      }

      id = R.id.btnmonthlyPlan;
      final ConstraintLayout btnmonthlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnmonthlyPlan == null) {
        break missingId;
      }

      id = R.id.constraintLayout18;
      final ConstraintLayout constraintLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout18 == null) {
        break missingId;
      }

      id = R.id.constraintLayout27;
      final ConstraintLayout constraintLayout27 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout27 == null) {
        break missingId;
      }

      id = R.id.cont;
      final TextView cont = ViewBindings.findChildViewById(rootView, id);
      if (cont == null) {
        break missingId;
      }

      id = R.id.crossbtn;
      final ImageView crossbtn = ViewBindings.findChildViewById(rootView, id);
      if (crossbtn == null) {
        break missingId;
      }

      id = R.id.guide;
      // Same pattern as the other lookups; only the declared Guideline type differs, and it must
      // match what the layout defines.
      final Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.imageView0;
      final ImageView imageView0 = ViewBindings.findChildViewById(rootView, id);
      if (imageView0 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      final ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      final Guideline imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      final LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      final LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.offMonthlyPrice;
      final TextView offMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (offMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.offWeeklyPrice;
      final TextView offWeeklyPrice = ViewBindings.findChildViewById(rootView, id);
      if (offWeeklyPrice == null) {
        break missingId;
      }

      id = R.id.priceMonthly;
      final TextView priceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (priceMonthly == null) {
        break missingId;
      }

      id = R.id.priceWeekly;
      final TextView priceWeekly = ViewBindings.findChildViewById(rootView, id);
      if (priceWeekly == null) {
        break missingId;
      }

      id = R.id.purchaseBtn2;
      final ConstraintLayout purchaseBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBtn2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout5;
      final RelativeLayout relativeLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout5 == null) {
        break missingId;
      }

      id = R.id.relativeLayout6;
      final RelativeLayout relativeLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout6 == null) {
        break missingId;
      }

      id = R.id.relativeLayout7;
      final RelativeLayout relativeLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout7 == null) {
        break missingId;
      }

      id = R.id.text;
      final TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textView;
      final TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView15;
      final TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView5;
      final TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView50;
      final TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView55;
      final TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView58;
      final TextView textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.textView6;
      final TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvFreeTrial;
      final TextView tvFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrial == null) {
        break missingId;
      }

      id = R.id.tvHour;
      final TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMin;
      final TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvSeconds;
      final TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tvTrialMon;
      final TextView tvTrialMon = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialMon == null) {
        break missingId;
      }

      id = R.id.tvTrialWeek;
      final TextView tvTrialWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialWeek == null) {
        break missingId;
      }

      id = R.id.upgradeToProText2;
      final TextView upgradeToProText2 = ViewBindings.findChildViewById(rootView, id);
      if (upgradeToProText2 == null) {
        break missingId;
      }

      id = R.id.upgradeToProText3;
      final TextView upgradeToProText3 = ViewBindings.findChildViewById(rootView, id);
      if (upgradeToProText3 == null) {
        break missingId;
      }

      id = R.id.view;
      // Declared as View, so this lookup fails only when the ID is absent, never because of the
      // view's class.
      final View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view3;
      // Last required lookup; reaching the return below means every ID before it resolved to a
      // non-null view.
      final View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; the arguments
      // are passed in the constructor's parameter order, which a swap between two TextViews would
      // break without any compile error.
      return new ActivityChristmasOfferScreenBinding((ConstraintLayout) rootView, btnWeeklyPlan,
          btnmonthlyPlan, constraintLayout18, constraintLayout27, cont, crossbtn, guide,
          imageView0, imageView10, imageView22, linearLayout5, linearLayout6, offMonthlyPrice,
          offWeeklyPrice, priceMonthly, priceWeekly, purchaseBtn2, relativeLayout5, relativeLayout6,
          relativeLayout7, text, textView, textView15, textView5, textView50, textView55, textView58,
          textView6, tvFreeTrial, tvHour, tvMin, tvSeconds, tvTrialMon, tvTrialWeek,
          upgradeToProText2, upgradeToProText3, view, view3);
    }
    // Reached only by a break from the block above; turns the integer ID into its full resource
    // name for the message, for example one ending in "id/tvHour" if tvHour was missing.
    final String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended, so the failure points at
    // the missing view instead of a later null dereference in the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
