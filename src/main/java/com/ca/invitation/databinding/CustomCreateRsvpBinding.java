/*
 * Binds the custom_create_rsvp layout, a ConstraintLayout root holding nine required children,
 * among them two RecyclerViews, two ImageViews and a TextView. Both inflate methods funnel into
 * bind. bind checks all nine children by id in the order of the sorted field names, uppercase
 * first, and only then calls the private constructor. Callers reach the root through getRoot and
 * the children through the public final fields.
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

import com.ca.invitation.R;

public final class CustomCreateRsvpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Keeps the capitalized id TemplatesLayout as written. Because uppercase sorts first, it is also
   * the first view bind checks.
   */
  @NonNull
  public final ConstraintLayout TemplatesLayout;

  @NonNull
  public final ImageView backBtnRsvpCategories;

  @NonNull
  public final ImageView backBtnRsvpTemp;

  @NonNull
  public final ConstraintLayout categoriesLayout;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  /**
   * Comes from id re_categories. Only the view is held here; no adapter or layout manager is set.
   */
  @NonNull
  public final RecyclerView reCategories;

  @NonNull
  public final RecyclerView reTemp;

  @NonNull
  public final TextView tvCatName;

  /**
   * Takes views that are already resolved and does no lookups or checks itself, so bind is what
   * guarantees the fields are non-null.
   */
  private CustomCreateRsvpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout TemplatesLayout, @NonNull ImageView backBtnRsvpCategories,
      @NonNull ImageView backBtnRsvpTemp, @NonNull ConstraintLayout categoriesLayout,
      @NonNull ConstraintLayout constraintLayout1, @NonNull ConstraintLayout constraintLayout16,
      @NonNull RecyclerView reCategories, @NonNull RecyclerView reTemp,
      @NonNull TextView tvCatName) {
    this.rootView = rootView;
    this.TemplatesLayout = TemplatesLayout;
    this.backBtnRsvpCategories = backBtnRsvpCategories;
    this.backBtnRsvpTemp = backBtnRsvpTemp;
    this.categoriesLayout = categoriesLayout;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout16 = constraintLayout16;
    this.reCategories = reCategories;
    this.reTemp = reTemp;
    this.tvCatName = tvCatName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with a null parent and no attach, so the root's layout_ attributes have no
   * parent to turn them into LayoutParams.
   */
  @NonNull
  public static CustomCreateRsvpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCreateRsvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's root, which bind needs. Attaching is
    // done below, and only when a parent is given with attachToParent true.
    View root = inflater.inflate(R.layout.custom_create_rsvp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCreateRsvpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label lets any failed lookup skip straight to the error path with id still set. For
    // example, if re_temp is absent, reCategories has already been found, but id now holds
    // R.id.re_temp and that is the name reported.
    missingId: {
      id = R.id.TemplatesLayout;
      ConstraintLayout TemplatesLayout = ViewBindings.findChildViewById(rootView, id);
      if (TemplatesLayout == null) {
        break missingId;
      }

      id = R.id.backBtnRsvpCategories;
      ImageView backBtnRsvpCategories = ViewBindings.findChildViewById(rootView, id);
      if (backBtnRsvpCategories == null) {
        break missingId;
      }

      id = R.id.backBtnRsvpTemp;
      ImageView backBtnRsvpTemp = ViewBindings.findChildViewById(rootView, id);
      if (backBtnRsvpTemp == null) {
        break missingId;
      }

      id = R.id.categoriesLayout;
      ConstraintLayout categoriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoriesLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout1;
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      // Snake_case ids map to camelCase locals and fields, so re_categories becomes reCategories.
      id = R.id.re_categories;
      RecyclerView reCategories = ViewBindings.findChildViewById(rootView, id);
      if (reCategories == null) {
        break missingId;
      }

      id = R.id.re_temp;
      RecyclerView reTemp = ViewBindings.findChildViewById(rootView, id);
      if (reTemp == null) {
        break missingId;
      }

      id = R.id.tvCatName;
      TextView tvCatName = ViewBindings.findChildViewById(rootView, id);
      if (tvCatName == null) {
        break missingId;
      }

      // All nine views were found. The ConstraintLayout cast is the last check and throws
      // ClassCastException for any other root type.
      return new CustomCreateRsvpBinding((ConstraintLayout) rootView, TemplatesLayout,
          backBtnRsvpCategories, backBtnRsvpTemp, categoriesLayout, constraintLayout1,
          constraintLayout16, reCategories, reTemp, tvCatName);
    }
    // Runs only after a break. getResourceName turns the int id into its text name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
