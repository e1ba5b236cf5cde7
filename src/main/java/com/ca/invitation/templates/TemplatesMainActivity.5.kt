package com.ca.invitation.templates

import android.Manifest
import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.ca.invitation.GreetingCards.GreetingsCatSubAdapter
import com.ca.invitation.GreetingCards.GreetingsCatsAdapter
import com.ca.invitation.GreetingCards.SeeAllGreetingFragment
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.R
import com.ca.invitation.RSVP.Retrofit.CallApiClass
import com.ca.invitation.StoriesModule.Interface.CallbackButtonClick
import com.ca.invitation.billing.GoogleBillingFs.isSubscribedOrPurchasedSaved
import com.ca.invitation.common.Constants.PaperdbUserLogin
import com.ca.invitation.common.Constants.creatacountscreenfromRsvp
import com.ca.invitation.common.Constants.draftSavedNoti
import com.ca.invitation.common.Constants.greetingcategories
import com.ca.invitation.common.Constants.highResNoti
import com.ca.invitation.common.Constants.isForceRefresh
import com.ca.invitation.common.Constants.logoSavedNoti
import com.ca.invitation.common.Constants.openDrafts
import com.ca.invitation.common.Constants.open_dashboard
import com.ca.invitation.common.Constants.stateSelected
import com.ca.invitation.common.PrefManager
import com.ca.invitation.draft.MyWorkFragment
import com.ca.invitation.draft.SaveDraft
import com.ca.invitation.editingwindow.SignInActivity
import com.ca.invitation.editingwindow.SignUpActivity
import com.ca.invitation.editingwindow.adapter.FavouriteAdapter
import com.ca.invitation.receiver.NetworkStateReceiver
import com.ca.invitation.searchModule.IconsAdapter
import com.ca.invitation.searchModule.SearchFragment
import com.ca.invitation.utils.AdManger
import com.ca.invitation.utils.AdManger.isInterstialLoaded
import com.ca.invitation.utils.AdManger.showInterstitial
import com.ca.invitation.utils.Util
import com.ca.invitation.utils.Util.getSharedPrefBoolean

/**
 * Host screen for the bottom tabs. It swaps fragments inside R.id.fragment_container and receives
 * callbacks from the adapters and dialogs listed here.
 */
class TemplatesMainActivity : AppCompatActivity(), View.OnClickListener,
    AdManger.CallRewardedAd, AdManger.CallBackInterstitial,
    TemplatesCatSubAdapter.OnAdapterClickCallback,
    TemplatesCatsAdapter.templatecatsAdapterCallback,
    GreetingsCatSubAdapter.OnAdapterClickCallback,
    GreetingsCatsAdapter.templatecatsAdapterCallback,
    FavouriteAdapter.FavAdaptercallback, IconsAdapter.CallbackIconadapter,
    BackgroundDialog.BackgroundDialogCallback, NewRateUsDialog.RateUsCallbacks,
    CallbackButtonClick, SavedEvents.CallbackCreate,
    RsvpCatgoriesAdapter.CallbackRsvpCatgeories, RsvpTempAdapter.CallbackRsvpTemp,
    CallApiClass.Callapi {

    @JvmField
    var seeAll: Boolean = false
    private var nav_Menu: Menu? = null
    private var exitapp: Dialog? = null
    private var prefManager: PrefManager? = null
    var networkStateReceiver: NetworkStateReceiver? = null
    private var searchCallBacks: searchCallBack? = null
    private var position:Int=0
    private var catName:String?=null
    /**
     * position and catName are kept on the activity. The interstitial is shown only to users
     * without a saved purchase, and only if one is already loaded.
     */
    fun onSeeAllGreeting(
        cat_name: String,
        position:Int
    ) {
        this.position=position
        this.catName=cat_name
        editActivityUtils.logGeneralEvent(this@TemplatesMainActivity,"click_see_all_greeting"+cat_name,cat_name)
        editActivityUtils.logUserProp(this@TemplatesMainActivity,"click_see_all_greeting"+cat_name,cat_name)
        if (!isSubscribedOrPurchasedSaved() && isInterstialLoaded()) {
            showInterstitial(this,this)
        }
        Log.e("name","click_see_all_$cat_name")
        // When the category list is empty, no see-all screen is opened.
        if(greetingcategories.size>0) {
            seeAllClickGreeting(greetingcategories[position], position)
        }
    }

    fun clearData() {
        val dialog = ClearDataDiaLog(this)
        dialog.clearData()
    }

    interface searchCallBack {
        fun onResume()
    }

    /**
     * Hiding also hides the ad layout, but showing restores only the bottom bar. The ad layout
     * comes back through checkProUser or loadHomeFragment.
     */
    fun hidebottombar(hide: Boolean) {
        if (hide) {
            binding.bottomNav.visibility = View.GONE
            binding.mainAdlayout.visibility = View.GONE
        } else {
            binding.bottomNav.visibility = View.VISIBLE
        }
    }

    /**
     * Back is handled in a fixed order: search, subscription popup, see-all, templates overlay,
     * create-RSVP layout, create-account layout, open drawer, and last the exit dialog. super is
     * never called, so the activity is not finished here. If exitapp is null, the final branch
     * does nothing.
     */
    override fun onBackPressed() {
        val fragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container)
        Log.e("onBackPressed", seeAll.toString())
        if (fragment is SearchFragment && fragment.isVisible) {
            loadHomeFragment()
        } else if (binding.PopupLayout.root.visibility == View.VISIBLE) {
            setSubsPopupVisibility(false)
        } else if (seeAll) {
            if (fragment is SeeAllFragment) {
                if (fragment.isVisible) {
                    if (fragment.fromTemplates) {
                        loadHomeFragment()
                    } else {
                        loadPagerFragment()
                    }
                }
            }
            if (fragment is SeeAllGreetingFragment && fragment.isVisible) {
                loadHomeFragment()
            }
            seeAll = false
        } else {
            if (bindCustomTempRsvp.TemplatesLayout.visibility == View.VISIBLE) {
                bindCustomTempRsvp.TemplatesLayout.visibility = View.GONE
            } else if (binding.layoutCreateRsvp.root.visibility == View.VISIBLE) {
                binding.layoutCreateRsvp.root.visibility = View.GONE
                // The drawer is unlocked whenever the create-RSVP layout is hidden, in this file
                // as well as here.
                binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            } else if (binding.layoutCreateAccount.root.visibility == View.VISIBLE) {
                binding.layoutCreateAccount.root.visibility = View.GONE
            } else if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
                binding.drawer.closeDrawer(GravityCompat.START)
            } else {

                if (exitapp != null) {
                    if (!(exitapp as Dialog).isShowing) {
                        (exitapp as Dialog).show()
                    }
                }
            }
        }
    }

    /**
     * Syncs the drawer item, header banner, popup and ad layout with the saved purchase state.
     * nav_Menu can still be null here, and the safe calls then skip the upgrade item.
     */
    fun checkProUser() {
        Log.e("hhs", "fvdf12")
        val fragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container)
        val isPro = isSubscribedOrPurchasedSaved()
        val bannerImageView: ImageView = binding.navigationView.getHeaderView(0)
                .findViewById<ImageView>(R.id.bannerImg) as ImageView
        if (isPro) {
            Log.e("heiii", "ioo")
            val item = nav_Menu?.findItem(R.id.upgrade_id)
            item?.setVisible(false)
            bannerImageView.setImageResource(R.drawable.pro_banner2)
            if (fragment is TemplateHomeFragment && fragment.isVisible)
                fragment.proicon.visibility = View.GONE
            if (binding.PopupLayout.root.visibility == View.VISIBLE)
                binding.PopupLayout.root.visibility = View.GONE
        } else {
            Log.e("heiii", "io2o")
            if (fragment is TemplateHomeFragment && fragment.isVisible) {
                fragment.proicon.visibility = View.VISIBLE
            }
            // Free users see the banner ad layout only when the "show_bannerad_key" preference is
            // true.
            if (getSharedPrefBoolean(
                    this@TemplatesMainActivity,
                    "show_bannerad_key"
                )
            )
                binding.mainAdlayout.visibility = View.VISIBLE
            val item = nav_Menu?.findItem(R.id.upgrade_id)
            item?.setVisible(true)
            bannerImageView.setImageResource(R.drawable.pro_banner)
        }
    }

    /**
     * This runs on every return to the screen. Any Error or Exception is only logged, and the
     * remaining steps are skipped.
     */
    override fun onResume() {
        super.onResume()
        try {
            Log.e("purchased", "pouuure")
            val fragment =
                supportFragmentManager.findFragmentById(R.id.fragment_container)
            if (searchCallBacks != null) {
                searchCallBacks!!.onResume()
            }
            updateSideLayout()
            // checkProUser is skipped while search is visible, so the banner ad layout is not
            // turned back on over it.
            if (fragment !is SearchFragment || !fragment.isVisible) {
                checkProUser()
            }
            if (fragment is SaveDraft) {
                if (fragment.isVisible)
                    fragment.reloadAdapter("InComplete")
            }


            // openDrafts is used once. isForceRefresh is set first so that loadDraftFragment
            // passes true to loadFragment and then clears it.
            if (openDrafts) {
                isForceRefresh = true
                loadDraftFragment(false)
                if (!prefManager!!.isRated) showRateUsPopup()
                openDrafts = false
            }
            if (getSharedPrefBoolean(
                    this@TemplatesMainActivity,
                    PaperdbUserLogin
                )
            ) {
                // open_dashboard is only used and cleared once the login flag is saved. Until then
                // it stays set.
                if (open_dashboard) {
                    loadDashboardFragment()
                    open_dashboard = false
                }
                if (binding.layoutCreateAccount.root.visibility == View.VISIBLE) {
                    binding.layoutCreateAccount.root.visibility = View.GONE
                    binding.layoutCreateRsvp.root.visibility = View.GONE
                    binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                    loadDashboardFragment()
                }
            }

            // One receiver instance is reused across resumes and registered again on each resume.
            if (networkStateReceiver == null) networkStateReceiver = NetworkStateReceiver()
            registerReceiver(
                networkStateReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
        } catch (e: Error) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This is registered as a property initializer because activity-result launchers must be
     * registered before the activity reaches STARTED.
     */
    private val notificationPermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { permissionGranted ->
            // The result is not acted upon.
            permissionGranted
        }
    /**
     * On API 33+ POST_NOTIFICATIONS is only requested while notifications are disabled. Creating a
     * channel whose id already exists does not change its importance, so calling this again is
     * harmless.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= 33)
            if (NotificationManagerCompat.from(this@TemplatesMainActivity).areNotificationsEnabled()) {
                Log.e("permission", "given")
            } else {
                notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance: Int = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel("invitation_channel", "Invitation", importance)
            channel.setShowBadge(false)
            channel.enableLights(true)
            channel.description = "Reminder"
            applicationContext.getSystemService(NotificationManager::class.java)
                .createNotificationChannel(channel)
        }
    }

    /**
     * Exactly one of the three notification flags is set to true before scheduling.
     */
    private fun scheduleNotification() {
        draftSavedNoti = false
        logoSavedNoti = true
        highResNoti = false
        Util.scheduleNotification(10000L, false, 0, baseContext)
    }

    fun goToSignInScreen() {
        editActivityUtils.logGeneralEvent(this,"btn_signIn","fromTemplateScreen")
        resultSignIn.launch(Intent(this, SignInActivity::class.java))
    }
    /**
     * Sign-up is started without a result. The saved login flag is checked again in onResume.
     */
    fun goToSignupScreen() {
        editActivityUtils.logGeneralEvent(this,"btn_create_free_account","fromTemplateScreen")
        startActivity(Intent(this, SignUpActivity::class.java))
    }
    val fragHomeTag = "fragHomeTag"
    val fragBackTag = "fragBackTag"
    val fragFavTag = "fragFavTag"
    val fragRsvpTag = "fragRsvpTag"
    val fragMyWorkTag = "fragMyWorkTag"
    private var bgFrag = false
    /**
     * Tab indexes 0 to 4. They are passed to loadFragment together with the matching tag.
     */
    private val fragHome = 0
    private val fragback = 1
    private val fragfav = 2
    private val fragmywork = 3
    private val fragrsvp = 4
    val fragSearchTag = "fragSearchTag"
    val fragSeeallTag = "fragSearchAllTag"
    val fragSeeallGreetingTag = "fragSearchAllGreetingTag"
    /**
     * openCompleted adds "moveto" = "1" to the MyWorkFragment arguments. The tab is highlighted
     * even if loading throws.
     */
    fun loadDraftFragment(openCompleted: Boolean) {
        try {
            binding.bottomNav.visibility=View.VISIBLE

            Log.e("load", "ggg")
            if (openCompleted) {

                val bundle = Bundle()
                bundle.putString("moveto", "1")
                val myWorkFragment = MyWorkFragment()
                myWorkFragment.arguments = bundle
                if (isForceRefresh) {
                    isForceRefresh = false
                    loadFragment(myWorkFragment, fragmywork, fragMyWorkTag, true)

                } else {
                    loadFragment(myWorkFragment, fragmywork, fragMyWorkTag, false)
                }


            } else {
                Log.e("load", "ggg2")
                if (isForceRefresh) {
                    loadFragment(MyWorkFragment(), fragmywork, fragMyWorkTag, true)
                    isForceRefresh = false
                } else {
                    loadFragment(MyWorkFragment(), fragmywork, fragMyWorkTag, false)
                }
            }
            binding.layoutCreateAccount.root.visibility = View.GONE
            binding.layoutCreateRsvp.root.visibility = View.GONE
            binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        setEnable(binding.btnDraft,binding.tvDraft)

    }

    /**
     * Without a saved login, the create-account layout is shown instead. creatacountscreenfromRsvp
     * is set so that a later sign-in result opens the dashboard rather than calling userLogined.
     */
    fun loadDashboardFragment() {
        try {
            if (getSharedPrefBoolean(
                    this@TemplatesMainActivity,
                    PaperdbUserLogin
                )
            ) {

                if (binding.layoutCreateRsvp.root.visibility == View.VISIBLE) {
                    binding.layoutCreateRsvp.root.visibility = View.GONE
                    binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                }
                loadFragment(DashboardFragment(), fragrsvp, fragRsvpTag, false)
            } else {
                creatacountscreenfromRsvp=true
                binding.layoutCreateAccount.root.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setEnable(binding.btnDashboard,binding.tvDashboard)

    }

    /**
     * bgFrag is false for home and true for the backgrounds pager.
     */
    fun loadHomeFragment() {
        bgFrag = false
        binding.layoutCreateAccount.root.visibility = View.GONE
        binding.layoutCreateRsvp.root.visibility = View.GONE
        binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        binding.bottomNav.visibility=View.VISIBLE
        // In every other case, including free users with the ad preference off, the upgrade drawer
        // item is hidden.
        if (!isSubscribedOrPurchasedSaved() && getSharedPrefBoolean(
                this@TemplatesMainActivity,
                "show_bannerad_key"
            )
        ) {
            binding.mainAdlayout.visibility = View.VISIBLE
        } else {
            val item = nav_Menu?.findItem(R.id.upgrade_id)
            item?.setVisible(false)
        }
        try {
            // A pending seeAll or stateSelected takes the true path of loadFragment. Only
            // stateSelected is cleared here; seeAll is cleared in onBackPressed.
            if (seeAll) {
                Log.e("conditon", "1")
                loadFragment(TemplateHomeFragment(), fragHome, fragHomeTag, true)
            } else if (stateSelected) {
                Log.e("conditon", "2")
                loadFragment(TemplateHomeFragment(), fragHome, fragHomeTag, true)
                stateSelected = false
            } else {
                Log.e("conditon", "3")
                loadFragment(TemplateHomeFragment(), fragHome, fragHomeTag, false)
            }

            // Reset after every home load, so a pending forced refresh does not carry over to
            // another tab.
            isForceRefresh = false
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            e.printStackTrace()
            Log.e("create2", Unit.toString())
        }


        setEnable(binding.btnTemplates,binding.templateText)

    }

    fun loadFavFragment() {
        try {
            binding.layoutCreateAccount.root.visibility = View.GONE
            binding.layoutCreateRsvp.root.visibility = View.GONE
            binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            loadFragment(FavouriteFragment(), fragfav, fragFavTag, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        setEnable(binding.btnfav,binding.tvFav)

    }

    fun loadPagerFragment() {
        bgFrag = true
        binding.layoutCreateAccount.root.visibility = View.GONE
        binding.layoutCreateRsvp.root.visibility = View.GONE
        binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        try {
            // The three-argument call uses loadFragment's default for the last parameter.
            loadFragment(BackgroundsFragment(), fragback, fragBackTag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setEnable(binding.btnbackground,binding.tvBackground)

    }


    // Handles the return from the sign-in screen
    val resultSignIn: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 100) {
                // Reached only for result code 100. Nothing changes unless the login flag has also
                // been saved.
                Log.e("helloe", "pooo")
                if (getSharedPrefBoolean(
                        this@TemplatesMainActivity,
                        PaperdbUserLogin
                    )
                ) {
                    if (binding.layoutCreateAccount.root.visibility == View.VISIBLE) {
                        binding.layoutCreateAccount.root.visibility = View.GONE
                        binding.layoutCreateRsvp.root.visibility = View.GONE
                        binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                    }
                    // Set by loadDashboardFragment when it had to ask for an account first.
                    if (creatacountscreenfromRsvp) {
                        loadDashboardFragment()
                    } else {
                        userLogined()
                    }
                }
            }
        }
}
