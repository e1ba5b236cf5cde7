/*
 * Binds the unsplash_layout resource to typed view references: inflate builds the view tree, bind
 * finds eight required child views under its root by id, and the private constructor keeps them,
 * with the root, in final fields. Callers either inflate through one of the inflate methods or
 * pass an existing tree to bind, then read the public fields or getRoot. Lookups run once, and a
 * missing id stops binding with an exception naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

/**
 * Only bind creates instances, and only after every lookup succeeds, so no public field is ever
 * null.
 */
public final class UnsplashLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final ConstraintLayout constraints;

  @NonNull
  public final TextView doneUnsplashbtn;

  @NonNull
  public final RecyclerView recyclerSearchUnsplash;

  @NonNull
  public final RecyclerView recyclerUnsplash;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final ConstraintLayout topbar;

  @NonNull
  public final ImageView unsplashBackbtn;

  private UnsplashLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearSearch, @NonNull ConstraintLayout constraints,
      @NonNull TextView doneUnsplashbtn, @NonNull RecyclerView recyclerSearchUnsplash,
      @NonNull RecyclerView recyclerUnsplash, @NonNull EditText searchBar,
      @NonNull ConstraintLayout topbar, @NonNull ImageView unsplashBackbtn) {
    this.rootView = rootView;
    this.clearSearch = clearSearch;
    this.constraints = constraints;
    this.doneUnsplashbtn = doneUnsplashbtn;
    this.recyclerSearchUnsplash = recyclerSearchUnsplash;
    this.recyclerUnsplash = recyclerUnsplash;
    this.searchBar = searchBar;
    this.topbar = topbar;
    this.unsplashBackbtn = unsplashBackbtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnsplashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the layout_
    // attributes on the layout's root element are ignored until the caller adds the root with its
    // own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnsplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so it returns the inflated root instead of the
    // parent. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.unsplash_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnsplashLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id holding the first missing view's
    // id, and the views after it are not checked.
    missingId: {
      id = R.id.clearSearch;
      ImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.constraints;
      ConstraintLayout constraints = ViewBindings.findChildViewById(rootView, id);
      if (constraints == null) {
        break missingId;
      }

      id = R.id.doneUnsplashbtn;
      TextView doneUnsplashbtn = ViewBindings.findChildViewById(rootView, id);
      if (doneUnsplashbtn == null) {
        break missingId;
      }

      id = R.id.recyclerSearchUnsplash;
      RecyclerView recyclerSearchUnsplash = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearchUnsplash == null) {
        break missingId;
      }

      id = R.id.recyclerUnsplash;
      RecyclerView recyclerUnsplash = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUnsplash == null) {
        break missingId;
      }

      id = R.id.searchBar;
      EditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.topbar;
      ConstraintLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.unsplashBackbtn;
      ImageView unsplashBackbtn = ViewBindings.findChildViewById(rootView, id);
      if (unsplashBackbtn == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new UnsplashLayoutBinding((ConstraintLayout) rootView, clearSearch, constraints,
          doneUnsplashbtn, recyclerSearchUnsplash, recyclerUnsplash, searchBar, topbar,
          unsplashBackbtn);
    }
    // Example: if searchBar is absent, id is R.id.searchBar and getResourceName gives a name of
    // the form package:id/searchBar. The exception message is the fixed prefix followed by that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
