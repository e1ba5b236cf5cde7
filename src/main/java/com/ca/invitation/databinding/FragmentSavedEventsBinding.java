/*
 * Binds the fragment_saved_events layout, rooted in a ConstraintLayout, to six required child
 * views held in public final fields. The inflate overloads only create the view tree and
 * optionally attach it to a parent; bind does all lookups and is the single place that constructs
 * an instance. A missing child ends bind with a NullPointerException naming the resource id, so
 * holders can use every field without null checks.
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

public final class FragmentSavedEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout rather than a button widget, so click handling for it is set on the layout
   * itself.
   */
  @NonNull
  public final ConstraintLayout btnCreate;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imgDash;

  @NonNull
  public final RecyclerView recyclerDashboard;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvDash;

  private FragmentSavedEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnCreate, @NonNull ImageView imageView5,
      @NonNull ImageView imgDash, @NonNull RecyclerView recyclerDashboard,
      @NonNull TextView textView5, @NonNull TextView tvDash) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.imageView5 = imageView5;
    this.imgDash = imgDash;
    this.recyclerDashboard = recyclerDashboard;
    this.textView5 = textView5;
    this.tvDash = tvDash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater returns the parent instead of the inflated view when it attaches, so
    // attaching is kept out of inflate and done with addView. As a result, attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_saved_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedEventsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the single error path reports.
    int id;
    // Six lookups, from btn_create to tv_dash, run in order. Each one writes id before searching,
    // so the first missing view decides the message: a tree lacking img_dash and tv_dash reports
    // img_dash.
    missingId: {
      id = R.id.btn_create;
      ConstraintLayout btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.img_dash;
      ImageView imgDash = ViewBindings.findChildViewById(rootView, id);
      if (imgDash == null) {
        break missingId;
      }

      id = R.id.recycler_dashboard;
      RecyclerView recyclerDashboard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDashboard == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_dash;
      TextView tvDash = ViewBindings.findChildViewById(rootView, id);
      if (tvDash == null) {
        break missingId;
      }

      // The instance is built only here, after every lookup has returned a view; a root that is
      // not a ConstraintLayout fails the cast with ClassCastException.
      return new FragmentSavedEventsBinding((ConstraintLayout) rootView, btnCreate, imageView5,
          imgDash, recyclerDashboard, textView5, tvDash);
    }
    // Turns the numeric id into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
