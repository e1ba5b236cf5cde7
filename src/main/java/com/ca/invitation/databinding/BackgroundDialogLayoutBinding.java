/*
 * Binds background_dialog_layout, whose root is a LinearLayout, to six typed child references,
 * among them a BannerAdView, a TabLayout and a ViewPager2. inflate passes the inflated tree to
 * bind. bind resolves the six IDs in order and builds the object only when all are present;
 * otherwise it throws with the name of the first missing ID. The class only holds these
 * references, and nothing here links tabs to viewPagerBg.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ca.invitation.CustomAdView.BannerAdView;
import com.ca.invitation.R;
import com.google.android.material.tabs.TabLayout;

public final class BackgroundDialogLayoutBinding implements ViewBinding {
  /**
   * The root field is typed as LinearLayout, and getRoot returns this same instance, so callers
   * can use LinearLayout methods without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerAdView adLayoutBackground;

  @NonNull
  public final ImageView backDown;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ConstraintLayout topbarBackground;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final ViewPager2 viewPagerBg;

  private BackgroundDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BannerAdView adLayoutBackground, @NonNull ImageView backDown,
      @NonNull TabLayout tabs, @NonNull ConstraintLayout topbarBackground,
      @NonNull TextView tvText, @NonNull ViewPager2 viewPagerBg) {
    this.rootView = rootView;
    this.adLayoutBackground = adLayoutBackground;
    this.backDown = backDown;
    this.tabs = tabs;
    this.topbarBackground = topbarBackground;
    this.tvText = tvText;
    this.viewPagerBg = viewPagerBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackgroundDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent's layout params still apply, then attached
    // by hand only on request; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.background_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent view. If topbar_background is missing, the thrown message
    // names it, and tvText and view_pager_bg are never looked up.
    missingId: {
      id = R.id.adLayoutBackground;
      BannerAdView adLayoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutBackground == null) {
        break missingId;
      }

      id = R.id.backDown;
      ImageView backDown = ViewBindings.findChildViewById(rootView, id);
      if (backDown == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.topbar_background;
      ConstraintLayout topbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (topbarBackground == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view_pager_bg;
      ViewPager2 viewPagerBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBg == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout; another root type
      // throws ClassCastException.
      return new BackgroundDialogLayoutBinding((LinearLayout) rootView, adLayoutBackground,
          backDown, tabs, topbarBackground, tvText, viewPagerBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
