/*
 * Callback given a SKU's details: it records in hasTrial whether the SKU has a free trial period.
 * Only when it does, it sets the rewarded popup's price text to the then string, the price, a
 * slash and the per_month string.
 */
package com.ca.invitation.templates

import android.content.Context
import android.text.TextUtils
import com.android.billingclient.api.SkuDetails
import com.ca.invitation.R
import kotlin.jvm.internal.Ref

internal class TrialPeriodRewardedCallback(
    private val hasTrial: Ref.BooleanRef,
    private val activity: TemplatesMainActivity,
    private val context: Context
): (SkuDetails) -> Unit {
    override fun invoke(sku: SkuDetails) {
        // A null or empty trial period counts as no trial.
        hasTrial.element = !TextUtils.isEmpty(sku.freeTrialPeriod)
        if (hasTrial.element) {
            activity.bindingPopupRewarded.tvPrice.text = (context.getString(R.string.then) + " "
                    + sku.price + "/" + context.getString(R.string.per_month))
        }
    }
}
