/*
 * Pairs an int image id with a name; NeonsFontAdapter passes the name on when an item opens.
 */
package com.ca.invitation.NeonFonts

data class NeonSpecialModel(
    var drawable_image : Int,
    var name: String
)
