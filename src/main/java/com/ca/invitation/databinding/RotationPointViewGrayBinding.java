/*
 * Wraps the rotation_point_view_gray layout, a LinearLayout root with no child views kept as
 * fields. The inflate overloads build the tree and hand it to bind, which validates and casts only
 * the root.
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

public final class RotationPointViewGrayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private RotationPointViewGrayBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RotationPointViewGrayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RotationPointViewGrayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rotation_point_view_gray, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RotationPointViewGrayBinding bind(@NonNull View rootView) {
        // Null is rejected with the message "rootView"; any non-null view that is not a
        // LinearLayout throws ClassCastException at the cast below rather than here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new RotationPointViewGrayBinding((LinearLayout) rootView);
    }
}
