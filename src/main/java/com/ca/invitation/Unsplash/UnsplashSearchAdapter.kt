/*
 * Shows Unsplash photo results in a RecyclerView, with a thumbnail and the photographer's name in
 * each row. Callers either append a page with setImagesList or swap in a new result set with
 * setImagesReplaceList, and both redraw every row. Taps on a photo or name go to the callback in
 * the companion object; while it is null, taps do nothing.
 */
package com.ca.invitation.Unsplash

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ca.invitation.R
import com.ca.invitation.Unsplash.Model.ImageModel
import com.ca.invitation.ext.loadThumbnail

class UnsplashSearchAdapter(c: Activity) :
    RecyclerView.Adapter<UnsplashSearchAdapter.UnsplashViewHolder>() {
    var list: List<ImageModel>? = null
    var mcontext: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnsplashViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_unsplash, parent, false)
        return UnsplashViewHolder(v)
    }

    fun setImagesList(imageList: List<ImageModel>) {
        @Suppress("NAME_SHADOWING") var imageList = imageList
        // Appends rather than replaces: 20 held items plus a page of 10 gives 30. When nothing is
        // held yet, the page becomes the list as is.
        if (list != null) imageList = list!! + imageList
        list = imageList
        notifyDataSetChanged()
    }

    fun setImagesReplaceList(imageList: List<ImageModel>) {
        list = imageList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so no row is bound before the first page arrives.
        return if (list == null) 0 else list!!.size
    }

    override fun onBindViewHolder(holder: UnsplashViewHolder, position: Int) {
        if (list != null) {
            // Each item needs non-null urls and user, or binding it throws.
            holder.imageView.loadThumbnail( list!![position].urls!!.regular)
            holder.name.text = list!![position].user!!.name
            holder.name.setOnClickListener { v: View? ->
                if (mcallback != null) {
                    val username = list!![position].user!!.username
                    // The result is not used; the username goes into the link unchanged
                    username!!.replace(" ", "")
                    // Builds the photographer's profile link from the username, with referral
                    // query parameters.
                    mcallback!!.unsplashSearchNameClick("https://unsplash.com/@$username?utm_source=Invitation Maker Android&utm_medium=referral")
                }
            }
            holder.imageView.setOnClickListener { v: View? ->
                if (mcallback != null) {
                    mcallback!!.unsplashSearchItemClick(
                        list!![position]
                    )
                }
            }
        }
    }

    inner class UnsplashViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView
        var name: TextView

        init {
            imageView = view.findViewById(R.id.image_item)!!
            name = view.findViewById(R.id.Name)!!
        }
    }

    interface UnsplashAdapterCallback {
        fun unsplashSearchItemClick(list: ImageModel?)
        fun unsplashSearchNameClick(link: String?)
    }

    companion object {
        /**
         * Lives in the companion object, so every adapter instance shares one callback.
         */
        var mcallback: UnsplashAdapterCallback? = null
    }

    init {
        mcontext = c
    }
}
