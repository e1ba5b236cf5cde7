/*
 * Binds ratio_row, a LinearLayout root containing two ConstraintLayouts, an ImageView and a
 * TextView. Both inflate paths finish in bind, which resolves the four children in order. It
 * constructs the binding only when all of them exist, otherwise throwing with the first missing
 * id's name. getRoot returns the root typed as LinearLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class RatioRowBinding implements ViewBinding {
  /**
   * Its LinearLayout type matches the cast made in bind and is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout23;

  @NonNull
  public final ImageView coverMakerIconView;

  @NonNull
  public final ConstraintLayout ratioLayout;

  @NonNull
  public final TextView ratioTextView;

  /**
   * Private so that only bind, after its null checks, creates instances.
   */
  private RatioRowBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout23, @NonNull ImageView coverMakerIconView,
      @NonNull ConstraintLayout ratioLayout, @NonNull TextView ratioTextView) {
    this.rootView = rootView;
    this.constraintLayout23 = constraintLayout23;
    this.coverMakerIconView = coverMakerIconView;
    this.ratioLayout = ratioLayout;
    this.ratioTextView = ratioTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatioRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatioRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent for layout params but leaves the view detached; the following lines
    // attach only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ratio_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatioRowBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup; for example, if ratioLayout is missing, constraintLayout23
    // and coverMakerIconView have been found, id equals R.id.ratioLayout, and the break skips to
    // the error path.
    missingId: {
      id = R.id.constraintLayout23;
      ConstraintLayout constraintLayout23 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout23 == null) {
        break missingId;
      }

      id = R.id.coverMakerIconView;
      ImageView coverMakerIconView = ViewBindings.findChildViewById(rootView, id);
      if (coverMakerIconView == null) {
        break missingId;
      }

      id = R.id.ratioLayout;
      ConstraintLayout ratioLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratioLayout == null) {
        break missingId;
      }

      id = R.id.ratioTextView;
      TextView ratioTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratioTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even after all four children
      // are found.
      return new RatioRowBinding((LinearLayout) rootView, constraintLayout23, coverMakerIconView,
          ratioLayout, ratioTextView);
    }
    // getResourceName converts the id left by the failing step into a package:id/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
