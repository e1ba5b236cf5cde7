package com.ca.invitation.templates

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.Switch
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode
import com.ca.invitation.App
import com.ca.invitation.GreetingCards.GreetingsCatSubAdapter
import com.ca.invitation.GreetingCards.GreetingsCatsAdapter
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.R
import com.ca.invitation.RSVP.Retrofit.CallApiClass
import com.ca.invitation.StoriesModule.Interface.CallbackButtonClick
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.billing.Subscription2PlanScreen
import com.ca.invitation.billing.SubscriptionScreenNew
import com.ca.invitation.common.Constants
import com.ca.invitation.common.PermissionHelper
import com.ca.invitation.databinding.ExitappDialogBinding
import com.ca.invitation.editingwindow.ProfileActivity
import com.ca.invitation.editingwindow.adapter.FavouriteAdapter
import com.ca.invitation.helpModule.FaqsActivity
import com.ca.invitation.searchModule.IconsAdapter
import com.ca.invitation.utils.AdManger
import com.ca.invitation.utils.AppOpenAdManager
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.Util
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter

// This file shows part 6 of 10 of the TemplatesMainActivity class. It holds the
// navigation drawer, the exit dialog, the open-ad and result flows, file writing,
// and the item and greeting click handlers. The members it uses from other parts:
//   val binding: ActivityTemplatesMainBinding
//   var bindingExitappdialog: ExitappDialogBinding
//   private fun goToInvite()
//   private fun instagram()
//   private fun facebook()
//   private fun privacypolicy()
//   private fun moreApps()
//   private fun feedback()
//   private fun upgradeTopro()
//   fun favourite()
//   fun clearData()
//   fun logAnalytics(fromTemp: Boolean)
//   private fun openTemplate(cat_name: String, position: Int)
//   private fun openGreetingCard(cat_name: String, position: Int)
//   fun openNav()
//   fun showpremiumDialog(cat_name: String, thumbName: String, editActivityUtils: EditActivityUtils)
//   fun showPremiumDialogRewarded(cat_name: String, thumbName: String, editActivityUtils: EditActivityUtils)
class TemplatesMainActivity : AppCompatActivity(), View.OnClickListener, AdManger.CallRewardedAd,
    AdManger.CallBackInterstitial,
    TemplatesCatSubAdapter.OnAdapterClickCallback, TemplatesCatsAdapter.templatecatsAdapterCallback,
    GreetingsCatSubAdapter.OnAdapterClickCallback, GreetingsCatsAdapter.templatecatsAdapterCallback,

    FavouriteAdapter.FavAdaptercallback, IconsAdapter.CallbackIconadapter,
    BackgroundDialog.BackgroundDialogCallback, NewRateUsDialog.RateUsCallbacks,
    CallbackButtonClick, SavedEvents.CallbackCreate, RsvpCatgoriesAdapter.CallbackRsvpCatgeories,
    RsvpTempAdapter.CallbackRsvpTemp, CallApiClass.Callapi {
    private lateinit var ad_view_container: FrameLayout
    lateinit var editActivityUtils: EditActivityUtils
    private lateinit var exitapp: Dialog
    private var nav_Menu: Menu? = null
    var fromGreeting: Boolean = false
    /**
     * Chooses the paywall from saved flags. "is_show_tiles_view_flow_key" picks
     * Subscription2PlanScreen in both branches. If neither "subscription_key" nor "userFreeNew" is
     * set, nothing is launched. It goes through resultOpenEditing so the pending item can reopen
     * after a purchase.
     */
    fun openProwithResult() {
        if (Util.getSharedPrefBoolean(this, "subscription_key")) {
            if (Util.getSharedPrefBoolean(this, "is_show_tiles_view_flow_key")) {
                resultOpenEditing.launch(
                    Intent(
                        this, Subscription2PlanScreen::class.java
                    )
                )
            } else {
                resultOpenEditing.launch(
                    Intent(
                        this, SubscriptionScreenNew::class.java
                    )
                )
            }
        } else if (Util.getSharedPrefBoolean(this, "userFreeNew")) {
            if (Util.getSharedPrefBoolean(this, "is_show_tiles_view_flow_key")) {
                resultOpenEditing.launch(
                    Intent(
                        this, Subscription2PlanScreen::class.java
                    )
                )
            } else {
                resultOpenEditing.launch(
                    Intent(
                        this,
                        NewFreeScreen::class.java
                    )
                )
            }
        }
    }
    /**
     * Whatever the premium screen returns, the open-ad and banner flow is re-run.
     */
    val resultPremiumScreen = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onResultPremiumScreen(result) }
    private fun onResultPremiumScreen(result: ActivityResult) {
        newOpenAdsFlow();
    }
    val resultAdsFreeScreen = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onResultAdsFreeScreen(result) }
    private fun onResultAdsFreeScreen(result: ActivityResult) {
        newOpenAdsFlow()
    }
    /**
     * Purchased users get neither the open ad nor the banner. If "isopenAdShown" is already set,
     * the banner loads at once. Otherwise the banner waits until the open ad is done, so the two
     * are never on screen together.
     */
    private fun newOpenAdsFlow() {
        if (!Util.getSharedPrefBoolean(this, "purchaseKey")) {
            if (Util.getSharedPrefBoolean(this, "isopenAdShown")) {
                binding.mainAdlayout.loadBanner(getString(R.string.bannerid_1))
            } else {
                if (App.appOpenManager != null && App.appOpenManager.isAdAvailable) {
                    Log.e("openad", "availaable")
                    // The 100 ms delay posts the show to a later main-loop pass, and the banner
                    // loads from the show callback.
                    Handler(Looper.getMainLooper()).postDelayed({
                        App.appOpenManager.showAdIfAvailable {
                            binding.mainAdlayout.loadBanner(getString(R.string.bannerid_1))
                        }
                    }, 100)
                } else {
                    Log.e("openad", "notavailaable")
                    if (App.appOpenManager != null) {

                        // No ad is ready yet, so a listener is registered. The ad is shown as soon
                        // as it loads, unless another path set "isopenAdShown" meanwhile. Its
                        // dismissal then loads the banner.
                        App.appOpenManager?.setAdShowedInterface(object :
                            AppOpenAdManager.AdShowedInterface {
                            override fun onAdDismissed() {
                                binding.mainAdlayout.loadBanner(getString(R.string.bannerid_1))
                            }

                            override fun adLoaded() {
                                Log.e("openad", "loaded")
                                if (!Util.getSharedPrefBoolean(
                                        this@TemplatesMainActivity,
                                        "isopenAdShown"
                                    )
                                ) {
                                    App.appOpenManager.showAdIfAvailable {}
                                }
                            }
                        })

                    }
                }

            }
        }
    }

    private fun setNavigationDrawer() {
        nav_Menu = binding.navigationView.menu
        // The dark-theme menu item's action view must be a Switch; otherwise the cast throws.
        val s: Switch = nav_Menu?.findItem(R.id.darktheme_id)?.actionView as Switch
        // The theme switch is only offered from Android 10 (Q) on. Below that, the item is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            nav_Menu!!.findItem(R.id.darktheme_id).setVisible(true)
            if (Util.getSharedPrefBoolean(this as Context, "isdarktheme")) {
                s.isChecked = true
            } else {
                s.isChecked = false
            }
            // This restarts the activity first, then flips night mode based on the current
            // configuration rather than the switch state. The choice is stored in "isdarktheme".
            // If the mode is UI_MODE_NIGHT_UNDEFINED, neither branch matches and the theme is left
            // unchanged.
            s.setOnClickListener {
                startActivity(Intent(this@TemplatesMainActivity, TemplatesMainActivity::class.java))
                when (resources.configuration.uiMode
                        and Configuration.UI_MODE_NIGHT_MASK) {

                    Configuration.UI_MODE_NIGHT_YES -> {
                        Util.setSharedPrefBoolean(
                            this@TemplatesMainActivity,
                            "isdarktheme",
                            false
                        )

                        setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    }
                    Configuration.UI_MODE_NIGHT_NO -> {


                        setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                        Util.setSharedPrefBoolean(
                            this@TemplatesMainActivity,
                            "isdarktheme",
                            true
                        )

                    }

                }

            }
        } else {
            nav_Menu!!.findItem(R.id.darktheme_id).setVisible(false)
        }
        binding.navigationView.setNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.rate_us_id -> {
                    NewRateUsDialog(this).showDialog()
                }

                R.id.info_id -> {
                    editActivityUtils.logGeneralEvent(this, "InfoButton_click", "")
                    this.startActivity(Intent(this, FaqsActivity::class.java))
                }

                R.id.profile_icon_layout -> {
                    openNav()
                    this.startActivity(Intent(this, ProfileActivity::class.java))
                }

                R.id.btnInsta -> {
                    instagram()
                }

                R.id.btnFb -> {
                    facebook()
                }

                R.id.privacy_id -> {
                    privacypolicy()
                }

                R.id.shareapp_id -> {
                    goToInvite()

                }

                R.id.moreapp_id -> {
                    moreApps()
                }

                R.id.support_id -> {
                    feedback()
                }

                R.id.fav_id -> {
                    favourite()
                }

                R.id.upgrade_id -> {
                    editActivityUtils.logGeneralEvent(this, "upgradetopro_btn_sidemenu", "")
                    // Users with a saved purchase get a toast instead of the upgrade flow.
                    if (GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                        Util.showToast(this, getString(R.string.already_pro))
                    } else {
                        upgradeTopro()
                    }
                }

                R.id.clear_Data -> {
                    clearData()
                }


            }
            // Every item counts as handled, including ids with no branch.
            true
        }


        val toggle = ActionBarDrawerToggle(
            this,
            binding.drawer,
            R.string.open,
            R.string.camera
        )
        binding.drawer.addDrawerListener(toggle)
        // This matches the drawer indicator to the drawer's current open or closed state.
        toggle.syncState()
    }

    /**
     * This only builds the dialog; the caller must show it. It is not cancelable, so only the two
     * buttons close it. "Yes" finishes every activity in this task.
     */
    fun ExitAppDialog() {//exit dialog :::::
        val inflaters = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        bindingExitappdialog = ExitappDialogBinding.inflate(inflaters)
        exitapp = Dialog(this)
        exitapp.requestWindowFeature(Window.FEATURE_NO_TITLE)
        exitapp.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        exitapp.setContentView(bindingExitappdialog.root)
        exitapp.setCancelable(false)

        // This keeps a reference to the dialog's ad slot so an ad can be placed there later.
        ad_view_container = bindingExitappdialog.adContainer

        bindingExitappdialog.btnNo.setOnClickListener {
            exitapp.dismiss()
        }
        bindingExitappdialog.btnYes.setOnClickListener {
            exitapp.dismiss()
            finishAffinity()
        }
    }


    /**
     * The result code is ignored and only the saved purchase state decides. On success it reopens
     * the item stored by the last click (catName, position, fromGreeting). Without a purchase
     * nothing opens.
     */
    private fun onOpenEditingResult(result: ActivityResult) {
        if (GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
            if (fromGreeting) {
                openGreetingCard(catName, position)
            } else {
                openTemplate(catName, position)
            }
        }
    }

    val resultOpenEditing: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onOpenEditingResult(result) }

    /**
     * FileWriter without append replaces any existing content. Failures are logged and not
     * rethrown, so callers cannot tell a write failed.
     */
    fun write(data: String, path: File) {
        try {
            // Create writer
            val writer = BufferedWriter(FileWriter(path))

            // Write data to the file
            writer.write(data)

            // Close the writer
            writer.close()
            Log.e("files_status", "Composition saved")
        } catch (e: Exception) {
            Log.e("files_status", e.message.toString())
        }
    }

    var position = 0
    var catName: String = ""
    var fromTemplates = false
    /**
     * Handles a template tap. Position and category are stored so the ad and paywall flows can
     * reopen the same template later. fromGreeting is cleared so onOpenEditingResult opens a
     * template.
     */
    override fun onItemClick(pos: Int, cat_name: String, fromTemp: Boolean) {
        // The ratio fields are reset to the literal string "null", not to Kotlin null.
        Constants.ratioName = "null"
        Constants.ratioDimension = "null"
        Constants.ratioAspect = "null"
        Constants.category = cat_name
        position = pos
        catName = cat_name
        fromTemplates = fromTemp
        fromGreeting = false
        // Storage read permission is required before anything opens; otherwise it is requested
        // with request code 12.
        if (PermissionHelper.isReadStorageAllowed(this)) {
            // "userFreeNew" users can open any position; at most an ad plays first. The rewarded
            // ad takes precedence over the interstitial, and with no ad loaded the template opens
            // directly.
            if (Util.getSharedPrefBoolean(this, "userFreeNew")) {
                Log.e("subscription", "hhh")
                if (GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                    openTemplate(catName, position)
                } else if (AdManger.isRewardedAdLoaded() && Util.getSharedPrefBoolean(
                        this,
                        "show_rewardedad_key"
                    )
                ) {
                    // "show_rewardedAd_popup_key" decides whether a premium dialog explains the
                    // rewarded ad or the ad plays straight away.
                    if (Util.getSharedPrefBoolean(this, "show_rewardedAd_popup_key")) {
                        Log.e("rewardedddd", "showpopup ")
                        showPremiumDialogRewarded(
                            catName, "${position + 1}.png",
                            editActivityUtils
                        )
                    } else {
                        Log.e("rewardedddd", "dontshowpopup ")
                        AdManger.showRewardedAd(this, this)
                    }
                } else if (AdManger.isInterstialLoaded()) {
                    Log.e("rewardedddd", "loadRewardedAdInterstitial show_rewardedad_key")
                    AdManger.showInterstitial(this, this)
                } else {
                    openTemplate(catName, position)
                }

            } else {
                Log.e("subscription", "hhh2")
                if (GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                    openTemplate(catName, position)
                } else if (position < 3) {
                    if (AdManger.isInterstialLoaded()) {
                        AdManger.showInterstitial(this, this)
                    } else {
                        openTemplate(catName, position)
                    }
                } else {
                    logAnalytics(fromTemplates)
                    // The premium dialog appears only when both "subscription_key" and
                    // "free_trial_popup" are set. Otherwise the paywall screen opens.
                    if (Util.getSharedPrefBoolean(this, "subscription_key") && (Util.getSharedPrefBoolean(
                            this,
                            "free_trial_popup"
                        ))
                    ) {
                        Log.e("hh", "hgv")
                        showpremiumDialog(
                            catName, "${position + 1}.png",
                            editActivityUtils
                        )
                    } else {
                        // The Stories origin is logged once and then cleared, so later paywall
                        // openings are not attributed to Stories.
                        if (Constants.isfromStories) {
                            editActivityUtils.logUserProp(this, "ProScreen", "Stories")
                            Constants.isfromStories = false
                        }
                        openProwithResult()

                    }
                }
            }
        } else {
            PermissionHelper.requestStoragePermission(this, 12)
        }
    }

    /**
     * This mirrors onItemClick for greeting cards, with two differences: it logs a per-category
     * click event, and the locked path skips logAnalytics. fromGreeting comes from the caller. If
     * it is false, a successful purchase reopens a template at this position, not a greeting card.
     */
    override fun onGreetingClick(pos: Int, cat_name: String, fromgreet: Boolean) {
        Constants.ratioName = "null"
        Constants.ratioDimension = "null"
        Constants.ratioAspect = "null"
        Constants.category = cat_name
        position = pos
        catName = cat_name
        fromGreeting = fromgreet
        editActivityUtils.logGeneralEvent(
            this,
            "GreetingCards_" + catName + "_click",
            catName)
        if (PermissionHelper.isReadStorageAllowed(this)) {
            if (Util.getSharedPrefBoolean(this, "userFreeNew")) {
                Log.e("subscription", "hhh")
                if (GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                    openGreetingCard(catName, position)
                } else if (
                    AdManger.isRewardedAdLoaded() && Util.getSharedPrefBoolean(this, "show_rewardedad_key")
                ) {
                    if (Util.getSharedPrefBoolean(this, "show_rewardedAd_popup_key")) {
                        Log.e("rewardedddd", "showpopup ")
                        showPremiumDialogRewarded(
                            catName, "${position + 1}.png",
                            editActivityUtils
                        )
                    } else {
                        Log.e("rewardedddd", "dontshowpopup ")
                        AdManger.showRewardedAd(this, this)
                    }
                } else if (AdManger.isInterstialLoaded()) {
                    Log.e("rewardedddd", "loadRewardedAdInterstitial show_rewardedad_key")
                    AdManger.showInterstitial(this, this)
                } else {
                    openGreetingCard(catName, position)
                }

            } else {
                Log.e("subscription", "hhh2")
                if (GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                    openGreetingCard(catName, position)
                } else if (position < 3) {
                    if (AdManger.isInterstialLoaded()) {
                        AdManger.showInterstitial(this, this)
                    } else {
                        openGreetingCard(catName, position)
                    }
                } else {
                    if (Util.getSharedPrefBoolean(this, "subscription_key") && (Util.getSharedPrefBoolean(
                            this,
                            "free_trial_popup"
                        ))
                    ) {
                        Log.e("hh", "hgv")
                        showpremiumDialog(
                            catName, "${position + 1}.png",
                            editActivityUtils
                        )
                    } else {
                        if (Constants.isfromStories) {
                            editActivityUtils.logUserProp(this, "ProScreen", "Stories")
                            Constants.isfromStories = false
                        }
                        openProwithResult()

                    }
                }
            }
        } else {
            PermissionHelper.requestStoragePermission(this, 12)
        }

    }

}
