/* Stand-in for Google User Messaging Platform (not served): no consent server, so no form is ever required;
 * the update answers "not required" on the main thread and ads may be requested. Only the members the app calls. */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
