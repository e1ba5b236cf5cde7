/*
 * Gson model with a key plus flexibleMaxX and flexibleMaxY string values; ImageView uses this type
 * for its autoresizingMask field.
 */
package com.ca.invitation.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AutoresizingMask_ {

    @SerializedName("_key")
    @Expose
    private String key;
    /**
     * Both values are kept as unparsed strings from "_flexibleMaxX" and "_flexibleMaxY". They are
     * null when absent, so compare them only after a null check.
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
