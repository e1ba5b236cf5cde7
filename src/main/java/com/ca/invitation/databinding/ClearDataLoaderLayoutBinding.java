/*
 * Binds clear_data_loader_layout: a ConstraintLayout root holding a Guideline, a ProgressBar and a
 * heading TextView. The inflate overloads pass the tree to bind, which requires all three children
 * in that order and builds the object only when each is found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class ClearDataLoaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is looked up and required like any visible child, so removing it from the layout
   * makes bind throw even though it draws nothing.
   */
  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textHeading;

  private ClearDataLoaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline25, @NonNull ProgressBar progressBar,
      @NonNull TextView textHeading) {
    this.rootView = rootView;
    this.guideline25 = guideline25;
    this.progressBar = progressBar;
    this.textHeading = textHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearDataLoaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearDataLoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that parent still supplies layout params, then attached
    // manually when requested; a null parent then fails at addView.
    View root = inflater.inflate(R.layout.clear_data_loader_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearDataLoaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order guideline25, progress_bar, textHeading decides which missing ID is reported
    // when more than one is absent.
    missingId: {
      id = R.id.guideline25;
      Guideline guideline25 = ViewBindings.findChildViewById(rootView, id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textHeading;
      TextView textHeading = ViewBindings.findChildViewById(rootView, id);
      if (textHeading == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for a tree with any
      // other root type.
      return new ClearDataLoaderLayoutBinding((ConstraintLayout) rootView, guideline25, progressBar,
          textHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
