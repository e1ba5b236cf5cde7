/*
 * Renders a ruler as a horizontal or vertical run of tick views, one per item, each inflated from
 * the ruler bar layout. Binding only sets the tick's height, so the ruler pattern comes entirely
 * from the item position, and the number of ticks comes from the mutable count.
 */
package com.ca.invitation.editingwindow.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ca.invitation.R

class SizeAdapter(private val context: Context) :
    RecyclerView.Adapter<SizeAdapter.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Returned as-is by getItemCount; after changing it, the RecyclerView only reflects the new
     * length once it is notified.
     */
    var count = 1785

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.ruler_bar_view, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Log.e("eee", "" + position)

        // Every fifth mark is drawn as a long line
        if (position % 5 == 0) {
            // Heights are raw pixels on the existing layout params: positions 0, 5, 10 get 100,
            // positions 1–4 get 20. Both branches assign a height, so a recycled holder never
            // keeps a stale one.
            holder.rulerline.layoutParams.height = 100
        } else {
            holder.rulerline.layoutParams.height = 20
        }

    }

    override fun getItemCount(): Int {
        return count
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rulerline: View = itemView.findViewById(R.id.rulerLine)
    }
}
