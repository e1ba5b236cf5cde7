/*
 * Shows a list of BottomControlModel items, each with a name and an image, and keeps one
 * highlighted row at row_index. A tap reports the item's category through NeonsCallback, moves the
 * highlight to that row, scrolls the given RecyclerView to it and rebinds every row. setSelection
 * and setPosition move the highlight from outside without firing the callback. updateItems swaps
 * in the caller's list and redraws all rows.
 */
package com.ca.invitation.NeonFonts

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ca.invitation.R
import com.ca.invitation.databinding.ItemBottomBinding
import java.util.ArrayList

class NeonsAdapter(
    var context: Context,
    val callback: NeonsCallback,
    val recyclerView: androidx.recyclerview.widget.RecyclerView
) : androidx.recyclerview.widget.RecyclerView.Adapter<NeonsAdapter.ViewHolder>() {
    /**
     * Index of the highlighted row; it starts at 0, so the first item shows as selected until a
     * tap or a setter changes it.
     */
    var row_index = 0
    var arraylist: ArrayList<BottomControlModel> = ArrayList()
    fun updateItems(arraylist: ArrayList<BottomControlModel>) {
        this.arraylist = arraylist
        notifyDataSetChanged()
    }

    /**
     * Implemented by the host to react to the tapped item's category, which may be null.
     */
    interface NeonsCallback {
        fun NeonsItemView(category: String?)
    }

    @NonNull
    override fun onCreateViewHolder(
        @NonNull parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding: ItemBottomBinding = ItemBottomBinding.inflate(LayoutInflater.from(parent.context),parent,false)

        return ViewHolder(binding)
    }

    fun setSelection(position: Int) {
        row_index = position
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(
        @NonNull holder: ViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        holder.text.text = arraylist[position].name
        holder.image_iconsss.setImageDrawable(arraylist[position].image)
        // Order on tap: the callback runs first, then the highlight moves, the list scrolls to the
        // item and all rows rebind so the previous highlight is cleared.
        holder.itemView.setOnClickListener { v: View? ->
            callback.NeonsItemView(arraylist[position].category)
            row_index = position
            recyclerView.scrollToPosition(position)
            notifyDataSetChanged()
        }
        // Both branches set the icon state and the text color because recycled holders keep the
        // values from their last bind.
        if (row_index == position) {
            holder.image_iconsss.isEnabled = true
            holder.text.setTextColor(ContextCompat.getColor(context,R.color.colorpink))
        } else {
            holder.image_iconsss.isEnabled = false
            holder.text.setTextColor(ContextCompat.getColor(context, R.color.newbottomColor))
        }
    }

    fun setPosition(position: Int) {
        row_index = position
        notifyDataSetChanged()
    }

    /**
     * getDimension returns pixels as a Float, so 2 is added before truncating; for example, 150.4
     * + 2 becomes 152.
     */
    fun getWidth(): Int {
        val width = (context.resources.getDimension(com.intuit.sdp.R.dimen._75sdp) + 2).toInt()
        return width
    }

    override fun getItemCount(): Int {
        return arraylist.size
    }

    /**
     * Caches the binding's icon, label and tag views so each bind reads fields instead of looking
     * the views up.
     */
    class ViewHolder(itemView : ItemBottomBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView.root) {
        var image_iconsss : ImageView = itemView.imageIconsss
        var text : TextView = itemView.neontv
        var new_tag : ImageView = itemView.newTag
    }
}
