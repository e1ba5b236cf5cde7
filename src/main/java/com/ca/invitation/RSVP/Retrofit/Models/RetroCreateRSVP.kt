/*
 * Describes the JSON object for creating an RSVP event: it starts with the shared token, req_hash
 * and client_app keys, then gives event details and a status, with each camelCase property mapped
 * to its snake_case key by @SerializedName.
 */
package com.ca.invitation.RSVP.Retrofit.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All twelve fields are non-null Strings, so the date and time travel as a single text value in
 * date_time and are not parsed here.
 */
data class RetroCreateRSVP(
    @SerializedName("token")
    @Expose
    var token: String,
    @SerializedName("req_hash")
    @Expose
    var reqHash: String,
    @SerializedName("client_app")
    @Expose
    var clientApp: String,
    @SerializedName("event_title")
    @Expose
    var eventTitle: String,
    @SerializedName("hosted_by")
    @Expose
    var hostedBy: String,
    @SerializedName("event_type")
    @Expose
    var eventType: String,
    @SerializedName("date_time")
    @Expose
    var dateTime: String,
    @SerializedName("location")
    @Expose
    var location: String,
    @SerializedName("street_address")
    @Expose
    var streetAddress: String,
    @SerializedName("city")
    @Expose
    var city: String,
    @SerializedName("state")
    @Expose
    var state: String,
    @SerializedName("status")
    @Expose
    var status: String
)
