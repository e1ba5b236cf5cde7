/*
 * Carries email, activation code and login strings under the li_email, activation_code and
 * login_re JSON keys via Gson annotations.
 */
package com.ca.invitation.RSVP.Retrofit.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RetroValidateCode(
    @Expose
    @SerializedName("li_email")
    var email: String,
    @Expose
    @SerializedName("activation_code")
    var activationCode: String,
    @Expose
    @SerializedName("login_re")
    var login: String
)
