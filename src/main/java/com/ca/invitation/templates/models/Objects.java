package com.ca.invitation.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Only the top-level view is mapped; the placeholders beside it are ignored.
 */
public class Objects {

    @SerializedName("view")
    @Expose
    private View view;

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

}
