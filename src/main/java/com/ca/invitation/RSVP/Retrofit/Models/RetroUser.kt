/*
 * Maps a JSON object with code, msg and data keys; code and msg stay strings, and data becomes a
 * Data object.
 */
package com.ca.invitation.RSVP.Retrofit.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RetroUser(
    @Expose
    @SerializedName("code")
    var resposeCode: String,
    @Expose
    @SerializedName("msg")
    var responseMessage: String,
    @Expose
    @SerializedName("data")
    var responseData: Data
)
