/*
 * Gson mapping of the fileupload response, where the JSON key "file" is read into imageUrl.
 */
package com.ca.invitation.BgRemover

import com.google.gson.annotations.SerializedName

data class ImageUploadModel(
    var code: String,
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("file")
    val imageUrl: String,
    val hash: String = ""
)
