/*
 * Holds an email and password plus the client_app value, which lands in the property named userID.
 */
package com.ca.invitation.RSVP.Retrofit.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RetroSignIn(
    @Expose @SerializedName("li_email") var userEmail: String,
    @Expose @SerializedName("li_password") var userPassword: String,
    @Expose @SerializedName("client_app") var userID: String
)
