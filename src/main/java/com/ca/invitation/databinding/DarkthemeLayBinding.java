/*
 * Binds the darktheme_lay layout, a LinearLayout holding a single Switch. inflate builds the tree
 * and passes it to bind, which either returns the binding or throws when the switch is absent.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class DarkthemeLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch btnDarktheme;

  private DarkthemeLayBinding(@NonNull LinearLayout rootView, @NonNull Switch btnDarktheme) {
    this.rootView = rootView;
    this.btnDarktheme = btnDarktheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DarkthemeLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must add getRoot() to its own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkthemeLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind always receives the layout root. Attaching, when asked for,
    // happens on the next line and throws if parent is null.
    View root = inflater.inflate(R.layout.darktheme_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkthemeLayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_darktheme;
      // Only one required child, so a failed lookup always reports btn_darktheme.
      Switch btnDarktheme = ViewBindings.findChildViewById(rootView, id);
      if (btnDarktheme == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new DarkthemeLayBinding((LinearLayout) rootView, btnDarktheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
