/*
 * Shows template categories as tiles, each with its display name and a Glide-loaded thumbnail
 * whose URL S3Utils builds from the category name plus ".png". A tap on any tile calls
 * onseellclickGreetings on the hosting TemplatesMainActivity with the category name and bound
 * position, unless it falls within 1200 ms of the last tap. The list passed in is read but never
 * changed here. Item count and ids follow it directly.
 */
package com.ca.invitation.TilesView

import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ca.invitation.databinding.ItemTilesTemplatesBinding
import com.ca.invitation.templates.DynamicTemplatesModel.TemplateCategory
import com.ca.invitation.templates.TemplatesMainActivity
import com.ca.invitation.utils.S3Utils
import java.util.ArrayList

class TilesGreetingsAdapter(var context: Context,
                                      private var categories: ArrayList<TemplateCategory>)
    : RecyclerView.Adapter<TilesGreetingsAdapter.MyViewHolder>() {

    // ignores repeated clicks within 1.2 seconds, shared by all items
    private var mLastClickTime: Long = 0

    inner class MyViewHolder(binding: ItemTilesTemplatesBinding) : RecyclerView.ViewHolder(binding.root) {
        var textView: TextView = binding.tvCustomRsvp
        var imageView: ImageView = binding.imageCustomRsvp
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val binding = ItemTilesTemplatesBinding.inflate(LayoutInflater.from(
            parent.context), parent, false)

        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val category = categories[position]
        Log.e("size5e", "1177")
        holder.textView.text = category.displayName

        // Throws if the category has no name, so every bound category needs one.
        val categoryName = category.name!!

        // DiskCacheStrategy.ALL keeps downloaded thumbnails on disk, so rebinding the same
        // category reuses them.
        Glide.with(context)
            .load(
                S3Utils.s3GreetingTilesTemplatesThumbnailUrl(
                    context, "$categoryName.png"))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.imageView)

        holder.itemView.setOnClickListener {

            val currentClickTime: Long = SystemClock.elapsedRealtime()
            if (currentClickTime - mLastClickTime > 1200) {
                // The adapter's context must be a TemplatesMainActivity, or the cast throws on the
                // first accepted tap.
                val activity: TemplatesMainActivity = context as TemplatesMainActivity
                activity.onseellclickGreetings(category.name!!, position)
            }
            // Set even for ignored taps, so steady tapping faster than 1200 ms apart stays
            // ignored.
            mLastClickTime = SystemClock.elapsedRealtime()
        }
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    /**
     * Ids equal positions, so an item's id changes when the list order changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
