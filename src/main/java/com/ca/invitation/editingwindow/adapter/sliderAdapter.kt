/*
 * Abstract adapter for a slider, where each item shows three text fields and an image taken from a
 * SliderDataModel list. The item count is the list's size, and binding reads the list at the bound
 * index, so changes to the public list need a notify call before they appear. Subclasses must
 * supply load(), which this class declares but never calls.
 */
package com.ca.invitation.editingwindow.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ca.invitation.Model.SliderDataModel
import com.ca.invitation.R

abstract class sliderAdapter(var context: Context, var newAssetsList: ArrayList<SliderDataModel>) :
    RecyclerView.Adapter<sliderAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_slider, viewGroup, false)
        return ViewHolder(view)
    }

    /**
     * Declared for subclasses to implement; nothing in this adapter invokes it.
     */
    abstract fun load()

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        // The fields map out of order: tv1 shows main, tv2 shows main2 and tv0 shows main3.
        viewHolder.tv1.text = newAssetsList[i].main
        viewHolder.tv2.text = newAssetsList[i].main2
        viewHolder.tv0.text = newAssetsList[i].main3
        // Passed to setImageResource, so imgpath must hold a drawable resource ID.
        viewHolder.image.setImageResource(newAssetsList[i].imgpath)
    }

    override fun getItemCount(): Int {
        return newAssetsList.size
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        internal var tv1: TextView = itemView.findViewById(R.id.tv1)
        internal var tv2: TextView = itemView.findViewById(R.id.tv2)
        internal var tv0: TextView = itemView.findViewById(R.id.tv0)
        internal var image: ImageView = itemView.findViewById(R.id.imageslide)

    }
}
