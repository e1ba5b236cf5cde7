/*
 * Binds the add_text_bottom_sheet_layout views: five children found by id, plus the
 * ConstraintLayout root. The root is exposed twice, as rootView and as bottomSheetMainLayout. Both
 * inflate overloads delegate to bind, which stops at the first missing child and throws a
 * NullPointerException naming it. Otherwise bind returns a binding with every field set.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class AddTextBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addTextBottomDialogCloserLine;

  @NonNull
  public final ImageView addTextBottomDialogCross;

  @NonNull
  public final ImageView addTextBottomDialogDone;

  @NonNull
  public final EditText addTextBottomDialogTextInput;

  @NonNull
  public final TextView addTextBottomDialogTitle;

  /**
   * Same object as rootView. bind takes it from the root by a cast, not by id, so no missing-view
   * error can ever name it.
   */
  @NonNull
  public final ConstraintLayout bottomSheetMainLayout;

  /**
   * Only bind calls this, with every argument already non-null.
   */
  private AddTextBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addTextBottomDialogCloserLine,
      @NonNull ImageView addTextBottomDialogCross, @NonNull ImageView addTextBottomDialogDone,
      @NonNull EditText addTextBottomDialogTextInput, @NonNull TextView addTextBottomDialogTitle,
      @NonNull ConstraintLayout bottomSheetMainLayout) {
    this.rootView = rootView;
    this.addTextBottomDialogCloserLine = addTextBottomDialogCloserLine;
    this.addTextBottomDialogCross = addTextBottomDialogCross;
    this.addTextBottomDialogDone = addTextBottomDialogDone;
    this.addTextBottomDialogTextInput = addTextBottomDialogTextInput;
    this.addTextBottomDialogTitle = addTextBottomDialogTitle;
    this.bottomSheetMainLayout = bottomSheetMainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTextBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTextBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout parameters but not attached. If attachToParent is true,
    // parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.add_text_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTextBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in declaration order. For example, if both the cross and done images are
      // absent, only addTextBottomDialogCross is reported, because the break happens before the
      // done lookup.
      id = R.id.addTextBottomDialogCloserLine;
      ImageView addTextBottomDialogCloserLine = ViewBindings.findChildViewById(rootView, id);
      if (addTextBottomDialogCloserLine == null) {
        break missingId;
      }

      id = R.id.addTextBottomDialogCross;
      ImageView addTextBottomDialogCross = ViewBindings.findChildViewById(rootView, id);
      if (addTextBottomDialogCross == null) {
        break missingId;
      }

      id = R.id.addTextBottomDialogDone;
      ImageView addTextBottomDialogDone = ViewBindings.findChildViewById(rootView, id);
      if (addTextBottomDialogDone == null) {
        break missingId;
      }

      id = R.id.addTextBottomDialogTextInput;
      // The result is assigned to EditText, so a view of another type under this id fails with
      // ClassCastException instead of the missing-view error.
      EditText addTextBottomDialogTextInput = ViewBindings.findChildViewById(rootView, id);
      if (addTextBottomDialogTextInput == null) {
        break missingId;
      }

      id = R.id.addTextBottomDialogTitle;
      TextView addTextBottomDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (addTextBottomDialogTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all five
      // lookups have passed.
      ConstraintLayout bottomSheetMainLayout = (ConstraintLayout) rootView;

      return new AddTextBottomSheetLayoutBinding((ConstraintLayout) rootView,
          addTextBottomDialogCloserLine, addTextBottomDialogCross, addTextBottomDialogDone,
          addTextBottomDialogTextInput, addTextBottomDialogTitle, bottomSheetMainLayout);
    }
    // Reached only through a break. The resource name of the failing id forms the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
