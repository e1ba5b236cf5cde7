package com.ca.invitation.templates

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.android.billingclient.api.Purchase
import com.ca.invitation.GreetingCards.GreetingsCatSubAdapter
import com.ca.invitation.GreetingCards.GreetingsCatsAdapter
import com.ca.invitation.GreetingCards.SeeAllGreetingFragment
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.R
import com.ca.invitation.RSVP.Retrofit.CallApiClass
import com.ca.invitation.StoriesModule.Interface.CallbackButtonClick
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.common.Constants
import com.ca.invitation.databinding.ActivityTemplatesMainBinding
import com.ca.invitation.editingwindow.adapter.FavouriteAdapter
import com.ca.invitation.searchModule.IconsAdapter
import com.ca.invitation.searchModule.SearchFragment
import com.ca.invitation.utils.AdManger
import com.ca.invitation.utils.Util
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import java.util.ArrayList
import kotlin.Unit

class TemplatesMainActivity : AppCompatActivity(),
    View.OnClickListener,
    AdManger.CallRewardedAd,
    AdManger.CallBackInterstitial,
    TemplatesCatSubAdapter.OnAdapterClickCallback,
    TemplatesCatsAdapter.templatecatsAdapterCallback,
    GreetingsCatSubAdapter.OnAdapterClickCallback,
    GreetingsCatsAdapter.templatecatsAdapterCallback,
    FavouriteAdapter.FavAdaptercallback,
    IconsAdapter.CallbackIconadapter,
    BackgroundDialog.BackgroundDialogCallback,
    NewRateUsDialog.RateUsCallbacks,
    CallbackButtonClick, SavedEvents.CallbackCreate,
    RsvpCatgoriesAdapter.CallbackRsvpCatgeories, RsvpTempAdapter.CallbackRsvpTemp, CallApiClass.Callapi {

    lateinit var binding: ActivityTemplatesMainBinding

    var currentNativeAd: NativeAd? = null
    var nativeCounter: Int = 0

    var nav_Menu: Menu? = null
    @JvmField
    var seeAll = false

    var tempAdapter: RsvpTempAdapter? = null

    fun setRSVPTemplatesAdapter() {

        // With an empty category list nothing is bound and neither back button gets a listener.
        if (Constants.templatecategories.size > 0) {
            val adapter = RsvpCatgoriesAdapter(this, Constants.templatecategories)
            bindCustomTempRsvp.reCategories.adapter = adapter

            // Falls back to the first category when none is selected. The size check above
            // guarantees index 0 exists.
            if (Constants.currentRsvpCatgeory == null) {
                Constants.currentRsvpCatgeory = Constants.templatecategories[0]
            }
            if (Constants.currentRsvpCatgeory != null) {
                tempAdapter = RsvpTempAdapter(this)
                tempAdapter?.updateAdapter(Constants.currentRsvpCatgeory!!)
                bindCustomTempRsvp.tvCatName.text = Constants.currentRsvpCatgeory!!.displayName
                bindCustomTempRsvp.reTemp.adapter = tempAdapter
                // Adapter updates do not resize the list. Up to 20 off-screen template views stay
                // cached so they are not rebound while scrolling.
                bindCustomTempRsvp.reTemp.setHasFixedSize(true)
                bindCustomTempRsvp.reTemp.setItemViewCacheSize(20)
            }

            bindCustomTempRsvp.backBtnRsvpCategories.setOnClickListener {
                bindCustomTempRsvp.root.visibility = View.GONE
            }
            bindCustomTempRsvp.backBtnRsvpTemp.setOnClickListener {
                bindCustomTempRsvp.categoriesLayout.visibility = View.VISIBLE
                bindCustomTempRsvp.TemplatesLayout.visibility = View.GONE
            }

        }
    }

    /**
     * Failures retry once with the fallback id: the first failure raises nativeCounter from 0 to
     * 1, so later failures no longer retry.
     */
    private fun LoadNativeAd(view: FrameLayout?, strin: String) {
        try {
            ad_view_container!!.visibility = View.VISIBLE
            Log.e("hello", "pp")
            // Any exception thrown while building or starting the request, including a null
            // ad_view_container, is caught and logged instead of crashing the activity.
            val adLoader = AdLoader.Builder(this@TemplatesMainActivity, strin)
                .forNativeAd(
                    NativeAd.OnNativeAdLoadedListener { unifiedNativeAd ->
                        val adView: NativeAdView? = layoutInflater
                            .inflate(
                                R.layout.ad_unified,
                                null
                            ) as NativeAdView
                        populateUnifiedNativeAdView(unifiedNativeAd, adView!!)
                        // With a null container the ad still loads and is kept as currentNativeAd,
                        // but it is never shown.
                        if (view != null) {
                            view.removeAllViews()
                            view.addView(adView)
                        }
                    })
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.e("adddd", loadAdError.toString())
                        // Retry once with the fallback native ad id
                        if (nativeCounter == 0) {
                            nativeCounter +=1
                            LoadNativeAd(view,getString(R.string.nativeid_2))
                        }

                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()

                        Log.e("isloaded", "native")
                    }
                }).build()
            adLoader.loadAd(AdManagerAdRequest.Builder().build())
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("mmm", Unit.toString())
            e.printStackTrace()
        }
    }


    /**
     * Only one native ad is held at a time. The previous one is destroyed before the new one
     * replaces it, so its resources are released.
     */
    private fun populateUnifiedNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {

        if (currentNativeAd != null) {
            currentNativeAd!!.destroy()
        }
        currentNativeAd = nativeAd
        // The media view must be set before setNativeAd so that the media asset is registered with
        // the ad.
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.setNativeAd(nativeAd)
    }


    private fun updateBillingData() {
        onfirstLaunch()
        // The open-ads flow runs only when the free-user screen flag is unset and the user is
        // flagged as userFreeNew.
        if(!Util.getSharedPrefBoolean(this,"show_ads_free_user_screen_onlaunch") )
        {
            if(Util.getSharedPrefBoolean(this,"userFreeNew") )
            {
                newOpenAdsFlow()
            }
        }
        val subscriptionArray: ArrayList<String> = Constants.getSubscriptionsKeyArray()
        val inAppArray: ArrayList<String> = Constants.getInAppKeyArray()
        //observe for subscription status
        GoogleBillingFs.isSubscribedOrPurchased(
            subscriptionArray,
            inAppArray,
            this,
            Observer { t ->
                //means got the value of subscription
                if (t != null) {
                    val fragment =
                        supportFragmentManager.findFragmentById(R.id.fragment_container)
                    // true means an active subscription or in-app purchase. The result is
                    // persisted as "purchaseKey" for reads outside this observer.
                    if (t) {
                        Util.setSharedPrefBoolean(this@TemplatesMainActivity,
                            "purchaseKey", true)
                        Log.e("rewardedddd", "loadRewardedAdC")
                        binding.mainAdlayout.visibility = View.GONE
                        nav_Menu?.findItem(R.id.upgrade_id)?.isVisible = false
                        val bannerImage =
                            binding.navigationView.getHeaderView(0)
                                .findViewById<android.widget.ImageView>(R.id.bannerImg)
                        // The drawer header banner switches between pro_banner2 for paying users
                        // and pro_banner otherwise.
                        bannerImage.setImageResource(R.drawable.pro_banner2)

                        if (fragment is TemplateHomeFragment) {
                            if (fragment.isVisible) {
                                fragment.proicon.visibility = View.GONE
                            }
                        }
                        binding.PopupLayout.root.visibility = View.GONE
                    } else {
                        Util.setSharedPrefBoolean(this, "purchaseKey", false)
                        if(Util.getSharedPrefBoolean(this,"show_bannerad_key"))
                        {
                            createBottomsheet?.binding?.adLayoutRatio?.visibility = View.VISIBLE
                            createBottomsheet?.let {
                                it.backgroundDialog?.showAd()
                            }
                        }

                        if (fragment is TemplateHomeFragment) {
                            if (fragment.isVisible) {
                                fragment.proicon.visibility = View.VISIBLE
                            }
                        }
                        nav_Menu?.findItem(R.id.upgrade_id)?.isVisible = true
                        val bannerImage =
                            binding.navigationView.getHeaderView(0)
                                .findViewById<android.widget.ImageView>(R.id.bannerImg)
                        bannerImage.setImageResource(R.drawable.pro_banner)

                        // The interstitial load counter is reset to 0 before each load, so every
                        // status update starts a fresh attempt count.
                        AdManger.setLoadCounterInterstitial(0)
                        AdManger.loadInterstitialAd()
                        // Rewarded ads are loaded only for users flagged as userFreeNew.
                        if(Util.getSharedPrefBoolean(this,"userFreeNew")) {
                            Log.e("rewardedddd", "loadRewardedAd")
                            AdManger.setLoadCounterRewarded(0)
                            AdManger.loadRewardedAd()
                        }
                        // The banner is requested only after the open ad has been shown.
                        if(Util.getSharedPrefBoolean(this,"isopenAdShown")) {
                            binding.mainAdlayout.loadBanner(getString(R.string.bannerid_1))
                        }
                    }
                }
            })
        GoogleBillingFs.setOnErrorObserver(this, Observer {
        })

        GoogleBillingFs.setOnPurchasedObserver(this, object : Observer<Purchase> {
            override fun onChanged(t: Purchase?) {
                if (t != null) {
                    // The saved billing status is checked before anything is hidden, so an
                    // unrelated purchase event alone does not remove ads.
                    if (GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                        Util.setSharedPrefBoolean(this@TemplatesMainActivity,
                            "purchaseKey", true)
                        Log.e("hbh", "purchase")
                        binding.mainAdlayout.visibility = View.GONE
                        // Every ad surface is hidden at once: the main banner, the native
                        // container and the bottom-sheet ad.
                        ad_view_container!!.visibility = View.GONE
                        createBottomsheet?.binding?.adLayoutRatio?.visibility = View.GONE
                        createBottomsheet?.let {
                            it.backgroundDialog?.hideAd()
                        }
                        val mitem = nav_Menu?.findItem(R.id.upgrade_id)
                        mitem?.isVisible = false

                        // Only the fragment currently in the container gets its pro markers
                        // removed or its content refreshed.
                        val fragment =
                            supportFragmentManager.findFragmentById(R.id.fragment_container)
                        if (fragment != null && fragment is SeeAllFragment) {
                            fragment.view_2.promotionBanner.visibility = View.GONE
                        }
                        if (fragment != null && fragment is TemplateHomeFragment) {
                            fragment.rootView.probtn.visibility = View.GONE
                            Log.e("hbh", "homefragOnpurchase")
                            fragment.setAdapter(null)
                            fragment.refreshAdapter()
                            Log.e("hbh", "purchase2sssss")
                        }
                        if(fragment is BackgroundsFragment)
                        {
                            if(fragment.isVisible)
                            {
                                fragment.mainView.proTag.visibility = View.GONE
                            }
                        }
                        if (fragment != null && fragment is SearchFragment) {
                            Util.searchPopupCallback?.onPurchase()
                        }
                        if (fragment != null && fragment is FavouriteFragment) {
                            binding.PopupLayout.root.visibility = View.GONE
                            fragment.refreshAdapter()
                        }
                        if (fragment != null && fragment is DashboardFragment)
                        {
                            // The RSVP template list is refreshed only while it is visible, so it
                            // redraws without its locked state.
                            if(bindCustomTempRsvp.TemplatesLayout.visibility == View.VISIBLE)
                            {
                                tempAdapter?.notifyDataSetChanged()
                            }

                        }
                        // The see-all screen is rebuilt with the same page position, so its
                        // content reflects the purchase. When the current fragment is not the
                        // template version, the greeting version is loaded instead.
                        if (seeAll) {
                            if (fragment != null && fragment is SeeAllFragment) {
                                Log.e("seeeeallll", "template")
                                val frag_seeAll = SeeAllFragment()
                                val bundleSeeAll = Bundle()
                                bundleSeeAll.putInt("param3", Constants.viewpaperposition)
                                bundleSeeAll.putBoolean("fromTemp", fromTemplates)
                                frag_seeAll.arguments = bundleSeeAll
                                seeAll = true
                                loadFragment(frag_seeAll, fragSeeAll, fragSeeallTag, true)
                            } else {
                                Log.e("seeeeallll", "greeting")
                                val frag_seeAllGreeting = SeeAllGreetingFragment()
                                val bundleSeeAllgreeting = Bundle()
                                bundleSeeAllgreeting.putInt("param3", Constants.viewpaperposition)
                                frag_seeAllGreeting.arguments = bundleSeeAllgreeting
                                seeAll = true
                                loadFragment(frag_seeAllGreeting,
                                    fragSeeAllgreeting,
                                    fragSeeallGreetingTag,
                                    true)
                            }
                        }
                    }
                }
            }
        })
    }
}
