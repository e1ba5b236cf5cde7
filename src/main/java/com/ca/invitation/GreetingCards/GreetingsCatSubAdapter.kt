/*
 * Fills a RecyclerView with the thumbnails of one greeting-card category. Each cell loads its
 * image through Glide from an S3 URL built from the category name and a "<number>.png" file name,
 * sets a lock badge and a rewarded-video badge, and passes taps to the hosting
 * TemplatesMainActivity. When the "is_show_tiles_view_flow_key" preference is on, adapter
 * positions are mapped through a shuffled index list. That list is built once, when the first view
 * holder is created, and index 0 stays in front. Favourite state is checked against urlList, a
 * copy of the thumbnail URLs in Constants.favouritesList.
 */
package com.ca.invitation.GreetingCards

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ca.invitation.CustomDialog.LoaderDialog
import com.ca.invitation.Model.FavouriteModel
import com.ca.invitation.R
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.common.Constants
import com.ca.invitation.common.PrefManager
import com.ca.invitation.templates.DynamicTemplatesModel.TemplateCategory
import com.ca.invitation.templates.TemplatesMainActivity
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.S3Utils
import com.ca.invitation.utils.Util
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * count is both the number of cells and the size of the shuffle list. context must be a
 * TemplatesMainActivity, because every view holder casts it to that type.
 */
class GreetingsCatSubAdapter(
    private val context: Activity,
    private val category: TemplateCategory,
    private val cat_index: Int,
    private val count: Int,
    private val seeAll: Boolean
) : RecyclerView.Adapter<GreetingsCatSubAdapter.MyViewHolder>() {
    private val TAG = "GreetingsCatSubAdapter"
    var callBack: OnAdapterClickCallback? = null
    private var dialog: LoaderDialog? = null
    /**
     * A permutation of 0 until count; it stays null until the first view holder is created.
     */
    var shufflearrayList: ArrayList<Int>? = null
    var catName: String? = null
    lateinit var prefManager: PrefManager
    var urlList: ArrayList<String> = ArrayList()
    /**
     * Cleared after the first shuffle, so the permutation is built only once for each adapter
     * instance.
     */
    var shuffle = true
    var pos = 0
    private val editActivityUtils: EditActivityUtils
    private val firebaseAnalytics: FirebaseAnalytics


    /**
     * The adapter passes the template index (an orderArray value minus one, or the shuffled
     * position), the category name, and true for both flags.
     */
    interface OnAdapterClickCallback {
        fun onTemplateClick(
            pos: Int,
            cat_name: String,
            fromTemp: Boolean,
            fromgreetingCard: Boolean
        )
    }

    /**
     * prefManager is lateinit but is assigned here, so it is ready before any holder exists.
     */
    init {
        editActivityUtils = EditActivityUtils(context)
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        prefManager = PrefManager(context)
    }


    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView
        var pro_icon: LinearLayout
        var favicon: ImageView
        var watchvideoIcon: LinearLayout

        init {
            imageView = view.findViewById(R.id.image)
            pro_icon = view.findViewById(R.id.lock)
            favicon = view.findViewById(R.id.fav_icon)
            watchvideoIcon = view.findViewById(R.id.watchvideoIcon)
            // Every holder reassigns callBack and dialog, so the values from the last holder
            // created stay in use. A context of any other Activity type throws ClassCastException
            // here.
            callBack = context as TemplatesMainActivity
            dialog = LoaderDialog(context)

            refreshURLState()
            if (shuffle) {
                // Builds the identity list first; for example, count 5 gives [0, 1, 2, 3, 4].
                shufflearrayList = ArrayList(count);
                shufflearrayList?.clear()
                for (i in (0 until count)) {
                    shufflearrayList?.add(i)
                }
                Log.d(
                    "shufflearrayListbefore",
                    "ArrayList content:" + category.name.toString() + "-- " + shufflearrayList
                );

                if (shufflearrayList != null) {
                    val tempList = ArrayList<Int>(count)
                    tempList.addAll(shufflearrayList!!)
                    shufflearrayList?.clear()
                    shufflearrayList?.addAll(tempList.shuffled())

                    // keep the first item in front by swapping it back to index 0
                    val indexOfFirstElement = shufflearrayList?.indexOf(0)
                    // Swaps the entry holding 0 into slot 0. For example, [3, 0, 4, 1, 2] has 0 at
                    // index 1, so swapping slots 0 and 1 gives [0, 3, 4, 1, 2]. Reading slot 0
                    // needs a count of at least one.
                    val valueOfFirstElement: Int = shufflearrayList!![0]
                    shufflearrayList!![0] = shufflearrayList!![indexOfFirstElement!!]
                    shufflearrayList!![indexOfFirstElement] = valueOfFirstElement
                }
                shuffle = false
                Log.d("shufflearrayListafter", "ArrayList content:" + category.name.toString() + " --" + shufflearrayList);
            }
        }


        /**
         * Rebuilds urlList from Constants.favouritesList and runs on every holder creation. A
         * favourite with a null thumb_url throws here.
         */
        fun refreshURLState() {
            urlList.clear()
            val size = Constants.favouritesList.size
            for (i in 0 until size) {
                urlList.add((Constants.favouritesList.get(i) as FavouriteModel).thumb_url!!)
            }
        }
    }

    /**
     * The tile layout is used only when seeAll is set and the tiles-view preference is on; every
     * other case uses the sub-category item layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val rootview: View
        if (seeAll) {
            if (Util.getSharedPrefBoolean(parent.context, "is_show_tiles_view_flow_key")) {
                rootview = LayoutInflater.from(parent.context)
                    .inflate(R.layout.template_cat_item_seeall, parent, false)
            } else {
                rootview = LayoutInflater.from(parent.context)
                    .inflate(R.layout.template_sub_cat_item, parent, false)
            }
        } else {
            rootview = LayoutInflater.from(parent.context)
                .inflate(R.layout.template_sub_cat_item, parent, false)
        }

        return MyViewHolder(rootview)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        try {
            // Without orderArray, the file number is the shuffled index plus one, so index 4 gives
            // "5.png". With a non-empty orderArray, the number is orderArray[4]; a value of 12
            // gives "12.png".
            var s = (getPositionShuffled(position) + 1).toString() + ".png"

            if (category.orderArray!!.isNotEmpty()) {
                s = category.orderArray!![getPositionShuffled(position)].toString() + ".png"
            }
            Log.e("greetingpathsss",  S3Utils.s3GreetingCardsThumbnailUrl(context, category.name!!, s))
            Glide.with(context)
                .load(
                    S3Utils.s3GreetingCardsThumbnailUrl(
                        context, category.name!!, s
                    )
                )
                .centerInside()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imageView)


            holder.favicon.visibility = View.GONE

            // The lock stays hidden for shuffled indices 0, 1 and 2, for saved subscribers or
            // buyers, and for users flagged "userFreeNew".
            if (getPositionShuffled(position) < 3 || GoogleBillingFs.isSubscribedOrPurchasedSaved() || Util.getSharedPrefBoolean(
                    context,
                    "userFreeNew"
                )
            ) {
                Log.e("pro_icon", "INVISIBLE")
                holder.pro_icon.visibility = View.INVISIBLE

            } else {
                Log.e("pro_icon", "VISIBLE")
                holder.pro_icon.visibility = View.VISIBLE
            }

            // The video badge is shown only to "userFreeNew" users who are not subscribed and have
            // the rewarded-ad flag on. If none of these branches match, the visibility is left
            // unchanged.
            if (Util.getSharedPrefBoolean(context, "userFreeNew")) {
                if (GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                    holder.watchvideoIcon.visibility = View.GONE
                } else {
                    if (Util.getSharedPrefBoolean(context, "show_rewardedad_key")) {
                        holder.watchvideoIcon.visibility = View.VISIBLE
                    }
                }


            }

            // Overwritten on every bind, so it holds the file name of the most recently bound
            // cell, not the one that was tapped.
            Constants.thumbname = s


            holder.itemView.setOnClickListener { v ->
                if (v != null) {
                    try {
                        // Ignores a tap that comes within 1000 ms of the last tap recorded in the
                        // shared Constants.mLastClickTime, which must already be non-null.
                        if (SystemClock.elapsedRealtime() - Constants.mLastClickTime!! < 1000) {
                            return@setOnClickListener;
                        }
                        Constants.mLastClickTime = SystemClock.elapsedRealtime()
                        Log.e("nhh", "poo")

                        if (callBack != null) {
                            // An orderArray value is one-based, so 12 is passed as 11; without
                            // orderArray, the shuffled position is passed as is.
                            callBack!!.onTemplateClick(
                                if (category.orderArray!!.isNotEmpty()) category.orderArray!![getPositionShuffled(position)] - 1 else getPositionShuffled(position),
                                category.name!!,
                                fromTemp = true,
                                fromgreetingCard = true
                            )
                        }

                    } catch (ex: java.lang.Exception) {
                        // Failures in the tap handler are logged as "tempcatsub_except2". Failures
                        // while binding are caught by the outer block and logged as
                        // "tempcatsub_except1".
                        ex.printStackTrace()
                        editActivityUtils.logGeneralEvent(
                            context,
                            "tempcatsub_except2",
                            ex.message
                        )
                    }
                }

            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            editActivityUtils.logGeneralEvent(context, "tempcatsub_except1", ex.message)
        }


    }

    /**
     * The preference is read on every call. When it is on and the list exists, the position is
     * mapped through the permutation; otherwise the position is returned unchanged.
     */
    fun getPositionShuffled(pos: Int): Int {
        return if (Util.getSharedPrefBoolean(context, "is_show_tiles_view_flow_key")) {
            shufflearrayList?.get(pos) ?: pos
        } else {
            pos
        }
    }


    override fun getItemCount(): Int {
        return count
    }

    /**
     * Swallows any exception, including the one raised when dialog is still null.
     */
    private fun dismissDialog() {
        try {
            dialog!!.dismissDialog()
        } catch (e: Exception) {

        }
    }

    /**
     * Toggles the favourite icon's selected state, then adds the thumbnail to favourites or
     * removes it. Removal happens only while favouritesList is non-empty, and adding throws if
     * category.index is null.
     */
    fun onFavouriteClick(
        holder: MyViewHolder,
        cat_position: Int,
        cat_name: String,
        thumbnail_url: String,
        pro_visible: Int,
    ) {
        Log.e("favclick", "click")

        if (!holder.favicon.isSelected) {
            holder.favicon.isSelected = true
            Util.addTofavourites(
                thumbnail_url, cat_name, cat_position, pro_visible,
                category.index!!
            )
        } else {
            if (Constants.favouritesList.size > 0) {
                holder.favicon.isSelected = false
                Util.removeFromFavourites(thumbnail_url)
            }
        }
    }


    /**
     * Compares against the urlList snapshot, which is refreshed only when a holder is created.
     */
    fun setFavSelection(holder: MyViewHolder, thumbnail_url: String) {
        holder.favicon.isSelected = urlList.contains(thumbnail_url)
    }

    /**
     * The id is the raw adapter position, not the shuffled or ordered index.
     */
    override fun getItemId(position: Int): Long {

        return position.toLong()
    }
}
