/*
 * Holds a keyed real number of the template JSON. value stays a String, so the reader parses it,
 * and an unquoted JSON number arrives as its text.
 */
package com.ca.invitation.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Real {

    @SerializedName("_key")
    @Expose
    private String key;
    @SerializedName("_value")
    @Expose
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
