/*
 * Shows the subscription offer screen: an auto-scrolling strip of feature slides above four plan
 * cards, with prices and trial text filled in asynchronously from Google Play product details
 * obtained through GoogleBillingFs. onCreate builds the slide list and slider, then
 * updateBillingData picks the default monthly plan, highlights its card, requests prices and
 * registers the error and purchase observers before any click handler is attached. Plan clicks set
 * selectedPlan, restyle the cards through setEnable and recompute trial text and
 * selectedProductId; the purchase button then sends that id to a subscription or a one-time
 * purchase flow. The loader dialog appears only if prices take over 600 ms, and it is dismissed
 * when the yearly price lands or a billing error is reported.
 */
package com.ca.invitation.billing

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.ca.invitation.CustomDialog.LoaderDialog
import com.ca.invitation.Model.SliderDataModel
import com.ca.invitation.R
import com.ca.invitation.common.Constants
import com.ca.invitation.databinding.ActivitySubscriptionScreenNewBinding
import com.ca.invitation.editingwindow.adapter.sliderAdapter
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.Util
import com.google.android.gms.common.util.CollectionUtils
import kotlin.math.roundToInt

class SubscriptionScreenNew : AppCompatActivity() {
    /**
     * Plan codes 0 to 3, stored in selectedPlan and matched by every when over it.
     */
    val WEEKLY_PLAN=0
    val MONTHLY_PLAN=1
    val YEARLY_PLAN=2
    val LIFE_TIME=3
    lateinit var binding:ActivitySubscriptionScreenNewBinding
    /**
     * Nullable, but every shown assignment uses one of the four codes; getProductID maps any other
     * value, null included, to the lifetime product.
     */
    var selectedPlan:Int?=MONTHLY_PLAN
    var selectedPlanName:String="month"
    var newAssetsList = ArrayList<SliderDataModel>()
    var adapter: sliderAdapter?=null
    /**
     * Replaced with the monthly price rounded to whole currency units once it arrives, e.g. 9.99
     * becomes 10.
     */
    var monthlyPrice=50
    /**
     * The card currently highlighted; setEnable restyles it as inactive before replacing it, and
     * getTrialPeriod styles the trial tags inside it.
     */
    var iv_temp:ConstraintLayout?=null
    /**
     * First assigned by the setSelectionNew call in updateBillingData during onCreate, so it is
     * set before any purchase click reads it.
     */
    lateinit var selectedProductId:String
    /**
     * The next adapter position for the auto scroll; it grows by one every tick and is never
     * wrapped.
     */
    var scrollCount:Int=0
    /**
     * A main-looper handler that drives the repeating auto-scroll runnable.
     */
    internal val handler = Handler(Looper.getMainLooper())
    /**
     * Assigned in initLayoutManager; NewSliderAdapter.load and the auto-scroll runnable both read
     * its first visible position.
     */
    lateinit var layoutManager:LinearLayoutManager
    var editActivityUtils: EditActivityUtils= EditActivityUtils(this)
    var loaderDialog: LoaderDialog? = null
    /**
     * Set only after the yearly price has been shown; the delayed check in onCreate reads it to
     * decide whether to show the loader.
     */
    var isPricesSet=false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivitySubscriptionScreenNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loaderDialog = LoaderDialog(this)
        // The loader is posted 600 ms later and shown only if prices have not been set by then, so
        // a fast price load never flashes it.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isPricesSet) {
                loaderDialog?.showDialog()
            }
        }, 600)
        // Runs before the click listeners are attached, so selectedProductId and the highlighted
        // monthly card exist first.
        updateBillingData()
        editActivityUtils.logGeneralEvent(this, "subscription_screen", "new_screen")
        binding.invoicesRipple.startRippleAnimation()
        // Four distinct slides, followed by repeats of the first three, make seven in all;
        // autoScroll compares the first visible position against 7 / 2 = 3.
        newAssetsList.addAll(CollectionUtils.listOf(SliderDataModel(R.drawable.invitetemp_img, getString(R.string.invitationnew), getString(R.string.templates), "1000+")))
        newAssetsList.addAll(CollectionUtils.listOf(SliderDataModel(R.drawable.stunbackground_img, getString(R.string.stunning), getString(R.string.background), "500+")))
        newAssetsList.addAll(CollectionUtils.listOf(SliderDataModel(R.drawable.stunsticker_img, getString(R.string.stunning), getString(R.string.stickers), "200+")))
        newAssetsList.addAll(CollectionUtils.listOf(SliderDataModel(R.drawable.overlaytemp_img, getString(R.string.overlay_amp), getString(R.string.gradient), "100+")))

        newAssetsList.addAll(CollectionUtils.listOf(SliderDataModel(R.drawable.invitetemp_img, getString(R.string.invitationnew), getString(R.string.templates), "1000+")))
        newAssetsList.addAll(CollectionUtils.listOf(SliderDataModel(R.drawable.stunbackground_img, getString(R.string.stunning), getString(R.string.background), "500+")))
        newAssetsList.addAll(CollectionUtils.listOf(SliderDataModel(R.drawable.stunsticker_img, getString(R.string.stunning), getString(R.string.stickers), "200+")))

        initLayoutManager()
        // A shared preference flag chooses the exit control: the close button when true, otherwise
        // the continue-free text; both cancel and finish.
        if (Util.getSharedPrefBoolean(this, "show_cross")) {
            binding.closeBtn2.visibility = View.VISIBLE
            binding.tvContinuefreeplan.visibility = View.GONE
        } else {
            binding.closeBtn2.visibility = View.GONE
            binding.tvContinuefreeplan.visibility = View.VISIBLE
        }
        // selectedPlan is assigned before setEnable because setEnable reads it to decide the
        // monthly tint.
        binding.weeklyPlan.setOnClickListener {
            selectedPlan = WEEKLY_PLAN
            selectedPlanName = getString(R.string.week)
            setEnable(binding.weeklyPlan)
            setSelectionNew()
        }
        binding.monthlyPlan.setOnClickListener {
            selectedPlan = MONTHLY_PLAN
            selectedPlanName = getString(R.string.month)
            setEnable(binding.monthlyPlan)
            setSelectionNew()
        }
        binding.yearlyPlan.setOnClickListener {
            selectedPlan = YEARLY_PLAN
            selectedPlanName = getString(R.string.year)
            setEnable(binding.yearlyPlan)
            setSelectionNew()
        }
        // Unlike the other cards, this one leaves selectedPlanName as it was.
        binding.lifetimePlan.setOnClickListener {
            selectedPlan = LIFE_TIME
            setEnable(binding.lifetimePlan)
            setSelectionNew()
        }
        // Logs the click, then recomputes the product id from the current selection before
        // starting the billing flow.
        binding.purchaseBtn2.setOnClickListener {
            editActivityUtils.logGeneralEvent(this, "click_on_getSubscription_NewScreen", "Purchase")
            editActivityUtils.logUserProp(this, "click_on_getSubscription_NewScreen", "Purchase")
            setSelectionNew()
            purchase()
        }
        binding.closeBtn2.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
        binding.tvContinuefreeplan.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    /**
     * Fills the price labels through two independent chains. In the first, the weekly subscription
     * is fetched, then monthly and yearly are fetched side by side, since both savings figures
     * divide by the rounded weekly price. The second is a separate in-app query for lifetime. Only
     * the yearly callback dismisses the loader and sets isPricesSet, whether or not the monthly
     * one has finished.
     */
    private fun setPricesNew() {
        Log.e("price","hu")
        // Deferred with post, so the queries start when the main1 view's message queue runs it.
        binding.main1.post {
            getSubscriptionPrice("im_weekly") { weekly ->
                Log.d("myPrice",weekly.price.toString())
                this.runOnUiThread {
                    binding.weeklyPriceTv.text=weekly.price.toString()
                }
                // The whole-unit weekly price is the baseline for both savings percentages.
                val weeklyPrice = getPriceValueFromMicros(weekly.priceAmountMicros).roundToInt()
                getSubscriptionPrice("im_monthly") { monthly ->
                    monthlyPrice = getPriceValueFromMicros(monthly.priceAmountMicros).roundToInt()
                    // Integer division of the rounded monthly price gives a whole per-week cost.
                    // Example: weekly 3.49 rounds to 3 and monthly 9.99 to 10; 10 / 4 = 2, so the
                    // saving is 100 - 2 / 3.0 * 100 = 33.3, shown as 33%.
                    val save = (monthlyPrice / 4)
                    val saveprice = 100.0 - ((save / weeklyPrice.toDouble()) * 100)
                    this.runOnUiThread {
                        binding.monthlyPriceTv.text = monthly.price
                        binding.tvSaveMonthly.text = saveprice.roundToInt().toString() + "%"
                        // The per-week line uses the same integer division, e.g. "USD 2 /week" for
                        // a monthly price of 10.
                        binding.tvPriceWeek.text =
                            monthly.priceCurrencyCode + " " + getPriceValueFromMicros(monthly.priceAmountMicros).roundToInt() / 4 + " /" + getString(R.string.week)
                        Log.e("setvalueee", "done")
                    }
                }
                getSubscriptionPrice("im_yearly") { yearly ->
                    val save = getPriceValueFromMicros(yearly.priceAmountMicros).roundToInt()
                    // The yearly whole price is divided by 52 weeks with integer division before
                    // conversion. Example: 104 / 52 = 2 against a weekly 3 gives 100 - 66.7, shown
                    // as 33%.
                    var yearlySaveprice = 100.0 - ((save / 52).toDouble() / weeklyPrice.toDouble() * 100)
                    binding.main1.post {
                        this.runOnUiThread {
                            binding.tvSaveYearly.text = yearlySaveprice.roundToInt().toString() + "%"
                            binding.yearlyPriceTv.text = yearly.price
                            // Shows the same whole-unit weekly figure, 104 / 52 = 2 in the
                            // example.
                            binding.tvPriceYearly.text =
                                yearly.priceCurrencyCode + " " + getPriceValueFromMicros(
                                    yearly.priceAmountMicros
                                ).roundToInt() / 52 + " /" + getString(R.string.week)
                            Log.e("yearly_price", yearly.price)
                            // If the yearly details never arrive, only the error observer can
                            // dismiss the loader, and isPricesSet stays false.
                            loaderDialog?.dismissDialog()
                            isPricesSet=true
                        }
                    }
                }
            }
        }
        val skuList = ArrayList<String>()
        skuList.add("im_lifetime")
        // Lifetime is an in-app product, so it is fetched through the in-app query instead of
        // getSubscriptionPrice; nothing is shown if the result is null or empty.
        GoogleBillingFs.getInAppSkuDetails(skuList, false, this) { skuDetails ->
            if (skuDetails != null && skuDetails.isNotEmpty()) {
                binding.lifeTimePriceTv.text=skuDetails[0].price
                val priceValue = getPriceValueFromMicros(skuDetails[0].getPriceAmountMicros()).roundToInt()
                // A struck-through reference price at twice the real one; e.g. 19.99 rounds to 20
                // and shows as USD 40 with a line through it.
                val value = (skuDetails[0].priceCurrencyCode + " " + (priceValue * 2).toString())
                val lifetimeDiscount = SpannableString(value)
                lifetimeDiscount.setSpan(StrikethroughSpan(), 0, value.length, 0)
                this.runOnUiThread {
                    binding.tvPriceLifetime.text = lifetimeDiscount
                }
            }
        }
    }

    /**
     * Refreshes selectedProductId from selectedPlan and logs an event whose name ends in the plan
     * code. It then sends lifetime through the one-time purchase flow and every other plan through
     * the subscription flow.
     */
    private fun purchase(planId: Int = MONTHLY_PLAN) {

        setSelectionNew()
        editActivityUtils.logGeneralEvent(this, "btn_subscription_NewScreen$selectedPlan", "Purchase")
        editActivityUtils.logUserProp(this, "btn_subscription_NewScreen$selectedPlan", "Purchase")
        if (selectedPlan != LIFE_TIME) {
            GoogleBillingFs.subscribe(this,selectedProductId)
        } else GoogleBillingFs.purchase(this,selectedProductId)
    }
    /**
     * Moves the highlight. The previous card in iv_temp is reset to the inactive border and
     * colours, then the given card becomes iv_temp and gets the active border, a pink save box and
     * pink grey_box text. On the first call iv_temp is null, so the reset does nothing. Tagged
     * children are found with findViewWithTag, and a card lacking a tag is simply skipped.
     */
    private fun setEnable(view: ConstraintLayout) {
        iv_temp?.setBackgroundResource(R.drawable.layout_border_inactive)
        iv_temp?.findViewWithTag<ConstraintLayout>("box")
                ?.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.daynight_subs_savebox)))
        iv_temp?.findViewWithTag<TextView>("box_text")
                ?.setTextColor(ContextCompat.getColor(this, R.color.daynight_text_white))
        iv_temp?.findViewWithTag<TextView>("grey_box")
                ?.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        iv_temp=view
        //working background for selected view start here
        if (selectedPlan!=MONTHLY_PLAN){
            // The monthly background is tinted pink only while the monthly plan is selected; this
            // depends on selectedPlan, not on which view was passed.
            binding.mothlyBgSubs.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.daynight_subs_savebox)))
            iv_temp?.findViewWithTag<TextView>("grey_box")
                ?.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        }
        else  {
            binding.mothlyBgSubs.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorpink)))
            iv_temp?.findViewWithTag<TextView>("grey_box")
                ?.setTextColor(ContextCompat.getColor(this, R.color.colorpink))
        }
        //working background for selected view End here

        Log.e("hhhh", "ppp")
        iv_temp?.setBackgroundResource(R.drawable.layout_border_active)
        iv_temp?.findViewWithTag<ConstraintLayout>("box")
            ?.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this,R.color.colorpink)))
        iv_temp?.findViewWithTag<TextView>("box_text")
            ?.setTextColor(ContextCompat.getColor(this, R.color.daynight_text_white))
        iv_temp?.findViewWithTag<TextView>("box_text_save")
                ?.setTextColor(ContextCompat.getColor(this, R.color.daynight_text_white))
        iv_temp?.findViewWithTag<TextView>("grey_box")
            ?.setTextColor(ContextCompat.getColor(this, R.color.colorpink))
    }
    /**
     * Shared by the clicks, the purchase path and updateBillingData: it updates the trial text,
     * then recomputes selectedProductId.
     */
    private fun setSelectionNew() {
        setTrialValues()
        getProductID()
    }
    /**
     * Maps selectedPlan to a store product id, stores it in selectedProductId and returns it.
     */
    private fun getProductID(): String {
        selectedProductId=when(selectedPlan){
            WEEKLY_PLAN->{
                "im_weekly"
            }
            MONTHLY_PLAN->{
                "im_monthly"
            }
            YEARLY_PLAN->{
                // Yearly uses the alternative product only when the show_new_yearly_price flag is
                // on and either region flag is on; otherwise it uses the standard yearly id.
                if (Util.getSharedPrefBoolean(
                        this,
                        "show_new_yearly_price"
                    ) && (Util.getSharedPrefBoolean(
                        this,
                        "is_usa_user_key"
                    ) || Util.getSharedPrefBoolean(
                        this,
                        "is_korean_user_key"
                    ))
                )
                    "yearly_not_offer_sub" else "im_yearly"
            }
            LIFE_TIME->{
                "im_lifetime"
            }
            else -> {"im_lifetime"}
        }
        return selectedProductId
    }
    /**
     * Highlights the card matching selectedPlan; a null or unknown value highlights nothing.
     */
    private fun setSelectedView() {
        when(selectedPlan){
            WEEKLY_PLAN->{
                setEnable(binding.weeklyPlan)
            }
            MONTHLY_PLAN->{
                setEnable(binding.monthlyPlan)
            }
            YEARLY_PLAN->{
                setEnable(binding.yearlyPlan)
            }
            LIFE_TIME->{
                setEnable(binding.lifetimePlan)
            }
        }
    }
     /**
      * Only the three subscription plans have trial periods to look up; lifetime, or any other
      * value, hides the trial text.
      */
     private fun setTrialValues() {
        when(selectedPlan){
            MONTHLY_PLAN->getTrialPeriod("im_monthly")
            WEEKLY_PLAN->getTrialPeriod("im_weekly")
            YEARLY_PLAN->getTrialPeriod("im_yearly")
            else->trialText(false,null)
        }

    }

    /**
     * Asynchronous: the result arrives in the callback, where an empty or null freeTrialPeriod
     * means no trial. selectedPlan is read when the details arrive, so a plan switched in the
     * meantime is judged by its new value.
     */
    private fun getTrialPeriod(priceStringRes: String){

        var hasTrial = true
        getSubscriptionPrice(priceStringRes) { sku ->
            hasTrial = !TextUtils.isEmpty(sku.freeTrialPeriod)
            // The trial banner appears only for a monthly plan with a trial; weekly and yearly
            // plans, with or without one, fall to the else branch and hide it.
            if (hasTrial && selectedPlan==MONTHLY_PLAN)
            {
                iv_temp?.findViewWithTag<LinearLayout>("monthly_tag")
                    ?.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this,R.color.colorpink)))
                iv_temp?.findViewWithTag<TextView>("box_text_trial")
                    ?.setTextColor(ContextCompat.getColor(this, R.color.white))
                this.runOnUiThread {
                    binding.freeplanText.visibility=View.VISIBLE
                    binding.freeplanText.text=getString(R.string._3_days_free_trial)+"- "+getString(R.string.then)+" "+sku.price+"/"+getString(R.string.month)

                }
            }
            else
            {
                iv_temp?.findViewWithTag<TextView>("box_text_trial")
                    ?.visibility=View.GONE
                iv_temp?.findViewWithTag<TextView>("box_text_trial")
                    ?.setTextColor(ContextCompat.getColor(this, R.color.white))
                this.runOnUiThread {
                    binding.freeplanText.visibility=View.GONE
                }
            }
        }
    }
    /**
     * Queries one subscription product and hands the first details entry to callback; for a null
     * or empty result callback is never invoked, so callers see no update at all.
     */
    fun getSubscriptionPrice(produtid: String, callback: ((weekly: SkuDetails) -> Unit)) {
        val skuList = ArrayList<String>()
        skuList.add(produtid)
        GoogleBillingFs.getSubscriptionsSkuDetails(skuList, false, this) { skuDetails ->

            if (skuDetails != null && skuDetails.isNotEmpty()) {
                callback(skuDetails[0])
            }
        }
    }

    /**
     * Acts only when no view is passed. If showTrial is true, it rewrites the banner text without
     * changing its visibility; if false, it hides the banner.
     */
    fun trialText(showTrial:Boolean, sku: SkuDetails?, view: View?=null) {
        if (view==null)
        {
            if (showTrial) {
                this.runOnUiThread {
                    binding.freeplanText.text =
                        getString(R.string._3_days_free_trial) + "  - " + getString(R.string.then) + " " + sku?.price + "/" + getString(
                            R.string.per_month
                        )
                }
            } else {
                this.runOnUiThread {
                    binding.freeplanText.visibility = View.GONE
                }
            }
        }
    }
    /**
     * Order matters: setSelectionNew sets selectedProductId and starts the trial lookup,
     * setSelectedView highlights the default monthly card, and then setPricesNew starts the price
     * queries.
     */
    private fun updateBillingData() {
        setSelectionNew()
        setSelectedView()
        setPricesNew()
        // Any billing error code only dismisses the loader; the screen stays open.
        GoogleBillingFs.setOnErrorObserver(
            this,
            object : Observer<Int?> {
                override fun onChanged(value: Int?) {
                    loaderDialog?.dismissDialog()
                }
            }
        )
        // A non-null purchase counts only if GoogleBillingFs.isSubscribedOrPurchasedSaved confirms
        // it. In that case the product id is logged, purchaseKey is saved, the screen finishes and
        // the global purchase flags are set.
        GoogleBillingFs.setOnPurchasedObserver(this,
            object : Observer<Purchase?> {
                override fun onChanged(value: Purchase?) {
                    value?.run {
                        if (GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                            editActivityUtils.logGeneralEvent(this@SubscriptionScreenNew,"SubscriptionScreenNewPurchased","ProductId:$selectedProductId")
                            Util.setSharedPrefBoolean(this@SubscriptionScreenNew, "purchaseKey", true)
                            finish()
                            Constants.ispurchase = true
                            Constants.ispurchasedfromsticker=true
                        }
                    }
                }
            })


    }

    /**
     * Attaches the slider with NewSliderAdapter, which reads this activity's layoutManager and
     * adapter fields when it recycles slides, so both are assigned before autoScroll starts.
     */
    private fun initLayoutManager() {
        layoutManager=SliderLayoutManager(this)
        adapter= NewSliderAdapter(
            this,
            newAssetsList
        )
        layoutManager.orientation=LinearLayoutManager.HORIZONTAL
        binding.recyclerSlider.layoutManager=layoutManager
        binding.recyclerSlider.setHasFixedSize(true)
        // A cache of 10 exceeds the seven slides, so every slide view can stay cached off screen.
        binding.recyclerSlider.setItemViewCacheSize(10)

        binding.recyclerSlider.adapter=adapter

        autoScroll()
    }
    /**
     * Starts a runnable on handler that reposts itself every 100 ms, so it keeps running at that
     * rate.
     */
    private fun autoScroll(){
        scrollCount = 0
        val SCROLLING_DELAY:Long = 100

        val SCROLLING_RUNNABLE: Runnable = object : Runnable {

            // On each tick, once the first visible slide is at position 3 or later, it asks the
            // adapter to move the first slide to the end, then smooth-scrolls to the next
            // position. At 5 ms per pixel only 20 px pass per 100 ms tick, so each new request
            // usually replaces a scroll still running and the strip keeps moving.
            override fun run() {
                // Past the middle of the list, let the adapter recycle its slides
                if (layoutManager.findFirstVisibleItemPosition() >= (newAssetsList.size)/2){
                    adapter?.load()
                }


                binding.recyclerSlider.smoothScrollToPosition(scrollCount++)
                handler.postDelayed(this, SCROLLING_DELAY)
            }
        }
        handler.postDelayed(SCROLLING_RUNNABLE, SCROLLING_DELAY)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun finish() {
        Log.e("finishshs","thisss")
        super.finish()
    }
    /**
     * Converts Play billing micros to currency units: 3,490,000 micros gives 3.49.
     */
    fun getPriceValueFromMicros(value:Long):Double{
        val divideMillion=1000000.0
        return value / divideMillion
    }
}
