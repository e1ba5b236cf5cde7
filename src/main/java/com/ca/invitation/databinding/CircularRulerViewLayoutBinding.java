/*
 * Binds circular_ruler_view_layout: a LinearLayout root with a CircleRecyclerView at circle_rv and
 * a TextView at sizeDegree. The inflate overloads hand the tree to bind, which checks circle_rv
 * first and sizeDegree second; only a tree holding both yields a binding.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

import me.khrystal.library.widget.CircleRecyclerView;

public final class CircularRulerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleRecyclerView circleRv;

  @NonNull
  public final TextView sizeDegree;

  private CircularRulerViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleRecyclerView circleRv, @NonNull TextView sizeDegree) {
    this.rootView = rootView;
    this.circleRv = circleRv;
    this.sizeDegree = sizeDegree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircularRulerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircularRulerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so the parent still provides layout params, then
    // attached explicitly when asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.circular_ruler_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircularRulerViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out with id holding the failed ID. If circle_rv is absent, sizeDegree is never
    // checked and the message names circle_rv.
    missingId: {
      id = R.id.circle_rv;
      CircleRecyclerView circleRv = ViewBindings.findChildViewById(rootView, id);
      if (circleRv == null) {
        break missingId;
      }

      id = R.id.sizeDegree;
      TextView sizeDegree = ViewBindings.findChildViewById(rootView, id);
      if (sizeDegree == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a root of any other type fails with
      // ClassCastException.
      return new CircularRulerViewLayoutBinding((LinearLayout) rootView, circleRv, sizeDegree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
