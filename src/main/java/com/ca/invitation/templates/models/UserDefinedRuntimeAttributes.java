package com.ca.invitation.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Runtime attributes of the root view. Always a list: the gradient needs two entries.
 */
public class UserDefinedRuntimeAttributes {

    @SerializedName("userDefinedRuntimeAttribute")
    @Expose
    private List<UserDefinedRuntimeAttribute> userDefinedRuntimeAttribute = null;

    public List<UserDefinedRuntimeAttribute> getUserDefinedRuntimeAttribute() {
        return userDefinedRuntimeAttribute;
    }

    public void setUserDefinedRuntimeAttribute(List<UserDefinedRuntimeAttribute> userDefinedRuntimeAttribute) {
        this.userDefinedRuntimeAttribute = userDefinedRuntimeAttribute;
    }

}
