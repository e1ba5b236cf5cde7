/*
 * Binds item_tiles_templates to typed fields for its root, a thumbnail image and a name text. It
 * looks up the same two ids as ItemCustomRsvpBinding, imageCustomRsvp and then tvCustomRsvp, but
 * in a different layout, so both ids must exist in both layouts. bind throws NullPointerException
 * naming the first view that is missing; when it succeeds, every field is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

/**
 * Binding for item_tiles_templates, one category tile: its thumbnail and name.
 */
public final class ItemTilesTemplatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Carries the RSVP name because the id is shared, but here the view is the tile's thumbnail.
   */
  @NonNull
  public final ImageView imageCustomRsvp;

  @NonNull
  public final TextView tvCustomRsvp;

  /**
   * Private, so a binding exists only after bind has found both views.
   */
  private ItemTilesTemplatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCustomRsvp, @NonNull TextView tvCustomRsvp) {
    this.rootView = rootView;
    this.imageCustomRsvp = imageCustomRsvp;
    this.tvCustomRsvp = tvCustomRsvp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTilesTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTilesTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root is returned; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_tiles_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTilesTemplatesBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageCustomRsvp;
      ImageView imageCustomRsvp = ViewBindings.findChildViewById(rootView, id);
      if (imageCustomRsvp == null) {
        break missingId;
      }

      id = R.id.tvCustomRsvp;
      TextView tvCustomRsvp = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomRsvp == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemTilesTemplatesBinding((ConstraintLayout) rootView, imageCustomRsvp,
          tvCustomRsvp);
    }
    // Runs only on the failure path, turning the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
