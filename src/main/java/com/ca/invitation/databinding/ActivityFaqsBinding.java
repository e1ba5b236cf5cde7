/*
 * Holds typed references to the six child views of the activity_faqs layout, whose root is a
 * RelativeLayout. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * up each child by ID in a fixed order and only then calls the private constructor. A missing
 * child makes bind throw a NullPointerException naming the first absent ID.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class ActivityFaqsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView answers;

  @NonNull
  public final ImageView backButtonTopBar;

  @NonNull
  public final RecyclerView cats;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView test;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Private; only bind calls it, after every argument has been found non-null.
   */
  private ActivityFaqsBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView answers,
      @NonNull ImageView backButtonTopBar, @NonNull RecyclerView cats,
      @NonNull TextView questionText, @NonNull TextView test, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.answers = answers;
    this.backButtonTopBar = backButtonTopBar;
    this.cats = cats;
    this.questionText = questionText;
    this.test = test;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root stays the inflated layout; a given parent only
    // supplies layout params, and attaching, which needs a non-null parent, is done by hand below.
    View root = inflater.inflate(R.layout.activity_faqs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqsBinding bind(@NonNull View rootView) {
    int id;
    // Same single-exit pattern: id is set before each lookup, so a break leaves the failing ID for
    // the message after the block, and a failure stops at the first missing view in this order.
    missingId: {
      id = R.id.answers;
      RecyclerView answers = ViewBindings.findChildViewById(rootView, id);
      if (answers == null) {
        break missingId;
      }

      id = R.id.backButtonTopBar;
      ImageView backButtonTopBar = ViewBindings.findChildViewById(rootView, id);
      if (backButtonTopBar == null) {
        break missingId;
      }

      id = R.id.cats;
      RecyclerView cats = ViewBindings.findChildViewById(rootView, id);
      if (cats == null) {
        break missingId;
      }

      id = R.id.questionText;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.test;
      TextView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind needs a RelativeLayout root or throws
      // ClassCastException here.
      return new ActivityFaqsBinding((RelativeLayout) rootView, answers, backButtonTopBar, cats,
          questionText, test, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
