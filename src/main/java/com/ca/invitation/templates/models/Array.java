package com.ca.invitation.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One font file of customFonts: key is the file name. "string" is the font name as a String,
 * or a list of names when the file holds several faces, so it is kept untyped.
 */
public class Array {

    @SerializedName("_key")
    @Expose
    private String key;
    @SerializedName("string")
    @Expose
    private Object string;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Object getString() {
        return string;
    }

    public void setString(Object string) {
        this.string = string;
    }

}
