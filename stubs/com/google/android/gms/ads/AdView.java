/* Stand-in for the Google Mobile Ads SDK (not served in the form the app calls): no ad server, so every load
 * succeeds, later on the main thread, with a plain placeholder ad (StandInAds), and a shown full-screen ad reports
 * its events as the SDK does. Only the members the app calls. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Shows the placeholder banner at the requested size, then tells the listener it loaded. */
    public void loadAd(AdRequest request) {
        StandInAds.later(() -> {
            removeAllViews();
            float density = getResources().getDisplayMetrics().density;
            int height = adSize == null ? LayoutParams.WRAP_CONTENT : (int) (adSize.getHeight() * density);
            addView(StandInAds.placeholder(getContext(), Color.rgb(230, 120, 30)),
                    new LayoutParams(LayoutParams.MATCH_PARENT, height));
            if (adListener != null) adListener.onAdLoaded();
        });
    }
}
