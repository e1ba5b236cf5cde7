/*
 * Gson model with the same three string fields and JSON keys as AutoresizingMask_, kept as a
 * separate type; Label uses it for its autoresizingMask field.
 */
package com.ca.invitation.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AutoresizingMask__ {

    @SerializedName("_key")
    @Expose
    private String key;
    /**
     * Absent keys leave these fields null, and the values are the raw strings from the response,
     * not parsed flags.
     */
    @SerializedName("_flexibleMaxX")
    @Expose
    private String flexibleMaxX;
    @SerializedName("_flexibleMaxY")
    @Expose
    private String flexibleMaxY;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getFlexibleMaxX() {
        return flexibleMaxX;
    }

    public void setFlexibleMaxX(String flexibleMaxX) {
        this.flexibleMaxX = flexibleMaxX;
    }

    public String getFlexibleMaxY() {
        return flexibleMaxY;
    }

    public void setFlexibleMaxY(String flexibleMaxY) {
        this.flexibleMaxY = flexibleMaxY;
    }

}
