/*
 * Holds one story item's image URL, flags and position, and turns it into a Parcel and back so it
 * can pass between Android components.
 */
package com.ca.invitation.StoriesModule.data.Models

import android.os.Parcel
import android.os.Parcelable

data class DataList(var imageUrl: String, var ispurchased: Boolean, var isFreeUser: Boolean,
                    var isStorySeen:Boolean,var position:Int): Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int){
        parcel.writeString(imageUrl)
        // Booleans are stored as ints, 1 for true and 0 for false; any nonzero value reads back as
        // true.
        parcel.writeInt(if (ispurchased) 1 else 0)
        parcel.writeInt(if (isFreeUser) 1 else 0)
        parcel.writeInt(if (isStorySeen) 1 else 0)
        parcel.writeInt(position)
    }

    companion object CREATOR : Parcelable.Creator<DataList> {
        override fun createFromParcel(parcel: Parcel): DataList {
            // Fields must be read in the exact order writeToParcel wrote them.
            return DataList(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<DataList?> {
            return arrayOfNulls(size)
        }
    }
}
