/* Stand-in for the Google Mobile Ads SDK (not served in the form the app calls): no ad server, so every load
 * reports "no fill" on the main thread and nothing is ever shown. Only the members the app calls. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    public String getResponseInfo() {
        return null;
    }

    /** Runs the failure callback as the SDK does: later, on the main thread. */
    public static void noFill(java.util.function.Consumer<LoadAdError> callback) {
        LoadAdError error = new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad server: no fill");
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(error));
    }
}
