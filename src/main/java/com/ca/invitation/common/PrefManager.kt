/*
 * Wraps SharedPreferences to keep per-install flags and counters: first-launch and onboarding
 * state, rating and showcase flags, launch and banner counts, an offer time string and a tag list.
 * Each instance opens the file named by PREF_NAME in private mode and keeps one editor from init,
 * and every setter writes through that editor and commits at once. The companion offers static
 * helpers: isSaved and setSaved use a cached handle to the same file. setSelect and getSelect go
 * to the app's default preferences file instead, so that value lives apart from the rest.
 */
package com.ca.invitation.common

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

class PrefManager(_context: Context) {
    /**
     * 0 matches Context.MODE_PRIVATE; it is read only once, in init, so changing it later has no
     * effect.
     */
    var PRIVATE_MODE: Int = 0
    var _context: Context

    var pref: SharedPreferences
    /**
     * One editor is reused for every write; commit() saves synchronously on the calling thread,
     * and its boolean result is ignored.
     */
    var editor: SharedPreferences.Editor


    /**
     * Defaults to true, so a fresh install reads as a first launch until setFirstTimeLaunch(false)
     * is stored.
     */
    val isFirstTimeLaunch: Boolean
        get() = pref.getBoolean(IS_FIRST_TIME_LAUNCH, true)


    fun setFirstTimeLaunch(isFirstTime: Boolean) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime)
        editor.commit()
    }

    val isFirstActivity: Boolean
        get() = pref.getBoolean(IS_FIRST_ACTIVITY, true)


    fun setFirstActivity(isFirstTime: Boolean) {
        editor.putBoolean(IS_FIRST_ACTIVITY, isFirstTime)
        editor.commit()
    }

    fun getShowCrossProm(): Boolean {
        return pref.getBoolean(IS_BANNER_SHOW, true)
    }


    fun setShowCrossProm(isFirstTime: Boolean) {
        editor.putBoolean(IS_BANNER_SHOW, isFirstTime)
        editor.commit()
    }


    var layerDialog: Boolean
        get() = pref.getBoolean(PREF_LAYER, false)
        set(layerDialog) {
            editor.putBoolean(PREF_LAYER, layerDialog)
            editor.commit()
        }


    var isMigrate: Boolean
        get() = pref.getBoolean(IS_MIRATE, false)
        set(isMigrate) {
            editor.putBoolean(IS_MIRATE, isMigrate)
            editor.commit()
        }


    fun setRating(isRated: Boolean) {
        editor.putBoolean(IS_RATED, isRated)
        editor.commit()
    }

    fun setTime(time: String) {
        editor.putString(OFFER_TIME, time)
        editor.commit()
    }

    /**
     * When nothing was saved, this returns the four-letter text "null", not a Kotlin null, so
     * callers have to compare against that string.
     */
    val getTime: String
        get() = pref.getString(OFFER_TIME, "null").toString()


    val isRated: Boolean
        get() = pref.getBoolean(IS_RATED, false)


    fun getApplaunchNumber(): Int {
        return pref.getInt(SECOND_LAUNCH, 0)
    }

    fun setApplaunchNumber(isFirstTime: Int) {
        editor.putInt(SECOND_LAUNCH, isFirstTime)
        editor.commit()
    }

    var rsvpCount: Int
        get() = pref.getInt(RSVP_COUNT, 0)
        set(isFirstTime) {
            editor.putInt(RSVP_COUNT, isFirstTime)
            editor.commit()
        }

    var bannerNumber: Int
        get() = pref.getInt(BANNER_SHOW, 0)
        set(isFirstTime) {
            editor.putInt(BANNER_SHOW, isFirstTime)
            editor.commit()
        }


    fun setShowCase(isShowCased: Boolean) {
        editor.putBoolean(IS_SHOW_CASED, isShowCased)
        editor.commit()
    }

    val isShowCased: Boolean
        get() = pref.getBoolean(IS_SHOW_CASED, false)


    fun setShowCaseFirst(isShowCasedFirst: Boolean) {
        editor.putBoolean(IS_SHOW_CASED_FIRST, isShowCasedFirst)
        editor.commit()
    }


    val isShowCasedFirst: Boolean
        get() = pref.getBoolean(IS_SHOW_CASED_FIRST, true)


    fun setDoubleTapGuide(isDoubleTapped: Boolean) {
        editor.putBoolean(IS_DOUBLE_TAPPED, isDoubleTapped)
        // Recording the double-tap guide also clears the first showcase flag in the same commit,
        // so isShowCasedFirst then reads false.
        editor.putBoolean(IS_SHOW_CASED_FIRST, false)
        editor.commit()
    }


    fun isDoubleTapped(): Boolean {
        // Uses a literal key whose text equals IS_DOUBLE_TAPPED, so it reads what
        // setDoubleTapGuide writes.
        return pref.getBoolean("IS_DOUBLE_TAPPED", false)
    }


    fun setTutorial(tutorial: Boolean) {
        editor.putBoolean(TUTORIAL, tutorial)
        editor.commit()
    }


    fun tutorial(): Boolean {
        return pref.getBoolean(TUTORIAL, true)
    }


    var isHideNewHighlighter: Boolean
        get() = pref.getBoolean(HIDE_NEW_HIGHLIGHTER, false)
        set(isHideNewHighlighter) {
            editor.putBoolean(HIDE_NEW_HIGHLIGHTER, isHideNewHighlighter)
            editor.commit()
        }


    fun isLikedOnInstagram(): Boolean {
        return pref.getBoolean(FREE_BY_INSTAGRAM, false)
    }


    fun setLikedOnInstagram(isLikedOnInstagram: Boolean) {
        editor.putBoolean(FREE_BY_INSTAGRAM, isLikedOnInstagram)
        editor.commit()
    }

    /**
     * Unset tags read back as a single space, so an isEmpty check on the result is false on a
     * fresh install.
     */
    var tags: String
        get() = pref.getString(TAGS_LIST, " ").toString()
        set(list) {
            editor.putString(TAGS_LIST, list)
            editor.commit()
        }

    companion object {
        // Shared preferences file name
        private const val PREF_NAME = "LOGOMAKER"
        private const val IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch"
        private const val IS_FIRST_ACTIVITY = "IsFirstActivity"
        private const val IS_BANNER_SHOW = "IsBannerShow"
        private const val PREF_LAYER = "PREF_LAYER"
        private const val IS_MIRATE = "IS_MIRATE"
        private const val IS_RATED = "IS_RATED"
        private const val SHOW_ADS = "SHOW_ADS"
        private const val SECOND_LAUNCH = "SecondTimeLaunch"
        private const val RSVP_COUNT = "rsvpCount"
        private const val BANNER_SHOW = "bannerShow"
        private const val IS_SHOW_CASED = "IS_SHOW_CASED"
        private const val IS_SHOW_CASED_FIRST = "IS_SHOW_CASED_FIRST"
        private const val IS_DOUBLE_TAPPED = "IS_DOUBLE_TAPPED"
        private const val TUTORIAL = "TUTORIAL"
        private const val HIDE_NEW_HIGHLIGHTER = "HIDE_NEW_HIGHLIGHTER"
        private const val FREE_BY_INSTAGRAM = "FREE_BY_INSTAGRAM"
        private const val TAGS_LIST = "TAGS_LIST"
        private const val OFFER_TIME = "OFFER_TIME"
        /**
         * Cached handle from the first Context passed to instance; later calls reuse it and ignore
         * their own context.
         */
        private var preferences: SharedPreferences? = null


        fun getSharedPreferences(ctx: Context?): SharedPreferences {
            return PreferenceManager.getDefaultSharedPreferences(ctx)
        }

        fun instance(context: Context): SharedPreferences? {
            if (preferences == null) {
                preferences = context.getSharedPreferences(PREF_NAME, 0)
            }
            return preferences
        }


        /**
         * Uses each path as its own boolean key, which reads false until setSaved stores true for
         * it; nothing here clears it again.
         */
        fun isSaved(context: Context, path: String?): Boolean {
            val preferences = instance(context)
            return preferences!!.getBoolean(path, false)
        }

        fun setSaved(context: Context, path: String?) {
            val preferences = instance(context)
            val editor = preferences!!.edit()
            editor.putBoolean(path, true)
            editor.commit()
        }

        /**
         * Stored in the default preferences file, not PREF_NAME, so PrefManager instances never
         * see this value; when it is unset, getSelect returns 0.
         */
        fun setSelect(ctx: Context?, isFirstTime: Int) {
            val editor = getSharedPreferences(ctx).edit()
            editor.putInt("selected_text", isFirstTime)
            editor.commit()
        }

        fun getSelect(ctx: Context?): Int {
            return getSharedPreferences(ctx).getInt("selected_text", 0)
        }


    }

    /**
     * Runs after the property initializers above it, so PRIVATE_MODE is already 0 when the file is
     * opened.
     */
    init {
        this._context = _context
        pref = this._context.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
        editor = pref.edit()
    }
}
