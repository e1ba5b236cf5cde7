/*
 * Binds bottom_sheet_loading_dialog to its root ConstraintLayout, two TextViews and a ProgressBar.
 * Both inflate methods lead to bind, which requires all three children and checks them in the
 * order descriptive text, heading text, progress bar. On success it returns a binding whose fields
 * are all non-null; on the first missing child it throws with that child's resource name.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class BottomSheetLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomLoadingDialogDescriptiveText;

  @NonNull
  public final TextView bottomLoadingDialogHeadingText;

  @NonNull
  public final ProgressBar bottomLoadingDialogProgress;

  private BottomSheetLoadingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomLoadingDialogDescriptiveText,
      @NonNull TextView bottomLoadingDialogHeadingText,
      @NonNull ProgressBar bottomLoadingDialogProgress) {
    this.rootView = rootView;
    this.bottomLoadingDialogDescriptiveText = bottomLoadingDialogDescriptiveText;
    this.bottomLoadingDialogHeadingText = bottomLoadingDialogHeadingText;
    this.bottomLoadingDialogProgress = bottomLoadingDialogProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so parent only supplies layout params; addView runs
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup so that, after a break, it names the view that was not
    // found. Example: with only bottomLoadingDialogProgress absent, the first two lookups pass and
    // the message names that progress bar.
    missingId: {
      id = R.id.bottomLoadingDialogDescriptiveText;
      TextView bottomLoadingDialogDescriptiveText = ViewBindings.findChildViewById(rootView, id);
      if (bottomLoadingDialogDescriptiveText == null) {
        break missingId;
      }

      id = R.id.bottomLoadingDialogHeadingText;
      TextView bottomLoadingDialogHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (bottomLoadingDialogHeadingText == null) {
        break missingId;
      }

      id = R.id.bottomLoadingDialogProgress;
      ProgressBar bottomLoadingDialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomLoadingDialogProgress == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind throws ClassCastException for a tree whose
      // root has another type.
      return new BottomSheetLoadingDialogBinding((ConstraintLayout) rootView,
          bottomLoadingDialogDescriptiveText, bottomLoadingDialogHeadingText,
          bottomLoadingDialogProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
