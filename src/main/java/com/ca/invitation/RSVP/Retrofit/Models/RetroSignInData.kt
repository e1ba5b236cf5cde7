/*
 * Holds the req_hash, user name, email, join date and token strings that Gson maps from JSON, plus
 * the AIImageCredits key read as an Int.
 */
package com.ca.invitation.RSVP.Retrofit.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RetroSignInData(
    @Expose @SerializedName("req_hash") var reqHash: String,
    @Expose @SerializedName("user_name") var userName: String,
    @Expose @SerializedName("user_email") var userEmail: String,
    @Expose @SerializedName("join_date") var joinDate: String,
    @Expose @SerializedName("AIImageCredits") var aiImageCredit: Int,
    @Expose @SerializedName("token") var token: String
)
