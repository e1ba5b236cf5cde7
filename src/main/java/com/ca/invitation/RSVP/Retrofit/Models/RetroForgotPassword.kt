/*
 * Holds the email, platform, client app and action that Gson maps to one JSON object.
 */
package com.ca.invitation.RSVP.Retrofit.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RetroForgotPassword(
    @Expose @SerializedName("rp_email") var email: String,
    @Expose @SerializedName("rp_platform") var platform: String,
    @Expose @SerializedName("client_app") var clientApp: String,
    @Expose @SerializedName("act") var action: String

)
