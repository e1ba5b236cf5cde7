/*
 * Maps a colour element of the template JSON. Gson fills each field from the underscore-prefixed
 * key named in @SerializedName, and any key missing from the JSON leaves its field null.
 */
package com.ca.invitation.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Components are Strings holding fractions from 0 to 1. A colour given in another colour space
 * (for example white/alpha) leaves red, green and blue null.
 */
public class Color {

    @SerializedName("_key")
    @Expose
    private String key;
    @SerializedName("_red")
    @Expose
    private String red;
    @SerializedName("_green")
    @Expose
    private String green;
    @SerializedName("_blue")
    @Expose
    private String blue;
    /**
     * alpha is kept as text like the other components, so a reader must parse it. Gson's String
     * adapter also takes an unquoted JSON number here and stores its text.
     */
    @SerializedName("_alpha")
    @Expose
    private String alpha;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getRed() {
        return red;
    }

    public void setRed(String red) {
        this.red = red;
    }

    public String getGreen() {
        return green;
    }

    public void setGreen(String green) {
        this.green = green;
    }

    public String getBlue() {
        return blue;
    }

    public void setBlue(String blue) {
        this.blue = blue;
    }

    public String getAlpha() {
        return alpha;
    }

    public void setAlpha(String alpha) {
        this.alpha = alpha;
    }

}
