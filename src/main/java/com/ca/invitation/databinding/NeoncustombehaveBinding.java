/*
 * Binds the neoncustombehave layout, a RelativeLayout root holding three required text views.
 * mainNeon is not searched for like the others: it is the root view itself, so mainNeon and
 * getRoot refer to the same object. bind then checks neon_value, neon_value_shadow and
 * neon_value_stroke in that order. It throws a NullPointerException naming the first one missing.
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

public final class NeoncustombehaveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, set from the cast root in bind.
   */
  @NonNull
  public final RelativeLayout mainNeon;

  @NonNull
  public final TextView neonValue;

  @NonNull
  public final TextView neonValueShadow;

  @NonNull
  public final TextView neonValueStroke;

  private NeoncustombehaveBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainNeon, @NonNull TextView neonValue,
      @NonNull TextView neonValueShadow, @NonNull TextView neonValueStroke) {
    this.rootView = rootView;
    this.mainNeon = mainNeon;
    this.neonValue = neonValue;
    this.neonValueShadow = neonValueShadow;
    this.neonValueStroke = neonValueStroke;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeoncustombehaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeoncustombehaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; a true attachToParent needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.neoncustombehave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeoncustombehaveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even if all three text views exist.
      RelativeLayout mainNeon = (RelativeLayout) rootView;

      id = R.id.neon_value;
      TextView neonValue = ViewBindings.findChildViewById(rootView, id);
      if (neonValue == null) {
        break missingId;
      }

      // Reached only if neon_value was found; if this one is missing, id stays at
      // neon_value_shadow and the message names it.
      id = R.id.neon_value_shadow;
      TextView neonValueShadow = ViewBindings.findChildViewById(rootView, id);
      if (neonValueShadow == null) {
        break missingId;
      }

      id = R.id.neon_value_stroke;
      TextView neonValueStroke = ViewBindings.findChildViewById(rootView, id);
      if (neonValueStroke == null) {
        break missingId;
      }

      return new NeoncustombehaveBinding((RelativeLayout) rootView, mainNeon, neonValue,
          neonValueShadow, neonValueStroke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
