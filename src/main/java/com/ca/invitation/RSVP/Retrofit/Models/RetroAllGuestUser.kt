/*
 * Holds four string fields whose JSON names are set by SerializedName and differ from the Kotlin
 * names, for example req_hash for reqHash.
 */
package com.ca.invitation.RSVP.Retrofit.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RetroAllGuestUser(
    @Expose
    @SerializedName("token") var token: String,
    @Expose
    @SerializedName("req_hash") var reqHash: String,
    @Expose
    @SerializedName("client_app") var clientApp: String,

    @Expose
    @SerializedName("rsvpID") var rsvpID: String

)
