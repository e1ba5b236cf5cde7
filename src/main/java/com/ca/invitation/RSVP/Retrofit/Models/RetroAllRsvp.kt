/*
 * Holds token, req_hash, client_app and rsvp_requires as strings, and the property RsvpRequire
 * keeps its capital R while mapping to rsvp_requires in JSON.
 */
package com.ca.invitation.RSVP.Retrofit.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RetroAllRsvp(
    @Expose
    @SerializedName("token") var token: String,

    @Expose
    @SerializedName("req_hash") var reqHash: String,

    @Expose
    @SerializedName("client_app") var clientApp: String,

    @Expose
    @SerializedName("rsvp_requires") var RsvpRequire: String



)
