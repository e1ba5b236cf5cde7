/*
 * Wraps the custom_dialog_for_drafts layout, whose RelativeLayout root holds a LinearLayout, an
 * ImageView and three Buttons. Inflation passes through bind, which returns a fully populated
 * binding or throws an exception naming the missing view. Click handling is left to whoever holds
 * the returned fields.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class CustomDialogForDraftsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btns;

  @NonNull
  public final ImageView crossForDialogDraft;

  @NonNull
  public final Button deleteItem;

  @NonNull
  public final Button duplicateItem;

  @NonNull
  public final Button editItem;

  /**
   * Reached only through bind, once all five children were found.
   */
  private CustomDialogForDraftsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btns, @NonNull ImageView crossForDialogDraft,
      @NonNull Button deleteItem, @NonNull Button duplicateItem, @NonNull Button editItem) {
    this.rootView = rootView;
    this.btns = btns;
    this.crossForDialogDraft = crossForDialogDraft;
    this.deleteItem = deleteItem;
    this.duplicateItem = duplicateItem;
    this.editItem = editItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attach, so the root gets no LayoutParams from a
   * container.
   */
  @NonNull
  public static CustomDialogForDraftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogForDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done below instead, so bind always receives the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.custom_dialog_for_drafts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogForDraftsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order btns, crossForDialogDraft, delete_item, duplicate_item, edit_item.
    // The first one missing stops the chain and is the one reported.
    missingId: {
      id = R.id.btns;
      LinearLayout btns = ViewBindings.findChildViewById(rootView, id);
      if (btns == null) {
        break missingId;
      }

      id = R.id.crossForDialogDraft;
      ImageView crossForDialogDraft = ViewBindings.findChildViewById(rootView, id);
      if (crossForDialogDraft == null) {
        break missingId;
      }

      id = R.id.delete_item;
      Button deleteItem = ViewBindings.findChildViewById(rootView, id);
      if (deleteItem == null) {
        break missingId;
      }

      id = R.id.duplicate_item;
      Button duplicateItem = ViewBindings.findChildViewById(rootView, id);
      if (duplicateItem == null) {
        break missingId;
      }

      id = R.id.edit_item;
      Button editItem = ViewBindings.findChildViewById(rootView, id);
      if (editItem == null) {
        break missingId;
      }

      // When every child exists but the root is not a RelativeLayout, this throws
      // ClassCastException instead of the missing-view error.
      return new CustomDialogForDraftsBinding((RelativeLayout) rootView, btns, crossForDialogDraft,
          deleteItem, duplicateItem, editItem);
    }
    // Only reached by a break, with id set to the failed lookup. Its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
