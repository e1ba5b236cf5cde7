/*
 * Binds the newbackground_fragment layout, whose ConstraintLayout root contains a single
 * RecyclerView at id newbackround_recycler. Inflating calls bind, which either returns a binding
 * holding both views or throws naming the missing id.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class NewbackgroundFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView newbackroundRecycler;

  private NewbackgroundFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView newbackroundRecycler) {
    this.rootView = rootView;
    this.newbackroundRecycler = newbackroundRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static NewbackgroundFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbackgroundFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; attachment, if requested, happens on the next line and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.newbackground_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewbackgroundFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only break is for a missing newbackround_recycler, so the error
    // message can only name that id.
    missingId: {
      id = R.id.newbackround_recycler;
      RecyclerView newbackroundRecycler = ViewBindings.findChildViewById(rootView, id);
      if (newbackroundRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new NewbackgroundFragmentBinding((ConstraintLayout) rootView, newbackroundRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
