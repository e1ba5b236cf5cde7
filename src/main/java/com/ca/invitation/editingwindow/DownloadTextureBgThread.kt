/*
 * Background thread that posts a texture selection for position to the UI thread and redraws
 * bgimg; errors inside the posted block escape this catch.
 */
package com.ca.invitation.editingwindow

class DownloadTextureBgThread(
    private val activity: EditingActivity,
    private val position: Int
):Thread() {
    override fun run() {
        super.run()
        try {
            activity.runOnUiThread {
                activity.onTextureItemClick(position)
                activity.bgimg?.invalidate()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

}
