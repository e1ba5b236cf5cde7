/*
 * Holds typed references to the views of the exit-editing dialog layout, whose root is a
 * RelativeLayout: a native ad view, three buttons, a LinearLayout and a TextView. inflate builds
 * the layout detached, optionally adds it to the parent, then hands the root to bind. bind finds
 * each child by id in a fixed order and throws naming the first id that is absent, so a returned
 * binding has all six child fields set.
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

import com.ca.invitation.CustomAdView.AdvanceNativeAdView;
import com.ca.invitation.R;

public final class ExitEditingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdvanceNativeAdView adViewContainer;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnSavedrafts;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final LinearLayout btns;

  @NonNull
  public final TextView textDraftExit;

  /**
   * Private; reached only from bind once each child lookup has returned a view.
   */
  private ExitEditingDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AdvanceNativeAdView adViewContainer, @NonNull Button btnNo,
      @NonNull Button btnSavedrafts, @NonNull Button btnYes, @NonNull LinearLayout btns,
      @NonNull TextView textDraftExit) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btnNo = btnNo;
    this.btnSavedrafts = btnSavedrafts;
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
  public static ExitEditingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitEditingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the dialog layout's own root; the parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.exit_editing_dialog, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitEditingDialogBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      // The lookup's result is cast to AdvanceNativeAdView at this assignment, so a view with this
      // id of another class throws ClassCastException here.
      id = R.id.ad_view_container;
      AdvanceNativeAdView adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      // This lookup makes btn_savedrafts required: a layout without it cannot be bound at all.
      id = R.id.btn_savedrafts;
      Button btnSavedrafts = ViewBindings.findChildViewById(rootView, id);
      if (btnSavedrafts == null) {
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

      // The root is cast to RelativeLayout only after every child was found, so a missing child is
      // reported ahead of a wrong root type.
      return new ExitEditingDialogBinding((RelativeLayout) rootView, adViewContainer, btnNo,
          btnSavedrafts, btnYes, btns, textDraftExit);
    }
    // id holds the id that failed; getResourceName turns it into a readable "package:type/name"
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
