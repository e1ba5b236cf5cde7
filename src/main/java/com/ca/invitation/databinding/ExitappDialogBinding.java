/*
 * Holds typed references to the views of the exit-app dialog layout under a RelativeLayout root: a
 * FrameLayout ad container, yes and no buttons, a LinearLayout and a TextView. inflate inflates
 * the layout without attaching, adds it to the parent on request, then calls bind. bind finds each
 * child by id in a fixed order and throws naming the first one missing. A returned binding has
 * every field set.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class ExitappDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain FrameLayout, unlike the native ad view types used by the exit-editing bindings;
   * whatever goes into it must be added by the caller.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final LinearLayout btns;

  @NonNull
  public final TextView textDraftExit;

  private ExitappDialogBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull Button btnNo, @NonNull Button btnYes, @NonNull LinearLayout btns,
      @NonNull TextView textDraftExit) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.btns = btns;
    this.textDraftExit = textDraftExit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitappDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitappDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the dialog's own root, which bind needs; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.exitapp_dialog, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitappDialogBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      // The first lookup; the lookup order decides which id is reported when more than one view is
      // missing.
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.btns;
      LinearLayout btns = ViewBindings.findChildViewById(rootView, id);
      if (btns == null) {
        break missingId;
      }

      id = R.id.textDraftExit;
      TextView textDraftExit = ViewBindings.findChildViewById(rootView, id);
      if (textDraftExit == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all five children are found, and throws
      // ClassCastException for any other root type.
      return new ExitappDialogBinding((RelativeLayout) rootView, adContainer, btnNo, btnYes, btns,
          textDraftExit);
    }
    // getResourceName turns the failing id into "package:type/name" so the NullPointerException
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
