/*
 * Wraps the ads_free_layout view tree in an object whose final fields point straight at seven
 * child views and the root ConstraintLayout. Both inflate methods end in bind, and bind can also
 * be handed a tree that is already inflated. bind looks up each required child by ID in a fixed
 * order and constructs the object only once all seven are found, so no field of a returned
 * instance is null.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class AdsFreeLayoutBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which returns the concrete
   * ConstraintLayout type instead of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBackAddFree;

  @NonNull
  public final Guideline guideline24;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ConstraintLayout proBtn;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final Button upgradeBtnAddFree;

  /**
   * The constructor is only reachable from bind, so an instance exists only after every lookup has
   * succeeded.
   */
  private AdsFreeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBackAddFree, @NonNull Guideline guideline24,
      @NonNull ImageView imageView16, @NonNull ConstraintLayout proBtn, @NonNull TextView text,
      @NonNull TextView text2, @NonNull Button upgradeBtnAddFree) {
    this.rootView = rootView;
    this.btnBackAddFree = btnBackAddFree;
    this.guideline24 = guideline24;
    this.imageView16 = imageView16;
    this.proBtn = proBtn;
    this.text = text;
    this.text2 = text2;
    this.upgradeBtnAddFree = upgradeBtnAddFree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsFreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsFreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when attachToParent is true, so that
    // parent still supplies layout params; attaching then happens by hand. With attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.ads_free_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsFreeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the ID that was not
    // found. The lookup order therefore decides which ID is reported: if both btn_back_add_free
    // and text are absent, only btn_back_add_free is named.
    missingId: {
      id = R.id.btn_back_add_free;
      ImageView btnBackAddFree = ViewBindings.findChildViewById(rootView, id);
      if (btnBackAddFree == null) {
        break missingId;
      }

      id = R.id.guideline24;
      Guideline guideline24 = ViewBindings.findChildViewById(rootView, id);
      if (guideline24 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.pro_btn;
      ConstraintLayout proBtn = ViewBindings.findChildViewById(rootView, id);
      if (proBtn == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.upgrade_btn_Add_free;
      Button upgradeBtnAddFree = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBtnAddFree == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of any other type fails here with
      // ClassCastException.
      return new AdsFreeLayoutBinding((ConstraintLayout) rootView, btnBackAddFree, guideline24,
          imageView16, proBtn, text, text2, upgradeBtnAddFree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
