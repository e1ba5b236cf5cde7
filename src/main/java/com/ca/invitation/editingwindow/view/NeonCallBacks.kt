/*
 * Callback set for editing a neon text view: delete, edit, duplicate, flips, rotation, opacity,
 * size, color and nudge, with the affected view passed where needed.
 */
package com.ca.invitation.editingwindow.view

import android.view.View
import com.ca.invitation.NeonFonts.CustomNeonView

interface NeonCallBacks {

    fun onNeonDelete(text: View, aBoolean: Boolean)
    fun onEditTextneon(editText: View)
    fun onDuplicateNeon()
    fun onNeonFlipH()
    fun onNeonFlipV()
    fun onNeonRotation(rotationDegree: Int, view: View)
    fun onNeonOpacity(opacityValue: Float, currentEditText: CustomNeonView)
    fun onNeonTextSize(fontSize: Int)
    fun onNeonColor(neonColor: Int)
    fun onNudge(value: Int)

}
