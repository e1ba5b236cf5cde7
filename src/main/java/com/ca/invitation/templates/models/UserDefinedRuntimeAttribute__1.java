/*
 * Maps the runtime attribute of a label: type and keyPath as Strings, and the nested "real" object
 * as a Real. Real keeps its value as a String, so a reader parses the angle and must handle a
 * missing real.
 */
package com.ca.invitation.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The label's rotation: real.value is the angle in radians.
 */
public class UserDefinedRuntimeAttribute__1 {

    @SerializedName("_type")
    @Expose
    private String type;
    @SerializedName("_keyPath")
    @Expose
    private String keyPath;
    @SerializedName("real")
    @Expose
    private Real real;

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

    public Real getReal() {
        return real;
    }

    public void setReal(Real real) {
        this.real = real;
    }

}
