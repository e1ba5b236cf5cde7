/*
 * Shows a two-plan subscription screen and starts the chosen subscription through GoogleBillingFs.
 * onCreate registers a purchase observer, queues a price lookup on the main looper and wires the
 * buttons. Choosing a plan highlights its card, refreshes the free-trial line and sets
 * selectedProductId, which the purchase button reads. After one second the yearly plan is selected
 * automatically; until a plan is selected, the purchase button starts nothing. A purchase reported
 * by the observer saves a preference flag, sets global flags and closes the screen.
 */
package com.ca.invitation.billing

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.android.billingclient.api.Purchase
import com.ca.invitation.R
import com.ca.invitation.common.Constants
import com.ca.invitation.common.PrefManager
import com.ca.invitation.databinding.ActivitySubscription2plansScreenBinding
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.Util
import kotlin.math.roundToInt

class Subscription2PlanScreen : AppCompatActivity() {
    lateinit var binding: ActivitySubscription2plansScreenBinding
    /**
     * Plan codes stored in selectedPlan and matched in setTrialValues and getProductID.
     */
    val WEEKLY_PLAN = 0
    val YEARLY_PLAN = 1
    var selectedPlan: Int? = YEARLY_PLAN
    var selectedPlanName: String = "year"
    /**
     * Card highlighted right now; setEnable greys it out before highlighting the next one, and it
     * stays null until the first selection.
     */
    var imView: ConstraintLayout? = null
    var prefManager: PrefManager? = null
    var weeklyProductID: String = "";
    var yearlyProductID: String = "";
    /**
     * Only assigned by getProductID, so purchase() must check isInitialized before reading it.
     */
    lateinit var selectedProductId: String
    lateinit var editActivityUtils: EditActivityUtils
    /**
     * Handler on the main looper, so posted work runs on the UI thread after onCreate has
     * returned.
     */
    val workerHandler = Handler(Looper.getMainLooper())

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubscription2plansScreenBinding.inflate(layoutInflater)
        editActivityUtils = EditActivityUtils(this@Subscription2PlanScreen)
        // Global flag set while this screen is open; the cross button clears it before finishing.
        Constants.christmasScreenOpen = true
        prefManager = PrefManager(this@Subscription2PlanScreen)

        // setPrices only posts its work, so the billing queries start after onCreate has finished
        // and binding is ready.
        updateBillingData()
        setProductIDs()
        editActivityUtils.logGeneralEvent(this@Subscription2PlanScreen, "Subscription2plansScreen_open","")
        binding.btnYearlyPlan.setOnClickListener(View.OnClickListener {
            yearlyPlan(binding.btnYearlyPlan)
        })
        // Selects the yearly card one second after creation, which also fills selectedProductId; a
        // tap before then does nothing until a card has been chosen.
        workerHandler.postDelayed({
            yearlyPlan(binding.btnYearlyPlan)
        },  1000)

        binding.btnWeeklyPlan.setOnClickListener {
            weeklyPlan(binding.btnWeeklyPlan)
        }
        binding.crossbtn.setOnClickListener {
            Constants.christmasScreenOpen = false
            finish()
        }
        binding.purchaseBtn2.setOnClickListener {
            try {
                // Uses the saved subscription state: a user already marked as subscribed gets a
                // toast instead of a new billing flow.
                if (!GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                    purchase()
                    editActivityUtils.logGeneralEvent(this@Subscription2PlanScreen, "Subscription2plansScreen_purchase","")
                } else
                    Toast.makeText(
                        this@Subscription2PlanScreen,
                        getString(R.string.already_pro),
                        Toast.LENGTH_SHORT
                    )
                        .show()

            } catch (e: Exception) {
                // Any exception from the billing call or the toast is only printed, so the screen
                // stays open.
                e.printStackTrace()
            }
        }
        setContentView(binding.root)
    }


    private fun purchase() {
        // Without this check, tapping purchase before any plan was selected would throw
        // UninitializedPropertyAccessException.
        if (::selectedProductId.isInitialized)
            GoogleBillingFs.subscribe(this@Subscription2PlanScreen, selectedProductId)
    }


    private fun weeklyPlan(view: ConstraintLayout) {
        selectedPlan = WEEKLY_PLAN
        selectedPlanName = "week"
        setEnable(view)
        setSelectionNew()
    }

    private fun yearlyPlan(view: ConstraintLayout) {
        selectedPlan = YEARLY_PLAN
        selectedPlanName = "year"
        setEnable(view)
        setSelectionNew()
    }

    /**
     * First resets the previous card (border, both tagged texts to grey, radio image off), then
     * stores and highlights the new card. The lookups use view tags, so each card layout must hold
     * children tagged "mainText", "mainText2" and "imgbox"; a missing tag is skipped through the
     * safe call.
     */
    fun setEnable(im: ConstraintLayout) {
        imView?.setBackgroundResource(R.drawable.grey_border2)
        imView?.findViewWithTag<TextView>("mainText")
            ?.setTextColor(ContextCompat.getColor(this@Subscription2PlanScreen, R.color.greynew))
        imView?.findViewWithTag<TextView>("mainText2")
            ?.setTextColor(ContextCompat.getColor(this@Subscription2PlanScreen, R.color.greynew))

        imView?.findViewWithTag<ImageView>("imgbox")
            ?.setImageResource(R.drawable.radiounselected)
        imView = im
        im?.setBackgroundResource(R.drawable.border_pink)
        imView?.findViewWithTag<TextView>("mainText")
            ?.setTextColor(ContextCompat.getColor(this@Subscription2PlanScreen, R.color.black))
        imView?.findViewWithTag<TextView>("mainText2")
            ?.setTextColor(ContextCompat.getColor(this@Subscription2PlanScreen, R.color.black))
        imView?.findViewWithTag<ImageView>("imgbox")
            ?.setImageResource(R.drawable.radioselected)
    }


    /**
     * Both steps read selectedPlan, so it must be set before this runs, as weeklyPlan and
     * yearlyPlan do.
     */
    private fun setSelectionNew() {
        Log.e("freeTrialN", "new selection")
        setTrialValues()
        getProductID()
    }

    /**
     * Queries the details of one product id asynchronously. If the result lists a free-trial
     * period, tvFreeTrial shows the trial text with the product price; otherwise it is hidden. A
     * null or empty result leaves tvFreeTrial unchanged.
     */
    private fun getTrialPeriod(priceStringRes: String, selectedPlan: Int) {
        var haveFreeTrial = true

        val skuList: ArrayList<String> = ArrayList()
        skuList.add(priceStringRes)
        GoogleBillingFs.getSubscriptionsSkuDetails(
            arrayList = skuList,
            isConsumable = false,
            context = this@Subscription2PlanScreen
        ) {
            if (!it.isNullOrEmpty()) {
                haveFreeTrial = !it[0].freeTrialPeriod.isNullOrEmpty()
                if (haveFreeTrial) {
                    val priceWithTrialInfo =
                        "${getString(R.string._3_days_free_trial)}  - ${getString(R.string.then)} ${it[0].price}/${getString(R.string.year)}"
                    binding.tvFreeTrial.visibility =
                        View.VISIBLE
                    binding.tvFreeTrial.text = priceWithTrialInfo
                    Log.e("tesss", priceWithTrialInfo.toString())
                } else {
                    binding.tvFreeTrial.visibility = View.GONE
                }
            }
        }

    }

    private fun setTrialValues() {
        // When selectedPlan matches neither code, no query runs.
        when (selectedPlan) {
            WEEKLY_PLAN -> {
                getTrialPeriod("im_weekly", WEEKLY_PLAN)
            }
            YEARLY_PLAN -> {
                getTrialPeriod("yearly_not_offer_sub", YEARLY_PLAN)
            }
        }
    }

    private fun setProductIDs() {
        weeklyProductID = "im_weekly"
        yearlyProductID = "yearly_not_offer_sub"
    }

    private fun getProductID(): String {
        // Any selectedPlan other than the two codes, including null, falls back to the weekly
        // product id.
        selectedProductId = when (selectedPlan) {
            WEEKLY_PLAN -> {
                weeklyProductID
            }
            YEARLY_PLAN -> {
                yearlyProductID
            }
            else -> {
                weeklyProductID
            }
        }
        return selectedProductId
    }

    override fun onBackPressed() {
        super.onBackPressed()

    }

    private fun setPrices() {
        // The guard skips the work when the activity is already finishing or destroyed before the
        // posted block runs.
        workerHandler.post {
            if (!isDestroyed && !isFinishing) {
                // Without a billing connection only a log line is written, and the price views
                // keep their layout text.
                if (GoogleBillingFs.getConnectionStatus()) {

                    val skuList: ArrayList<String> = ArrayList()
                    skuList.add("im_weekly")
                    GoogleBillingFs.getSubscriptionsSkuDetails(
                        arrayList = skuList,
                        isConsumable = false,
                        context = this@Subscription2PlanScreen
                    )
                    { it ->
                        if (!it.isNullOrEmpty()) {

                            Log.e("price", "weeklyprice-${it[0].price}")
                            // Weekly price rounded to a whole number; the savings calculation
                            // below divides by it.
                            val weeklyPrice1: Int =
                                GoogleBillingFs.getPriceValueFromMicros(it[0].priceAmountMicros).roundToInt()


                            binding.priceWeekly.setText(
                                it[0].priceCurrencyCode
                                        + " " + GoogleBillingFs.getPriceValueFromMicros(
                                    it[0].priceAmountMicros
                                ).roundToInt()
                            )
                            // The yearly query is nested inside the weekly callback because the
                            // savings percentage needs both prices.
                            val skuList1: ArrayList<String> = ArrayList()
                            skuList1.add("yearly_not_offer_sub")
                            GoogleBillingFs.getSubscriptionsSkuDetails(
                                arrayList = skuList1,
                                isConsumable = false,
                                context = this@Subscription2PlanScreen
                            ) { it1 ->
                                if (!it1.isNullOrEmpty()) {
                                    // Rounded yearly price; the per-week rate below is derived
                                    // from this whole number.
                                    val yearlyPrice = GoogleBillingFs.getPriceValueFromMicros(
                                        it1[0].priceAmountMicros
                                    ).roundToInt()

                                    // Savings of the yearly plan's weekly rate against the weekly plan
                                    val year: Int = 52
                                    val originalPrice = weeklyPrice1
                                    val currentPrice = 100.0
                                    // Integer division drops the remainder: a yearly price of 100
                                    // gives 1 per week, and 104 gives 2.
                                    val pricePerweekYearly = yearlyPrice / year
                                    val Price = pricePerweekYearly.toDouble() / originalPrice
                                    // Percentage saved against the weekly plan. Example: weekly 5
                                    // and yearly 104 give 104 / 52 = 2, then 2.0 / 5 = 0.4, then
                                    // 100 - 40 = 60, shown as "Save 60%".
                                    val Percentage = (currentPrice - (Price * currentPrice))
                                    val roundPercentage = Percentage.roundToInt()

                                    binding.priceYearly.setText(
                                        it1[0].priceCurrencyCode
                                                + " " + GoogleBillingFs.getPriceValueFromMicros(it1[0].priceAmountMicros).roundToInt()
                                    )
                                    // Shows the same truncated weekly rate as the savings step,
                                    // e.g. a rounded yearly price of 104 in USD reads "USD 2
                                    // /week".
                                    binding.pricePerweekyearly.setText(
                                        it1[0].priceCurrencyCode
                                                + " " + GoogleBillingFs.getPriceValueFromMicros(it1[0].priceAmountMicros)
                                            .roundToInt() / 52 + " /"+getString(R.string.week)
                                    )
                                    binding.saveyearly.setText("Save $roundPercentage%")
                                    // This overwrites the tvFreeTrial visibility set by
                                    // getTrialPeriod, so the result that arrives last decides
                                    // whether the trial line shows.
                                    if (!it1[0].freeTrialPeriod.isNullOrEmpty())
                                        binding.tvFreeTrial.visibility = View.VISIBLE
                                    else
                                        binding.tvFreeTrial.visibility = View.GONE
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
        // The activity is passed as the first argument, and the observer reacts only when a
        // non-null purchase arrives while the saved state reports a subscription.
        GoogleBillingFs.setOnPurchasedObserver(this, object : Observer<Purchase?> {
            override fun onChanged(it: Purchase?) {
                if (it != null && GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                    Log.e("purchased", "true")
                    // The log names the product that was selected when the purchase arrived.
                    editActivityUtils.logGeneralEvent(this@Subscription2PlanScreen, "Subscription2plansScreenPurchased","ProductId:"+selectedProductId)
                    // Persists the purchase under "purchaseKey" before the screen closes.
                    Util.setSharedPrefBoolean(this@Subscription2PlanScreen, "purchaseKey", true)

                    finish()
                    // The global flags are set right after finish(), and the activity ends only
                    // after this callback returns.
                    Constants.ispurchase = true
                    Constants.ispurchasedfromsticker = true

                }
            }
        })
    }

}
