/*
 * Builds the story lists for the story viewer from a stories JSON array, using a downloaded copy
 * when it parses and the bundled asset otherwise. getJsonpath clears all shared state, parses each
 * entry into a StoryDataModel and refills its dataList with thumbnail URLs whose numbers come from
 * getRandNumFromFreeTemp. Each list is then shuffled and copied into mNewListOfStories. Both lists
 * live in this singleton, so callers read them after callInit or getJsonpath returns, and
 * updateListOfUser replaces them wholesale.
 */
package com.ca.invitation.StoriesModule.StoryView

import android.util.Log
import com.ca.invitation.App
import com.ca.invitation.R
import com.ca.invitation.StoriesModule.data.Models.DataList
import com.ca.invitation.StoriesModule.data.Models.StoryDataModel
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.common.Constants
import com.ca.invitation.templates.DynamicTemplatesModel.TemplateCategory
import com.ca.invitation.utils.S3Utils
import com.ca.invitation.utils.Util
import com.google.gson.Gson
import java.io.File
import java.io.FileInputStream
import java.nio.charset.StandardCharsets
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt
import org.json.JSONArray

object NewStoryViewModel {

    /**
     * Parsed categories; each one's dataList is rebuilt in place by getJsonpath.
     */
    val mListOfStories = ArrayList<StoryDataModel>()
    /**
     * One new StoryDataModel per category, in the same order as mListOfStories, holding copies of
     * its shuffled entries.
     */
    val mNewListOfStories = ArrayList<StoryDataModel>()
    /**
     * Thumbnail numbers already drawn for categoryName; restarted at each category's first story.
     */
    var randomInt = ArrayList<Int>()
    /**
     * Name of the category whose stories are being drawn; set when j is 0.
     */
    var categoryName: String? = null

    @JvmStatic
    fun callInit() {
        Log.e("iniiitt", "StoryViewModel")
        getJsonpath()
    }

    fun getJsonpath() {
        try {
            // Clearing first makes a repeat call rebuild the lists instead of appending to them.
            categoryName = null
            randomInt.clear()
            mListOfStories.clear()
            mNewListOfStories.clear()
            // This asset copy is used only if the downloaded file exists but fails to parse.
            val rawJson = Util.loadJSONFromAsset("stories_dynamic.json")

            val jsonArray = getJsonFile(JSONArray(rawJson))

            repeat(jsonArray.length()) {
                val category: StoryDataModel = Gson().fromJson(
                    jsonArray[it].toString(),
                    StoryDataModel::class.java
                )

                mListOfStories.addAll(listOf(category))
            }

            for (i in 0 until mListOfStories.size) {
                var dataList = ArrayList<DataList>()
                // Any entries parsed from the JSON are dropped, so only generated thumbnails
                // remain; a storiesCount of 0 leaves the list empty.
                mListOfStories[i].dataList.clear()

                val storyCount = mListOfStories[i].storiesCount

                for (j in 0 until storyCount) {
                    // The first story of each category takes a number from 1 to 3 and starts a
                    // fresh randomInt for it.
                    if (j < 1) {
                        val count = getRandNumFromFreeTemp(1, 3)
                        randomInt.clear()
                        categoryName = null
                        categoryName = mListOfStories[i].name
                        randomInt.add(count)
                            mListOfStories[i].dataList.add(
                                DataList(
                                    "${App.context.getString(R.string.stories_url)}StoriesThumbnails/${
                                        mListOfStories[i].name
                                    }/Thumbnails/${count}.png",
                                    ispurchased = GoogleBillingFs.isSubscribedOrPurchasedSaved(),
                                    isFreeUser = Util.getSharedPrefBoolean(
                                        App.context, "userFreeNew"
                                    ),
                                    isStorySeen = false,
                                    position = count
                                )
                            )
                    } else {
                        // With no matching template category, c stays 5 and later numbers fall in
                        // 4..5.
                        var c = 5
                        for (catIndex in Constants.templatecategories.indices) {
                            val category: TemplateCategory =
                                Constants.templatecategories[catIndex]
                            // If several template categories share this name, the last match sets
                            // c.
                            if (category.name.equals(mListOfStories[i].name)) {
                                // A null count throws here. The outer catch then logs it, and
                                // the lists keep only what was built so far.
                                c = category.count!!
                                Log.e("catcount", c.toString() + "--" + category.name)
                            }
                        }
                        // For example, c = 10 gives 4 + round(random * 6), so a value from 4 to
                        // 10.
                        var count = getRandNumFromFreeTemp(4, c)
                        // categoryName was set from this same category when j was 0, so later
                        // stories take this branch.
                        if (categoryName.equals(mListOfStories[i].name, ignoreCase = false)) {
                            // Redraw among numbers not yet picked for this category
                            if (randomInt.contains(count)) {
                                // Unused numbers exist only while 4..c is not used up; with c = 5
                                // and randomInt [2, 4, 5], a drawn 4 is kept as a repeat.
                                val free = (4..c).filter { it !in randomInt }
                                if (free.isNotEmpty()) count = free.random()
                            }
                            randomInt.add(count)
                        } else {
                            Log.d("myCategoryName", "not category Name Log it $categoryName")
                        }
                        mListOfStories[i].dataList.add(
                            DataList(
                                "${App.context.getString(R.string.stories_url)}StoriesThumbnails/${
                                    mListOfStories[i].name
                                }/Thumbnails/${count}.png",
                                ispurchased = GoogleBillingFs.isSubscribedOrPurchasedSaved(),
                                isFreeUser = Util.getSharedPrefBoolean(
                                    App.context, "userFreeNew"
                                ),
                                isStorySeen = false,
                                position = count
                            )
                        )
                        Log.e("cccc1", "" + count)
                    }
                }
                // Shuffling keeps the 1..3 thumbnail from always coming first.
                mListOfStories[i].dataList.shuffle()

                // Each entry is rebuilt as a new DataList, so mNewListOfStories does not hold the
                // same entry objects as mListOfStories.
                for ((index, u) in  mListOfStories[i].dataList.withIndex()) {
                    dataList.add(
                        index,
                        DataList(
                            u.imageUrl,
                            u.ispurchased,
                            u.isFreeUser,
                            u.isStorySeen,
                            u.position
                        )
                    )
                }

                // Inserting at i appends, since exactly i categories have been added so far.
                mNewListOfStories.add(
                    i,
                    StoryDataModel(
                        mListOfStories[i].displayName,
                        mListOfStories[i].name,
                        dataList
                    )
                )
                Log.e("json", "$mNewListOfStories")
            }
        } catch (e: ExceptionInInitializerError) {
            e.printStackTrace();
        } catch (e: Exception) {
            Log.e("NewStoryViewModel", "Failed to build story lists", e)
        }
    }

    private fun getJsonFile(jsonArrayAssets: JSONArray): JSONArray {
        val file = File("${S3Utils.BASE_LOCAL_PATH}/stories_dynamic.json")
        if (file.exists()) {
            try {
                val sizeDB = file.length().toInt()

                val bytesDB = ByteArray(sizeDB)
                FileInputStream(file).use { streamDB ->
                    streamDB.read(bytesDB)
                }
                val rawJsonDB = String(bytesDB, StandardCharsets.UTF_8)
                val jsonArray = JSONArray(rawJsonDB)

                try {

                    Log.e("jssonn1", rawJsonDB)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Any read or parse failure falls through to the asset array passed in.
                return jsonArray
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return jsonArrayAssets
        } else {
            // The asset is parsed again here rather than using jsonArrayAssets.
            val rawJson = Util.loadJSONFromAsset("stories_dynamic.json")
            val jsonArray = JSONArray(rawJson)
            Log.e("jssonn2", jsonArray.toString())

            return jsonArray
        }
    }

    /**
     * Rounding makes the two ends half as likely as inner values: for 1..3, 1 and 3 each come up
     * about a quarter of the time and 2 about half. If start is greater than end, the result lies
     * between end and start.
     */
    fun getRandNumFromFreeTemp(start: Int, end: Int): Int {
        val range = (end - start).toDouble()
        return start + (Math.random() * range).roundToInt()
    }

    /**
     * Both lists get the same objects, so unlike after getJsonpath they share their entries.
     */
    fun updateListOfUser(mListOfUsers: ArrayList<StoryDataModel>) {
        mListOfStories.clear()
        mNewListOfStories.clear()
        mListOfStories.addAll(mListOfUsers)
        mNewListOfStories.addAll(mListOfUsers)
    }
}
