/*
 * Wraps an inflated template_cat_detail view tree in typed references. inflate builds the tree and
 * hands it to bind, which looks up the app bar, back button, grid and title once and keeps them in
 * final fields, so callers read views with no further lookups. bind checks each id in a fixed
 * order and stops at the first one missing, so the object is built only when all four are found.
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
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for template_cat_detail, one category page: its title bar and thumbnail grid.
 */
public final class TemplateCatDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView cardRecyclerView;

  @NonNull
  public final TextView catName;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private TemplateCatDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView back, @NonNull RecyclerView cardRecyclerView, @NonNull TextView catName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.cardRecyclerView = cardRecyclerView;
    this.catName = catName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind was given and cast once.
    return rootView;
  }

  @NonNull
  public static TemplateCatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root gets no LayoutParams from its XML layout_ attributes
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root is returned; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.template_cat_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCatDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Views are searched below rootView by id, and this order decides which id the error names
      // when several are missing; if both back and cat_name are absent, for example, the message
      // names back.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.card_recycler_view;
      RecyclerView cardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      id = R.id.cat_name;
      TextView catName = ViewBindings.findChildViewById(rootView, id);
      if (catName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new TemplateCatDetailBinding((ConstraintLayout) rootView, appbar, back,
          cardRecyclerView, catName);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
