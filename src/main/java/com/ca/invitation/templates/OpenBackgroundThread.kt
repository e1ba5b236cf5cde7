/*
 * Thread whose only work is posting openBackground to the activity's UI thread, so openBackground
 * runs there, not on this thread.
 */
package com.ca.invitation.templates

internal class OpenBackgroundThread(private val activity: TemplatesMainActivity): Thread() {
    override fun run() {
        super.run()
        try {
            activity.runOnUiThread {
               activity.openBackground()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
