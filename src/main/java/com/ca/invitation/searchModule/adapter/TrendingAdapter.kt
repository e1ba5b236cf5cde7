/*
 * Shows a list of tags as toggleable rows and reports each toggle to a listener. updateAdapter
 * fills the source list and the displayed list with the same CustomTags objects. Because of that,
 * a toggle made through a displayed row is also seen by ReturnedList, which collects the selected
 * tags from the source list. Selecting a row, but not deselecting it, also logs an event and posts
 * the tag to the search-tag service, whose reply is only logged.
 */
package com.ca.invitation.searchModule.adapter

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ca.invitation.R
import com.ca.invitation.searchModule.UploadingModel
import com.ca.invitation.searchModule.networkCalls.APIClient
import com.ca.invitation.searchModule.networkCalls.APIService
import com.ca.invitation.searchModule.networkCalls.SearchTagAPI
import com.ca.invitation.templates.CustomTags
import com.ca.invitation.utils.EditActivityUtils
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar

class TrendingAdapter(context: Context) :
    RecyclerView.Adapter<TrendingAdapter.MyViewHolder>() {
    var context: Context
    var arrayList: ArrayList<CustomTags> = ArrayList()
    private var query: String = ""
    /**
     * Must be set before any row is clicked, because the click handler dereferences it with !! and
     * throws if it is null.
     */
    var selecetdTag: SelectedTag? = null
    var editActivityUtils: EditActivityUtils
    fun Callback(callback: CallbackNothing) {
        nothing = callback
    }

    interface SelectedTag {
        fun onSelection_Trending(name: String, status: Boolean)
    }

    var nothing: CallbackNothing? = null

    interface CallbackNothing {
        fun onNothing()
        fun onShow()
    }

    init {
        this.context = context
        arrayList = ArrayList()
        editActivityUtils = EditActivityUtils(this.context)
    }

    fun query(): String {
        return query
    }

    /**
     * Empty input leaves both lists empty. Both lists get references to the same CustomTags
     * objects, so an isSelected change made through one is seen in the other. The whole list is
     * then redrawn.
     */
    fun updateAdapter(arrayLists: ArrayList<CustomTags>) {
        arrayList.clear()
        filteredArrayList!!.clear()
        if (arrayLists.isNotEmpty()) {
            arrayList.addAll(arrayLists)
            filteredArrayList!!.addAll(arrayList)
        }
        notifyDataSetChanged()
    }

    /**
     * Holds the rows that are shown and clicked. Properties and init blocks run in declaration
     * order, so this is assigned after the init block, and init must not use it.
     */
    private val filteredArrayList: MutableList<CustomTags>? = ArrayList()

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MyViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_recent, viewGroup, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.title.text = filteredArrayList!![position].tag
        // The row's selected state is reset from the item's flag on every bind, so a recycled view
        // does not keep the highlight of an earlier item.
        if (filteredArrayList!![position].isSelected) {
            holder.checkBox.isSelected = true
        } else holder.checkBox.isSelected = false

        holder.itemView.setOnClickListener {
            // A click flips isSelected and passes the new state to selecetdTag. Only the selecting
            // branch logs an event and calls the service, so deselecting makes no network request.
            when {
                !filteredArrayList!![position].isSelected -> {
                    filteredArrayList!![position].isSelected = true
                    selecetdTag!!.onSelection_Trending(
                        filteredArrayList!![position].tag,
                        true
                    )
                    holder.checkBox.isSelected = true
                    editActivityUtils.logGeneralEvent(context, "tagSearched", holder.title.text.toString())
                    // The search-tag server logs the chosen tag too.
                    callAPITag(filteredArrayList!!.size, filteredArrayList!![position].tag, "android", "en", 0)
                }
                else -> {
                    filteredArrayList!![position].isSelected = false
                    selecetdTag!!.onSelection_Trending(
                        filteredArrayList!![position].tag,
                        false
                    )
                    holder.checkBox.isSelected = false
                }
            }
        }
    }

    private fun callAPITag(
        arraySize: Int,
        searchWord: String,
        platform: String,
        lang: String,
        isFilter: Int
    ) {
        // Any positive size gives "1". From the click handler the list always contains the clicked
        // tag, so the flag is "1" there. An empty searchWord stops here with only a log line.
        val flag = if (arraySize > 0) "1" else "0"
        if (TextUtils.isEmpty(searchWord)) {
            Log.e("error", "query empty")
        } else {
            // The current time as Date.toString text in the device's default time zone, with no
            // fixed format applied.
            val getDate = Calendar.getInstance().time.toString()
            val service =
                APIClient.getClient(context).create(APIService::class.java)
            val modelUp =
                UploadingModel(
                    "YOUR_APP_ID",
                    searchWord,
                    platform,
                    lang,
                    flag,
                    getDate,
                    isFilter
                )
            val go = Gson()
            val jsonUp = go.toJson(modelUp)
            Log.e("error_tags", jsonUp)
            // The Gson JSON string is sent as a text/plain body.
            val requestBody = jsonUp.toRequestBody("text/plain".toMediaTypeOrNull())
            val call =
                service!!.SEARCH_TAG_API_CALL(requestBody)
            call!!.enqueue(object : Callback<SearchTagAPI?> {
                override fun onResponse(
                    call: Call<SearchTagAPI?>,
                    response: Response<SearchTagAPI?>
                ) {
                    // A null body or null code throws inside the try and is caught. Any reply
                    // other than code "200" therefore ends in a log line only, and the adapter's
                    // state is left unchanged.
                    try {
                        val stringResponse = response.body()
                        if (stringResponse!!.code!! == "200") {
                            Log.e("error_tags", stringResponse.resp)
                        } else {
                            Log.e("error_tags", "Failed")
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFailure(call: Call<SearchTagAPI?>, t: Throwable) {
                    t.printStackTrace()
                    Log.e("error_tags", "" + t.localizedMessage)
                }
            })
        }
    }


    override fun getItemCount(): Int {
        return filteredArrayList!!.size
    }

    /**
     * Builds a new list of the selected tags in source order. It reads arrayList, whose objects
     * are shared with the displayed list.
     */
    fun ReturnedList(): ArrayList<CustomTags> {
        val search: ArrayList<CustomTags> = ArrayList()
        for (i in 0 until arrayList.size) {
            if (arrayList[i].isSelected) {
                search.add(arrayList[i])
            }
            Log.e("error", arrayList.size.toString())
        }
        return search
    }

    /**
     * The checkBox view is a ConstraintLayout, and its selected state, not a checked state, shows
     * the choice.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.title)!!
        var checkBox: ConstraintLayout = itemView.findViewById(R.id.checkBox)!!
    }

}
