/*
 * Shows a row of background choices: three fixed action tiles followed by one thumbnail per entry
 * in Constants.bgCategories. onCreateViewHolder stores the parent's context in mcontext, and
 * onBindViewHolder then uses it for drawables, thumbnail URLs and toasts, so binding relies on a
 * holder having been created first. Each tap is routed by position to the shared static callBack.
 * Category taps pass the position minus three, which is the index into bgCategories, and they only
 * reach the callback when the network check passes.
 */
package com.ca.invitation.editingwindow.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ca.invitation.R
import com.ca.invitation.common.Constants
import com.ca.invitation.ext.loadThumbnail
import com.ca.invitation.utils.S3Utils
import com.ca.invitation.utils.Util

class BrowseBackgroundAdapter : RecyclerView.Adapter<BrowseBackgroundAdapter.MyViewHolder>() {
    var mcontext: Context? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        mcontext = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bg_thumbnail, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The caption card and text show only for category tiles. The else branch hides them again
        // because a recycled holder may still carry the visible state from an earlier category
        // position.
        if (position > 2) {
            holder.namelay.visibility=View.VISIBLE
            holder.textview.visibility=View.VISIBLE
        }else {
            holder.namelay.visibility=View.GONE
            holder.textview.visibility=View.GONE
        }
        when (position) {
            0 -> {
                holder.imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        mcontext!!,
                        R.drawable.nonebg_btn
                    )
                )
            }
            1 -> {
                holder.imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        mcontext!!,
                        R.drawable.import_img
                    )
                )
            }
            2 -> {
                holder.imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        mcontext!!,
                        R.drawable.browse_img
                    )
                )
            }
            else -> {
                // Position 5, for example, maps to bgCategories[2]. Its thumbnail URL is built
                // from that category's name plus ".png", and its caption comes from its
                // displayName.
                holder.imageView.loadThumbnail(
                    S3Utils.s3BrowseBackgroundThumbnailUrl(
                        mcontext!!,
                        Constants.bgCategories[position - 3].name!! + ".png"
                    )
                )
                holder.textview.text = Constants.bgCategories[position-3].displayName!!
            }
        }
        holder.imageView.setOnClickListener {
            when (position) {
                0 -> {
                    callBack?.onBgNone()
                }
                1 -> {
                    callBack?.onBgImport()
                }
                2 -> {
                    callBack?.onBrowseBg()
                }
                else -> {
                    // With no connection a toast is shown and onBgCat is skipped, while the three
                    // fixed tiles work offline.
                    if (Util.isNetworkAvailable(mcontext!!))
                        callBack?.onBgCat(position - 3)
                    else Util.showToast(mcontext!!,mcontext!!.getString(R.string.internet_connectivity))
                }
            }
        }
    }

    // Three fixed items (none, import, browse) precede the categories
    override fun getItemCount(): Int {
        return Constants.bgCategories.size + 3
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.image)
        var textview: TextView = view.findViewById(R.id.text)
        var namelay: CardView = view.findViewById(R.id.namelayout)
    }

    interface BrowseBgCallback {
        fun onBgNone()
        fun onBgCat(pos: Int)
        fun onBrowseBg()
        fun onBgImport()
    }

    companion object {
        /**
         * This lives in the companion object, so one listener is shared by every adapter instance
         * and stays set until it is reassigned. While it is null, taps do nothing.
         */
        var callBack: BrowseBgCallback? = null
    }
}
