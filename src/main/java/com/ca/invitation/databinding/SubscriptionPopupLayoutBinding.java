/*
 * Binds the subscription_popup_layout view tree, whose root is a ConstraintLayout, to thirty-three
 * public final child fields of type ConstraintLayout, ImageView or TextView. Both inflate
 * overloads funnel into bind, which finds the children one by one in a fixed order and stops at
 * the first absent one, throwing with that view's resource name. Only when all thirty-three are
 * found does it call the private constructor, which copies each reference into its field, so a
 * constructed binding has no null child. The fields are assigned once, and the binding keeps no
 * other state.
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

import com.ca.invitation.R;

public final class SubscriptionPopupLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up first in bind, so when it is absent the error names btnContinue even if other
     * children are missing too.
     */
    @NonNull
    public final ConstraintLayout btnContinue;

    /**
     * Typed ImageView because findChildViewById's generic result is assigned to this type. The
     * layout must declare this ID on an ImageView or a subclass, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final ImageView btnCroos;

    /**
     * The four numbered ConstraintLayout fields mirror IDs of the same names in the layout. Each
     * is required like every other child, so removing one from the XML makes bind throw.
     */
    @NonNull
    public final ConstraintLayout constraintLayout10;

    @NonNull
    public final ConstraintLayout constraintLayout111;

    @NonNull
    public final ConstraintLayout constraintLayout13;

    @NonNull
    public final ConstraintLayout constraintLayout9;

    /**
     * Filled from the XML ID conti_popup; view binding turns underscore IDs into camelCase fields,
     * as it does for free_trial_month, trial_popup and the tv_ IDs below.
     */
    @NonNull
    public final TextView contiPopup;

    @NonNull
    public final TextView freeTrialMonth;

    @NonNull
    public final TextView lifeTimePriceTv;

    /**
     * lifetimePlan, monthlyPlan, weeklyPlan and yearlyPlan are ConstraintLayout containers, while
     * the PriceTv fields are TextViews looked up separately.
     */
    @NonNull
    public final ConstraintLayout lifetimePlan;

    @NonNull
    public final ConstraintLayout monthlyPlan;

    @NonNull
    public final TextView monthlyPriceTv;

    /**
     * TextViews with numeric names such as this one are required exactly like the named ones; bind
     * throws if any of the eleven is absent.
     */
    @NonNull
    public final TextView textView115;

    @NonNull
    public final TextView textView117;

    @NonNull
    public final TextView textView119;

    @NonNull
    public final TextView textView121;

    @NonNull
    public final TextView textView123;

    @NonNull
    public final TextView textView126;

    @NonNull
    public final TextView textView23;

    @NonNull
    public final TextView textView24;

    @NonNull
    public final TextView textView28;

    @NonNull
    public final TextView textView30;

    @NonNull
    public final TextView textView31;

    @NonNull
    public final TextView trialPopup;

    /**
     * tvPriceLifetime, tvPriceWeek and tvPriceYearly come from tv_price_ IDs and are separate from
     * lifeTimePriceTv, weeklyPriceTv and yearlyPriceTv. Both sets are required TextViews.
     */
    @NonNull
    public final TextView tvPriceLifetime;

    @NonNull
    public final TextView tvPriceWeek;

    @NonNull
    public final TextView tvPriceYearly;

    /**
     * tvSaveMonthly and tvSaveYearly map from tv_save_monthly and tv_save_yearly.
     */
    @NonNull
    public final TextView tvSaveMonthly;

    @NonNull
    public final TextView tvSaveYearly;

    /**
     * weeklyPlan is checked after tv_save_yearly and before weeklyPriceTv, so this field order is
     * also the order of the error checks.
     */
    @NonNull
    public final ConstraintLayout weeklyPlan;

    @NonNull
    public final TextView weeklyPriceTv;

    @NonNull
    public final ConstraintLayout yearlyPlan;

    @NonNull
    public final TextView yearlyPriceTv;

    /**
     * Parameter order matches the field order and the argument order in bind. With so many
     * same-typed TextView parameters, a swapped pair still compiles, so any change here must be
     * mirrored exactly in bind's constructor call.
     */
    private SubscriptionPopupLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout btnContinue, @NonNull ImageView btnCroos,
            @NonNull ConstraintLayout constraintLayout10,
            @NonNull ConstraintLayout constraintLayout111,
            @NonNull ConstraintLayout constraintLayout13,
            @NonNull ConstraintLayout constraintLayout9, @NonNull TextView contiPopup,
            @NonNull TextView freeTrialMonth, @NonNull TextView lifeTimePriceTv,
            @NonNull ConstraintLayout lifetimePlan, @NonNull ConstraintLayout monthlyPlan,
            @NonNull TextView monthlyPriceTv, @NonNull TextView textView115,
            @NonNull TextView textView117, @NonNull TextView textView119,
            @NonNull TextView textView121, @NonNull TextView textView123,
            @NonNull TextView textView126, @NonNull TextView textView23,
            @NonNull TextView textView24, @NonNull TextView textView28,
            @NonNull TextView textView30, @NonNull TextView textView31,
            @NonNull TextView trialPopup, @NonNull TextView tvPriceLifetime,
            @NonNull TextView tvPriceWeek, @NonNull TextView tvPriceYearly,
            @NonNull TextView tvSaveMonthly, @NonNull TextView tvSaveYearly,
            @NonNull ConstraintLayout weeklyPlan, @NonNull TextView weeklyPriceTv,
            @NonNull ConstraintLayout yearlyPlan, @NonNull TextView yearlyPriceTv) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.btnCroos = btnCroos;
        this.constraintLayout10 = constraintLayout10;
        this.constraintLayout111 = constraintLayout111;
        this.constraintLayout13 = constraintLayout13;
        this.constraintLayout9 = constraintLayout9;
        this.contiPopup = contiPopup;
        this.freeTrialMonth = freeTrialMonth;
        this.lifeTimePriceTv = lifeTimePriceTv;
        this.lifetimePlan = lifetimePlan;
        this.monthlyPlan = monthlyPlan;
        this.monthlyPriceTv = monthlyPriceTv;
        this.textView115 = textView115;
        this.textView117 = textView117;
        this.textView119 = textView119;
        this.textView121 = textView121;
        this.textView123 = textView123;
        this.textView126 = textView126;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView28 = textView28;
        this.textView30 = textView30;
        this.textView31 = textView31;
        this.trialPopup = trialPopup;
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

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubscriptionPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the popup root is inflated detached and without layout params derived
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubscriptionPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root; a non-null parent still
        // lends its layout params, and the addView below does any attaching.
        View root = inflater.inflate(R.layout.subscription_popup_layout, parent, false);
        // This branch requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubscriptionPopupLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // Each step sets id before its lookup so that the break carries the failing ID out of the
        // block. With thirty-three checks in sequence, a layout missing several views reports only
        // the earliest of them in this order.
        missingId: {
            id = R.id.btnContinue;
            ConstraintLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.btnCroos;
            ImageView btnCroos = ViewBindings.findChildViewById(rootView, id);
            if (btnCroos == null) {
                break missingId;
            }

            id = R.id.constraintLayout10;
            ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout10 == null) {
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

            id = R.id.constraintLayout9;
            ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout9 == null) {
                break missingId;
            }

            id = R.id.conti_popup;
            TextView contiPopup = ViewBindings.findChildViewById(rootView, id);
            if (contiPopup == null) {
                break missingId;
            }

            id = R.id.free_trial_month;
            TextView freeTrialMonth = ViewBindings.findChildViewById(rootView, id);
            if (freeTrialMonth == null) {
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

            // The numbered TextViews are checked as 115, 117, 119, 121, 123, 126, then 23, 24, 28,
            // 30, 31. So if textView117 and textView24 are both missing, the message names
            // textView117.
            id = R.id.textView115;
            TextView textView115 = ViewBindings.findChildViewById(rootView, id);
            if (textView115 == null) {
                break missingId;
            }

            id = R.id.textView117;
            TextView textView117 = ViewBindings.findChildViewById(rootView, id);
            if (textView117 == null) {
                break missingId;
            }

            id = R.id.textView119;
            TextView textView119 = ViewBindings.findChildViewById(rootView, id);
            if (textView119 == null) {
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

            id = R.id.textView23;
            TextView textView23 = ViewBindings.findChildViewById(rootView, id);
            if (textView23 == null) {
                break missingId;
            }

            id = R.id.textView24;
            TextView textView24 = ViewBindings.findChildViewById(rootView, id);
            if (textView24 == null) {
                break missingId;
            }

            id = R.id.textView28;
            TextView textView28 = ViewBindings.findChildViewById(rootView, id);
            if (textView28 == null) {
                break missingId;
            }

            id = R.id.textView30;
            TextView textView30 = ViewBindings.findChildViewById(rootView, id);
            if (textView30 == null) {
                break missingId;
            }

            id = R.id.textView31;
            TextView textView31 = ViewBindings.findChildViewById(rootView, id);
            if (textView31 == null) {
                break missingId;
            }

            id = R.id.trial_popup;
            TextView trialPopup = ViewBindings.findChildViewById(rootView, id);
            if (trialPopup == null) {
                break missingId;
            }

            // tv_price_lifetime is a distinct ID from lifeTimePriceTv, which was checked earlier;
            // both must exist in the layout.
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

            // Last lookup: reaching the constructor call below means all thirty-three children
            // were found.
            id = R.id.yearlyPriceTv;
            TextView yearlyPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (yearlyPriceTv == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout. Arguments must follow the
            // constructor's parameter order, which the compiler cannot check among the same-typed
            // TextViews.
            return new SubscriptionPopupLayoutBinding((ConstraintLayout) rootView, btnContinue,
                    btnCroos, constraintLayout10, constraintLayout111, constraintLayout13,
                    constraintLayout9, contiPopup, freeTrialMonth, lifeTimePriceTv, lifetimePlan,
                    monthlyPlan, monthlyPriceTv, textView115, textView117, textView119, textView121,
                    textView123, textView126, textView23, textView24, textView28, textView30,
                    textView31, trialPopup, tvPriceLifetime, tvPriceWeek, tvPriceYearly,
                    tvSaveMonthly, tvSaveYearly, weeklyPlan, weeklyPriceTv, yearlyPlan,
                    yearlyPriceTv);
        }
        // Example: if only weeklyPlan is missing, every lookup through tv_save_yearly succeeds and
        // id is R.id.weeklyPlan at the break. The thrown message then ends with a name of the form
        // package:id/weeklyPlan.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
