package com.ca.invitation.NeonFonts

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * colors are color strings for Color.parseColor, at most three. direction is an angle in
 * degrees, a multiple of 45.
 */
class Gradient {

    @SerializedName("colors")
    @Expose
    var colors: List<String>? = null

    @SerializedName("direction")
    @Expose
    var direction: Int? = null
}
