/*
 * Wraps the view tree inflated from the fragment_my_work layout, whose root is a LinearLayout, and
 * exposes its six required child views as public final fields. Callers either inflate the layout
 * through one of the two inflate overloads or pass an already inflated tree to bind. Both paths
 * end in bind, which looks up each child by id before the private constructor runs. So a returned
 * instance never holds a null field, and an absent child ends binding with a NullPointerException
 * that names its id.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ca.invitation.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMyWorkBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot with the concrete LinearLayout type, narrowing the
   * plain View that the ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout toggBtn;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMyWorkBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TabLayout tabLayout, @NonNull TextView titleText, @NonNull RelativeLayout toggBtn,
      @NonNull RelativeLayout topBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.toggBtn = toggBtn;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the caller is
    // left to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; attachToRoot stays false so
    // LayoutInflater returns the inflated root rather than the parent, which is what bind needs.
    // Attaching then happens by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWorkBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the single error path reports.
    int id;
    // Lookups run in this order and stop at the first null. For example, if both top_bar and
    // view_pager are absent, id still holds R.id.top_bar when the break runs, so only top_bar is
    // named.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.togg_btn;
      RelativeLayout toggBtn = ViewBindings.findChildViewById(rootView, id);
      if (toggBtn == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast assumes the layout root is a
      // LinearLayout and otherwise fails with ClassCastException.
      return new FragmentMyWorkBinding((LinearLayout) rootView, appbar, tabLayout, titleText,
          toggBtn, topBar, viewPager);
    }
    // getResourceName gives the full package:type/entry form of the id held when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
