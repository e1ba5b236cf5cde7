/*
 * Custom layout that hosts an adaptive anchored AdMob banner and forwards taps on its close button
 * to callBack. Outside the layout preview, a true purchaseKey preference hides the banner.
 * Otherwise the constructor reads two ad unit ids and a load flag from the BannerAdView styleable
 * and may load the first id. loadBanner creates a fresh AdView on each call and swaps it into
 * adslayout. Its listener retries once with the other id and sets isBannerLoaded once the banner
 * loads or the retry also fails, after which later loadBanner calls do nothing.
 */
package com.ca.invitation.CustomAdView

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ca.invitation.R
import com.ca.invitation.common.Constants
import com.ca.invitation.databinding.ViewBannerAdBinding
import com.ca.invitation.utils.Util
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class BannerAdView : ConstraintLayout {

    /**
     * Set by the host; while it is null, a tap on the close button does nothing.
     */
    var callBack: BannerAdCallbacks? = null
    var rootLayout: ViewBannerAdBinding
    var adstate = false
    var defaultLoad = false
    lateinit var adView: AdView
    var isBannerLoaded = false

    var bannerCounter = 0

    var ad_ID_1: String = context.getString(R.string.bannerid_1)
    var ad_ID_2: String = context.getString(R.string.bannerid_2)
    var default_ad_ID: String = context.getString(R.string.bannerid_1)


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        rootLayout = ViewBannerAdBinding.inflate(
            LayoutInflater.from(context), this, true
        )

        rootLayout.crossbannerAd.setOnClickListener {
            callBack?.onCrossBannerBtn()
        }

        // Skips preferences and ad loading in the layout editor preview, where the view only needs
        // to draw.
        if (!isInEditMode) {
            if (Util.getSharedPrefBoolean(context, "purchaseKey")) {
                rootLayout.mainBannerLayout.visibility = GONE
            } else {
                val typedArray =
                    context.obtainStyledAttributes(attrs, R.styleable.BannerAdView, defStyleAttr, 0)
                // The attribute indices differ from the native view: index 2 is the load flag and
                // 0 and 1 are the ids. Both ids must be present for the !! to pass.
                defaultLoad = typedArray.getBoolean(2, true)
                ad_ID_1 = typedArray.getString(0)!!
                ad_ID_2 = typedArray.getString(1)!!

                if (defaultLoad) {
                    loadBanner(ad_ID_1)
                }
                typedArray.recycle()
            }
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun loadBanner(bannerAdId: String) {
        // isBannerLoaded makes loading one-shot: once it is true, calls return without touching
        // the layout.
        if (Util.getSharedPrefBoolean(context, "show_bannerad_key") && !isBannerLoaded) {
            rootLayout.mainBannerLayout.visibility = VISIBLE

            // A new AdView replaces any earlier one in adslayout, so only one banner is attached
            // at a time.
            adView = AdView(context)
            default_ad_ID = bannerAdId
            adView.adUnitId = default_ad_ID
            adView.setAdSize(adSize)
            rootLayout.adslayout.removeAllViews()
            rootLayout.adslayout.addView(adView)

            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)

            adView.adListener = object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Retry once with the other ad unit id, then give up
                    if (bannerCounter == 0) {
                        bannerCounter++
                        default_ad_ID = if (bannerAdId == ad_ID_1) ad_ID_2 else ad_ID_1
                        loadBanner(default_ad_ID)
                    } else {
                        isBannerLoaded = true
                    }
                    // This is logged after the switch, so on a first failure it shows the fallback
                    // id.
                    Log.d("bannerad2", "onAdFailedToLoad -- ${loadAdError.responseInfo}--$default_ad_ID")
                }

                override fun onAdLoaded() {
                    Log.d("bannerad2", "onAdLoadedaa")
                    isBannerLoaded = true
                }

                override fun onAdOpened() {
                    Log.d("bannerad2", "onAdOpened")
                }

                override fun onAdClicked() {
                    Log.d("bannerad2", "onAdClicked")
                }

                override fun onAdClosed() {
                    Log.d("bannerad2", "onAdClosed")
                }
            }
        }
    }

    private val adSize: AdSize
        get() {
            val density = Constants.screendensity
            // Divides the stored screen width by density and truncates; e.g. 1080 / 2.625 gives
            // 411. That width lets the SDK choose a banner height for the current orientation.
            val adWidth = (Constants.screenwidth / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
        }
}
