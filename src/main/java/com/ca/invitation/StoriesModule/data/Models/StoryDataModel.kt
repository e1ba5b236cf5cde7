/*
 * Groups a story's display name, name and DataList items with a saved index and count. It turns
 * the whole group into a Parcel and back so it can pass between Android components. Each item is
 * written inline through DataList's own parcel methods.
 */
package com.ca.invitation.StoriesModule.data.Models

import android.os.Parcel
import android.os.Parcelable

data class StoryDataModel(val displayName: String, val name: String, var dataList: ArrayList<DataList>,var lastStoryPointIndex:Int = 0,var storiesCount:Int = 1): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
        parcel.writeString(name)
        // Size is written first so createFromParcel knows how many DataList records follow.
        parcel.writeInt(dataList.size)
        dataList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(lastStoryPointIndex)
        parcel.writeInt(storiesCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoryDataModel> {
        override fun createFromParcel(parcel: Parcel): StoryDataModel {
            val displayName = parcel.readString()!!
            val name = parcel.readString()!!
            val size = parcel.readInt()
            val dataList = ArrayList<DataList>(size)
            // Loops exactly size times; for size 0 the list stays empty and reading moves straight
            // on to lastStoryPointIndex.
            repeat(size) {
                dataList.add(DataList.createFromParcel(parcel))
            }
            val lastStoryPointIndex = parcel.readInt()
            val storiesCount = parcel.readInt()
            return StoryDataModel(displayName, name, dataList, lastStoryPointIndex, storiesCount)
        }

        override fun newArray(size: Int): Array<StoryDataModel?> {
            return arrayOfNulls(size)
        }
    }

}
