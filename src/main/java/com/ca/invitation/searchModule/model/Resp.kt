package com.ca.invitation.searchModule.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One trending entry. tags stays null when its key is absent; such entries are skipped.
 */
class Resp {
    @Expose
    @SerializedName("tags")
    var tags: String? = null
}
