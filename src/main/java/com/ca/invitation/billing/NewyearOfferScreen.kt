/*
 * Presents a two-plan subscription offer with a resumable 15-minute countdown, and starts the
 * purchase flow for whichever plan is selected. onCreate sets a shared open flag, loads prices and
 * registers the purchase observer, fixes the product IDs, starts the timer and wires the buttons.
 * One second later the yearly plan is selected. Selecting a plan tints its card, asks the billing
 * helper for trial details and sets selectedProductId, which purchase() needs before it does
 * anything. The countdown's remaining time is written to PrefManager on every tick, so the next
 * visit resumes where this one stopped.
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
import com.ca.invitation.databinding.ActivityNewyearOfferScreenBinding
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.Util
import kotlin.math.roundToInt

class NewyearOfferScreen : AppCompatActivity() {

    /**
     * Plan codes that selectedPlan is compared against in setTrialValues and getProductID.
     */
    val WEEKLY_PLAN = 0
    val YEARLY_PLAN = 1
    var selectedPlan: Int? = 1
    var selectedPlanName: String = "year"
    var weeklyProductID: String = ""
    var yearlyProductID: String = ""
    /**
     * Assigned only in getProductID, so it stays uninitialized until a plan has been selected.
     */
    lateinit var selectedProductId: String
    lateinit var editActivityUtils: EditActivityUtils
    lateinit var binding: ActivityNewyearOfferScreenBinding
    /**
     * Bound to the main looper, so the delayed selection and setPrices both run on the UI thread.
     */
    val workerHandler = Handler(Looper.getMainLooper())
    var prefManager  : PrefManager?=null
    /**
     * The card that is currently highlighted; it is null until the first selection.
     */
    var imView: ConstraintLayout?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewyearOfferScreenBinding.inflate(layoutInflater)
        editActivityUtils = EditActivityUtils(this)
        // Set to true while the screen is open; the cross button and back press clear it.
        Constants.christmasScreenOpen = true
        prefManager = PrefManager(this)
        updateBillingData()
        setProductIDs()
        setTimer()
        editActivityUtils.logGeneralEvent(this,"NewyearSubscriptionScreen_open","")
       binding.btnWeeklyPlan.setOnClickListener {
            weeklyPlan(binding.btnWeeklyPlan)
        }
        // Auto-selects the yearly card after 1000 ms, which highlights it and sets
        // selectedProductId; a purchase tap before then does nothing.
        workerHandler.postDelayed({
            monthlyPlan(binding.btnmonthlyPlan)
        },1000)
        binding.btnmonthlyPlan.setOnClickListener {
            monthlyPlan(binding.btnmonthlyPlan)
        }
        binding.crossbtn.setOnClickListener {
            Constants.christmasScreenOpen = false
            finish()
        }
        binding.purchaseBtn2.setOnClickListener {
            try {
                // Starts a purchase only when the saved state is not already subscribed; otherwise
                // it shows the already-pro toast.
                if (!GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                    purchase()
                    editActivityUtils.logGeneralEvent(this,"NewyearSubscriptionScreen_purchase","")
                } else Toast.makeText(
                    this,
                    this.getString(R.string.already_pro),
                    Toast.LENGTH_SHORT
                ).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        setContentView(binding.root)
    }


    private fun purchase() {
        // No product is selected until the first plan selection has run
        if (::selectedProductId.isInitialized) {
            GoogleBillingFs.subscribe(this, selectedProductId!!)
        }
    }
    private fun weeklyPlan(im: ConstraintLayout) {
        selectedPlan = WEEKLY_PLAN
        selectedPlanName = "week"
        setEnable(im)
        setSelectionNew()
    }

    private fun monthlyPlan(im: ConstraintLayout) {
        selectedPlan = YEARLY_PLAN
        selectedPlanName = "year"
        setEnable(im)
        setSelectionNew()
    }

    /**
     * Restores the dark tint on the previous card and then tints the new one purple. On the first
     * call imView is null, so only the new card is tinted; re-selecting the same card leaves it
     * purple.
     */
    fun setEnable(im: ConstraintLayout) {
        imView?.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this,R.color.blackchristmas))
        imView = im
        imView?.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this,R.color.purplenewyear))
    }

    /**
     * The trial request is asynchronous, so its callback updates the labels later, while
     * getProductID sets the product ID immediately.
     */
    private fun setSelectionNew() {
        Log.e("freeTrialN", "new selection")
        setTrialValues()
        getProductID()
    }


    /**
     * Requests details for a single product and reads only the first entry. A null or empty result
     * changes nothing.
     */
    private fun getTrialPeriod(productId: String, selectedPlan: Int) {
        val productIds: ArrayList<String> = ArrayList()
        productIds.add(productId)
        GoogleBillingFs.getSubscriptionsSkuDetails(productIds,false, this) { skuDetails ->
            if (skuDetails != null && skuDetails.isNotEmpty()) {
                val hasTrial = !TextUtils.isEmpty(skuDetails.get(0).freeTrialPeriod)
                // With a trial, the label of the selected plan shows free_trial and the other
                // label shows basic. Only the price comes from the details: for price P, the text
                // is the 3-day string, two spaces, " - ", the then string, then P + "/" + the year
                // string.
                if (hasTrial) {
                    if (selectedPlan == YEARLY_PLAN) {
                        binding.tvTrialMon.text = this.getString(R.string.free_trial)
                        binding.tvTrialWeek.text = this.getString(R.string.basic)
                    } else {
                        binding.tvTrialMon.text = this.getString(R.string.basic)
                        binding.tvTrialWeek.text = this.getString(R.string.free_trial)
                    }
                    val trialPrice = skuDetails.get(0).price
                    val freePeriod = this.getString(R.string._3_days_free_trial)
                    val months = this.getString(R.string.year)
                    val then = this.getString(R.string.then)
                    val tempTrialPackInfo = "$freePeriod  - $then $trialPrice/$months"
                    binding.tvFreeTrial.visibility = View.VISIBLE
                    binding.tvFreeTrial.text = tempTrialPackInfo
                    Log.e("tesss", tempTrialPackInfo.toString())
                } else {
                    // With no trial, only the trial line is hidden; the plan labels keep their
                    // previous text.
                    binding.tvFreeTrial.visibility = View.GONE
                }
            }
        }
    }

    /**
     * selectedPlan is non-null here because both plan functions assign it before this is called.
     */
    private fun setTrialValues() {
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
     * Any value other than the two plan codes falls back to the weekly ID. The caller ignores the
     * returned string.
     */
    private fun getProductID(): String {
        selectedProductId = if (selectedPlan == WEEKLY_PLAN) {
                weeklyProductID!!
        } else if (selectedPlan == YEARLY_PLAN) {
               yearlyProductID!!
        } else weeklyProductID!!
        return selectedProductId!!
    }

    fun setTimer() {
        try {
            // The remaining offer time is stored so the countdown resumes on the next visit
            val element =
                if (prefManager?.getTime == "null") {
                    prefManager?.setTime((900000L).toString())
                    900000L
                } else {
                    // A stored value that is not a number throws here, and the catch below leaves
                    // the timer unstarted.
                    prefManager?.getTime!!.toLong()
                }
            object : CountDownTimer(element, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    prefManager?.setTime(millisUntilFinished.toString())
                    // Example: 125000 ms gives 125 s, so s = 5 is shown as "05" and m = 2 is shown
                    // as "02". The largest start value gives at most 15 minutes.
                    val seconds = millisUntilFinished / 1000
                    val s = (seconds % 60)
                    val m = (seconds / 60)
                    if (s<10)
                        binding.tvSeconds.text = "0$s"
                    else
                        binding.tvSeconds.text = "$s"
                    if (m<10)
                        binding.tvMin.text = "0$m"
                    else
                        binding.tvMin.text = "$m"
                }

                override fun onFinish() {
                    binding.tvSeconds.text = "00"
                    binding.tvMin.text = "00"
                    // Resets the stored time so the next visit starts a full 15-minute countdown
                    // again.
                    val time =900000L
                    prefManager?.setTime(time.toString())

                }
            }.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        Constants.christmasScreenOpen = false
    }

    /**
     * Posts to the main thread and does nothing if the activity is finishing or destroyed. If the
     * helper reports no connection, the price views keep their layout text.
     */
    private fun setPrices() {
        workerHandler.post {
            if (!isDestroyed && !isFinishing) {
                if (GoogleBillingFs.getConnectionStatus()) {

                        val productId = "im_weekly"
                        val productIds: ArrayList<String> = ArrayList()
                        productIds.add(productId)
                        // The yearly request is made only inside the weekly callback, so yearly
                        // prices appear only when weekly details come back non-empty.
                        GoogleBillingFs.getSubscriptionsSkuDetails(
                            productIds, false, this
                        ) { skuDetails ->
                            if (skuDetails != null && skuDetails.isNotEmpty()) {
                                        Log.e("price", "weeklyprice-" + skuDetails[0].price)

                                        // Shows the currency code and the rounded price. The "off"
                                        // price is that rounded value doubled; for example, a
                                        // converted 4.99 rounds to 5 and shows "USD 5" with "USD
                                        // 10".
                                        binding.priceWeekly.text = skuDetails[0].priceCurrencyCode + " " + GoogleBillingFs.getPriceValueFromMicros(skuDetails[0].priceAmountMicros).roundToInt().toString()
                                        binding.offWeeklyPrice.text = skuDetails[0].priceCurrencyCode + " " + (GoogleBillingFs.getPriceValueFromMicros(skuDetails[0].priceAmountMicros).roundToInt() * 2).toString()
                                        val productId = "yearly_offer_sub"
                                        val productIds: ArrayList<String> = ArrayList()
                                        productIds.add(productId)
                                        GoogleBillingFs.getSubscriptionsSkuDetails(
                                            productIds, false, this)
                                        { skuDetails ->
                                            if (skuDetails != null && skuDetails.isNotEmpty()) {

                                                        binding.priceMonthly.text = skuDetails[0].priceCurrencyCode + " " + GoogleBillingFs.getPriceValueFromMicros(skuDetails[0].priceAmountMicros).roundToInt().toString()
                                                        binding.offMonthlyPrice.text = skuDetails[0].priceCurrencyCode + " " + (GoogleBillingFs.getPriceValueFromMicros(skuDetails[0].priceAmountMicros).roundToInt() * 2).toString()
                                               // getTrialPeriod also sets this view's visibility.
                                               // Whichever callback runs last decides whether the
                                               // trial line is shown.
                                               if(!TextUtils.isEmpty(skuDetails[0].freeTrialPeriod)) {
                                                    binding.tvFreeTrial.visibility = View.VISIBLE
                                                }
                                                else
                                                    binding.tvFreeTrial.visibility = View.GONE
                                            }
                                        }
                            }

                           }

            }
                    else {
                    Log.d("proValues", "notConnected:")
                }

            }

        }
    }

    /**
     * Loads the prices first, then registers an observer tied to this activity's lifecycle.
     */
    private fun updateBillingData() {
        setPrices()
        GoogleBillingFs.setOnPurchasedObserver(this, object : Observer<Purchase?> {

            override fun onChanged(purchase: Purchase?) {
                // Acts only when a purchase arrives and the saved state also reports a
                // subscription. finish() does not stop this method, so the flags on the following
                // lines are still set.
                if (purchase != null && GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                    Log.e("purchased", "true")
                    editActivityUtils.logGeneralEvent(this@NewyearOfferScreen,"NewyearSubScreenPurchased","ProductId:"+selectedProductId)
                    Util.setSharedPrefBoolean(this@NewyearOfferScreen, "purchaseKey", true)
                    finish()
                    Constants.ispurchase = true
                    Constants.ispurchasedfromsticker = true
                }
            }
        }
        )
    }

}
