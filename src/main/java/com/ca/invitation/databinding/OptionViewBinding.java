/*
 * Binds option_view, whose views are added directly into a caller-supplied parent rather than
 * under a root of their own, so that parent serves as the root. inflate therefore requires a
 * parent, inflates into it and calls bind on the parent. bind finds content, divider and title
 * beneath the parent or throws naming the first one absent.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class OptionViewBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent received the inflated views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  private OptionViewBinding(@NonNull View rootView, @NonNull FrameLayout content,
      @NonNull View divider, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.divider = divider;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parent-less overload, since the inflated contents need a parent to be added to.
   */
  @NonNull
  public static OptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly despite @NonNull, so a null parent fails here with the message "parent"
    // rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent; calling this twice on one
    // parent adds a second set, and lookups then return whichever match is found first.
    inflater.inflate(R.layout.option_view, parent);
    // bind receives parent, not the inflated views, so getRoot later returns parent.
    return bind(parent);
  }

  @NonNull
  public static OptionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // No cast is needed because the root is stored as View.
      return new OptionViewBinding(rootView, content, divider, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
