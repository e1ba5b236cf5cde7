/*
 * Renders a bottom control bar from a list of ModelViewControl entries, each with a name and an
 * optional icon resource. The item at index is drawn as selected: its icon is enabled and its text
 * is pink and bold. Other rows get normal text, coloured newbottomColor, or black when they have
 * no icon. Every row shares one click listener that passes the clicked row view to
 * callbackBottomControlsAdapter. The adapter never changes index itself, so the caller must update
 * index and refresh the rows.
 */
package com.ca.invitation.editingwindow.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ca.invitation.editingwindow.ModelViewControl
import com.intuit.sdp.R

import java.util.ArrayList

class BottomControlsAdapter(private val mContext: Context, val  arrayList: ArrayList<ModelViewControl>) : RecyclerView.Adapter<BottomControlsAdapter.ViewHolder>() {
    private val mInflater: LayoutInflater = LayoutInflater.from(mContext)
    var index: Int = 0
    /**
     * Must be assigned before any row is clicked, because the shared listener dereferences it with
     * !!.
     */
    var callbackBottomControlsAdapter: CallbackBottomControlsAdapter? = null;

    var clickListener: View.OnClickListener =  View.OnClickListener {
        callbackBottomControlsAdapter!!.onItemClicked(it)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(com.ca.invitation.R.layout.item_text_controls_bottom_navigation, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any Error or Exception while binding is only printed, so a failing row may be left
        // partly bound.
        try{

            // A null image hides the icon; this choice later decides which text colour an
            // unselected row gets.
            if(arrayList[position].image!=null){
                holder.imageView.setImageResource(arrayList[position].image!!)
                holder.imageView.setVisibility(View.VISIBLE)
            }
            else{
                holder.imageView.setVisibility(View.GONE)
            }
            // The icon is disabled by default and enabled only for the selected row.
            holder.imageView.setEnabled(false)
            holder.textView.text = arrayList[position].name
            holder.textView.setTextColor(Color.WHITE)
            if (index == position) {
                Log.e("eee","ggg")
                holder.imageView.setEnabled(true)
                holder.textView.setTextColor(ContextCompat.getColor(mContext,com.ca.invitation.R.color.colorpink))
                // The else branch resets the typeface to NORMAL because holders are reused, and a
                // bold style from an earlier binding would otherwise remain.
                holder.textView.setTypeface(holder.textView.typeface, Typeface.BOLD)
                if(holder.imageView.visibility ==View.GONE){
                    holder.textView.setTextColor(ContextCompat.getColor(mContext,com.ca.invitation.R.color.colorpink))
                }

            }  else {
                holder.imageView.setEnabled(false)
                holder.textView.setTextColor(ContextCompat.getColor(mContext,com.ca.invitation.R.color.newbottomColor))
                holder.textView.setTypeface(Typeface.create(holder.textView.typeface, Typeface.NORMAL))
                if(holder.imageView.visibility ==View.GONE){
                    holder.textView.setTextColor(ContextCompat.getColor(mContext,com.ca.invitation.R.color.black))
                }
            }
            // The same listener instance is attached to every row.
            holder.itemView.setOnClickListener(clickListener)
        }
        catch (e: Error){
            e.printStackTrace()
        }
        catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var imageView: ImageView = itemView.findViewById<View>(com.ca.invitation.R.id.icon) as ImageView
        internal var textView: TextView = itemView.findViewById<View>(com.ca.invitation.R.id.text) as TextView
    }


    /**
     *
     * @return size in pixels.
     */
    val width: Int
        get() = (mContext.resources.getDimension(R.dimen._75sdp).toInt()+2)


    /**
     * Implemented by the owner of the bar to react to clicks; it receives the row view, not a
     * position.
     */
    interface CallbackBottomControlsAdapter {
        fun onItemClicked(view: View)
    }
}
