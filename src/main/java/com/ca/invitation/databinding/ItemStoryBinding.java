/*
 * Binds item_story to typed fields for its root, a MiStoryView story circle and a name text.
 * inflate adds the root to the parent only after inflating it, then calls bind. bind resolves
 * msvStory before tvUserName and throws NullPointerException naming the first one absent.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;
import com.ca.invitation.StoriesModule.StoryView.MiStoryView;

/**
 * Binding for item_story, one story circle and its name.
 */
public final class ItemStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A click on this view launches nothing until setImageUrls and setLauncher have been called;
   * without setActivity, the intent is built from the view's own context.
   */
  @NonNull
  public final MiStoryView msvStory;

  @NonNull
  public final TextView tvUserName;

  private ItemStoryBinding(@NonNull ConstraintLayout rootView, @NonNull MiStoryView msvStory,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.msvStory = msvStory;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root is returned; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.msvStory;
      // The lookup result is typed as MiStoryView, so the view with this id in item_story must be
      // that class or a subclass.
      MiStoryView msvStory = ViewBindings.findChildViewById(rootView, id);
      if (msvStory == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if item_story's root is not a ConstraintLayout.
      return new ItemStoryBinding((ConstraintLayout) rootView, msvStory, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
