/*
 * Passes the activity's file, when it exists, to openCropper twice with the flag true.
 */
package com.ca.invitation.templates

fun TemplatesMainActivity.openTakenPicture() {
    if (file != null && file!!.exists()) {
        openCropper(null, file!!, file!!, true)
    }
}
