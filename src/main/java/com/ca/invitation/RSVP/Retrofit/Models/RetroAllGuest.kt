/*
 * Holds the getGuestList reply, with code and msg as strings plus data, which has one
 * RetroAllGuestData per guest.
 */
package com.ca.invitation.RSVP.Retrofit.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class RetroAllGuest(
    @Expose
    @SerializedName("code") var code: String,
    @Expose
    @SerializedName("msg") var msg: String,
    @Expose
    @SerializedName("data") var data: ArrayList<RetroAllGuestData>
)
