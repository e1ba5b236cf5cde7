/*
 * Holds a nil entry of the template JSON, which carries only its key. Gson leaves key null when it
 * is absent.
 */
package com.ca.invitation.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Nil {

    @SerializedName("_key")
    @Expose
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

}
