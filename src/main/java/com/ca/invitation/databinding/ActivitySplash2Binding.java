/*
 * Binds the splash layout to a single typed reference. inflate builds the tree and hands it to
 * bind, which looks up the image by id. bind then wraps the image and the root in a new binding,
 * or throws if the image is missing.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class ActivitySplash2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView splash;

  private ActivitySplash2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView splash) {
    this.rootView = rootView;
    this.splash = splash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplash2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplash2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplash2Binding bind(@NonNull View rootView) {
    int id;
    // The id is set before the lookup, so if the lookup fails the exception below can name the
    // missing view.
    missingId: {
      id = R.id.splash;
      ImageView splash = ViewBindings.findChildViewById(rootView, id);
      if (splash == null) {
        break missingId;
      }

      // The root passed in must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivitySplash2Binding((RelativeLayout) rootView, splash);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
