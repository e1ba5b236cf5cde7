/*
 * Lists the colours in Constants.colorArray as tappable swatches, with three positions turned into
 * tools: 0 clears the colour, 2 opens the eye dropper and 4 opens the colour picker. A tap on any
 * other swatch calls setSelection, which stores the index and rebinds every row so that only that
 * swatch gets the pink card background. It then reports the parsed colour and its index through
 * callBack. Entries at 0, 2 and 4 are never parsed, but every other entry must be a string that
 * Color.parseColor accepts.
 */
package com.ca.invitation.editingwindow.adapter

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ca.invitation.R
import com.ca.invitation.common.Constants

class ColorsAdapter : RecyclerView.Adapter<ColorsAdapter.ViewHolder>() {

    private var selection: Int = 0
    var callBack: ColorCallbacks? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_color, parent, false)
        mcontext = parent.context
        return ViewHolder(view)
    }

    fun setSelection(position: Int) {
        selection = position
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders are never reused, so the filter and card colour set for one position cannot
        // appear on another, even though the tool positions never reset them.
        holder.setIsRecyclable(false)
        when (position) {
            0 -> {
                holder.imageView.setImageResource(R.drawable.no_color_icon)
            }
            2-> {
                holder.imageView.setImageResource(R.drawable.color_dropper_icon)
            }
            4 -> {
                holder.imageView.setImageResource(R.drawable.color_picker_icon)
            }
            else -> {
                // The highlight applies only to colour swatches. Because selection starts at 0,
                // which is a tool position, no swatch is highlighted until one is tapped.
                if (position == selection) {
                    holder.rl.setCardBackgroundColor(
                        ContextCompat.getColor(
                            mcontext!!,
                            R.color.colorpink
                        )
                    )
                } else holder.rl.setCardBackgroundColor(
                    ContextCompat.getColor(
                        mcontext!!,
                        R.color.transparent
                    )
                )
                holder.imageView.setColorFilter(Color.parseColor(Constants.colorArray[position]))
            }
        }
        holder.itemView.setOnClickListener {
            Log.e("color ",position.toString())
            when(position){
                0->{
                    // The none tile reports colour value 0 and leaves the selection unchanged.
                    callBack?.onColor(0,position)
                }
                2->{
                    callBack?.onEyeDropperClicked()
                }
                4->{
                    callBack?.oncolorPicker()
                }
                else->{
                    setSelection(position)
                    callBack?.onColor(Color.parseColor(Constants.colorArray[position]),position)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return Constants.colorArray.size
    }

    var mcontext: Context? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.color_img)
        var rl: CardView = view.findViewById(R.id.bg_image)
    }

    interface ColorCallbacks {
        fun onColor(fontColor: Int, position: Int)
        fun oncolorPicker()
        fun onEyeDropperClicked()
    }
}
