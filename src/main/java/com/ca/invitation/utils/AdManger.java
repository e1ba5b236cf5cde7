/*
 * Keeps at most one interstitial ad and one rewarded ad in static fields shared by the whole app.
 * A load does nothing while an ad of that kind is held or while its shared-preference switch is
 * off. After a failed load, the counter moves to the second unit and the load is retried once. A
 * show takes the held ad and clears the field first, so each ad is shown at most once. A dismissal
 * resets the counter and starts the next load before the screen's callback runs.
 */
package com.ca.invitation.utils;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ca.invitation.App;
import com.ca.invitation.common.Constants;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Loads and shows the interstitial and rewarded ads. Each load tries the first ad unit, then once
 * the second; the screens learn what happened through the two callback interfaces.
 */
public class AdManger {
    private static final String TAG = "AdManger";
    /**
     * Set true when an interstitial loads and false when showInterstitial takes it, alongside
     * interstitialAd itself.
     */
    public static boolean isInterstialLoaded = false;
    /**
     * True from the moment either ad appears until it is dismissed or fails to show.
     */
    public static boolean anyAdShowing = false;
    /**
     * Chooses the ad unit: 0 means the first unit and any other value the second. For example,
     * from 0 the first unit fails, the test sees 0, the counter becomes 1 and the second unit is
     * tried. If that fails too, the test sees 1, the counter becomes 2 and loading stops until a
     * dismissal or the setter resets it.
     */
    public static int loadCounterInterstitial = 0;
    public static int loadCounterRewarded = 0;
    private static InterstitialAd interstitialAd;
    private static RewardedAd rewardedAd;

    public interface CallBackInterstitial {
        void interstitialDismissedFullScreenContent();

        void interstitialFailedToShowFullScreenContent(AdError adError);

        void interstitialShowedFullScreenContent();
    }

    public interface CallRewardedAd {
        void rewardedAdUserEarnedReward(RewardItem rewardItem);

        boolean rewardedAdDismissedFullScreenContent();

        void rewardedAdFailedToShowFullScreenContent(AdError adError);

        void rewardedAdShowedFullScreenContent();
    }

    public static boolean isInterstialLoaded() {
        return isInterstialLoaded;
    }

    public static boolean isRewardedAdLoaded() {
        return rewardedAd != null;
    }

    public static void setLoadCounterInterstitial(int counter) {
        loadCounterInterstitial = counter;
    }

    public static void setLoadCounterRewarded(int counter) {
        loadCounterRewarded = counter;
    }

    public static void loadInterstitialAd() {
        if (interstitialAd != null || !Util.getSharedPrefBoolean(App.context, "show_interstitialad_key")) return;
        String adUnitId = loadCounterInterstitial == 0 ? Constants.INSTANCE.getINTERSTITIAL_AD_ID_1() : Constants.INSTANCE.getINTERSTITIAL_AD_ID_2();
        InterstitialAd.load(App.context, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                isInterstialLoaded = true;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.d(TAG, "interstitial failed to load: " + error);
                // The post-increment compares the old value, so only the first failure retries,
                // using the second unit.
                if (loadCounterInterstitial++ == 0) loadInterstitialAd();
            }
        });
    }

    public static void loadRewardedAd() {
        if (rewardedAd != null || !Util.getSharedPrefBoolean(App.context, "show_rewardedad_key")) return;
        String adUnitId = loadCounterRewarded == 0 ? Constants.INSTANCE.getREWARDED_VIDEO_AD_ID_1() : Constants.INSTANCE.getREWARDED_VIDEO_AD_ID_2();
        RewardedAd.load(App.context, adUnitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.d(TAG, "rewarded failed to load: " + error);
                // The same single retry as the interstitial: the retry reads the bumped counter
                // and uses the second unit.
                if (loadCounterRewarded++ == 0) loadRewardedAd();
            }
        });
    }

    /** Without a loaded ad the screen goes on as if the ad had been closed. */
    public static void showInterstitial(Activity activity, CallBackInterstitial callback) {
        // Copied to a local so the static field can be cleared before the show; the callbacks
        // below act on this instance.
        InterstitialAd ad = interstitialAd;
        if (ad == null) {
            // With no ad loaded, the dismissal callback runs at once, synchronously, and no load
            // is started here.
            callback.interstitialDismissedFullScreenContent();
            return;
        }
        interstitialAd = null;
        isInterstialLoaded = false;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                anyAdShowing = true;
                callback.interstitialShowedFullScreenContent();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                anyAdShowing = false;
                // A failed show starts no reload; the next ad comes only from a later
                // loadInterstitialAd call.
                callback.interstitialFailedToShowFullScreenContent(adError);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                anyAdShowing = false;
                // Reset before reloading, so the next ad is requested from the first unit again.
                loadCounterInterstitial = 0;
                loadInterstitialAd();
                // The reload starts before the screen hears of the dismissal, so the screen's code
                // runs with a load already under way.
                callback.interstitialDismissedFullScreenContent();
            }
        });
        ad.show(activity);
    }

    public static void showRewardedAd(Activity activity, CallRewardedAd callback) {
        // a reward counts for the ad it was earned in only
        Constants.INSTANCE.setRewardItemEarn(false);
        RewardedAd ad = rewardedAd;
        if (ad == null) {
            // The boolean the callback returns is ignored, and a screen waiting for a reward gets
            // only this dismissal.
            callback.rewardedAdDismissedFullScreenContent();
            return;
        }
        rewardedAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                anyAdShowing = true;
                callback.rewardedAdShowedFullScreenContent();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                anyAdShowing = false;
                callback.rewardedAdFailedToShowFullScreenContent(adError);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                anyAdShowing = false;
                loadCounterRewarded = 0;
                loadRewardedAd();
                callback.rewardedAdDismissedFullScreenContent();
            }
        });
        // The reward listener forwards the RewardItem to the screen, while the dismissal arrives
        // separately through the content callback above.
        ad.show(activity, callback::rewardedAdUserEarnedReward);
    }
}
