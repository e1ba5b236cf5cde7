/*
 * Turns the gradient_view_layout layout into an object that holds its root RelativeLayout and its
 * one TextView, textGradient. inflate builds the tree and passes it to bind, which finds that
 * child and then either constructs the instance or throws with the id's name.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class GradientViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textGradient;

  private GradientViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textGradient) {
    this.rootView = rootView;
    this.textGradient = textGradient;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradientViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradientViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind casts. Attaching,
    // when requested, is done by addView just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.gradient_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradientViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There is only one lookup, so the throw below can only report R.id.textGradient.
    missingId: {
      id = R.id.textGradient;
      TextView textGradient = ViewBindings.findChildViewById(rootView, id);
      if (textGradient == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view error.
      return new GradientViewLayoutBinding((RelativeLayout) rootView, textGradient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
