package com.ca.invitation.NeonFonts

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * name is the font file name, under neons_fonts/ in the assets or NeonFonts/Fonts/ once
 * downloaded. size is doubled when applied.
 */
class Font {

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("size")
    @Expose
    var size: Float? = null
}
