/*
 * Binds item_pop_search to typed fields for its root, an image field named checkBox and a title
 * text. Both inflate overloads and bind follow one path: the layout is inflated unattached and
 * optionally added to the parent. bind then looks up checkBox before title and throws
 * NullPointerException with the resource name of the first view that is missing.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

/**
 * Binding for item_pop_search, one search suggestion: its icon and text.
 */
public final class ItemPopSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed ImageView despite its name, so the view with this id must be an ImageView or a subclass,
   * and callers set images on it rather than a checked state.
   */
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView title;

  private ItemPopSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkBox,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params here;
    // the container that adds the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root is returned; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_pop_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopSearchBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // checkBox is looked up first, so when both views are absent the error names checkBox.
      id = R.id.checkBox;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemPopSearchBinding((ConstraintLayout) rootView, checkBox, title);
    }
    // Only reached after a break, so id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
