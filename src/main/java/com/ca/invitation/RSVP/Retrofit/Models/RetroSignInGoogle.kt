/*
 * Holds the seven non-null string fields of a social sign-in payload. Gson maps each one to its
 * JSON key, so every field must be supplied when the object is built.
 */
package com.ca.invitation.RSVP.Retrofit.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The property names differ from the JSON keys: userID is written as client_app, userEmail as
 * li_email, and userPlatform as li_platform.
 */
data class RetroSignInGoogle(
    @Expose
    @SerializedName("client_app")
    var userID: String,

    @Expose
    @SerializedName("social_medium")
    var socialMedium: String,

    @Expose
    @SerializedName("li_platform")
    var userPlatform: String,

    @Expose
    @SerializedName("li_email")
    var userEmail: String,

    @Expose
    @SerializedName("social_token")
    var socialtoken: String,

    @Expose
    @SerializedName("social_key")
    var socialKey: String,

    @Expose
    @SerializedName("social_username")
    var socialUsername: String

)
