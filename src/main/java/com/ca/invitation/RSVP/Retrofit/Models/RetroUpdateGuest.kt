/*
 * Bundles token, req_hash and client_app with an RSVP guest's identifiers, guest count, decision
 * and notify value for Gson serialization.
 */
package com.ca.invitation.RSVP.Retrofit.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All eight fields are non-null Strings. total_guest is therefore sent as text, whereas
 * AIImageCredits in the credit model is an Int.
 */
data class RetroUpdateGuest(
    @Expose
    @SerializedName("token")
    var token: String,

    @Expose
    @SerializedName("req_hash")
    var reqHash: String,

    @Expose
    @SerializedName("client_app")
    var clientApp: String,

    @Expose
    @SerializedName("rsvpID")
    var rsvpID: String,

    @Expose
    @SerializedName("guestID")
    var guestID: String,

    @Expose
    @SerializedName("total_guest")
    var totalGuest: String,

    @Expose
    @SerializedName("decision")
    var decision: String,

    @Expose
    @SerializedName("notify")
    var notify: String
)
