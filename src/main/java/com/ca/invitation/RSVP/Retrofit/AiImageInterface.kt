package com.ca.invitation.RSVP.Retrofit

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.ca.invitation.R
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The AI image generator (ai_image_api_url): the JSON in "raw_data" carries the user's token,
 * req_hash and the prompt; the reply is the generated picture (PNG). Replies reach their callbacks
 * on the main thread.
 */
interface AiImageInterface {
    @FormUrlEncoded
    @POST("generate")
    fun generate(@Field("raw_data") info: String): Call<ResponseBody>

    companion object {
        fun create(context: Context): AiImageInterface = Retrofit.Builder()
            .baseUrl(context.getString(R.string.ai_image_api_url))
            .callbackExecutor(Handler(Looper.getMainLooper())::post)
            .build()
            .create(AiImageInterface::class.java)
    }
}
