/*
 * Gson mapping of the image_bg_remove response, with the snake_case keys access_token and
 * download_url mapped to camelCase properties.
 */
package com.ca.invitation.BgRemover

import com.google.gson.annotations.SerializedName

data class ImageDownloadModel(
    val status: String,
    @SerializedName("access_token")
    val accessToken: String,
    val code: String,
    @SerializedName("download_url")
    val downloadUrl: String
)
