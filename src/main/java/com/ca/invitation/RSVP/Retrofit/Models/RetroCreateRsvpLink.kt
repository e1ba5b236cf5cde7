/*
 * Holds the single rsvp_link string found under the data key of RetroCreateRsvpUser.
 */
package com.ca.invitation.RSVP.Retrofit.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RetroCreateRsvpLink(
        @SerializedName("rsvp_link")
        @Expose
        var rsvpLink: String
    )
