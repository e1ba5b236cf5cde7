/*
 * Builds the search popup's results from the user's tags. callSearchView matches each tag to icon
 * models by key, ignoring case. It expands the matches into one row per icon name, then configures
 * the horizontal tag list. updateIconRecycler resolves each row against
 * Constants.templatecategories into category-backed rows held in new_arraylist. It hands those
 * rows to ShowNothing, and onResume and onPurchase push the same list again later.
 */
package com.ca.invitation.searchModule

import android.content.Context
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ca.invitation.common.Constants
import com.ca.invitation.databinding.FragmentSearchBinding
import com.ca.invitation.templates.CustomTags
import com.ca.invitation.templates.TemplatesMainActivity
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.Util

/**
 * Implements both callbacks so the activity and Util can reach the current search instance, which
 * holds the last result list.
 */
class CallSearchView constructor(
        var arrayLists: ArrayList<CustomTags>,
        var iconsAdapter: IconsAdapter?, var rootView: FragmentSearchBinding,
        var query: String
) : TemplatesMainActivity.searchCallBack, Util.SearchPopupCallback {
    var editActivityUtils: EditActivityUtils? = null
    var showNothing: ShowNothing? = null

    // search result items shown in the search popup
    val new_arraylist = ArrayList<AdapterModelSearchIcon>()

    /**
     * @param context Context of the calling activity or fragment
     * @param iconsArrayList It contains name and keys for tags
     */
    fun callSearchView(
            context: Context,
            iconsArrayList: ArrayList<IconModels>,
            callback_remove_view: TagsAdapter.CallBackClear,
            showNothing: ShowNothing
    ) {
        // initializing recycler object from Search popup
        val nestedSearchArea = rootView.nestedSearchArea
        val tagsRecyclerData = rootView.tagsRecyclerData
        val searchingSuggestionLinks = rootView.searchingSuggestionLinks
        nestedSearchArea.visibility = View.VISIBLE
        searchingSuggestionLinks.visibility = View.GONE
        (context as TemplatesMainActivity).searchCallBacks = this

        // recycler view setup
        this.showNothing = showNothing
        editActivityUtils = EditActivityUtils(context)
        tagsRecyclerData.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        tagsRecyclerData.setHasFixedSize(true)
        tagsRecyclerData.setItemViewCacheSize(20)
        tagsRecyclerData.isDrawingCacheEnabled = true
        tagsRecyclerData.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_AUTO
        tagsRecyclerData.isNestedScrollingEnabled = true
        //setting search tab tags recycler adapter.
        val obj: ChangeSearchBehaviour = object : ChangeSearchBehaviour {
            override fun SearchUpdating(arrayList: ArrayList<AdapterModelSearchIcon>) {
                // passing search array list to update recycler view
                updateIconRecycler(arrayList, context)
            }
        }
        val arrayListsMatched = ArrayList<IconModels>()

        // adding matched icons & keys for search
        for (i in arrayLists.indices) {
            for (j in iconsArrayList.indices) {
                if (iconsArrayList[j].key.equals(arrayLists[i].tag, ignoreCase = true)) {
                    Log.e("error", "bc $i  $j")
                    arrayListsMatched.add(IconModels(iconsArrayList[j].key, iconsArrayList[j].name, iconsArrayList[j].arrayList))
                    Log.e("keysss", iconsArrayList[j].key)
                    Log.e("keysss2", iconsArrayList[j].name)
                }
            }
        }

        // adding ready search items single bean for search recycler view
        val arrayListSearchReady = ArrayList<AdapterModelSearchIcon>()
        // Each name inside a matched icon becomes its own row: title is the key, englishTitle is
        // the icon's name, count is fixed at 20 and category is null until updateIconRecycler
        // resolves it.
        for (i in arrayListsMatched.indices) {
            for (j in arrayListsMatched[i].arrayList.indices) {
                arrayListSearchReady.add(AdapterModelSearchIcon(arrayListsMatched[i].key, arrayListsMatched[i].name,20, arrayListsMatched[i].arrayList[j],0,null))
            }
        }
        // Runs the first update before the adapter is attached, so results are shown as soon as
        // the popup opens.
        obj.SearchUpdating(arrayListSearchReady)
        val adapterTags = TagsAdapter(context, nestedSearchArea, searchingSuggestionLinks, arrayLists, obj, iconsArrayList, callback_remove_view)
        tagsRecyclerData.adapter = adapterTags
    }

    //update search recycler view
    private fun updateIconRecycler(arrayList: ArrayList<AdapterModelSearchIcon>, context: Context) {
        // new_arraylist is reused across searches and read by onResume, so old results are cleared
        // first.
        if (new_arraylist.size > 0) {
            new_arraylist.clear()
        }
        val array = Constants.templatecategories
        run { var i = 0;
        val size = arrayList.size
        while (i < size) {
            Log.e("eRRRR", "" + arrayList[i].englishTitle)
            // Rewrites englishTitle in place so it can equal a category name in
            // Constants.templatecategories, for example "New Year" becomes "NewYear" and "&"
            // becomes "and".
            arrayList[i].englishTitle = arrayList[i].englishTitle.replace("New Year", "NewYear")
            arrayList[i].englishTitle = arrayList[i].englishTitle.replace("Valentine", "ValentineDay")
            arrayList[i].englishTitle = arrayList[i].englishTitle.replace("&", "and")
            arrayList[i].englishTitle = arrayList[i].englishTitle.replace("Wedding", "WeddingAnniversary")
            Log.e("eRRRR", "" + arrayList[i].englishTitle)
            // "*" asks for the whole category: a category with count 3 yields rows with icon names
            // "1", "2" and "3".
            if (arrayList[i].icon_name == "*") {
                var t = 0
                val siz = array.size
                while (t < siz) {
                    if (array[t].name.equals(arrayList[i].englishTitle, ignoreCase = true)) {
                        val loopLimit = array[t].count!!
                        for (n in 0 until loopLimit) {
                            new_arraylist.add(AdapterModelSearchIcon(array[t].displayName!!,
                                    array[t].name!!, array[t].count!!, (n + 1).toString(), array[t].index!!,array[t]))
                        }
                    }
                    t++
                }
            } else {
                var t1 = 0
                val siz2 = array.size
                while (t1 < siz2) {
                    if (array[t1].name.equals(arrayList[i].englishTitle, ignoreCase = true)) {
                        try {
                            // Converts the zero-based icon name to a one-based template number;
                            // "4" becomes "5" and is kept for a count of 10, but "10" becomes 11
                            // and is dropped. A non-numeric name throws, is logged below and adds
                            // no row.
                            val shuffTemp = arrayList[i].icon_name.toInt() + 1

                            Log.e("searchShuffle", "1: " + array[t1].orderArray + "\n" +shuffTemp )

                            val icon = AdapterModelSearchIcon(array[t1].displayName!!,
                                    array[t1].name!!, array[t1].count!!, shuffTemp.toString(), array[t1].index!!, array[t1])
                            // only templates within the category count are added
                            if (shuffTemp <= array[t1].count!!) {
                                new_arraylist.add(icon)
                            }

                            Log.e("gggg",""+array[t1].count)
                            Log.e("gggg",""+(shuffTemp)+"")

                        } catch (na: Exception) {
                            Log.e("TAG", na.toString())
                        }
                    }
                    t1++
                }
            }
            i++
        } }
        // Registers this instance for search popup callbacks once the results are built.
        Util.searchPopupCallback = this

        try {
            if (new_arraylist.size > 0) {
                // distinct relies on data-class equality, so rows equal in every field, category
                // included, appear once.
                showNothing?.updateIconArray(new_arraylist.distinct().toCollection(java.util.ArrayList()))
            }
        }catch (ex:Exception){
            editActivityUtils?.logGeneralEvent(context,"searchException_",ex.toString())
            ex.printStackTrace()
        }
        // An empty result only toggles the empty state; updateIconArray is not called, so the
        // receiver keeps whatever list it had.
        if (new_arraylist.size == 0) showNothing?.show(true) else showNothing?.show(false)
    }

    /**
     * Receiver of the resolved results: show(true) means no template matched, and updateIconArray
     * gets the deduplicated rows.
     */
    interface ShowNothing {
        fun show(isShow: Boolean)
        fun updateIconArray(array: ArrayList<AdapterModelSearchIcon>)
    }

    /**
     * Pushes the last results again, but only when an icons adapter was supplied at construction.
     */
    override fun onResume() {
        Log.e("ERRRR", "there")
        try {
            if (iconsAdapter != null) {
                showNothing?.updateIconArray(new_arraylist.distinct().toCollection(java.util.ArrayList()))

            }
             }catch (ex: Exception){
                ex.printStackTrace()
        }
    }

    /**
     * A purchase refreshes the results the same way as a resume.
     */
    override fun onPurchase() {
        onResume()
    }
}
