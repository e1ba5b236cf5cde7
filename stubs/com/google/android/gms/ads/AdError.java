/* Stand-in for the Google Mobile Ads SDK (not served in the form the app calls): no ad server, so every load
 * succeeds, later on the main thread, with a plain placeholder ad (StandInAds), and a shown full-screen ad reports
 * its events as the SDK does. Only the members the app calls. */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + "}";
    }
}
