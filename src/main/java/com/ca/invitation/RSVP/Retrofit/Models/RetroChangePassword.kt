package com.ca.invitation.RSVP.Retrofit.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Model data of change password
 */
data class RetroChangePassword(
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
        @SerializedName("pre_password")
        var prePassword: String,
        @Expose
        @SerializedName("new_password")
        var newPassword: String
)
