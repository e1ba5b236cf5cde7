/*
 * Gives typed, non-null references to three views of the fragment_dashboard layout: a TabLayout, a
 * RelativeLayout and a ViewPager2. inflate produces the tree and bind looks each id up beneath the
 * root. It builds the binding only when all three are present, and otherwise throws for the first
 * absent one.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ca.invitation.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_dashboard: the event tabs, their pager and the drawer toggle.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayoutDashboard;

  @NonNull
  public final RelativeLayout toggBtn2;

  @NonNull
  public final ViewPager2 viewPagerDashboard;

  /**
   * Private, so a binding holding a null view cannot be built.
   */
  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayoutDashboard, @NonNull RelativeLayout toggBtn2,
      @NonNull ViewPager2 viewPagerDashboard) {
    this.rootView = rootView;
    this.tabLayoutDashboard = tabLayoutDashboard;
    this.toggBtn2 = toggBtn2;
    this.viewPagerDashboard = viewPagerDashboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the result is a detached tree for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root is returned; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tab_layout_dashboard;
      // Each lookup walks the root's children and their descendants. TabLayout here comes from the
      // Material components library, and a view of a different class under this id throws
      // ClassCastException on assignment.
      TabLayout tabLayoutDashboard = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDashboard == null) {
        break missingId;
      }

      id = R.id.togg_btn2;
      RelativeLayout toggBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (toggBtn2 == null) {
        break missingId;
      }

      id = R.id.view_pager_dashboard;
      ViewPager2 viewPagerDashboard = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerDashboard == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, tabLayoutDashboard, toggBtn2,
          viewPagerDashboard);
    }
    // Worked case: with tab_layout_dashboard present and togg_btn2 missing, id equals
    // R.id.togg_btn2 and view_pager_dashboard is skipped. getResourceName then turns the int into
    // a package:id/togg_btn2 string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
