/*
 * Holds sign-up details as a Gson-mapped object whose JSON keys use the su_ prefix, except for
 * client_app.
 */
package com.ca.invitation.RSVP.Retrofit.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * userPlatform and userID may be null. Name, email and password may not.
 */
data class RetroSignUp(

    @Expose
    @SerializedName("su_username")
    var userName: String,

    @Expose
    @SerializedName("su_email")
    var userEmail: String,

    @Expose
    @SerializedName("su_password")
    var userPassword: String,

    @Expose
    @SerializedName("su_platform")
    var userPlatform: String?,

    @Expose
    @SerializedName("client_app")
    var userID: String?

)
