package com.ca.invitation.templates

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.ca.invitation.CustomDialog.DownloadDialog
import com.ca.invitation.GreetingCards.GreetingsCatSubAdapter
import com.ca.invitation.GreetingCards.GreetingsCatsAdapter
import com.ca.invitation.GreetingCards.SeeAllGreetingFragment
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.RSVP.Retrofit.CallApiClass
import com.ca.invitation.StoriesModule.Interface.CallbackButtonClick
import com.ca.invitation.billing.BlackfridayOfferScreen
import com.ca.invitation.billing.ChristmasOfferScreen
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.billing.NewyearOfferScreen
import com.ca.invitation.billing.Subscription2PlanScreen
import com.ca.invitation.billing.SubscriptionScreenNew
import com.ca.invitation.common.Constants
import com.ca.invitation.common.PermissionHelper.isReadStorageAllowed
import com.ca.invitation.common.PermissionHelper.requestStoragePermission
import com.ca.invitation.common.PrefManager
import com.ca.invitation.editingwindow.adapter.FavouriteAdapter
import com.ca.invitation.searchModule.IconsAdapter
import com.ca.invitation.searchModule.SearchFragment
import com.ca.invitation.templates.DynamicTemplatesModel.TemplateCategory
import com.ca.invitation.utils.AdManger
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.FeedbackUtils
import com.ca.invitation.utils.Util
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.CreateBottomSheetDialog

class TemplatesMainActivity : AppCompatActivity(),View.OnClickListener, AdManger.CallRewardedAd,
    AdManger.CallBackInterstitial, TemplatesCatSubAdapter.OnAdapterClickCallback,
    TemplatesCatsAdapter.templatecatsAdapterCallback, GreetingsCatSubAdapter.OnAdapterClickCallback,
    GreetingsCatsAdapter.templatecatsAdapterCallback, FavouriteAdapter.FavAdaptercallback,
    IconsAdapter.CallbackIconadapter, BackgroundDialog.BackgroundDialogCallback, NewRateUsDialog.RateUsCallbacks,
    CallbackButtonClick, SavedEvents.CallbackCreate, RsvpCatgoriesAdapter.CallbackRsvpCatgeories,
    RsvpTempAdapter.CallbackRsvpTemp, CallApiClass.Callapi {

    interface SearchFragmentCallback {
        fun onSearchbtnclick()
    }

    /**
     * Guards MobileAds.initialize so it runs at most once per activity, even if the consent path
     * reaches initializeMobileAdsSdk more than once.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean()
    private var consentInformation: ConsentInformation? = null
    private var createBottomsheet: CreateBottomSheetDialog? = null
    var prefManager: PrefManager? = null
    private var searchFragmentCallback: SearchFragmentCallback? = null
    var selectedImagePath: String? = null
    private var oneTimelauch = true

    private var fromTemplates=false
    /**
     * Launchers are registered as property initializers because registration has to happen before
     * the activity is started. Their callbacks are empty, so whatever the launched screen returns
     * is ignored.
     */
    private val resultPremiumScreen: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    private val resultAdsFreeScreen: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private fun onfirstLaunch() {

        // The flag is cleared straight away rather than when the 10 s delay ends. Even if the
        // activity goes away before the callback runs, later launches skip the copy dialog.
        if (prefManager!!.isFirstActivity) {
            val downloadDialogue = DownloadDialog(this@TemplatesMainActivity)
            downloadDialogue.showDialog("Copying Files")
            Handler(Looper.getMainLooper()).postDelayed({
                // The catch swallows failures from hiding the dialog or loading the fragment after
                // the activity is gone.
                try {
                    downloadDialogue.hideDialog()
                    loadHomeFragment()
                } catch (e: Exception) {
                }
            },10000)
            prefManager!!.isFirstActivity=false
        }


        // Limits the offer and subscription screens to one attempt per activity instance,
        // whichever path below is taken.
        if (oneTimelauch) {
            oneTimelauch = false
            val isPurchased= GoogleBillingFs.isSubscribedOrPurchasedSaved()


            if (!isPurchased) {

                if (Util.getSharedPrefBoolean(
                        this@TemplatesMainActivity,
                        "subscription_key"
                    )
                ) {
                    Log.e("firsts", "bello" + Util.getSharedPreference(this@TemplatesMainActivity, "offer_screen_type_key"))

                    if (Util.getSharedPrefBoolean(
                            this@TemplatesMainActivity,
                            "show_offer_screen"
                        )
                        || Util.getSharedPrefBoolean(
                            this@TemplatesMainActivity,
                            "is_korean_user_key"
                        )
                    ) {
                        // These four checks are independent and re-read the preference each time.
                        // Only "0" to "3" launch a screen. Any other stored value, including a
                        // missing one, shows nothing in this branch.
                        if (Util.getSharedPreference(
                                this@TemplatesMainActivity,
                                "offer_screen_type_key"
                            ) == "0"
                        ) {

                            if (Util.getSharedPrefBoolean(
                                    this@TemplatesMainActivity,
                                    "is_show_tiles_view_flow_key"
                                )
                            ) {
                                resultPremiumScreen.launch(
                                    Intent(
                                        this@TemplatesMainActivity,
                                        Subscription2PlanScreen::class.java
                                    )
                                )
                            } else {
                                resultPremiumScreen.launch(
                                    Intent(
                                        this@TemplatesMainActivity,
                                        SubscriptionScreenNew::class.java
                                    )
                                )
                            }

                        }

                        if (Util.getSharedPreference(
                                this@TemplatesMainActivity,
                                "offer_screen_type_key"
                            ) == "1"
                        ) {

                            resultPremiumScreen.launch(
                                Intent(
                                    this@TemplatesMainActivity,
                                    ChristmasOfferScreen::class.java
                                )
                            )

                        }

                        if (Util.getSharedPreference(
                                this@TemplatesMainActivity,
                                "offer_screen_type_key"
                            ) == "2"
                        ) {

                            resultPremiumScreen.launch(
                                Intent(
                                    this@TemplatesMainActivity,
                                    NewyearOfferScreen::class.java
                                )
                            )

                        }

                        if (Util.getSharedPreference(
                                this@TemplatesMainActivity,
                                "offer_screen_type_key"
                            ) == "3"
                        ) {

                            resultPremiumScreen.launch(
                                Intent(
                                    this@TemplatesMainActivity,
                                    BlackfridayOfferScreen::class.java
                                )
                            )
                        }

                    } else {
                        // With "subscription_key" set but neither "show_offer_screen" nor
                        // "is_korean_user_key", the tiles flag picks between the two plain
                        // subscription screens.
                        if (Util.getSharedPrefBoolean(
                                this@TemplatesMainActivity,
                                "is_show_tiles_view_flow_key"
                            )
                        ) {
                            resultPremiumScreen.launch(
                                Intent(
                                    this@TemplatesMainActivity,
                                    Subscription2PlanScreen::class.java
                                )
                            )
                        } else {
                            resultPremiumScreen.launch(
                                Intent(
                                    this@TemplatesMainActivity,
                                    SubscriptionScreenNew::class.java
                                )
                            )
                        }
                    }

                } else if (Util.getSharedPrefBoolean(
                        this@TemplatesMainActivity,
                        "show_ads_free_user_screen_onlaunch"
                    ) && Util.getSharedPrefBoolean(
                        this@TemplatesMainActivity,
                        "userFreeNew"
                    )
                ) {
                    // Reached only when "subscription_key" is false and both ads-free flags are
                    // true. Otherwise no screen is launched at all.
                    if (Util.getSharedPrefBoolean(
                            this@TemplatesMainActivity,
                            "is_show_tiles_view_flow_key"
                        )
                    ) {
                        resultAdsFreeScreen.launch(
                            Intent(
                                this@TemplatesMainActivity,
                                Subscription2PlanScreen::class.java
                            )
                        )
                    } else {
                        resultAdsFreeScreen.launch(
                            Intent(
                                this@TemplatesMainActivity,
                                NewFreeScreen::class.java
                            )
                        )
                    }

                }

                // This sits inside the not-purchased branch. For users with a saved purchase,
                // isFirstTimeLaunch is never cleared here and no notification is scheduled.
                if (prefManager!!.isFirstTimeLaunch) {

                    // The flag is written on an IO coroutine that is not awaited, so
                    // scheduleNotification runs before the write is guaranteed to finish.
                    CoroutineScope(Dispatchers.IO).launch {

                        prefManager!!.isFirstTimeLaunch = false

                    }

                    Log.e("firstlaucb","dhbfs")

                    scheduleNotification()
                }
            }

        }

        // Runs on every call, outside both the first-run and the one-time checks.
        downloadFonts()
    }

    private fun requestConsentForm() {
        val params = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation?.requestConsentInfoUpdate(
            this,
            params,
            {
                // 2 means a consent form is required
                if (consentInformation != null && consentInformation?.consentStatus == 2) {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) {
                    }
                }
            },
            {
                // The error message is evaluated and discarded. A failed consent update neither
                // shows a form nor blocks the canRequestAds check below.
                it.message.toString()
            })

        // This runs right after the update request is sent, not inside its callback. It therefore
        // reflects consent stored from an earlier session, so the very first launch may skip ads
        // initialization.
        if (consentInformation?.canRequestAds()!!)
            initializeMobileAdsSdk()
    }

    private fun initializeMobileAdsSdk() {
        // getAndSet returns the previous value. Only the first caller sees false and goes on to
        // initialize.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this)

    }

    /**
     * A null path does nothing. Otherwise the editor opens first, then the background dialog and
     * the bottom sheet are closed.
     */
    private fun CropImage(selectedImagePath: String?) {
        if (selectedImagePath != null) {
            editing_Screen(Constants.ratioName, selectedImagePath)
            createBottomsheet?.backgroundDialog?.dismissBackground()
            createBottomsheet?.cancel()
        }
    }

    fun consumeClick(consumebutton: TextView) {
        consumebutton.visibility=View.GONE


    }

    fun customSearchFragment() {
        Constants.stateSelected = true
        // Without read permission, this only requests it with code 11. The search fragment is not
        // opened and seeAll is not set.
        if (isReadStorageAllowed(this)) {
            seeAll = true

            searchFragmentCallback?.onSearchbtnclick()

            loadFragment(SearchFragment(), fragsearch, fragSearchTag, false)

            hidebottombar(true)
        } else {
            requestStoragePermission(this, 11)
        }
    }

    // Navigation Drawer

    private fun instagram() {
        Constants.showBgSplashFlow=false
        val editActivityUtils = EditActivityUtils(this)

        editActivityUtils.logGeneralEvent(this,"InstaOpened","social")

        Util.followSocail(this, "com.instagram.android", getString(com.ca.invitation.R.string.instaLink))

    }

    private fun facebook() {
        Constants.showBgSplashFlow=false
        val editActivityUtils = EditActivityUtils(this)

        editActivityUtils.logGeneralEvent(this,"facebookOpened","social")
        Util.followSocail(this, "com.facebook.katana", getString(com.ca.invitation.R.string.fbLink))
    }

    private fun privacypolicy() {
        try {
            Constants.showBgSplashFlow=false
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://policies.example/invitation-maker-privacy")
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Util.showToast(this, getString(com.ca.invitation.R.string.no_activity_found))
        }
    }

    private fun moreApps() {
        Constants.showBgSplashFlow = false
        // A missing browser or store handler is swallowed silently here, unlike privacypolicy and
        // feedback, which show a toast.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio&hl=en&gl=US")
                )
            )
        } catch (anfe: ActivityNotFoundException) {

        }
    }

    private fun feedback() {
        try {
            Constants.showBgSplashFlow=false
            FeedbackUtils.startFeedbackEmail(this)
        } catch (e: Exception) {
            e.printStackTrace()
            Util.showToast(this, getString(com.ca.invitation.R.string.no_activity_found))
        }
    }


    private fun upgradeTopro() {

        try {
            Util.goToProScreen(this)
            editActivityUtils.logGeneralEvent(this@TemplatesMainActivity,"upgradetoproClick","purchaseScreen")
            editActivityUtils.logUserProp(this@TemplatesMainActivity,"ProScreen","FromSideNavigation")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun gotoTemplates() {

        if (isReadStorageAllowed(this)) {
            loadHomeFragment()

            editActivityUtils.logGeneralEvent(this@TemplatesMainActivity,"btn_Template","")
        } else {
            requestStoragePermission(this, 11)
        }
        // seeAll is reset whether or not permission was granted.
        seeAll = false
    }

    private fun createNew() {


        if (isReadStorageAllowed(this)) {
            loadPagerFragment()
            editActivityUtils.logGeneralEvent(this@TemplatesMainActivity,"btn_background","")
        } else {
            requestStoragePermission(this, 11)
        }
        seeAll = false
    }

    fun favourite() {
        Constants.stateSelected = true
        if (isReadStorageAllowed(this)) {

            openNav()

            editActivityUtils.logGeneralEvent(this@TemplatesMainActivity,"btn_more ","")

            loadFavFragment()
        } else {
            requestStoragePermission(this, 11)
        }
    }


    /**
     * The container ids for see-all, greeting see-all and search are all 1, so only the tags tell
     * these fragments apart.
     */
    private val fragSeeAll = 1
    private val fragSeeallTag = "fragSeeAll"

    private val fragSeeAllgreeting = 1
    private val fragSeeallGreetingTag = "fragSeeallGreeting"

    private val fragsearch = 1

    private val fragSearchTag = "fragSearch"

    @JvmField
    var seeAll = false

    fun seeAllClick(category: TemplateCategory?, position: Int,fromTemp:Boolean) {
        // A null category throws here. A category whose count is 0 opens nothing and leaves seeAll
        // unchanged.
        if(category?.count!! >0) {
            Constants.stateSelected = true
            val fragobj = SeeAllFragment()

            Constants.viewpaperposition = position

            val b = Bundle()
            // The fragment receives the position under "param3", and the same position is also
            // stored globally in Constants.viewpaperposition.
            b.putInt("param3", position)
            b.putBoolean("fromTemp", fromTemp)
            fragobj.arguments = b

            seeAll = true

            loadFragment(fragobj, fragSeeAll, fragSeeallTag, true)
        }

    }


    fun seeAllClickGreeting(category: TemplateCategory?, position: Int) {

        if(category?.count!! >0) {
            Constants.stateSelected = true
            val fragobj = SeeAllGreetingFragment()

            Constants.viewpaperposition = position

            val b = Bundle()
            b.putInt("param3", position)
            fragobj.arguments = b

            seeAll = true

            loadFragment(fragobj, fragSeeAllgreeting, fragSeeallGreetingTag, true)
        }

    }


    private var position = 0
    private var catName:String?=null


    fun onSeeAll(cat_name: String, position: Int,fromTemp:Boolean) {
        this.position=position
        this.catName=cat_name
        this.fromTemplates=fromTemp

        editActivityUtils.logGeneralEvent(this@TemplatesMainActivity,"click_see_all_$cat_name",cat_name)
        editActivityUtils.logUserProp(this@TemplatesMainActivity,"click_see_all_$cat_name",cat_name)

        // The interstitial is shown only to users without a saved purchase, and only if one is
        // already loaded. Navigation continues right away without waiting for the ad to close.
        if(!GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
            if (AdManger.isInterstialLoaded) {

                AdManger.showInterstitial(this, this)
            }
        }
        Log.e("name", "click_see_all_$cat_name")

        // When fromTemp is false, position indexes Constants.bgCategories and the entry is copied
        // into a new TemplateCategory. When it is true, position indexes
        // Constants.templatecategories. Only emptiness is checked, so position must already be a
        // valid index into the chosen list.
        if(!fromTemplates) {


            if (Constants.bgCategories.size > 0) {

                var category = TemplateCategory()
                Util.catBgtoCatTemp(category, Constants.bgCategories[position])

                seeAllClick(category, position,fromTemplates)
            }

            
        }
        
        else{

            if (Constants.templatecategories.size > 0) {

                // The element is cast, so the list must hold TemplateCategory instances.
                seeAllClick(Constants.templatecategories.get(position) as TemplateCategory, position,fromTemplates)
            }


        }

    }


    private fun goToInvite() {
        Constants.showBgSplashFlow=false

        val sharingIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, "Invitation Maker")
            putExtra(
                Intent.EXTRA_TEXT,
                "\n        \nLet me recommend you this application to Create Invitation Cards For Wedding, Birthday, Event, Party with 1000+ Templates\n\nhttps://play.google.com/store/apps/details?id=com.invitation.maker.birthday.card\n        ".trimIndent()
            )
        }


        // A chooser is used so the user picks the target app each time, and a missing default
        // handler does not stop the share.
        startActivity(Intent.createChooser(sharingIntent,resources.getString(com.ca.invitation.R.string.choose_one) ))
    }
}
