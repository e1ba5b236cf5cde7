/*
 * Shows a timed subscription offer screen with a weekly and a yearly plan, fills in prices and
 * free-trial text from GoogleBillingFs, and starts a subscription for the chosen plan. onCreate
 * wires the purchase observer, product IDs, the countdown timer and the click handlers, then
 * selects the yearly plan one second later. Each plan choice runs through setEnable for the
 * highlight, then setTrialValues and getProductID, which sets the selectedProductId that
 * purchase() needs. Constants.christmasScreenOpen stays true while the screen is up, and
 * PrefManager keeps the countdown's remaining time between openings.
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
import com.ca.invitation.databinding.ActivityChristmasOfferScreenBinding
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.Util
import kotlin.math.roundToInt

class ChristmasOfferScreen : AppCompatActivity() {
    lateinit var binding: ActivityChristmasOfferScreenBinding
    lateinit var editActivityUtils: EditActivityUtils

    var imView: ConstraintLayout? = null
    var prefManager: PrefManager? = null
    /**
     * Plan codes compared against selectedPlan: 0 means weekly and 1 means yearly.
     */
    var WEEKLY_PLAN = 0
        private set
    val YEARLY_PLAN = 1
    /**
     * Defaults to yearly, but selectedProductId stays unset until a selection handler runs
     * getProductID.
     */
    var selectedPlan: Int? = YEARLY_PLAN
    /**
     * purchase() checks isInitialized, so tapping purchase before the first plan selection does
     * nothing.
     */
    lateinit var selectedProductId: String
    var selectedPlanName: String = "year"
    var yearlyProductID: String = ""
    var weeklyProductID: String = ""
    /**
     * Main-looper handler, so the delayed selection and the posted price work run on the UI
     * thread.
     */
    val workerHandler = Handler(Looper.getMainLooper())
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChristmasOfferScreenBinding.inflate(layoutInflater)
        editActivityUtils = EditActivityUtils(this)
        // Cleared again by the close button and by onBackPressed.
        Constants.christmasScreenOpen = true
        prefManager = PrefManager(this)
        // setPrices only posts its work, so the price lookup runs after onCreate returns.
        updateBillingData()
        setProductIDs()
        editActivityUtils.logGeneralEvent(this, "ChristmasSubscriptionScreen_open", "")
        setTimer()
        binding.btnWeeklyPlan.setOnClickListener {
            weeklyPlan(binding.btnWeeklyPlan)
        }
        // Preselects the yearly plan after 1000 ms. Until then, no plan is highlighted and no
        // product ID is set.
        workerHandler.postDelayed({
            monthlyPlan(binding.btnmonthlyPlan)
        }, 1000)
        binding.btnmonthlyPlan.setOnClickListener {
            monthlyPlan(binding.btnmonthlyPlan)
        }
        binding.crossbtn.setOnClickListener {
            Constants.christmasScreenOpen = false
            finish()
        }
        binding.purchaseBtn2.setOnClickListener {
            try {
                // Uses the saved subscription flag. An existing subscriber gets a toast instead of
                // a new purchase flow.
                if (!GoogleBillingFs.isSubscribedOrPurchasedSaved) {
                    purchase()
                    editActivityUtils.logGeneralEvent(
                        this,
                        "ChristmasSubscriptionScreen_purchase",
                        ""
                    )
                } else {
                    Toast.makeText(this, getString(R.string.already_pro), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Listeners were attached to the already-inflated binding, so setting the content last
        // does not lose them.
        setContentView(binding.root)
    }

    private fun purchase() {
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

    /**
     * Despite its name, this selects YEARLY_PLAN with the "year" plan name.
     */
    private fun monthlyPlan(view: ConstraintLayout) {
        selectedPlan = YEARLY_PLAN
        selectedPlanName = "year"
        setEnable(view)
        setSelectionNew()
    }
    /**
     * Resets the previously highlighted card to the black tint, then tints the new one red. On the
     * first call imView is null, so only the new card changes.
     */
    fun setEnable(im: ConstraintLayout) {
        imView?.setBackgroundTintList(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,R.color.blackchristmas
                )
            )
        )
        this.imView = im
        imView?.setBackgroundTintList(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,R.color.redchristmas
                )
            )
        )
    }
    /**
     * The trial lookup is asynchronous, but getProductID runs right away, so selectedProductId is
     * updated before any billing result returns.
     */
    private fun setSelectionNew() {
            Log.e("freeTrialN", "new selection")
            setTrialValues()
            getProductID()

    }

    /**
     * Queries the details of a single product. The selectedPlan parameter shadows the field, so
     * the value captured at call time decides which label gets the free-trial text.
     */
    private fun getTrialPeriod(priceStringRes: String?, selectedPlan: Int?) {
        var hasTrial = true
        val subscriptionProductIdsList = ArrayList<String?>()
        subscriptionProductIdsList.add(priceStringRes)

        GoogleBillingFs.getSubscriptionsSkuDetails(subscriptionProductIdsList,false,this) { skuDetailsList ->
            if (skuDetailsList != null && skuDetailsList.isNotEmpty()) {
                // A non-empty freeTrialPeriod counts as having a trial. An empty or null result
                // list leaves the labels and the trial text unchanged.
                hasTrial = !TextUtils.isEmpty(skuDetailsList[0].freeTrialPeriod)
                if (hasTrial) {
                    if (selectedPlan == YEARLY_PLAN) {
                        binding.tvTrialMon.setText(getString(R.string.free_trial))
                        binding.tvTrialWeek.setText(getString(R.string.basic))
                    } else {
                        binding.tvTrialMon.setText(getString(R.string.basic))
                        binding.tvTrialWeek.setText(getString(R.string.free_trial))
                    }
                    // Joins the three-day trial string, "then", the product's formatted price and
                    // the year string, for example "…  - then <price>/<year>".
                    val tempString = (getString(R.string._3_days_free_trial) + "  - " + getString(
                        R.string.then
                    )
                            + " " + skuDetailsList[0].price + "/" + getString(R.string.year))
                    binding.tvFreeTrial.setVisibility(View.VISIBLE)
                    binding.tvFreeTrial.setText(tempString)
                    Log.e("tesss", tempString.toString())
                } else {
                    // A product without a trial hides the trial line entirely.
                    binding.tvFreeTrial.setVisibility(View.GONE)
                }
            }
        }
    }


    private fun setTrialValues() {
        // Weekly queries "im_weekly" and yearly queries "yearly_offer_sub". A null plan triggers
        // no lookup.
        if (selectedPlan == null || selectedPlan != WEEKLY_PLAN) {
            if (selectedPlan != null && selectedPlan == YEARLY_PLAN) {
                getTrialPeriod("yearly_offer_sub", selectedPlan)
            }
        } else {
            getTrialPeriod("im_weekly", selectedPlan)
        }

    }

    private fun setProductIDs() {
        weeklyProductID = "im_weekly"
        yearlyProductID = "yearly_offer_sub"
    }

    /**
     * Any code other than the two known plans falls back to the weekly product.
     */
    private fun getProductID(): String {
        selectedProductId = if (selectedPlan != null && selectedPlan == WEEKLY_PLAN) {
            weeklyProductID
        } else if (selectedPlan != null && selectedPlan == YEARLY_PLAN) {
            yearlyProductID
        } else {
            weeklyProductID
        }
        return selectedProductId
    }

    /**
     * Resumes a 15-minute countdown (900000 ms) from the remaining time stored in PrefManager.
     */
    fun setTimer() {
        try {
            var time: Long = 1000 * 60 * 15
            // The string "null" marks that no time has been stored yet, so the full 15 minutes is
            // saved and used.
            if (prefManager?.getTime == "null") {
                time = (1000 * 60 * 15)
                prefManager?.setTime(time.toString())
            } else {
                // A stored value that is not numeric throws here. The catch below then means no
                // timer runs.
                time = prefManager?.getTime!!.toLong()
            }
            val _16Secs = time
            object : CountDownTimer(_16Secs, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Saves the remaining time on every tick, so reopening the screen continues
                    // from where it stopped.
                    prefManager?.setTime(millisUntilFinished.toString())
                    // Example: 754321 ms gives 754 s, which shows as 12 min and 34 s. 65000 ms
                    // gives "01" and "05" after the zero padding below.
                    val remainingSeconds = millisUntilFinished / 1000
                    val seconds = remainingSeconds % 60
                    val minutes = remainingSeconds / 60
                    if (seconds < 10) {
                        binding.tvSeconds.text = "0${seconds}"
                    } else {
                        binding.tvSeconds.text = seconds.toString()
                    }
                    if (minutes < 10) {
                        binding.tvMin.text = "0${minutes}"
                    } else {
                        binding.tvMin.text = minutes.toString()
                    }
                }

                /**
                 * Shows 00:00 and stores the full 15 minutes again, so the next opening restarts
                 * the countdown.
                 */
                override fun onFinish() {
                    binding.tvSeconds.text = "00"
                    binding.tvMin.text = "00"
                    time = (1000 * 60 * 15)
                    prefManager?.setTime(time.toString())
                }
            }.start()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the open flag just like the close button does.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        Constants.christmasScreenOpen = false
    }

    /**
     * Posted to the main handler and skipped if the activity is finishing or destroyed. Prices are
     * filled only while the billing connection reports connected.
     */
    private fun setPrices() {
        workerHandler.post {
            if (isDestroyed || isFinishing) {
                return@post
            }
            if (GoogleBillingFs.getConnectionStatus()) {
                val subscriptionProductIdsList = ArrayList<String?>()
                subscriptionProductIdsList.add("im_weekly")
                var showOff = true
                GoogleBillingFs.getSubscriptionsSkuDetails(subscriptionProductIdsList,false,this) { skuDetailsList ->
                    if (skuDetailsList != null && skuDetailsList.isNotEmpty()) {
                        Log.e(
                            "price",
                            "weeklyprice-" + skuDetailsList[0].price
                        )
                        // Shows the price as currency code plus the rounded value. If
                        // getPriceValueFromMicros returns 2.99, this shows 3 and the "off" price
                        // below shows 6, because the rounded value is doubled.
                        binding.priceWeekly.setText(
                            skuDetailsList[0].priceCurrencyCode + " " + GoogleBillingFs.getPriceValueFromMicros(
                                skuDetailsList[0].priceAmountMicros
                            ).roundToInt()
                        )
                        binding.offWeeklyPrice.setText(
                            skuDetailsList[0].priceCurrencyCode + " " + GoogleBillingFs.getPriceValueFromMicros(
                                skuDetailsList[0].priceAmountMicros
                            ).roundToInt() * 2
                        )

                        // Nested inside the weekly callback, so the yearly request is only made
                        // after weekly details arrive. An empty weekly result leaves the yearly
                        // prices unset too.
                        val subscriptionProductIdsList = ArrayList<String?>()
                        subscriptionProductIdsList.add("yearly_offer_sub")
                        GoogleBillingFs.getSubscriptionsSkuDetails(subscriptionProductIdsList,false,this) { skuDetailsList ->
                            if (skuDetailsList != null && skuDetailsList.isNotEmpty()) {
                                binding.priceMonthly.setText(
                                    skuDetailsList[0].priceCurrencyCode + " " + GoogleBillingFs.getPriceValueFromMicros(
                                        skuDetailsList[0].priceAmountMicros
                                    ).roundToInt()
                                )
                                binding.offMonthlyPrice.setText(
                                    skuDetailsList[0].priceCurrencyCode + " " +
                                            GoogleBillingFs.getPriceValueFromMicros(
                                                skuDetailsList[0].priceAmountMicros
                                            ).roundToInt() * 2
                                )
                                // Trial visibility here depends only on the yearly product's
                                // freeTrialPeriod.
                                showOff =
                                    !TextUtils.isEmpty(skuDetailsList[0].freeTrialPeriod)
                                if (showOff) {
                                    binding.tvFreeTrial.setVisibility(View.VISIBLE)
                                } else {
                                    binding.tvFreeTrial.setVisibility(View.GONE)
                                }
                            }
                        }
                    }
                }
            } else {
                // When not connected, no prices are written and nothing retries from here.
                Log.d("proValues", "notConnected:")

            }
        }
    }

    /**
     * Starts the price lookup, then registers a purchase observer tied to this activity.
     */
    private fun updateBillingData() {
        setPrices()

        GoogleBillingFs.setOnPurchasedObserver(this, object : Observer<Purchase?> {
            override fun onChanged(t: Purchase?) {
                // Reacts only when a non-null purchase arrives and the saved subscription flag is
                // already true. It then logs the product, stores "purchaseKey", finishes the
                // screen and sets the global purchase flags. Those flags are still set after
                // finish(), because finish() does not stop the method.
                if (t != null && GoogleBillingFs.isSubscribedOrPurchasedSaved) {
                    Log.e("purchased", "true")
                    editActivityUtils.logGeneralEvent(
                        this@ChristmasOfferScreen,
                        "ChristmasSubScreenPurchased",
                        "ProductId:$selectedProductId"
                    )

                    Util.setSharedPrefBoolean(
                        this@ChristmasOfferScreen,
                        "purchaseKey",
                        true
                    )
                    finish()
                    Constants.ispurchase = true
                    Constants.ispurchasedfromsticker = true
                }
            }
        })
    }
}
