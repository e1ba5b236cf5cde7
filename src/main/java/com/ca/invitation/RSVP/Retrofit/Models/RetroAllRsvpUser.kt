package com.ca.invitation.RSVP.Retrofit.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Model data of RSVP List output data
 */
data class RetroAllRsvpUser(
        @Expose
        @SerializedName("code")
        var code: String,
        @Expose
        @SerializedName("msg")
        var msg: String,
        @Expose
        @SerializedName("data")
        var data: ArrayList<RetroAllRsvpData>
)
