/*
 * Contract through which the text control panels push each change to the selected text to the
 * editor, and pull a bitmap used for text colours.
 */
package com.ca.invitation.editingwindow.view

import android.graphics.Bitmap
import android.widget.EditText

interface TextCallbacks {
    fun onNudge(direction: Int)
    fun onTextRotationHorizontal(rotation: Float)
    fun onTextRotationVertical(rotation: Float)
    fun onTextSpacing(letterSpacing: Float)
    fun onTextOpacity(opacityValue: Float)
    fun onTextColor(fontColor: Int)
    fun onRotation(degree: Int)
    fun onTextSize(fontSize: Int)

    fun onTextFont(font: Int, lang: String, fontFolder: String, fontFileName: String)
    fun getBitmapForTextColors():Bitmap
    fun onTextAllignment(type: Int)
    fun onTextStyleChange(type: Int, editText: EditText)
    /**
     * ShadowControlsItemSelectedListener sends all zeros here to remove a shadow.
     */
    fun onTextShadow(shadowX: Float, shadowY: Float, shadowRadius: Float, shadowColor: Int)
    fun shadowOpacityValue(opacity: Int)

}
