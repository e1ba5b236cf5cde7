/*
 * Wraps the rotation_point_view_blue layout, whose root is a LinearLayout; no child views are held
 * by reference. The inflate overloads build the tree and pass it to bind, which only checks and
 * casts the root.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ca.invitation.R;

public final class RotationPointViewBlueBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private RotationPointViewBlueBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RotationPointViewBlueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RotationPointViewBlueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rotation_point_view_blue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RotationPointViewBlueBinding bind(@NonNull View rootView) {
        // A null root is reported by an exception whose message is just "rootView"; a root that is
        // not a LinearLayout fails instead with ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new RotationPointViewBlueBinding((LinearLayout) rootView);
    }
}
