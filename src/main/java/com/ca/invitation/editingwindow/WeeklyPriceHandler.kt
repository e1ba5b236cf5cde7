/*
 * Takes the weekly subscription details and shows their price, then fetches the monthly product.
 * From the monthly product it shows the monthly price, the saving against four weekly payments and
 * the cost per week. View updates are posted with runOnUiThread.
 */
package com.ca.invitation.editingwindow

import android.util.Log
import com.android.billingclient.api.SkuDetails
import com.ca.invitation.R
import kotlin.math.roundToInt

class WeeklyPriceHandler(private val editingActivity: EditingActivity) : (SkuDetails) -> Unit {

    override fun invoke(weekly: SkuDetails) {
        Log.d("myPrice", weekly.price.toString()!!)
        with(editingActivity) {
            runOnUiThread {
                bindingSaveSubscriptionPopup.weeklyPriceTv.text = weekly.price.toString()
            }

            val weeklyprice = getPriceValueFromMicros(weekly.priceAmountMicros).roundToInt()
            getSubscriptionPrice("im_monthly") {
                monthlyPrice = getPriceValueFromMicros(it.priceAmountMicros).roundToInt()
                // monthlyPrice / 4 is integer division before the conversion to Double. For
                // example, weekly 5 and monthly 12 give 100 - 3 / 5 * 100 = 40, and a monthly
                // price of 13 also gives 40.
                val monthlyDiscountRate = (100 - (monthlyPrice / 4).toDouble() / (weeklyprice) * 100)
                runOnUiThread {
                    bindingSaveSubscriptionPopup.monthlyPriceTv.text = it.price
                    bindingSaveSubscriptionPopup.tvSaveMonthly.text =
                        monthlyDiscountRate.roundToInt().toString() + "%"
                    // The per-week figure is the rounded monthly price divided by 4 with integer
                    // division, so 13 shows as 3.
                    bindingSaveSubscriptionPopup.tvPriceWeek.text =
                        it.priceCurrencyCode + " " + getPriceValueFromMicros(it.priceAmountMicros).roundToInt() / 4 + " /" + getString(
                            R.string.week
                        )
                }
            }
        }
    }
}
