/*
 * Single-method callback that hands a CustomNeonView to its implementer through clickDown.
 */
package com.ca.invitation.NeonFonts

interface NeonFontCallBack {
    fun clickDown(mView: CustomNeonView)
}
