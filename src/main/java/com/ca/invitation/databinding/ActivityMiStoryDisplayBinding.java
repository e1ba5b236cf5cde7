/*
 * Binds the activity_mi_story_display layout, whose ConstraintLayout root must hold a ViewPager2
 * with id vpMiStoryViewPager. inflate builds the tree and calls bind, which either returns a
 * binding holding that pager or throws a NullPointerException naming its id.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ca.invitation.R;

public final class ActivityMiStoryDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 vpMiStoryViewPager;

  private ActivityMiStoryDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 vpMiStoryViewPager) {
    this.rootView = rootView;
    this.vpMiStoryViewPager = vpMiStoryViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiStoryDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiStoryDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mi_story_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiStoryDisplayBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, the labeled block exits early only when the pager is absent,
    // and id then holds its id for the message.
    missingId: {
      id = R.id.vpMiStoryViewPager;
      ViewPager2 vpMiStoryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vpMiStoryViewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type fails here
      // with ClassCastException.
      return new ActivityMiStoryDisplayBinding((ConstraintLayout) rootView, vpMiStoryViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
