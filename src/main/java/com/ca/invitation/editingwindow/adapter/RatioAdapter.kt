/*
 * Shows the aspect-ratio choices held in dataArray. Each row shapes its frame to the RatioModel's
 * width:height, shows its icon, and shows its englishName. selectedPosition decides which row gets
 * the highlighted background and black text. A tap moves the highlight, passes the chosen ratio to
 * callback, and then asks callback to scroll by the offset that brings the tapped row to the
 * middle of the screen.
 */
package com.ca.invitation.editingwindow.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ca.invitation.Model.RatioModel
import com.ca.invitation.R
import com.ca.invitation.utils.Util

/*
 * Aspect ratio adapter
 */
class RatioAdapter(
    var context: Context,
    var dataArray: ArrayList<RatioModel> = ArrayList(),
    var callback: RatioAdapterCallbacks? = null,
    val recyclerView: RecyclerView
) : RecyclerView.Adapter<RatioAdapter.ViewHolder>() {
    /**
     * Starts at 0, so the first ratio appears selected before any tap; the host can also change it
     * through setSelection.
     */
    var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.ratio_row, parent, false)
        return ViewHolder(view)
    }

    fun setSelection(layoutPosition: Int) {
        selectedPosition = layoutPosition
        // Every row is rebound so the old highlight clears and the new one is drawn.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setIsRecyclable(false)
        (holder.ratioLayout.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "${dataArray[position].width}:${dataArray[position].height}"
        holder.image.setImageResource(dataArray[position].iconId)
        if (position == selectedPosition) {
            holder.ratioLayout.setBackgroundResource(R.drawable.round_corner_youtube_not_selected)
        } else {
            holder.ratioLayout.setBackgroundResource(R.drawable.round_corner_youtube)
        }
        holder.ratioTextView.text = dataArray[position].englishName
        // Selected row text is black and all others are greyColorDark; the check runs on every
        // bind, so setSelection's rebind updates it.
        holder.ratioTextView.setTextColor(
            if (selectedPosition == position)
                context.resources.getColor(R.color.black)
            else
                context.resources.getColor(R.color.greyColorDark)
        )
        holder.itemView.setOnClickListener {
            // Records the index, rebinds the rows and reports the chosen ratio.
            setSelection(position)
            callback?.ratioSelected(position, dataArray[position])
            // This is how far the row's centre sits from the screen's centre. For example, left
            // 600, width 200 and screen 1080 give 600 - 540 + 100 = 160, a scroll of 160 px to the
            // right. left is measured from the RecyclerView, so this matches the screen only when
            // the list starts at the screen's left edge.
            val x =
                holder.itemView.left - Util.getScreenWidth(context) / 2 + holder.itemView.width / 2
            // The vertical offset is always 0 because only horizontal centring is asked for.
            callback?.smoothScrollRecycler(x, 0)
        }
    }

    override fun getItemCount(): Int = dataArray.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ratioLayout: ConstraintLayout = itemView.findViewById(R.id.ratioLayout)
        var ratioTextView: TextView = itemView.findViewById(R.id.ratioTextView)
        var image: ImageView = itemView.findViewById(R.id.coverMakerIconView)
    }

    interface RatioAdapterCallbacks {
        fun ratioSelected(position: Int, selectedRatioObject: RatioModel)
        fun smoothScrollRecycler(scrollX: Int, scrollY: Int)
    }
}
