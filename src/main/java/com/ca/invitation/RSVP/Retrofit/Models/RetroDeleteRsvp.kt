/*
 * Adds an rsvpID key to the shared token, req_hash and client_app trio; its JSON name stays
 * camelCase, unlike the snake_case keys beside it.
 */
package com.ca.invitation.RSVP.Retrofit.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RetroDeleteRsvp(
        @SerializedName("token")
        @Expose
        var token: String,
        @SerializedName("req_hash")
        @Expose
        var reqHash: String,
        @SerializedName("client_app")
        @Expose
        var clientApp: String,
        @SerializedName("rsvpID")
        @Expose
        var rsvpID: String
    )
