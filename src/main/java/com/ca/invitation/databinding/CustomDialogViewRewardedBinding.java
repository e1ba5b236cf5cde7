/*
 * Holds direct references to the views of the custom_dialog_view_rewarded layout, so callers can
 * reach them without repeated lookups. An instance comes either from inflate, which inflates the
 * layout and hands the new tree to bind, or from bind on a tree inflated elsewhere. bind looks up
 * each required child by id in a fixed order. It then either builds an instance with every field
 * filled or throws, naming the first id it could not find. The root must be a ConstraintLayout and
 * is stored twice: as the private root that getRoot returns and as the public rootPopup field.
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

public final class CustomDialogViewRewardedBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind passes the same object here that it also passes as
   * rootPopup.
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
  public final ImageView imageForView;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final ConstraintLayout maindialog;

  @NonNull
  public final ConstraintLayout proBtnSub;

  @NonNull
  public final ConstraintLayout rewardedAdButton;

  /**
   * Unlike the other fields, this is not found by id: bind casts the root view itself into this
   * slot, so it is the same object as getRoot().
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
  public final TextView tvPrice;

  private CustomDialogViewRewardedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cards, @NonNull ImageView crossForDialog, @NonNull TextView desc,
      @NonNull ImageView imageForView, @NonNull ImageView imageView17, @NonNull LinearLayout l1,
      @NonNull ConstraintLayout maindialog, @NonNull ConstraintLayout proBtnSub,
      @NonNull ConstraintLayout rewardedAdButton, @NonNull ConstraintLayout rootPopup,
      @NonNull TextView textView2, @NonNull TextView title, @NonNull ConstraintLayout tryFreeBtn,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cards = cards;
    this.crossForDialog = crossForDialog;
    this.desc = desc;
    this.imageForView = imageForView;
    this.imageView17 = imageView17;
    this.l1 = l1;
    this.maindialog = maindialog;
    this.proBtnSub = proBtnSub;
    this.rewardedAdButton = rewardedAdButton;
    this.rootPopup = rootPopup;
    this.textView2 = textView2;
    this.title = title;
    this.tryFreeBtn = tryFreeBtn;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogViewRewardedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so LayoutInflater does not apply the layout's
    // root layout parameters until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogViewRewardedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot as false, so parent only supplies layout params for the root.
    // With true, inflate would return the parent instead of the layout root, and bind would then
    // search the wrong tree.
    View root = inflater.inflate(R.layout.custom_dialog_view_rewarded, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogViewRewardedBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so when the block is left early it still holds the id of
    // the view that was not found.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below.
    // Running to the end returns a binding with every field filled.
    missingId: {
      id = R.id.cards;
      // Lookups run in field order and stop at the first null. For example, if only tryFree_btn is
      // absent, id equals R.id.tryFree_btn at the break, and that resource name appears in the
      // exception message.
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

      id = R.id.rewardedAdButton;
      ConstraintLayout rewardedAdButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardedAdButton == null) {
        break missingId;
      }

      // The root is cast with no lookup or null check. A root of another type throws
      // ClassCastException here, but only after the nine earlier lookups have succeeded.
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

      id = R.id.tryFree_btn;
      ConstraintLayout tryFreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryFreeBtn == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new CustomDialogViewRewardedBinding((ConstraintLayout) rootView, cards,
          crossForDialog, desc, imageForView, imageView17, l1, maindialog, proBtnSub,
          rewardedAdButton, rootPopup, textView2, title, tryFreeBtn, tvPrice);
    }
    // Converts the numeric id into its full resource name for the message. The local String shares
    // the label's name, which Java allows because labels are a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
