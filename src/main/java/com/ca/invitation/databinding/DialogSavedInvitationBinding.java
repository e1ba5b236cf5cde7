/*
 * Binds the dialog_saved_invitation layout: a RelativeLayout root holding three Buttons. inflate
 * builds the tree and delegates to bind. bind finds each button by id in turn, then returns the
 * binding or throws naming the first button it could not find.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class DialogSavedInvitationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button exitBtn;

  @NonNull
  public final Button keepEditing;

  private DialogSavedInvitationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelBtn, @NonNull Button exitBtn, @NonNull Button keepEditing) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.exitBtn = exitBtn;
    this.keepEditing = keepEditing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSavedInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSavedInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; attaching, when requested, is a
    // separate step.
    View root = inflater.inflate(R.layout.dialog_saved_invitation, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when asked to attach with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSavedInvitationBinding bind(@NonNull View rootView) {
    // On a break, this holds the id of the button that was not found.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      // Buttons are checked in the order cancelBtn, exitBtn, keepEditing, and the first absent one
      // is the one reported.
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.exitBtn;
      Button exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.keepEditing;
      Button keepEditing = ViewBindings.findChildViewById(rootView, id);
      if (keepEditing == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of another type throws ClassCastException here.
      return new DialogSavedInvitationBinding((RelativeLayout) rootView, cancelBtn, exitBtn,
          keepEditing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
