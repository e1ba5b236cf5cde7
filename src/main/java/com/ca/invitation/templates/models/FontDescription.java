/*
 * Maps a font description of the template JSON to key, name, family and point size. Gson copies
 * each one as a raw String from its underscore-prefixed key and leaves it null when the key is
 * missing.
 */
package com.ca.invitation.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * name is the PostScript font name, also the font's file name; pointSize is a String.
 */
public class FontDescription {

    @SerializedName("_key")
    @Expose
    private String key;
    @SerializedName("_name")
    @Expose
    private String name;
    @SerializedName("_family")
    @Expose
    private String family;
    /**
     * A reader has to parse this into a number itself. An unquoted JSON number arrives here as its
     * text.
     */
    @SerializedName("_pointSize")
    @Expose
    private String pointSize;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public String getPointSize() {
        return pointSize;
    }

    public void setPointSize(String pointSize) {
        this.pointSize = pointSize;
    }

}
