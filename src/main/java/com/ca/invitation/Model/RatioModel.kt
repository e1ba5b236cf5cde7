/*
 * Builds a preset canvas format from a type key. The constructor's when block matches type against
 * twelve string cases and fills in the display name, pixel size, ratio label, short name and three
 * resource ids for the chosen case. The init block reads string resources through App.context, so
 * that context must be set before any RatioModel is created. All properties are vars with empty or
 * zero defaults, so a key that matches no case keeps those defaults.
 */
package com.ca.invitation.Model

import com.ca.invitation.App
import com.ca.invitation.R

/**
 * With no argument the type is BACKGROUND_PHOTO, giving 1080x270. Reassigning type later does not
 * rerun init, so the other fields keep the values of the original key.
 */
class RatioModel(var type: String = "BACKGROUND_PHOTO") {
    /**
     * Resolved with resources.getString during construction, so the text follows the configuration
     * active at that moment.
     */
    var englishName = ""
    var name = ""
    /**
     * A hand-written label, not computed from width and height, so edit both together; e.g.
     * 1280x672 gives 1280/672 ≈ 1.905 = 40/21.
     */
    var ratio = ""
    var width = 0
    var height = 0
    /**
     * iconId, colorId and notSelectedBackgroundId hold R resource ids; 0 stays when no case
     * matched, which is not a usable resource id.
     */
    var iconId = 0
    var colorId = 0
    var notSelectedBackgroundId = 0

    init {
        // String when uses exact, case-sensitive equality and has no else branch, so "square" or
        // an empty string leaves every field at its default.
        when (type) {
            "BACKGROUND_PHOTO" -> {
                englishName = App.context.resources.getString(R.string.background_nphoto)
                width = 1080
                height = 270
                ratio = "4:1"
                iconId = R.drawable.linkedin_icon
                colorId = R.color.linkedIn_color
                notSelectedBackgroundId = R.drawable.linkedin_not_selected
                name = "bgphoto"
            }
            "INSTAGRAM_PHOTO" -> {
                englishName = App.context.resources.getString(R.string.instagram_nphoto)
                width = 1280
                height = 1280
                ratio = "1:1"
                iconId = R.drawable.instagram_icon
                colorId = R.color.insta_color_red_orange
                notSelectedBackgroundId = R.drawable.instagram_not_selected
                name = "instaphoto"
            }
            "COVER_PHOTO" -> {
                englishName = App.context.resources.getString(R.string.cover_photo)
                width = 1080
                height = 411
                // This label only approximates the size: 1080/411 ≈ 2.628 and 205/78 ≈ 2.628.
                ratio = "205:78"
                iconId = R.drawable.facebook_icon
                colorId = R.color.fb_color
                notSelectedBackgroundId = R.drawable.facebook_not_selected
                name = "coverphoto"
            }
            "TIMELINE_PHOTO" -> {
                englishName = App.context.resources.getString(R.string.timeline_photo)
                width = 1280
                height = 640
                ratio = "2:1"
                iconId = R.drawable.twitter_icon
                colorId = R.color.twitter_color
                notSelectedBackgroundId = R.drawable.twitter_not_selected
                name = "timeline"
            }
            "STANDARD_PIN" -> {
                englishName = App.context.resources.getString(R.string.standard_pin)
                width = 1080
                height = 1620
                ratio = "2:3"
                iconId = R.drawable.pinterest_icon
                colorId = R.color.pinterest_color
                notSelectedBackgroundId = R.drawable.pinterest_not_selected
                name = "standpin"
            }
            "COVER_IMAGE" -> {
                englishName = App.context.resources.getString(R.string.cover_image)
                width = 1582
                height = 791
                ratio = "2:1"
                // Uses the same icon, color and unselected drawable as BACKGROUND_PHOTO; only the
                // size, ratio and name differ.
                iconId = R.drawable.linkedin_icon
                colorId = R.color.linkedIn_color
                notSelectedBackgroundId = R.drawable.linkedin_not_selected
                name = "coverimage"
            }
            "SHARED_IMAGE" -> {
                englishName = App.context.resources.getString(R.string.shared_image)
                width = 1280
                height = 672
                ratio = "40:21"
                iconId = R.drawable.facebook_icon
                colorId = R.color.fb_color
                notSelectedBackgroundId = R.drawable.facebook_not_selected
                name = "shareimg"
            }
            "TWITTER_POST" -> {
                englishName = App.context.resources.getString(R.string.twitter_post)
                // Same size and ratio as STANDARD_PIN (1080x1620, 2:3).
                width = 1080
                height = 1620
                ratio = "2:3"
                iconId = R.drawable.twitter_icon
                colorId = R.color.twitter_color
                notSelectedBackgroundId = R.drawable.twitter_not_selected
                name = "twitpost"
            }
            "GOOGLE_POST" -> {
                englishName = App.context.resources.getString(R.string.google_post)
                width = 1080
                height = 810
                ratio = "4:3"
                iconId = R.drawable.google_post_icon
                colorId = R.color.google_post_color
                notSelectedBackgroundId = R.drawable.google_post_not_selected
                name = "googpost"
            }
            "PORTRAIT" -> {
                englishName = App.context.resources.getString(R.string.portrait)
                width = 2000
                height = 2828
                // 2828/2000 = 1.414, matching the label; LANDSCAPE swaps the two sides.
                ratio = "1:1.414"
                iconId = R.drawable.portrait_icon
                colorId = R.color.colorpink
                notSelectedBackgroundId = R.drawable.portrait_notselected
                // Capitalized, unlike the lower-case names above, so any exact comparison must
                // match this case.
                name = "Portrait"
            }
            "LANDSCAPE" -> {
                englishName = App.context.resources.getString(R.string.landscape)
                width = 2828
                height = 2000
                ratio = "1.414:1"
                iconId = R.drawable.landscape_icon
                colorId = R.color.colorpink
                // LANDSCAPE and SQUARE reuse PORTRAIT's colorpink and portrait_notselected
                // resources.
                notSelectedBackgroundId = R.drawable.portrait_notselected
                name = "Landscape"
            }
            "SQUARE" -> {
                englishName = App.context.resources.getString(R.string.square)
                width = 2000
                height = 2000
                ratio = "1:1"
                iconId = R.drawable.square_icon
                colorId = R.color.colorpink
                notSelectedBackgroundId = R.drawable.portrait_notselected
                name = "Square"
            }
        }
    }
}
