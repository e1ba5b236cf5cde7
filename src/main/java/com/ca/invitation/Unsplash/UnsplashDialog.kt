/*
 * Shows a full-screen dialog with two two-column staggered image grids: one fed by paged getImages
 * calls and one by paged searchImages calls, both reached through ApiUtilities. Construction
 * inflates the layout, sets the adapters' shared callbacks, requests the first image page and
 * wires the back, done and clear buttons and the search field. Typed text is mirrored into
 * deafultQuery, and the done button runs a first-page search that hides the default grid and shows
 * the search grid, while the clear button switches back. Scrolling either grid to its end requests
 * the next page, gated by the shared loading flag, with page and pageSearch holding the next page
 * number to ask for. Callers display and dismiss it through showDialog and hideDialog.
 */
package com.ca.invitation.Unsplash

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ca.invitation.R
import com.ca.invitation.Unsplash.Api.ApiUtilities
import com.ca.invitation.Unsplash.Model.ImageModel
import com.ca.invitation.Unsplash.Model.SearchModel
import com.ca.invitation.databinding.UnsplashLayoutBinding
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.Util
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The two callbacks are assigned to the mcallback fields on the adapter classes themselves, not on
 * adapter instances, so the dialog constructed most recently decides which callbacks both adapter
 * classes use.
 */
class UnsplashDialog(
    activity: Activity, callback: UnsplashAdapter.UnsplashAdapterCallback,
    callbacksearch: UnsplashSearchAdapter.UnsplashAdapterCallback)
{
    var activity: Activity = activity
    private var customDialog: Dialog? = null
    lateinit var editActivityUtils : EditActivityUtils
    private lateinit var view: UnsplashLayoutBinding
    var unsplashSearchAdapter: UnsplashSearchAdapter? = null
    var unsplashAdapter: UnsplashAdapter? = null
    var imagelist: List<ImageModel>?= null
    /**
     * Next page of the default grid to request: getImageData sets it to 2 after page 1 arrives,
     * and each appended page adds 1.
     */
    var page = 1
    /**
     * Acts as a gate for scroll paging: a scroll may start a request only while this is true, and
     * one flag serves both grids.
     */
    var loading = true
    /**
     * Bound to the main looper, so posted work runs on the UI thread after the code that is
     * running now.
     */
    val workerHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Holds the search bar text as of the last edit and stays null until the first edit, so both
     * search paths treat null and whitespace-only text as no query.
     */
    var deafultQuery : String?= null
    /**
     * Next search page to request: getSearchData resets it to 1 and raises it to 2 on success.
     */
    var pageSearch = 1


    init {
        this.activity = activity
        page=1
        loading = true
        pageSearch = 1
        customDialog = Dialog(this.activity, R.style.full_screen_dialog)
        view = UnsplashLayoutBinding.inflate(LayoutInflater.from(this.activity))

        // The window can be null, so the background and animation are applied only when it exists.
        if (customDialog!!.window != null) {
            customDialog!!.window!!.setBackgroundDrawableResource(R.color.colorAccent)
            customDialog!!.window!!
                .attributes?.windowAnimations = R.style.DialogAnimation
        }

        customDialog!!.setContentView(view.root)
        editActivityUtils = EditActivityUtils(this.activity)

        // Any Exception or OutOfMemoryError thrown in this block is dropped without a log, so if a
        // step fails, the listeners set after it are never attached.
        try {
            UnsplashAdapter.mcallback = callback
            UnsplashSearchAdapter.mcallback = callbacksearch
            // The adapters are created before the first request is queued, so the asynchronous
            // first-page response has a grid to fill.
            setUnsplashImageAdapter()
            setUnsplashSearchAdapter()
            getImageData()

            view.unsplashBackbtn.setOnClickListener{
                editActivityUtils.hideKeyboard(this.activity)
                hideDialog()
            }

            view.doneUnsplashbtn.setOnClickListener{
               val  view : EditText = view.searchBar
                hideKeyboard(view)
                // Example: a query of "   " trims to "" and shows the empty-text toast, so no
                // request is made.
                if(deafultQuery == null || deafultQuery!!.trim().toString() == "") {
                    Util.showToast(this.activity,this.activity.getString(R.string.empty_text))
                }else{
                    getSearchData()
                }
            }

            // Does nothing when the field is already empty. Clearing the text also fires
            // afterTextChanged, which sets deafultQuery to "", so later scrolls in the search grid
            // send no request.
            view.clearSearch.setOnClickListener {
                if (view.searchBar.text.isNotEmpty()) {
                    Log.d("onQueryTextChange","click Cross")
                    view.searchBar.text.clear()
                    view.recyclerUnsplash.visibility = View.VISIBLE
                    view.recyclerSearchUnsplash.visibility = View.GONE
                    // Posted rather than called directly, so the keyboard is hidden after the
                    // current click has been handled.
                    workerHandler.post {
                        editActivityUtils.hideKeyboard(this.activity)
                    }
                }
            }

            view.searchBar.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                    deafultQuery = view.searchBar.text.toString()
                }
            })

        }catch (e: Exception){

        }catch (e: OutOfMemoryError){

        }
    }

    /**
     * Hides the cursor and removes focus before it asks the input method to close the soft
     * keyboard for this field's window; flag 0 requests no special hide behaviour.
     */
    fun hideKeyboard(view : EditText){
        view.isCursorVisible = false
        view.clearFocus()
        val inputMethodManager: InputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            view.windowToken,
            0
        )
    }


    /**
     * Shows the dialog only when it is not already visible, so repeated calls do not show it
     * again.
     */
    fun showDialog() {
        if (customDialog != null && !customDialog!!.isShowing)
            customDialog?.show()
    }

    fun hideDialog() {
        if (customDialog != null && customDialog!!.isShowing)
            customDialog!!.dismiss()
    }

    private fun setUnsplashSearchAdapter(){
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        view.recyclerSearchUnsplash.layoutManager = manager
        unsplashSearchAdapter = UnsplashSearchAdapter(activity)
        view.recyclerSearchUnsplash.adapter = unsplashSearchAdapter
        // Loads the next page of search results once the end of the list is reached
        view.recyclerSearchUnsplash.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val visibleItemCount: Int = manager.childCount
                val totalItemCount: Int = manager.itemCount
                val firstInt = manager.findFirstVisibleItemPositions(null)
                var firstVisibleItems = 0

                // Only the first span's first visible position is used. When nothing is laid out,
                // the position stays 0.
                if (firstInt != null && firstInt.isNotEmpty()) {
                    firstVisibleItems = firstInt[0]
                }
                // End test example: 6 children laid out, first visible position 14 and 20 items in
                // total gives 6 + 14 = 20, which is >= 20, so the next page is requested.
                if (loading && visibleItemCount + firstVisibleItems >= totalItemCount  ) {
                    // Cleared before the request and set back to true by a response with a body
                    // or a failure, so only a response without a body stops further page loads.
                    // The same flag is shared with the default image grid.
                    loading = false
                    Log.d("onScrolled", "onScrolled")
                    // When the query is blank, loading stays false and no request is made, so
                    // neither grid can page until another response or failure sets it back to
                    // true.
                    if (deafultQuery != null && deafultQuery!!.trim().toString() != ""){
                        Log.d("onScrolled", "Query is isNotEmpty")
                        getSearchDataOnScroll()
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            }
        })
    }

    private fun setUnsplashImageAdapter(){
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        view.recyclerUnsplash.layoutManager = manager
        unsplashAdapter = UnsplashAdapter(activity)
        view.recyclerUnsplash.adapter = unsplashAdapter
        // Loads the next page of images once the end of the list is reached
        view.recyclerUnsplash.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val visibleItemCount: Int = manager.childCount
                val totalItemCount: Int = manager.itemCount
                val firstInt = manager.findFirstVisibleItemPositions(null)
                var firstVisibleItems = 0

                if (firstInt != null && firstInt.isNotEmpty()) {
                    firstVisibleItems = firstInt[0]
                }
                // Unlike the search grid, this grid does not check the query and always sends a
                // request once the end is reached.
                if (loading && visibleItemCount + firstVisibleItems >= totalItemCount) {
                    loading = false
                    Log.d("onScrolled", "onScrolled")
                    getImageDataOnScroll()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            }
        })
    }

    /**
     * Always requests page 1 with a limit of 10 and replaces the grid's contents. A failure is
     * only logged and leaves loading and page unchanged.
     */
    private fun getImageData(){
        Log.e("apiresponce","enter")
        val retrofitAPI = ApiUtilities.getApiInterface().getImages(page = 1, limit = 10)
        retrofitAPI.enqueue(object : Callback<List<ImageModel>?> {
            override fun onResponse(
                call: Call<List<ImageModel>?>,
                response: Response<List<ImageModel>?>
            ) {

                if (response.body() != null) {
                    imagelist = response.body()
                    if (imagelist != null) {
                        Log.d("myRetro", "${imagelist!!.firstOrNull()?.urls?.regular}")
                        unsplashAdapter?.setImagesReplaceList(imagelist!!)
                        // page is set to 2, not incremented, because this response was always page
                        // 1.
                        loading = true
                        page = 2
                        editActivityUtils.hideKeyboard(activity)
                    }
                }
            }
            override fun onFailure(call: Call<List<ImageModel>?>, t: Throwable) {
                Log.d("myRetro", "onFailure")
            }
        })
    }

     /**
      * Appends the page stored in page. page is incremented only when a body arrives, so a failed
      * page is requested again on the next scroll that reaches the end.
      */
     fun getImageDataOnScroll(){

        val retrofitAPI = ApiUtilities.getApiInterface().getImages(page = page, limit = 10)
        retrofitAPI.enqueue(object : Callback<List<ImageModel>?> {
            override fun onResponse(
                call: Call<List<ImageModel>?>,
                response: Response<List<ImageModel>?>
            ) {

                if (response.body() != null) {
                    imagelist = response.body()
                    if (imagelist != null) {
                        Log.d("onResponse", "${imagelist!!.firstOrNull()?.urls?.regular}")
                        unsplashAdapter?.setImagesList(imagelist!!)
                        loading = true
                        page += 1
                    }
                }
            }
            override fun onFailure(call: Call<List<ImageModel>?>, t: Throwable) {
                Log.d("myRetro", "onFailure")
                // Re-enabling loading on failure lets a later scroll retry the same page.
                loading = true
            }
        })
    }


    /**
     * Checks for a network connection first and shows a toast if there is none. Otherwise it
     * restarts search paging at page 1 and replaces the search grid's contents with the results.
     */
    private fun getSearchData(){

        if(Util.isNetworkAvailable(activity)) {
            pageSearch = 1

            val retrofitAPI =
                ApiUtilities.getApiInterface().searchImages(
                    query = deafultQuery,
                    page = pageSearch,
                    limit = 10
                )
            retrofitAPI.enqueue(object : Callback<SearchModel?> {
                override fun onResponse(
                    call: Call<SearchModel?>,
                    response: Response<SearchModel?>
                ) {

                    if (response.body() != null) {
                        val list: SearchModel = response.body()!!
                        imagelist = list.results
                        unsplashSearchAdapter?.setImagesReplaceList(imagelist!!)
                        // After the first search page, loading, pageSearch and the grid visibility
                        // are set so that scrolling the now visible search grid continues with
                        // page 2.
                        loading = true
                        pageSearch += 1
                        view.recyclerUnsplash.visibility = View.GONE
                        view.recyclerSearchUnsplash.visibility = View.VISIBLE

                    }
                }

                // A failure shows the throwable's message but leaves loading unchanged.
                override fun onFailure(call: Call<SearchModel?>, t: Throwable) {
                    Util.showToast(activity,t.message.toString())
                }
            })
        }else{
            Util.showToast(activity,activity.getString(R.string.internet_connectivity))
        }
    }

     /**
      * Appends the pageSearch page for the current deafultQuery to the search grid. pageSearch
      * advances only when a body arrives.
      */
     fun getSearchDataOnScroll(){


        val retrofitAPI =ApiUtilities.getApiInterface().searchImages(query = deafultQuery, page = pageSearch,
            limit = 10)
        retrofitAPI.enqueue(object : Callback<SearchModel?> {
            override fun onResponse(
                call: Call<SearchModel?>,
                response: Response<SearchModel?>
            ) {

                if (response.body() != null) {
                    val list : SearchModel = response.body()!!
                    imagelist = list.results
                    unsplashSearchAdapter?.setImagesList(imagelist!!)
                    loading = true
                    pageSearch += 1
                }
            }

            // Shows the failure message, then re-enables loading so the same pageSearch is retried
            // on the next scroll that reaches the end.
            override fun onFailure(call: Call<SearchModel?>, t: Throwable) {

                Util.showToast(activity,t.message.toString())
                loading = true
            }
        })
    }



}
