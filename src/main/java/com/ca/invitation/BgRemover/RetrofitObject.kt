package com.ca.invitation.BgRemover

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitObject {

    private const val API_BASE_URL = "https://api3.service.example/"

    /**
     * A stalled connect, write or read fails after 60 seconds each.
     */
    private var client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS).build()

    /**
     * Built once on first access. Relative paths in NewApiService resolve against the base URL,
     * which Retrofit requires to end in '/'.
     */
    val apiService: NewApiService = Retrofit.Builder()
        .baseUrl(API_BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(NewApiService::class.java)
}
