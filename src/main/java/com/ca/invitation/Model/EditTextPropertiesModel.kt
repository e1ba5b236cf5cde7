/*
 * Holds per-text-field style settings: alignment, shadow alpha and shadow toggle.
 */
package com.ca.invitation.Model

class EditTextPropertiesModel(
    val editText_id: Int?,
    val shadowalpha: Int = 255,
    var isTextShadowApplied: Boolean = true,
    var textAlign: Int = 2
)
