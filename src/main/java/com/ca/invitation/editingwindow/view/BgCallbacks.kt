/*
 * Declares the events a background picker reports to its host: solid color or image by position,
 * none, a gradient, color-code entry and completion.
 */
package com.ca.invitation.editingwindow.view

import android.graphics.Bitmap

interface BgCallbacks {
    fun onBackgroundColor(color: Int, position: Int)
    fun onBackgroundImage(position: Int)
    fun onBgNone()
    fun onBackgroundGradient(startColor: Int, endColor: Int, angleDegree: Int)
    fun onDoneClick()
    fun onAddColorCodeForBackground()
    fun onAddColorCodeForStartColor()
    fun onAddColorCodeForEndColor()
    fun getBitmapForBackgroundColors(): Bitmap?
}
