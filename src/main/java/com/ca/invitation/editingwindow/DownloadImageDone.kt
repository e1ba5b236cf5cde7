/*
 * Saves the downloaded path on the activity, hands it to onStickerResult, then hides the progress
 * bar.
 */
package com.ca.invitation.editingwindow

import android.util.Log

internal fun downloadImageDone(
    activity: EditingActivity,
    download: String
) {
    activity.currentPhotoPath = download
    Log.e("download", "done$download")
    activity.onStickerResult(activity.currentPhotoPath!!)
    activity.hideProgressBar()
}
