/*
 * Describes one guest in the guest list reply. Every field is a String, total_guest included, so
 * counts need parsing before any arithmetic, and SerializedName fixes each JSON key exactly as
 * spelled.
 */
package com.ca.invitation.RSVP.Retrofit.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RetroAllGuestData(
    @Expose
    @SerializedName("guest_id") var guestId: String,
    @Expose
    @SerializedName("guest_name") var guestName: String,
    @Expose
    @SerializedName("guest_email") var guestEmail: String,
    @Expose
    @SerializedName("comming") var comming: String,
    @Expose
    @SerializedName("total_guest") var totalGuest: String,
    @Expose
    @SerializedName("comment") var comment: String

)
