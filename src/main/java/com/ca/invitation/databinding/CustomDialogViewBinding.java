/*
 * Binds custom_dialog_view, a ConstraintLayout-rooted layout, exposing fourteen views: a CardView,
 * three ImageViews, five TextViews, a LinearLayout and four ConstraintLayouts. One of these,
 * rootPopup, is the root itself, so getRoot and rootPopup return the same object. bind resolves
 * the other thirteen by id in a fixed order and throws an exception naming the first one that is
 * absent. Both inflate methods end in bind.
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

public final class CustomDialogViewBinding implements ViewBinding {
  /**
   * Same object as rootPopup, because bind passes the one root view into both constructor slots.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cards;

  @NonNull
  public final ImageView crossForDialog;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView freeTrial;

  @NonNull
  public final ImageView imageForView;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final ConstraintLayout maindialog;

  @NonNull
  public final ConstraintLayout proBtnSub;

  /**
   * Not looked up by id. bind assigns the root here, so this field and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootPopup;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout tryFreeBtn;

  @NonNull
  public final TextView viewAllPlans;

  /**
   * Parameters follow field order. rootView and rootPopup receive the same instance from bind.
   */
  private CustomDialogViewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cards,
      @NonNull ImageView crossForDialog, @NonNull TextView desc, @NonNull TextView freeTrial,
      @NonNull ImageView imageForView, @NonNull ImageView imageView17, @NonNull LinearLayout l1,
      @NonNull ConstraintLayout maindialog, @NonNull ConstraintLayout proBtnSub,
      @NonNull ConstraintLayout rootPopup, @NonNull TextView textView2, @NonNull TextView title,
      @NonNull ConstraintLayout tryFreeBtn, @NonNull TextView viewAllPlans) {
    this.rootView = rootView;
    this.cards = cards;
    this.crossForDialog = crossForDialog;
    this.desc = desc;
    this.freeTrial = freeTrial;
    this.imageForView = imageForView;
    this.imageView17 = imageView17;
    this.l1 = l1;
    this.maindialog = maindialog;
    this.proBtnSub = proBtnSub;
    this.rootPopup = rootPopup;
    this.textView2 = textView2;
    this.title = title;
    this.tryFreeBtn = tryFreeBtn;
    this.viewAllPlans = viewAllPlans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: no parent and no attach, so the root's layout_ attributes are not applied
   * until a container adds it.
   */
  @NonNull
  public static CustomDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind sees the dialog's root rather than the parent. A
    // given parent still sizes the root through LayoutParams.
    View root = inflater.inflate(R.layout.custom_dialog_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Thirteen lookups run in field order, and the first null jumps out with id naming it. For
    // example, when title is absent, cards through textView2 succeed, id becomes R.id.title, and
    // the error names title.
    missingId: {
      id = R.id.cards;
      CardView cards = ViewBindings.findChildViewById(rootView, id);
      if (cards == null) {
        break missingId;
      }

      id = R.id.crossForDialog;
      ImageView crossForDialog = ViewBindings.findChildViewById(rootView, id);
      if (crossForDialog == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.freeTrial;
      TextView freeTrial = ViewBindings.findChildViewById(rootView, id);
      if (freeTrial == null) {
        break missingId;
      }

      id = R.id.imageForView;
      ImageView imageForView = ViewBindings.findChildViewById(rootView, id);
      if (imageForView == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.maindialog;
      ConstraintLayout maindialog = ViewBindings.findChildViewById(rootView, id);
      if (maindialog == null) {
        break missingId;
      }

      id = R.id.pro_btn_sub;
      ConstraintLayout proBtnSub = ViewBindings.findChildViewById(rootView, id);
      if (proBtnSub == null) {
        break missingId;
      }

      // findChildViewById skips the view it is given, so the root is used directly here. id is
      // left unchanged. If the root is not a ConstraintLayout, this cast throws ClassCastException
      // before any later lookup runs.
      ConstraintLayout rootPopup = (ConstraintLayout) rootView;

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Ids keep their mixed case from the layout: tryFree_btn maps to tryFreeBtn, and
      // viewAll_plans maps to viewAllPlans.
      id = R.id.tryFree_btn;
      ConstraintLayout tryFreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryFreeBtn == null) {
        break missingId;
      }

      id = R.id.viewAll_plans;
      TextView viewAllPlans = ViewBindings.findChildViewById(rootView, id);
      if (viewAllPlans == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and again as rootPopup, which was cast from the same
      // view above.
      return new CustomDialogViewBinding((ConstraintLayout) rootView, cards, crossForDialog, desc,
          freeTrial, imageForView, imageView17, l1, maindialog, proBtnSub, rootPopup, textView2,
          title, tryFreeBtn, viewAllPlans);
    }
    // Runs only after a break. The int id becomes its resource name, so the exception says which
    // of the thirteen lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
