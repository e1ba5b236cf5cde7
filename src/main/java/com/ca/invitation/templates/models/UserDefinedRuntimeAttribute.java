/*
 * Maps one runtime attribute of the root view: Gson reads type and keyPath as Strings and the
 * nested "color" object into a Color. When the entry has no "color" key, color stays null, so a
 * reader checks it before use.
 */
package com.ca.invitation.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A gradient stop of the root view: keyPath names the side, color the colour.
 */
public class UserDefinedRuntimeAttribute {

    @SerializedName("_type")
    @Expose
    private String type;
    @SerializedName("_keyPath")
    @Expose
    private String keyPath;
    @SerializedName("color")
    @Expose
    private Color color;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKeyPath() {
        return keyPath;
    }

    public void setKeyPath(String keyPath) {
        this.keyPath = keyPath;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

}
