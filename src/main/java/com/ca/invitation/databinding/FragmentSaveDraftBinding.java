/*
 * Binds the fragment_save_draft layout, a ConstraintLayout root with an ImageView, a RecyclerView
 * and a TextView as required children, to typed final fields. Both inflate overloads delegate to
 * bind, which checks each child before building the instance, so every field is non-null once
 * construction returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class FragmentSaveDraftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final RecyclerView reDarft;

  @NonNull
  public final TextView textView8;

  private FragmentSaveDraftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView6, @NonNull RecyclerView reDarft,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.reDarft = reDarft;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root itself; a requested attach is
    // done afterwards with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_save_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveDraftBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the single error path reports.
    int id;
    // Checked in the order imageView6, re_darft, textView8, so a tree lacking the last two reports
    // re_darft.
    missingId: {
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.re_darft;
      RecyclerView reDarft = ViewBindings.findChildViewById(rootView, id);
      if (reDarft == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, even when all three children
      // were found.
      return new FragmentSaveDraftBinding((ConstraintLayout) rootView, imageView6, reDarft,
          textView8);
    }
    // id still holds the id of the lookup that failed, so the message names that view's resource
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
