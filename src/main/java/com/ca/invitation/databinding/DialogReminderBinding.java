/*
 * Binds the dialog_reminder layout: a RelativeLayout root holding a LinearLayout, a Button and two
 * TextViews. inflate creates the tree and passes it to bind. bind returns the binding only when
 * all four children are found by id, and otherwise throws naming the first one missing.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class DialogReminderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btns;

  @NonNull
  public final Button cancelBtnReminder;

  @NonNull
  public final TextView textDraftExit;

  @NonNull
  public final TextView textDraftExitMain;

  private DialogReminderBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btns,
      @NonNull Button cancelBtnReminder, @NonNull TextView textDraftExit,
      @NonNull TextView textDraftExitMain) {
    this.rootView = rootView;
    this.btns = btns;
    this.cancelBtnReminder = cancelBtnReminder;
    this.textDraftExit = textDraftExit;
    this.textDraftExitMain = textDraftExitMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and no attachment; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached inside the inflate call, so the returned view is always the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_reminder, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReminderBinding bind(@NonNull View rootView) {
    // Keeps the id under search so the throw below can name the view that broke the loop out of
    // the block.
    int id;
    missingId: {
      id = R.id.btns;
      // Lookups stop at the first null. If btns is absent, the later views are never searched and
      // btns is reported.
      LinearLayout btns = ViewBindings.findChildViewById(rootView, id);
      if (btns == null) {
        break missingId;
      }

      id = R.id.cancelBtnReminder;
      Button cancelBtnReminder = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtnReminder == null) {
        break missingId;
      }

      id = R.id.textDraftExit;
      TextView textDraftExit = ViewBindings.findChildViewById(rootView, id);
      if (textDraftExit == null) {
        break missingId;
      }

      id = R.id.textDraftExitMain;
      TextView textDraftExitMain = ViewBindings.findChildViewById(rootView, id);
      if (textDraftExitMain == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; the cast throws ClassCastException for any other type once
      // all children are found.
      return new DialogReminderBinding((RelativeLayout) rootView, btns, cancelBtnReminder,
          textDraftExit, textDraftExitMain);
    }
    // The missing id is turned into its resource name before the exception is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
