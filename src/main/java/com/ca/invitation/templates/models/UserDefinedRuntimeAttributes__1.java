/*
 * Wraps the one runtime attribute of a label. The field is a single object, so a JSON array under
 * "userDefinedRuntimeAttribute" makes Gson's reflective reading fail, unlike the list kept for the
 * root view.
 */
package com.ca.invitation.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Runtime attribute of a Label: a single object, not a list.
 */
public class UserDefinedRuntimeAttributes__1 {

    @SerializedName("userDefinedRuntimeAttribute")
    @Expose
    private UserDefinedRuntimeAttribute__1 userDefinedRuntimeAttribute;

    public UserDefinedRuntimeAttribute__1 getUserDefinedRuntimeAttribute() {
        return userDefinedRuntimeAttribute;
    }

    public void setUserDefinedRuntimeAttribute(UserDefinedRuntimeAttribute__1 userDefinedRuntimeAttribute) {
        this.userDefinedRuntimeAttribute = userDefinedRuntimeAttribute;
    }

}
