/* Stand-in for the Google Mobile Ads SDK (not served in the form the app calls): no ad server, so every load
 * succeeds, later on the main thread, with a plain placeholder ad (StandInAds), and a shown full-screen ad reports
 * its events as the SDK does. Only the members the app calls. */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
