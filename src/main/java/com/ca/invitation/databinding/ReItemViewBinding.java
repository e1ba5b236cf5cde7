/*
 * Wraps the re_item_view layout, whose root is a ConstraintLayout, and holds a typed reference to
 * its one required image child. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up the child, throws if it is absent, and stores the root and the child in final
 * fields.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class ReItemViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imagViewDraft;

    private ReItemViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imagViewDraft) {
        this.rootView = rootView;
        this.imagViewDraft = imagViewDraft;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here, while parent is still passed so the inflater can
        // derive layout params from it; attaching is done by addView below, and a true flag with a
        // null parent throws there.
        View root = inflater.inflate(R.layout.re_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReItemViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before the lookup so that, after a break, it names the view that was not
            // found.
            id = R.id.imag_view_draft;
            ImageView imagViewDraft = ViewBindings.findChildViewById(rootView, id);
            if (imagViewDraft == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if bind is handed a root that is not a
            // ConstraintLayout.
            return new ReItemViewBinding((ConstraintLayout) rootView, imagViewDraft);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
