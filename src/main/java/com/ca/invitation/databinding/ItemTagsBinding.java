/*
 * Binds item_tags to typed fields for its root, the cancel image and the tag text. Callers use
 * either inflate overload, or bind on a view that already exists; all three end in bind. bind
 * resolves cancel_tags before text_tags and throws NullPointerException naming the first missing
 * id, so a returned binding holds no null views.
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
 * Binding for item_tags, one searched tag with its remove button.
 */
public final class ItemTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.cancel_tags, the first view that bind looks up.
   */
  @NonNull
  public final ImageView cancelTags;

  @NonNull
  public final TextView textTags;

  private ItemTagsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancelTags,
      @NonNull TextView textTags) {
    this.rootView = rootView;
    this.cancelTags = cancelTags;
    this.textTags = textTags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes false for attachToParent, so this overload never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root is returned; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_tags;
      ImageView cancelTags = ViewBindings.findChildViewById(rootView, id);
      if (cancelTags == null) {
        break missingId;
      }

      id = R.id.text_tags;
      TextView textTags = ViewBindings.findChildViewById(rootView, id);
      if (textTags == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout root has another
      // type.
      return new ItemTagsBinding((ConstraintLayout) rootView, cancelTags, textTags);
    }
    // id holds whichever lookup failed; for example, it is text_tags when only the text view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
