/*
 * A vertical adapter in which each row binds a category name, a nested horizontal RecyclerView fed
 * by a new GreetingsCatSubAdapter, and a "see all" view. The see-all tap goes to the hosting
 * TemplatesMainActivity through callBack. Each new view holder sets callBack by casting the
 * activity. One click timestamp, shared by all rows, debounces these taps.
 */
package com.ca.invitation.GreetingCards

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
import com.ca.invitation.templates.TemplatesMainActivity

/**
 * One row per entry of Constants.greetingcategories: its name, a "see all" and a horizontal list
 * of its greeting card thumbnails.
 */
class GreetingsCatsAdapter(context: Activity?, var fromTemplates: Boolean) :
    RecyclerView.Adapter<GreetingsCatsAdapter.MyViewHolder>() {

    // The caller passes its activity, which must be attached, so the !! holds.
    private val context: Activity = context!!
    /**
     * Every new view holder overwrites this, so any value set from outside is replaced.
     */
    var callBack: templatecatsAdapterCallback? = null
    /**
     * Shared by all rows, so the debounce window covers every see-all button, not just one.
     */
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
        val category = Constants.greetingcategories[position]
        holder.catName.text = category.displayName
        // The nested list gets a new adapter on every bind. category.count!! throws if a category
        // has no count.
        holder.recyclerView.adapter =
            GreetingsCatSubAdapter(context, category, position, category.count!!, false)
        holder.seeAll.setOnClickListener {
            // Ignore clicks that follow the previous one within 1.2 seconds
            if (SystemClock.elapsedRealtime() - mLastClickTime > 1200) {
                callBack?.onseellclickGreetings(category.name!!, position)
            }
            // This updates even for ignored taps, so rapid tapping keeps extending the window.
            // Taps at 0, 1000 and 2100 ms: only the first fires.
            mLastClickTime = SystemClock.elapsedRealtime()
        }
    }

    override fun getItemCount(): Int {
        return Constants.greetingcategories.size
    }

    override fun getItemId(position: Int): Long {
        // Ids follow positions, so they identify a row by its place and not by its category.
        return position.toLong()
    }

    /**
     * TemplatesMainActivity must implement this, because each view holder casts the activity to
     * it.
     */
    interface templatecatsAdapterCallback {
        fun onseellclickGreetings(cat_name: String, position: Int)

        fun onGreetingClick(pos: Int, cat_name: String, fromgreet: Boolean)
    }
}
