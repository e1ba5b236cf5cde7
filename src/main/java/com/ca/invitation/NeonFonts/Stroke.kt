/*
 * Gson-mapped outline with a Color, an integer opacity and an integer width; missing JSON keys
 * leave fields null.
 */
package com.ca.invitation.NeonFonts

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Stroke {
    @SerializedName("color")
    @Expose
    var color: Color? = null

    @SerializedName("opacity")
    @Expose
    var opacity: Int? = null

    @SerializedName("width")
    @Expose
    var width: Int? = null
}
