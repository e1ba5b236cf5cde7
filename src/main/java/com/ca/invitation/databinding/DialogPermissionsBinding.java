/*
 * Holds the views of the dialog_permissions layout: a LinearLayout root with two TextViews and two
 * Buttons. The inflate overloads create the tree and delegate to bind. bind finds all four
 * children by id and builds the binding, or throws naming the first absent one.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class DialogPermissionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discPermissionsTxt;

  @NonNull
  public final Button dontBtnP;

  @NonNull
  public final Button okBtnPD;

  @NonNull
  public final TextView titlePermissionsTxt;

  private DialogPermissionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discPermissionsTxt, @NonNull Button dontBtnP, @NonNull Button okBtnPD,
      @NonNull TextView titlePermissionsTxt) {
    this.rootView = rootView;
    this.discPermissionsTxt = discPermissionsTxt;
    this.dontBtnP = dontBtnP;
    this.okBtnPD = okBtnPD;
    this.titlePermissionsTxt = titlePermissionsTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.dialog_permissions, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionsBinding bind(@NonNull View rootView) {
    // Set before each search, so on a break it holds the id of the missing view.
    int id;
    missingId: {
      id = R.id.disc_permissions_txt;
      // Searches below rootView in field order. When several views are absent, only the first one
      // checked, disc_permissions_txt, is reported.
      TextView discPermissionsTxt = ViewBindings.findChildViewById(rootView, id);
      if (discPermissionsTxt == null) {
        break missingId;
      }

      id = R.id.dont_btn_p;
      Button dontBtnP = ViewBindings.findChildViewById(rootView, id);
      if (dontBtnP == null) {
        break missingId;
      }

      id = R.id.ok_btn_p_d;
      Button okBtnPD = ViewBindings.findChildViewById(rootView, id);
      if (okBtnPD == null) {
        break missingId;
      }

      id = R.id.title_permissions_txt;
      TextView titlePermissionsTxt = ViewBindings.findChildViewById(rootView, id);
      if (titlePermissionsTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException once all
      // lookups pass.
      return new DialogPermissionsBinding((LinearLayout) rootView, discPermissionsTxt, dontBtnP,
          okBtnPD, titlePermissionsTxt);
    }
    // Looks up the resource name of the failing id, so the message shows a name instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
