/*
 * Sells consumable packs of AI image credits and credits them to the user's server account after
 * payment. Tapping a plan card sets selectedPlan, and setSelectedView turns that into a
 * highlighted card and a product id, which the purchase button passes to GoogleBillingFs. When the
 * purchase observer reports a purchase, the credit count for the selected plan goes to the server.
 * Only after the server answers with a 200 code is the purchase consumed, the credit count stored
 * locally and the screen closed. An image slider cycles pictures on a Handler loop for the life of
 * the screen.
 */
package com.ca.invitation.billing

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.SkuDetails
import com.ca.invitation.CustomDialog.DownloadDialog
import com.ca.invitation.R
import com.ca.invitation.RSVP.Retrofit.APIClient2
import com.ca.invitation.RSVP.Retrofit.APIInterface
import com.ca.invitation.RSVP.Retrofit.Models.RetroUpdateCredit
import com.ca.invitation.RSVP.Retrofit.Models.RetroUser
import com.ca.invitation.common.Constants
import com.ca.invitation.databinding.AiCreditScreenBinding
import com.ca.invitation.databinding.SliderProScreenBinding
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.Util
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AiCreditScreen : AppCompatActivity() {

    lateinit var binding: AiCreditScreenBinding
    lateinit var sliderBinding: SliderProScreenBinding
    var editActivityUtils = EditActivityUtils(this@AiCreditScreen)
    /**
     * Plan ids are 0, 1 and 2. getNoOfCredits and setSelectedView both switch on these values, so
     * they must stay distinct.
     */
    var BASIC_PLAN = 0
        private set
    val STANDARD_PLAN = 1
    val PREMIUM_PLAN = 2
    /**
     * Starts at STANDARD_PLAN, which matches the default selectedProductId, so a purchase made
     * without touching a card buys the standard pack.
     */
    var selectedPlan: Int? = 1
    var selectedProductId="ai_image_standard"
    /**
     * Overwritten on each getNoOfCredits call, so it only holds the count for the most recent
     * lookup.
     */
    var totalCredit=0
    var dialogDownloading: DownloadDialog? = null
    var apiInterface: APIInterface? = null
    // images shown in the slider
    var imageList = intArrayOf(
        R.drawable.img1,
        R.drawable.img2,
        R.drawable.img3

    )
    /**
     * Index of the next slider image. It wraps to 0 once it passes the last image.
     */
    var currentIndex = 0
    /**
     * The plan card that is currently highlighted. setEnable restores its colours before
     * highlighting a new card.
     */
    var iv_temp: View? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AiCreditScreenBinding.inflate(layoutInflater)
        sliderBinding = SliderProScreenBinding.bind(binding.sliderLayout.root)
        setContentView(binding.root)
        // Created before updateBillingData registers the purchase observer, because that observer
        // force-unwraps apiInterface.
        apiInterface = APIClient2.client.create(APIInterface::class.java)

        dialogDownloading = DownloadDialog(this)
        // Runs setSelectedView first, so the standard card is highlighted as soon as the screen
        // opens.
        updateBillingData()
        binding.basicPlan.setOnClickListener {
            selectedPlan = BASIC_PLAN
            setSelectedView()
        }
        binding.standardPlan.setOnClickListener {
            selectedPlan = STANDARD_PLAN
            setSelectedView()
        }
        binding.premiumPlan.setOnClickListener {
            selectedPlan = PREMIUM_PLAN
            setSelectedView()
        }
        binding.btncross.setOnClickListener {
            editActivityUtils.logGeneralEvent(this@AiCreditScreen,"btncross_AiCreditScreen","")
            finish()
        }
        binding.purchasebtn.setOnClickListener {
            editActivityUtils.logGeneralEvent(this@AiCreditScreen,"purchasebtn_AiCreditScreen","")
            // selectedProductId is kept in step with selectedPlan by setSelectedView, so this buys
            // the highlighted pack.
            GoogleBillingFs.purchase(this@AiCreditScreen, selectedProductId)
        }
        switchImages()
    }

    private fun switchImages() {
        // The factory must be set before setImageResource is called, because it supplies the
        // ImageViews that the switcher fills.
        sliderBinding.imageSwitcher.setFactory {
            ImageView(this).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }
        // Handler that cycles through the slider images
        val handler = Handler()

        // Shows the first image after 100 ms, then reposts itself every 2000 ms.
        handler.postDelayed(object : Runnable {
            override fun run() {
                // The wrap check comes before indexing. With three images the index runs 0, 1, 2,
                // reaches 3, and is reset to 0 on the next tick.
                if (currentIndex >= imageList.size) {
                    currentIndex = 0
                }
                sliderBinding.imageSwitcher.setImageResource(imageList[currentIndex])
                currentIndex++
                handler.postDelayed(this, 2000) // Set animation delay (2 seconds)
            }
        }, 100)
    }

    private fun setSelectedView() {
        // There is no else branch. A null or unknown selectedPlan leaves both the highlight and
        // the product id unchanged.
        when (selectedPlan) {
            STANDARD_PLAN -> {
                setEnable(binding.standardPlan)
                selectedProductId = "ai_image_standard"
            }

            PREMIUM_PLAN -> {
                setEnable(binding.premiumPlan)
                selectedProductId = "ai_image_premium"
            }

            BASIC_PLAN -> {
                setEnable(binding.basicPlan)
                selectedProductId = "ai_image_basic"
            }
        }
    }

    // Restores the colors of the previously selected plan and highlights the new one
    private fun setEnable(v: View) {
        // On the first call nothing is highlighted yet, so there is nothing to restore. Child
        // views are found by the tags "topbox", "text1" and "text2", and a card that lacks a tag
        // is simply skipped through the safe calls.
        if (iv_temp != null) {
            iv_temp?.backgroundTintList= null
            val boxtop:TextView? = iv_temp?.findViewWithTag<TextView?>("topbox")
                boxtop
                    ?.setBackgroundTintList(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                this,
                                R.color.daynight_black
                            )
                        )
                    )
                if (iv_temp != null) {
                    val text1:TextView? = iv_temp?.findViewWithTag<TextView?>("text1")
                        text1?.setTextColor(ContextCompat.getColor(this, R.color.daynight_black))
                }
                if (iv_temp != null) {
                    val text2:TextView? = iv_temp?.findViewWithTag<TextView?>("text2")
                        text2?.setTextColor(ContextCompat.getColor(this, R.color.daynight_black))
                }

        }
        // The new card becomes the remembered one. It gets a pink tint, a yellowPro top box and
        // white text.
        iv_temp = v
        iv_temp?.backgroundTintList =    ColorStateList.valueOf(
            ContextCompat.getColor(
                this,
                R.color.colorpink
            )
        )
        val boxtop:TextView? = iv_temp?.findViewWithTag<TextView?>("topbox")
       boxtop?.setBackgroundTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this,
                        R.color.yellowPro
                    )
                )
            )
        if (iv_temp != null) {
            val text1:TextView? = iv_temp?.findViewWithTag<TextView?>("text1")
                text1?.setTextColor(ContextCompat.getColor(this, R.color.daynight_text_white))
        }

        if (iv_temp != null) {
            val text2:TextView? = iv_temp?.findViewWithTag<TextView?>("text2")
                text2?.setTextColor(ContextCompat.getColor(this, R.color.daynight_text_white))


        }

        Log.e("hhhh","ppp")


    }
     /**
      * Wraps the single product id in a list and passes only the first returned SkuDetails to the
      * callback. A null or empty result skips the callback without any signal.
      */
     private fun getInppPrice(produtid: String, callback: (SkuDetails) -> Unit) {
        val list = mutableListOf<String>()
        list.add(produtid)
        GoogleBillingFs.getInAppSkuDetails(list, false, this) {
            it?.let {
                if (it.isNotEmpty())
                    callback.invoke(it[0])
            }
        }
    }
    fun setPrices() {
        // These hard-coded counts of 50, 200 and 500 must match the values returned by
        // getNoOfCredits.
        binding.c1.text="50\n"+getString(R.string.credit)
        binding.c2.text="200\n"+getString(R.string.credit)
        binding.c3.text="500\n"+getString(R.string.credit)
        binding.tvsave.text=getString(R.string.save)+" 40%"
        binding.tvoff.text="30% "+getString(R.string.off)
        getInppPrice("ai_image_basic") { skuDetails ->
            binding.priceBasic.text =  skuDetails.price
             // The standard and premium prices are requested only from inside the basic price
             // callback. If the basic lookup returns nothing, neither of these two labels is
             // filled.
             getInppPrice("ai_image_standard") { skuDetails ->
                binding.priceStandard.text =  skuDetails.price
            }
             getInppPrice("ai_image_premium") { skuDetails ->
                binding.pricePremium.text =  skuDetails.price
            }
        }
    }

    private fun updateBillingData() {
        setSelectedView()
        setPrices()
        // A non-null result counts as a completed purchase. A null result is only logged.
        GoogleBillingFs.setOnPurchasedObserver(this@AiCreditScreen) {

            if (it != null) {
                editActivityUtils.logGeneralEvent(this@AiCreditScreen,"CreditScreenpurchased_"+selectedProductId,"")
                showProgress()
                // The credit count is read from selectedPlan at the moment the purchase is
                // reported, not when the purchase button was tapped.
                lifecycleScope.launch(Dispatchers.IO) {
                    UpdateCreditApi(Util.getSharedPreference(this@AiCreditScreen,
                        Constants.PaperDBUserToken) , Util.getSharedPreference(this@AiCreditScreen,
                        Constants.PaperDBUserHash),  getNoOfCredits(), apiInterface!!)
                }
            } else {
                Log.e("myBillingConsu", "not purchased")
            }
        }
    }
    fun UpdateCreditApi(token: String, hash_key: String, noofcredit: Int, apiInterface: APIInterface) {
        // Posts the token, hash, the literal "1" and the credit count as a JSON string.
        var retroUpdateCredit= RetroUpdateCredit(token, hash_key,"1", noofcredit)
        val jsonString: String = Gson().toJson(retroUpdateCredit).toString()
        apiInterface.updateCredits(jsonString).enqueue(object : Callback<RetroUser?> {
            override fun onResponse(call: Call<RetroUser?>, response: Response<RetroUser?>) {
                if (response.isSuccessful) {
                    // Treats the call as successful when resposeCode contains "200" as a
                    // substring, not when it equals "200". The body is force-unwrapped here.
                    if (response.body()!!.resposeCode.contains("200")) {
                        editActivityUtils.logGeneralEvent(this@AiCreditScreen,"CreditUpdated_success","")

                        // Consuming happens only after the server has recorded the credits, so the
                        // purchase is not consumed before the credits are granted. Only a true
                        // result leads to storing the count and closing the screen.
                        GoogleBillingFs.consumePurchase(selectedProductId,this@AiCreditScreen) {
                            if (it) {
                                editActivityUtils.logGeneralEvent(this@AiCreditScreen,"Consumed_success","")
                                // Writes the pack size as the stored value rather than adding it
                                // to an earlier count. For example, a premium purchase stores 500.
                                Util.setSharedPreferenceInt(this@AiCreditScreen, Constants.noOfCredit,  noofcredit)
                                // Switches to Main because hideProgress and finish touch UI state.
                                lifecycleScope.launch(Dispatchers.Main) {
                                    hideProgress()
                                    finish()
                                }

                            }
                        }
                    } else {
                        // The server replied, but with a non-200 code. The spinner is removed, the
                        // user is told to retry, and the code and message are logged.
                        lifecycleScope.launch(Dispatchers.Main) {
                            hideProgress()
                            Util.showToast(this@AiCreditScreen, "Something went wrong try again")
                        }
                        Log.e("myAPIResult", response.body()!!.resposeCode + ", " + response.body()!!.responseMessage)
                    }
                } else {
                    // An HTTP error status. The error body is logged.
                    lifecycleScope.launch(Dispatchers.Main) {
                        hideProgress()
                        Util.showToast(this@AiCreditScreen, "Something went wrong try again")
                    }
                    Log.e("myAPIResult", response.errorBody().toString())
                }
            }

            // Covers network or conversion failure. It gets the same user message as the other
            // failure paths.
            override fun onFailure(call: Call<RetroUser?>, t: Throwable) {
                lifecycleScope.launch(Dispatchers.Main) {
                    hideProgress()
                    Util.showToast(this@AiCreditScreen, "Something went wrong try again")
                }

            }
        })
    }
    /**
     * Null-checked, so calling it before the dialog is created does nothing.
     */
    fun showProgress() {
        if (dialogDownloading != null) {
            dialogDownloading!!.showDialog(getString(R.string.please_wait))
        }
    }

    fun hideProgress() {
        if (dialogDownloading != null) {
            dialogDownloading!!.hideDialog()
        }
    }
    /**
     * Maps 0 to 50 and 1 to 200. Anything else, including null, gives 500. For example,
     * selectedPlan = 2 falls through to the else branch and returns 500.
     */
    fun getNoOfCredits():Int{
        when (selectedPlan) {
            BASIC_PLAN -> {
                totalCredit=50
            }

            STANDARD_PLAN -> {
                totalCredit=200
            }

            else-> {
                totalCredit=500
            }
        }
        return totalCredit
    }
}
