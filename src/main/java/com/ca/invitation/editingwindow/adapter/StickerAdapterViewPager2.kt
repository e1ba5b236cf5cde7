/*
 * Shows the sticker thumbnails of one category, with the item count supplied by the caller rather
 * than derived from the category. Each thumbnail URL is built from the category name and a 1-based
 * file name. A badge over each item depends on the saved purchase state, the position and the
 * "userFreeNew" preference. Taps are logged, debounced and then forwarded to the hosting
 * EditingActivity, which becomes the callback when the first view holder is created. For this
 * reason the Activity passed in must be an EditingActivity.
 */
package com.ca.invitation.editingwindow.adapter

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ca.invitation.R
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.editingwindow.EditingActivity
import com.ca.invitation.ext.loadThumbnail
import com.ca.invitation.templates.DynamicTemplatesModel.StickerCategory
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.S3Utils
import com.ca.invitation.utils.Util

class StickerAdapterViewPager2(
    c: Activity,
    category: StickerCategory,
    cat_index: Int,
    count: Int
) :
    RecyclerView.Adapter<StickerAdapterViewPager2.stickerViewHolder>() {

    /**
     * Holds the Activity given to the constructor; it is used for thumbnail URLs, preferences and
     * event logging, and is cast to EditingActivity in the view holder.
     */
    var mcontext: Context
    private var dialog: Dialog? = null
    var index: Int
    var category: StickerCategory
    /**
     * Stays null until the first view holder is created, and is reassigned with the same Activity
     * by each later holder.
     */
    private var callback: StickerCallback? = null
    var count: Int

    /**
     * Shared by every item, so a tap on any sticker within one second of the last accepted tap is
     * dropped.
     */
    private var mLastClickTime = 0L
    var editActivityUtils: EditActivityUtils? = null

    init {
        mcontext = c
        index = cat_index
        this.category = category
        this.count = count
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):stickerViewHolder {
        // Recreated for each new holder. Click listeners dereference it with !!, which holds
        // because a holder is always created before it can be bound or clicked.
        editActivityUtils = EditActivityUtils(mcontext)
        val view: View =
            LayoutInflater.from(
                parent.getContext()
            )
                .inflate(R.layout.single_sticker_layout, parent, false)
        return stickerViewHolder(view)
    }

    override fun onBindViewHolder(holder: stickerViewHolder, position: Int) {
        // Files are numbered from 1, so position 0 loads "1.png" and position 4 loads "5.png".
        val itemName = "${position + 1}" + ".png"
        holder.imageView.loadThumbnail(
            S3Utils.s3StickerThumbnailUrl(mcontext, category.name!!, itemName)
        )

        // Purchased or subscribed users never see a badge, whatever the position.
        if (GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
            holder.pro_icon.visibility = View.GONE
        } else {
            // The first five stickers (positions 0–4) are free and unbadged; from position 5 on,
            // the preference picks a video-play badge or a lock.
            if(position < 5) {
                holder.pro_icon.visibility = View.GONE
            } else {
                if (Util.getSharedPrefBoolean(mcontext, "userFreeNew")) {
                    holder.pro_icon.visibility = View.VISIBLE
                    holder.pro_icon.setImageResource(R.drawable.video_play_button)
                } else {
                    holder.pro_icon.visibility = View.VISIBLE
                    holder.pro_icon.setImageResource(R.drawable.ic_lock_icon)
                }
            }
        }

        holder.itemView.setOnClickListener {
            // Logging runs before the debounce check, so every tap is logged, including ones that
            // are then ignored.
            editActivityUtils !!.logGeneralEvent(
                mcontext,
                "StickerClick",
                "sticker_" + category.name + "_click"
            )
            // Ignore repeated taps within one second
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }
            // The time is recorded only for accepted taps, so the one-second window is measured
            // from the last tap that reached the callback.
            mLastClickTime = SystemClock.elapsedRealtime()
            // Reports the 0-based position together with the category name, so the receiver must
            // add 1 itself if it needs the file number.
            callback?.onstickerclick(position, category.name!!)
        }
    }

    override fun getItemCount(): Int {
        return count
    }

    inner class stickerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.single_sticker)
        var pro_icon: ImageView = view.findViewById(R.id.pro)

        init {
            // Throws ClassCastException if the adapter was built with an Activity other than
            // EditingActivity.
            callback = mcontext as EditingActivity
        }
    }

    interface StickerCallback {
        fun onstickerclick(pos: Int, catname: String)
    }

    /**
     * Rebinds every item, so the badges are recomputed from the current purchase and preference
     * state.
     */
    fun refreshAdapter() {
        notifyDataSetChanged()
    }
}
