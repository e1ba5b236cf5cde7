/*
 * Binds the saving_layout resource to typed view references. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up each required child by id, stops at the
 * first one that is absent, and either throws naming it or returns a binding that holds all 26
 * children plus the root. Every field is final, so a binding stays tied to the one view tree it
 * was built from.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.CustomAdView.BannerAdView;
import com.ca.invitation.R;

/**
 * Instances come only from bind, because the constructor is private. That means every binding has
 * passed the full set of non-null lookups before callers can touch any field.
 */
public final class SavingLayoutBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, already cast to ConstraintLayout. It is exposed
   * through getRoot rather than as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the app's BannerAdView. If a view of some other class carries this id, the
   * assignment in bind throws ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final BannerAdView adLayout;

  @NonNull
  public final ImageView btnBacksave;

  @NonNull
  public final ConstraintLayout btnCreateEvent;

  @NonNull
  public final LinearLayout btnEmail;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final LinearLayout btnInstagaram;

  @NonNull
  public final LinearLayout btnMore;

  @NonNull
  public final ConstraintLayout btnSaveToDevice;

  @NonNull
  public final LinearLayout btnWhatsapp;

  @NonNull
  public final LinearLayout btnfacebook;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Declared as a FrameLayout despite its name. The field type, not the name, must match the
   * layout element, or bind fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout constraintLayout4;

  @NonNull
  public final Button goToRate;

  /**
   * A Guideline is a ConstraintLayout helper, yet it is bound like any other child. It is also
   * required: removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ConstraintLayout mainsavinglayout;

  @NonNull
  public final Button notReally;

  @NonNull
  public final LinearLayout rate;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final ImageView saveImage;

  @NonNull
  public final ConstraintLayout savingmainlayout;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final ImageView waterMarkLayout;

  /**
   * Parameters arrive in the same order as the lookups in bind. They are stored without checks,
   * since bind has already rejected every null.
   */
  private SavingLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull BannerAdView adLayout,
      @NonNull ImageView btnBacksave, @NonNull ConstraintLayout btnCreateEvent,
      @NonNull LinearLayout btnEmail, @NonNull ImageView btnHome,
      @NonNull LinearLayout btnInstagaram, @NonNull LinearLayout btnMore,
      @NonNull ConstraintLayout btnSaveToDevice, @NonNull LinearLayout btnWhatsapp,
      @NonNull LinearLayout btnfacebook, @NonNull ConstraintLayout constraintLayout3,
      @NonNull FrameLayout constraintLayout4, @NonNull Button goToRate,
      @NonNull Guideline guideline3, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ConstraintLayout mainsavinglayout, @NonNull Button notReally,
      @NonNull LinearLayout rate, @NonNull ConstraintLayout relativeLayout,
      @NonNull ImageView saveImage, @NonNull ConstraintLayout savingmainlayout,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView7,
      @NonNull ImageView waterMarkLayout) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.btnBacksave = btnBacksave;
    this.btnCreateEvent = btnCreateEvent;
    this.btnEmail = btnEmail;
    this.btnHome = btnHome;
    this.btnInstagaram = btnInstagaram;
    this.btnMore = btnMore;
    this.btnSaveToDevice = btnSaveToDevice;
    this.btnWhatsapp = btnWhatsapp;
    this.btnfacebook = btnfacebook;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.goToRate = goToRate;
    this.guideline3 = guideline3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.mainsavinglayout = mainsavinglayout;
    this.notReally = notReally;
    this.rate = rate;
    this.relativeLayout = relativeLayout;
    this.saveImage = saveImage;
    this.savingmainlayout = savingmainlayout;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.waterMarkLayout = waterMarkLayout;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout. The cast in bind makes that narrowing
   * hold.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams and the root is
   * not attached. The caller must place it, for example with setContentView.
   */
  @NonNull
  public static SavingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build LayoutParams for the root that suit the parent's type.
   * The false keeps inflate from attaching and returning the parent, so bind always receives
   * saving_layout's own root.
   */
  @NonNull
  public static SavingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.saving_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added. If a child is missing, the exception is thrown with
    // the root already inside parent.
    return bind(root);
  }

  /**
   * Lookups search the descendants of rootView's children, in the order written below. The cast of
   * rootView to ConstraintLayout happens only after all 26 lookups succeed, so a wrong root type
   * surfaces as ClassCastException at the end.
   */
  @NonNull
  public static SavingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block can be left only by a break, because its last statement returns. Control therefore
    // reaches the throw exactly when a lookup returned null. At that point id still holds that
    // lookup's id, since it is assigned just before each search.
    missingId: {
      // When several views are missing, only the first in this order is reported. For example,
      // with both btnHome and textView7 absent, the block exits at btnHome and textView7 is never
      // searched.
      id = R.id.adLayout;
      BannerAdView adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.btn_backsave;
      ImageView btnBacksave = ViewBindings.findChildViewById(rootView, id);
      if (btnBacksave == null) {
        break missingId;
      }

      id = R.id.btn_createEvent;
      ConstraintLayout btnCreateEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateEvent == null) {
        break missingId;
      }

      id = R.id.btnEmail;
      LinearLayout btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnHome;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnInstagaram;
      LinearLayout btnInstagaram = ViewBindings.findChildViewById(rootView, id);
      if (btnInstagaram == null) {
        break missingId;
      }

      id = R.id.btnMore;
      LinearLayout btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_saveToDevice;
      ConstraintLayout btnSaveToDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveToDevice == null) {
        break missingId;
      }

      id = R.id.btnWhatsapp;
      LinearLayout btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.btnfacebook;
      LinearLayout btnfacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnfacebook == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      FrameLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.goToRate;
      Button goToRate = ViewBindings.findChildViewById(rootView, id);
      if (goToRate == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.mainsavinglayout;
      ConstraintLayout mainsavinglayout = ViewBindings.findChildViewById(rootView, id);
      if (mainsavinglayout == null) {
        break missingId;
      }

      id = R.id.notReally;
      Button notReally = ViewBindings.findChildViewById(rootView, id);
      if (notReally == null) {
        break missingId;
      }

      id = R.id.rate;
      LinearLayout rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      ConstraintLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.saveImage;
      ImageView saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
        break missingId;
      }

      id = R.id.savingmainlayout;
      ConstraintLayout savingmainlayout = ViewBindings.findChildViewById(rootView, id);
      if (savingmainlayout == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.water_mark_layout;
      ImageView waterMarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkLayout == null) {
        break missingId;
      }

      // Several neighbouring arguments share a type, such as imageView4 and imageView5, or
      // textView4 through textView7. Their order must match the constructor's, because a swap
      // would still compile and bind the wrong view.
      return new SavingLayoutBinding((ConstraintLayout) rootView, adLayout, btnBacksave,
          btnCreateEvent, btnEmail, btnHome, btnInstagaram, btnMore, btnSaveToDevice, btnWhatsapp,
          btnfacebook, constraintLayout3, constraintLayout4, goToRate, guideline3, imageView4,
          imageView5, mainsavinglayout, notReally, rate, relativeLayout, saveImage,
          savingmainlayout, textView4, textView5, textView7, waterMarkLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name. So when
    // water_mark_layout is the one missing, the message ends in id/water_mark_layout rather than
    // an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, keeps the non-null contract of every field. Callers never
    // receive a binding with a null child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
