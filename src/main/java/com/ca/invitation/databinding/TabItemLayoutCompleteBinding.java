/*
 * Binds the tab_item_layout_complete layout, a LinearLayout root with an ImageView under the ID
 * icon and a TextView under logo_text, exposed as the icon and logoText fields. inflate produces
 * the root and hands it to bind, which checks icon first and the text second before building the
 * binding through the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class TabItemLayoutCompleteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    /**
     * The field name is the camelCase form of the XML ID logo_text.
     */
    @NonNull
    public final TextView logoText;

    private TabItemLayoutCompleteBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
            @NonNull TextView logoText) {
        this.rootView = rootView;
        this.icon = icon;
        this.logoText = logoText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabItemLayoutCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabItemLayoutCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the LinearLayout root, which bind then
        // casts. Attaching happens through addView when attachToParent is true, and that path
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.tab_item_layout_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabItemLayoutCompleteBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.logo_text;
            TextView logoText = ViewBindings.findChildViewById(rootView, id);
            if (logoText == null) {
                break missingId;
            }

            return new TabItemLayoutCompleteBinding((LinearLayout) rootView, icon, logoText);
        }
        // Example: a layout with logo_text but no icon stops at the first check, so id is
        // R.id.icon and the message names icon rather than logo_text. logo_text is reported only
        // when icon is present.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
