/*
 * Connects the views of the activity_subscription2plans_screen layout to typed fields so callers
 * can reach them without their own lookups. The two inflate overloads create the view tree and
 * then call bind. bind finds each required child by id, stops at the first one that is absent, and
 * throws with that id's resource name. When every view is found, it passes them all to the private
 * constructor. Each field is final and assigned once, so an instance never changes after
 * construction.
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
 * Holds one reference per id-bearing view in the layout plus the layout root; instances can only
 * be obtained through inflate or bind.
 */
public final class ActivitySubscription2plansScreenBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout, returned by getRoot; kept private so the root has a
   * single accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are marked non-null because bind checks every lookup for null before the
   * constructor is reached.
   */
  @NonNull
  public final ConstraintLayout btnWeeklyPlan;

  @NonNull
  public final ConstraintLayout btnYearlyPlan;

  @NonNull
  public final ConstraintLayout constraintLayout27;

  @NonNull
  public final TextView cont;

  @NonNull
  public final ImageView crossbtn;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final Guideline imageView23;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final RelativeLayout imageView25;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView pricePerweekyearly;

  @NonNull
  public final TextView priceWeekly;

  @NonNull
  public final TextView priceYearly;

  @NonNull
  public final ConstraintLayout purchaseBtn2;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView saveyearly;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView tvFreeTrial;

  @NonNull
  public final TextView upgradeToProText2;

  @NonNull
  public final TextView upgradeToProText3;

  /**
   * Private so that bind is the only caller, which guarantees every argument has already passed
   * its null check.
   */
  private ActivitySubscription2plansScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnWeeklyPlan, @NonNull ConstraintLayout btnYearlyPlan,
      @NonNull ConstraintLayout constraintLayout27, @NonNull TextView cont,
      @NonNull ImageView crossbtn, @NonNull ImageView imageView2, @NonNull Guideline imageView23,
      @NonNull ImageView imageView24, @NonNull RelativeLayout imageView25,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6,
      @NonNull TextView pricePerweekyearly, @NonNull TextView priceWeekly,
      @NonNull TextView priceYearly, @NonNull ConstraintLayout purchaseBtn2,
      @NonNull RelativeLayout relativeLayout2, @NonNull TextView saveyearly,
      @NonNull TextView textView1, @NonNull TextView textView55, @NonNull TextView tvFreeTrial,
      @NonNull TextView upgradeToProText2, @NonNull TextView upgradeToProText3) {
    this.rootView = rootView;
    this.btnWeeklyPlan = btnWeeklyPlan;
    this.btnYearlyPlan = btnYearlyPlan;
    this.constraintLayout27 = constraintLayout27;
    this.cont = cont;
    this.crossbtn = crossbtn;
    this.imageView2 = imageView2;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.pricePerweekyearly = pricePerweekyearly;
    this.priceWeekly = priceWeekly;
    this.priceYearly = priceYearly;
    this.purchaseBtn2 = purchaseBtn2;
    this.relativeLayout2 = relativeLayout2;
    this.saveyearly = saveyearly;
    this.textView1 = textView1;
    this.textView55 = textView55;
    this.tvFreeTrial = tvFreeTrial;
    this.upgradeToProText2 = upgradeToProText2;
    this.upgradeToProText3 = upgradeToProText3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static ActivitySubscription2plansScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false inflates a detached tree, so layout parameters that depend
    // on a parent are not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscription2plansScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, because LayoutInflater returns the parent rather
    // than the new root when it attaches; attaching by hand below keeps root pointing at the
    // layout itself.
    View root = inflater.inflate(R.layout.activity_subscription2plans_screen, parent, false);
    // If attachToParent is true but parent is null, parent.addView throws a NullPointerException
    // after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root whether or not it was attached, so both paths produce
    // the same binding.
    return bind(root);
  }

  @NonNull
  public static ActivitySubscription2plansScreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A labeled block lets any failed lookup break straight to the error code after it, skipping
    // the constructor call; id always holds the last id attempted, which is the missing one.
    missingId: {
      id = R.id.btnWeeklyPlan;
      // findChildViewById searches the views under rootView. Its generic return type casts the
      // result to the declared local type, so a view of another class under this id raises
      // ClassCastException instead of returning null.
      ConstraintLayout btnWeeklyPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnWeeklyPlan == null) {
        break missingId;
      }

      id = R.id.btnYearlyPlan;
      ConstraintLayout btnYearlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnYearlyPlan == null) {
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

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // Looked up and null-checked the same way as the other views; only its declared type
      // differs.
      id = R.id.imageView23;
      Guideline imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      RelativeLayout imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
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

      id = R.id.pricePerweekyearly;
      TextView pricePerweekyearly = ViewBindings.findChildViewById(rootView, id);
      if (pricePerweekyearly == null) {
        break missingId;
      }

      id = R.id.priceWeekly;
      TextView priceWeekly = ViewBindings.findChildViewById(rootView, id);
      if (priceWeekly == null) {
        break missingId;
      }

      id = R.id.priceYearly;
      TextView priceYearly = ViewBindings.findChildViewById(rootView, id);
      if (priceYearly == null) {
        break missingId;
      }

      id = R.id.purchaseBtn2;
      ConstraintLayout purchaseBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBtn2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.saveyearly;
      TextView saveyearly = ViewBindings.findChildViewById(rootView, id);
      if (saveyearly == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.tvFreeTrial;
      TextView tvFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrial == null) {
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

      // The cast requires the layout's top-level element to be a ConstraintLayout; any other root
      // type throws ClassCastException here even when every child was found.
      return new ActivitySubscription2plansScreenBinding((ConstraintLayout) rootView,
          btnWeeklyPlan, btnYearlyPlan, constraintLayout27, cont, crossbtn, imageView2, imageView23,
          imageView24, imageView25, linearLayout5, linearLayout6, pricePerweekyearly, priceWeekly,
          priceYearly, purchaseBtn2, relativeLayout2, saveyearly, textView1, textView55,
          tvFreeTrial, upgradeToProText2, upgradeToProText3);
    }
    // Converts the numeric id into its full resource name, in the form package:id/entry. For
    // example, if crossbtn were absent, the loop would stop with id equal to R.id.crossbtn and the
    // name would end in id/crossbtn.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, naming the view, rather than letting a null field surface later at an
    // unrelated access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
