package com.ca.invitation.templates.DynamicTemplatesModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped sticker category. name is the category's S3 folder, count the number of stickers and
 * displayName a string-resource name until Util.loadData localises it.
 */
class StickerCategory {
    @Expose
    @SerializedName("count")
    var count: Int? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("displayName")
    var displayName: String? = null
}
