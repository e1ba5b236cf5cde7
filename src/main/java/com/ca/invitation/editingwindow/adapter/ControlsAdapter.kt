/*
 * Shows the names of a list of ModelViewControl entries as text tabs and forwards each tab tap, as
 * the tapped view, to callBackControlsAdapter. The tab at index is drawn pink and bold, and the
 * rest are grey and normal. The adapter never changes index itself, so the caller must set it and
 * refresh the adapter. The item count comes from the count argument rather than the list size, so
 * count must not exceed the list's size.
 */
package com.ca.invitation.editingwindow.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ca.invitation.editingwindow.ModelViewControl
import com.intuit.sdp.R

class ControlsAdapter(
    private val mContext: Context, val arrayList: ArrayList<ModelViewControl>,
    val count: Int
) : RecyclerView.Adapter<ControlsAdapter.ViewHolder>() {
    private val mInflater: LayoutInflater = LayoutInflater.from(mContext)
    var index = 0
    var currentView: View? = null
    var callBackControlsAdapter: CallBackControlsAdapter? = null

    // The first control's view is shown initially
    init {
        // Makes the first control's view visible at creation, so arrayList must hold at least one
        // entry.
        currentView = arrayList[0].view
        currentView?.visibility = View.VISIBLE
    }

    val width: Int
        get() = mContext.resources.getDimension(R.dimen._110sdp).toInt()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(com.ca.invitation.R.layout.gradient_view_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.text = arrayList[position].name
        holder.textView.setTextColor(Color.WHITE)
        if (index == position) {
            holder.textView.setTextColor(mContext.resources.getColor(com.ca.invitation.R.color.colorpink))
            holder.textView.setTypeface(holder.textView.typeface, Typeface.BOLD)
        } else {
            holder.textView.setTextColor(mContext.resources.getColor(com.ca.invitation.R.color.greyColorDark))
            holder.textView.setTypeface(Typeface.create(holder.textView.typeface, Typeface.NORMAL))
        }
        holder.itemView.setOnClickListener(clickListener)
    }

    override fun getItemCount(): Int {
        return count
    }

    //custom ViewHolder class
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var textView: TextView = itemView.findViewById(com.ca.invitation.R.id.textGradient)
    }

    /**
     * Every row shares this listener. callBackControlsAdapter must be assigned before the first
     * tap, because it is dereferenced with !!.
     */
    var clickListener: View.OnClickListener = View.OnClickListener { view ->
        callBackControlsAdapter!!.onItemClicked(
            view
        )
    }

    interface CallBackControlsAdapter {
        fun onItemClicked(view: View)
    }
}
