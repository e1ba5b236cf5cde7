/*
 * Retrofit contract for two multipart POSTs. fileupload sends the image with access_token and hash
 * parts and returns ImageUploadModel. image_bg_remove sends only access_token and hash parts and
 * returns ImageDownloadModel.
 */
package com.ca.invitation.BgRemover

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface NewApiService {

    @Multipart
    @POST("fileupload")
    fun uploadImage(
        @Part("access_token") accessToken: RequestBody,
        @Part imageFile: MultipartBody.Part,
        @Part("hash") hash: RequestBody
    ): Call<ImageUploadModel>

    @Multipart
    @POST("image_bg_remove")
    fun downloadImage(
        @Part("access_token") accessToken: RequestBody,
        @Part("hash") hash: RequestBody
    ): Call<ImageDownloadModel>

}
