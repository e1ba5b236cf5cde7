/*
 * Binds search results to template thumbnail tiles in a RecyclerView, loading each image from an
 * S3 thumbnail URL built from the item's category name and icon number. Each tile shows a lock, a
 * rewarded-video badge and a favourite toggle according to saved purchase and preference flags.
 * Favourites live in the shared Constants.favouritesList, which is persisted as JSON under
 * "fav_list". urlList mirrors the list's thumbnail URLs so that bound tiles can show their
 * selected state, and it has to be refreshed after the list changes. Tile taps go to the hosting
 * TemplatesMainActivity, and favourite changes are announced through a static listener.
 */
package com.ca.invitation.searchModule

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ca.invitation.Model.FavouriteModel
import com.ca.invitation.R
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.common.Constants
import com.ca.invitation.databinding.TemplateSubCatItemBinding
import com.ca.invitation.templates.TemplatesMainActivity
import com.ca.invitation.utils.S3Utils
import com.ca.invitation.utils.Util
import com.google.gson.Gson

class IconsAdapter(context: Context) :
    RecyclerView.Adapter<IconsAdapter.ViewHolder>() {

    var context: Context
    var position: Int = 0
    interface CallbackIconadapter {
        fun onSearchitemClick(pos: Int, cat_name: String, fromTemp: Boolean)
    }

    var arraylist = ArrayList<AdapterModelSearchIcon>()
    var urlList = ArrayList<String>()
    var callback: CallbackIconadapter? = null

    init {
        this.context = context
        // The context must be a TemplatesMainActivity, or this cast throws a ClassCastException
        // when the adapter is built.
        callback = context as TemplatesMainActivity
        refreshURLState()
    }

    var filePath = ""

    /**
     * Replaces the whole list and redraws every tile.
     */
    fun updateAdapterCondition(arraylist: ArrayList<AdapterModelSearchIcon>) {
        this.arraylist.clear()
        this.arraylist.addAll(arraylist)
        notifyDataSetChanged()
    }

    /**
     * Appends without clearing. The caller must pass start as the old size and end as start plus
     * the batch size. For example, 20 existing items plus 10 new ones give start 20 and end 30, so
     * 10 insertions are announced.
     */
    fun updateAdapterConditionToPagination(
        arraylist: ArrayList<AdapterModelSearchIcon>,
        start: Int,
        end: Int
    ) {
        this.arraylist.addAll(arraylist)
        notifyItemRangeInserted(start, end - start)
    }


    class ViewHolder(itemview: TemplateSubCatItemBinding) : RecyclerView.ViewHolder(itemview.root) {
        var imageView: ImageView = itemview.image
        var favicon: ImageView = itemview.favIcon
        var lock:LinearLayout = itemview.lock
        var watchvideoIcon:LinearLayout = itemview.watchvideoIcon
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconsAdapter.ViewHolder {
        return ViewHolder(
            TemplateSubCatItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Snapshot of favourite thumbnail URLs used by setFavSelection. The !! throws if any favourite
     * has a null thumb_url.
     */
    private fun refreshURLState() {
        urlList.clear()
        for (j in 0 until Constants.favouritesList.size) {
            urlList.add(Constants.favouritesList[j].thumb_url!!)
        }
    }

    override fun onBindViewHolder(holder: IconsAdapter.ViewHolder, position: Int) {

        // icon_name must be a decimal integer, or parseInt throws outside the try. For "5", pos is
        // the zero-based index 4 and thumb is "5.png". For "05", thumb is also "5.png".
        val pos = Integer.parseInt(arraylist[position].icon_name) - 1
        val thumb = Integer.parseInt(arraylist[position].icon_name).toString() + ".png"

        // A failed image request is only logged, so the rest of the binding still runs.
        try {
            Log.e(
                "thumbnailpath",
                S3Utils.s3TemplateThumbnailUrl(
                    context,
                    arraylist[position].category!!.name!!,
                    thumb
                )
            )
            Glide.with(this.context)
                .load(
                    S3Utils.s3TemplateThumbnailUrl(
                        context,
                        arraylist[position].category!!.name!!,
                        thumb
                    )
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(holder.imageView)

        } catch (e: Exception) {
            Log.e("ERROR", "" + e)
        }
        // A tile counts as a favourite only when its exact S3 URL string is in urlList.
        setFavSelection(
            holder,
            S3Utils.s3TemplateThumbnailUrl(
                context,
                arraylist[position].category?.name!!,
                thumb
            )
        )

        holder.favicon.visibility = View.VISIBLE

        // Everything past the first three templates is locked for users without a purchase or free access
        if (pos >= 3) {
            if (!GoogleBillingFs.isSubscribedOrPurchasedSaved() && !Util.getSharedPrefBoolean(context,"userFreeNew")) {
                holder.lock.visibility = View.VISIBLE
            } else {
                holder.lock.visibility = View.INVISIBLE
            }
        } else {
            holder.lock.visibility = View.INVISIBLE
        }

        // If userFreeNew or show_rewardedad_key is false, the badge visibility is left unchanged,
        // so a recycled holder keeps the value it had before.
        if (Util.getSharedPrefBoolean(context,"userFreeNew")){
            if (GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                holder.watchvideoIcon.visibility = View.GONE
            } else {
                if (Util.getSharedPrefBoolean(context,"show_rewardedad_key")){
                    holder.watchvideoIcon.visibility = View.VISIBLE
                }
            }
        }


        // The bind-time position is captured, and the item is read again at click time. The third
        // argument is always true here.
        holder.itemView.setOnClickListener {

            callback?.onSearchitemClick(
                pos,
                arraylist[position].category?.name!!,
                true
            )

        }

        holder.favicon.setOnClickListener {
            Constants.isForceRefresh = true

            // The current lock visibility is stored as the favourite's pro flag.
            onFavouriteClick(holder, pos,arraylist[position].category?.name!!,
                S3Utils.s3TemplateThumbnailUrl(
                    context,
                    arraylist[position].category?.name!!,
                    thumb
                ),
                holder.lock.visibility,
                arraylist[position].category?.index!!

            )
            refreshURLState()

        }
    }


    /**
     * Toggles based on the icon's selected state rather than on the list itself. If the list is
     * empty, deselecting does nothing and the icon stays selected.
     */
    fun onFavouriteClick(
        holder: IconsAdapter.ViewHolder,
        cat_position: Int,
        cat_name: String,
        thumbnail_url: String,
        pro_visible: Int,
        cat_index: Int
    ) {
        Log.e("favclick", "click")
        if (!holder.favicon.isSelected) {
            holder.favicon.isSelected = true
            addTofavourites(thumbnail_url, cat_name, cat_position, pro_visible, cat_index)
        } else {
            if (Constants.favouritesList.size > 0) {
                holder.favicon.isSelected = false
                removeFromFavourites(thumbnail_url)
            }
        }
        refreshURLState()
    }

    /**
     * Compares against urlList, so the result is only as current as the last refreshURLState call.
     */
    fun setFavSelection(holder: ViewHolder, thumbnail_url: String) {
        if (urlList.contains(thumbnail_url)) holder.favicon.isSelected = true
        else holder.favicon.isSelected = false
    }

    override fun getItemCount(): Int {
        Log.e("sssss", arraylist.size.toString())
        return arraylist.size
    }


    /**
     * Duplicates are not checked here. The whole list is serialized again and saved on every add.
     */
    fun addTofavourites(
        thumbnail_url: String,
        cat_name: String,
        cat_position: Int,
        pro_visible: Int,
        cat_index: Int
    ) {
        val template = FavouriteModel(
            thumbnail_url,cat_name,
            cat_position, pro_visible, cat_index
        )
        Constants.favouritesList.add(template)
        val gson = Gson()
        val json = gson.toJson(Constants.favouritesList)
        Util.setSharedPreference(context, "fav_list", json)
        favouritesSearchCallbacks?.favAdd()
    }

    fun removeFromFavourites(
        thumbnail_url: String

    ) {
        // Only the first matching entry is removed. The break is required because the loop bound
        // is fixed at the starting size, and continuing after removeAt would index past the end.
        // The listener is notified before the list is saved.
        for (i in 0 until Constants.favouritesList.size) {
            if (Constants.favouritesList[i].thumb_url == thumbnail_url) {
                Constants.favouritesList.removeAt(i)
                favouritesSearchCallbacks?.favAdd()
                Util.setSharedPreference(
                    context,
                    "fav_list",
                    Gson().toJson(Constants.favouritesList)
                )
                Log.e("removeFavourites", Constants.favouritesList.size.toString())
                break
            }
        }

    }

    interface FavouritesSearchCallbacks {
        fun favAdd()
    }

    companion object {
        /**
         * This listener is shared by all adapter instances. While it is null, favourite changes
         * notify no one.
         */
        var favouritesSearchCallbacks: FavouritesSearchCallbacks? = null
    }

}
