/*
 * Lists template category names and, on a tap, writes the chosen name into an event form and swaps
 * the type list out for that form. The value of from picks the host: "fromEditing" means context
 * must be an EditingActivity, and anything else means a RsvpDetailActivity. A mismatch fails at
 * the cast when a row is tapped.
 */
package com.ca.invitation.editingwindow.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ca.invitation.R
import com.ca.invitation.common.Constants
import com.ca.invitation.editingwindow.EditingActivity
import com.ca.invitation.editingwindow.RsvpDetailActivity

class EventTypeAdapter(
    var from: String,
    var context: Context
) : RecyclerView.Adapter<EventTypeAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_event_type, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // While Constants.templatecategories is empty, getItemCount still reports 5, so five rows
        // appear with the layout's own text and no click listener.
        if (Constants.templatecategories.size > 0) {
            holder.textView.text = Constants.templatecategories[position].displayName

            holder.itemView.setOnClickListener {
                if (from == "fromEditing") {

                    (context as EditingActivity).let {

                        it.bindingCreateEvent.layoutEventType.visibility = View.GONE
                        it.bindingCreateEvent.layoutCreateEvent.visibility = View.VISIBLE
                        // The display name is read again at tap time, so it reflects the list's
                        // contents at that moment rather than at bind time.
                        it.bindingCreateEvent.tvEventType.text =
                            Constants.templatecategories[position].displayName
                    }
                } else {
                    (context as RsvpDetailActivity).let {
                        it.bindingUpdateEvent.layoutUpdateeventType.visibility = View.GONE
                        it.bindingUpdateEvent.layUpdateEvent.visibility = View.VISIBLE
                        it.bindingUpdateEvent.tvType.text =
                            Constants.templatecategories[position].displayName
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return if (Constants.templatecategories.size > 0)
            Constants.templatecategories.size else 5
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var textView: TextView = itemView.findViewById(R.id.tv_category)
    }
}
