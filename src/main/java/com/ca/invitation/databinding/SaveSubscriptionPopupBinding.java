/*
 * Binds the save_subscription_popup layout, a ConstraintLayout root with twenty-five required
 * descendants. These include a RippleBackground, a ScrollView, weekly and monthly plan containers
 * and many TextViews. Either inflate overload builds the tree and delegates to bind, which
 * resolves each child in a fixed order and throws on the first one missing. The root is also
 * exposed as the public field main, so getRoot and main return the same object. All fields are
 * final and set once in the private constructor, so an instance stays tied to the view tree it was
 * bound from.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;
import com.skyfishjy.library.RippleBackground;

public final class SaveSubscriptionPopupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout btnPurchase;

    @NonNull
    public final TextView btnViewAll;

    @NonNull
    public final ImageView cancelbtn;

    @NonNull
    public final ConstraintLayout constraintLayout111;

    @NonNull
    public final ConstraintLayout constraintLayout24;

    @NonNull
    public final TextView cont;

    @NonNull
    public final TextView freeplanText;

    @NonNull
    public final ImageView imageView21;

    /**
     * A view type from the com.skyfishjy ripple library. The generic lookup's result is cast to it
     * on assignment, so a view of another class declared under this id throws ClassCastException.
     */
    @NonNull
    public final RippleBackground invoicesRipple;

    /**
     * The same object as rootView, not a separate child; bind takes it from the root itself
     * instead of searching for it.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final ConstraintLayout monthlyPlan;

    @NonNull
    public final TextView monthlyPriceTv;

    @NonNull
    public final ConstraintLayout mothlyBg;

    @NonNull
    public final ScrollView scrollView2;

    @NonNull
    public final TextView textView115;

    @NonNull
    public final TextView textView119;

    @NonNull
    public final TextView textView121;

    @NonNull
    public final TextView textView17;

    @NonNull
    public final TextView textView29;

    @NonNull
    public final TextView textView61;

    @NonNull
    public final TextView textView62;

    @NonNull
    public final TextView tvPriceWeek;

    @NonNull
    public final TextView tvSaveMonthly;

    /**
     * Typed as a plain View, so the binding only requires that some view carries this id.
     */
    @NonNull
    public final View view8;

    @NonNull
    public final ConstraintLayout weeklyPlan;

    @NonNull
    public final TextView weeklyPriceTv;

    /**
     * The parameter order must match the call at the end of bind exactly. Many arguments share a
     * type, so swapping two TextViews would still compile and bind the wrong views.
     */
    private SaveSubscriptionPopupBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout btnPurchase, @NonNull TextView btnViewAll,
            @NonNull ImageView cancelbtn, @NonNull ConstraintLayout constraintLayout111,
            @NonNull ConstraintLayout constraintLayout24, @NonNull TextView cont,
            @NonNull TextView freeplanText, @NonNull ImageView imageView21,
            @NonNull RippleBackground invoicesRipple, @NonNull ConstraintLayout main,
            @NonNull ConstraintLayout monthlyPlan, @NonNull TextView monthlyPriceTv,
            @NonNull ConstraintLayout mothlyBg, @NonNull ScrollView scrollView2,
            @NonNull TextView textView115, @NonNull TextView textView119,
            @NonNull TextView textView121, @NonNull TextView textView17,
            @NonNull TextView textView29, @NonNull TextView textView61, @NonNull TextView textView62,
            @NonNull TextView tvPriceWeek, @NonNull TextView tvSaveMonthly, @NonNull View view8,
            @NonNull ConstraintLayout weeklyPlan, @NonNull TextView weeklyPriceTv) {
        this.rootView = rootView;
        this.btnPurchase = btnPurchase;
        this.btnViewAll = btnViewAll;
        this.cancelbtn = cancelbtn;
        this.constraintLayout111 = constraintLayout111;
        this.constraintLayout24 = constraintLayout24;
        this.cont = cont;
        this.freeplanText = freeplanText;
        this.imageView21 = imageView21;
        this.invoicesRipple = invoicesRipple;
        this.main = main;
        this.monthlyPlan = monthlyPlan;
        this.monthlyPriceTv = monthlyPriceTv;
        this.mothlyBg = mothlyBg;
        this.scrollView2 = scrollView2;
        this.textView115 = textView115;
        this.textView119 = textView119;
        this.textView121 = textView121;
        this.textView17 = textView17;
        this.textView29 = textView29;
        this.textView61 = textView61;
        this.textView62 = textView62;
        this.tvPriceWeek = tvPriceWeek;
        this.tvSaveMonthly = tvSaveMonthly;
        this.view8 = view8;
        this.weeklyPlan = weeklyPlan;
        this.weeklyPriceTv = weeklyPriceTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SaveSubscriptionPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container; the returned root is detached and has no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SaveSubscriptionPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach; a true attachToParent is handled by addView below
        // and throws NullPointerException when parent is null.
        View root = inflater.inflate(R.layout.save_subscription_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SaveSubscriptionPopupBinding bind(@NonNull View rootView) {
        // Every lookup first stores its id, and the first null result breaks out of the labelled
        // block with that id intact. For example, if both cancelbtn and tv_price_week are absent,
        // the message names cancelbtn, because it is checked earlier. The later ids are never
        // examined.
        int id;
        missingId: {
            id = R.id.btnPurchase;
            ConstraintLayout btnPurchase = ViewBindings.findChildViewById(rootView, id);
            if (btnPurchase == null) {
                break missingId;
            }

            id = R.id.btnViewAll;
            TextView btnViewAll = ViewBindings.findChildViewById(rootView, id);
            if (btnViewAll == null) {
                break missingId;
            }

            id = R.id.cancelbtn;
            ImageView cancelbtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelbtn == null) {
                break missingId;
            }

            id = R.id.constraintLayout111;
            ConstraintLayout constraintLayout111 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout111 == null) {
                break missingId;
            }

            id = R.id.constraintLayout24;
            ConstraintLayout constraintLayout24 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout24 == null) {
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

            id = R.id.imageView21;
            ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
            if (imageView21 == null) {
                break missingId;
            }

            id = R.id.invoicesRipple;
            RippleBackground invoicesRipple = ViewBindings.findChildViewById(rootView, id);
            if (invoicesRipple == null) {
                break missingId;
            }

            // The root is cast here, in the middle of the lookups. A root that is not a
            // ConstraintLayout throws ClassCastException before the ids after this point are
            // checked, while an absent id earlier in the order is still reported first as missing.
            ConstraintLayout main = (ConstraintLayout) rootView;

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

            id = R.id.mothly_bg;
            ConstraintLayout mothlyBg = ViewBindings.findChildViewById(rootView, id);
            if (mothlyBg == null) {
                break missingId;
            }

            id = R.id.scrollView2;
            ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
            if (scrollView2 == null) {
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

            id = R.id.textView121;
            TextView textView121 = ViewBindings.findChildViewById(rootView, id);
            if (textView121 == null) {
                break missingId;
            }

            id = R.id.textView17;
            TextView textView17 = ViewBindings.findChildViewById(rootView, id);
            if (textView17 == null) {
                break missingId;
            }

            id = R.id.textView29;
            TextView textView29 = ViewBindings.findChildViewById(rootView, id);
            if (textView29 == null) {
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

            id = R.id.tv_price_week;
            TextView tvPriceWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceWeek == null) {
                break missingId;
            }

            id = R.id.tv_save_monthly;
            TextView tvSaveMonthly = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveMonthly == null) {
                break missingId;
            }

            id = R.id.view8;
            View view8 = ViewBindings.findChildViewById(rootView, id);
            if (view8 == null) {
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

            // main and the cast root passed first are the same reference; the other arguments
            // follow the constructor's parameter order.
            return new SaveSubscriptionPopupBinding((ConstraintLayout) rootView, btnPurchase,
                    btnViewAll, cancelbtn, constraintLayout111, constraintLayout24, cont,
                    freeplanText, imageView21, invoicesRipple, main, monthlyPlan, monthlyPriceTv,
                    mothlyBg, scrollView2, textView115, textView119, textView121, textView17,
                    textView29, textView61, textView62, tvPriceWeek, tvSaveMonthly, view8,
                    weeklyPlan, weeklyPriceTv);
        }
        // id still holds the id whose lookup returned null; getResourceName expands it to a
        // readable package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
