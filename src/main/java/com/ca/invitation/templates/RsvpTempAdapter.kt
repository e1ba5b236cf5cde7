/*
 * Shows the thumbnails of one TemplateCategory in a RecyclerView, loading each image from its S3
 * thumbnail URL with Glide and showing lock, watch-video and favourite states per item.
 * updateAdapter must run before the list is laid out, because category is lateinit and both
 * getItemCount and onBindViewHolder read it. Item taps go to the hosting TemplatesMainActivity
 * through callback. Favourite taps go through Util, and urlList is rebuilt from
 * Constants.favouritesList so the favourite icons match that list.
 */
package com.ca.invitation.templates

import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ca.invitation.R
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.common.Constants
import com.ca.invitation.databinding.TemplateSubCatItemBinding
import com.ca.invitation.templates.DynamicTemplatesModel.TemplateCategory
import com.ca.invitation.utils.S3Utils
import com.ca.invitation.utils.Util

class RsvpTempAdapter(var context: Context) : RecyclerView.Adapter<RsvpTempAdapter.MyViewHolder>() {

    /**
     * Its name, count and orderArray must be non-null, because onBindViewHolder and getItemCount
     * dereference them with !!.
     */
    lateinit var category: TemplateCategory
    /**
     * Holds the thumbnail URLs of the current favourites; setFavSelection checks membership here
     * to select the heart icon.
     */
    var urlList = ArrayList<String>()
    /**
     * Shared by all items, so the click debounce applies across the whole list, not per item.
     */
    private var mLastClickTime: Long = 0
    var callback: CallbackRsvpTemp? = null

    interface CallbackRsvpTemp {
        fun tempClickRsvp(pos: Int, cat_name: String, fromTemp: Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            TemplateSubCatItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {


        // The default file name is 1-based, so position 0 gives "1.png". If orderArray has
        // entries, the entry at this position is used instead; with orderArray [5, 2], position 0
        // gives "5.png".
        var myPos = "${(position + 1)}.png"
        if (category.orderArray?.isNotEmpty()!!) {
            Log.e("rfdds", "${category.orderArray!![position]}")
            myPos = "${category.orderArray!![position]}.png"
            Log.e("pathsss", S3Utils.s3TemplateThumbnailUrl(context, category.name!!, myPos))
        }

        Glide.with(context)
            .load(
                S3Utils.s3TemplateThumbnailUrl(
                    context,
                    category.name!!,
                    myPos
                )
            )
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.placeholder)
            .error(R.drawable.placeholder)
            .into(holder.imageView)


        // The lock appears from the fourth item on (position 3 and up), and only when no
        // subscription or purchase is saved and the "userFreeNew" flag is false.
        if (position >= 3 && !(GoogleBillingFs.isSubscribedOrPurchasedSaved()) && !(Util.getSharedPrefBoolean(
                context,
                "userFreeNew"
            ))
        ) {
            holder.proicon.visibility = View.VISIBLE

        } else {
            holder.proicon.visibility = View.INVISIBLE
        }


        // When "userFreeNew" is false, the watch-video icon is left unchanged here.
        if (Util.getSharedPrefBoolean(context, "userFreeNew")) {
            if (GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                holder.watchvideoIcon.visibility = View.GONE
            } else if (Util.getSharedPrefBoolean(context, "show_rewardedad_key")) {
                holder.watchvideoIcon.visibility = View.VISIBLE
            }
        }


        setFavSelection(
            holder,
            S3Utils.s3TemplateThumbnailUrl(
                context,
                category.name!!,
                myPos
            )
        )

        holder.itemView.setOnClickListener {
            // A tap within 1200 ms of the previous tap is ignored. The timestamp is updated even
            // for ignored taps, so continuous rapid tapping stays blocked. The index sent
            // subtracts one from an orderArray entry to make it 0-based, so entry 5 becomes 4;
            // otherwise the adapter position is sent.
            if (SystemClock.elapsedRealtime() - mLastClickTime > 1200) {
                callback?.tempClickRsvp(
                    (if (category.orderArray!!.isNotEmpty()) category.orderArray!![position] - 1 else position),
                    category.name!!, true
                )
            }
            mLastClickTime = SystemClock.elapsedRealtime()
        }

        holder.favicon.setOnClickListener(View.OnClickListener {
            onFavouriteClick(
                holder, (if (category.orderArray!!.isNotEmpty()) category.orderArray!![position] - 1 else position),
                category.name!!,
                S3Utils.s3TemplateThumbnailUrl(
                    context,
                    category.name!!,
                    myPos
                ),
                holder.proicon.visibility
            )
            // After toggling, the force-refresh flag is raised and urlList is rebuilt from the
            // updated favourites.
            Constants.isForceRefresh = true
            holder.refreshURLState()
        })
    }

    /**
     * The icon's current selected state decides whether to add or remove. Removal happens only
     * while favouritesList is non-empty, and adding requires category.index to be non-null.
     */
    fun onFavouriteClick(
        holder: MyViewHolder,
        cat_position: Int,
        cat_name: String,
        thumbnail_url: String,
        pro_visible: Int
    ) {
        Log.e("favclick", "click")
        if (!holder.favicon.isSelected) {
            holder.favicon.isSelected = true
            Util.addTofavourites(
                thumbnail_url,
                cat_name,
                cat_position,
                pro_visible,
                category.index!!
            )
        } else if (Constants.favouritesList.size > 0) {
            holder.favicon.isSelected = false
            Util.removeFromFavourites(thumbnail_url)
        }
    }

    fun updateAdapter(cat: TemplateCategory) {
        this.category = cat
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return category.count!!
    }

    fun setFavSelection(holder: MyViewHolder, thumbnail_url: String) {
        holder.favicon.isSelected = urlList.contains(thumbnail_url)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The context must be a TemplatesMainActivity. Every holder created reassigns callback to it,
     * replacing any callback set earlier.
     */
    inner class MyViewHolder(view: TemplateSubCatItemBinding) : RecyclerView.ViewHolder(view.root) {
        var imageView: ImageView = view.image
        var favicon: ImageView = view.favIcon
        var proicon: LinearLayout = view.lock
        var watchvideoIcon: LinearLayout = view.watchvideoIcon

        init {
            favicon.visibility = View.VISIBLE
            callback = context as TemplatesMainActivity
            refreshURLState()
        }

        /**
         * Clears urlList and copies thumb_url from each favourite in order; each entry must have a
         * non-null thumb_url.
         */
        fun refreshURLState() {
            urlList.clear()
            for (i in 0 until (Constants.favouritesList.size)) {
                val thumb_url = Constants.favouritesList[i].thumb_url!!
                urlList.add(thumb_url)
            }
        }
    }
}
