package com.ca.invitation.RSVP.Retrofit.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Modal data for RSVP List
 */
data class RetroAllRsvpData(
        @Expose
        @SerializedName("rsvpID")
        var rsvpID: String,
        @Expose
        @SerializedName("title")
        var title: String,
        @Expose
        @SerializedName("hosted_by")
        var hostedBy: String,
        @Expose
        @SerializedName("event_type")
        var eventType: String,
        @Expose
        @SerializedName("location")
        var location: String,
        @Expose
        @SerializedName("street_address")
        var streetAddress: String,
        @Expose
        @SerializedName("city")
        var city: String,
        @Expose
        @SerializedName("state")
        var state: String,
        @Expose
        @SerializedName("date_time")
        var dateTime: String,
        @Expose
        @SerializedName("total_guest")
        var totalGuest: String,
        @Expose
        @SerializedName("img_link")
        var imageLink: String,
        @Expose
        @SerializedName("rsvp_link")
        var rsvpLink: String,
        @Expose
        @SerializedName("status")
        var statusCancelEvent: String
)
