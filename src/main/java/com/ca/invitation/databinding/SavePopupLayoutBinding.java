/*
 * Binds the save_popup_layout layout, whose root is a RelativeLayout, to four required children:
 * two ImageViews, a nested RelativeLayout and a TextView. Instances are built only through bind.
 * bind resolves the children in the order shown and either returns a fully populated instance or
 * throws, naming the first id it could not find.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class SavePopupLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnCrossRes;

    @NonNull
    public final RelativeLayout btnHighRes;

    @NonNull
    public final TextView btnLowRes;

    @NonNull
    public final ImageView videoIcon;

    /**
     * Field names are the ids in camelCase, so btnCross_res becomes btnCrossRes; search the layout
     * by the id strings used in bind.
     */
    private SavePopupLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView btnCrossRes, @NonNull RelativeLayout btnHighRes,
            @NonNull TextView btnLowRes, @NonNull ImageView videoIcon) {
        this.rootView = rootView;
        this.btnCrossRes = btnCrossRes;
        this.btnHighRes = btnHighRes;
        this.btnLowRes = btnLowRes;
        this.videoIcon = videoIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SavePopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SavePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the root take parent-derived layout params;
        // attaching, if requested, is the addView call below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.save_popup_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SavePopupLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each step writes id before searching, which lets the shared error path after the
            // block know which view was missing.
            id = R.id.btnCross_res;
            ImageView btnCrossRes = ViewBindings.findChildViewById(rootView, id);
            if (btnCrossRes == null) {
                break missingId;
            }

            id = R.id.btn_highRes;
            RelativeLayout btnHighRes = ViewBindings.findChildViewById(rootView, id);
            if (btnHighRes == null) {
                break missingId;
            }

            id = R.id.btn_lowRes;
            TextView btnLowRes = ViewBindings.findChildViewById(rootView, id);
            if (btnLowRes == null) {
                break missingId;
            }

            id = R.id.video_icon;
            ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
            if (videoIcon == null) {
                break missingId;
            }

            // Reached only when all four lookups return non-null; the cast throws
            // ClassCastException if the root is not a RelativeLayout.
            return new SavePopupLayoutBinding((RelativeLayout) rootView, btnCrossRes, btnHighRes,
                    btnLowRes, videoIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
