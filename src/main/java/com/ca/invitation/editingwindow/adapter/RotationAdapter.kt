/*
 * Fills a ruler-like strip of tick views that carries no data. Positions 0, 5, 10 and so on
 * inflate the blue point layout, and all other positions inflate the gray one. The tick count
 * depends on screen width: 749 up to 720 px, 750 below 1400 px, and 751 otherwise. Binding does
 * nothing, because each tick is a fixed layout.
 */
package com.ca.invitation.editingwindow.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ca.invitation.R
import com.ca.invitation.utils.Util

class RotationAdapter : RecyclerView.Adapter<RotationAdapter.ViewHolder> {
    private val mInflater: LayoutInflater
    var context: Context

    constructor(mContext: Context) {
        mInflater = LayoutInflater.from(mContext)
        this.context = mContext
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view: View? = null
        when (viewType) {
            0 -> view = mInflater.inflate(R.layout.rotation_point_view_blue, parent, false)
            1 -> view = mInflater.inflate(R.layout.rotation_point_view_gray, parent, false)
        }
        return ViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        // Type 0 marks every fifth tick, starting at position 0, for the blue layout.
        return if (position % 5 == 0) 0 else 1
    }

    override fun getItemCount(): Int {
        // The screen width is read on every call, so the count follows Util.getScreenWidth each
        // time the list asks.
        return if (Util.getScreenWidth(context) <= 720) {
            749
        } else if (Util.getScreenWidth(context) < 1400) {
            750
        } else {
            751
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {}
    class ViewHolder(itemView: View?) : RecyclerView.ViewHolder(
        itemView!!
    )
}
