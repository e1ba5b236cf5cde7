/*
 * Binds a list of FAQ entries into rows of one TextView each. Rows whose textHighLight is set are
 * styled as centered headings on a grey-tinted card, and the rest as start-aligned text on a
 * white-tinted card. Tapping a row stores its position in index and rebinds the list. When the
 * adapter is hosted by FaqsActivity with type 1, tapping a non-heading row that has answers passes
 * its name and answers to getAnswer.
 */
package com.ca.logomaker.ui.help

import android.annotation.TargetApi
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ca.invitation.R
import com.ca.invitation.helpModule.FaqsActivity
import com.ca.invitation.helpModule.models.ModelViewControl

class FaqsTitleAdapter(private val mContext: Context,
                       val arrayList: ArrayList<ModelViewControl>,
                       val type: Int = 0) : RecyclerView.Adapter<FaqsTitleAdapter.ViewHolder>() {
    private val mInflater = LayoutInflater.from(mContext)
    /**
     * Position of the last tapped row, or -1 until a row is tapped.
     */
    var index = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.cat_item_help, parent, false)
        return ViewHolder(view)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.text = arrayList[position].name
        if (arrayList[position].textHighLight) {
            // TextView.setTextAppearance(int) needs API 23, so on older devices only the alignment
            // and background change.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                holder.textView.setTextAppearance(R.style.TextViewStyleHelpHeading)
            }
            holder.textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
            holder.textView.setBackgroundResource(R.drawable.shapecard_grey)
            holder.textView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.grey_banner_daynight))

        } else {

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            holder.textView.setTextAppearance(R.style.simpleBlackText)
        }
            holder.textView.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            holder.textView.setBackgroundResource(R.drawable.shapecard_grey)
            holder.textView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.white))

        }
        // The lambda captures the bind-time position, and notifyDataSetChanged rebinds every row,
        // so each listener is refreshed.
        holder.itemView.setOnClickListener {
            Log.e("help", "${arrayList[position].answers}")
            index = position
            notifyDataSetChanged()
            if (mContext is FaqsActivity && type == 1 && !arrayList[position].textHighLight) {
                // A row without answers ends the click here, after index has already changed.
                val ans = arrayList[position].answers ?: return@setOnClickListener
                mContext.getAnswer(arrayList[position].name, ans)
            }
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Assumes cat_item_help contains a view with id logo_text; the !! throws if findViewById
         * returns null.
         */
        internal var textView: TextView = itemView.findViewById(R.id.logo_text)!!

    }

}
