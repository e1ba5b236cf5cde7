/*
 * Lists template categories as icon-and-name rows and passes a tapped row's category and position
 * to the host TemplatesMainActivity through seeAllClick. Glide fetches each icon from an S3Utils
 * thumbnail URL. One last-click time, shared by all rows, throttles taps.
 */
package com.ca.invitation.templates

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ca.invitation.R
import com.ca.invitation.templates.DynamicTemplatesModel.TemplateCategory
import com.ca.invitation.utils.S3Utils

class TemplateCatsExtraAdapter(var context: Activity, private val categories: ArrayList<TemplateCategory>) : RecyclerView.Adapter<TemplateCatsExtraAdapter.MyViewHolder>() {
    /**
     * This is a single value for the whole adapter, so a tap on any row blocks taps on every row.
     */
    private var mLastClickTime: Long = 0

    inner class MyViewHolder (
        view: View
    ) : RecyclerView.ViewHolder(view) {
        var textView: TextView
        var image: ImageView

        init {
            textView = view.findViewById<View>(R.id.text) as TextView
            image = view.findViewById<View>(R.id.imgicon) as ImageView
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.template_cats_extras_adapter, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val category = categories[position]
        // The URL is built from the category name plus ".png". The placeholder shows while loading
        // and on failure, and the image is not cached on disk.
        Glide.with(context)
            .load(S3Utils.s3TemplatesIconsThumbnailUrl(context as Context, category.name!!+".png"))
            .placeholder(R.drawable.placeholder)
            .error(R.drawable.placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(holder.image)
        holder.textView.text = categories[position].displayName
        holder.itemView.setOnClickListener {
            // Ignore clicks that follow the previous one within 1.2 seconds
            if (SystemClock.elapsedRealtime() - mLastClickTime > 1200) {
                (context as TemplatesMainActivity).seeAllClick(category, position, true)
            }
            // This also runs for ignored taps, so steady tapping keeps extending the block. Taps
            // at 5000, 5600 and 6500 ms open only the first, because each gap is under 1200 ms.
            mLastClickTime = SystemClock.elapsedRealtime()
        }
    }

    override fun getItemCount(): Int {
        Log.e("temopcards", categories.size.toString())
        return categories.size
    }

    /**
     * Ids equal positions, so an item's id changes if the list is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
