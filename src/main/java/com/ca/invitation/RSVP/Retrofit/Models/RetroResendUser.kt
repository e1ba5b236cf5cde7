/*
 * Holds a code and msg string plus a nested RetroResendData that Gson fills from the data object.
 */
package com.ca.invitation.RSVP.Retrofit.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RetroResendUser(
    @Expose @SerializedName("code") var responseCode: String,
    @Expose @SerializedName("msg") var msg: String,
    @Expose @SerializedName("data") var data: RetroResendData
)
