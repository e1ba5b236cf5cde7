/*
 * Declares the RSVP backend calls as a Retrofit service, so each method becomes a POST to a path
 * relative to the base URL that the Retrofit builder is given. All methods except addRsvp send a
 * single form-encoded field, raw_data, which carries a prebuilt string. addRsvp instead sends a
 * multipart body holding raw_data and an image part. Each method returns a Call whose body is
 * parsed into one of the Retro model classes, and the caller chooses how to run it.
 */
package com.ca.invitation.RSVP.Retrofit

import com.ca.invitation.RSVP.Retrofit.Models.RetroAllGuest
import com.ca.invitation.RSVP.Retrofit.Models.RetroAllRsvpUser
import com.ca.invitation.RSVP.Retrofit.Models.RetroCreateRsvpUser
import com.ca.invitation.RSVP.Retrofit.Models.RetroResendUser
import com.ca.invitation.RSVP.Retrofit.Models.RetroUser

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * A Retrofit Call runs only once, through either execute or enqueue, so clone it to send the same
 * request again.
 */
interface APIInterface {

    /*call Sign Up user */
    @FormUrlEncoded
    @POST("signup")
    fun registerUser(@Field("raw_data") info: String): Call<RetroUser>

    /*call Sign In user */
    @FormUrlEncoded
    @POST("login")
    fun loginUser(@Field("raw_data") info: String): Call<RetroUser>

    /*call for resend Code */
    @FormUrlEncoded
    @POST("resendCode")
    fun resendCode(@Field("raw_data") info: String): Call<RetroResendUser>

    /*call Create RSVP  */
    @Multipart
    @POST("addrsvp")
    fun addRsvp(@Part("raw_data") info: RequestBody?, @Part imageFile: MultipartBody.Part): Call<RetroCreateRsvpUser>

    /*call for Code Verify */
    @FormUrlEncoded
    @POST("validateCode")
    fun validateCode(@Field("raw_data") info: String): Call<RetroUser>

    /*call for forgot Password */
    @FormUrlEncoded
    @POST("forgetpassword")
    fun forgotPassword(@Field("raw_data") info: String): Call<RetroResendUser>

    /*call for Change Password */
    @FormUrlEncoded
    @POST("changePassword")
    fun changePassword(@Field("raw_data") info: String): Call<RetroUser>

    /*call for  get All RSVP */
    @FormUrlEncoded
    @POST("getallrsvp")
    fun getAllRsvp(@Field("raw_data") info: String): Call<RetroAllRsvpUser>

    /*call for Accept in Cancel RSVP */
    @FormUrlEncoded
    @POST("updateRSVP")
    fun updateRsvp(@Field("raw_data") info: String): Call<RetroUser>

    /*call for Accept in Cancel RSVP */
    @FormUrlEncoded
    @POST("updateRSVP")
    fun cancelRsvp(@Field("raw_data") info: String): Call<RetroUser>

    /*call for Delete RSVP */
    @FormUrlEncoded
    @POST("deleteRSVP")
    fun deleteRsvp(@Field("raw_data") info: String): Call<RetroUser>

    /**
     * Fetches the guest list, and the data array of the reply becomes a list of RetroAllGuestData
     * rows.
     */
    @FormUrlEncoded
    @POST("getGuestList")
    fun allGuestRsvp(@Field("raw_data") info: String): Call<RetroAllGuest>

    /**
     * The reply is read as RetroUser, the same type that login and signup return.
     */
    @FormUrlEncoded
    @POST("deleteAccount")
    fun deleteAccount(@Field("raw_data") info: String): Call<RetroUser>

    @FormUrlEncoded
    @POST("updateCredits")
    fun updateCredits(@Field("raw_data") info: String): Call<RetroUser>

    /**
     * updateGUEST is a separate path from updateRSVP, which both updateRsvp and cancelRsvp post
     * to.
     */
    @FormUrlEncoded
    @POST("updateGUEST")
    fun updateGuest(@Field("raw_data") info: String): Call<RetroUser>
}
