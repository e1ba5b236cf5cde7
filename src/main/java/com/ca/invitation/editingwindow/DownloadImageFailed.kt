/*
 * Handles a failed image download by hiding the progress bar and showing a generic error toast.
 */
package com.ca.invitation.editingwindow

import android.util.Log

import com.ca.invitation.R
import com.ca.invitation.utils.Util

internal fun downloadImageFailed(
    activity: EditingActivity
) {
    Log.d("callingApi", "onResponse body null ")
    activity.hideProgressBar()
    Util.showToast(activity, activity.getString(R.string.something_went_wrong))
}
