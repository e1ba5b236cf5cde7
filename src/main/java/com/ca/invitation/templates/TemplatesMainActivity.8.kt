/*
 * Hosts the template and greeting-card screens and acts as the single receiver for callbacks from
 * many adapters, dialogs and the API helper. It turns those callbacks into screen changes: it
 * starts the editor, pager and greeting activities, swaps fragments in R.id.container, or shows a
 * subscription bottom sheet that starts Google Play Billing. Results from other activities come
 * back through launchers registered as fields. The editing result is sent to whichever fragment is
 * active, chosen by the shared flags fromGreeting, catName and fromTemplates. Callbacks that start
 * a screen set these flags first, so a later result reaches the right fragment.
 */
package com.ca.invitation.templates

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import com.android.billingclient.api.BillingClient
import com.ca.invitation.GreetingCards.GreetingsCatSubAdapter
import com.ca.invitation.GreetingCards.GreetingsCatsAdapter
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.R
import com.ca.invitation.RSVP.Retrofit.CallApiClass
import com.ca.invitation.StoriesModule.Interface.CallbackButtonClick
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.databinding.BottomsheetMakeVideoBinding
import com.ca.invitation.editingwindow.adapter.FavouriteAdapter
import com.ca.invitation.searchModule.IconsAdapter
import com.ca.invitation.utils.AdManger
import com.ca.invitation.utils.Util
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class TemplatesMainActivity : AppCompatActivity(), View.OnClickListener, AdManger.CallRewardedAd,
    AdManger.CallBackInterstitial,
    TemplatesCatSubAdapter.OnAdapterClickCallback, TemplatesCatsAdapter.templatecatsAdapterCallback,
    GreetingsCatSubAdapter.OnAdapterClickCallback, GreetingsCatsAdapter.templatecatsAdapterCallback,
    FavouriteAdapter.FavAdaptercallback, IconsAdapter.CallbackIconadapter, BackgroundDialog.BackgroundDialogCallback,
    NewRateUsDialog.RateUsCallbacks, CallbackButtonClick, SavedEvents.CallbackCreate,
    RsvpCatgoriesAdapter.CallbackRsvpCatgeories, RsvpTempAdapter.CallbackRsvpTemp, CallApiClass.Callapi {
    /**
     * Stores the hash code of a fragment tag, not an index; the sign-in result compares it with
     * fragFavTag.hashCode(), and -1 means nothing has matched yet.
     */
    private var currentFragment: Int = -1
    private var currentFragmentTag = "currentFragment"

    /**
     * catName and fromTemplates route the editing result: a catName of "favorites" goes to
     * favFrag, otherwise fromTemplates picks templatesFrag or homeFrag.
     */
    private var catName = "birthday"
    private var fromTemplates = true

    /**
     * The launchers are created as field initialisers because the Activity Result API only accepts
     * registration before the activity reaches STARTED. Any result other than RESULT_OK is
     * ignored.
     */
    private val resultSignIn = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // if from favourite screen sign in we have to launch favourites fragment
            if (currentFragment == fragFavTag.hashCode()) {
                // The fields are set to the home values before openFavouriteScreen runs, so the
                // favourites screen is opened from the home state.
                currentFragment = fragHome
                currentFragmentTag = fragHomeTag
                openFavouriteScreen()
            }
            // This is checked separately from the favourites case, so after one sign-in both the
            // favourites screen and the purchase screen can be refreshed.
            if (seeAll)refreshPurchaseScreen()
        }
    }


    /**
     * The premium and ads-free launchers handle success the same way: a toast, then
     * onDonePremiumClicked. A cancelled purchase does nothing.
     */
    private val resultPremiumScreen =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                Toast.makeText(
                    this@TemplatesMainActivity,
                    "Purchase successfull",
                    Toast.LENGTH_SHORT
                ).show()
                onDonePremiumClicked()
            }
        }

    private val resultAdsFreeScreen =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                Toast.makeText(
                    this@TemplatesMainActivity,
                    "Purchase successfull",
                    Toast.LENGTH_SHORT
                ).show()
                onDonePremiumClicked()
            }
        }

    private val resultOpenEditing = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

        if (result.resultCode == RESULT_OK) {

                var pos = -1

                // A missing "layoutposition" extra reads as -1, and the check below then skips
                // every fragment notification.
                pos = result.data?.getIntExtra("layoutposition", -1)!!

                if(pos != -1){

                    // The checks run in order and the first match wins. For example, fromGreeting
                    // false with catName "favorites" reaches favFrag whatever fromTemplates holds,
                    // and fromGreeting true always reaches greetingFrag.
                    if (fromGreeting) {
                        greetingFrag?.notifyApiCall(pos)
                    } else if (catName != "favorites") {
                        if (fromTemplates) {
                            templatesFrag?.notifyApiCall(pos)
                        } else {
                            homeFrag?.notifyApiCall(pos)
                        }
                    } else {
                        favFrag?.notifyApiCall(pos)
                    }
                }

        }
    }


    override fun onSingleItemgreetingcatclicked(
        adapterSubPosition: Int, itemPos: Int, data: Category?
    ) {
        // Passes the category id and both positions so the greeting screen can open on the tapped
        // theme; this path does not change fromGreeting.
        val intent = Intent(this, CreateGreetingCardActivity::class.java)
        intent.putExtra("Name", "greeting")
        intent.putExtra("themeId", data?.id)
        intent.putExtra("pos", itemPos)
        intent.putExtra("subPosition", adapterSubPosition)
        startActivity(intent)
    }

    override fun ongreetingcatRetry(position: Int, category: Int) {
        TODO("Not yet implemented")
    }

    override fun onItemgreetingcatclicked(
        adapterSubPosition: Int, itemPos: Int, data: Category?
    ) {

        // The tapped item position reaches the new TemplatesFragment as its "categoryresPos"
        // argument.
        val bundle = Bundle().apply {
            putInt("categoryresPos", itemPos)
        }
        val templatesfrag = TemplatesFragment()
        templatesfrag.arguments = bundle

        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(
            R.id.container,
            templatesfrag
        )
        // Adding to the back stack lets Back restore the replaced fragment instead of leaving the
        // activity.
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    override fun onLongAdapterClicked(adapterSubPosition: Int, itemPos: Int, id: Int) {
        TODO("Not yet implemented")
    }

    override fun onLongSubAdapterClicked(adapterSubPosition: Int, id: Int, itemPos: Int) {
        TODO("Not yet implemented")
    }

    override fun onSingleItemLongsubadptclicked(adapterSubPosition: Int, itemPos: Int, id: Int) {

        // Clearing fromGreeting before the pager starts means a later editing result is routed to
        // the template fragments, not greetingFrag.
        fromGreeting = false
        dismissDialog()
        val intent = Intent(this, TemplatePagerActivity::class.java)
        intent.putExtra("position", itemPos)
        intent.putExtra("fromGreeting", fromGreeting)
        intent.putExtra("id", id)
        startActivity(intent)


    }

    override fun onCatgeoriesLoaded(position: Int) {
        TODO("Not yet implemented")
    }

    override fun onCatgeoriesNotLoaded(position: Int) {
        TODO("Not yet implemented")
    }

    override fun onRetryClick(position: Int, context: Context?) {
        TODO("Not yet implemented")
    }

    override fun onsubChildImageView(
        isFavourite: Boolean, position: Int, id: Int, imageView: ImageView?, svgPath: String?
    ) {
        TODO("Not yet implemented")
    }

    override fun onSubSingleItemclicked(position: Int, id: Int) {
        // Builds a subscription sheet from BottomsheetMakeVideoBinding. Because it is not
        // cancelable, Back and outside taps do not close it; only btncross does.
        val bottomsheetDailog = BottomSheetDialog(this@TemplatesMainActivity!!)
        val bottomsheetBinding = BottomsheetMakeVideoBinding.inflate(layoutInflater)
        bottomsheetDailog.setContentView(bottomsheetBinding.root)
        // The behaviour comes from the sheet's parent view, and setting STATE_EXPANDED opens the
        // sheet fully as soon as it is shown.
        val bottomsheetbehavior = BottomSheetBehavior.from(bottomsheetBinding.root.parent as View)
        bottomsheetbehavior.expandedOffset = -100
        bottomsheetbehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomsheetbehavior.expandedOffset = 0
        bottomsheetDailog.setCancelable(false)
        bottomsheetDailog.show()
        bottomsheetBinding.btncross.setOnClickListener {
            bottomsheetDailog.cancel()
        }
        bottomsheetBinding.btnsubscribe.setOnClickListener {
            // Each tap on subscribe creates and connects a new GoogleBillingFs instance.
            var billingClient = GoogleBillingFs(this@TemplatesMainActivity)
            billingClient.startGoogleBillingConnection()
            var productId = Util.getSharedPreference(
                this@TemplatesMainActivity, com.ca.invitation.Constant.PRODUCT_ONEMONTH
            )
            // If the stored one-month product id is empty, "onemonth" is used, which
            // getSubProductType maps to SUBS.
            if (productId.isEmpty()) {
                productId = "onemonth"
            }
            billingClient.buySubscriptionClicked(
                productId, getSubProductType(productId)!!, 0
            )
        }
    }

    /**
     * Maps a product id to its Play Billing type: "lifetime" gives INAPP, "onemonth", "sixmonths"
     * and "oneyear" give SUBS, and any other id gives null.
     */
    private fun getSubProductType(productID: String): String? {
        var prodType: String? = null
        when (productID) {
            "lifetime" -> prodType = BillingClient.ProductType.INAPP
            "onemonth" -> prodType = BillingClient.ProductType.SUBS
            "sixmonths" -> prodType = BillingClient.ProductType.SUBS
            "oneyear" -> prodType = BillingClient.ProductType.SUBS
        }
        return prodType
    }

    override fun onctegoriessUbRetry(position: Int, id: Int) {
        TODO("Not yet implemented")
    }

    override fun onFavImageView(
        isFavourite: Boolean,
        position: Int,
        id: Int,
        imageView: ImageView?,
        svgPath: String?,
        boolean: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override fun onSFavItemClick(position: Int, id: Int) {
        TODO("Not yet implemented")
    }

    override fun onIconClicked(color: Int, res: Int, svgUrl: String) {
        TODO("Not yet implemented")
    }

    override fun onDoneBtnClickedbackground(bgColor: Int) {
        TODO("Not yet implemented")
    }

    override fun onCloseRateUsClicked() {

        TODO("Not yet implemented")
    }

    override fun onShowRate() {
        // Records that the rate-us dialog was shown, using a fixed event name and an empty value.
        editActivityUtils!!.logGeneralEvent(this@TemplatesMainActivity, "RateusDialog_open_fromEverySecLaunch","")
    }


    override fun ongreetingretryClicked(
        adapterSubPosition: Int, itemPos: Int, id: Int, data: MyTemplates?
    ) {

        TODO("Not yet implemented")
    }

    override fun onsubItemgreetingclicked(
        adapterSubPosition: Int, itemPos: Int, id: Int, data: MyTemplates?
    ) {
        // Setting fromGreeting to true routes the next editing result to greetingFrag;
        // lastSelectedPosition keeps the tapped item for later callbacks.
        fromGreeting = true
        dismissDialog()
        lastSelectedPosition = itemPos
        var position = itemPos
        val fullTempData: MutableList<MyTemplates> = ArrayList()
        var activeTemplates: List<MyTemplates>? = null
        // Sub-position 0 loads the last-seen greeting templates into fullTempData; other
        // sub-positions start from an empty list.
        if (adapterSubPosition == 0) {
            activeTemplates = GreetingCardsManager.getThemeLastSeenTemplate()
            activeTemplates?.let { fullTempData.addAll(it) }
        } else {
            activeTemplates = ArrayList()
            if (!fullTempData.isEmpty()) {
                for (i in fullTempData.indices) {
                    activeTemplates.add(fullTempData[adapterSubPosition - 1])
                    if (position == adapterSubPosition) {
                        position = i
                    }
                }
            }
        }
        val intent = Intent(this, TemplatePagerActivity::class.java)
        // The pager receives position, which starts as itemPos and changes only if the loop above
        // reassigns it.
        intent.putExtra("position", position)
        intent.putExtra("fromGreeting", fromGreeting)
        intent.putExtra("id", id)
        startActivity(intent)


    }

    override fun onsubImageView(
        isFavourite: Boolean,
        position: Int,
        id: Int,
        imageView: ImageView?,
        data: MyTemplates?,
    ) {
        // The position is recorded before the network check, so it is updated even when the
        // request is skipped.
        lastSelectedPosition = position
        if (Util.isNetworkAvailable(this)) {
            // The favourite state, position, id and image view are passed on to CallApiClass, with
            // this activity as its callback; without a network only a toast is shown.
            CallApiClass(this, this).imageViewTemplates(isFavourite, position, id, imageView)
        } else {
            Util.showToast(this, resources.getString(R.string.no_internet_connection))
        }
    }

    override fun onReceiveTemplateDataForCounter(
        data: CardTemplatesModel?, position: Int, api: String
    ) {
        TODO("Not yet implemented")
    }

}
