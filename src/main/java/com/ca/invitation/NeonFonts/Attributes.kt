/*
 * Holds one text run's styling attributes as Gson maps them from JSON, with each property bound to
 * the key of the same name.
 */
package com.ca.invitation.NeonFonts

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Attributes {

    @SerializedName("font")
    @Expose
    var font: Font? = null

    @SerializedName("foregroundColor")
    @Expose
    var foregroundColor: ForegroundColor? = null

    @SerializedName("shadow")
    @Expose
    var shadow: Shadow? = null

    @SerializedName("stroke")
    @Expose
    var stroke: Stroke? =
        null

    /**
     * Stays null when the key is absent from the JSON.
     */
    @SerializedName("link")
    @Expose
    var link: String? = null

}
