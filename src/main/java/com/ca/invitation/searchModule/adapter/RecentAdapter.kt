/*
 * Shows a list of CustomTags rows whose selection is toggled by tapping. updateAdapter copies the
 * given tags into arrayList and filteredArrayList, so both lists share the same objects. Because
 * of that, a toggle made through the displayed list is seen by ReturnedList. Each toggle is
 * reported through selectedTag. Selecting a tag also logs an event through EditActivityUtils and
 * posts the tag to the search-tag API with Retrofit; the reply is only logged.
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

import java.util.ArrayList
import java.util.Calendar

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RecentAdapter(context: Context) : RecyclerView.Adapter<RecentAdapter.MyViewHolder>() {

    var context: Context = context
    var arrayList: ArrayList<CustomTags> = ArrayList()
    var selectedTag: SelectedTag? = null
    /**
     * Backs getItemCount and binding, so row positions refer to this list. updateAdapter fills it
     * with the same elements as arrayList.
     */
    private val filteredArrayList: MutableList<CustomTags> =
            java.util.ArrayList<CustomTags>()
    private var query: String = ""
    var nothing: CallbackNothing? = null
    var editActivityUtils: EditActivityUtils = EditActivityUtils(context)

    interface SelectedTag {
        fun onSelection_Recent(name: String, status: Boolean)
    }

    interface CallbackNothing {
        fun onNothing()
        fun onShow()
    }

    /**
     * Stores the listener in nothing, replacing any earlier one.
     */
    fun Callback(callback: CallbackNothing) {
        nothing = callback
    }

    fun query(): String {
        return query
    }

    /**
     * Clears both lists first, so an empty argument leaves the adapter empty. addAll copies
     * references, so both lists hold the same CustomTags objects.
     */
    fun updateAdapter(arrayLists: ArrayList<CustomTags>) {
        arrayList.clear()
        filteredArrayList.clear()
        if (!arrayLists.isNullOrEmpty()) {
            this.arrayList.addAll(arrayLists)
            this.filteredArrayList.addAll(this.arrayList)
        }
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_recent,
                parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Selection state lives on the CustomTags item, so a recycled row shows the state of its
        // new item rather than the old one.
        val filter = filteredArrayList[position]
        holder.title.text = filter.tag
        if (filteredArrayList[position].isSelected) {
            holder.checkBox.isSelected = true
        } else {
            holder.checkBox.isSelected = false
        }
        // The listener uses the position captured at bind time. selectedTag must be set before the
        // first tap, because the !! throws otherwise.
        holder.itemView.setOnClickListener {

            // Only the select path logs the event and calls the API; deselecting just notifies
            // selectedTag and clears the row.
            if (!filteredArrayList[position].isSelected) {

                filteredArrayList[position].isSelected = true
                selectedTag!!.onSelection_Recent(filteredArrayList[position].tag, true)
                holder.checkBox.isSelected = true
                editActivityUtils.logGeneralEvent(context, "tagSearched", "" + holder.title.text)
                // The search-tag server logs the chosen tag too.
                callAPITag(filteredArrayList.size, filteredArrayList[position].tag, "android", "en", 0)

            } else {
                filteredArrayList[position].isSelected = false
                selectedTag!!.onSelection_Recent(filteredArrayList[position].tag, false)

                holder.checkBox.isSelected = false
            }
        }
    }

    /**
     * status is "1" when size is positive and "0" otherwise. From a row tap, size is the list
     * length, which is at least 1, so "1" is sent. An empty query is only logged and no request is
     * made.
     */
    private fun callAPITag(size: Int, query: String, plateform: String, lng: String, is_filter: Int) {
        val show: String = if (size > 0) {
            "1"
        } else {
            "0"
        }

        if (TextUtils.isEmpty(query)) {
            Log.e("error", "query empty")
        } else {
            // creation_date is Date.toString() of the current time, in the device's default time
            // zone.
            val currentDate = Calendar.getInstance().time
            // APIClient.getClient must return non-null here, and so must create; each !! throws
            // otherwise.
            val apiService = APIClient.getClient(context)!!.create(APIService::class.java)
            val userCredFiles = UploadingModel("YOUR_SEARCH_API_TOKEN", query, plateform, lng, show, currentDate.toString(), is_filter)

            // Gson names the JSON keys after the UploadingModel fields: token, tags, platform,
            // lng, status, creation_date and is_filter. The body is then sent as text/plain.
            val gson = Gson()
            val jsonList = gson.toJson(userCredFiles)

            Log.e("error_tags", jsonList)

            val body = jsonList.toRequestBody("text/plain".toMediaTypeOrNull())
            val call = apiService!!.SEARCH_TAG_API_CALL(body)
            call.enqueue(object : Callback<SearchTagAPI?> {
                override fun onResponse(call: Call<SearchTagAPI?>, response: Response<SearchTagAPI?>) {
                    // A null body makes api!! throw inside the try, where it is only printed. In
                    // every branch the reply is only logged and adapter state does not change.
                    try {
                        val api = response.body()
                        if (api!!.getCode().equals("200")) {
                            Log.e("error_tags", api.getResp())

                        } else {
                            Log.e("error_tags", "Failed")
                        }

                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                // Network failures are logged and not retried.
                override fun onFailure(call: Call<SearchTagAPI?>, t: Throwable) {
                    t.printStackTrace()
                    Log.e("error_tags", "" + t.localizedMessage)
                }
            })
        }
    }

    override fun getItemCount(): Int {
        return filteredArrayList.size
    }

    /**
     * checkBox is a ConstraintLayout whose selected state stands for the tick. Both ids must exist
     * in item_recent, or the !! throws.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var checkBox: ConstraintLayout
        var title: TextView

        init {
            checkBox = itemView.findViewById(R.id.checkBox)!!
            title = itemView.findViewById(R.id.title)!!
        }
    }

    /**
     * Returns the selected tags in arrayList order. arrayList shares its objects with the
     * displayed list, so taps made on the rows are included.
     */
    fun ReturnedList(): java.util.ArrayList<CustomTags> {
        val removeStickers: java.util.ArrayList<CustomTags> = java.util.ArrayList<CustomTags>()
        for (i in 0 until arrayList.size) {

            if (arrayList[i].isSelected) {
                removeStickers.add(arrayList[i])
            }
            Log.e("error", arrayList.size.toString())
        }
        return removeStickers
    }
}
