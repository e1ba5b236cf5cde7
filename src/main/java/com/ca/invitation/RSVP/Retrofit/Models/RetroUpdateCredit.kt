/*
 * Pairs token, req_hash and client_app with a credit count for Gson serialization.
 */
package com.ca.invitation.RSVP.Retrofit.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * noOfCredit is an Int, so Gson writes it as a number under the AIImageCredits key.
 */
data class RetroUpdateCredit(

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
    @SerializedName("AIImageCredits")
    var noOfCredit: Int

)
