/*
 * Binds the fragment_sticker layout, a ConstraintLayout root with one required RecyclerView, to a
 * typed field. Both inflate overloads end in bind, which constructs the binding only when
 * sticker_recycler is found and otherwise throws a NullPointerException naming it.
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

public final class FragmentStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView stickerRecycler;

  private FragmentStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView stickerRecycler) {
    this.rootView = rootView;
    this.stickerRecycler = stickerRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done with addView so the inflated root
    // is what reaches bind, and attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the single error path reports.
    int id;
    // With a single lookup, the only id a failure here can report is sticker_recycler.
    missingId: {
      id = R.id.sticker_recycler;
      RecyclerView stickerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (stickerRecycler == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws even though the RecyclerView was
      // found.
      return new FragmentStickerBinding((ConstraintLayout) rootView, stickerRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
