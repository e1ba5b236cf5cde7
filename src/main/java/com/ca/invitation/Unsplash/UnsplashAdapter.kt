/*
 * Feeds a RecyclerView with image models, loading each item's regular-size URL as a thumbnail and
 * showing its user's name. Data arrives through setImagesList, which appends pages, or
 * setImagesReplaceList, which swaps the whole list, and each call redraws every item. Clicks go to
 * one callback held in the companion object, so it must be set before taps have any effect.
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

class UnsplashAdapter(c:Activity) : RecyclerView.Adapter<UnsplashAdapter.UnsplashViewHolder>() {
    var list : List<ImageModel> ?= null
    var mcontext: Context = c
    companion object{
        /**
         * Lives in the companion object, so every adapter instance shares it; while it is null,
         * taps on images and names do nothing.
         */
        var mcallback:UnsplashAdapterCallback ?= null
    }

    interface UnsplashAdapterCallback {
        fun unsplashItemClick(list: ImageModel)
        fun unsplashNameClick(link: String)

    }
    inner class UnsplashViewHolder(view: View) : RecyclerView.ViewHolder(view)
       {
        var imageView: ImageView = view.findViewById(R.id.image_item)!!
        var name: TextView = view.findViewById(R.id.Name)!!


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnsplashViewHolder {
        return UnsplashViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_unsplash, parent, false)
        )
    }


    // Appends the new images to the current list, or uses them as the list if there is none yet
    fun setImagesList(imageList: List<ImageModel>) {
        // Builds a new combined list: for example, 20 held items plus 10 loaded gives 30.
        this.list = if (list != null) list!! + imageList else imageList
        notifyDataSetChanged()

    }



    fun setImagesReplaceList(imageList: List<ImageModel>) {
        this.list = imageList
        notifyDataSetChanged()

    }

    override fun getItemCount(): Int {
        // A null list reports zero items, so nothing is bound before the first load.
        return list?.size  ?: 0
    }

    override fun onBindViewHolder(holder: UnsplashViewHolder, position: Int) {
        if (list != null){
            holder.imageView.loadThumbnail(
               list!![position].urls.regular)
            holder.name.text = list!![position].user.name


            // Each listener keeps the position it was bound with, and the profile link is built
            // from that item's username.
            holder.name.setOnClickListener {

                if (mcallback != null){
                    val username = list!![position].user.username
                    username.replace(" ","")
                    val link = "https://unsplash.com/@$username?utm_source=Invitation Maker Android&utm_medium=referral"
                    mcallback!!.unsplashNameClick(link)
                }
            }

            holder.imageView.setOnClickListener{

                if (mcallback != null){
                    mcallback!!.unsplashItemClick(list!![position])
                }
            }
        }
    }
}
