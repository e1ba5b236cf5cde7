/*
 * Binds the ruler_bar_view layout, a LinearLayout root with one required child of plain View type,
 * and exposes that child as rulerLine. Inflation always goes through bind, so a layout missing
 * that child never produces an instance.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class RulerBarViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View rulerLine;

    private RulerBarViewBinding(@NonNull LinearLayout rootView, @NonNull View rulerLine) {
        this.rootView = rootView;
        this.rulerLine = rulerLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RulerBarViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RulerBarViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ruler_bar_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RulerBarViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rulerLine;
            // The child is looked up as a plain View, so a widget of any type with this id
            // satisfies the binding.
            View rulerLine = ViewBindings.findChildViewById(rootView, id);
            if (rulerLine == null) {
                break missingId;
            }

            return new RulerBarViewBinding((LinearLayout) rootView, rulerLine);
        }
        // Reached only after the break above. The message carries the full resource name of the
        // missing id, and the exception type is NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
