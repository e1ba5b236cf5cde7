/*
 * Wraps the one runtime attribute of an image view. The field is a single object, so a JSON array
 * under "userDefinedRuntimeAttribute" makes Gson's reflective reading fail, unlike the list kept
 * for the root view.
 */
package com.ca.invitation.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Runtime attribute of an ImageView: a single object, not a list.
 */
public class UserDefinedRuntimeAttributes_ {

    @SerializedName("userDefinedRuntimeAttribute")
    @Expose
    private UserDefinedRuntimeAttribute_ userDefinedRuntimeAttribute;

    public UserDefinedRuntimeAttribute_ getUserDefinedRuntimeAttribute() {
        return userDefinedRuntimeAttribute;
    }

    public void setUserDefinedRuntimeAttribute(UserDefinedRuntimeAttribute_ userDefinedRuntimeAttribute) {
        this.userDefinedRuntimeAttribute = userDefinedRuntimeAttribute;
    }

}
