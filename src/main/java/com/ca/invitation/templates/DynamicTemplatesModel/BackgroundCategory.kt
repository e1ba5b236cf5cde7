/*
 * Models one background category: fields mapped to JSON keys (index, count, name, shuffle and new
 * flags, display name) plus local display state such as icon, parent category and tags. The
 * nine-argument constructor chains through the three-argument one, so title is stored in
 * displayName and englishTitle in name. No field values cross a Parcel: writeToParcel writes only
 * the int 1, and CREATOR reads it back and returns a default instance.
 */
package com.ca.invitation.templates.DynamicTemplatesModel

import android.os.Parcel
import android.os.Parcelable
import com.ca.invitation.R
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BackgroundCategory() : Parcelable {
    @Expose
    @SerializedName("index")
    var index: Int? = null

    @Expose
    @SerializedName("count")
    var count: Int? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("isShuffle")
    var isShuffle: Boolean? = null

    @Expose
    @SerializedName("newAddedCount")
    var newAddedCount: Int? = null

    var isCatFree: Boolean = false
    /**
     * Defaults to the four-letter text "null", not a null reference.
     */
    var parentcategory: String = "null"
    var iconId = R.drawable.ic_search_icon
    var orderArray: IntArray? = null

    @Expose
    @SerializedName("isNew")
    var isNew: Boolean? = null

    @Expose
    @SerializedName("displayName")
    var displayName: String? = null
    /**
     * Reading tags before it is assigned throws UninitializedPropertyAccessException.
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
     * A null displayName yields "null"; each & becomes "and", so "Bride & Groom" gives "Bride and
     * Groom".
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
        val CREATOR: Parcelable.Creator<BackgroundCategory?> = object : Parcelable.Creator<BackgroundCategory?> {
            override fun createFromParcel(source: Parcel): BackgroundCategory {
                // Consumes the marker written by writeToParcel so the parcel position stays in
                // step.
                source.readInt()
                return BackgroundCategory()
            }

            override fun newArray(size: Int): Array<BackgroundCategory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
