/*
 * Wraps each RSVP account, event and guest request in one pattern: show the loader dialog, build a
 * request model, turn it into JSON with Gson, enqueue the call on the given APIInterface, then
 * dismiss the loader and route the reply. A transport failure ends in a toast of the exception
 * message. An HTTP reply outside 2xx only dismisses the loader and logs the error body. For 2xx
 * replies the server's own string code picks the branch: success goes to the Callapi callback,
 * lo_105 on the signed-in calls reports an expired session, and most other codes become a
 * getErrorMsg toast. Each method returns before its reply arrives, so results reach the caller
 * only through callback.
 */
package com.ca.invitation.RSVP.Retrofit

import android.content.Context
import android.util.Log

import com.ca.invitation.CustomDialog.LoaderDialog
import com.ca.invitation.R
import com.ca.invitation.RSVP.Retrofit.Models.RetroAllGuest
import com.ca.invitation.RSVP.Retrofit.Models.RetroAllGuestData
import com.ca.invitation.RSVP.Retrofit.Models.RetroAllGuestUser
import com.ca.invitation.RSVP.Retrofit.Models.RetroAllRsvp
import com.ca.invitation.RSVP.Retrofit.Models.RetroAllRsvpData
import com.ca.invitation.RSVP.Retrofit.Models.RetroAllRsvpUser
import com.ca.invitation.RSVP.Retrofit.Models.RetroChangePassword
import com.ca.invitation.RSVP.Retrofit.Models.RetroCreateRSVP
import com.ca.invitation.RSVP.Retrofit.Models.RetroCreateRsvpUser
import com.ca.invitation.RSVP.Retrofit.Models.RetroDeleteAccount
import com.ca.invitation.RSVP.Retrofit.Models.RetroDeleteRsvp
import com.ca.invitation.RSVP.Retrofit.Models.RetroForgotPassword
import com.ca.invitation.RSVP.Retrofit.Models.RetroForgotpassValidateCode
import com.ca.invitation.RSVP.Retrofit.Models.RetroResend
import com.ca.invitation.RSVP.Retrofit.Models.RetroResendUser
import com.ca.invitation.RSVP.Retrofit.Models.RetroSignIn
import com.ca.invitation.RSVP.Retrofit.Models.RetroSignInGoogle
import com.ca.invitation.RSVP.Retrofit.Models.RetroSignUp
import com.ca.invitation.RSVP.Retrofit.Models.RetroUpdateGuest
import com.ca.invitation.RSVP.Retrofit.Models.RetroUpdateRsvpData
import com.ca.invitation.RSVP.Retrofit.Models.RetroUser
import com.ca.invitation.RSVP.Retrofit.Models.RetroValidateCode
import com.ca.invitation.common.Constants
import com.ca.invitation.utils.Util.generateMd5
import com.ca.invitation.utils.Util.getErrorMsg
import com.ca.invitation.utils.Util.showToast
import com.google.gson.Gson

import java.io.File
import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no request state apart from callback; every method takes its Context, APIInterface and
 * LoaderDialog as arguments, so one instance can serve several screens as long as callback points
 * at the right listener.
 */
class CallApiClass {
    /**
     * Must be set before any success or session-expired reply arrives, because every handler
     * dereferences it with !!; failure and error-code branches that only toast do not touch it.
     */
    var callback: Callapi? = null

    /**
     * Receiver for the results of the calls below; each method fires at most one of these per
     * reply, and only from its success, session-expired or empty-list branch.
     */
    interface Callapi {
        /**
         * Receives the name, email and password read back from the request object that SignUpApi
         * built, not from the server reply, so the password is whatever that model holds after
         * generateMd5 was applied.
         */
        fun onSignUpSucces(username: String, email: String, password: String)
        /**
         * Fired by both SignInApi and SignInGoogleApi with the signed-in user's data from
         * responseData.retroSignInData; token and hash_key have the same names as the session
         * parameters that the event, guest and account calls take.
         */
        fun onSignInSuccess(
            username: String,
            email: String,
            aiImgCredit: Int,
            token: String,
            hash_key: String
        )

        /**
         * Fired only by SignInApi, for the exact reply code li_313.
         */
        fun onEmailNotVerfied()
        /**
         * Same arguments as onSignInSuccess, taken from the reply to a verification code, so a
         * successful code check also yields session data.
         */
        fun onValideCodeSuccess(
            username: String,
            email: String,
            aiImgCredit: Int,
            token: String,
            hash_key: String
        )

        /**
         * Receives the reqHash from the forgot-password email reply.
         */
        fun onPasswordEmailSuccess(hash_key: String)
        fun onForgotPassCodeSuccess()
        fun onChangePassSuccess()
        /**
         * Receives the link from retroCreateRsvpLink in the create-event reply.
         */
        fun onRsvpCreatedSuccess(rsvplink: String)
        /**
         * Receives the server list as given; an empty result is not seen here, because getAllRsvp
         * sends code pl_116 to onlistempty instead.
         */
        fun onGetAllRsvpSuccess(data: ArrayList<RetroAllRsvpData>)
        fun onUpdateRsvpSuccess()
        fun ondelRsvpSuccess()
        fun onDeleteAccountSuccess()
        /**
         * Reached directly from getAllGuest, and also after a successful updateGuest, which
         * reloads the guest list.
         */
        fun onGetAllGuestSuccess(list: ArrayList<RetroAllGuestData>)
        /**
         * Fired for reply code lo_105 by the calls that send a token; getAllRsvp fires it only
         * while Constants.isShow is true.
         */
        fun onSessionExpired()
        /**
         * Receives the rsvp_require value that getAllRsvp sent, so a listener can tell which list
         * came back empty.
         */
        fun onlistempty(listname: String)

    }


    /**
     * Registers a new account; the password is hashed with generateMd5 on the device before it is
     * put in the request.
     */
    fun SignUpApi(
        context: Context, email: String, username: String,
        password: String, apiInterface: APIInterface, loaderDialog: LoaderDialog
    ) {
        // Shown before the request is built so the user sees progress at once; every reply path
        // below dismisses it again.
        loaderDialog.showDialog()
        // The password is hashed here, so the plain text never enters the JSON; the literal
        // platform and "1" arguments are sent the same on every sign-up.
        val retroSignUp = RetroSignUp(username, email, generateMd5(password), "android", "1")
        val signUpdata = Gson().toJson(retroSignUp).toString()

        // The request body is the JSON string itself; the callback below runs when Retrofit
        // delivers the result.
        apiInterface.registerUser(signUpdata).enqueue(object : Callback<RetroUser> {
            // Transport failure, such as no connection or a parse error; no listener method is
            // called, so the screen stays as it was apart from the toast.
            override fun onFailure(call: Call<RetroUser>, t: Throwable) {
                loaderDialog.dismiss()
                showToast(context, t.message!!)
            }

            // The HTTP status is logged before any branching, so it shows up even when the body is
            // never read.
            override fun onResponse(call: Call<RetroUser>, response: Response<RetroUser>) {
                Log.e("RESPONCE_CODE", response.code().toString())
                // A 2xx status only means the server answered; whether registration worked is
                // decided by resposeCode below.
                if (response.isSuccessful) {
                    val retroUser = response.body()!!
                    loaderDialog.dismissDialog()
                    // Exact match: only su_200 counts as success here, while most other methods
                    // accept any code that contains 200.
                    if (retroUser.resposeCode == "su_200") {

                        showToast(context, context.getString(R.string.registration_success))
                        // Fired only after the success toast; the listener gets values taken from
                        // the outgoing request.
                        callback!!.onSignUpSucces(
                            retroSignUp.userName,
                            retroSignUp.userEmail,
                            retroSignUp.userPassword
                        )
                    } else {
                        // Any other server code is logged with its message and turned into user
                        // text by getErrorMsg.
                        Log.e(
                            "myAPIResult",
                            retroUser.resposeCode + ", " + retroUser.responseMessage
                        )
                        showToast(context, getErrorMsg(retroUser.resposeCode, context))
                    }


                } else {
                    // Non-2xx reply: the loader closes and the error body is only logged, with no
                    // toast and no listener call.
                    loaderDialog.dismiss()
                    Log.e("myAPIResult", response.errorBody().toString())
                }

            }

        })


    }

    /**
     * Password sign-in; the password is hashed with generateMd5, as in SignUpApi, before it is
     * sent.
     */
    fun SignInApi(
        context: Context,
        email: String,
        password: String,
        apiInterface: APIInterface,
        loaderDialog: LoaderDialog
    ) {
        loaderDialog.showDialog()
        // Sent to the same loginUser endpoint as SignInGoogleApi; the two differ only in the JSON
        // fields each model carries.
        val rsvpSignIn = RetroSignIn(email, generateMd5(password), "1")
        val dataSign = Gson().toJson(rsvpSignIn).toString()

        apiInterface.loginUser(dataSign).enqueue(object : Callback<RetroUser> {
            override fun onFailure(call: Call<RetroUser>, t: Throwable) {
                loaderDialog.dismiss()
                showToast(context, t.message!!)
            }

            override fun onResponse(call: Call<RetroUser>, response: Response<RetroUser>) {

                if (response.isSuccessful) {
                    val retroUser = response.body()!!
                    loaderDialog.dismissDialog()

                    // Branch order matters: any code containing 200 wins first, then li_313 is
                    // matched exactly, and everything else shows a mapped error.
                    if (retroUser.resposeCode.contains("200")) {
                        Log.e("eee", retroUser.responseData.retroSignInData.userEmail)
                        showToast(context, context.getString(R.string.login_success))
                        // Copies the whole sign-in record (name, email, credit count, token,
                        // reqHash) to the listener; a 200 code with no responseData would throw
                        // here.
                        callback!!.onSignInSuccess(
                            retroUser.responseData.retroSignInData.userName,
                            retroUser.responseData.retroSignInData.userEmail,
                            retroUser.responseData.retroSignInData.aiImageCredit,
                            retroUser.responseData.retroSignInData.token,
                            retroUser.responseData.retroSignInData.reqHash,

                            )
                    } else if (retroUser.resposeCode == "li_313") {
                        // The li_313 branch shows the mapped error text first and then tells the
                        // listener, which lets the caller move the user on to code verification.
                        Log.e(
                            "myAPIResult45",
                            retroUser.resposeCode + ", " + retroUser.responseMessage
                        )

                        showToast(context, getErrorMsg(retroUser.resposeCode, context))
                        callback!!.onEmailNotVerfied()
                    } else {
                        // Other codes only show a toast; the listener is not told.
                        showToast(context, getErrorMsg(retroUser.resposeCode, context))
                    }
                } else {
                    // Same non-2xx handling as the other calls: the loader closes, the body is
                    // logged, and the user sees nothing more.
                    loaderDialog.dismissDialog()
                    Log.e("myAPIResult", response.errorBody().toString())
                }
            }

        })


    }

    /**
     * Google sign-in: instead of a password it sends the Google email, token, key and user name,
     * and it reports success through the same onSignInSuccess as password sign-in.
     */
    fun SignInGoogleApi(
        context: Context,
        email: String,
        socialToken: String,
        socialKey: String,
        socialusername: String,
        apiInterface: APIInterface,
        loaderDialog: LoaderDialog
    ) {
        loaderDialog.showDialog()
        // The fixed arguments name the provider and platform for the server; the other four come
        // from the caller unchanged and are not hashed.
        val rsvpSignIn = RetroSignInGoogle(
            "1",
            "google",
            "android",
            email,
            socialToken,
            socialKey,
            socialusername
        )
        val dataSign = Gson().toJson(rsvpSignIn).toString()

        // Same loginUser call as SignInApi, so the server tells the two kinds of sign-in apart by
        // the JSON content alone.
        apiInterface.loginUser(dataSign).enqueue(object : Callback<RetroUser> {
            override fun onFailure(call: Call<RetroUser>, t: Throwable) {
                loaderDialog.dismiss()
                showToast(context, t.message!!)
            }

            override fun onResponse(call: Call<RetroUser>, response: Response<RetroUser>) {

                if (response.isSuccessful) {
                    val retroUser = response.body()!!
                    loaderDialog.dismissDialog()
                    Log.e("googlesignin", response.toString())
                    // Only success is handled: a 2xx reply whose code does not contain 200 closes
                    // the loader but shows no message and calls no listener.
                    if (retroUser.resposeCode.contains("200")) {
                        Log.e("googlesignin", retroUser.resposeCode)
                        Log.e(
                            "eee1",
                            retroUser.responseData.retroSignInData.aiImageCredit.toString()
                        )
                        showToast(context, context.getString(R.string.login_success))
                        callback!!.onSignInSuccess(
                            retroUser.responseData.retroSignInData.userName,
                            retroUser.responseData.retroSignInData.userEmail,
                            retroUser.responseData.retroSignInData.aiImageCredit,
                            retroUser.responseData.retroSignInData.token,
                            retroUser.responseData.retroSignInData.reqHash,

                            )
                    }
                } else {
                    // Non-2xx reply: the loader closes and only a log line is written.
                    loaderDialog.dismissDialog()
                    Log.e("myAPIResult10", response.errorBody().toString())
                }
            }

        })


    }


    /**
     * Asks the server to send the verification code again to the given email; the result is shown
     * only as a toast, and no listener method exists for it.
     */
    fun ResendCodeApi(
        context: Context,
        email: String,
        apiInterface: APIInterface,
        loaderDialog: LoaderDialog
    ) {
        loaderDialog.showDialog()
        val retroResend = RetroResend(email)
        val resendData = Gson().toJson(retroResend).toString()

        // The reply type is RetroResendUser, whose fields are responseCode and msg rather than the
        // resposeCode and responseMessage used by RetroUser.
        apiInterface.resendCode(resendData).enqueue(object : Callback<RetroResendUser> {
            override fun onFailure(call: Call<RetroResendUser>, t: Throwable) {
                loaderDialog.dismiss()
                showToast(context, t.message!!)
            }

            override fun onResponse(
                call: Call<RetroResendUser>,
                response: Response<RetroResendUser>
            ) {
                if (response.isSuccessful) {
                    val retroUser = response.body()!!
                    loaderDialog.dismissDialog()

                    // Success only shows the resend toast; failure shows the getErrorMsg text for
                    // the returned code.
                    if (retroUser.responseCode.contains("200")) {
                        showToast(context, context.getString(R.string.code_resend_success))
                    } else {
                        Log.e(
                            "myAPIResult",
                            retroUser.responseCode + ", " + retroUser.msg
                        )
                        showToast(context, getErrorMsg(retroUser.responseCode, context))
                    }
                } else {
                    loaderDialog.dismissDialog()
                    Log.e("myAPIResult", response.errorBody().toString())
                }
            }

        })


    }

    /**
     * Checks a verification code for an email; on success the reply carries a full sign-in record,
     * so the user ends up signed in.
     */
    fun ValidateCodeApi(
        context: Context, email: String, code: String, apiInterface: APIInterface,
        loaderDialog: LoaderDialog
    ) {
        loaderDialog.showDialog()
        // Email, the code as typed, and the same fixed "1" as the other requests.
        val retroValidateCode = RetroValidateCode(email, code, "1")
        val validateCode = Gson().toJson(retroValidateCode).toString()
        // The full request JSON is logged before sending.
        Log.e("myAPIResult", validateCode)

        apiInterface.validateCode(validateCode).enqueue(object : Callback<RetroUser> {
            override fun onFailure(call: Call<RetroUser>, t: Throwable) {
                loaderDialog.dismiss()
                showToast(context, t.message!!)
            }

            override fun onResponse(call: Call<RetroUser>, response: Response<RetroUser>) {
                if (response.isSuccessful) {
                    val retroUser = response.body()!!
                    loaderDialog.dismissDialog()

                    if (retroUser.resposeCode.contains("200")) {
                        Log.e(
                            "myAPIResultsuccesscode",
                            retroUser.resposeCode + ", " + retroUser.responseMessage
                        )
                        showToast(context, context.getString(R.string.user_activated_success))
                        // Same field mapping as the sign-in success path, so a listener can handle
                        // both in the same way.
                        callback!!.onValideCodeSuccess(
                            retroUser.responseData.retroSignInData.userName,
                            retroUser.responseData.retroSignInData.userEmail,
                            retroUser.responseData.retroSignInData.aiImageCredit,
                            retroUser.responseData.retroSignInData.token,
                            retroUser.responseData.retroSignInData.reqHash,

                            )

                    } else {
                        Log.e(
                            "myAPIResultfail",
                            retroUser.resposeCode + ", " + retroUser.responseMessage
                        )
                        showToast(context, getErrorMsg(retroUser.resposeCode, context))
                    }
                } else {
                    loaderDialog.dismissDialog()
                    Log.e("myAPIResult", response.errorBody().toString())
                }
            }

        })


    }

    /**
     * Starts password recovery for an email; on success the server returns a reqHash, which is
     * passed to the listener.
     */
    fun ForgotPasswordEmailApi(
        context: Context, email: String, apiInterface: APIInterface,
        loaderDialog: LoaderDialog
    ) {
        loaderDialog.showDialog()
        // The last argument, gen_req, is what separates this request from the validate_code
        // request that ForgotPassValidateCodeApi sends to the same forgotPassword endpoint.
        val retroForgotPasswordEmail = RetroForgotPassword(email, "android", "1", "gen_req")
        val forgot = Gson().toJson(retroForgotPasswordEmail).toString()
        Log.e("myAPIResult", forgot)

        apiInterface.forgotPassword(forgot).enqueue(object : Callback<RetroResendUser> {
            override fun onFailure(call: Call<RetroResendUser>, t: Throwable) {
                loaderDialog.dismiss()
                showToast(context, t.message!!)
            }

            override fun onResponse(
                call: Call<RetroResendUser>,
                response: Response<RetroResendUser>
            ) {
                if (response.isSuccessful) {
                    val retroUser = response.body()!!
                    loaderDialog.dismissDialog()

                    if (retroUser.responseCode.contains("200")) {

                        showToast(context, context.getString(R.string.email_sent_success))
                        // retroUser.data must be present on a 200 reply, since reqHash is read
                        // from it without a null check.
                        callback!!.onPasswordEmailSuccess(retroUser.data.reqHash)
                    } else {
                        Log.e(
                            "myAPIResult",
                            retroUser.responseCode + ", " + retroUser.msg
                        )
                        showToast(context, getErrorMsg(retroUser.responseCode, context))
                    }
                } else {
                    loaderDialog.dismissDialog()
                    Log.e("myAPIResult", response.errorBody().toString())
                }
            }

        })


    }

    /**
     * Second step of password recovery: sends the hash key, the emailed code and the new password
     * hashed with generateMd5 to the forgotPassword endpoint.
     */
    fun ForgotPassValidateCodeApi(
        context: Context, hashkey: String, code: String, newpass: String,
        apiInterface: APIInterface, loaderDialog: LoaderDialog
    ) {
        loaderDialog.showDialog()
        // The action string validate_code marks this as the verify step; the new password is
        // hashed before it is sent, just as at sign-up.
        val retroForgotpassValidateCode = RetroForgotpassValidateCode(
            hashkey, code,
            generateMd5(newpass), "validate_code"
        )
        val forgot = Gson().toJson(retroForgotpassValidateCode).toString()

        // Shares the forgotPassword call and the RetroResendUser reply type with
        // ForgotPasswordEmailApi.
        apiInterface.forgotPassword(forgot).enqueue(object : Callback<RetroResendUser> {
            override fun onFailure(call: Call<RetroResendUser>, t: Throwable) {
                loaderDialog.dismiss()
                showToast(context, t.message!!)
            }

            override fun onResponse(
                call: Call<RetroResendUser>,
                response: Response<RetroResendUser>
            ) {
                if (response.isSuccessful) {
                    val retroUser = response.body()!!
                    loaderDialog.dismissDialog()

                    if (retroUser.responseCode.contains("200")) {
                        showToast(context, context.getString(R.string.password_updated_success))
                        // No data is passed on; success means only that the new password was
                        // saved.
                        callback!!.onForgotPassCodeSuccess()

                    } else {
                        Log.e(
                            "myAPIResult",
                            retroUser.responseCode + ", " + retroUser.msg
                        )
                        showToast(context, getErrorMsg(retroUser.responseCode, context))
                    }
                } else {
                    loaderDialog.dismissDialog()
                    Log.e("myAPIResult", response.errorBody().toString())
                }
            }

        })


    }


    /**
     * Changes the password of a signed-in user; both the old and the new password are hashed with
     * generateMd5, so the server compares hashes.
     */
    fun ChangePasswordApi(
        context: Context, token: String, hash_key: String, previousPass: String,
        newPassword: String, apiInterface: APIInterface, loaderDialog: LoaderDialog
    ) {
        loaderDialog.showDialog()
        // token and hash_key identify the session; unlike most signed-in calls this one has no
        // lo_105 branch, so an expired session falls through to the getErrorMsg toast.
        val rsvpChangePassword = RetroChangePassword(
            token, hash_key, "1",
            generateMd5(previousPass), generateMd5(newPassword)
        )
        val changePassword = Gson().toJson(rsvpChangePassword).toString()

        apiInterface.changePassword(changePassword).enqueue(object : Callback<RetroUser> {
            override fun onFailure(call: Call<RetroUser>, t: Throwable) {
                loaderDialog.dismiss()
                showToast(context, t.message!!)
            }

            override fun onResponse(call: Call<RetroUser>, response: Response<RetroUser>) {
                if (response.isSuccessful) {
                    val retroUser = response.body()!!
                    loaderDialog.dismissDialog()

                    if (retroUser.resposeCode.contains("200")) {
                        showToast(context, context.getString(R.string.password_updated_success))
                        callback!!.onChangePassSuccess()
                    } else {
                        Log.e(
                            "myAPIResult",
                            retroUser.resposeCode + ", " + retroUser.responseMessage
                        )
                        showToast(context, getErrorMsg(retroUser.resposeCode, context))
                    }
                } else {
                    loaderDialog.dismissDialog()
                    Log.e("myAPIResult", response.errorBody().toString())
                }
            }

        })


    }

    /**
     * Creates an event with a cover image; the event fields travel as a JSON part and the image as
     * a separate multipart part.
     */
    fun CreateRsvpApi(
        context: Context,
        imgFile: File,
        token: String,
        hash_key: String,
        eventTitle: String,
        hostedBy: String,
        eventType: String,
        date: String,
        location: String,
        adress: String,
        city: String,
        state: String,
        status: String,
        apiInterface: APIInterface,
        loaderDialog: LoaderDialog
    ) {
        loaderDialog.showDialog()
        // Here location comes before adress in the constructor call; the update calls below pass
        // street before location, so check each model's parameter order when editing either.
        val rsvpCreateRsvp = RetroCreateRSVP(
            token, hash_key,
            "1", eventTitle, hostedBy, eventType, date, location, adress, city,
            state, status
        )
        val CreateRsvp = Gson().toJson(rsvpCreateRsvp).toString()
        apiInterface.addRsvp(
            RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), CreateRsvp),
            MultipartBody.Part.createFormData(
                "image", imgFile.name,
                RequestBody.create("image/*".toMediaTypeOrNull(), imgFile)
            )
        ).enqueue(object : Callback<RetroCreateRsvpUser> {
            override fun onFailure(call: Call<RetroCreateRsvpUser>, t: Throwable) {
                loaderDialog.dismissDialog()
                showToast(context, t.message!!)
            }

            override fun onResponse(
                call: Call<RetroCreateRsvpUser>,
                response: Response<RetroCreateRsvpUser>
            ) {
                if (response.isSuccessful) {
                    val retroUser = response.body()!!
                    loaderDialog.dismissDialog()
                    // Branch order: any code containing 200 first, then lo_105, then the generic
                    // error; the success branch reads rsvpLink, so a 200 reply must include
                    // retroCreateRsvpLink.
                    if (retroUser.code.contains("200")) {
                        Log.e("rsvpLink", retroUser.retroCreateRsvpLink.rsvpLink)
                        showToast(context, context.getString(R.string.event_create_success))
                        callback!!.onRsvpCreatedSuccess(retroUser.retroCreateRsvpLink.rsvpLink)
                    } else if (retroUser.code.contains("lo_105")) {
                        // Expired session: the user is told to log in again and the listener
                        // decides where to go next.
                        showToast(context, context.getString(R.string.login_again))
                        callback!!.onSessionExpired()
                    } else {
                        Log.e("myAPIResult", retroUser.code + ", " + retroUser.msg)
                        showToast(context, getErrorMsg(retroUser.code, context))
                    }


                } else {
                    loaderDialog.dismissDialog()
                    Log.e("myAPIResult2", response.errorBody().toString())
                }
            }

        })


    }

    /**
     * Loads the user's events; rsvp_require is sent as given and also handed back through
     * onlistempty, so the caller can use it to pick which list to load.
     */
    fun getAllRsvp(
        context: Context, token: String, hash_key: String, rsvp_require: String,
        apiInterface: APIInterface, loaderDialog: LoaderDialog
    ) {
        loaderDialog.showDialog()
        // Session data, the fixed "1", and the list filter supplied by the caller.
        val rsvpAllRsvp = RetroAllRsvp(token, hash_key, "1", rsvp_require)
        val rsvp = Gson().toJson(rsvpAllRsvp).toString()
        apiInterface.getAllRsvp(rsvp).enqueue(object : Callback<RetroAllRsvpUser> {
            override fun onFailure(call: Call<RetroAllRsvpUser>, t: Throwable) {
                loaderDialog.dismissDialog()
                showToast(context, t.message!!)
            }

            override fun onResponse(
                call: Call<RetroAllRsvpUser>,
                response: Response<RetroAllRsvpUser>
            ) {
                if (response.isSuccessful) {
                    val retroUser = response.body()!!
                    loaderDialog.dismissDialog()
                    if (retroUser.code.contains("200")) {
                        // No toast on success; the list goes straight to the listener.
                        callback!!.onGetAllRsvpSuccess(retroUser.data)

                    } else if (retroUser.code.contains("lo_105")) {
                        // the session-expired notice is shown only once
                        if (Constants.isShow) {

                            // Constants.isShow is shared state outside this class; once this
                            // branch sets it to false, later lo_105 replies to getAllRsvp do
                            // nothing until some other code sets it back to true, while the other
                            // methods here never check it.
                            showToast(context, context.getString(R.string.login_again))
                            callback!!.onSessionExpired()
                            Log.e("gatat", "111")
                            Constants.isShow = false
                        }

                    } else if (retroUser.code == "pl_116") {
                        // pl_116 is matched exactly and counts as an empty list, not an error: no
                        // toast is shown, and the filter that was sent goes back to the listener.
                        callback!!.onlistempty(rsvp_require)
                        Log.e("myAPIResult5", retroUser.code + ", " + retroUser.msg)
                    } else {

                        // Any other code is logged only, so the user sees no message for an
                        // unexpected reply to this call.
                        Log.e("myAPIResult5", retroUser.code + ", " + retroUser.msg)

                    }


                } else {

                    loaderDialog.dismissDialog()
                    Log.e("myAPIResult", response.errorBody().toString())
                }
            }

        })


    }

    /**
     * Saves edits to an existing event; the new status value comes from the caller and is sent
     * unchanged.
     */
    fun UpdateRsvp(
        context: Context,
        token: String,
        hash_key: String,
        rsvpId: String,
        eventTitle: String,
        hostedBy: String,
        eventType: String,
        date: String,
        location: String,
        street: String,
        city: String,
        state: String,
        status: String,
        apiInterface: APIInterface,
        loaderDialog: LoaderDialog
    ) {
        loaderDialog.showDialog()
        // street is passed before location here, unlike the order of this method's own parameters;
        // keep the call in step with the parameter order of RetroUpdateRsvpData.
        val rsvpUpdateRsvpData = RetroUpdateRsvpData(
            token,
            hash_key,
            "1",
            rsvpId,
            eventTitle,
            hostedBy,
            eventType,
            date,
            street,
            location,
            city,
            state,
            status
        )
        val rsvp = Gson().toJson(rsvpUpdateRsvpData).toString()
        // Same updateRsvp endpoint and reply handling as cancelRsvp and ReinstateRsvp; only the
        // success toast differs.
        apiInterface.updateRsvp(rsvp).enqueue(object : Callback<RetroUser> {
            override fun onFailure(call: Call<RetroUser>, t: Throwable) {
                loaderDialog.dismissDialog()
                showToast(context, t.message!!)
            }

            override fun onResponse(call: Call<RetroUser>, response: Response<RetroUser>) {
                if (response.isSuccessful) {
                    val retroUser = response.body()!!
                    loaderDialog.dismissDialog()
                    if (retroUser.resposeCode.contains("200")) {
                        // Success notifies onUpdateRsvpSuccess, the same listener method that
                        // cancel and reinstate use.
                        showToast(context, context.getString(R.string.updated_success))
                        callback!!.onUpdateRsvpSuccess()

                    } else if (retroUser.resposeCode.contains("lo_105")) {
                        showToast(context, context.getString(R.string.login_again))
                        callback!!.onSessionExpired()

                    } else {
                        Log.e(
                            "myAPIResult",
                            retroUser.resposeCode + ", " + retroUser.responseMessage
                        )
                        showToast(context, getErrorMsg(retroUser.resposeCode, context))
                    }


                } else {
                    loaderDialog.dismissDialog()
                    Log.e("myAPIResult", response.errorBody().toString())
                }
            }

        })


    }

    /**
     * Cancels an event through the same update request as UpdateRsvp; the request itself has no
     * cancel flag, so the status argument the caller passes is what can tell the server to cancel.
     */
    fun cancelRsvp(
        context: Context,
        token: String,
        hash_key: String,
        rsvpId: String,
        eventTitle: String,
        hostedBy: String,
        eventType: String,
        date: String,
        location: String,
        street: String,
        city: String,
        state: String,
        status: String,
        apiInterface: APIInterface,
        loaderDialog: LoaderDialog
    ) {
        loaderDialog.showDialog()
        // Built exactly as in UpdateRsvp, with the same street-then-location order.
        val rsvpUpdateRsvpData = RetroUpdateRsvpData(
            token,
            hash_key,
            "1",
            rsvpId,
            eventTitle,
            hostedBy,
            eventType,
            date,
            street,
            location,
            city,
            state,
            status
        )
        val rsvp = Gson().toJson(rsvpUpdateRsvpData).toString()
        apiInterface.updateRsvp(rsvp).enqueue(object : Callback<RetroUser> {
            override fun onFailure(call: Call<RetroUser>, t: Throwable) {
                loaderDialog.dismissDialog()
                showToast(context, t.message!!)
            }

            override fun onResponse(call: Call<RetroUser>, response: Response<RetroUser>) {
                if (response.isSuccessful) {
                    val retroUser = response.body()!!
                    loaderDialog.dismissDialog()

                    if (retroUser.resposeCode.contains("200")) {
                        // Only the toast text tells this apart from an ordinary update; the
                        // listener receives the same onUpdateRsvpSuccess.
                        showToast(context, context.getString(R.string.event_cancel_success))
                        callback!!.onUpdateRsvpSuccess()

                    } else if (retroUser.resposeCode.contains("lo_105")) {
                        showToast(context, context.getString(R.string.login_again))
                        callback!!.onSessionExpired()

                    } else {
                        Log.e(
                            "myAPIResult",
                            retroUser.resposeCode + ", " + retroUser.responseMessage
                        )
                        showToast(context, getErrorMsg(retroUser.resposeCode, context))
                    }


                } else {
                    loaderDialog.dismissDialog()
                    Log.e("myAPIResult", response.errorBody().toString())
                }
            }

        })


    }

    /**
     * Reinstates a cancelled event through the same updateRsvp request; as with cancelRsvp, the
     * status argument is what can tell the server which change to make.
     */
    fun ReinstateRsvp(
        context: Context,
        token: String,
        hash_key: String,
        rsvpId: String,
        eventTitle: String,
        hostedBy: String,
        eventType: String,
        date: String,
        location: String,
        street: String,
        city: String,
        state: String,
        status: String,
        apiInterface: APIInterface,
        loaderDialog: LoaderDialog
    ) {
        loaderDialog.showDialog()
        val rsvpUpdateRsvpData = RetroUpdateRsvpData(
            token,
            hash_key,
            "1",
            rsvpId,
            eventTitle,
            hostedBy,
            eventType,
            date,
            street,
            location,
            city,
            state,
            status
        )
        val rsvp = Gson().toJson(rsvpUpdateRsvpData).toString()
        apiInterface.updateRsvp(rsvp).enqueue(object : Callback<RetroUser> {
            override fun onFailure(call: Call<RetroUser>, t: Throwable) {
                loaderDialog.dismissDialog()
                showToast(context, t.message!!)
            }

            override fun onResponse(call: Call<RetroUser>, response: Response<RetroUser>) {
                if (response.isSuccessful) {
                    val retroUser = response.body()!!
                    loaderDialog.dismissDialog()

                    if (retroUser.resposeCode.contains("200")) {
                        // Shows the reinstate toast and then uses the shared onUpdateRsvpSuccess
                        // listener method.
                        showToast(context, context.getString(R.string.event_reinstate_success))
                        callback!!.onUpdateRsvpSuccess()

                    } else if (retroUser.resposeCode.contains("lo_105")) {
                        showToast(context, context.getString(R.string.login_again))
                        callback!!.onSessionExpired()

                    } else {
                        Log.e(
                            "myAPIResult",
                            retroUser.resposeCode + ", " + retroUser.responseMessage
                        )
                        showToast(context, getErrorMsg(retroUser.resposeCode, context))
                    }


                } else {
                    loaderDialog.dismissDialog()
                    Log.e("myAPIResult", response.errorBody().toString())
                }
            }

        })


    }

    /**
     * Loads the guest answers for one event, given by rsvpId; also called by updateGuest to
     * refresh the list after a change.
     */
    fun getAllGuest(
        context: Context, token: String, hash_key: String,
        rsvpId: String, apiInterface: APIInterface, loaderDialog: LoaderDialog
    ) {
        loaderDialog.showDialog()
        // Session data, the fixed "1", and the event id.
        val rsvpAllGuestUser = RetroAllGuestUser(token, hash_key, "1", rsvpId)
        val rsvp = Gson().toJson(rsvpAllGuestUser).toString()
        apiInterface.allGuestRsvp(rsvp).enqueue(object : Callback<RetroAllGuest> {
            override fun onFailure(call: Call<RetroAllGuest>, t: Throwable) {
                loaderDialog.dismissDialog()
                showToast(context, t.message!!)
            }

            override fun onResponse(call: Call<RetroAllGuest>, response: Response<RetroAllGuest>) {
                if (response.isSuccessful) {
                    val retroUser = response.body()!!
                    loaderDialog.dismissDialog()

                    if (retroUser.code.contains("200")) {
                        // The guest list goes to the listener without a toast; its contents are
                        // not checked here.
                        callback!!.onGetAllGuestSuccess(retroUser.data)

                    } else if (retroUser.code.contains("lo_105")) {
                        showToast(context, context.getString(R.string.login_again))
                        callback!!.onSessionExpired()

                    } else {
                        Log.e("myAPIResult", retroUser.code + ", " + retroUser.msg)
                        showToast(context, getErrorMsg(retroUser.code, context))
                    }


                } else {
                    loaderDialog.dismissDialog()
                    Log.e("myAPIResult", response.errorBody().toString())
                }
            }

        })


    }

    /**
     * Deletes one event, given by rsvpId; on success the listener gets ondelRsvpSuccess, on lo_105
     * the session-expired path.
     */
    fun deleteRsvp(
        context: Context, token: String, hash_key: String,
        rsvpId: String, apiInterface: APIInterface, loaderDialog: LoaderDialog
    ) {
        loaderDialog.showDialog()
        // Carries only session data, the fixed "1" and the event id, with no event fields.
        val rsvpDeleteRsvp = RetroDeleteRsvp(token, hash_key, "1", rsvpId)
        val data = Gson().toJson(rsvpDeleteRsvp).toString()
        apiInterface.deleteRsvp(data).enqueue(object : Callback<RetroUser> {
            override fun onFailure(call: Call<RetroUser>, t: Throwable) {
                loaderDialog.dismissDialog()
                showToast(context, t.message!!)
            }

            override fun onResponse(call: Call<RetroUser>, response: Response<RetroUser>) {
                if (response.isSuccessful) {
                    val retroUser = response.body()!!
                    loaderDialog.dismissDialog()

                    // Same branch order as the other signed-in calls: 200 first, then lo_105, then
                    // the generic error toast.
                    if (retroUser.resposeCode.contains("200")) {
                        showToast(context, context.getString(R.string.delete_success))
                        callback!!.ondelRsvpSuccess()

                    } else if (retroUser.resposeCode.contains("lo_105")) {
                        showToast(context, context.getString(R.string.login_again))
                        callback!!.onSessionExpired()

                    } else {
                        Log.e(
                            "myAPIResult",
                            retroUser.resposeCode + ", " + retroUser.responseMessage
                        )
                        showToast(context, getErrorMsg(retroUser.resposeCode, context))
                    }


                } else {
                    loaderDialog.dismissDialog()
                    Log.e("myAPIResult", response.errorBody().toString())
                }
            }

        })


    }

    /**
     * Deletes the signed-in user's account using only token and hash_key; success calls the
     * listener without a toast, so the caller must show any confirmation.
     */
    fun deleteAccount(
        context: Context, token: String, hash_key: String,
        apiInterface: APIInterface, loaderDialog: LoaderDialog
    ) {
        loaderDialog.showDialog()
        // Carries only the session data and the fixed "1".
        val rsvpDeleteAccount = RetroDeleteAccount(token, hash_key, "1")

        val data = Gson().toJson(rsvpDeleteAccount).toString()
        apiInterface.deleteAccount(data).enqueue(object : Callback<RetroUser> {
            override fun onFailure(call: Call<RetroUser>, t: Throwable) {
                loaderDialog.dismissDialog()
                showToast(context, t.message!!)
            }

            override fun onResponse(call: Call<RetroUser>, response: Response<RetroUser>) {
                if (response.isSuccessful) {
                    val retroUser = response.body()!!
                    loaderDialog.dismissDialog()

                    if (retroUser.resposeCode.contains("200")) {

                        // No success text is shown here, unlike the other delete and update calls.
                        callback!!.onDeleteAccountSuccess()

                    } else if (retroUser.resposeCode.contains("lo_105")) {
                        showToast(context, context.getString(R.string.login_again))
                        callback!!.onSessionExpired()

                    } else {
                        Log.e(
                            "myAPIResult",
                            retroUser.resposeCode + ", " + retroUser.responseMessage
                        )
                        showToast(context, getErrorMsg(retroUser.resposeCode, context))
                    }


                } else {
                    loaderDialog.dismissDialog()
                    Log.e("myAPIResult", response.errorBody().toString())
                }
            }

        })


    }


    /**
     * Records one guest's answer for an event: guest id, total guest count, decision and notify
     * flag, all sent as strings.
     */
    fun updateGuest(
        context: Context, token: String, hash_key: String, rsvpId: String,
        guestId: String, totalguest: String, decision: String, notify: String,
        apiInterface: APIInterface, loaderDialog: LoaderDialog
    ) {
        loaderDialog.showDialog()
        // Field order matches the method parameters, from the session data through to notify.
        val rsduticket_update_guest = RetroUpdateGuest(
            token,
            hash_key,
            "1",
            rsvpId,
            guestId,
            totalguest,
            decision,
            notify
        )
        val data = Gson().toJson(rsduticket_update_guest).toString()
        apiInterface.updateGuest(data).enqueue(object : Callback<RetroUser> {
            override fun onFailure(call: Call<RetroUser>, t: Throwable) {
                loaderDialog.dismissDialog()
                showToast(context, t.message!!)
            }

            override fun onResponse(call: Call<RetroUser>, response: Response<RetroUser>) {
                if (response.isSuccessful) {
                    val retroUser = response.body()!!
                    loaderDialog.dismissDialog()

                    // Success calls no listener method of its own; it chains straight into
                    // getAllGuest, which shows the loader again and reports the refreshed list
                    // through onGetAllGuestSuccess.
                    if (retroUser.resposeCode.contains("200")) {
                        showToast(context, context.getString(R.string.guest_update_success))
                        // the event's guest list again, with this answer
                        getAllGuest(context, token, hash_key, rsvpId, apiInterface, loaderDialog)

                    } else if (retroUser.resposeCode.contains("lo_105")) {
                        showToast(context, context.getString(R.string.login_again))
                        callback!!.onSessionExpired()

                    } else {
                        Log.e(
                            "myAPIResult",
                            retroUser.resposeCode + ", " + retroUser.responseMessage
                        )
                        showToast(context, getErrorMsg(retroUser.resposeCode, context))
                    }


                } else {
                    // Non-2xx reply: the loader closes and the error body is logged; the guest
                    // list is not reloaded.
                    loaderDialog.dismissDialog()
                    Log.e("myAPIResult", response.errorBody().toString())
                }
            }

        })


    }


}
