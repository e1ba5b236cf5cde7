/*
 * Wraps an inflated sticker_bottom_sheet_dialog layout and exposes its ConstraintLayout root and
 * children, one of them the project's BannerAdView, as typed fields. inflate hands the inflated
 * root to bind, which also serves views inflated elsewhere. bind checks seven children one at a
 * time and calls the private constructor only once all are found. The root appears twice, as the
 * private rootView behind getRoot and as the public bottomSheetDialogMainLayout, and both point at
 * the same view object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ca.invitation.CustomAdView.BannerAdView;
import com.ca.invitation.R;
import com.google.android.material.tabs.TabLayout;

public final class StickerBottomSheetDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BannerAdView adLayoutSticker;

    /**
     * Same object as rootView: bind takes it by casting the root, not by a child lookup.
     */
    @NonNull
    public final ConstraintLayout bottomSheetDialogMainLayout;

    @NonNull
    public final ImageView stickerBottomSheetCloserLine;

    @NonNull
    public final TextView stickerBottomSheetImportButton;

    @NonNull
    public final TabLayout stickerBottomSheetTabLayout;

    @NonNull
    public final TextView stickerBottomSheetTitle;

    @NonNull
    public final ViewPager2 stickerBottomSheetViewPager;

    /**
     * Filled from the XML ID sticker_main_container; the underscore ID becomes this camelCase
     * field.
     */
    @NonNull
    public final ConstraintLayout stickerMainContainer;

    private StickerBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull BannerAdView adLayoutSticker,
            @NonNull ConstraintLayout bottomSheetDialogMainLayout,
            @NonNull ImageView stickerBottomSheetCloserLine,
            @NonNull TextView stickerBottomSheetImportButton,
            @NonNull TabLayout stickerBottomSheetTabLayout,
            @NonNull TextView stickerBottomSheetTitle,
            @NonNull ViewPager2 stickerBottomSheetViewPager,
            @NonNull ConstraintLayout stickerMainContainer) {
        this.rootView = rootView;
        this.adLayoutSticker = adLayoutSticker;
        this.bottomSheetDialogMainLayout = bottomSheetDialogMainLayout;
        this.stickerBottomSheetCloserLine = stickerBottomSheetCloserLine;
        this.stickerBottomSheetImportButton = stickerBottomSheetImportButton;
        this.stickerBottomSheetTabLayout = stickerBottomSheetTabLayout;
        this.stickerBottomSheetTitle = stickerBottomSheetTitle;
        this.stickerBottomSheetViewPager = stickerBottomSheetViewPager;
        this.stickerMainContainer = stickerMainContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StickerBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StickerBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false so inflate returns the layout root. With true it would
        // return the parent, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.sticker_bottom_sheet_dialog, parent, false);
        // A true flag with a null parent fails on addView, so parent must be supplied whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StickerBottomSheetDialogBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        missingId: {
            // The ad view is checked first, so when it and any later child are both absent, the
            // error names adLayoutSticker.
            id = R.id.adLayoutSticker;
            BannerAdView adLayoutSticker = ViewBindings.findChildViewById(rootView, id);
            if (adLayoutSticker == null) {
                break missingId;
            }

            // findChildViewById scans only the root's children and their descendants, never the
            // root itself, so the root-level field is taken by casting rootView. The cast has no
            // null check and throws ClassCastException if the layout root is some other type.
            ConstraintLayout bottomSheetDialogMainLayout = (ConstraintLayout) rootView;

            id = R.id.stickerBottomSheetCloserLine;
            ImageView stickerBottomSheetCloserLine = ViewBindings.findChildViewById(rootView, id);
            if (stickerBottomSheetCloserLine == null) {
                break missingId;
            }

            id = R.id.stickerBottomSheetImportButton;
            TextView stickerBottomSheetImportButton = ViewBindings.findChildViewById(rootView, id);
            if (stickerBottomSheetImportButton == null) {
                break missingId;
            }

            id = R.id.stickerBottomSheetTabLayout;
            TabLayout stickerBottomSheetTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (stickerBottomSheetTabLayout == null) {
                break missingId;
            }

            id = R.id.stickerBottomSheetTitle;
            TextView stickerBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
            if (stickerBottomSheetTitle == null) {
                break missingId;
            }

            id = R.id.stickerBottomSheetViewPager;
            ViewPager2 stickerBottomSheetViewPager = ViewBindings.findChildViewById(rootView, id);
            if (stickerBottomSheetViewPager == null) {
                break missingId;
            }

            id = R.id.sticker_main_container;
            ConstraintLayout stickerMainContainer = ViewBindings.findChildViewById(rootView, id);
            if (stickerMainContainer == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as bottomSheetDialogMainLayout.
            return new StickerBottomSheetDialogBinding((ConstraintLayout) rootView, adLayoutSticker,
                    bottomSheetDialogMainLayout, stickerBottomSheetCloserLine,
                    stickerBottomSheetImportButton, stickerBottomSheetTabLayout,
                    stickerBottomSheetTitle, stickerBottomSheetViewPager, stickerMainContainer);
        }
        // Example: with the tab layout missing, id is still R.id.stickerBottomSheetTabLayout and
        // the title, pager and container checks never run. The message then ends with a name of
        // the form package:id/stickerBottomSheetTabLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
