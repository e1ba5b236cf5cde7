/*
 * Callback that loads a banner into the activity's main ad layout using bannerid_1.
 */
package com.ca.invitation.templates

import com.ca.invitation.R

internal class LoadBannerAction(private val activity: TemplatesMainActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.mainAdlayout.loadBanner(activity.getString(R.string.bannerid_1))
    }
}
