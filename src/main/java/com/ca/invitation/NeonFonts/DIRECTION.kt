/*
 * Gradient directions, each carrying an angle in degrees, in 45-degree steps around the circle.
 */
package com.ca.invitation.NeonFonts

enum class DIRECTION(var angle: Int) {
    LEFT(0), TOP(
        90
    ),
    RIGHT(180), BOTTOM(270), DIALOGNAL_LEFT(45), DIALOGNAL_RIGHT(
        135
    ),
    DIALOGNAL_LEFT_REVERSE(225), DIALOGNAL_RIGHT_REVERSE(315)
}
