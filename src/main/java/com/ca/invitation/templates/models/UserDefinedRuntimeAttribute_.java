/*
 * Holds only type and keyPath with no value field. Gson skips keys that have no field, so any
 * value the JSON gives for this attribute is not read.
 */
package com.ca.invitation.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * keyPath "isPhotoTemplate" marks the image as the photo slot.
 */
public class UserDefinedRuntimeAttribute_ {

    @SerializedName("_type")
    @Expose
    private String type;
    @SerializedName("_keyPath")
    @Expose
    private String keyPath;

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

}
