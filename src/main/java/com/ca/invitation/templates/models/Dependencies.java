/*
 * Gson model grouping a deployment object, a plug-in object and a list of capabilities, each read
 * from the JSON key in its annotation.
 */
package com.ca.invitation.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Dependencies {

    @SerializedName("deployment")
    @Expose
    private Deployment deployment;
    @SerializedName("plugIn")
    @Expose
    private PlugIn plugIn;
    /**
     * The JSON key is singular but holds an array, which is parsed into Capability elements; the
     * field stays null when the key is missing.
     */
    @SerializedName("capability")
    @Expose
    private List<Capability> capability = null;

    public Deployment getDeployment() {
        return deployment;
    }

    public void setDeployment(Deployment deployment) {
        this.deployment = deployment;
    }

    public PlugIn getPlugIn() {
        return plugIn;
    }

    public void setPlugIn(PlugIn plugIn) {
        this.plugIn = plugIn;
    }

    public List<Capability> getCapability() {
        return capability;
    }

    public void setCapability(List<Capability> capability) {
        this.capability = capability;
    }

}
