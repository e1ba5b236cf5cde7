/*
 * Holds a deployment element of the template JSON with only its identifier, which Gson maps from
 * the "_identifier" key and leaves null when that key is absent.
 */
package com.ca.invitation.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Deployment {

    @SerializedName("_identifier")
    @Expose
    private String identifier;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

}
