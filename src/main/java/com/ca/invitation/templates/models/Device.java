/*
 * Maps a device element of the template JSON to three Strings: id, orientation and appearance,
 * each from its underscore-prefixed key. Gson leaves a field null when its key is absent, and no
 * value is checked or converted here.
 */
package com.ca.invitation.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The target device of the layout; read by nothing.
 */
public class Device {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("_orientation")
    @Expose
    private String orientation;
    @SerializedName("_appearance")
    @Expose
    private String appearance;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public String getAppearance() {
        return appearance;
    }

    public void setAppearance(String appearance) {
        this.appearance = appearance;
    }

}
