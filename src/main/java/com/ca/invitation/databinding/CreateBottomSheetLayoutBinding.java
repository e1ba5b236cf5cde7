/*
 * Ties the create_bottom_sheet_layout layout to typed view fields: inflate builds the tree and
 * bind looks up five required children by id before calling the private constructor. The root,
 * cast to ConstraintLayout, fills both getRoot and bottomSheetMainLayout, so those two name the
 * same object. A missing child ends bind with a NullPointerException naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.CustomAdView.BannerAdView;
import com.ca.invitation.R;

public final class CreateBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerAdView adLayoutRatio;

  @NonNull
  public final TextView addTextBottomDialogTitle;

  @NonNull
  public final ConstraintLayout bottomSheetMainLayout;

  @NonNull
  public final ImageView coverMakerCross;

  @NonNull
  public final ImageView coverMakerDone;

  @NonNull
  public final RecyclerView coverMakerRecycler;

  /**
   * coverMakerCross and coverMakerDone are both ImageView, so swapping them in bind's call would
   * still compile.
   */
  private CreateBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerAdView adLayoutRatio, @NonNull TextView addTextBottomDialogTitle,
      @NonNull ConstraintLayout bottomSheetMainLayout, @NonNull ImageView coverMakerCross,
      @NonNull ImageView coverMakerDone, @NonNull RecyclerView coverMakerRecycler) {
    this.rootView = rootView;
    this.adLayoutRatio = adLayoutRatio;
    this.addTextBottomDialogTitle = addTextBottomDialogTitle;
    this.bottomSheetMainLayout = bottomSheetMainLayout;
    this.coverMakerCross = coverMakerCross;
    this.coverMakerDone = coverMakerDone;
    this.coverMakerRecycler = coverMakerRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout params and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.adLayoutRatio;
      // The result type is inferred from the variable, so a view of another class under this id
      // throws ClassCastException here rather than reaching the missing-view message.
      BannerAdView adLayoutRatio = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutRatio == null) {
        break missingId;
      }

      id = R.id.addTextBottomDialogTitle;
      TextView addTextBottomDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (addTextBottomDialogTitle == null) {
        break missingId;
      }

      // Taken without a lookup and without updating id; because this cast runs before the last
      // three lookups, a root that is not a ConstraintLayout throws ClassCastException even if
      // those children are also absent.
      ConstraintLayout bottomSheetMainLayout = (ConstraintLayout) rootView;

      id = R.id.coverMakerCross;
      ImageView coverMakerCross = ViewBindings.findChildViewById(rootView, id);
      if (coverMakerCross == null) {
        break missingId;
      }

      id = R.id.coverMakerDone;
      ImageView coverMakerDone = ViewBindings.findChildViewById(rootView, id);
      if (coverMakerDone == null) {
        break missingId;
      }

      id = R.id.coverMakerRecycler;
      RecyclerView coverMakerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (coverMakerRecycler == null) {
        break missingId;
      }

      return new CreateBottomSheetLayoutBinding((ConstraintLayout) rootView, adLayoutRatio,
          addTextBottomDialogTitle, bottomSheetMainLayout, coverMakerCross, coverMakerDone,
          coverMakerRecycler);
    }
    // id is the last id tried: if only coverMakerDone is absent, the earlier lookups pass and the
    // message names coverMakerDone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
