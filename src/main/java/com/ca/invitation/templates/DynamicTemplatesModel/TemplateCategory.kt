/*
 * Models one template category with the same JSON-mapped fields and local display state as the
 * background category model, except that index and count start at 0 and isNew at false rather than
 * null. The nine-argument constructor chains through the three-argument one, storing title as
 * displayName and englishTitle as name. No field values cross a Parcel: writeToParcel writes only
 * the int 1, and CREATOR reads it and returns a fresh default instance.
 */
package com.ca.invitation.templates.DynamicTemplatesModel

import android.os.Parcel
import android.os.Parcelable
import com.ca.invitation.R
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TemplateCategory() : Parcelable {
    @Expose
    @SerializedName("index")
    var index: Int? = 0

    @Expose
    @SerializedName("count")
    var count: Int? = 0

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("isShuffle")
    var isShuffle: Boolean? = null

    @Expose
    @SerializedName("newAddedCount")
    var newAddedCount: Int? = null

    var isCatFree = false
    /**
     * Holds the text "null" by default, not a null reference.
     */
    var parentcategory = "null"
    var iconId = R.drawable.ic_search_icon
    var orderArray: IntArray? = null

    @Expose
    @SerializedName("isNew")
    var isNew: Boolean? = false

    @Expose
    @SerializedName("displayName")
    var displayName: String? = null
    /**
     * Must be assigned before any read, or UninitializedPropertyAccessException is thrown.
     */
    lateinit var tags: ArrayList<String>
    var isSubCategory = false

    constructor(newCat: Boolean, title: String, iconId: Int) : this() {
        this.isNew = newCat
        this.displayName = title
        this.iconId = iconId
    }

    constructor(
        title: String,
        count: Int,
        englishTitle: String,
        newCat: Boolean,
        position: Int,
        index: Int,
        isShuffle: Boolean,
        newAddedCount: Int,
        iconId: Int
    ) : this(newCat, title, iconId) {
        this.index = position
        this.index = index
        this.count = count
        this.name = englishTitle
        this.isShuffle = isShuffle
        this.newAddedCount = newAddedCount
    }

    /**
     * Prefixing "" turns a null displayName into "null"; each & becomes "and", e.g. "Baby & Kids"
     * gives "Baby and Kids".
     */
    fun getS3Folder(): String {
        return ("" + this.displayName).replace("&", "and")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemplateCategory?> = object : Parcelable.Creator<TemplateCategory?> {
            override fun createFromParcel(source: Parcel): TemplateCategory {
                source.readInt()
                return TemplateCategory()
            }

            override fun newArray(size: Int): Array<TemplateCategory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
