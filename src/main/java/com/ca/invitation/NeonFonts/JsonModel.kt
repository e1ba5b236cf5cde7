package com.ca.invitation.NeonFonts

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson model of one neon style (assets Neons/<name>.json): its sample text and its attributes.
 * Either field stays null when its key is absent.
 */
class JsonModel {

    @SerializedName("text")
    @Expose
    var text: String? = null

    @SerializedName("attributes")
    @Expose
    var attributes: Attributes? = null
}
