/*
 * Holds an RSVP's event details and status plus token, request hash and client app values, mapped
 * to JSON keys through Gson annotations.
 */
package com.ca.invitation.RSVP.Retrofit.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RetroUpdateRsvpData(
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
    @SerializedName("event_title")
    var eventTitle: String,
    @Expose
    @SerializedName("hosted_by")
    var hostedBy: String,
    @Expose
    @SerializedName("event_type")
    var eventType: String,
    @Expose
    @SerializedName("date_time")
    var dateTime: String,
    @Expose
    @SerializedName("street_address")
    var street: String,
    @Expose
    @SerializedName("location")
    var location: String,
    @Expose
    @SerializedName("city")
    var city: String,
    @Expose
    @SerializedName("state")
    var state: String,
    @Expose
    @SerializedName("status")
    var status: String
)
