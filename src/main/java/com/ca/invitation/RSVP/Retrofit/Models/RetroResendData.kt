/*
 * Wraps the single req_hash value that Gson maps to and from JSON.
 */
package com.ca.invitation.RSVP.Retrofit.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RetroResendData(
    @Expose @SerializedName("req_hash") var reqHash: String
)
