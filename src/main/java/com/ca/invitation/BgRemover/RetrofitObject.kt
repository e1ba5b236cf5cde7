/*
 * Holds one shared Retrofit service, built when the object is first accessed. The base URL is read
 * from a string resource through App.context, so that context must exist before first use.
 */
package com.ca.invitation.BgRemover

import android.os.Handler
import android.os.Looper
import com.ca.invitation.App
import com.ca.invitation.R
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitObject {

    private val API_BASE_URL = App.context.getString(R.string.bg_remover_api_url)

    /**
     * Each of the three timeouts is 60 seconds.
     */
    private var client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS).build()

    val apiService: NewApiService = Retrofit.Builder()
        .baseUrl(API_BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .callbackExecutor(Handler(Looper.getMainLooper())::post)
        .build()
        .create(NewApiService::class.java)
}
