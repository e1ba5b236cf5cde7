/*
 * Shows a time-limited subscription offer with two plans, lets the user pick one and starts a
 * subscription purchase through GoogleBillingFs. onCreate loads prices for both product IDs and
 * registers a purchase observer that closes the screen once a saved subscription is detected. It
 * also starts a countdown whose remaining time is kept in PrefManager, and selects the yearly plan
 * one second later. Choosing a plan tints the tapped card, records selectedPlan, asks billing for
 * that product's trial details and sets selectedProductId, which purchase() needs before
 * subscribing. Constants.christmasScreenOpen is true while the screen is open and is cleared by
 * the close button or back.
 */
package com.ca.invitation.billing

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.android.billingclient.api.Purchase
import com.ca.invitation.R
import com.ca.invitation.common.Constants
import com.ca.invitation.common.PrefManager
import com.ca.invitation.databinding.ActivityBlackfridayOfferScreenBinding
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.Util
import kotlin.math.roundToInt

class BlackfridayOfferScreen : AppCompatActivity() {


    lateinit var binding: ActivityBlackfridayOfferScreenBinding
    lateinit var editActivityUtils: EditActivityUtils
    val WEEKLY_PLAN = 0
    val YEARLY_PLAN = 1
    /**
     * Holds WEEKLY_PLAN or YEARLY_PLAN. It starts as yearly, but selectedProductId stays
     * uninitialized until weeklyPlan or monthlyPlan runs getProductID.
     */
    var selectedPlan: Int? = 1
    lateinit var selectedProductId: String
    var weeklyProductID = ""
    var yearlyProductID = ""
    var selectedPlanName: String = "year"
    /**
     * The card currently highlighted, kept so setEnable can restore its normal tint when another
     * card is chosen.
     */
    var imView: ConstraintLayout? = null
    var prefManager: PrefManager? = null
    /**
     * Bound to the main looper, so posted work such as the delayed preselection and price loading
     * runs on the UI thread where views may be touched.
     */
    val workerHandler: Handler = Handler(Looper.getMainLooper())
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBlackfridayOfferScreenBinding.inflate(layoutInflater)
        this.editActivityUtils = EditActivityUtils(this)
        Constants.christmasScreenOpen = true
        this.prefManager = PrefManager(this)
        // Price loading uses literal product IDs, so calling it before setProductIDs does not
        // affect which prices are fetched.
        updateBillingData()
        setProductIDs()
        setTimer()

        editActivityUtils.logGeneralEvent(
            this, "BlackfridaySubscriptionScreen_open",""
        )

        binding.btnWeeklyPlan.setOnClickListener(View.OnClickListener {
            weeklyPlan(binding.btnWeeklyPlan)
        })
        // After 1000 ms the yearly card is selected as if tapped, which also fills
        // selectedProductId. A purchase tap before then does nothing because purchase() checks
        // that field first.
        workerHandler.postDelayed({
            monthlyPlan(binding.btnmonthlyPlan)
        }, 1000)


        binding.btnmonthlyPlan.setOnClickListener(View.OnClickListener {
            monthlyPlan(binding.btnmonthlyPlan)
        })
        binding.crossbtn.setOnClickListener {
            Constants.christmasScreenOpen = false
            finish()
        }
        binding.purchaseBtn2.setOnClickListener(View.OnClickListener {
            try {
                // When the saved state already shows a subscription, no billing flow starts and a
                // toast is shown instead.
                if (!GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                    purchase()
                    editActivityUtils.logGeneralEvent(
                        this, "BlackfridaySubscriptionScreen_purchase", ""
                    )
                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.already_pro),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })


        setContentView(binding.getRoot())
    }

    private fun purchase() {
        // selectedProductId is lateinit and only set by getProductID, so this guard avoids an
        // UninitializedPropertyAccessException if no plan has been chosen yet.
        if (this::selectedProductId.isInitialized) {
            GoogleBillingFs.subscribe(this, selectedProductId)
        }

    }

    private fun weeklyPlan(view: ConstraintLayout) {
        selectedPlan = WEEKLY_PLAN
        selectedPlanName = "week"
        setEnable(view)
        setSelectionNew()
    }

    private fun monthlyPlan(view: ConstraintLayout) {
        selectedPlan = YEARLY_PLAN
        selectedPlanName = "year"
        setEnable(view)
        setSelectionNew()
    }

    /**
     * Resets the previous card to the plain colour before tinting the new one. Tapping weekly then
     * yearly leaves only the yearly card red, and tapping the same card twice keeps it red.
     */
    fun setEnable(im: ConstraintLayout) {
        if (imView != null) {
            imView!!.setBackgroundTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this,
                        R.color.blackchristmas
                    )
                )
            )
        }
        imView = im
        im.setBackgroundTintList(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.redblackfriday
                )
            )
        )

    }

    private fun setSelectionNew() {
        Log.e("freeTrialN", "new selection")
        setTrialValues()
        getProductID()
    }

    /**
     * The billing query answers through a callback, so the labels change only after details
     * arrive. An empty or null list leaves the views as they are. When the product has a free
     * trial period, the free-trial label goes on the selected plan's card and the other card shows
     * the basic label.
     */
    private fun getTrialPeriod(priceStringRes: String, selectedPlan: Int) {
        var isTrial = true
        val productList: MutableList<String> = ArrayList()
        productList.add(priceStringRes)
        GoogleBillingFs.getSubscriptionsSkuDetails(productList, false, this) { skuDetailsList ->
            if (skuDetailsList != null && skuDetailsList.size > 0) {
                isTrial =
                    !TextUtils.isEmpty(skuDetailsList[0]!!.freeTrialPeriod)

                if (isTrial) {
                    if (selectedPlan == YEARLY_PLAN) {
                        binding.tvTrialMon.setText(getString(R.string.free_trial))
                        binding.tvTrialWeek.setText(getString(R.string.basic))
                    } else {
                        binding.tvTrialMon.setText(getString(R.string.basic))
                        binding.tvTrialWeek.setText(getString(R.string.free_trial))

                    }

                    // Builds the trial line from that product's price. The text always ends with
                    // the year string, whichever plan was queried.
                    val txt: String =
                        getString(R.string._3_days_free_trial) + "  - " + getString(R.string.then) + " " + skuDetailsList[0]!!.price + "/" + getString(
                            R.string.year
                        )
                    binding.tvFreeTrial.setVisibility(View.VISIBLE)
                    binding.tvFreeTrial.setText(txt)
                    Log.e("tesss", txt)
                } else {
                    binding.tvFreeTrial.setVisibility(View.GONE)

                }


            }

        }


    }

    private fun setTrialValues() {
        // With no plan recorded, neither trial lookup runs.
        if (selectedPlan == null) return
        if (selectedPlan == WEEKLY_PLAN) {
            getTrialPeriod("im_weekly", selectedPlan!!)

        } else if (selectedPlan == YEARLY_PLAN) {
            getTrialPeriod("yearly_offer_sub", selectedPlan!!)
        }

    }

    private fun setProductIDs() {
        weeklyProductID = "im_weekly"
        yearlyProductID = "yearly_offer_sub"
    }

    /**
     * Defaults to the weekly ID, then switches to yearly for YEARLY_PLAN. setSelectionNew ignores
     * the return value and relies on the field this method sets.
     */
    private fun getProductID(): String {
        selectedProductId = weeklyProductID
        if (selectedPlan == null) return weeklyProductID
        if (selectedPlan == WEEKLY_PLAN) {
            selectedProductId = weeklyProductID

        } else if (selectedPlan == YEARLY_PLAN) {
            selectedProductId = yearlyProductID

        }
        return selectedProductId

    }

    /**
     * The offer time is stored in milliseconds as a string. When PrefManager returns the text
     * "null", a fresh 15-minute value (900000 ms) is saved. Otherwise the saved value is parsed,
     * and a non-number lands in the catch so no timer starts.
     */
    fun setTimer() {
        try {
            // The remaining offer time is saved so the countdown resumes where it left off
            var diffrenceTime: Long = 15 * 60 * 1000L
            if (prefManager?.getTime == "null") {
                diffrenceTime = 15 * 60 * 1000L
                prefManager?.setTime(diffrenceTime.toString())
            } else {
                diffrenceTime = java.lang.Long.valueOf(prefManager?.getTime!!)
            }


            object : CountDownTimer(diffrenceTime, 1000) {
                override fun onTick(milis: Long) {
                    // Each tick saves the remaining time, so reopening the screen resumes near
                    // where it stopped rather than restarting.
                    prefManager?.setTime(milis.toString())
                    // For 754321 ms: 754 whole seconds, 754 % 60 = 34 and 754 / 60 = 12, shown as
                    // 12:34. For 65000 ms the result is 01:05 because values under 10 get a
                    // leading zero.
                    val sec = milis / 1000 % 60
                    val min = milis / 1000 / 60
                    if (sec < 10) {
                        binding.tvSeconds.setText("0$sec")
                    } else {
                        binding.tvSeconds.setText("$sec")
                    }
                    if (min < 10) {
                        binding.tvMin.setText("0$min")
                    } else {
                        binding.tvMin.setText("$min")
                    }
                }

                override fun onFinish() {
                    binding.tvSeconds.setText("00")
                    binding.tvMin.setText("00")
                    // Stores a full 15 minutes again, so the next opening starts a new countdown
                    // instead of reading a finished one.
                    diffrenceTime = 15 * 60 * 1000L
                    prefManager?.setTime(diffrenceTime.toString())
                }
            }.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super so the flag is cleared on the back path as well as by the close button.
        Constants.christmasScreenOpen = false
    }

    /**
     * Posted to the main handler and skipped if the activity is finishing or destroyed. Without a
     * billing connection it only logs and leaves the price views untouched.
     */
    private fun setPrices() {
        workerHandler.post {
            if (isDestroyed || isFinishing) {
                return@post
            }
            if (GoogleBillingFs.getConnectionStatus()) {
                val productList: MutableList<String> = ArrayList()
                productList.add("im_weekly")
                GoogleBillingFs.getSubscriptionsSkuDetails(productList, false, this) { skuDetailsList ->
                    if (skuDetailsList != null && skuDetailsList.size > 0) {
                        Log.e("price","weeklyprice-"+skuDetailsList[0]!!.price)
                        // Shows the currency code and the rounded value from
                        // getPriceValueFromMicros. The struck-through price is that rounded value
                        // doubled, so 4.6 shows as 5 and 10.
                        binding.priceWeekly.text = skuDetailsList[0]!!.priceCurrencyCode+" "+GoogleBillingFs.getPriceValueFromMicros(skuDetailsList[0]!!.priceAmountMicros).roundToInt()
                        binding.offWeeklyPrice.text ="${skuDetailsList[0]!!.priceCurrencyCode+" "}${GoogleBillingFs.getPriceValueFromMicros(skuDetailsList[0]!!.priceAmountMicros).roundToInt()*2}"
                        val productList: MutableList<String> = ArrayList()
                        productList.add("yearly_offer_sub")
                        // The yearly query starts only inside the weekly callback, so yearly
                        // prices appear only if weekly details came back non-empty.
                        GoogleBillingFs.getSubscriptionsSkuDetails(productList, false, this) { skuDetailsList ->
                            if (skuDetailsList != null && skuDetailsList.size > 0) {
                                binding.priceMonthly.setText(skuDetailsList[0]!!.priceCurrencyCode+" "+GoogleBillingFs.getPriceValueFromMicros(
                                    skuDetailsList[0]!!.priceAmountMicros).roundToInt()
                            )
                                binding.offMonthlyPrice.text ="${skuDetailsList[0]!!.priceCurrencyCode+" "}${GoogleBillingFs.getPriceValueFromMicros(skuDetailsList[0]!!.priceAmountMicros).roundToInt()*2}"
                                val isTrial =
                                    !TextUtils.isEmpty(skuDetailsList[0]!!.freeTrialPeriod)
                                // Shows or hides the trial line from the yearly product alone; its
                                // text is filled later by getTrialPeriod.
                                if (isTrial){
                                    binding.tvFreeTrial.setVisibility(View.VISIBLE)

                                }else{
                                    binding.tvFreeTrial.setVisibility(View.GONE)

                                }

                            }
                        }
                    }
                }

            } else {
                Log.d("proValues", "notConnected:")
            }

        }

    }

    private fun updateBillingData() {
        setPrices()
        // A null purchase is ignored. A non-null one acts only if the saved subscription check
        // also passes. It then logs the product, stores the "purchaseKey" preference, finishes the
        // screen and sets the two Constants purchase flags.
        GoogleBillingFs.setOnPurchasedObserver(this,
            Observer<Purchase?> { purchase ->
                if (purchase != null) {
                    if (GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                        Log.e("purchased", "true")
                        editActivityUtils.logGeneralEvent(
                            this, "BlackfridaySubScreenPurchased", "ProductId:$selectedProductId"
                        )
                        Util.setSharedPrefBoolean(this, "purchaseKey", true)
                        finish()
                        Constants.ispurchase = true
                        Constants.ispurchasedfromsticker = true

                    }

                }
            })
    }
}
