/*
 * Binds the ruler_view_layout layout: a LinearLayout root containing two ImageViews, a
 * RecyclerView and a TextView, all required. Either inflate overload builds the tree and delegates
 * to bind. bind finds each child, stops at the first one that is absent, and passes all four to
 * the private constructor, so callers can use every field without null checks.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class RulerViewLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView decrement;

    @NonNull
    public final ImageView increment;

    @NonNull
    public final RecyclerView rulerViewRecyclerView;

    @NonNull
    public final TextView sizePercentage;

    private RulerViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView decrement,
            @NonNull ImageView increment, @NonNull RecyclerView rulerViewRecyclerView,
            @NonNull TextView sizePercentage) {
        this.rootView = rootView;
        this.decrement = decrement;
        this.increment = increment;
        this.rulerViewRecyclerView = rulerViewRecyclerView;
        this.sizePercentage = sizePercentage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RulerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container; the root is returned detached, for callers that attach it
        // themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RulerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the root take layout params derived from parent;
        // attaching, when asked for, is done by addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.ruler_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RulerViewLayoutBinding bind(@NonNull View rootView) {
        // Lookups run as decrement, increment, rulerViewRecyclerView, sizePercentage, and id is
        // overwritten before each one. A layout lacking both increment and sizePercentage
        // therefore reports increment.
        int id;
        missingId: {
            id = R.id.decrement;
            ImageView decrement = ViewBindings.findChildViewById(rootView, id);
            if (decrement == null) {
                break missingId;
            }

            id = R.id.increment;
            ImageView increment = ViewBindings.findChildViewById(rootView, id);
            if (increment == null) {
                break missingId;
            }

            id = R.id.rulerViewRecyclerView;
            RecyclerView rulerViewRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (rulerViewRecyclerView == null) {
                break missingId;
            }

            id = R.id.sizePercentage;
            TextView sizePercentage = ViewBindings.findChildViewById(rootView, id);
            if (sizePercentage == null) {
                break missingId;
            }

            // The root is cast only after all four lookups succeed, so a missing child is reported
            // before a root of the wrong type would raise ClassCastException.
            return new RulerViewLayoutBinding((LinearLayout) rootView, decrement, increment,
                    rulerViewRecyclerView, sizePercentage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
