/*
 * Describes a category by title and optional icon id, with count, index, shuffle and new-item
 * fields filled by the nine-argument constructor. Only title and iconId cross a Parcel:
 * writeToParcel writes the title, a 0/1 presence flag and, when present, the id. CREATOR reads
 * them back in that order, so all other fields come back at their defaults.
 */
package com.ca.invitation.templates.models

import android.os.Parcel
import android.os.Parcelable

class Category(var title: String, var iconId: Int?) : Parcelable {
    var count: Int? = 0
    var newCat: Boolean = false
    var index: Int? = 0
    var englishTitle: String? = null
    var isShuffle: Boolean? = null
    var newAddedCount: Int? = null
    var orderArray: IntArray? = null

    /**
     * The primary constructor has already set title and iconId; this one adds orderArray.
     */
    constructor(title: String, iconId: Int?, orderArray: IntArray) : this(title, iconId) {
        this.title = title
        this.iconId = iconId
        this.orderArray = orderArray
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
    ) : this(title, iconId) {
        this.newCat = newCat
        this.index = position
        this.index = index
        this.count = count
        this.englishTitle = englishTitle
        this.isShuffle = isShuffle
        this.newAddedCount = newAddedCount
    }

    /**
     * Each & becomes "and", e.g. "Save & Share" gives "Save and Share".
     */
    fun getS3Folder(): String {
        return ("" + this.title).replace("&", "and")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        val iconId = this.iconId
        // A presence flag precedes the optional icon id
        dest.writeInt(if (iconId == null) 0 else 1)
        if (iconId != null) {
            dest.writeInt(iconId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category?> = object : Parcelable.Creator<Category?> {
            override fun createFromParcel(parcel: Parcel): Category {
                // Arguments are evaluated left to right, so the title is read first, then the
                // flag, and the id only when the flag is nonzero, matching the write order.
                return Category(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): kotlin.Array<Category?> {
                return arrayOfNulls(size)
            }
        }
    }
}
