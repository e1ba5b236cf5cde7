/*
 * Carries only token, req_hash and client_app, the same three keys that RetroCreateRSVP and
 * RetroDeleteRsvp begin with.
 */
package com.ca.invitation.RSVP.Retrofit.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RetroDeleteAccount(
    @SerializedName("token")
    @Expose
    var token: String,
    @SerializedName("req_hash")
    @Expose
    var reqHash: String,
    @SerializedName("client_app")
    @Expose
    var clientApp: String
)
