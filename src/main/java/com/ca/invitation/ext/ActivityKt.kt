/*
 * Drops focus from whichever view holds it, and does nothing when none does.
 */
package com.ca.invitation.ext

import android.app.Activity

fun Activity.clearCurrentFocus() {
    if (currentFocus != null)
        currentFocus!!.clearFocus()
}
