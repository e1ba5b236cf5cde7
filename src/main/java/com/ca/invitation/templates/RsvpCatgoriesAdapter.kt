/*
 * Binds a list of RSVP template categories to rows that show each display name and a thumbnail,
 * which Glide loads from a URL built from the category name plus ".png". A row tap sends its
 * position to a callback. Each view holder sets that callback from the context, so the adapter
 * needs a TemplatesMainActivity context. One timestamp, shared by all rows, filters out rapid
 * repeated taps.
 */
package com.ca.invitation.templates

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ca.invitation.databinding.ItemCustomRsvpBinding
import com.ca.invitation.templates.DynamicTemplatesModel.TemplateCategory
import com.ca.invitation.utils.S3Utils
import java.util.ArrayList

class RsvpCatgoriesAdapter(
    var context: Context,
    private val categories: ArrayList<TemplateCategory>
) : RecyclerView.Adapter<RsvpCatgoriesAdapter.MyViewHolder>() {

    private var mLastClickTime: Long = 0

    var callback: CallbackRsvpCatgeories? = null

    inner class MyViewHolder(view: ItemCustomRsvpBinding) : RecyclerView.ViewHolder(view.root) {
        var textView: TextView = view.tvCustomRsvp
        var imageView: ImageView = view.imageCustomRsvp

        init {
            // This cast throws a ClassCastException if the context is not a TemplatesMainActivity,
            // and every holder assigns the same value again.
            callback = context as TemplatesMainActivity
        }
    }

    interface CallbackRsvpCatgeories {
        fun categoryClick(pos: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemCustomRsvpBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val category = categories[position]
        holder.textView.text = category.displayName

        // The name must be non-null, and for a name "party" the thumbnail file is "party.png".
        val images = S3Utils.s3CreateRsvpTemplatesThumbnailUrl(context, category.name!!.plus(".png"))

        Glide.with(context)
            .load(images)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.imageView)

        holder.itemView.setOnClickListener {
            // Ignore repeated taps within 1.2 seconds
            if (SystemClock.elapsedRealtime() - mLastClickTime > 1200) {
                // The position is captured at bind time, so it can be stale if the list changes
                // without a rebind.
                callback!!.categoryClick(position)
            }
            // The timestamp is updated even for ignored taps: taps at 0, 1000 and 2100 ms fire
            // only the first, since 2100 − 1000 is not over 1200.
            mLastClickTime = SystemClock.elapsedRealtime()
        }
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun getItemId(position: Int): Long {
        // The IDs are just positions, so they move with items whenever the list is reordered.
        return position.toLong()
    }
}
