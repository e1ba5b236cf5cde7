/*
 * Makes every smooth scroll requested through this layout manager run a SliderSmoothScroller aimed
 * at the requested position, so the slider moves at that scroller's fixed, slower speed.
 */
package com.ca.invitation.billing

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SliderLayoutManager(private val closeItSubscriptionScreen1: SubscriptionScreenNew) :
    LinearLayoutManager(closeItSubscriptionScreen1) {
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        val smoothScroller = SliderSmoothScroller(closeItSubscriptionScreen1)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
