/*
 * Adapts Android's gesture callbacks to a GestureListener, reporting a shown press as a long press
 * and a tap-up as a single tap.
 */
package com.ca.invitation.StoriesModule.common.gesturedetector

import android.view.GestureDetector
import android.view.MotionEvent

class MiGestureDetector(
    private val mGestureListener: GestureListener
) : GestureDetector.SimpleOnGestureListener() {

    override fun onShowPress(e: MotionEvent) {
        // Notify long press occurred
        mGestureListener.onLongPressOccurred(e)
        super.onShowPress(e)
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // Notify single tap occurred
        mGestureListener.onSingleTapOccurred(e)
        // Returns the superclass default, false, so the tap is not marked as consumed.
        return super.onSingleTapUp(e)
    }
}
