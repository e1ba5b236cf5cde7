/*
 * Holds typed references to the views of the exit-editing-mode dialog layout under a
 * RelativeLayout root: a native ad view, yes and no buttons, a LinearLayout and a TextView.
 * inflate creates the layout detached, optionally adds it to the parent, and passes the root to
 * bind. bind looks up the five children by id in order and throws with the name of the first one
 * missing. Unlike the exit-editing dialog binding it has no save-drafts button, and its ad view
 * uses the id ad_view_container2.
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

public final class ExitEditingmodeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdvanceNativeAdView adViewContainer2;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final LinearLayout btns;

  @NonNull
  public final TextView textDraftExit;

  /**
   * Private; bind calls it only once all five lookups have found their views.
   */
  private ExitEditingmodeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AdvanceNativeAdView adViewContainer2, @NonNull Button btnNo, @NonNull Button btnYes,
      @NonNull LinearLayout btns, @NonNull TextView textDraftExit) {
    this.rootView = rootView;
    this.adViewContainer2 = adViewContainer2;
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
  public static ExitEditingmodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitEditingmodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root bind expects; the parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.exit_editingmode_dialog, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitEditingmodeDialogBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      // This looks up ad_view_container2, not ad_view_container, so this class binds only a layout
      // that declares that id.
      id = R.id.ad_view_container2;
      AdvanceNativeAdView adViewContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer2 == null) {
        break missingId;
      }

      // The btn_no, btn_yes, btns and textDraftExit ids are also used by the other exit dialog
      // bindings. Each lookup searches only under this root, so there is no clash.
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

      // The RelativeLayout cast comes after all lookups and throws ClassCastException if the
      // layout root is of another type.
      return new ExitEditingmodeDialogBinding((RelativeLayout) rootView, adViewContainer2, btnNo,
          btnYes, btns, textDraftExit);
    }
    // id holds the id that failed; getResourceName turns it into a "package:type/name" string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
