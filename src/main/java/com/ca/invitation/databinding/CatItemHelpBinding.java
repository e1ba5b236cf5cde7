/*
 * Binds cat_item_help, a RelativeLayout root with one required TextView child, logo_text. Both
 * inflate overloads end in bind, which either finds that child and returns the binding or throws
 * naming the missing ID.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class CatItemHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView logoText;

  private CatItemHelpBinding(@NonNull RelativeLayout rootView, @NonNull TextView logoText) {
    this.rootView = rootView;
    this.logoText = logoText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatItemHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatItemHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached to keep the parent's layout params, then added to parent
    // only if attachToParent is true; a null parent then fails at addView.
    View root = inflater.inflate(R.layout.cat_item_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatItemHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.logo_text;
      TextView logoText = ViewBindings.findChildViewById(rootView, id);
      if (logoText == null) {
        break missingId;
      }

      // Reached only when logo_text was found; the cast requires the root to be a RelativeLayout,
      // or it throws ClassCastException.
      return new CatItemHelpBinding((RelativeLayout) rootView, logoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
