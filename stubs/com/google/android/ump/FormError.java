/* Stand-in for Google User Messaging Platform (not served): no consent server, so no form is ever required;
 * the update answers "not required" on the main thread and ads may be requested. Only the members the app calls. */
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
