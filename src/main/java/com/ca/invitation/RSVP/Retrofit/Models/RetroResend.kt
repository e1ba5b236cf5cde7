package com.ca.invitation.RSVP.Retrofit.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request of resendCode. The e-mail goes under li_email, as in RetroSignIn and RetroValidateCode.
 */
data class RetroResend(
    @Expose @SerializedName("li_email") var email: String
)
