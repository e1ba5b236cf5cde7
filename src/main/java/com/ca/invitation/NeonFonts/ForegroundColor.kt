/*
 * Gson-mapped foreground fill read from the "color" and "gradient" JSON keys; either stays null
 * when absent.
 */
package com.ca.invitation.NeonFonts

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ForegroundColor {
    @SerializedName("color")
    @Expose
    var color: String? = null

    @SerializedName("gradient")
    @Expose
    var gradient: Gradient? = null
}
