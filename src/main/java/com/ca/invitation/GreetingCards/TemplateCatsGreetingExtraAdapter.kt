/*
 * Lists greeting card categories in a RecyclerView, each row showing a thumbnail and the
 * category's display name. The thumbnail URL is built by S3Utils from the category name plus
 * ".png" and loaded with Glide. A row tap is sent to TemplatesMainActivity.seeAllClickGreeting
 * with the category and its position, after a 1200 ms guard against repeated taps.
 */
package com.ca.invitation.GreetingCards

import android.app.Activity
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
import com.ca.invitation.templates.TemplatesMainActivity
import com.ca.invitation.utils.S3Utils

class TemplateCatsGreetingExtraAdapter(
    var context: Activity,
    private val categories: ArrayList<TemplateCategory>
) :
    RecyclerView.Adapter<TemplateCatsGreetingExtraAdapter.MyViewHolder>() {

    /**
     * Time of the last row tap, shared by all rows, so the repeat-tap guard covers the whole list
     * rather than each row.
     */
    private var mLastClickTime: Long = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.template_cats_extras_adapter, parent, false)
        return MyViewHolder(v)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val item: TemplateCategory = categories[position]
        // A null category name throws here. No disk cache is used, and the placeholder is shown
        // both while loading and when loading fails.
        Glide.with(context).load(
            S3Utils.s3GreetingCardIconsThumbnailUrl(
                context,
                item.name!! + ".png"
            )
        )
            .placeholder(R.drawable.placeholder)
            .error(R.drawable.placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(holder.image)
        holder.textView.text = categories[position].displayName
        holder.itemView.setOnClickListener {
            // A tap at 5000 ms followed by one at 5800 ms gives 800, which is not over 1200, so
            // the second tap is ignored. The timestamp below is updated even for ignored taps, so
            // rapid tapping keeps extending the blocked window.
            if (SystemClock.elapsedRealtime() - mLastClickTime > 1200) {
                (context as TemplatesMainActivity).seeAllClickGreeting(item, position)
            }
            mLastClickTime = SystemClock.elapsedRealtime()
        }
    }

    override fun getItemCount(): Int {
        Log.e("greetingcards", categories.size.toString())
        return categories.size
    }

    /**
     * Item ids are simply the positions.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    // viewholder class
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView
        var image: ImageView




        /**
         * Views are looked up once per holder and reused on each bind.
         */
        init {
            textView = itemView.findViewById(R.id.text)
            image = itemView.findViewById(R.id.imgicon)

        }
    }
}
