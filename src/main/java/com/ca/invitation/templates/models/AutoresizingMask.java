/*
 * Gson model holding a mask's key and its width and height sizable values, all read as strings
 * from underscore-prefixed JSON keys.
 */
package com.ca.invitation.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AutoresizingMask {

    @SerializedName("_key")
    @Expose
    private String key;
    /**
     * Values stay as raw strings, so callers must parse any boolean meaning themselves; a missing
     * key leaves the field null.
     */
    @SerializedName("_widthSizable")
    @Expose
    private String widthSizable;
    @SerializedName("_heightSizable")
    @Expose
    private String heightSizable;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getWidthSizable() {
        return widthSizable;
    }

    public void setWidthSizable(String widthSizable) {
        this.widthSizable = widthSizable;
    }

    public String getHeightSizable() {
        return heightSizable;
    }

    public void setHeightSizable(String heightSizable) {
        this.heightSizable = heightSizable;
    }

}
