/*
 * Shows a list of strings as RecyclerView rows and highlights the row at the tracked selection
 * index by marking its container selected and coloring its text pink. Clicking a row passes the
 * clicked view and its string to the callback. The adapter does not move the highlight on click,
 * so the owner has to call setSelection, which rebinds every row.
 */
package com.ca.invitation.editingactivity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ca.invitation.R

class LocalizeFontAdapter(
    var context: Context,
    val myList: ArrayList<String>,
    callbackFontlangAdapter: CallbackFontLangAdapter
) : RecyclerView.Adapter<LocalizeFontAdapter.MyViewHolder>() {

    var callbackFontlangAdapter: CallbackFontLangAdapter? = callbackFontlangAdapter

    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until
     * setSelection is called, and an index outside the list highlights nothing.
     */
    private var selection: Int = 0

    interface CallbackFontLangAdapter {
        fun onItemClicked(view: View, lng: String)
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView
        var checkBox: ConstraintLayout

        init {
            checkBox = itemView.findViewById(R.id.checkBox)
            title = itemView.findViewById(R.id.title)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.font_item, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.title.text = myList[position]

        // Both branches set the selected state and color because holders are recycled. Setting
        // only one would leave an earlier row's highlight on a reused view.
        if (position == selection) {
            holder.checkBox.setSelected(true)
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.colorpink))
        } else {
            holder.checkBox.setSelected(false)
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.daynight_text_Color))
        }

        holder.itemView.setOnClickListener {
            // Uses the position captured at bind time to look up the string sent to the callback.
            callbackFontlangAdapter!!.onItemClicked(it, myList[position])
        }
    }

    /**
     * getDimension returns pixels, truncated here before adding 4; for example, 150.7 px gives
     * 154.
     */
    fun getWidth() =
        context.resources.getDimension(com.intuit.sdp.R.dimen._75sdp).toInt() + 4


    override fun getItemCount() = myList.size


    fun setSelection(position: Int) {
        this.selection = position
        notifyDataSetChanged()
    }


}
