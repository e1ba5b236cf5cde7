/*
 * Waits for the activity's background view to lay out, then loads the image at the given path into
 * it with Glide, center-cropped and without disk caching. It also records that path on the
 * activity.
 */
package com.ca.invitation.editingwindow

import android.util.Log
import android.view.ViewTreeObserver
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class BackgroundLayoutListener(
    private val activity: EditingActivity,
    private val bgPath: String
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Unregistering itself first makes the load run on the first layout pass only.
        activity.bgimg!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
        activity.bgimg!!.viewTreeObserver.removeOnGlobalLayoutListener {}
        Log.e("backgrounds", "frombackgrounds")
        try {
            Glide.with(activity)
                .load(bgPath)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(activity.bgimg!!)
            activity.fromTemp = false
        } catch (e: Error) {
            e.printStackTrace()
        }
        activity.jsonbgPath = bgPath
    }
}
