/*
 * Gson model carrying one color string under the JSON key "color".
 */
package com.ca.invitation.NeonFonts

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Color {

    @SerializedName("color")
    @Expose
    var color: String? = null

}
