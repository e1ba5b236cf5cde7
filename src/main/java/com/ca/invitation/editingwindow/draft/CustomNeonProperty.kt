/*
 * Plain mutable record of one neon text element's position, text, font, shadow, stroke, gradient,
 * rotation and lock settings, with every field given a default.
 */
package com.ca.invitation.editingwindow.draft

class CustomNeonProperty {
    var isVisible = 0
    var x = 100f
    var y = 100f
    var zIndex = 0
    var text = ""
    var textSize = 0
    var font_name = ""
    var textAlpha = 1.0f
    var shadowRadius = 0f
    var shadowDx = 0f
    var shadowDy = 0f
    var isShadowApplied: Boolean = false
    var isStrokeApplied: Boolean = false
    var shadowColor = 0
    var solidColor = 0
    var gradientDirection = 0
    var rotationAngle: Int = 0
    var rotationAngleY: Int = 0
    var rotationAngleX: Int = 0
    var shadowOpacity = 255
    var stroke_width = 0
    var stroke_color = 0
    /**
     * The only nullable field, starting as null, so code that reads the gradient colors must
     * handle its absence.
     */
    var colors: IntArray? = null
    var isGradientApplied: Boolean = false
    var isLock: Boolean = false
    var itemValue: String = ""
    var imageId: String = ""
}
