/*
 * Binds the ai_credit_screen view tree: fifteen child views are resolved by ID and stored in final
 * fields beside the root ConstraintLayout, and one of them is held as a nested
 * SliderProScreenBinding rather than a raw view. Both inflate methods funnel into bind. bind runs
 * the lookups in a fixed order, builds the nested binding as soon as its container is found, and
 * constructs the object only after the last lookup succeeds. Any absent view stops the chain and
 * becomes a NullPointerException that names that view's resource.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class AiCreditScreenBinding implements ViewBinding {
  /**
   * This is the same ConstraintLayout instance that bind received; getRoot hands it back with its
   * concrete type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout basicPlan;

  @NonNull
  public final ImageView btncross;

  @NonNull
  public final TextView c1;

  @NonNull
  public final TextView c2;

  @NonNull
  public final TextView c3;

  @NonNull
  public final ConstraintLayout premiumPlan;

  @NonNull
  public final TextView priceBasic;

  @NonNull
  public final TextView pricePremium;

  @NonNull
  public final TextView priceStandard;

  @NonNull
  public final LinearLayout proBtn;

  @NonNull
  public final CardView purchasebtn;

  /**
   * Holds a binding built from the view found under R.id.sliderLayout, not that View itself, so
   * the slider's children are reached through this object's own fields.
   */
  @NonNull
  public final SliderProScreenBinding sliderLayout;

  @NonNull
  public final ConstraintLayout standardPlan;

  @NonNull
  public final TextView tvoff;

  @NonNull
  public final TextView tvsave;

  /**
   * The constructor is private, so bind is the only path to an instance, and all sixteen arguments
   * have been checked there.
   */
  private AiCreditScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout basicPlan, @NonNull ImageView btncross, @NonNull TextView c1,
      @NonNull TextView c2, @NonNull TextView c3, @NonNull ConstraintLayout premiumPlan,
      @NonNull TextView priceBasic, @NonNull TextView pricePremium, @NonNull TextView priceStandard,
      @NonNull LinearLayout proBtn, @NonNull CardView purchasebtn,
      @NonNull SliderProScreenBinding sliderLayout, @NonNull ConstraintLayout standardPlan,
      @NonNull TextView tvoff, @NonNull TextView tvsave) {
    this.rootView = rootView;
    this.basicPlan = basicPlan;
    this.btncross = btncross;
    this.c1 = c1;
    this.c2 = c2;
    this.c3 = c3;
    this.premiumPlan = premiumPlan;
    this.priceBasic = priceBasic;
    this.pricePremium = pricePremium;
    this.priceStandard = priceStandard;
    this.proBtn = proBtn;
    this.purchasebtn = purchasebtn;
    this.sliderLayout = sliderLayout;
    this.standardPlan = standardPlan;
    this.tvoff = tvoff;
    this.tvsave = tvsave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiCreditScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiCreditScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that parent can still supply layout params, then added
    // manually when requested; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ai_credit_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiCreditScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block with id set to the ID just tried, and control
    // skips to the exception below. For example, if priceBasic and tvsave are both absent, the
    // message names priceBasic, because it is checked first.
    missingId: {
      id = R.id.basicPlan;
      ConstraintLayout basicPlan = ViewBindings.findChildViewById(rootView, id);
      if (basicPlan == null) {
        break missingId;
      }

      id = R.id.btncross;
      ImageView btncross = ViewBindings.findChildViewById(rootView, id);
      if (btncross == null) {
        break missingId;
      }

      id = R.id.c1;
      TextView c1 = ViewBindings.findChildViewById(rootView, id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.c2;
      TextView c2 = ViewBindings.findChildViewById(rootView, id);
      if (c2 == null) {
        break missingId;
      }

      id = R.id.c3;
      TextView c3 = ViewBindings.findChildViewById(rootView, id);
      if (c3 == null) {
        break missingId;
      }

      id = R.id.premiumPlan;
      ConstraintLayout premiumPlan = ViewBindings.findChildViewById(rootView, id);
      if (premiumPlan == null) {
        break missingId;
      }

      id = R.id.priceBasic;
      TextView priceBasic = ViewBindings.findChildViewById(rootView, id);
      if (priceBasic == null) {
        break missingId;
      }

      id = R.id.pricePremium;
      TextView pricePremium = ViewBindings.findChildViewById(rootView, id);
      if (pricePremium == null) {
        break missingId;
      }

      id = R.id.priceStandard;
      TextView priceStandard = ViewBindings.findChildViewById(rootView, id);
      if (priceStandard == null) {
        break missingId;
      }

      id = R.id.pro_btn;
      LinearLayout proBtn = ViewBindings.findChildViewById(rootView, id);
      if (proBtn == null) {
        break missingId;
      }

      id = R.id.purchasebtn;
      CardView purchasebtn = ViewBindings.findChildViewById(rootView, id);
      if (purchasebtn == null) {
        break missingId;
      }

      id = R.id.sliderLayout;
      View sliderLayout = ViewBindings.findChildViewById(rootView, id);
      if (sliderLayout == null) {
        break missingId;
      }
      // The container is fetched as a plain View and handed to SliderProScreenBinding.bind at
      // once, before standardPlan, tvoff and tvsave are looked up, so anything that nested call
      // raises surfaces ahead of those checks.
      SliderProScreenBinding binding_sliderLayout = SliderProScreenBinding.bind(sliderLayout);

      id = R.id.standardPlan;
      ConstraintLayout standardPlan = ViewBindings.findChildViewById(rootView, id);
      if (standardPlan == null) {
        break missingId;
      }

      id = R.id.tvoff;
      TextView tvoff = ViewBindings.findChildViewById(rootView, id);
      if (tvoff == null) {
        break missingId;
      }

      id = R.id.tvsave;
      TextView tvsave = ViewBindings.findChildViewById(rootView, id);
      if (tvsave == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; another root type fails here
      // with ClassCastException.
      return new AiCreditScreenBinding((ConstraintLayout) rootView, basicPlan, btncross, c1, c2, c3,
          premiumPlan, priceBasic, pricePremium, priceStandard, proBtn, purchasebtn,
          binding_sliderLayout, standardPlan, tvoff, tvsave);
    }
    // getResourceName turns the numeric ID back into its full resource name, so the message is
    // readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
