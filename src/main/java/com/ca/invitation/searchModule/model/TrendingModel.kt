/*
 * Gson mapping of a reply with a code string and a list of Resp entries.
 */
package com.ca.invitation.searchModule.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TrendingModel {
    @Expose
    @SerializedName("resp")
    var resp: List<Resp>? = null
    @Expose
    @SerializedName("code")
    var code: String? = null
}
