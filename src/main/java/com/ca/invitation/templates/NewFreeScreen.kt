/*
 * Shows a subscription offer screen with a weekly and a monthly plan and starts a purchase of the
 * chosen plan through GoogleBillingFs. On start it asks the billing client for both plan prices
 * and shows them. It also works out how much the monthly plan saves against four weekly payments.
 * A loader appears if prices are slow, and the monthly card is preselected after one second.
 * Selecting a card updates the shared fields selectedPlan, selectedPlanName and selectedProductId,
 * which the pro button then uses. A purchase observer records a successful subscription in shared
 * preferences and Constants, then closes the screen.
 */
package com.ca.invitation.templates

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.android.billingclient.api.SkuDetails
import com.ca.invitation.CustomDialog.LoaderDialog
import com.ca.invitation.R
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.common.Constants
import com.ca.invitation.databinding.ActivityNewFreeScreenBinding
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.Util
import kotlin.math.roundToInt

class NewFreeScreen : AppCompatActivity() {


    /**
     * Plan codes compared against selectedPlan; the weekly code can only be changed inside this
     * class.
     */
    var WEEKLY_PLAN = 0
        private set
    val MONTHLY_PLAN = 1
    lateinit var binding: ActivityNewFreeScreenBinding
    var weeklyProductID = ""
    var monthlyProductID = ""
    /**
     * Set only by getProductID, so it stays uninitialized until a card is selected; purchase()
     * checks this before using it.
     */
    lateinit var selectedProductId: String
    /**
     * Starts as monthly, so setEnable and setTrialValues treat the screen as monthly before any
     * tap.
     */
    var selectedPlan: Int? = MONTHLY_PLAN
    var selectedPlanName: String = "month"
    lateinit var editActivityUtils: EditActivityUtils
    /**
     * Becomes true only after both the weekly and the monthly price lookups succeed in setPrices;
     * the delayed loader check reads it.
     */
    var isPricesSet: Boolean = false
    var loaderDialog: LoaderDialog? = null
    /**
     * Runs on the main thread, so posted work and the delayed preselection may touch views
     * directly.
     */
    val workerHandler = Handler(Looper.getMainLooper())


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewFreeScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        editActivityUtils = EditActivityUtils(this)
        loaderDialog = LoaderDialog(this)
        // The loader is shown only if prices have not arrived within 600 ms, which avoids a flash
        // of the dialog on fast responses.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isPricesSet) {
                loaderDialog?.showDialog()
            }
        }, 600)
        updateBillingData()
        // The product IDs must be filled in before the one-second preselection calls getProductID;
        // otherwise selectedProductId would become an empty string.
        setProductIDs()
        Constants.isFreeScreenOpen = true
        binding.invoicesRipple.startRippleAnimation()
        editActivityUtils.logGeneralEvent(this, "New_free_screen_opened", "new_screen")

        binding.weeklyPlan.setOnClickListener {
            weeklyPlan(binding.weeklyPlan, binding.weeklyPriceRoot)
        }
        // Highlights the monthly card automatically, which also fills selectedProductId before the
        // user taps anything.
        workerHandler.postDelayed({
            monthlyPlan(binding.monthlyPlan, binding.monthlyPriceRoot)
        }, 1000)
        binding.monthlyPlan.setOnClickListener {
            monthlyPlan(binding.monthlyPlan, binding.monthlyPriceRoot)
        }
        binding.cross.setOnClickListener {
            Constants.isFreeScreenOpen = false
            this@NewFreeScreen.finish()
        }
        binding.proBtn.setOnClickListener {
            try {
                // Uses the locally saved subscription state, so a user already marked as
                // subscribed gets a toast instead of a second purchase flow.
                if (!GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                    Log.e("plan", selectedProductId)
                    purchase()
                    editActivityUtils.logGeneralEvent(this, "adsFreeNewScreen_purchase", null)
                } else {
                    Util.showToast(this, getString(R.string.already_pro))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Does nothing if no plan has been selected yet, for example a tap within the first second.
     */
    private fun purchase() {
        if (this::selectedProductId.isInitialized) {
            GoogleBillingFs.subscribe(this, selectedProductId)
        }
    }

    /**
     * selectedPlan is assigned before setEnable and setSelectionNew because both branch on it.
     */
    private fun weeklyPlan(im: ConstraintLayout, box: ConstraintLayout) {
        selectedPlan = WEEKLY_PLAN
        selectedPlanName = "week"
        setEnable(im, box)
        setSelectionNew(im)
    }

    private fun monthlyPlan(im: ConstraintLayout, box: ConstraintLayout) {
        selectedPlan = MONTHLY_PLAN
        selectedPlanName = "month"
        setEnable(im, box)
        setSelectionNew(im)
    }

    /**
     * Remember the currently highlighted card and price box so that setEnable can reset the
     * previous pair before it highlights the new one.
     */
    var imView: ConstraintLayout? = null
    var imbox: ConstraintLayout? = null

    /**
     * Refreshes the trial text for the selected plan first, then updates selectedProductId.
     */
    private fun setSelectionNew(view: View? = null) {
        Log.e("freeTrialN", "new selection")

        setTrialValues(view)
        getProductID()
    }


    /**
     * Moves the active border from the previously highlighted card to im, and moves the pink tint
     * from the old price box to box; on the first call both previous refs are null and nothing is
     * reset.
     */
    fun setEnable(im: ConstraintLayout, box: ConstraintLayout) {

        imView?.setBackgroundResource(R.drawable.layout_border_inactive)
        imView = im
        imView?.setBackgroundResource(R.drawable.layout_border_active)

        imbox?.setBackgroundTintList(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.daynight_black
                )
            )
        )
        imbox = box
        imbox?.setBackgroundTintList(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.colorpink
                )
            )
        )

        // The monthly trial badge is tinted pink only while the monthly plan is selected,
        // otherwise black.
        if (selectedPlan != null && selectedPlan == MONTHLY_PLAN) {
            binding.mothlyBg.setBackgroundTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this,
                        R.color.colorpink
                    )
                )
            )
        } else {
            binding.mothlyBg.setBackgroundTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this,
                        R.color.daynight_black
                    )
                )
            )
        }
    }


    /**
     * A null or unknown selectedPlan falls back to the weekly ID; the result is also stored in
     * selectedProductId for purchase and for the purchase log event.
     */
    private fun getProductID(): String {

        selectedProductId = if (selectedPlan != null && selectedPlan == WEEKLY_PLAN) {
            weeklyProductID
        } else if (selectedPlan != null && selectedPlan == MONTHLY_PLAN) {
            monthlyProductID
        } else {
            weeklyProductID
        }
        return selectedProductId
    }

    /**
     * If selectedPlan is null, no lookup is made and the trial text keeps its current state.
     */
    private fun setTrialValues(view: View? = null) {
        if (selectedPlan != null && selectedPlan == WEEKLY_PLAN) {
            getTrialPeriod("im_weekly_new", view)
        } else if (selectedPlan != null && selectedPlan == MONTHLY_PLAN) {
            getTrialPeriod("im_monthly_new", view)
        }
    }

    /**
     * Queries the billing client for one subscription SKU and uses the first result's free-trial
     * period to show or hide trialText. INVISIBLE keeps the view's space in the layout, so the
     * cards do not shift.
     */
    private fun getTrialPeriod(priceStringRes: String, view: View? = null) {
        val list = mutableListOf<String>()
        list.add(priceStringRes)
        GoogleBillingFs.getSubscriptionsSkuDetails(
            list,
            false,
            this@NewFreeScreen
        ) { skuDetails ->
            skuDetails?.let {
                if (skuDetails.isNotEmpty()) {
                    // A trial counts as available whenever the SKU reports a non-empty free-trial
                    // period.
                    val isTrialApplicable = !TextUtils.isEmpty(skuDetails[0].freeTrialPeriod)
                    if (view == null)
                        trialText(isTrialApplicable, skuDetails[0])
                    if (isTrialApplicable) {

                        val trialStr = getString(R.string._3_days_free_trial) + "  - "+ getString(R.string.then) +" " + skuDetails[0].price + "/" + getString(
                                R.string.month
                            )

                       binding.trialText.visibility = View.VISIBLE
                        binding.trialText.text = trialStr
                        Log.e("tesss",trialStr)
                    } else {
                        binding.trialText.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }


    /**
     * With no view, fills tvtrial when a trial exists or removes the monthly badge entirely
     * (GONE); with a view, it only hides the badge (INVISIBLE).
     */
    fun trialText(isTrialApplicable: Boolean, sku: SkuDetails?, view: View? = null) {
        val trialStr = if (isTrialApplicable) {
            getString(R.string._3_days_free_trial) + "  - "+ getString(R.string.then) +" " + sku?.price + "/" + getString(
                R.string.month
            )
        } else ""

        if (view == null) {
            if (isTrialApplicable) {
                binding.tvtrial.text = trialStr
            } else {
                binding.mothlyBg.visibility = View.GONE
            }
        } else {
            binding.mothlyBg.visibility = View.INVISIBLE
        }


    }


    private fun setProductIDs() {


        weeklyProductID = "im_weekly_new"
        monthlyProductID = "im_monthly_new"


    }

    /**
     * Posted to the main handler and skipped when the activity is finishing or destroyed, or when
     * billing is not connected. In those cases isPricesSet stays false and the loader is only
     * closed by the error observer. The monthly query is nested inside the weekly callback so that
     * weeklyPVl is already set when the discount is computed.
     */
    private fun setPrices() {

        // Holds the rounded weekly price, written by the weekly callback and read by the monthly
        // one.
        var weeklyPVl = 1
        workerHandler.post {

            if (!(isDestroyed) && !isFinishing) {
                if (GoogleBillingFs.getConnectionStatus()) {
                    Log.e("price", "setprices")


                    //get weekly plans
                    val list1 = mutableListOf<String>()
                    list1.add("im_weekly_new")
                    GoogleBillingFs.getSubscriptionsSkuDetails(
                        list1,
                        false,
                        this@NewFreeScreen
                    ) { skuDetails ->

                        skuDetails?.let {
                            if (skuDetails.isNotEmpty()) {
                                Log.e("price", "weeklyprice-" + skuDetails[0].price)
                                binding.tvPriceWeek.setText("" + skuDetails[0].price)

                                weeklyPVl = (GoogleBillingFs.getPriceValueFromMicros(
                                    skuDetails[0].priceAmountMicros
                                )).roundToInt()


                                //get monthly plans
                                val list11 = mutableListOf<String>()
                                list11.add("im_monthly_new")
                                GoogleBillingFs.getSubscriptionsSkuDetails(
                                    list11,
                                    false,
                                    this@NewFreeScreen
                                ) { skuDetails1 ->

                                    skuDetails1?.let {
                                        if (skuDetails1.isNotEmpty()) {


                                            // monthly price as a percentage of four weekly payments
                                            var value = ((GoogleBillingFs.getPriceValueFromMicros(skuDetails1[0].priceAmountMicros)).roundToInt()
                                                    *100 / (weeklyPVl*4))

                                            Log.e("price", "monthlyprice-" + skuDetails1[0].price)
                                            val value1 =((100 - value)).toString() + "%"
                                            Log.e("value1", value1)
                                            binding.tvPriceMonthly.setText("" + skuDetails1[0].price)
                                            binding.weeklyPriceTv.setText("" + value1)
                                            binding.weeklyPriceTv.invalidate()
                                            // The per-week equivalent uses integer division of the
                                            // rounded monthly price, so 9 becomes 2, shown after
                                            // the currency code.
                                            binding.tvMonthlyPriceWeek.setText(
                                                skuDetails1[0].priceCurrencyCode + " " + ((GoogleBillingFs.getPriceValueFromMicros(skuDetails1[0].priceAmountMicros)).roundToInt()/4) + " /" + getString(
                                                    R.string.week
                                                )
                                            )

                                            // The monthly badge is shown only when the monthly SKU
                                            // offers a free trial.
                                            if (!TextUtils.isEmpty(skuDetails1[0].freeTrialPeriod)) {
                                                binding.mothlyBg.visibility = View.VISIBLE
                                            } else {
                                                binding.mothlyBg.visibility = View.GONE
                                            }

                                            // This is the only place that completes price loading:
                                            // the loader is closed and the delayed check in
                                            // onCreate will no longer show it.
                                            loaderDialog?.dismissDialog()
                                            isPricesSet = true


                                        }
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

    }

    private fun updateBillingData() {


        setPrices()

        // Any billing error closes the loader so the screen is not left blocked.
        GoogleBillingFs.setOnErrorObserver(this, Observer {
            loaderDialog?.dismissDialog()
        })


        // Acts only on a non-null event when the saved state confirms a subscription. It then logs
        // the product, stores purchaseKey, marks the purchase in Constants and closes this screen.
        GoogleBillingFs.setOnPurchasedObserver(this) {
            if (it != null) {
                if (GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                    Log.e("purchased", "true")

                    editActivityUtils.logGeneralEvent(
                        this,
                        "NewFreeScreenPurchased",
                        "ProductId:" + selectedProductId
                    )

                    Util.setSharedPrefBoolean(this@NewFreeScreen, "purchaseKey", true)
                    this@NewFreeScreen.finish()
                    Constants.isFreeScreenOpen = false
                    Constants.ispurchase = true
                    Constants.ispurchasedfromsticker = true

                }
            }
        }

    }


    /**
     * Clears the open flag on back navigation, as the cross button does.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        Constants.isFreeScreenOpen = false
    }


}
