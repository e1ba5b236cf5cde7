/* Stand-in for the Google Mobile Ads SDK (not served in the form the app calls): no ad server, so every load
 * succeeds, later on the main thread, with a plain placeholder ad (StandInAds), and a shown full-screen ad reports
 * its events as the SDK does. Only the members the app calls. */
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
