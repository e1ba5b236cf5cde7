package com.ca.invitation.RSVP

import com.ca.invitation.R
import com.ca.invitation.Screens.app
import com.ca.invitation.common.Constants
import com.ca.invitation.utils.Util
import localserver.LocalServer
import localserver.RsvpRoute
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.UUID

/** What the tests do at the account and RSVP server the way other devices and guests would. */
object Server {
    const val PASSWORD = "secret-pass-1"

    fun newEmail() = "user-${UUID.randomUUID().toString().take(8)}@example.com"

    /** The code of the last mail the server sent to this address. */
    fun code(email: String) = RsvpRoute.mail(email).last().takeLast(6)

    fun post(endpoint: String, json: String, image: ByteArray? = null): JSONObject {
        LocalServer.start()
        val body: RequestBody = if (image == null) FormBody.Builder().add("raw_data", json).build()
        else MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("raw_data", json)
            .addFormDataPart("image", "Image-RsvpImg.jpg", image.toRequestBody("image/*".toMediaType())).build()
        val request = Request.Builder().url(app.getString(R.string.rsvp_api_url) + endpoint).post(body).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    fun signUp(email: String) = post("signup",
        """{"su_username":"Ann Lee","su_email":"$email","su_password":"${Util.generateMd5(PASSWORD)}","su_platform":"android","client_app":"1"}""")

    fun login(email: String, password: String = PASSWORD) =
        post("login", """{"li_email":"$email","li_password":"${Util.generateMd5(password)}","client_app":"1"}""").getString("code")

    /** An account signed up and verified on another device; its session. */
    fun account(email: String): JSONObject {
        signUp(email)
        return post("validateCode", """{"li_email":"$email","activation_code":"${code(email)}","login_re":"1"}""")
            .getJSONObject("data").getJSONObject("userData")
    }

    /** The app as it is after this user signed in. */
    fun signedIn(email: String): JSONObject {
        val session = account(email)
        Util.setSharedPrefBoolean(app, Constants.PaperdbUserLogin, true)
        Util.setSharedPreference(app, Constants.PaperDBUserEmail, email)
        Util.setSharedPreference(app, Constants.PaperDBUserToken, session.getString("token"))
        Util.setSharedPreference(app, Constants.PaperDBUserHash, session.getString("req_hash"))
        return session
    }

    /** An event the user created on another device; its invitation link. */
    fun event(session: JSONObject, title: String, dateTime: String): String = post("addrsvp",
        """{"token":"${session.getString("token")}","req_hash":"${session.getString("req_hash")}","client_app":"1","event_title":"$title","hosted_by":"Ann","event_type":"Birthday","date_time":"$dateTime","location":"Hall","street_address":"1 Main St","city":"Springfield","state":"IL","status":"1"}""",
        byteArrayOf(1, 2, 3)).getJSONObject("data").getString("rsvp_link")

    /** A guest's answer on the invitation page. */
    fun answer(link: String, name: String, coming: String) {
        val form = FormBody.Builder().add("guest_name", name).add("guest_email", "guest@example.com")
            .add("comming", coming).add("total_guest", "2").add("comment", "").build()
        OkHttpClient().newCall(Request.Builder().url(link).post(form).build()).execute().close()
    }
}
