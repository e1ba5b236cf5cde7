/*
 * A smooth scroller with a fixed speed of 5 milliseconds per pixel whatever the screen density, so
 * 200 pixels take one second.
 */
package com.ca.invitation.billing

import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class SliderSmoothScroller (closeItSubscriptionScreen2: SubscriptionScreenNew) :
    LinearSmoothScroller(closeItSubscriptionScreen2) {
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return 5F
    }
}
