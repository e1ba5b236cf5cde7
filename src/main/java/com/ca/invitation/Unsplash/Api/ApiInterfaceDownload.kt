package com.ca.invitation.Unsplash.Api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface ApiInterfaceDownload {

    /**
     * Fetches an absolute URL, an image's links.download_location.
     */
    @GET
    fun downloadImage(@Url url: String): Call<ResponseBody>
}
