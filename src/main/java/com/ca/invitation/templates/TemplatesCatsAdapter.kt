package com.ca.invitation.templates

import android.app.Activity
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ca.invitation.R
import com.ca.invitation.common.Constants
import com.ca.invitation.templates.DynamicTemplatesModel.TemplateCategory
import com.ca.invitation.utils.Util

/**
 * One row per category: its name, a "see all" and a horizontal list of its thumbnails. With
 * fromTemplates the rows are Constants.templatecategories, otherwise Constants.bgCategories,
 * each copied into a TemplateCategory for TemplatesCatSubAdapter.
 */
class TemplatesCatsAdapter(context: Activity?, var fromTemplates: Boolean) :
    RecyclerView.Adapter<TemplatesCatsAdapter.MyViewHolder>() {

    // The caller passes its activity, which must be attached, so the !! holds.
    private val context: Activity = context!!
    var callBack: templatecatsAdapterCallback? = null
    private var mLastClickTime: Long = 0

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var catName: TextView = view.findViewById(R.id.cat_name)
        var seeAll: View = view.findViewById(R.id.see_all)
        var recyclerView: RecyclerView = view.findViewById(R.id.card_recycler_view_main)

        init {
            recyclerView.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            recyclerView.setHasFixedSize(true)
            // The hosting activity must be a TemplatesMainActivity, or this cast throws.
            callBack = context as TemplatesMainActivity
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.template_main_item, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val category: TemplateCategory
        if (fromTemplates) {
            category = Constants.templatecategories[position]
        } else {
            category = TemplateCategory()
            Util.catBgtoCatTemp(category, Constants.bgCategories[position])
        }
        holder.catName.text = category.displayName
        holder.recyclerView.adapter = TemplatesCatSubAdapter(
            context, category, position, category.count!!, false, fromTemplates
        )
        holder.seeAll.setOnClickListener {
            // Ignore clicks that follow the previous one within 1.2 seconds
            if (SystemClock.elapsedRealtime() - mLastClickTime > 1200) {
                callBack?.onseellclick(category.name!!, position, fromTemplates)
            }
            mLastClickTime = SystemClock.elapsedRealtime()
        }
    }

    override fun getItemCount(): Int {
        return if (fromTemplates) Constants.templatecategories.size else Constants.bgCategories.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface templatecatsAdapterCallback {
        fun onseellclick(cat_name: String, position: Int, fromTemp: Boolean)

        fun onItemClick(pos: Int, cat_name: String, fromTemp: Boolean)
    }
}
