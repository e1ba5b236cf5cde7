package com.ca.invitation.utils

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.ca.invitation.App
import com.ca.invitation.FirstActivity
import com.ca.invitation.billing.BlackfridayOfferScreen
import com.ca.invitation.billing.ChristmasOfferScreen
import com.ca.invitation.billing.NewyearOfferScreen
import com.ca.invitation.billing.Subscription2PlanScreen
import com.ca.invitation.billing.SubscriptionScreenNew
import com.ca.invitation.common.Constants
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/** Loads app open ads and shows them, or the splash screen, when the app returns to the foreground. */
@Suppress("DEPRECATION")
class AppOpenAdManager(private val myApplication: App) :
    Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private var appOpenAd: AppOpenAd? = null
    var currentActivity: Activity? = null
    var isFetchingAd = false
    private var isShowingAd = false
    var loadCounter = 0
    var TAG = "AppOpenManager"
    var isopenAdShow = false
    var adShowedInterface: AdShowedInterface? = null

    /**
     * Registering in init means each instance gets both activity callbacks and process start/stop
     * events, so a second instance would receive every event twice.
     */
    init {
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    interface AdShowedInterface {
        fun onAdDismissed()
        fun adLoaded()
    }

    /**
     * Loads the ad but does not show it. On the first failure the second ad unit is tried.
     * **/
    fun fetchAd(AD_UNIT_ID: String) {
        // Set before the availability check so onActivityStarted won't start a parallel fetch
        // while this call is in progress.
        isFetchingAd = true

        if (isAdAvailable()) {
            Log.e(TAG, "Ad Already Available")
            isFetchingAd = false
        } else {
            Log.e(TAG, "Ad Not Available, fetching")
            AppOpenAd.load(
                /* context = */ myApplication,
                /* adUnitId = */ AD_UNIT_ID, getAdRequest(),
                /* orientation = */  AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        appOpenAd = ad
                        // Listeners are told before isFetchingAd clears, so isFetchingAd is still
                        // true inside adLoaded().
                        adShowedInterface?.adLoaded()
                        isFetchingAd = false
                        Log.e(TAG, "Ad Loaded")
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.e(TAG, "Ad Loaded Failed $loadAdError")
                        // At most one retry: the first failure retries with OPEN_AD_ID2, and the
                        // second releases waiters through onAdDismissed. Callers reset loadCounter
                        // to 0 before a fresh fetch.
                        if (loadCounter == 0) {
                            loadCounter++
                            fetchAd(Constants.OPEN_AD_ID2)
                        } else {
                            adShowedInterface?.onAdDismissed()
                            isFetchingAd = false
                        }
                    }
                }
            )
        }
    }

    /** Creates and returns ad request.  */
    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    /** Checks whether an app open ad is loaded.  */
    fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }

    /**
     * ActivityLifecycleCallback methods.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Log.d(TAG, "Activity Created")
    }

    override fun onActivityStarted(activity: Activity) {

        try {

            currentActivity = activity
            val fullAd = Util.getSharedPrefBoolean(myApplication, "show_openad_key")
            if (fullAd && !isFetchingAd && !Util.getSharedPrefBoolean(myApplication, "purchaseKey")) {

                val changedFlow =
                    Util.getSharedPrefBoolean(myApplication, "isOpenad_backgroundFlow")

                // This reduces to changedFlow || currentActivity is FirstActivity.
                if (changedFlow
                    || (!changedFlow)
                    && (currentActivity is FirstActivity)
                ) {

                    loadCounter = 0

                    fetchAd(Constants.OPEN_AD_ID1)
                }
            }

            Log.d(TAG, "onStart")
            Log.d(TAG, "Activity onStart")

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Also set on resume, so later ad shows and splash relaunches use the activity now in
        // front.
        currentActivity = activity

        Log.d(TAG, "Activity Resumed")
    }

    override fun onActivityPaused(activity: Activity) {
        Log.d(TAG, "Activity Stopped")
    }

    override fun onActivityStopped(activity: Activity) {

        Log.d(TAG, "Activity Stopped")
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
        Log.d(TAG, "Activity Save Instance")
    }

    override fun onActivityDestroyed(activity: Activity) {
        Log.d(TAG, "Activity Destroy")
    }

    /**
     * LifecycleObserver method called when the app moves to the background.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        Log.d(TAG, "App Background")
    }

    /**
     * LifecycleObserver method that reopens the splash screen when the app returns to the foreground
     * with an ad loaded.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {

        Log.d("comingfrombgisShowingAd", "--$isShowingAd")



        // Relaunch the splash only if a loaded ad exists, the user is neither subscribed nor
        // purchased, and no splash, subscription or offer screen, other ad or app open ad is
        // already up.
        if (Util.getSharedPrefBoolean(
                myApplication,
                "isOpenad_backgroundFlow"
            ) && !Util.getSharedPrefBoolean(
                myApplication,
                "subscription_key"
            ) && isAdAvailable() &&
            ((currentActivity !is FirstActivity) &&
                    (currentActivity !is SubscriptionScreenNew) &&
                    (currentActivity !is Subscription2PlanScreen) &&
                    (currentActivity !is NewyearOfferScreen) && (currentActivity !is ChristmasOfferScreen)
                    && (currentActivity !is BlackfridayOfferScreen) &&
                    (!Constants.isFreeScreenOpen) && (!Constants.christmasScreenOpen)
                    && (!AdManger.anyAdShowing) && !Util.getSharedPrefBoolean(
                myApplication,
                "purchaseKey"
            ) && !isShowingAd && Constants.showBgSplashFlow)
        ) {
            // IsFromSwitchBack tells FirstActivity it was opened by returning from the background.
            val i = Intent(currentActivity, FirstActivity::class.java)
            i.putExtra("IsFromSwitchBack", true)

            ContextCompat.startActivity(currentActivity!!, i, null)
        }
        // Setting showBgSplashFlow to false skips the relaunch for one foreground only; it is
        // turned back on here.
        if (!Constants.showBgSplashFlow) Constants.showBgSplashFlow = true
        Log.d(TAG, "App Foreground")
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    fun showAdIfAvailable(onShowAdCompleteListener: () -> Unit) {


        // If the app open ad is already showing, do not show the ad again.
        if (isShowingAd) {
            // A second show call while an ad is on screen is ignored, and its listener is never
            // invoked.
            Log.e(TAG, "Ad Showing")
            return
        }

        // If the app open ad is not available or the user has purchased, just invoke the callbacks.
        if (!isAdAvailable() || Util.getSharedPrefBoolean(
                myApplication,
                "purchaseKey"
            )
        ) {
            Log.e(TAG, "Ad Not Available not loading")
            // Both the listener and adShowedInterface fire, so callers go on without an ad.
            // Purchased users never see one.
            onShowAdCompleteListener()
            adShowedInterface?.onAdDismissed()

            return
        }

        Log.d(TAG, "Will show ad.")

        val fullScreenContentCallback: FullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Set the reference to null so isAdAvailable() returns false.
                    appOpenAd = null
                    isShowingAd = false
                    adShowedInterface?.onAdDismissed()
                    if (Util.getSharedPrefBoolean(
                            myApplication,
                            "isOpenad_backgroundFlow"
                        )
                    ) {
                        // In the background flow, a replacement ad is fetched right away so the
                        // next return to the app has one ready.
                        loadCounter = 0
                        fetchAd(Constants.OPEN_AD_ID1)
                    }
                    Log.d(TAG, "Ad Dismissed")
                    onShowAdCompleteListener()
                    Util.setSharedPrefBoolean(myApplication, "isopenAdShown", true)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.d("AppOpenManagerhell", "Failed to show Fullscreen $adError")
                    // Callers are released here just as on dismissal, so the flow can continue
                    // after a failed show.
                    onShowAdCompleteListener()
                    adShowedInterface?.onAdDismissed()
                    Util.setSharedPrefBoolean(myApplication, "isopenAdShown", true)
                }

                override fun onAdShowedFullScreenContent() {
                    Log.d(TAG, "Ad Showed on Full Screen")
                    // Set only once the ad is on screen, and cleared on dismissal.
                    isShowingAd = true


                    Util.setSharedPrefBoolean(myApplication, "isopenAdShown", true)
                }
            }
        Log.d(TAG, "Showing Ad")
        // With no activity to show in, callers are released and the loaded ad is kept for a later
        // call.
        if (currentActivity == null) {
            onShowAdCompleteListener()
            adShowedInterface?.onAdDismissed()
        } else {
            appOpenAd!!.setFullScreenContentCallback(fullScreenContentCallback)
            appOpenAd!!.show(currentActivity!!)
        }
    }
}
