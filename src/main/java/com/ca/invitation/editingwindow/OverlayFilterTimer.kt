/*
 * After a 200 ms countdown, applies the given filter to the activity's image view, and does
 * nothing when the filter is null.
 */
package com.ca.invitation.editingwindow

import android.os.CountDownTimer
import com.zomato.photofilters.imageprocessors.Filter

class OverlayFilterTimer(private val filter: Filter?, private val activity: EditingActivity) :
    CountDownTimer(200, 1) {

    override fun onFinish() {
        filter?.let { activity.setFiltertoImageView(it) }
    }

    override fun onTick(millisUntilFinished: Long) {
    }

}
