/*
 * Holds typed references to the views of the activity_subscription_screen_new layout, so callers
 * use fields instead of repeated id lookups. Both inflate overloads turn the layout resource into
 * a view tree and pass its root to bind. bind looks up each required child by id and either builds
 * the holder or throws, naming the first id it could not find. Callers then read the public final
 * fields, and getRoot returns the root ConstraintLayout. No state exists beyond these references,
 * which are set once in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;
import com.skyfishjy.library.RippleBackground;

/**
 * Instances can only come from bind, directly or through inflate, so a holder exists only when
 * every required view was found; all fields are final and never reassigned.
 */
public final class ActivitySubscriptionScreenNewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it refers to the same object as main1, because bind
   * passes the cast rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn2;

  @NonNull
  public final ConstraintLayout constraintLayout111;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final TextView cont;

  @NonNull
  public final TextView freeplanText;

  @NonNull
  public final ImageView imageView3;

  /**
   * Typed as RippleBackground, so the view under this id must be that class; a different class
   * makes the implicit generic cast in bind throw ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final RippleBackground invoicesRipple;

  @NonNull
  public final TextView lifeTimePriceTv;

  @NonNull
  public final ConstraintLayout lifetimePlan;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Not a separate child: bind sets it to rootView itself, so changing main1 changes the root.
   */
  @NonNull
  public final ConstraintLayout main1;

  @NonNull
  public final ConstraintLayout monthlyPlan;

  @NonNull
  public final TextView monthlyPriceTv;

  @NonNull
  public final ConstraintLayout mothlyBgSubs;

  @NonNull
  public final ConstraintLayout purchaseBtn2;

  /**
   * Only the reference is held; nothing in this class sets an adapter or layout manager, and the
   * RecyclerView shows no items until a caller does.
   */
  @NonNull
  public final RecyclerView recyclerSlider;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView textView119;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView121;

  @NonNull
  public final TextView textView123;

  @NonNull
  public final TextView textView126;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView tvContinuefreeplan;

  @NonNull
  public final TextView tvPriceLifetime;

  @NonNull
  public final TextView tvPriceWeek;

  @NonNull
  public final TextView tvPriceYearly;

  @NonNull
  public final TextView tvSaveMonthly;

  @NonNull
  public final TextView tvSaveYearly;

  @NonNull
  public final ConstraintLayout weeklyPlan;

  @NonNull
  public final TextView weeklyPriceTv;

  @NonNull
  public final ConstraintLayout yearlyPlan;

  @NonNull
  public final TextView yearlyPriceTv;

  /**
   * Private so the only way in is bind; the parameter order must match the argument order in
   * bind's return statement, and adding a view means adding a field, a parameter, an assignment
   * and a lookup together.
   */
  private ActivitySubscriptionScreenNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn2, @NonNull ConstraintLayout constraintLayout111,
      @NonNull ConstraintLayout constraintLayout13, @NonNull ConstraintLayout constraintLayout17,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout9,
      @NonNull TextView cont, @NonNull TextView freeplanText, @NonNull ImageView imageView3,
      @NonNull RippleBackground invoicesRipple, @NonNull TextView lifeTimePriceTv,
      @NonNull ConstraintLayout lifetimePlan, @NonNull LinearLayout linearLayout3,
      @NonNull ConstraintLayout main1, @NonNull ConstraintLayout monthlyPlan,
      @NonNull TextView monthlyPriceTv, @NonNull ConstraintLayout mothlyBgSubs,
      @NonNull ConstraintLayout purchaseBtn2, @NonNull RecyclerView recyclerSlider,
      @NonNull TextView textView115, @NonNull TextView textView119, @NonNull TextView textView12,
      @NonNull TextView textView121, @NonNull TextView textView123, @NonNull TextView textView126,
      @NonNull TextView textView13, @NonNull TextView textView16, @NonNull TextView textView28,
      @NonNull TextView textView33, @NonNull TextView textView39, @NonNull TextView textView61,
      @NonNull TextView textView62, @NonNull TextView tvContinuefreeplan,
      @NonNull TextView tvPriceLifetime, @NonNull TextView tvPriceWeek,
      @NonNull TextView tvPriceYearly, @NonNull TextView tvSaveMonthly,
      @NonNull TextView tvSaveYearly, @NonNull ConstraintLayout weeklyPlan,
      @NonNull TextView weeklyPriceTv, @NonNull ConstraintLayout yearlyPlan,
      @NonNull TextView yearlyPriceTv) {
    // Plain assignments with no checks, because bind has already rejected every null before
    // calling this.
    this.rootView = rootView;
    this.closeBtn2 = closeBtn2;
    this.constraintLayout111 = constraintLayout111;
    this.constraintLayout13 = constraintLayout13;
    this.constraintLayout17 = constraintLayout17;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout9 = constraintLayout9;
    this.cont = cont;
    this.freeplanText = freeplanText;
    this.imageView3 = imageView3;
    this.invoicesRipple = invoicesRipple;
    this.lifeTimePriceTv = lifeTimePriceTv;
    this.lifetimePlan = lifetimePlan;
    this.linearLayout3 = linearLayout3;
    this.main1 = main1;
    this.monthlyPlan = monthlyPlan;
    this.monthlyPriceTv = monthlyPriceTv;
    this.mothlyBgSubs = mothlyBgSubs;
    this.purchaseBtn2 = purchaseBtn2;
    this.recyclerSlider = recyclerSlider;
    this.textView115 = textView115;
    this.textView119 = textView119;
    this.textView12 = textView12;
    this.textView121 = textView121;
    this.textView123 = textView123;
    this.textView126 = textView126;
    this.textView13 = textView13;
    this.textView16 = textView16;
    this.textView28 = textView28;
    this.textView33 = textView33;
    this.textView39 = textView39;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.tvContinuefreeplan = tvContinuefreeplan;
    this.tvPriceLifetime = tvPriceLifetime;
    this.tvPriceWeek = tvPriceWeek;
    this.tvPriceYearly = tvPriceYearly;
    this.tvSaveMonthly = tvSaveMonthly;
    this.tvSaveYearly = tvSaveYearly;
    this.weeklyPlan = weeklyPlan;
    this.weeklyPriceTv = weeklyPriceTv;
    this.yearlyPlan = yearlyPlan;
    this.yearlyPriceTv = yearlyPriceTv;
  }

  /**
   * Satisfies the ViewBinding contract; the returned view is the one to attach or pass to
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_* attributes get no container
   * to turn them into layout params.
   */
  @NonNull
  public static ActivitySubscriptionScreenNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionScreenNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attaching, because with true LayoutInflater
    // returns the parent rather than the layout's root, and bind needs the root; parent is still
    // passed so it can supply layout params.
    View root = inflater.inflate(R.layout.activity_subscription_screen_new, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on an already inflated tree, so it can wrap a view from another source as long as its
   * root is a ConstraintLayout and all required ids exist below it.
   */
  @NonNull
  public static ActivitySubscriptionScreenNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the resource id of the lookup just attempted; each break jumps past the
    // return to the throw, which reports that id. Lookups stop at the first miss, so later ids are
    // never searched.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first in this
      // sequence is named. For example, if both closeBtn2 and cont are missing, the message names
      // closeBtn2.
      id = R.id.closeBtn2;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this id; the null check below turns that into the error path.
      ImageView closeBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout111;
      ConstraintLayout constraintLayout111 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout111 == null) {
        break missingId;
      }

      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.constraintLayout17;
      ConstraintLayout constraintLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout17 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.cont;
      TextView cont = ViewBindings.findChildViewById(rootView, id);
      if (cont == null) {
        break missingId;
      }

      id = R.id.freeplan_text;
      TextView freeplanText = ViewBindings.findChildViewById(rootView, id);
      if (freeplanText == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.invoicesRipple;
      RippleBackground invoicesRipple = ViewBindings.findChildViewById(rootView, id);
      if (invoicesRipple == null) {
        break missingId;
      }

      id = R.id.lifeTimePriceTv;
      TextView lifeTimePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (lifeTimePriceTv == null) {
        break missingId;
      }

      id = R.id.lifetimePlan;
      ConstraintLayout lifetimePlan = ViewBindings.findChildViewById(rootView, id);
      if (lifetimePlan == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // Taken by casting rootView instead of by lookup, because the root is this view and the
      // lookup only searches below the root; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout main1 = (ConstraintLayout) rootView;

      id = R.id.monthlyPlan;
      ConstraintLayout monthlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlan == null) {
        break missingId;
      }

      id = R.id.monthlyPriceTv;
      TextView monthlyPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPriceTv == null) {
        break missingId;
      }

      id = R.id.mothly_bg_subs;
      ConstraintLayout mothlyBgSubs = ViewBindings.findChildViewById(rootView, id);
      if (mothlyBgSubs == null) {
        break missingId;
      }

      id = R.id.purchaseBtn2;
      ConstraintLayout purchaseBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBtn2 == null) {
        break missingId;
      }

      // The variable name differs from the id spelling (recycler_slider); the id is the one
      // searched, so renaming it in the layout changes only this line's constant.
      id = R.id.recycler_slider;
      RecyclerView recyclerSlider = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSlider == null) {
        break missingId;
      }

      id = R.id.textView115;
      TextView textView115 = ViewBindings.findChildViewById(rootView, id);
      if (textView115 == null) {
        break missingId;
      }

      id = R.id.textView119;
      TextView textView119 = ViewBindings.findChildViewById(rootView, id);
      if (textView119 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView121;
      TextView textView121 = ViewBindings.findChildViewById(rootView, id);
      if (textView121 == null) {
        break missingId;
      }

      id = R.id.textView123;
      TextView textView123 = ViewBindings.findChildViewById(rootView, id);
      if (textView123 == null) {
        break missingId;
      }

      id = R.id.textView126;
      TextView textView126 = ViewBindings.findChildViewById(rootView, id);
      if (textView126 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.tv_continuefreeplan;
      TextView tvContinuefreeplan = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuefreeplan == null) {
        break missingId;
      }

      id = R.id.tv_price_lifetime;
      TextView tvPriceLifetime = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLifetime == null) {
        break missingId;
      }

      id = R.id.tv_price_week;
      TextView tvPriceWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWeek == null) {
        break missingId;
      }

      id = R.id.tv_price_yearly;
      TextView tvPriceYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYearly == null) {
        break missingId;
      }

      id = R.id.tv_save_monthly;
      TextView tvSaveMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveMonthly == null) {
        break missingId;
      }

      id = R.id.tv_save_yearly;
      TextView tvSaveYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveYearly == null) {
        break missingId;
      }

      id = R.id.weeklyPlan;
      ConstraintLayout weeklyPlan = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPlan == null) {
        break missingId;
      }

      id = R.id.weeklyPriceTv;
      TextView weeklyPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPriceTv == null) {
        break missingId;
      }

      id = R.id.yearlyPlan;
      ConstraintLayout yearlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPlan == null) {
        break missingId;
      }

      // Last required lookup; once it passes, every constructor argument is known to be non-null.
      id = R.id.yearlyPriceTv;
      TextView yearlyPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPriceTv == null) {
        break missingId;
      }

      // rootView is cast again here for the rootView field, so that field and main1 end up as the
      // same object.
      return new ActivitySubscriptionScreenNewBinding((ConstraintLayout) rootView, closeBtn2,
          constraintLayout111, constraintLayout13, constraintLayout17, constraintLayout5,
          constraintLayout9, cont, freeplanText, imageView3, invoicesRipple, lifeTimePriceTv,
          lifetimePlan, linearLayout3, main1, monthlyPlan, monthlyPriceTv, mothlyBgSubs,
          purchaseBtn2, recyclerSlider, textView115, textView119, textView12, textView121,
          textView123, textView126, textView13, textView16, textView28, textView33, textView39,
          textView61, textView62, tvContinuefreeplan, tvPriceLifetime, tvPriceWeek, tvPriceYearly,
          tvSaveMonthly, tvSaveYearly, weeklyPlan, weeklyPriceTv, yearlyPlan, yearlyPriceTv);
    }
    // getResourceName converts the numeric id of the failed lookup into its full resource name.
    // For example, a missing closeBtn2 produces a message ending in ":id/closeBtn2" after the
    // package part.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so inflate and bind never hand back a partly filled
    // holder; callers see the failure at inflation time rather than on first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
