/*
 * Binds the native ad layout, a ConstraintLayout root with one required FrameLayout descendant,
 * adContainer. The inflate overloads build the tree, and bind either finds the container or throws
 * naming its id.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class ViewNativeAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Refers to the same object as rootView and getRoot(), not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout mainNativeLayout;

  private ViewNativeAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ConstraintLayout mainNativeLayout) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.mainNativeLayout = mainNativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately so the returned view is the new root, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNativeAdBinding bind(@NonNull View rootView) {
    // The lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is this view, so ad_container is the only view
      // that can reach the error path.
      ConstraintLayout mainNativeLayout = (ConstraintLayout) rootView;

      return new ViewNativeAdBinding((ConstraintLayout) rootView, adContainer, mainNativeLayout);
    }
    // Example: if no descendant has ad_container, id still holds R.id.ad_container, and the
    // message ends with a resource name of the form package:id/ad_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
