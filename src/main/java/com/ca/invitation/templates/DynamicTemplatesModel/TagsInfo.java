/*
 * Gson model holding a version string and a list of language codes, each read from the JSON key
 * named in its annotation.
 */
package com.ca.invitation.templates.DynamicTemplatesModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TagsInfo {

    @SerializedName("currentVer")
    @Expose
    private String currentVer;
    /**
     * This is null rather than empty when the key is missing; the codes are kept as the raw
     * strings from the response.
     */
    @SerializedName("localizedLangsCodes")
    @Expose
    private List<String> localizedLangsCodes = null;

    public String getCurrentVer() {
        return currentVer;
    }

    public void setCurrentVer(String currentVer) {
        this.currentVer = currentVer;
    }

    public List<String> getLocalizedLangsCodes() {
        return localizedLangsCodes;
    }

    public void setLocalizedLangsCodes(List<String> localizedLangsCodes) {
        this.localizedLangsCodes = localizedLangsCodes;
    }

}
