/*
 * Maps a plug-in element of the template JSON to its identifier and version, both kept as Strings
 * from underscore-prefixed keys. No version is compared or parsed here.
 */
package com.ca.invitation.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlugIn {

    @SerializedName("_identifier")
    @Expose
    private String identifier;
    @SerializedName("_version")
    @Expose
    private String version;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
