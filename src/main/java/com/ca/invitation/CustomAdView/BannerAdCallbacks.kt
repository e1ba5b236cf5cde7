/*
 * Lets a host react when the banner's close button is tapped.
 */
package com.ca.invitation.CustomAdView

interface BannerAdCallbacks {
    fun onCrossBannerBtn()
}
