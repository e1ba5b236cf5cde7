/*
 * Shows a row of gradient swatches, one per entry of Constants.startcolor. Position 0 shows a "no
 * colour" icon and position 1 a custom icon. Every later position draws a two-colour gradient from
 * the matching startcolor and endcolor entries. Taps go to the GradientCallbacks held in callBack,
 * which stays silent until the host assigns it. Picking a preset stores its index in selection and
 * rebinds every row, so the pink card frame moves to the tapped swatch.
 */
package com.ca.invitation.editingwindow.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ca.invitation.R
import com.ca.invitation.common.Constants
import com.ca.invitation.utils.Util

class GradientAdapter(val mcontext: Context) :
    RecyclerView.Adapter<GradientAdapter.ViewHolder>() {
    var callBack: GradientCallbacks? = null
    /**
     * Index of the highlighted swatch. It starts at 0, which never reaches the gradient branch, so
     * no frame shows until a preset (index 2 or above) is tapped.
     */
    private var selection = 0
    fun setSelection(position: Int) {
        selection = position
        // A full rebind is needed because both the old and the new highlighted cards must change
        // colour.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_color, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows 0 and 1 set only their icon and never reset the card colour, so holders are kept
        // out of the recycle pool rather than being reused across row kinds.
        holder.setIsRecyclable(false)
        when (position) {
            0 -> {
                holder.imageView.setImageResource(R.drawable.no_color_icon)
            }

            1 -> {
                holder.imageView.setImageResource(R.drawable.custom_icon)
            }

            else -> {
                if (position == selection)
                    holder.rl.setCardBackgroundColor(ContextCompat.getColor(mcontext, R.color.colorpink))
                else holder.rl.setCardBackgroundColor(
                    ContextCompat.getColor(
                        mcontext,
                        R.color.transparent
                    )
                )
                // Clears the previous picture before Glide loads the gradient into the same view.
                holder.imageView.setImageResource(R.color.transparent)
                // Both lists are read at the same index, so endcolor needs an entry for every
                // index of startcolor, and each string must be a format Color.parseColor accepts
                // or it throws.
                val start = Color.parseColor(Constants.startcolor[position])
                val end = Color.parseColor(Constants.endcolor[position])
                val gradient =
                    Util.createGd(7, intArrayOf(start, end))
                Glide.with(mcontext).load(gradient as Drawable).into(holder.imageView)
            }
        }
        // The listener captures the position at bind time; setSelection rebinds every row, so each
        // captured position stays current.
        holder.itemView.setOnClickListener {
            Log.e("color ", position.toString())
            when (position) {
                0 -> {
                    callBack?.onNoneGradient()
                }

                1 -> {
                    callBack?.onCustomGradient()
                }

                else -> {
                    // The highlight moves first, then both colours are parsed again from the lists
                    // and reported with the angle 7.
                    setSelection(position)
                    val start = Color.parseColor(Constants.startcolor[position])
                    val end = Color.parseColor(Constants.endcolor[position])
                    callBack?.onGradient(start, end, 7)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // The count includes indexes 0 and 1, so entries 0 and 1 of the colour lists are counted
        // but never parsed.
        return Constants.startcolor.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView
        var rl: CardView

        init {
            imageView = view.findViewById(R.id.color_img)
            rl = view.findViewById(R.id.bg_image)
        }
    }

    /**
     * onNoneGradient answers a tap on position 0, onCustomGradient a tap on position 1, and
     * onGradient a tap on any later preset.
     */
    interface GradientCallbacks {
        fun onGradient(startColor: Int, endColor: Int, angleDegree: Int)
        fun onNoneGradient()
        fun onCustomGradient()
    }
}
