package com.ca.invitation.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * "array" holds an object for one font file and an array for several; the
 * Array[] deserializer (CustomFontsDeserilizer) accepts both.
 */
public class CustomFonts {

    @SerializedName("_key")
    @Expose
    private String key;
    @SerializedName("array")
    @Expose
    private Array[] array;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Array[] getArray() {
        return array;
    }

    public void setArray(Array[] array) {
        this.array = array;
    }

}
