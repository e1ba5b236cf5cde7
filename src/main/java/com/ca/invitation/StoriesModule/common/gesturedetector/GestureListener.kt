/*
 * Callback contract that receives single-tap and long-press touch events.
 */
package com.ca.invitation.StoriesModule.common.gesturedetector

import android.view.MotionEvent

interface GestureListener {
    fun onSingleTapOccurred(e: MotionEvent)
    fun onLongPressOccurred(e: MotionEvent)
}
