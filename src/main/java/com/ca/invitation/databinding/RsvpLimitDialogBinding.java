/*
 * Gives typed access to the views of the rsvp_limit_dialog layout: a ConstraintLayout root holding
 * two ConstraintLayouts, an ImageView, a LinearLayout and four TextViews. Callers get an instance
 * from either inflate overload, or from bind on a root that is already inflated. bind resolves all
 * eight children before construction, so every public field is non-null once an instance exists.
 * The fields are final and never change afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class RsvpLimitDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout btnAdClick;

    @NonNull
    public final ImageView btnExit;

    @NonNull
    public final ConstraintLayout btnProClick;

    @NonNull
    public final TextView ivDetail;

    @NonNull
    public final TextView ivMain;

    @NonNull
    public final LinearLayout midbar;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView5;

    /**
     * Private, so instances come only from bind, which has already found each argument among the
     * root's descendants.
     */
    private RsvpLimitDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout btnAdClick, @NonNull ImageView btnExit,
            @NonNull ConstraintLayout btnProClick, @NonNull TextView ivDetail,
            @NonNull TextView ivMain, @NonNull LinearLayout midbar, @NonNull TextView textView,
            @NonNull TextView textView5) {
        this.rootView = rootView;
        this.btnAdClick = btnAdClick;
        this.btnExit = btnExit;
        this.btnProClick = btnProClick;
        this.ivDetail = ivDetail;
        this.ivMain = ivMain;
        this.midbar = midbar;
        this.textView = textView;
        this.textView5 = textView5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RsvpLimitDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container; use the
        // three-argument form when the view will be placed in one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RsvpLimitDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; the flag is honored by the explicit addView
        // below, so passing true with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.rsvp_limit_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RsvpLimitDialogBinding bind(@NonNull View rootView) {
        // The labelled block gives the eight lookups a single exit path. Each lookup first records
        // its id, and a miss breaks out with id still naming that view. Lookups run in the order
        // shown, so if both btnExit and ivMain are absent, only btnExit is reported.
        int id;
        missingId: {
            id = R.id.btnAdClick;
            ConstraintLayout btnAdClick = ViewBindings.findChildViewById(rootView, id);
            if (btnAdClick == null) {
                break missingId;
            }

            id = R.id.btnExit;
            ImageView btnExit = ViewBindings.findChildViewById(rootView, id);
            if (btnExit == null) {
                break missingId;
            }

            id = R.id.btnProClick;
            ConstraintLayout btnProClick = ViewBindings.findChildViewById(rootView, id);
            if (btnProClick == null) {
                break missingId;
            }

            id = R.id.ivDetail;
            TextView ivDetail = ViewBindings.findChildViewById(rootView, id);
            if (ivDetail == null) {
                break missingId;
            }

            id = R.id.ivMain;
            TextView ivMain = ViewBindings.findChildViewById(rootView, id);
            if (ivMain == null) {
                break missingId;
            }

            id = R.id.midbar;
            LinearLayout midbar = ViewBindings.findChildViewById(rootView, id);
            if (midbar == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            return new RsvpLimitDialogBinding((ConstraintLayout) rootView, btnAdClick, btnExit,
                    btnProClick, ivDetail, ivMain, midbar, textView, textView5);
        }
        // getResourceName expands the numeric id into its package:type/name form for the message;
        // an id unknown to these resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
