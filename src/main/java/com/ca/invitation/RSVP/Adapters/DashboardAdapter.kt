/*
 * Binds a list of RetroAllRsvpData records to dashboard cards and opens RsvpDetailActivity when a
 * card is tapped. onCreateViewHolder inflates each card and stores the parent's context, which
 * onBindViewHolder later uses for Glide and for starting the activity. Binding fills in date,
 * time, event type, host and guest count, marks cards by statusCancelEvent, and loads the image. A
 * click sends the record's fields, plus dashboardItemName, as intent extras.
 */
package com.ca.invitation.RSVP.Adapters

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ca.invitation.RSVP.Retrofit.Models.RetroAllRsvpData
import com.ca.invitation.databinding.ItemDashboardBinding
import com.ca.invitation.editingwindow.RsvpDetailActivity

/**
 * dashboardItemName is never shown on a card; it is only passed on in the click intent.
 */
class DashboardAdapter(
    var arrayList: ArrayList<RetroAllRsvpData>,
    var dashboardItemName : String
): RecyclerView.Adapter<DashboardAdapter.ViewHolder>() {
    /**
     * Null until the first onCreateViewHolder; because a holder is always created before it is
     * bound, binding sees it set.
     */
    var context: Context? = null

    /**
     * Caches the card's views from the binding so onBindViewHolder does not have to look them up
     * again.
     */
    class ViewHolder(itemView: ItemDashboardBinding) : RecyclerView.ViewHolder(itemView.root) {
        var tv_EventType: TextView = itemView.tvEventType
        var tv_date: TextView = itemView.tvDate
        var tv_time: TextView = itemView.tvTime
        var tv_host: TextView = itemView.tvHost
        var tv_attending: TextView = itemView.tvAttending
        var rsvp_img: ImageView = itemView.rsvpImg
        var rsvp_cancelimg: ConstraintLayout = itemView.rsvpCancelimg

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val adapterLayout =
            ItemDashboardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Overwritten on each creation with the current parent's context.
        context = parent.context
        return ViewHolder(adapterLayout)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // getItemCount returns arrayList.size, so this method is not reached for an empty list.
        if (arrayList.size > 0) {
            // The date-time string is split on spaces: for "A B" the date view gets "A" and the
            // time view gets "B". The string needs at least one space for index 1 to exist.
            var dateAndTime = arrayList[position].dateTime.split(" ")
            holder.tv_date.text = dateAndTime[0]
            holder.tv_time.text = dateAndTime[1]
            holder.tv_EventType.text = arrayList[position].eventType
            holder.tv_host.text = arrayList[position].hostedBy
            holder.tv_attending.text = arrayList[position].totalGuest
            Log.e("cancelll",arrayList[position].statusCancelEvent)
            // Status "0" shows the cancel overlay and fades the image to 30% opacity; any other
            // value hides the overlay and restores full opacity, which also resets recycled
            // holders.
            if (arrayList[position].statusCancelEvent == "0"){
                holder.rsvp_cancelimg.visibility = View.VISIBLE
                holder.rsvp_img.alpha = 0.3F
            }else{
                holder.rsvp_cancelimg.visibility = View.GONE
                holder.rsvp_img.alpha = 1F
            }
            // DiskCacheStrategy.NONE keeps the image out of Glide's disk cache, so it is fetched
            // again when it is not in memory; any Error from this call is printed rather than
            // propagated.
            try {
                Glide.with(context!!)
                    .load(arrayList[position].imageLink)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.rsvp_img)
            } catch (e: Error) {
                e.printStackTrace()
            }
        }
        // Copies the tapped record's fields into string-keyed extras, puts the full dateTime under
        // rsvpDate rather than the split parts, and adds dashboardItemName.
        holder.itemView.setOnClickListener {
            var intent = Intent(context, RsvpDetailActivity::class.java)
            intent.putExtra("rsvpId",arrayList[position].rsvpID)
            intent.putExtra("rsvpTitle",arrayList[position].title)
            intent.putExtra("rsvpHost",arrayList[position].hostedBy)
            intent.putExtra("rsvpEventType",arrayList[position].eventType)
            intent.putExtra("rsvpLocation",arrayList[position].location)
            intent.putExtra("rsvpStreetAdress",arrayList[position].streetAddress)
            intent.putExtra("rsvpCity",arrayList[position].city)
            intent.putExtra("rsvpState",arrayList[position].state)
            intent.putExtra("rsvpDate",arrayList[position].dateTime)
            intent.putExtra("rsvpTotalGuest",arrayList[position].totalGuest)
            intent.putExtra("rsvpImgLink",arrayList[position].imageLink)
            intent.putExtra("rsvpLink",arrayList[position].rsvpLink)
            intent.putExtra("rsvpStatus",arrayList[position].statusCancelEvent)
            intent.putExtra("dashboardItemName",dashboardItemName)
            context!!.startActivity(intent)
        }

    }
    /**
     * Sets the number of cards, which keeps every bound position within arrayList.
     */
    override fun getItemCount(): Int {
        return arrayList.size
    }

}
