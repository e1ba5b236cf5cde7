/*
 * Pairs a req_hash and code with a new password and an action, each mapped by Gson to its
 * annotated JSON key.
 */
package com.ca.invitation.RSVP.Retrofit.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RetroForgotpassValidateCode(
    @Expose @SerializedName("req_hash") var reqHash: String,
    @Expose @SerializedName("code") var code: String,
    @Expose @SerializedName("new_password") var newPassword: String,
    @Expose @SerializedName("act") var act: String
)
