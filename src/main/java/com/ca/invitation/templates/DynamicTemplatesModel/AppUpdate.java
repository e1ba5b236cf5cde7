/*
 * Gson model for an update prompt, read from the JSON keys in its annotations and exposed through
 * plain getters and setters. It holds showUpdate and forceUpdate flags, a specificVersions list
 * and a currentVersion string.
 */
package com.ca.invitation.templates.DynamicTemplatesModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppUpdate {

    /**
     * This is a Boolean wrapper, so it is null when the key is absent, and unboxing it in a
     * condition without a null check throws.
     */
    @SerializedName("showUpdate")
    @Expose
    private Boolean showUpdate;
    @SerializedName("forceUpdate")
    @Expose
    private Boolean forceUpdate;
    /**
     * Declared as a List of Object, so Gson fills it with generic values, with numbers arriving as
     * Double. It stays null if the key is missing.
     */
    @SerializedName("specificVersions")
    @Expose
    private List<Object> specificVersions = null;
    @SerializedName("currentVersion")
    @Expose
    private String currentVersion;

    public Boolean getShowUpdate() {
        return showUpdate;
    }

    public void setShowUpdate(Boolean showUpdate) {
        this.showUpdate = showUpdate;
    }

    public Boolean getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(Boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public List<Object> getSpecificVersions() {
        return specificVersions;
    }

    public void setSpecificVersions(List<Object> specificVersions) {
        this.specificVersions = specificVersions;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

}
