/*
 * Holds typed references to a font list item layout: a ConstraintLayout root and one TextView.
 * inflate builds the item detached, optionally adds it to the parent, and hands the root to bind.
 * bind casts the root into the checkBox field, then looks up the title by id. If the title is
 * missing, bind throws with its resource name.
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

public final class FontItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout checkBox;

  @NonNull
  public final TextView title;

  /**
   * Private; bind calls it with the same root object for both rootView and checkBox.
   */
  private FontItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout checkBox,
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
  public static FontItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the item's own root comes back for bind; the parent only gives it layout
    // params.
    View root = inflater.inflate(R.layout.font_item, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontItemBinding bind(@NonNull View rootView) {
    // The root view itself doubles as the checkBox container.
    ConstraintLayout checkBox = (ConstraintLayout) rootView;

    // The checkBox cast above runs before this lookup, so a non-ConstraintLayout root fails with
    // ClassCastException before the title is checked.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Built only when the title was found; the root and checkBox are the same view.
      return new FontItemBinding((ConstraintLayout) rootView, checkBox, title);
    }
    // title is the only id looked up, so it is the only id this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
