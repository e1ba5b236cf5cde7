/*
 * Gives typed, non-null references to six views of the fragment_backgrounds layout plus its
 * ConstraintLayout root. inflate builds the view tree and bind resolves the ids in a fixed order,
 * checking bg_recycler_view first and togg_btn1 last. The first null result ends the lookups and
 * becomes a NullPointerException naming that id. Nothing is mutable after construction.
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
 * Binding for fragment_backgrounds: the background category list and the camera, gallery and AI buttons.
 */
public final class FragmentBackgroundsBinding implements ViewBinding {
  /**
   * Not public: callers get the root through getRoot, which returns it as a ConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bgRecyclerView;

  @NonNull
  public final ConstraintLayout cameraBtn;

  @NonNull
  public final ConstraintLayout galleryBtn;

  @NonNull
  public final ConstraintLayout generateaiBtn;

  @NonNull
  public final ImageView proTag;

  @NonNull
  public final RelativeLayout toggBtn1;

  /**
   * Only bind calls this, after all six lookups have returned non-null views.
   */
  private FragmentBackgroundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bgRecyclerView, @NonNull ConstraintLayout cameraBtn,
      @NonNull ConstraintLayout galleryBtn, @NonNull ConstraintLayout generateaiBtn,
      @NonNull ImageView proTag, @NonNull RelativeLayout toggBtn1) {
    this.rootView = rootView;
    this.bgRecyclerView = bgRecyclerView;
    this.cameraBtn = cameraBtn;
    this.galleryBtn = galleryBtn;
    this.generateaiBtn = generateaiBtn;
    this.proTag = proTag;
    this.toggBtn1 = toggBtn1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackgroundsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree comes back detached, and the root's own
    // layout_* attributes are not turned into layout params because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackgroundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root is returned; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_backgrounds, parent, false);
    // The root is added only after inflation, as the parent's last child, with the layout params
    // the inflater derived from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackgroundsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bg_recycler_view;
      // The type comes from the assignment target. A view with id bg_recycler_view that is not a
      // RecyclerView fails with ClassCastException instead of giving null.
      RecyclerView bgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bgRecyclerView == null) {
        break missingId;
      }

      id = R.id.cameraBtn;
      ConstraintLayout cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.galleryBtn;
      ConstraintLayout galleryBtn = ViewBindings.findChildViewById(rootView, id);
      if (galleryBtn == null) {
        break missingId;
      }

      id = R.id.generateaiBtn;
      ConstraintLayout generateaiBtn = ViewBindings.findChildViewById(rootView, id);
      if (generateaiBtn == null) {
        break missingId;
      }

      id = R.id.proTag;
      ImageView proTag = ViewBindings.findChildViewById(rootView, id);
      if (proTag == null) {
        break missingId;
      }

      id = R.id.togg_btn1;
      RelativeLayout toggBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (toggBtn1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentBackgroundsBinding((ConstraintLayout) rootView, bgRecyclerView, cameraBtn,
          galleryBtn, generateaiBtn, proTag, toggBtn1);
    }
    // Example: if cameraBtn and proTag are both absent, the block breaks at cameraBtn, so only
    // that id is reported and proTag is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
