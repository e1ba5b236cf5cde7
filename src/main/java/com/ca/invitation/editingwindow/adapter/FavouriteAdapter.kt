/*
 * Shows favourite templates as thumbnail cells taken from the shared Constants.favouritesList,
 * loading each image with Glide from an S3 thumbnail URL built from the item's category name and
 * position. Tapping the heart opens a confirmation dialog. On yes, the entry is removed, the
 * remaining list is saved as JSON under "fav_list", and the refresh and notify callbacks fire.
 * Tapping the thumbnail passes the item to the hosting TemplatesMainActivity. The context and
 * EditActivityUtils are only set in onCreateViewHolder, so binding depends on a holder having been
 * created first.
 */
package com.ca.invitation.editingwindow.adapter

import android.app.AlertDialog
import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ca.invitation.R
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.common.Constants
import com.ca.invitation.templates.TemplatesMainActivity
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.S3Utils
import com.ca.invitation.utils.Util
import com.google.gson.Gson

/**
 * Rows come from the shared Constants.favouritesList, so the item count and every bind follow
 * whatever that global list holds.
 */
class FavouriteAdapter : RecyclerView.Adapter<FavouriteAdapter.ViewHolder>() {
    /**
     * Taken from the parent in onCreateViewHolder; every bind and click handler dereferences it
     * with !!.
     */
    var mcontext: Context? = null
    var editActivityUtils: EditActivityUtils? = null
    /**
     * This class never assigns it; when set from outside, it is asked to refresh after a favourite
     * is removed.
     */
    var callBacks: CallbackFavAdapter? = null
    var callBack2: FavAdaptercallback? = null

    companion object {
        /**
         * Shared by every adapter instance; it receives the catIndex of a removed favourite so
         * that other views can update that item.
         */
        var callbackNotify: CallbackNotify? = null
    }

    interface CallbackNotify {
        fun notifyItems(position: Int)
    }

    interface FavAdaptercallback {
        fun onFavitemclick(pos: Int, cat_name: String, fromTemp: Boolean)
    }

    interface CallbackFavAdapter {
        fun refreshFavAdapter()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.template_sub_cat_item, parent, false)
        mcontext = parent.context
        editActivityUtils = EditActivityUtils(mcontext)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reset to GONE first; when the list is non-empty, the branches below then set it to
        // VISIBLE or INVISIBLE.
        holder.pro_icon.visibility = View.GONE
        if (Constants.favouritesList.size > 0) {
            holder.fav_icon.isSelected = true
            // The lock badge shows only when category_position is at least 3, the user is not
            // subscribed and "userFreeNew" is false; for example, category_position 2 always gives
            // INVISIBLE.
            if ((Constants.favouritesList[position].category_position >= 3)) {
                if (!GoogleBillingFs.isSubscribedOrPurchasedSaved) {
                    if (!Util.getSharedPrefBoolean(mcontext!!, "userFreeNew")) {
                        holder.pro_icon.visibility = View.VISIBLE
                    } else {
                        holder.pro_icon.visibility = View.INVISIBLE
                    }
                } else {
                    holder.pro_icon.visibility = View.INVISIBLE
                }
            } else {
                holder.pro_icon.visibility = View.INVISIBLE
            }

            // When "userFreeNew" is false, or the rewarded-ad flag is off for a non-subscriber,
            // the video icon's visibility is left unchanged.
            if (Util.getSharedPrefBoolean(mcontext!!, "userFreeNew")) {
                if (!GoogleBillingFs.isSubscribedOrPurchasedSaved) {
                    if (Util.getSharedPrefBoolean(mcontext!!, "show_rewardedad_key")) {
                        holder.watchvideoIcon.visibility = View.VISIBLE
                    }
                } else {
                    holder.watchvideoIcon.visibility = View.GONE
                }
            }
            // Thumbnail files are numbered from one, so category_position 4 loads "5.png".
            val thumbnail =
                (Constants.favouritesList[position].category_position + 1).toString() + ".png"
            Glide.with(mcontext!!).load(
                S3Utils.s3TemplateThumbnailUrl(mcontext!!, Constants.favouritesList[position].cat_name!!, thumbnail))
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder).into(holder.imageView)

            holder.fav_icon.setOnClickListener {
                // Sets isForceRefresh only when the user confirms, and then removes the entry that
                // has this row's thumb_url.
                val alertDialogFrag = AlertDialog.Builder(mcontext)
                alertDialogFrag.setMessage(mcontext!!.getString(R.string.add_fav))
                    .setCancelable(false)
                    .setPositiveButton(mcontext!!.getString(com.ca.invitation.R.string.yes)) { arg0, arg1 ->
                        Constants.isForceRefresh = true
                        val thumbnail_url: String =
                            Constants.favouritesList[position].thumb_url!!
                        RemoveFromFavourites(thumbnail_url)
                    }
                    .setNegativeButton(mcontext!!.getString(com.ca.invitation.R.string.no), null)
                    .show()
            }
            holder.imageView.setOnClickListener { view ->
                if (view == null) {
                    return@setOnClickListener
                }
                try {
                    // Ignore repeated taps within one second
                    if ((SystemClock.elapsedRealtime() - Constants.mLastClickTime!! < 1000)) {
                        return@setOnClickListener
                    }
                    Constants.mLastClickTime = SystemClock.elapsedRealtime()
                    // The callback is called with fromTemp true, so the host knows the tap came
                    // from the favourites list.
                    if (callBack2 != null)
                        callBack2!!.onFavitemclick(
                            Constants.favouritesList[position].category_position,
                            Constants.favouritesList[position].cat_name!!, true
                        )

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return Constants.favouritesList.size
    }

    inner class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.image)
        var pro_icon: LinearLayout = view.findViewById(R.id.lock)
        var fav_icon: ImageView = view.findViewById(R.id.fav_icon)
        var watchvideoIcon: LinearLayout =
            view.findViewById(R.id.watchvideoIcon)

        init {
            // Each new holder assigns the adapter-wide callBack2 again by casting the context, so
            // the host has to be a TemplatesMainActivity.
            callBack2 = mcontext as TemplatesMainActivity
        }
    }

    /**
     * Scans the list for the first entry whose thumb_url matches and removes it. It then saves the
     * whole remaining list as JSON and notifies both callbacks. If nothing matches, nothing
     * changes.
     */
    private fun RemoveFromFavourites(thumbnail_url: String) {
        for (i in Constants.favouritesList.indices) {
            if (Constants.favouritesList[i].thumb_url == thumbnail_url) {
                // Read before removeAt, because the element is gone afterwards.
                val catindex = Constants.favouritesList[i].catIndex
                Constants.favouritesList.removeAt(i)
                val json = Gson().toJson(Constants.favouritesList)
                Util.setSharedPreference(mcontext!!, "fav_list", json)
                if (callBacks != null) callBacks!!.refreshFavAdapter()
                if (callbackNotify != null) callbackNotify!!.notifyItems(catindex)
                // Stops the loop because the indices range was fixed before the removal, so
                // continuing would run one past the shortened list.
                break
            }
        }
    }
}
