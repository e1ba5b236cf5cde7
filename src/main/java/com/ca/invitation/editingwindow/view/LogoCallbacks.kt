/*
 * Callback set for logo editing controls: integer adjustments, a chosen color, a request to open
 * the picker and a bitmap source for sampling.
 */
package com.ca.invitation.editingwindow.view

import android.graphics.Bitmap

interface LogoCallbacks {
    fun onLogoFlip(value: Int)
    fun onLogoOpacity(value: Int)
    fun onLogoSize(value: Int)
    fun onLogoColor(color: Int)
    fun onOverlay(value: Int)
    fun colorPickerLogo()
    fun onNudge(value: Int)
    fun getBitmapForLogoColors(): Bitmap?
    fun onRotation(value: Int)
}
