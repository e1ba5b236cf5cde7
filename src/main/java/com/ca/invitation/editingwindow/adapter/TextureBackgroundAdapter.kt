/*
 * Lists texture background thumbnails, with a fixed total count from Constants and zero-based file
 * names, so position 0 loads "0.png". Each item shows a badge based on the saved purchase state,
 * the "userFreeNew" preference and its position. Tap handling checks network availability first.
 * It then forwards the position through a callback stored in the companion object, so all
 * instances share it and whichever code assigned it last receives every click.
 */
package com.ca.invitation.editingwindow.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ca.invitation.R
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.common.Constants
import com.ca.invitation.ext.loadThumbnail
import com.ca.invitation.utils.S3Utils
import com.ca.invitation.utils.Util

class TextureBackgroundAdapter : RecyclerView.Adapter<TextureBackgroundAdapter.MyViewHolder>() {

    /**
     * Filled from the parent's context when a holder is created; binding and click handling use it
     * with !!, relying on creation always preceding binding.
     */
    var mcontext: Context? = null

    companion object {
         /**
          * A single callback for all instances; while it is null, taps made with a network
          * connection do nothing.
          */
         var callBack: TextureBgCallback? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        mcontext = parent.context
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_texture_bg, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Purchased or subscribed users see no badge at all.
        if (GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
            holder.imagelock.visibility = View.GONE
        } else {
            if (Util.getSharedPrefBoolean(mcontext!!, "userFreeNew")) {
                // Positions 0, 1 and 2 stay free in both preference branches; from position 3
                // onward the preference chooses a video-play badge or a lock. The image is set
                // before the badge is shown, so a recycled holder cannot flash the wrong icon.
                if (position < 3) {
                    holder.imagelock.visibility = View.GONE
                } else {
                    holder.imagelock.setImageResource(R.drawable.video_play_button)
                    holder.imagelock.visibility = View.VISIBLE
                }
            } else {
                if (position < 3) {
                    holder.imagelock.visibility = View.GONE
                } else {
                    holder.imagelock.setImageResource(R.drawable.ic_lock_icon)
                    holder.imagelock.visibility = View.VISIBLE
                }
            }
        }

        //texture bg
        holder.imageView.loadThumbnail(
            S3Utils.s3TextureBackgroundThumbnailUrl(
                mcontext!!,
                "$position.png"
            )
        )
        holder.imageView.setOnClickListener {
            // Without a connection the callback is skipped and a toast is shown instead, so the
            // receiver can assume the device was online when the tap happened.
            if(Util.isNetworkAvailable(mcontext!!)) {
                callBack?.onTextureBgClick(position)
            } else {
                val text = mcontext!!.getString(R.string.internet_connectivity)
                Util.showToast(mcontext!!,text)
            }
        }
    }

    override fun getItemCount(): Int {
        // The count is fixed and does not come from any loaded list, so the thumbnails are only
        // requested by their positional file names.
        return Constants.texturebgCount
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView = itemView.findViewById(R.id.image)
        var imagelock: ImageView = itemView.findViewById(R.id.imagelock)
    }

    interface TextureBgCallback {
        fun onTextureBgClick(pos: Int)
    }
}
