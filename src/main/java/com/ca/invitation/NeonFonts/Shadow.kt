/*
 * Gson-mapped shadow settings: blur radius, Color, opacity and X/Y offsets. Each field is left
 * null when its JSON key is missing.
 */
package com.ca.invitation.NeonFonts

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Shadow {
    @SerializedName("blurRadius")
    @Expose
    var blurRadius: Float? = null

    @SerializedName("color")
    @Expose
    var color: Color? = null

    @SerializedName("opacity")
    @Expose
    var opacity: Float? = null

    @SerializedName("offsetY")
    @Expose
    var offsetY: Float? = null

    @SerializedName("offsetX")
    @Expose
    var offsetX: Float? = null
}
