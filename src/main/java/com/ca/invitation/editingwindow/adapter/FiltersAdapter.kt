/*
 * Shows filter preview thumbnails with their names from the supplied list, and tracks the applied
 * filter through the global Constants.CUURENT_Filter_POS. Nothing is bound unless
 * Constants.isNativeLibraryLoaded is true. A tap inside EditingActivity with a background chosen
 * sends the item's filter to ThumbnailCallback, stores the position and moves the highlight
 * through selectOption. refresh_filterAdpater swaps in a new list and redraws every row.
 */
package com.ca.invitation.editingwindow.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ca.invitation.R
import com.ca.invitation.common.Constants
import com.ca.invitation.editingwindow.EditingActivity
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.Util

class FiltersAdapter
(private var dataSet: ArrayList<ThumbnailItem>, call: ThumbnailCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var context: Context
    lateinit var editActivityUtils: EditActivityUtils
    private val callback: ThumbnailCallback
    // The one view that selectOption last highlighted, kept so that the next selection can clear
    // it.
    private var selectedOption: View? = null

    init {
        Log.v(TAG, "Thumbnails Adapter has " + dataSet.size + " items")
        callback = call
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        Log.v(TAG, "On Create View Holder Called")
        val itemView = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.list_thumbnail_item, viewGroup, false)
        context = viewGroup.context
        editActivityUtils = EditActivityUtils(context)
        return ThumbnailsViewHolder(itemView)
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // While the native library is not loaded, holders keep whatever they showed before.
        if (Constants.isNativeLibraryLoaded) {
            val thumbnailItem = dataSet[position]
            Log.v(TAG, "On Bind View Called")
            val thumbnailsViewHolder = viewHolder as ThumbnailsViewHolder
            thumbnailsViewHolder.thumbnail.setImageBitmap(thumbnailItem.image)
            thumbnailsViewHolder.thumbnail.scaleType = ImageView.ScaleType.FIT_START
            thumbnailsViewHolder.filter_name.text = thumbnailItem.filter_name
            // Matching the global position on bind keeps the highlight correct when rows scroll
            // back into view.
            if (Constants.CUURENT_Filter_POS == position) {
                thumbnailsViewHolder.filter_layout.isSelected = true
                selectOption(thumbnailsViewHolder.filter_layout)
            } else {
                thumbnailsViewHolder.filter_layout.isSelected = false
            }
            thumbnailsViewHolder.thumbnail.setOnClickListener {
                val editActivity: EditingActivity = context as EditingActivity
                // A bgtype of -1 means there is no background to filter, so only a toast is shown.
                // A tap on the already applied position does nothing.
                if (editActivity.bgtype == -1) {
                    Util.showToast(
                        context,
                        context.getString(R.string.choose_a_background_to_apply_filter)
                    )
                } else if (Constants.CUURENT_Filter_POS != position) {
                    editActivityUtils.logGeneralEvent(context, "BgFilters_Click", "BgFilters")
                    callback.onThumbnailClick(thumbnailItem.filter)
                    // Stored only after the callback has applied the filter, so the highlight
                    // follows the filter that was actually sent.
                    Constants.CUURENT_Filter_POS = position
                    selectOption(thumbnailsViewHolder.filter_layout)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    // Empties the old list object, points dataSet at thumitem and rebinds all rows.
    fun refresh_filterAdpater(thumitem: ArrayList<ThumbnailItem>) {
        dataSet.clear()
        dataSet = thumitem
        notifyDataSetChanged()
    }

    // Clears selected and pressed on the previous view before marking the new one, so the views
    // tracked here have at most one highlight at a time.
    private fun selectOption(button: View) {
        if (selectedOption != null) {
            selectedOption!!.isSelected = false
            selectedOption?.setPressed(false)
        }
        selectedOption = button
        selectedOption!!.setSelected(true)
        selectedOption!!.setPressed(true)
    }

    inner class ThumbnailsViewHolder(v: View) :
        RecyclerView.ViewHolder(v) {
        var thumbnail: ImageView = v.findViewById(R.id.thumbnail)
        var filter_name: TextView = v.findViewById(R.id.filter_name)
        var filter_layout: RelativeLayout = v.findViewById(R.id.filter_bg)

    }

    companion object {
        private const val TAG = "THUMBNAILS_ADAPTER"
    }
}
