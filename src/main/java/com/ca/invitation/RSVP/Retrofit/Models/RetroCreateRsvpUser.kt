/*
 * Models a reply that carries code and msg as strings, with its data object parsed into
 * RetroCreateRsvpLink to expose the link.
 */
package com.ca.invitation.RSVP.Retrofit.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RetroCreateRsvpUser(
        @SerializedName("code")
        @Expose
        var code: String,
        @SerializedName("msg")
        @Expose
        var msg: String,
        @SerializedName("data")
        @Expose
        var retroCreateRsvpLink: RetroCreateRsvpLink
    )
