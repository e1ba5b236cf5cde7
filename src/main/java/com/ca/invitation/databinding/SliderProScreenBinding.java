/*
 * Wraps an inflated slider_pro_screen layout and exposes its ConstraintLayout root and three
 * required children as typed fields. Both inflate overloads end in bind, and bind can also wrap a
 * root inflated elsewhere. bind resolves every child before the private constructor runs, so a
 * returned binding never holds a null field.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class SliderProScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout firstText;

    @NonNull
    public final ImageSwitcher imageSwitcher;

    @NonNull
    public final ImageView shadow;

    private SliderProScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout firstText, @NonNull ImageSwitcher imageSwitcher,
            @NonNull ImageView shadow) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.imageSwitcher = imageSwitcher;
        this.shadow = shadow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SliderProScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliderProScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root itself rather than the
        // parent that bind would otherwise search. A non-null parent still supplies layout params,
        // and the addView below does any attaching, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.slider_pro_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SliderProScreenBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // Each break leaves this block with id still holding the ID that failed, which lets the
        // code after the block report it; passing every check returns instead.
        missingId: {
            id = R.id.firstText;
            LinearLayout firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.imageSwitcher;
            ImageSwitcher imageSwitcher = ViewBindings.findChildViewById(rootView, id);
            if (imageSwitcher == null) {
                break missingId;
            }

            id = R.id.shadow;
            ImageView shadow = ViewBindings.findChildViewById(rootView, id);
            if (shadow == null) {
                break missingId;
            }

            return new SliderProScreenBinding((ConstraintLayout) rootView, firstText,
                    imageSwitcher, shadow);
        }
        // Example: if only shadow is absent, firstText and imageSwitcher pass, id is R.id.shadow
        // at the break, and the message ends with a name of the form package:id/shadow.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
