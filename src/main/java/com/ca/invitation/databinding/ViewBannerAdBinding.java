/*
 * Binds the view_banner_ad resource: inflate builds the tree, then bind finds three child views
 * under the root by id and exposes the root itself as mainBannerLayout. A missing id stops binding
 * with an exception naming it.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

/**
 * After bind, rootView and mainBannerLayout hold the same object, so getRoot and mainBannerLayout
 * are interchangeable.
 */
public final class ViewBannerAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adslayout;

  @NonNull
  public final ImageView crossbannerAd;

  @NonNull
  public final LinearLayout mainAdlayout;

  @NonNull
  public final ConstraintLayout mainBannerLayout;

  private ViewBannerAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adslayout, @NonNull ImageView crossbannerAd,
      @NonNull LinearLayout mainAdlayout, @NonNull ConstraintLayout mainBannerLayout) {
    this.rootView = rootView;
    this.adslayout = adslayout;
    this.crossbannerAd = crossbannerAd;
    this.mainAdlayout = mainAdlayout;
    this.mainBannerLayout = mainBannerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only three lookups run, in field order, and id keeps the first one that returns null for the
    // message below.
    missingId: {
      id = R.id.adslayout;
      RelativeLayout adslayout = ViewBindings.findChildViewById(rootView, id);
      if (adslayout == null) {
        break missingId;
      }

      id = R.id.crossbannerAd;
      ImageView crossbannerAd = ViewBindings.findChildViewById(rootView, id);
      if (crossbannerAd == null) {
        break missingId;
      }

      id = R.id.main_adlayout;
      LinearLayout mainAdlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainAdlayout == null) {
        break missingId;
      }

      // The root is not searched for, since findChildViewById looks only below it. It is cast and
      // reused as mainBannerLayout, and a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout mainBannerLayout = (ConstraintLayout) rootView;

      return new ViewBannerAdBinding((ConstraintLayout) rootView, adslayout, crossbannerAd,
          mainAdlayout, mainBannerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
