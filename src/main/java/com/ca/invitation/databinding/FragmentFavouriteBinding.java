/*
 * Gives typed, non-null references to three views of the fragment_favourite layout: an ImageView,
 * a RecyclerView and a RelativeLayout. Inflating goes through bind. bind either returns a complete
 * binding or throws a NullPointerException naming the first of img_emptyfav, recycler_favourite
 * and togg_btn3 that is absent.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

/**
 * Binding for fragment_favourite: the favourites list, its empty image and the drawer toggle.
 */
public final class FragmentFavouriteBinding implements ViewBinding {
  /**
   * Exposed through getRoot rather than as a public field like the child views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgEmptyfav;

  @NonNull
  public final RecyclerView recyclerFavourite;

  @NonNull
  public final RelativeLayout toggBtn3;

  /**
   * Reached only from bind, once each of the three views has been found.
   */
  private FragmentFavouriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgEmptyfav, @NonNull RecyclerView recyclerFavourite,
      @NonNull RelativeLayout toggBtn3) {
    this.rootView = rootView;
    this.imgEmptyfav = imgEmptyfav;
    this.recyclerFavourite = recyclerFavourite;
    this.toggBtn3 = toggBtn3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root has no layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root is returned; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_favourite, parent, false);
    // A false flag leaves the caller to add the root itself; true appends it to parent as its last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_emptyfav;
      // Searches under rootView only, so an img_emptyfav elsewhere in the window is not found. A
      // non-ImageView under this id throws ClassCastException.
      ImageView imgEmptyfav = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyfav == null) {
        break missingId;
      }

      id = R.id.recycler_favourite;
      RecyclerView recyclerFavourite = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFavourite == null) {
        break missingId;
      }

      id = R.id.togg_btn3;
      RelativeLayout toggBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (toggBtn3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentFavouriteBinding((ConstraintLayout) rootView, imgEmptyfav,
          recyclerFavourite, toggBtn3);
    }
    // Example: if recycler_favourite is absent, id was set to R.id.recycler_favourite just before
    // the break and togg_btn3 is not checked. The exception message ends in id/recycler_favourite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
