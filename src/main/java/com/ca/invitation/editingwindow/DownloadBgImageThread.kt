/*
 * Posts a background item click for catName and position to the UI thread, then redraws bgimg if
 * present; the catch sees only failures to post, not errors inside the posted block.
 */
package com.ca.invitation.editingwindow

class DownloadBgImageThread(
    private val activity: EditingActivity,
    private val catName: String,
    private val position: Int
): Thread(){
    override fun run() {
        super.run()
        try {
            activity.runOnUiThread {
                activity.onBgItemClick(catName, position)
                activity.bgimg?.invalidate()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
