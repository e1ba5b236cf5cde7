/*
 * Shows the app's home screen: a stories strip, a pro button, and two tabs (invitation templates
 * and greeting cards) whose category lists appear either as a vertical list or as a two-column
 * tile grid, depending on the saved flag "is_show_tiles_view_flow_key". onCreateView wires the
 * views, restores the last tab from Constants.greetingpressed, then calls loadData. If the
 * category lists in Constants are already filled, loadData attaches adapters at once. Otherwise it
 * shows shimmer placeholders, registers this fragment as Util.loadTemplates and starts
 * Util.loadData, and onLoaded later attaches the same adapters on the UI thread. State shared with
 * the rest of the app lives in static fields: Constants category lists, Util.loadTemplates,
 * FavouriteAdapter.callbackNotify, IconsAdapter.favouritesSearchCallbacks and
 * NewStoryViewModel.mNewListOfStories.
 */
package com.ca.invitation.templates

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.ca.invitation.R
import com.ca.invitation.GreetingCards.GreetingsCatsAdapter
import com.ca.invitation.GreetingCards.TemplateCatsGreetingExtraAdapter
import com.ca.invitation.StoriesModule.StoryView.NewStoryViewModel
import com.ca.invitation.StoriesModule.Views.adapter.StoryAdapter
import com.ca.invitation.StoriesModule.data.Models.StoryDataModel
import com.ca.invitation.TilesView.TilesGreetingsAdapter
import com.ca.invitation.TilesView.TilesTemplatesAdapter
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.common.Constants
import com.ca.invitation.common.PrefManager
import com.ca.invitation.databinding.FragmentTemplateHomeBinding
import com.ca.invitation.editingwindow.adapter.FavouriteAdapter
import com.ca.invitation.searchModule.IconsAdapter
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.Util
import com.cooltechworks.views.shimmer.ShimmerRecyclerView

import java.util.ArrayList

/**
 * Acts as the Util.LoadTemplates receiver through onLoaded, and as the favourites callback for
 * FavouriteAdapter (notifyItems) and IconsAdapter (favAdd); runOnResume installs the last two into
 * static fields.
 */
class TemplateHomeFragment : Fragment(), Util.LoadTemplates, FavouriteAdapter.CallbackNotify,
    IconsAdapter.FavouritesSearchCallbacks {
    /**
     * Set to the host activity in onCreateView; many calls cast it to TemplatesMainActivity, so
     * the fragment only works when hosted there.
     */
    var mContext: Activity? = null
    /**
     * Inflated in onCreateView; any method that touches it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rootView: FragmentTemplateHomeBinding
    /**
     * List-mode category recycler, used when the tiles flag is false; recyclerViewTilesTemplates
     * is its tile-mode counterpart.
     */
    var recyclerView: ShimmerRecyclerView? = null
    var recyclerViewTilesTemplates: ShimmerRecyclerView? = null
    var recyclerViewGreeting: RecyclerView? = null
    var recyclerViewGreetingTiles: RecyclerView? = null
    var adapter: TemplatesCatsAdapter? = null
    var adapterTilesTemp: TilesTemplatesAdapter? = null
    var adapterTilesGreeting: TilesGreetingsAdapter? = null
    var adapterGreeting: GreetingsCatsAdapter? = null
    private lateinit var cats_extras_recycler_view: RecyclerView
    private lateinit var cats_greeting_extras_recycler_view: RecyclerView
    private var adapterForCatsExtras: TemplateCatsExtraAdapter? = null
    private var adapterForGreetingCatsExtras: TemplateCatsGreetingExtraAdapter? = null
    private var prefManager: PrefManager? = null

    var storyAdapter: StoryAdapter? = null
    lateinit var proicon: LinearLayout
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread after the current
     * message finishes.
     */
    val workerHandler: Handler = Handler(Looper.getMainLooper())
    lateinit var editActivityUtils: EditActivityUtils


    companion object {
        /**
         * Arguments are set to an empty Bundle, so the fragment reads no launch parameters.
         */
        fun newInstance(): TemplateHomeFragment {
            val fragment = TemplateHomeFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mContext = activity
        // Built from context here, so it exists before any click handler or callback logs through
        // it.
        editActivityUtils = EditActivityUtils(context)
        editActivityUtils.logGeneralEvent(context, "TemplateHomeFragment_open", "")

        rootView = FragmentTemplateHomeBinding.inflate(inflater)
        recyclerView = rootView.cardRecyclerViewShimmer
        recyclerViewTilesTemplates = rootView.cardRecyclerViewShimmer2
        recyclerViewGreeting = rootView.cardGreetingRecycler
        recyclerViewGreetingTiles = rootView.cardTilesGreetingRecycler
        cats_extras_recycler_view = rootView.catsExtrasRecyclerView
        cats_greeting_extras_recycler_view = rootView.catsGreetingExtrasRecyclerView
        proicon = rootView.probtn

        prefManager = PrefManager(mContext!!)
        // A saved purchase hides the pro button; otherwise the button is shown and the crown gets
        // the tilt animation. runOnResume can later hide it but never shows it again.
        if (GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
            proicon.visibility = View.GONE
        } else {
            proicon.visibility = View.VISIBLE
            val pulse = AnimationUtils.loadAnimation(context, R.anim.tilt_anim)
            rootView.crown.startAnimation(pulse)
        }

        // Only the recycler that matches the flag gets a layout manager and listener here. Tile
        // mode uses a 2-column grid; list mode uses a vertical LinearLayoutManager.
        if (Util.getSharedPrefBoolean(mContext!!, "is_show_tiles_view_flow_key")) {
            recyclerViewTilesTemplates!!.layoutManager = GridLayoutManager(mContext, 2)
            recyclerViewTilesTemplates!!.setHasFixedSize(true)
            ViewCompat.setNestedScrollingEnabled(recyclerViewTilesTemplates!!, false)
            // Returning false from onInterceptTouchEvent leaves every touch to the recycler's
            // normal handling; the other two overrides do nothing.
            recyclerViewTilesTemplates!!.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })
        } else {
            recyclerView!!.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            recyclerView!!.setHasFixedSize(true)
            ViewCompat.setNestedScrollingEnabled(recyclerView!!, false)
            recyclerView!!.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })
        }

        rootView.searchClicked.setOnClickListener {
            editActivityUtils.logGeneralEvent(mContext, "searchClick", "")

            (mContext as TemplatesMainActivity).customSearchFragment()
        }
        rootView.probtn.setOnClickListener {
            upgradeTopro()
        }
        rootView.toggleBtn.setOnClickListener {
            (mContext as TemplatesMainActivity).openNav()
        }
        rootView.bgGreetingCard.setOnClickListener {
            // The flag is static, so the chosen tab survives the fragment being recreated; the
            // greeting tab also hides the search button.
            Constants.greetingpressed = true
            rootView.searchClicked.visibility = View.GONE
            onGreetingCardClick()
        }
        rootView.bgInvitationTemp.setOnClickListener {
            Constants.greetingpressed = false
            rootView.searchClicked.visibility = View.VISIBLE
            onInvitationCardClick()
        }

        (mContext as TemplatesMainActivity).consumeClick(rootView.consumeButton)
        // performClick runs the listeners set just above, so the listeners must exist before this
        // point. It restores both the static flag and the search visibility, then switches views
        // through onGreetingCardClick or onInvitationCardClick.
        if (Constants.greetingpressed) {
            rootView.bgGreetingCard.performClick()
        } else {
            rootView.bgInvitationTemp.performClick()
        }
        // Runs after the layout managers are set, because it attaches adapters to whichever
        // recycler the tiles flag selected.
        loadData()
        // The stories strip, from the stories the splash built (NewStoryViewModel).
        setStoryAdapter()

        return rootView.root
    }

    /**
     * Selects the invitation tab. All greeting views are hidden. In tile mode only the tile grid
     * is shown; in list mode the list and its extras layout are shown.
     */
    fun onInvitationCardClick() {
        rootView.bgInvitationTemp.isSelected = true
        rootView.tvInvitationCard.setTextColor(
            ContextCompat.getColor(
                (mContext as TemplatesMainActivity),
                R.color.daynight_text_white
            )
        )
        rootView.bgGreetingCard.isSelected = false
        rootView.tvGreetingCard.setTextColor(
            ContextCompat.getColor(
                (mContext as TemplatesMainActivity),
                R.color.daynight_text_Color
            )
        )
        if (Util.getSharedPrefBoolean(mContext!!, "is_show_tiles_view_flow_key")) {
            recyclerViewTilesTemplates?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
            rootView.layoutExtrarecycler.visibility = View.GONE
            recyclerViewGreeting?.visibility = View.GONE
            recyclerViewGreetingTiles?.visibility = View.GONE
            rootView.layoutGreetingextrarecycler.visibility = View.GONE
        } else {
            recyclerView?.visibility = View.VISIBLE
            recyclerViewTilesTemplates?.visibility = View.GONE
            rootView.layoutExtrarecycler.visibility = View.VISIBLE
            recyclerViewGreeting?.visibility = View.GONE
            recyclerViewGreetingTiles?.visibility = View.GONE
            rootView.layoutGreetingextrarecycler.visibility = View.GONE
        }
    }

    /**
     * Mirror of onInvitationCardClick for the greeting tab. In tile mode only the greeting tiles
     * show; in list mode the greeting list and its extras layout show. All invitation views are
     * hidden.
     */
    fun onGreetingCardClick() {
        rootView.bgInvitationTemp.isSelected = false
        rootView.tvInvitationCard.setTextColor(
            ContextCompat.getColor(
                (mContext as TemplatesMainActivity),
                R.color.daynight_text_Color
            )
        )
        rootView.bgGreetingCard.isSelected = true
        rootView.tvGreetingCard.setTextColor(
            ContextCompat.getColor(
                (mContext as TemplatesMainActivity),
                R.color.daynight_text_white
            )
        )

        if (Util.getSharedPrefBoolean(mContext!!, "is_show_tiles_view_flow_key")) {
            recyclerViewGreeting?.visibility = View.GONE
            recyclerViewGreetingTiles?.visibility = View.VISIBLE
            rootView.layoutGreetingextrarecycler.visibility = View.GONE
            rootView.layoutExtrarecycler.visibility = View.GONE
            recyclerView?.visibility = View.GONE
            recyclerViewTilesTemplates?.visibility = View.GONE
        } else {
            recyclerViewGreeting?.visibility = View.VISIBLE
            recyclerViewGreetingTiles?.visibility = View.GONE
            rootView.layoutGreetingextrarecycler.visibility = View.VISIBLE
            rootView.layoutExtrarecycler.visibility = View.GONE
            recyclerView?.visibility = View.GONE
            recyclerViewTilesTemplates?.visibility = View.GONE
        }
    }

    /**
     * Any exception, including a failed cast when the host is not TemplatesMainActivity, is
     * printed and swallowed, so the click then does nothing.
     */
    fun upgradeTopro() {
        try {
            Util.goToProScreen(mContext as TemplatesMainActivity)
            editActivityUtils.logGeneralEvent(
                mContext,
                "mainscreen_proclick",
                "purchaseScreen"
            )
            editActivityUtils.logUserProp(mContext, "ProScreen", "FromMainScreen")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Builds the stories strip from the shared NewStoryViewModel.mNewListOfStories. The activity
     * and the result launcher are passed as lambdas, so StoryAdapter reads them when it calls them
     * rather than at construction. Both Exception and Error are caught, so a failure leaves the
     * strip visible but without an adapter.
     */
    fun setStoryAdapter() {

        try {
            rootView.storiesRecycler.visibility = View.VISIBLE
            rootView.storiesRecycler.setHasFixedSize(true)
            Log.e("dummylist", NewStoryViewModel.mNewListOfStories.size.toString())

            storyAdapter = StoryAdapter(
                mContext!!,
                NewStoryViewModel.mNewListOfStories,
                { mContext as TemplatesMainActivity },
                { launcher })
            rootView.storiesRecycler.adapter = storyAdapter

            //postpone the transition until the new layout is ready for drawing
            rootView.storiesRecycler.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom -> startPostponedEnterTransition() }

        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, which the Activity Result API requires (before the fragment is created).
     * Results that are not RESULT_OK are ignored.
     */
    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            try {

                val listStories: ArrayList<StoryDataModel> = arrayListOf()
                if (it.resultCode == Activity.RESULT_OK) {
                    // A missing intent or a missing "MiListOfStory" extra leaves listStories
                    // empty.
                    if (it.data != null && it.data!!.hasExtra("MiListOfStory")) {
                        val list: ArrayList<StoryDataModel>? =
                            it.data?.getParcelableArrayListExtra("MiListOfStory")
                        if (list != null) {
                            listStories.addAll(list)
                        }
                    }

                    // Compared with StoryDataModel's equals. Example: a missing extra leaves
                    // listStories empty, and containsAll of an empty list is true, so nothing
                    // changes. A returned list holding even one story absent from the shared list
                    // updates both the adapter and the view model.
                    if(NewStoryViewModel.mNewListOfStories.containsAll(listStories)){
                        //existing viewed
                    }else{
                        //new viewed
                        storyAdapter?.setUserStoryData(listStories)
                        NewStoryViewModel.updateListOfUser(listStories)
                    }
                }
            }catch (e:Exception){e.printStackTrace()}
        }


    override fun onResume() {
        super.onResume()
        // Posting defers runOnResume to the next main-looper message instead of running it inside
        // the resume call.
        workerHandler.post(Runnable { runOnResume() })
    }

    /**
     * Hides the pro button if a purchase was saved since the view was built, and re-installs this
     * fragment as the static favourites callback in both adapters. Exceptions, such as proicon not
     * yet initialized, are printed and swallowed.
     */
    fun runOnResume() {
        Log.e("heiii", "resume")
        try {
            if (GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                proicon.visibility = View.GONE
            }
            FavouriteAdapter.callbackNotify = this
            IconsAdapter.favouritesSearchCallbacks = this
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds only the list-mode adapters; the tile recyclers and extras adapters are untouched.
     * recyclerView and recyclerViewGreeting must be non-null or the !! throws.
     */
    fun refreshAdapter() {
        adapter = TemplatesCatsAdapter(mContext, true)
        recyclerView!!.adapter = adapter
        //RV for greeting cats
        adapterGreeting = GreetingsCatsAdapter(mContext, true)
        recyclerViewGreeting!!.adapter = adapterGreeting
        Log.e("hbh", "homefragOnpurchaseAdapSet")
    }

    /**
     * Util.LoadTemplates callback. All view work is wrapped in runOnUiThread, so recyclers are
     * touched on the UI thread whatever thread calls back. It repeats the adapter setup from
     * loadData's filled branch, and also re-shows the extras list that loadData hid while loading.
     */
    override fun onLoaded() {
        Util.clearGarbageCollection()
        ThreadUtils.runOnUiThread(Runnable {
            Log.d("myThread", "jj+ " + Thread.currentThread().name)
            cats_extras_recycler_view.visibility = View.VISIBLE
            adapterForCatsExtras = TemplateCatsExtraAdapter(
                mContext as Activity,
                Constants.templatecategories
            )
            cats_extras_recycler_view.adapter = adapterForCatsExtras
            adapterForGreetingCatsExtras = TemplateCatsGreetingExtraAdapter(
                mContext as Activity,
                Constants.greetingcategories
            )
            cats_greeting_extras_recycler_view.adapter = adapterForGreetingCatsExtras
            if (Util.getSharedPrefBoolean(mContext!!, "is_show_tiles_view_flow_key")) {
                recyclerViewTilesTemplates!!.hideShimmerAdapter()
                adapterTilesTemp = TilesTemplatesAdapter(mContext!!, Constants.templatecategories)
                recyclerViewTilesTemplates!!.adapter = adapterTilesTemp
                Log.e("size5e", "11")
                adapterTilesGreeting = TilesGreetingsAdapter(mContext!!, Constants.greetingcategories)
                recyclerViewGreetingTiles!!.adapter = adapterTilesGreeting
            } else {
                recyclerView!!.hideShimmerAdapter()
                adapter = TemplatesCatsAdapter(mContext as Activity, true)
                recyclerView!!.adapter = adapter
                //RV for greeting cats
                adapterGreeting = GreetingsCatsAdapter(mContext as Activity, true)
                recyclerViewGreeting!!.adapter = adapterGreeting
            }

            if (mContext != null) {
                (mContext as TemplatesMainActivity).setRSVPTemplatesAdapter()
            }
        })
    }


    /**
     * The position argument is ignored; the whole list-mode recycler is refreshed, and the tile
     * grid is not.
     */
    override fun notifyItems(position: Int) {
        recyclerView?.adapter?.notifyDataSetChanged()
    }


    /**
     * Same whole-list refresh as notifyItems, also limited to the list-mode recycler.
     */
    override fun favAdd() {
        Log.e("favAdd", "favAdd")
        recyclerView?.adapter?.notifyDataSetChanged()
    }


    /**
     * Takes the filled path only when both templatecategories and bgCategories are non-empty;
     * greetingcategories is not checked. Example: 12 template categories with 0 bg categories goes
     * to the else branch, showing the shimmer and starting a load.
     */
    fun loadData() {
        if (Constants.templatecategories.size != 0 && Constants.bgCategories.size != 0) {
            if (Util.getSharedPrefBoolean(mContext!!, "is_show_tiles_view_flow_key")) {
                recyclerViewTilesTemplates!!.hideShimmerAdapter()
                adapterTilesTemp = TilesTemplatesAdapter(mContext!!, Constants.templatecategories)
                recyclerViewTilesTemplates!!.adapter = adapterTilesTemp
                Log.e("size5e", "22")
                adapterTilesGreeting = TilesGreetingsAdapter(mContext!!, Constants.greetingcategories)
                recyclerViewGreetingTiles!!.adapter = adapterTilesGreeting
            } else {
                recyclerView!!.hideShimmerAdapter()
                adapter = TemplatesCatsAdapter(mContext as Activity, true)
                recyclerView!!.adapter = adapter
                //RV for greeting cats
                adapterGreeting = GreetingsCatsAdapter(mContext as Activity, true)
                recyclerViewGreeting!!.adapter = adapterGreeting
            }
            adapterForCatsExtras = TemplateCatsExtraAdapter(
                mContext as Activity,
                Constants.templatecategories
            )
            cats_extras_recycler_view.adapter = adapterForCatsExtras
            cats_extras_recycler_view.visibility = View.VISIBLE

            adapterForGreetingCatsExtras = TemplateCatsGreetingExtraAdapter(
                mContext as Activity,
                Constants.greetingcategories
            )
            cats_greeting_extras_recycler_view.adapter = adapterForGreetingCatsExtras
            (context as TemplatesMainActivity).setRSVPTemplatesAdapter()

            Log.e("myBpPurch", Constants.ispurchase.toString())
        } else {
            if (Util.getSharedPrefBoolean(mContext!!, "is_show_tiles_view_flow_key")) {
                // The shimmer goes on whichever recycler the flag selected; onLoaded hides it
                // again once data arrives.
                recyclerViewTilesTemplates!!.showShimmerAdapter()
            } else {
                recyclerView!!.showShimmerAdapter()
            }

            cats_extras_recycler_view.visibility = View.GONE
            // Must be set before Util.loadData starts, so the load can reach this fragment's
            // onLoaded callback.
            Util.loadTemplates = this
            Util.loadData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("destroy", "homefragment")
        Util.clearGarbageCollection()
        // Clearing the static callback stops a load that finishes later from calling onLoaded on
        // this destroyed fragment; the adapter reference is dropped too.
        if (Util.loadTemplates != null) Util.loadTemplates = null
        if (adapter != null) adapter = null
    }

    /**
     * Only logs. The binding, recyclers and adapters stay referenced until onDestroy runs.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        Log.e("destroyview", "homefragment")
    }

}
