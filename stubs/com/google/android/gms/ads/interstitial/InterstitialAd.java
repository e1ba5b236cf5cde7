/* Stand-in for the Google Mobile Ads SDK (not served in the form the app calls): no ad server, so every load
 * succeeds, later on the main thread, with a plain placeholder ad (StandInAds), and a shown full-screen ad reports
 * its events as the SDK does. Only the members the app calls. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StandInAds;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        StandInAds.later(() -> callback.onAdLoaded(new InterstitialAd() {
        }));
    }

    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        StandInAds.showFullScreen(activity, callback, null);
    }
}
