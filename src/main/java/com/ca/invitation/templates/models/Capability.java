/*
 * Holds one capability entry of the template JSON, its name and minimum tools version, both read
 * by Gson as raw Strings from the underscore-prefixed keys in @SerializedName.
 */
package com.ca.invitation.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Capability {

    @SerializedName("_name")
    @Expose
    private String name;
    @SerializedName("_minToolsVersion")
    @Expose
    private String minToolsVersion;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMinToolsVersion() {
        return minToolsVersion;
    }

    public void setMinToolsVersion(String minToolsVersion) {
        this.minToolsVersion = minToolsVersion;
    }

}
