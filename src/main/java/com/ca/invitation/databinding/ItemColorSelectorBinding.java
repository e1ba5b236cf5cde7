/*
 * Turns item_color_selector into an object that holds its root LinearLayout and eight children.
 * These are resetColor, roundView0 to roundView4 typed as plain View, and roundView5 and
 * roundView6Text typed as ImageView. inflate builds the tree and passes it to bind. bind resolves
 * the children in field order and calls the private constructor only if all eight exist; otherwise
 * it throws with the first missing id's name.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class ItemColorSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView resetColor;

  /**
   * roundView0 to roundView4 are held as View, so callers get only View methods on them, and bind
   * accepts any view class under these ids.
   */
  @NonNull
  public final View roundView0;

  @NonNull
  public final View roundView1;

  @NonNull
  public final View roundView2;

  @NonNull
  public final View roundView3;

  @NonNull
  public final View roundView4;

  /**
   * roundView5 and roundView6Text are held as ImageView. bind therefore needs those ids to be
   * ImageViews and fails with ClassCastException otherwise.
   */
  @NonNull
  public final ImageView roundView5;

  @NonNull
  public final ImageView roundView6Text;

  private ItemColorSelectorBinding(@NonNull LinearLayout rootView, @NonNull ImageView resetColor,
      @NonNull View roundView0, @NonNull View roundView1, @NonNull View roundView2,
      @NonNull View roundView3, @NonNull View roundView4, @NonNull ImageView roundView5,
      @NonNull ImageView roundView6Text) {
    this.rootView = rootView;
    this.resetColor = resetColor;
    this.roundView0 = roundView0;
    this.roundView1 = roundView1;
    this.roundView2 = roundView2;
    this.roundView3 = roundView3;
    this.roundView4 = roundView4;
    this.roundView5 = roundView5;
    this.roundView6Text = roundView6Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied, and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout root itself. Attaching happens just below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_color_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If roundView0 to roundView2 exist but roundView3 does not, id is R.id.roundView3 at the
    // break, and roundView4 onwards are never searched for.
    missingId: {
      id = R.id.reset_color;
      ImageView resetColor = ViewBindings.findChildViewById(rootView, id);
      if (resetColor == null) {
        break missingId;
      }

      id = R.id.roundView0;
      // Because the local is typed View, this lookup can fail only when the id is absent, never
      // because of the view's class.
      View roundView0 = ViewBindings.findChildViewById(rootView, id);
      if (roundView0 == null) {
        break missingId;
      }

      id = R.id.roundView1;
      View roundView1 = ViewBindings.findChildViewById(rootView, id);
      if (roundView1 == null) {
        break missingId;
      }

      id = R.id.roundView2;
      View roundView2 = ViewBindings.findChildViewById(rootView, id);
      if (roundView2 == null) {
        break missingId;
      }

      id = R.id.roundView3;
      View roundView3 = ViewBindings.findChildViewById(rootView, id);
      if (roundView3 == null) {
        break missingId;
      }

      id = R.id.roundView4;
      View roundView4 = ViewBindings.findChildViewById(rootView, id);
      if (roundView4 == null) {
        break missingId;
      }

      id = R.id.roundView5;
      ImageView roundView5 = ViewBindings.findChildViewById(rootView, id);
      if (roundView5 == null) {
        break missingId;
      }

      id = R.id.roundView6Text;
      ImageView roundView6Text = ViewBindings.findChildViewById(rootView, id);
      if (roundView6Text == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after all eight lookups, so a root of another class
      // throws ClassCastException here rather than the missing-view error.
      return new ItemColorSelectorBinding((LinearLayout) rootView, resetColor, roundView0, roundView1,
          roundView2, roundView3, roundView4, roundView5, roundView6Text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the resource name of the id that was being tried when the break happened.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
