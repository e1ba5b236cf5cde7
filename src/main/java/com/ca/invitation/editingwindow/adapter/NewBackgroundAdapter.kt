/*
 * Lists the thumbnails of one background category, with cat_count rows. Each row loads with Glide
 * from S3Utils.s3BackgroundThumbnailUrl, using the category name and a file name built from the
 * 1-based position. The context saved in onCreateViewHolder is reused during binding, which
 * RecyclerView always calls afterwards. Taps report the category name and the 0-based position to
 * mcallback. mcallback lives in the companion object, so every instance shares it, and whichever
 * listener was assigned last receives taps from all of them.
 */
package com.ca.invitation.editingwindow.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ca.invitation.R
import com.ca.invitation.templates.DynamicTemplatesModel.BackgroundCategory
import com.ca.invitation.utils.PreventtoClick
import com.ca.invitation.utils.S3Utils

class NewBackgroundAdapter(
    private val cat_position: Int,
    private val cat_count: Int,
    private val category: BackgroundCategory
) :
    RecyclerView.Adapter<NewBackgroundAdapter.MyViewHolder>() {
    /**
     * Null until the first onCreateViewHolder call; binding dereferences it with !!.
     */
    var mcontext: Context? = null

    companion object {
        /**
         * Shared across all adapter instances, so assigning it for one category list also
         * redirects taps from every other list.
         */
        var mcallback: Backgrounadapter_callback? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        mcontext = parent.context
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.template_sub_cat_item, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // The layout's favourite marker is always hidden in this list.
        holder.fav_icon.visibility = View.GONE
        // Position 0 gives "1.png" and position 4 gives "5.png".
        val imagename: String = (position + 1).toString() + ".png"
        // Exceptions raised while building the request, such as a null category name hitting !!,
        // are logged instead of crashing. Failed loads show the placeholder through error().
        try {
            Glide.with(mcontext!!)
                .load(
                    S3Utils.s3BackgroundThumbnailUrl(
                        mcontext!!,
                       category.name!!,
                        imagename
                    )
                ).diskCacheStrategy(
                    DiskCacheStrategy.ALL
                ).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(holder.imageView)
        } catch (e: Exception) {
            Log.e("ERROR", "" + e)
        }
        holder.imageView.setOnClickListener {
            PreventtoClick.preventTwoClick(it)
            // The reported position is 0-based, one less than the number in the thumbnail's file
            // name.
            mcallback?.onBackgroundclick(category.name!!, position)
        }
    }

    override fun getItemCount(): Int {
        // The row count comes from the constructor argument, not from the category object.
        return cat_count
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView = itemView.findViewById(R.id.image)
        var fav_icon: ImageView = itemView.findViewById(R.id.fav_icon)
    }

    interface Backgrounadapter_callback {
        fun onBackgroundclick(categoryName: String, position: Int)
    }
}
