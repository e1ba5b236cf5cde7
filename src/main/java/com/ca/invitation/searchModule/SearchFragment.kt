/*
 * Runs the tag search screen, where the user picks tags from recent searches, server-provided
 * trending tags and live suggestions, then turns the picks into a paged grid of icon results.
 * onCreateView wires everything in order: it loads the local tag files into arrayList and
 * iconsArrayList, reads stored recents into Constants.recentTags and starts the trending request,
 * whose reply fills Constants.tendingTags. Typing feeds SearchAdapter.submitQuery and swaps which
 * sections are visible. A selection in any of the three adapters is mirrored into the other lists
 * by case-insensitive tag name. Done merges the selections, stores them as recents (newest first,
 * at most ten) and hands them to CallSearchView. Its ShowNothing callback fills iconsList and the
 * first page, and the scroll listener appends the later pages.
 */
package com.ca.invitation.searchModule

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ca.invitation.R
import com.ca.invitation.common.Constants
import com.ca.invitation.common.PrefManager
import com.ca.invitation.databinding.FragmentSearchBinding
import com.ca.invitation.searchModule.adapter.RecentAdapter
import com.ca.invitation.searchModule.adapter.TrendingAdapter
import com.ca.invitation.searchModule.model.Resp
import com.ca.invitation.searchModule.model.TrendingModel
import com.ca.invitation.searchModule.networkCalls.APIClient
import com.ca.invitation.searchModule.networkCalls.APIService
import com.ca.invitation.searchModule.networkCalls.SearchTrending
import com.ca.invitation.templates.CustomTags
import com.ca.invitation.templates.TemplatesMainActivity
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.PaginationListener
import com.ca.invitation.utils.Util
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar


private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"



/**
 * Declared at file level, so this adapter and prefManager are shared by every fragment instance
 * and by callers of the get/set functions. Each onCreateView replaces both.
 */
private var iconsAdapter: IconsAdapter?=null

/**
 * Returns null until an onCreateView or setPrefManager call has stored a manager.
 */
fun getPrefManager(): PrefManager? {
    return prefManager
}

private var prefManager: PrefManager?=null

fun setPrefManager(prefManager: PrefManager?) {
    com.ca.invitation.searchModule.prefManager = prefManager
}

fun getIconsAdapter(): IconsAdapter? {
    return iconsAdapter
}

fun setIconsAdapter(iconsAdapter: IconsAdapter?) {
    com.ca.invitation.searchModule.iconsAdapter = iconsAdapter
}

val textView: Nothing?=null

/**
 * Serves as the selection listener for all three tag adapters and as SearchAdapter's no-result
 * listener. It also registers as the host activity's SearchFragmentCallback in onStart.
 */
class SearchFragment : Fragment(), SearchAdapter.CallbackNothing,
    TrendingAdapter.SelectedTag, RecentAdapter.SelectedTag, SearchAdapter.SelectedTag,
    TemplatesMainActivity.SearchFragmentCallback {
    private var param1: String? = null
    private var param2: String? = null

    lateinit var rootView: FragmentSearchBinding
    lateinit var searchAdapter: SearchAdapter
    lateinit var recentAdapter: RecentAdapter
    lateinit var trendingAdapter: TrendingAdapter

    /**
     * Raw JSON of the localized tag file and of the tag-to-icon file; the maps below are their
     * parsed forms.
     */
    private var jsonLocalize: JSONObject? = null
    private var tagsJson: JSONObject? = null

    private var localizeHashmap: HashMap<String, String>? = null
    /**
     * Outer key is a tag group; the inner map goes from a name to a list of strings, and
     * initSearchBehaviour flattens it into iconsArrayList.
     */
    private var tagsJsonHashmaps: HashMap<String, LinkedTreeMap<String, ArrayList<String>>>? = null
    lateinit var textView: TextView
    lateinit var searchBar: EditText

    val editActivityUtils = EditActivityUtils(this@SearchFragment.activity)


    /**
     * Suggestion tags rebuilt from arrayList by refreshSearchTags. SearchAdapter holds these same
     * objects, so flags set here show in its rows after a notify.
     */
    val mainArrayList = ArrayList<CustomTags>()
    /**
     * Recent and trending tags, rebuilt with every flag cleared each time their adapters are
     * refreshed.
     */
    private val mainArrayListRecent = ArrayList<CustomTags>()
    private val mainArrayListTrending = ArrayList<CustomTags>()
    var jsonObject: JSONObject? = null
    var categoryJSONObject: TrendingModel? = null
    var arrayList: ArrayList<Models>? = null
    var iconsArrayList: ArrayList<IconModels>? = null
    /**
     * Time of the last accepted Done tap, used for the one-second debounce.
     */
    var mLastClickTime: Long = 0

    /**
     * Normalized query returned by the last submitQuery, passed along when Done runs a search.
     */
    var queryString = ""
    /**
     * Paging state for the icon results. iconsList holds all results, listCounter is the start
     * index of the next page and paginationInterval is the page size. The two flags are what the
     * scroll listener reports as loading and last page.
     */
    var isLoadingR: Boolean = false
    var isLastPageR: Boolean = false
    var listCounter: Int = 0
    var paginationInterval: Int = 10
    var iconsList = ArrayList<AdapterModelSearchIcon>()

    private val gsonBuilder = GsonBuilder()
    val gsonNew: Gson = gsonBuilder.create()!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = FragmentSearchBinding.inflate(inflater)
        prefManager = PrefManager(requireContext())
        // The adapters are built from the container's context, so the fragment must be added into
        // a parent container; a null container throws here.
        searchAdapter = SearchAdapter(container!!.context)
        recentAdapter = RecentAdapter(container.context)
        trendingAdapter = TrendingAdapter(container.context)
        // Must run before the first query, because submitQuery calls this listener with !!.
        searchAdapter.callback(this)
        iconsAdapter = IconsAdapter(requireContext())
        Log.e("getList", "${getArrayList(prefManager!!.tags)}")

        searchBar = rootView.searchBar
        val cancel = rootView.cancel
        val clearAll = rootView.clearAll
        val doneBtn = rootView.doneBtn
        val recyclerViewSearch = rootView.recyclerViewSearch
        val recyclerViewTrending = rootView.recyclerViewTrending
        val recyclerViewRecent = rootView.recyclerViewRecent


        recyclerViewRecent.setHasFixedSize(true)
        recyclerViewRecent.setItemViewCacheSize(20)
        recyclerViewRecent.layoutManager =
            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        recyclerViewRecent.adapter = recentAdapter


        recyclerViewTrending.setHasFixedSize(true)
        recyclerViewTrending.layoutManager =
            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        recyclerViewTrending.adapter = trendingAdapter

        recyclerViewSearch.setHasFixedSize(true)
        recyclerViewSearch.setItemViewCacheSize(20)
        recyclerViewSearch.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerViewSearch.adapter = searchAdapter


        // The scroll listener below casts this layout manager to GridLayoutManager, so the two
        // must change together.
        rootView.newSearchRecycler.let {
            it.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
            it.adapter = iconsAdapter
        }

        // Empties the in-memory recents and stores an empty JSON array, so later reads of the
        // stored list find nothing.
        clearAll.setOnClickListener { view ->
            Constants.recentTags.clear()
            showRecent(false)
            prefManager!!.tags =
                Gson().toJson(java.util.ArrayList<String>())
        }

        // Reacts to chips being removed from the active search. Each method keeps the lists and
        // visible sections in step with what remains.
        val callbackRemoveView = object : TagsAdapter.CallBackClear {
            // Called once no chip is left. Suggestions are hidden and rebuilt with cleared flags,
            // trending is rebuilt, and recents are reread from storage, which includes the tags
            // just saved by setSearchTag.
            override fun RemoveView() {
                showSuggestions(false)
                showTrending(true)
                refreshRecentTags()
                showRecent(true)
            }

            // The index is not used; both adapters are simply redrawn so cleared flags show.
            override fun removeSingleTag(i: Int) {
                searchAdapter.notifyDataSetChanged()
                trendingAdapter.notifyDataSetChanged()
            }

            override fun clearSearchText() {
                searchBar.text.clear()
            }

            // Clears the removed tag's flag in the trending and recent lists, matching names
            // case-insensitively; the suggestion list is not changed here.
            override fun clearTrendingtags(tag: String) {
                Log.e("removeSingleTag", tag)

                mainArrayListTrending.forEachIndexed { indexT, _ ->
                    if (mainArrayListTrending[indexT].tag.equals(tag, true)) {
                        mainArrayListTrending[indexT].isSelected = false
                        trendingAdapter.notifyDataSetChanged()
                    }
                }

                mainArrayListRecent.forEachIndexed { indexS, _ ->
                    if (mainArrayListRecent[indexS].tag.equals(tag, true)) {
                        mainArrayListRecent[indexS].isSelected = false
                        recentAdapter.notifyDataSetChanged()
                    }
                }

            }
        }


        // Lets the result view toggle the nothing-found message and deliver a fresh result set for
        // paging.
        val showNothing = object : CallSearchView.ShowNothing {
            override fun show(isShow: Boolean) {
                if (isShow) {
                    rootView.searchNothingFound.visibility = View.VISIBLE
                } else {
                    rootView.searchNothingFound.visibility = View.GONE

                }
            }

            // Resets paging and shows the first page. Example: 23 icons give a first page of
            // indexes 0 to 9, with listCounter at 10 and isLastPageR false. 7 icons give one page
            // of 7, with isLastPageR true.
            override fun updateIconArray(array: ArrayList<AdapterModelSearchIcon>) {
                iconsList.clear()
                iconsList.addAll(array)
                isLoadingR = false
                isLastPageR = false
                listCounter = 0
                Log.e("paginationSearch", "firstAssignStart " + iconsList.size)
                // ArrayList(subList) copies the slice, so the adapter does not hold a view into
                // iconsList.
                val list = with(iconsList) {
                    ArrayList(
                        subList(
                            0,
                            if (iconsList.size > paginationInterval) paginationInterval else iconsList.size
                        )
                    )
                }
                Log.e("paginationSearch", "firstAssignStart " + list.size)
                iconsAdapter?.updateAdapterCondition(list)
                isLastPageR = iconsList.size <= paginationInterval
                listCounter = paginationInterval
            }

        }

        // Runs a search for the final selection. One to ten tags proceed, more than ten only show
        // the limit message, and none shows the nothing-found view.
        val callback = object : ChangeView {
            override fun changeBehaviour(arrayLists: ArrayList<CustomTags>, query: String?) {
                if (arrayLists.size > 0) {
                    if (arrayLists.size <= 10) {
                        rootView.searchNothingFound.visibility = View.GONE

                        // Saves the selection as recents before the search view is built.
                        setSearchTag(arrayLists)
                        CallSearchView(arrayLists, iconsAdapter, rootView, query!!).callSearchView(
                            context!!,
                            iconsArrayList!!,
                            callbackRemoveView,
                            showNothing
                        )
                    } else {
                        Util.showToast(
                            context!!,
                            context!!.getString(R.string.limit_exceeded)
                        )
                    }

                } else {
                    rootView.searchNothingFound.visibility = View.VISIBLE
                }
            }

            override fun foundNothing(arrayLists: ArrayList<CustomTags>, query: String?) {

            }
        }

        // The host must be a TemplatesMainActivity; the cast throws otherwise, as do those in
        // onStart and onResume.
        rootView.back.setOnClickListener {
            (context as TemplatesMainActivity).loadHomeFragment()
            editActivityUtils.hideKeyboard(context as TemplatesMainActivity)
        }

        // Order matters here. initSearchBehaviour fills arrayList before showSuggestions(false)
        // calls refreshSearchTags, which reads it with !!. initRecentSearch fills
        // Constants.recentTags before showRecent(true) checks it. The trending request is
        // asynchronous, so showTrending(true) here sees an empty list and hides the section until
        // the reply arrives.
        initSearchBehaviour()
        initRecentSearch()
        loadTrendingTags()

        showTrending(true)
        showRecent(true)
        showSuggestions(false)

        cancel.setOnClickListener { view ->
            clearSearch(rootView)
        }


        doneBtn.setOnClickListener {

            // Taps within 1000 ms of the last accepted one are ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTime > 1000) {
                mLastClickTime = SystemClock.elapsedRealtime()

                editActivityUtils.logGeneralEvent(activity, "textSearched","${searchBar.text}")

                refreshSearchView(rootView)

                var returnedList = searchAdapter.returnedList()
                var returnedListR = recentAdapter.ReturnedList()
                var returnedListT = trendingAdapter.ReturnedList()

                // The three selections are merged only when both recent and trending have picks;
                // otherwise the first non-empty list among suggestions, recent and trending is
                // used alone. Example: picks in suggestions and recent but none in trending send
                // only the suggestion picks.
                if (returnedListT.size > 0 && returnedListR.size > 0) {
                    val template = ArrayList<CustomTags>()
                    template.addAll(returnedList)
                    template.addAll(returnedListR)
                    template.addAll(returnedListT)
                    Log.e("newList", template.toString())
                    // removeDuplicatesNew returns null only for a null input, so the !! holds for
                    // this non-null list.
                    val newList = removeDuplicatesNew(template)!!
                    Log.e("newList", "removed-----${newList}")
                    callback.changeBehaviour(newList, queryString)


                } else {
                    if (returnedList.size > 0) {

                        callback.changeBehaviour(returnedList, queryString)

                    } else if (returnedListR.size > 0) {
                        callback.changeBehaviour(returnedListR, queryString)
                    } else if (returnedListT.size > 0) {
                        Log.e("ReturnedList", returnedListT.get(0).tag)
                        callback.changeBehaviour(returnedListT, queryString)

                    }

                }
                editActivityUtils.hideKeyboard(activity)
            }
        }

        // count is the number of characters the edit inserted. A deletion reports 0, so removing
        // one letter from "party" brings trending and recents back and hides suggestions although
        // text remains. Passing refresh false keeps each adapter's content, so picks made while
        // typing survive.
        searchBar.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                Log.e("search", "onQueryTextChange")
                if (count > 0) {


                    showTrending(false, false)
                    showRecent(false, false)
                    showSuggestions(true, false)
                } else {
                    showTrending(true, false)
                    showRecent(true, false)
                    showSuggestions(false, false)
                }


                // Runs on every change, deletions included, which also triggers SearchAdapter's
                // nothing/show callback.
                queryString = searchAdapter.submitQuery(s.toString())
                val returnedList = searchAdapter.returnedList()
                Log.e("error_ggg", returnedList.size.toString())
                callback.foundNothing(returnedList, queryString)

            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun afterTextChanged(s: Editable) {

            }

        })
        // Gaining or losing focus both return to the idle sections. The cursor is shown, and focus
        // is requested only when gained.
        searchBar.setOnFocusChangeListener { view, b ->
            showTrending(true, false)
            showRecent(true, false)
            showSuggestions(false, false)
            refreshSearchView(rootView, true, b)

        }

        searchBar.setOnClickListener {
            refreshSearchView(rootView, true, true)
        }

        val manager =
            rootView.newSearchRecycler.layoutManager as GridLayoutManager
        rootView.newSearchRecycler.addOnScrollListener(object : PaginationListener(
            paginationInterval, manager
        ) {
            // Appends the next slice of iconsList. Example with 23 icons and listCounter 10: the
            // page is indexes 10 to 19 and listCounter becomes 20. The next call caps listEnd at
            // 23, moves listCounter to 30 and sets isLastPageR. The loading flag is set and
            // cleared within this same call.
            override fun loadMoreItems() {
                Log.e("paginationSearch", "LoadMoreCalled $listCounter")
                rootView.loadingLayoutR.visibility = View.VISIBLE
                isLoadingR = true

                val listEnd =
                    if ((listCounter + paginationInterval) < iconsList.size) listCounter + paginationInterval else iconsList.size
                Log.e("paginationSearch", "Hello WorldC $listEnd")
                val list = iconsList.subList(
                    listCounter,
                    listEnd
                )
                iconsAdapter?.updateAdapterConditionToPagination(
                    ArrayList(list),
                    listCounter,
                    listEnd
                )
                listCounter += paginationInterval
                isLoadingR = false
                rootView.loadingLayoutR.visibility = View.GONE
                isLastPageR = listCounter >= iconsList.size

                Log.e(
                    "paginationSearch",
                    "LoadMoreCalledEnd $listCounter $listEnd ${list.size} h ${iconsAdapter?.arraylist?.size}"
                )

            }

            // These getters report the flags kept up to date by updateIconArray and loadMoreItems.
            override val isLoading: Boolean get() {
                Log.e("paginationSearch", "ASDF $isLoadingR")
                return isLoadingR
            }

            override val isLastPage: Boolean get() {
                Log.e("paginationSearch", "ASD $isLastPageR")
                return isLastPageR
            }
        })

        return rootView.root
    }

    /**
     * Keeps the first tag seen for each lowercase form, in input order. Example: "Party", "party",
     * "Wedding" gives "Party", "Wedding".
     */
    private fun removeDuplicatesNew(list: ArrayList<CustomTags>?): ArrayList<CustomTags>? {
        if (list == null) {
            return null
        }
        val set = HashSet<String>()
        val newList = ArrayList<CustomTags>()
        list.forEach {
            val inValue = it.tag.lowercase()
            if (set.add(inValue)) {
                newList.add(it)
            }
        }

        return newList
    }


    /**
     * Stores recents newest first, lowercased, at most ten, moving each searched tag to the newest
     * place. Example: stored "b","a" and searched "a","c". Reversing gives "a","b", then "a" is
     * moved to the end as "b","a", then "c" is appended as "b","a","c". Reversing again stores
     * "c","a","b". Later tags in one search end up newer.
     */
    private fun setSearchTag(searchResult: ArrayList<CustomTags>) {


        // The whole JSON text is lowercased before parsing, so stored entries compare in
        // lowercase. A null parse result becomes an empty list.
        val getReturnedList = prefManager!!.tags.lowercase()
        val reverseList = getArrayList(getReturnedList) ?: ArrayList()


        // stored newest first; work oldest first so the oldest entries drop off
        reverseList.reverse()

        for (i in searchResult.indices) {
            if (!reverseList.contains(searchResult[i].tag.lowercase())) {

                reverseList.add(searchResult[i].tag.lowercase())
            } else {
                reverseList.removeAt(reverseList.indexOf(searchResult[i].tag.lowercase()))
                reverseList.add(searchResult[i].tag.lowercase())
            }
        }

        // At this point the oldest entries are at the front, so 13 entries lose their first 3.
        if (reverseList.size > 10) {
            val toRemove = reverseList.size - 10

            Log.e("GETLIST", "Added -----${reverseList}}")
            repeat(toRemove) {
                reverseList.removeAt(0)
            }
        }

        reverseList.reverse()


        val returnedList = Gson().toJson(reverseList)
        Log.e("ReturnedList", returnedList)
        prefManager!!.tags = returnedList

    }

    /**
     * The argument is JSON text, not a lookup key; it is parsed as a list of strings, and
     * malformed text makes Gson throw.
     */
    private fun getArrayList(key: String): ArrayList<String?>? {
        val gson = Gson()
        val type = object : TypeToken<ArrayList<String?>?>() {}.type
        return gson.fromJson(key, type)
    }


    /**
     * Setting empty text fires the TextWatcher with count 0, which also runs submitQuery with an
     * empty query. The sections are then rebuilt, so suggestion and trending selections are
     * cleared.
     */
    private fun clearSearch(rootView: FragmentSearchBinding) {
        editActivityUtils.hideKeyboard(activity)
        searchBar.setText("")
        showSuggestions(false)
        showTrending(true)
        refreshRecentTags()
        showRecent(true)
        refreshSearchView(rootView, false, false)

        rootView.searchNothingFound.visibility = View.GONE
    }

    /**
     * Hides the results area and shows the suggestion links. With focus set, it also requests
     * focus and hides the nothing-found message.
     */
    private fun refreshSearchView(
        rootView: FragmentSearchBinding,
        showCursor: Boolean = false,
        focus: Boolean = false
    ) {

        if (rootView.nestedSearchArea.visibility == View.VISIBLE) {
            rootView.nestedSearchArea.visibility = View.GONE
        }
        if (rootView.searchingSuggestionLinks.visibility != View.VISIBLE) {
            rootView.searchingSuggestionLinks.visibility = View.VISIBLE
        }

        if (focus) {
            rootView.searchBar.requestFocus()
            rootView.searchNothingFound.visibility = View.GONE
        }

        searchBar.isCursorVisible = showCursor
    }

    /**
     * Rebuilds the suggestions from each arrayList entry's value with every flag cleared. Needs
     * initSearchBehaviour to have run first, since arrayList is read with !!.
     */
    fun refreshSearchTags(searchAdapter: SearchAdapter) {
        mainArrayList.clear()

        for (i in arrayList!!.indices) {
            val tags = CustomTags(arrayList!![i].value, false)
            mainArrayList.add(tags)
        }


        searchAdapter.updateAdapter(mainArrayList)
        searchAdapter.selecetdTag = this
    }

    /**
     * Each Resp's tags text becomes one trending tag; entries with null tags are skipped. The cast
     * assumes Constants.tendingTags holds the Resp items added in loadTrendingTags.
     */
    private fun trendingTags(trendingAdapter: TrendingAdapter) {
        mainArrayListTrending.clear()


        for (i in Constants.tendingTags.indices) {
            val gg = (Constants.tendingTags[i] as Resp).tags
            if (gg != null) {
                val moreTags = CustomTags(gg, false)
                mainArrayListTrending.add(moreTags)
            }
        }

        trendingAdapter.updateAdapter(mainArrayListTrending)
        trendingAdapter.selecetdTag = this
    }

    /**
     * Mirrors a trending pick into recents and suggestions by case-insensitive name, redrawing on
     * each match.
     */
    override fun onSelection_Trending(name: String, status: Boolean) {
        // name is selected Tags,status tells you selected or unselected
        Log.e("onSelection_Trending", name)
        mainArrayListRecent.forEachIndexed { indexS, _ ->
            if (mainArrayListRecent[indexS].tag.equals(name, true)) {
                mainArrayListRecent[indexS].isSelected = status
                recentAdapter.notifyDataSetChanged()
            }
        }
        mainArrayList.forEachIndexed { indexT, _ ->
            if (mainArrayList[indexT].tag.equals(name, true)) {
                mainArrayList[indexT].isSelected = status
                searchAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Rebuilds recents from Constants.recentTags, newest first, all deselected.
     */
    private fun recentTags(recentAdapter: RecentAdapter) {

        mainArrayListRecent.clear()
        for (i in Constants.recentTags.indices) {
            val moreTags = Constants.recentTags[i]
            mainArrayListRecent.add(CustomTags(moreTags, false))
        }


        recentAdapter.updateAdapter(mainArrayListRecent)
        recentAdapter.selectedTag = this


    }

    /**
     * Mirrors a recent pick into trending and suggestions by case-insensitive name.
     */
    override fun onSelection_Recent(name: String, status: Boolean) {
        // name is selected Tags,status tells you selected or unselected

        mainArrayListTrending.forEachIndexed { indexT, _ ->
            if (mainArrayListTrending[indexT].tag.equals(name, true)) {
                mainArrayListTrending[indexT].isSelected = status
                trendingAdapter.notifyDataSetChanged()
            }
        }

        mainArrayList.forEachIndexed { indexT, _ ->
            if (mainArrayList[indexT].tag.equals(name, true)) {
                mainArrayList[indexT].isSelected = status
                searchAdapter.notifyDataSetChanged()
            }
        }

    }

    /**
     * Replaces Constants.recentTags with the stored list, keeping its newest-first order.
     */
    private fun initRecentSearch() {
        Constants.recentTags.clear()
        val getList = getArrayList(prefManager!!.tags)
        if (getList != null) {
            for (i in getList.indices) {
                // A null element in the stored array throws here.
                Constants.recentTags.add(getList[i]!!)
                Log.e("Array", "${getList[0]} --- ${Constants.recentTags[0]}")
            }
        }
    }

    /**
     * Each stage has its own try, so a failure leaves later stages working from whatever is null
     * or empty. Example: with no context, jsonLocalize stays null and "$jsonLocalize" reads as
     * "null". Gson then gives a null map, the !! below throws and is caught, and arrayList stays
     * empty, so no suggestions appear.
     */
    private fun initSearchBehaviour() {
        jsonLocalize = context?.let { TestingUtilsManager().LoadingLocalizedArray(it, "en", "localizedtags_v1") }
        tagsJson = context?.let { TestingUtilsManager().loadJson(it, "search_tags") }
        //try to get array from localized json
        try {
            // Gson's untyped parse turns nested objects into LinkedTreeMap and arrays into
            // ArrayList, which is the shape the casts expect.
            localizeHashmap = Gson().fromJson("$jsonLocalize", HashMap::class.java) as HashMap<String, String>?
            tagsJsonHashmaps = Gson().fromJson(
                "$tagsJson", HashMap::class.java
            ) as HashMap<String, LinkedTreeMap<String, ArrayList<String>>>

            Log.e("errors", "$localizeHashmap")
            Log.e("errorsss", "$tagsJsonHashmaps")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        try {
            arrayList = ArrayList()

            for ((key, value) in localizeHashmap!!) {
                arrayList!!.add(

                    Models(key, value)
                )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        try {
            iconsArrayList = ArrayList()

            for ((key, value) in tagsJsonHashmaps!!) {

                Log.e("error", "${key}")
                // Flattens the two-level map. A group key with two inner names yields two
                // IconModels, each carrying its own list.
                for ((key1, value1) in value) {
                    iconsArrayList!!.add(IconModels(key, key1, value1))
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Hiding with refresh rebuilds the suggestions with cleared flags; showing never rebuilds.
     */
    private fun showSuggestions(visible: Boolean, refresh: Boolean = true) {

        if (visible) {
            rootView.suggestion.visibility = View.VISIBLE
            rootView.recyclerViewSearch.visibility = View.VISIBLE
        } else {
            if (refresh)
                refreshSearchTags(searchAdapter)
            rootView.suggestion.visibility = View.GONE
            rootView.recyclerViewSearch.visibility = View.GONE
        }

    }

    /**
     * The trending section appears only when the search server listed trending tags. With refresh
     * false, the adapter keeps its current content.
     */
    private fun showTrending(visible: Boolean, refresh: Boolean = true) {
        // A refresh on show rebuilds trending from Constants.tendingTags, clearing its selections.
        if (visible && Constants.tendingTags.size > 0) {
            if (refresh)
                trendingTags(trendingAdapter)
            rootView.trending.visibility = View.VISIBLE
            rootView.recyclerViewTrending.visibility = View.VISIBLE
        } else {
            rootView.trending.visibility = View.GONE
            rootView.recyclerViewTrending.visibility = View.GONE
        }
    }

    /**
     * Asks the search server for the trending tags, with the request body the log call sends, and
     * shows them. A failed call or an empty list leaves the section hidden.
     */
    private fun loadTrendingTags() {
        // Cleared before the request so the section stays hidden until the reply arrives.
        Constants.tendingTags.clear()
        val model = UploadingModel("YOUR_SEARCH_API_TOKEN", "", "android", "en", "1", Calendar.getInstance().time.toString(), 0)
        val body = Gson().toJson(model).toRequestBody("text/plain".toMediaTypeOrNull())
        APIClient.getClient(requireContext()).create(APIService::class.java).SEARCH_TAG_API_JSON(body)
            .enqueue(object : Callback<SearchTrending?> {
                override fun onResponse(call: Call<SearchTrending?>, response: Response<SearchTrending?>) {
                    // A missing body or list adds nothing, and showTrending then hides the
                    // section.
                    response.body()?.resp?.let { Constants.tendingTags.addAll(it) }
                    showTrending(true)
                }

                override fun onFailure(call: Call<SearchTrending?>, t: Throwable) {
                    Log.e("error_tags", "" + t.localizedMessage)
                }
            })
    }

    /**
     * Recents, their list and the clear-all button are shown only while stored recents exist.
     */
    private fun showRecent(visible: Boolean, refresh: Boolean = true) {
        if (visible) {
            if (Constants.recentTags.size > 0) {
                if (refresh)
                    recentTags(recentAdapter)
                rootView.recent.visibility = View.VISIBLE
                rootView.recyclerViewRecent.visibility = View.VISIBLE
                rootView.clearAll.visibility = View.VISIBLE
            } else {
                rootView.recent.visibility = View.GONE
                rootView.recyclerViewRecent.visibility = View.GONE
                rootView.clearAll.visibility = View.GONE
            }
        } else {
            rootView.recent.visibility = View.GONE
            rootView.recyclerViewRecent.visibility = View.GONE
            rootView.clearAll.visibility = View.GONE
        }
    }

    /**
     * Rereads storage first, so tags saved by setSearchTag appear in the rebuilt list.
     */
    private fun refreshRecentTags() {
        initRecentSearch()
        recentTags(recentAdapter)
    }

    /**
     * Registers on every start so the activity's search button reaches the current instance.
     */
    override fun onStart() {
        super.onStart()
        (context as TemplatesMainActivity).searchFragmentCallback = this
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard(context as Activity)
    }

    /**
     * Called from SearchAdapter.submitQuery when the filter leaves no tag.
     */
    override fun onNothing() {
        rootView.nothingFound.visibility = View.VISIBLE
    }

    override fun onShow() {
        rootView.nothingFound.visibility = View.GONE
    }


    fun hideKeyboard(activity: Activity) {
        val imm =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Mirrors a suggestion pick into all three lists. The suggestion list is included so entries
     * with the same name in another case follow too.
     */
    override fun onSelectionSuggestion(name: String, status: Boolean) {

        mainArrayListRecent.forEachIndexed { indexS, _ ->
            if (mainArrayListRecent[indexS].tag.equals(name, true)) {
                mainArrayListRecent[indexS].isSelected = status
                recentAdapter.notifyDataSetChanged()
            }
        }

        mainArrayList.forEachIndexed { indexT, _ ->
            if (mainArrayList[indexT].tag.equals(name, true)) {
                mainArrayList[indexT].isSelected = status
                searchAdapter.notifyDataSetChanged()
            }
        }

        mainArrayListTrending.forEachIndexed { indexT, _ ->
            if (mainArrayListTrending[indexT].tag.equals(name, true)) {
                mainArrayListTrending[indexT].isSelected = status
                trendingAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Lets the host activity reset this screen to its idle state.
     */
    override fun onSearchbtnclick() {
        clearSearch(rootView)
    }

    /**
     * Clears the shared adapter only if it is still the one attached here, so an adapter created
     * by a newer instance is kept.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (iconsAdapter === rootView.newSearchRecycler.adapter) {
            iconsAdapter = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        mainArrayList.clear()
        mainArrayListRecent.clear()
        mainArrayListTrending.clear()
    }
}
