/*
 * Custom layout that shows one AdMob native ad unless a saved subscription or purchase is found.
 * The constructor inflates the binding, reads a load flag and two ad unit ids from the
 * NativeAdView styleable, and may start loading the first id at once. loadNativeAd builds an
 * AdLoader whose native-ad callback inflates ad_unified, binds the ad into it and swaps it into
 * mainNativeLayout. On failure it retries once with the other id. currentNativeAd keeps the ad on
 * display so the previous one is destroyed when a new one arrives.
 */
package com.ca.invitation.CustomAdView

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ca.invitation.R
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.databinding.ViewNativeAdBinding
import com.ca.invitation.utils.Util
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class AdvanceNativeAdView : ConstraintLayout {

    var rootLayout: ViewNativeAdBinding
    var adstate = false
    var defaultLoad = false

    var nativeCounter = 0

    var currentNativeAd: NativeAd? = null

    /**
     * These resource defaults are replaced in the constructor by the styleable attributes whenever
     * the user is not subscribed.
     */
    var ad_ID_1: String = context.getString(R.string.nativeid_1)
    var ad_ID_2: String = context.getString(R.string.nativeid_2)
    var default_ad_ID: String = context.getString(R.string.nativeid_1)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        rootLayout = ViewNativeAdBinding.inflate(
            LayoutInflater.from(context), this, true
        )

        if (GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
            rootLayout.mainNativeLayout.visibility = GONE
        } else {
            // Visibility is only switched on here; when the preference is false the layout keeps
            // the visibility the inflated XML gives it.
            if (Util.getSharedPrefBoolean(context, "show_nativead_key")) {
                rootLayout.mainNativeLayout.visibility = VISIBLE
            }
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.NativeAdView, defStyleAttr, 0)
            defaultLoad = typedArray.getBoolean(0, true)
            // Both id attributes must be set in the layout XML, since the !! throws on a missing
            // string.
            ad_ID_1 = typedArray.getString(1)!!
            ad_ID_2 = typedArray.getString(2)!!

            if (defaultLoad) {
                loadNativeAd(ad_ID_1)
            }
            typedArray.recycle()
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun loadNativeAd(nativeAdId: String) {
        // When this preference is false the whole method does nothing and no request is sent.
        if (Util.getSharedPrefBoolean(context, "show_nativead_key")) {
            default_ad_ID = nativeAdId
            val builder = AdLoader.Builder(context, default_ad_ID)
                .forNativeAd { unifiedNativeAd ->
                    val adView = inflate(context, R.layout.ad_unified, null) as NativeAdView
                    populateUnifiedNativeAdView(unifiedNativeAd, adView)
                    rootLayout.mainNativeLayout.removeAllViews()
                    rootLayout.mainNativeLayout.addView(adView)
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.e("nativead", "fail--$loadAdError")
                        // Retry once with the other ad unit id
                        if (nativeCounter == 0) {
                            nativeCounter++
                            default_ad_ID = if (nativeAdId == ad_ID_1) ad_ID_2 else ad_ID_1
                            loadNativeAd(default_ad_ID)
                        }
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        Log.e("nativead", "isloaded")
                    }
                })

            val adLoader = builder.build()
            adLoader.loadAd(AdManagerAdRequest.Builder().build())
        }
    }

    private fun populateUnifiedNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        // Destroying the previous ad before storing the new one means the view holds and releases
        // only one NativeAd at a time.
        currentNativeAd?.let { it.destroy() }
        currentNativeAd = nativeAd

        // The media view is attached before setNativeAd so the SDK can bind the ad's media to it
        // when the ad is registered.
        adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media)
        adView.setNativeAd(nativeAd)
    }
}
