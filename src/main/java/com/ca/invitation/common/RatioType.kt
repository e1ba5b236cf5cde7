/*
 * Holds format and ratio names as String constants; each value equals its own name, so a stored or
 * passed string maps back to its constant by exact text match.
 */
package com.ca.invitation.common

object RatioType {
    const val INSTAGRAM_PHOTO: String = "INSTAGRAM_PHOTO"
    const val COVER_PHOTO: String = "COVER_PHOTO"
    const val SHARED_IMAGE: String = "SHARED_IMAGE"
    const val TIMELINE_PHOTO: String = "TIMELINE_PHOTO"
    const val TWITTER_POST: String = "TWITTER_POST"
    const val GOOGLE_POST: String = "GOOGLE_POST"
    const val BACKGROUND_PHOTO: String = "BACKGROUND_PHOTO"
    const val COVER_IMAGE: String = "COVER_IMAGE"
    const val STANDARD_PIN: String = "STANDARD_PIN"
    const val LANDSCAPE: String = "LANDSCAPE"
    const val PORTRAIT: String = "PORTRAIT"
    const val SQUARE: String = "SQUARE"
}
