/*
 * Wraps the userData object of a reply as a RetroSignInData.
 */
package com.ca.invitation.RSVP.Retrofit.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(

    @Expose
    @SerializedName("userData") var retroSignInData: RetroSignInData
)
