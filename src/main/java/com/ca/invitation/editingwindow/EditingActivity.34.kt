package com.ca.invitation.editingwindow

import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.android.billingclient.api.SkuDetails
import com.ca.invitation.CustomDialog.TextDialog
import com.ca.invitation.NeonFonts.CustomNeonView
import com.ca.invitation.NeonFonts.NeonFontCallBack
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.R
import com.ca.invitation.RSVP.Retrofit.CallApiClass
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.billing.Subscription2PlanScreen
import com.ca.invitation.billing.SubscriptionScreenNew
import com.ca.invitation.databinding.SaveSubscriptionPopupBinding
import com.ca.invitation.editingactivity.LayersAdapter
import com.ca.invitation.editingactivity.MoveViewTouchListener
import com.ca.invitation.editingwindow.adapter.BrowseBackgroundAdapter
import com.ca.invitation.editingwindow.adapter.NewBackgroundAdapter
import com.ca.invitation.editingwindow.adapter.StickerAdapterViewPager2
import com.ca.invitation.editingwindow.adapter.TextureBackgroundAdapter
import com.ca.invitation.editingwindow.draft.BaseClass
import com.ca.invitation.editingwindow.draft.CustomNeonProperty
import com.ca.invitation.editingwindow.view.BgCallbacks
import com.ca.invitation.editingwindow.view.BottomControlsView
import com.ca.invitation.editingwindow.view.CustomColorDropperView
import com.ca.invitation.editingwindow.view.LogoCallbacks
import com.ca.invitation.editingwindow.view.NeonCallBacks
import com.ca.invitation.editingwindow.view.SelectedColorCallBacks
import com.ca.invitation.editingwindow.view.TextCallbacks
import com.ca.invitation.templates.ClipArtTemplate
import com.ca.invitation.templates.NewRateUsDialog
import com.ca.invitation.utils.AdManger
import com.ca.invitation.utils.OnActivityResultListener
import com.ca.invitation.utils.Util
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class EditingActivity : AppCompatActivity(), TextCallbacks, BottomControlsView.BottomControlsCallbacks,
    BgCallbacks, BrowseBackgroundAdapter.BrowseBgCallback, LogoCallbacks, NeonCallBacks,
    ClipArtTemplate.TemplateCallBacks, MoveViewTouchListener.EditTextCallBacks,
    NewBackgroundAdapter.Backgrounadapter_callback, AdManger.CallRewardedAd,
    AdManger.CallBackInterstitial, LayersAdapter.LayersCallbacks, CallApiClass.Callapi,
    NewRateUsDialog.RateUsCallbacks, OnActivityResultListener, BackgroundDialog.BackgroundDialogCallback,
    NeonFontCallBack, SelectedColorCallBacks, CustomColorDropperView.CustomColorDropperCallback,
    TextureBackgroundAdapter.TextureBgCallback, StickerAdapterViewPager2.StickerCallback, TextDialog.TextDialogCallback {

    private var dialogSaveSubsciption: Dialog? = null
    private var currentView: View? = null
    private val MONTHLY_PLAN = 0
    private var WEEKLY_PLAN = 0
    /**
     * Exposed as a plain field for Java callers.
     */
    @JvmField
    var resetControls = false
    private var iv_temp: ConstraintLayout? = null
    private var currentEditText: EditText? = null
    private var dialogTextnew: TextDialog? = null

    /**
     * Registered as a property initializer so the launcher exists before the activity reaches
     * STARTED, as the Activity Result API requires. On RESULT_OK the subscription flag is read
     * again from shared prefs rather than from the returned intent.
     */
    private val saveSubscriptionResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val data = result.data
            val resultCode = result.resultCode
            Util.getLog("subscription purchase at save $data")
            if (resultCode == RESULT_OK) {
                val isActivitySubscribe = Util.getSharedPrefBoolean(this, "subscription_key")
                if (isActivitySubscribe) {
                    editActivityUtils.proAsset()
                    saveWorkItem()
                }
                // Runs on any RESULT_OK, whether or not the flag was set. The dialog must already
                // exist here, since the launches come only from its button.
                dialogSaveSubsciption!!.cancel()
            }
        }

    /**
     * childAt must be a CustomNeonView with a non-null moveViewTouchListener, or this throws. Each
     * call appends one entry, so saving the same view twice stores it twice.
     */
    fun saveDraftPortion(baseModel: BaseClass, toString: String, zIndex: Int, childAt: View) {
        val obj = CustomNeonProperty()
        val newNeon: CustomNeonView = childAt as CustomNeonView
        newNeon.hide(this)
        obj.imageId = toString
        obj.itemValue = newNeon.itemValue
        obj.zIndex = zIndex
        // Rotation is truncated, so 45.7 becomes 45, while rotationX and rotationY below are
        // rounded, so 45.7 becomes 46.
        obj.rotationAngle = newNeon.rotation.toInt()
        obj.x = newNeon.getX()
        obj.y = newNeon.getY()
        obj.textSize = newNeon.textSize_2.toInt()
        obj.text = newNeon.text
        // The font name comes from the activity's last chosen typeface, not from the view. With
        // none chosen, "Anastasia.TTF" is stored.
        if (typefaceName != null) {
            obj.font_name = typefaceName!!
        } else {
            obj.font_name = "Anastasia.TTF"
        }
        obj.stroke_color = newNeon.strokeColor
        obj.stroke_width = newNeon.strokeWidth.toInt()
        obj.strokeApplied = newNeon.strokeCondition
        obj.shadowColor = newNeon.shadowColor
        obj.shadowRadius = newNeon.shadowRadius
        obj.shadowDx = newNeon.shadowX
        obj.shadowDy = newNeon.shadowY
        obj.shadowOpacity = newNeon.shadowColor
        obj.gradientApplied = newNeon.gradientCondition
        obj.solidColor = newNeon.solidColorGradient
        obj.textAlpha = newNeon.getTextAlpha()
        obj.colors = newNeon.gradientColor
        obj.visible = newNeon.visibility
        obj.lock = newNeon.moveViewTouchListener!!.freezeNeon
        obj.rotationAngleX = newNeon.rotationX.roundToInt()
        obj.rotationAngleY = newNeon.rotationY.roundToInt()
        // The view's direction is kept only when gradientAngle has been set; otherwise 0 is
        // stored.
        if (gradientAngle != null) {
            obj.gradientDirection = newNeon.gradientDirection
        } else {
            obj.gradientDirection = 0
        }
        baseModel.customNeonProperty.add(obj)
    }

    /**
     * Builds the popup but does not show it. Because it is not cancelable, the back key leaves it
     * open, and only the cancel button or a successful purchase result closes it.
     */
    fun setSaveSubscriptionDialog() {
        editActivityUtils.logGeneralEvent(this, "editingOpen_saveSubsDialog", "")
        val layoutInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        bindingSaveSubscriptionPopup = SaveSubscriptionPopupBinding.inflate(layoutInflater)

        dialogSaveSubsciption = Dialog(this)
        dialogSaveSubsciption!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

        if (dialogSaveSubsciption!!.window != null) {
            dialogSaveSubsciption!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        dialogSaveSubsciption!!.setContentView(bindingSaveSubscriptionPopup!!.getRoot())
        dialogSaveSubsciption!!.setCancelable(false)

        bindingSaveSubscriptionPopup!!.btnViewAll.setOnClickListener {
            editActivityUtils.logUserProp(this@EditingActivity, "ProScreen", "fromSaveSubscriptiopopup")
            val isActivitySubscribe = Util.getSharedPrefBoolean(this@EditingActivity, "subscription_key")
            // The plan screens open only when the subscription flag is already true; otherwise the
            // click only records the user property.
            if (isActivitySubscribe) {
                val isTileViewEnabled = Util.getSharedPrefBoolean(this@EditingActivity, "is_show_tiles_view_flow_key")
                if (isTileViewEnabled) {
                    val intent1 = Intent(this@EditingActivity, Subscription2PlanScreen::class.java)
                    saveSubscriptionResult.launch(intent1)
                } else {
                    val intent = Intent(this@EditingActivity, SubscriptionScreenNew::class.java)
                    saveSubscriptionResult.launch(intent)
                }
            }
        }

        // selectedPlan is set before setEnable, which reads it.
        bindingSaveSubscriptionPopup!!.weeklyPlan.setOnClickListener {
            selectedPlan = WEEKLY_PLAN
            setEnable(bindingSaveSubscriptionPopup!!.weeklyPlan)
            setProductId()
        }
        bindingSaveSubscriptionPopup!!.monthlyPlan.setOnClickListener {
            selectedPlan = MONTHLY_PLAN
            setEnable(bindingSaveSubscriptionPopup!!.monthlyPlan)
            setProductId()
        }
        bindingSaveSubscriptionPopup!!.cancelbtn.setOnClickListener {
            if (dialogSaveSubsciption != null && dialogSaveSubsciption!!.isShowing) {
                dialogSaveSubsciption!!.dismiss()
            }
        }
        bindingSaveSubscriptionPopup!!.btnPurchase.setOnClickListener {
            purchase()
        }

        editActivityUtils.logGeneralEvent(this, "editingOpen_saveSubsDialoglEnd", "")
    }

    private var selectedPlan: Int? = null
    private var typefaceName: String? = null
    private var gradientAngle: Int? = null

    /**
     * setProductId runs first so selectedProductId matches the current selectedPlan. With
     * selectedPlan still null, null != MONTHLY_PLAN holds and "im_weekly" is used.
     */
    private fun purchase(planId: Int = MONTHLY_PLAN) {
        setProductId()
        editActivityUtils.logGeneralEvent(
            this,
            "btnSubGalleryPopup",
            "Productid:" + this.selectedPlan
        )
        GoogleBillingFs.subscribe(this, selectedProductId)
    }

    /**
     * Repaints the previously highlighted box as inactive, then makes the given view current and
     * paints it active. Children are found by tag, and a missing tag is skipped through the
     * nullable casts.
     */
    private fun setEnable(view: ConstraintLayout?) {
        if (iv_temp != null) {
            iv_temp!!.setBackgroundResource(R.drawable.layout_border_inactive)
            val test =
                iv_temp!!.findViewWithTag<View>("box") as ConstraintLayout?

            test?.setBackgroundTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this,
                        R.color.daynight_subs_savebox
                    )
                )
            )
            val tv = iv_temp!!.findViewWithTag<View>("box_text") as TextView?
            tv?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.daynight_text_white
                )
            )

            val tv1 = iv_temp!!.findViewWithTag<View>("grey_box") as TextView?
            tv1?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                )
            )
        }
        iv_temp = view

        // The monthly background tint follows selectedPlan, not the view passed in, so
        // selectedPlan must be set before this call.
        if (selectedPlan != MONTHLY_PLAN) {
            bindingSaveSubscriptionPopup!!.mothlyBg.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this,
                        R.color.daynight_subs_savebox
                    )
                )
            val spz = iv_temp?.findViewWithTag<View>("grey_box") as TextView?
            spz?.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        } else {
            bindingSaveSubscriptionPopup!!.mothlyBg.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this,
                        R.color.colorpink
                    )
                )
            val spz = iv_temp?.findViewWithTag<View>("grey_box") as TextView?
            spz?.setTextColor(ContextCompat.getColor(this, R.color.colorpink))
        }
        Log.e("hhhh", "ppp")
        iv_temp?.setBackgroundResource(R.drawable.layout_border_active)

        val test = iv_temp?.findViewWithTag<View>("box") as ConstraintLayout?
        test?.setBackgroundTintList(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.colorpink
                )
            )
        )
        val tv = iv_temp?.findViewWithTag<View>("box_text") as TextView?
        tv?.setTextColor(ContextCompat.getColor(this, R.color.daynight_text_white))

        val tv2 = iv_temp?.findViewWithTag<View>("box_text_save") as TextView?
        if (tv2 != null) {
            tv2.setTextColor(ContextCompat.getColor(this, R.color.daynight_text_white))
        }

        val tv1 = iv_temp?.findViewWithTag<View>("grey_box") as TextView?
        tv1?.setTextColor(ContextCompat.getColor(this, R.color.colorpink))
    }

    /**
     * Any value other than MONTHLY_PLAN, null included, maps to the weekly id.
     */
    private fun getProductID(): String {
        if (selectedPlan != MONTHLY_PLAN) selectedProductId = "im_weekly"
        else selectedProductId = "im_monthly"
        return selectedProductId
    }

    fun setProductId() {
        setTrialValues()
        getProductID()
    }

    private fun getTrialPeriod(priceStringRes: String) {
        // A BooleanRef gives the lambda a flag it can change; it is true until the first callback
        // arrives.
        val callbackCalled = Ref.BooleanRef()
        callbackCalled.element = true
        getSubscriptionPrice(priceStringRes) { skuDetails ->
            // Only the first price result is handled.
            if (callbackCalled.element) {
                callbackCalled.element = false
            }
        }
    }

    /**
     * Wraps the single id in a list. The callback runs only for a non-null, non-empty result and
     * gets the first entry. An empty result never calls it.
     */
    internal fun getSubscriptionPrice(produtid: String, callback: (SkuDetails) -> Unit) {
        val subID = ArrayList<String>()
        subID.add(produtid)
        GoogleBillingFs.getSubscriptionsSkuDetails(subID, false, this) {
            if (it != null && it.isNotEmpty()) {
                callback(it[0])
            }
        }
    }

    private fun setTrialValues() {
        if (selectedPlan != MONTHLY_PLAN) {
            getTrialPeriod("im_weekly")
        } else {
            getTrialPeriod("im_monthly")
        }
    }

    private fun setPricesNew() {
        // Posted to the popup root so the request runs after the current UI pass.
        bindingSaveSubscriptionPopup!!.main.post {
            // The weekly plan's details arrive here.
            getSubscriptionPrice("im_weekly") { }
        }
    }

    /**
     * Any plan other than WEEKLY_PLAN, null included, highlights the monthly box.
     */
    private fun setSelectedView() {
        if (selectedPlan != WEEKLY_PLAN) {
            setEnable(bindingSaveSubscriptionPopup!!.monthlyPlan)
        } else {
            setEnable(bindingSaveSubscriptionPopup!!.weeklyPlan)
        }
    }
    override fun onDropperDoneClicked() {
        bindingEditingActivity.neonControlsView.onDropperDone()
    }

    override fun onNeonDropper(color: Int) {
        stickerColor(color)
    }

    override fun newTextAdded(text: String) {
        // Does nothing if the text dialog was never created.
        dialogTextnew?.hideDialog()
        Log.e("hell", "se;ll")
        showTickCrossForEditingView()
        addNewText(text)
        showTextControls()
    }

    override fun onTextChanged(changedText: String) {
        // Does nothing when no EditText is current.
        currentEditText?.let { setTxt(it, changedText) }
    }

    override fun onNeonTextChanged(changedNeonText: String) {
        getNewText(changedNeonText)
    }

    override fun newNeonAdded(text: String) {
        // Any Throwable ends the method silently. Steps already done, such as hiding the dialog
        // and showing neon controls, stay in effect.
        try {
            editActivityUtils.logGeneralEvent(this, "add_neon_btn", "")
            dialogTextnew?.hideDialog()
            showNeonControlls()
            resetControls = true

            firstAdd(editingContainer, text)
            editActivityUtils.logGeneralEvent(this, "add_neon_end", "")

            // Defaults are applied only when the current view is a neon: font list at position 1,
            // rotation 0, opacity 100.
            if (currentView is CustomNeonView) {
                bindingEditingActivity.neonControlsView.rootLayout.neonsRecycler.scrollToPosition(1)
                bindingEditingActivity.neonControlsView.NeonsCalling("fonts")
                bindingEditingActivity.neonControlsView.neonsAdapter!!.setSelection(1)
                bindingEditingActivity.neonControlsView.rootLayout.rotationCircleNeon.setProgress(0)
                bindingEditingActivity.neonControlsView.rootLayout.seekbarTextOpacityNeon.setProgress(100)
            }
        } catch (t: Throwable) {
            return
        }
    }

    /**
     * Readable from outside, writable only inside this class.
     */
    var stickerpos: Int = 0
        private set
}
