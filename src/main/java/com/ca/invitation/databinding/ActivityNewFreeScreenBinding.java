/*
 * Maps the views of the activity_new_free_screen layout to typed fields so callers reach them
 * without their own findViewById calls. Callers get an instance through inflate, which builds the
 * view tree and passes it to bind, or through bind on a tree they already have. bind looks up
 * every listed id below the root and stops at the first one missing, reporting that id in a
 * NullPointerException. Otherwise it hands all the found views to the private constructor, which
 * stores them in final fields.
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
import com.skyfishjy.library.RippleBackground;

/**
 * Instances are created only inside this class, and only after every view reference is known to be
 * non-null. The fields never change after construction, so one binding stays tied to one view
 * tree.
 */
public final class ActivityNewFreeScreenBinding implements ViewBinding {
  /**
   * This holds the same object that was passed to bind, cast to ConstraintLayout, and getRoot is
   * its only reader.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cont;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView imageView7;

  /**
   * This field has a library type, not a platform widget, so the layout element with this id must
   * be that class or a subclass of it, or the typed assignment in bind fails.
   */
  @NonNull
  public final RippleBackground invoicesRipple;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ConstraintLayout monthlyPlan;

  @NonNull
  public final ConstraintLayout monthlyPriceRoot;

  @NonNull
  public final ImageView monthlyTick;

  /**
   * The field name does not match its resource id spelling: bind resolves it from R.id.mothly_bg.
   * If either name is renamed alone, the mapping breaks.
   */
  @NonNull
  public final ConstraintLayout mothlyBg;

  /**
   * bind resolves this from R.id.pro_btn and assigns it as a RelativeLayout, so the layout element
   * must keep that type.
   */
  @NonNull
  public final RelativeLayout proBtn;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView textView119;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView trialText;

  /**
   * bind resolves this from R.id.tv_monthly_price_week, so it has a different spelling from its
   * sibling tvPriceWeek, which uses R.id.tvPriceWeek.
   */
  @NonNull
  public final TextView tvMonthlyPriceWeek;

  @NonNull
  public final TextView tvPriceMonthly;

  @NonNull
  public final TextView tvPriceWeek;

  @NonNull
  public final TextView tvtrial;

  @NonNull
  public final TextView upgradeToProText2;

  @NonNull
  public final TextView upgradeToProText3;

  @NonNull
  public final ConstraintLayout weeklyPlan;

  @NonNull
  public final ConstraintLayout weeklyPriceRoot;

  @NonNull
  public final TextView weeklyPriceTv;

  /**
   * The parameters follow the same order as the fields and the call in bind. The constructor does
   * no checks of its own: bind has already rejected any null before calling it.
   */
  private ActivityNewFreeScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cont,
      @NonNull ImageView cross, @NonNull ImageView imageView18, @NonNull ImageView imageView2,
      @NonNull ImageView imageView28, @NonNull ImageView imageView29, @NonNull ImageView imageView7,
      @NonNull RippleBackground invoicesRipple, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull ConstraintLayout monthlyPlan, @NonNull ConstraintLayout monthlyPriceRoot,
      @NonNull ImageView monthlyTick, @NonNull ConstraintLayout mothlyBg,
      @NonNull RelativeLayout proBtn, @NonNull TextView text2, @NonNull TextView textView115,
      @NonNull TextView textView119, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView16, @NonNull TextView textView2, @NonNull TextView textview,
      @NonNull TextView trialText, @NonNull TextView tvMonthlyPriceWeek,
      @NonNull TextView tvPriceMonthly, @NonNull TextView tvPriceWeek, @NonNull TextView tvtrial,
      @NonNull TextView upgradeToProText2, @NonNull TextView upgradeToProText3,
      @NonNull ConstraintLayout weeklyPlan, @NonNull ConstraintLayout weeklyPriceRoot,
      @NonNull TextView weeklyPriceTv) {
    this.rootView = rootView;
    this.cont = cont;
    this.cross = cross;
    this.imageView18 = imageView18;
    this.imageView2 = imageView2;
    this.imageView28 = imageView28;
    this.imageView29 = imageView29;
    this.imageView7 = imageView7;
    this.invoicesRipple = invoicesRipple;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.monthlyPlan = monthlyPlan;
    this.monthlyPriceRoot = monthlyPriceRoot;
    this.monthlyTick = monthlyTick;
    this.mothlyBg = mothlyBg;
    this.proBtn = proBtn;
    this.text2 = text2;
    this.textView115 = textView115;
    this.textView119 = textView119;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView16 = textView16;
    this.textView2 = textView2;
    this.textview = textview;
    this.trialText = trialText;
    this.tvMonthlyPriceWeek = tvMonthlyPriceWeek;
    this.tvPriceMonthly = tvPriceMonthly;
    this.tvPriceWeek = tvPriceWeek;
    this.tvtrial = tvtrial;
    this.upgradeToProText2 = upgradeToProText2;
    this.upgradeToProText3 = upgradeToProText3;
    this.weeklyPlan = weeklyPlan;
    this.weeklyPriceRoot = weeklyPriceRoot;
    this.weeklyPriceTv = weeklyPriceTv;
  }

  /**
   * This returns the same root object on every call, so a caller may pass it to setContentView or
   * add it to a parent once.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This passes a null parent and no attachment. The root's layout parameters from the XML are
   * then not turned into a parent-specific LayoutParams, and the caller must attach the root
   * itself.
   */
  @NonNull
  public static ActivityNewFreeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFreeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent
    // still supplies layout parameters, and attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_new_free_screen, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so the lookups run on a root that may already sit in
    // the parent's hierarchy. They search only below the root, so the parent's other children are
    // not seen.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the ConstraintLayout root of this layout. A different root type
   * passes every lookup that finds its ids, then fails with a ClassCastException at the final cast
   * and not with the missing-id error.
   */
  @NonNull
  public static ActivityNewFreeScreenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    // Leaving this labeled block by break skips the return, so control reaches the error code with
    // id still holding the last id tried.
    missingId: {
      // The lookup order decides which id is reported when several are missing: only the first
      // absent one in this sequence is named. For example, if both cross and weeklyPriceTv are
      // absent, only cross appears in the message.
      id = R.id.cont;
      // The return type is inferred from the variable. If a view exists with this id but has
      // another class, the assignment throws a ClassCastException, which this method does not
      // catch.
      TextView cont = ViewBindings.findChildViewById(rootView, id);
      if (cont == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.imageView29;
      ImageView imageView29 = ViewBindings.findChildViewById(rootView, id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.invoicesRipple;
      RippleBackground invoicesRipple = ViewBindings.findChildViewById(rootView, id);
      if (invoicesRipple == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.monthlyPlan;
      ConstraintLayout monthlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlan == null) {
        break missingId;
      }

      id = R.id.monthlyPriceRoot;
      ConstraintLayout monthlyPriceRoot = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPriceRoot == null) {
        break missingId;
      }

      id = R.id.monthlyTick;
      ImageView monthlyTick = ViewBindings.findChildViewById(rootView, id);
      if (monthlyTick == null) {
        break missingId;
      }

      // This is the one lookup whose resource id, mothly_bg, is written in snake case while its
      // local variable and field use camel case.
      id = R.id.mothly_bg;
      ConstraintLayout mothlyBg = ViewBindings.findChildViewById(rootView, id);
      if (mothlyBg == null) {
        break missingId;
      }

      id = R.id.pro_btn;
      RelativeLayout proBtn = ViewBindings.findChildViewById(rootView, id);
      if (proBtn == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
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

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.trialText;
      TextView trialText = ViewBindings.findChildViewById(rootView, id);
      if (trialText == null) {
        break missingId;
      }

      id = R.id.tv_monthly_price_week;
      TextView tvMonthlyPriceWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPriceWeek == null) {
        break missingId;
      }

      id = R.id.tvPriceMonthly;
      TextView tvPriceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonthly == null) {
        break missingId;
      }

      id = R.id.tvPriceWeek;
      TextView tvPriceWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWeek == null) {
        break missingId;
      }

      id = R.id.tvtrial;
      TextView tvtrial = ViewBindings.findChildViewById(rootView, id);
      if (tvtrial == null) {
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

      id = R.id.weeklyPlan;
      ConstraintLayout weeklyPlan = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPlan == null) {
        break missingId;
      }

      id = R.id.weeklyPriceRoot;
      ConstraintLayout weeklyPriceRoot = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPriceRoot == null) {
        break missingId;
      }

      id = R.id.weeklyPriceTv;
      TextView weeklyPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPriceTv == null) {
        break missingId;
      }

      // The constructor runs only when all thirty-four lookups have returned non-null. The cast of
      // rootView is the point where a root of the wrong type fails.
      return new ActivityNewFreeScreenBinding((ConstraintLayout) rootView, cont, cross, imageView18,
          imageView2, imageView28, imageView29, imageView7, invoicesRipple, linearLayout3,
          linearLayout4, linearLayout5, monthlyPlan, monthlyPriceRoot, monthlyTick, mothlyBg,
          proBtn, text2, textView115, textView119, textView12, textView13, textView16, textView2,
          textview, trialText, tvMonthlyPriceWeek, tvPriceMonthly, tvPriceWeek, tvtrial,
          upgradeToProText2, upgradeToProText3, weeklyPlan, weeklyPriceRoot, weeklyPriceTv);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing cross view
    // gives a name ending in :id/cross, which makes the failing view easy to find in the layout
    // file.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a caller never receives a partly filled
    // binding. The unchecked NullPointerException also needs no throws clause on bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
