package com.ca.invitation.editingwindow

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.ca.invitation.R
import com.ca.invitation.CustomDialog.DownloadDialog
import com.ca.invitation.CustomDialog.TextDialog
import com.ca.invitation.CustomDialog.WatermarkProDialog
import com.ca.invitation.NeonFonts.CustomNeonView
import com.ca.invitation.NeonFonts.DIRECTION
import com.ca.invitation.NeonFonts.JsonModel
import com.ca.invitation.NeonFonts.NeonFontCallBack
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.RSVP.Retrofit.CallApiClass
import com.ca.invitation.common.Constants
import com.ca.invitation.editingactivity.LayersAdapter
import com.ca.invitation.editingactivity.MoveViewTouchListener
import com.ca.invitation.editingwindow.adapter.BrowseBackgroundAdapter
import com.ca.invitation.editingwindow.adapter.NewBackgroundAdapter
import com.ca.invitation.editingwindow.adapter.StickerAdapterViewPager2
import com.ca.invitation.editingwindow.adapter.TextureBackgroundAdapter
import com.ca.invitation.editingwindow.view.BgCallbacks
import com.ca.invitation.editingwindow.view.BottomControlsView
import com.ca.invitation.editingwindow.view.CustomColorDropperView
import com.ca.invitation.editingwindow.view.LogoCallbacks
import com.ca.invitation.editingwindow.view.NeonCallBacks
import com.ca.invitation.editingwindow.view.SelectedColorCallBacks
import com.ca.invitation.editingwindow.view.TextCallbacks
import com.ca.invitation.ext.clearCurrentFocus
import com.ca.invitation.templates.ClipArtTemplate
import com.ca.invitation.templates.NewRateUsDialog
import com.ca.invitation.undoredomanager.UndoRedoManager
import com.ca.invitation.utils.AdManger
import com.ca.invitation.utils.OnActivityResultListener
import com.ca.invitation.utils.Util
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.gson.Gson
import java.io.File
import kotlin.math.roundToInt

class EditingActivity : AppCompatActivity(),
    TextCallbacks,
    BottomControlsView.BottomControlsCallbacks,
    BgCallbacks, BrowseBackgroundAdapter.BrowseBgCallback,
    LogoCallbacks,
    NeonCallBacks, ClipArtTemplate.TemplateCallBacks,
    MoveViewTouchListener.EditTextCallBacks, NewBackgroundAdapter.Backgrounadapter_callback,
    AdManger.CallRewardedAd, AdManger.CallBackInterstitial, LayersAdapter.LayersCallbacks,
    CallApiClass.Callapi, NewRateUsDialog.RateUsCallbacks, OnActivityResultListener,
    BackgroundDialog.BackgroundDialogCallback, NeonFontCallBack,
    SelectedColorCallBacks, CustomColorDropperView.CustomColorDropperCallback,
    TextureBackgroundAdapter.TextureBgCallback, StickerAdapterViewPager2.StickerCallback,
    TextDialog.TextDialogCallback {
    var downloadingDialog: DownloadDialog? = null
    var watermarkProDialog: WatermarkProDialog? = null
    private var currentNeonView: CustomNeonView? = null
    private var currentView: View? = null
    var rootGlobal: String = ""
    private var typefaceName: String? = null
    private var gradientAngle: Int? = null
    private var old_itemVal: String? = null
    private var file :String? = null
    private var pos:Int = 0
    private var catName:String = ""
    private var stickerpos:Int = 0
    private var stickercat:String = ""
    private var textureBgPos:Int = 0
    private var undoManager = UndoRedoManager(this)

    private var colors: IntArray? = null

    private var isHighresRewardtaken = false
    override fun interstitialDismissedFullScreenContent() {
        // Resumes the action that opened the interstitial, chosen by the tag stored in
        // Constants.fromInterstitial. Any unknown tag reopens the background item saved in catName
        // and pos.
        when (Constants.fromInterstitial) {
            "fromHomeIcon" -> {
                this@EditingActivity.finish()
            }

            "fromlowres" -> {
                onSave()
            }
            "fromwhatsapp" -> {
                // The onShare codes used here are 1 Facebook, 2 Instagram, 3 WhatsApp, 4 email and
                // 5 more.
                onShare(3)
            }
            "frommore" -> {
                onShare(5)
            }
            "frominstagram" -> {
                onShare(2)
            }
            "fromfacebook" -> {
                onShare(1)
            }
            "fromemail" -> {
                onShare(4)
            }
            "fromViewRsvp" -> {
                onViewRsvpClick()
            }
            "fromSavedraft" -> {
                onSaveDraftClick()
            }
            "fromwatermark" -> {
                onWatermark()
            }
            "fromhighres" -> {
                onhighres()
            }
            "fromcreatRsvp" -> {
                CreateEvent()
            }
            "fromBgRemover" -> {
                importImage("bgRemover")
            }

            else -> {
                this@EditingActivity.onBgItemClick(catName,pos)
            }
        }
    }

    override fun rewardedAdUserEarnedReward(rewardItem: RewardItem) {
        Log.e("rewardedadss", "rewardearned")
        // This flag is read when the rewarded ad is dismissed to decide whether the reward is
        // granted.
        Constants.rewardItemEarn = true
    }

    override fun rewardedAdDismissedFullScreenContent(): Boolean {
        Log.e("rewardedadss", "dismiss")
        clearCurrentFocus()
        // The gated action runs only if the reward was earned. Closing the ad early grants nothing
        // and returns true.
        if (Constants.rewardItemEarn){
            when(Constants.fromRewarded){
                "fromwatermark" -> {
                    onWatermark()
                    // Watermark, sticker and texture always return true. RSVP and high-res return
                    // the "show_rewardedad_key" preference instead.
                    return true
                }
                "fromsticker" -> {
                    // Sticker and texture unlocks replay the click whose position was saved before
                    // the ad was shown.
                    onItemClick(stickerpos,stickercat)
                    return true
                }
                "fromtexture" -> {
                    onTextureItemClick(textureBgPos)
                    return true
                }
                "fromRsvpLimit" -> {
                    CreateEvent()
                    return Util.getSharedPrefBoolean(this, "show_rewardedad_key")
                }
                else -> {
                    // The flag is set before onhighres() so that call sees the reward as already
                    // taken.
                    isHighresRewardtaken = true
                    onhighres()
                }
            }
            return Util.getSharedPrefBoolean(this, "show_rewardedad_key")
        }else{
            return true
        }
    }

    private fun onCrossClick() {
        Util.goToProScreen(this)
    }

    override fun onAdCrossClick() {
        editActivityUtils.logGeneralEvent(this@EditingActivity,
            "Ad_Close_Button", "fromBackgroundScreen")
        editActivityUtils.logUserProp(this@EditingActivity,
            "ProScreen", "FromcloseAdEditingBackground")
        onCrossClick()
    }

    override fun clickDown(mView: CustomNeonView) {
        try {
            Log.e("error", "value a gyi")
            // Other views are deselected before this one becomes current, so later edits go only
            // to the tapped neon view.
            disableAllOthers()
            nullSetBehave()
            currentNeonView = mView
            currentView = mView
            mView.itemValue = mView.itemValue
            Log.e("error10", "name " + mView.itemValue)
            // The view's stored style is applied again, and the sliders below are synced to its
            // size, rotation and opacity.
            UpdateOld(
                mView.itemValue,
                this.currentNeonView!!,
                this.currentNeonView!!.colorChanging
            )
            bindingEditingActivity.neonControlsView.rootLayout.NeonSize.progress = this.currentNeonView!!.textSize_2.toInt()
            bindingEditingActivity.neonControlsView.rootLayout.rotationCircleNeon.progress = this.currentNeonView!!.rotation.toInt()
            bindingEditingActivity.neonControlsView.rootLayout.seekbarTextOpacityNeon.progress = this.currentNeonView!!.textAlpha.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openCustomEditingArea(itemValue: String?, position: Int, clicked: Boolean) {
        try {
            // The style currently shown is captured now so undo restores it
            val oldItemValue = currentNeonView!!.getTag(R.id.typoType)!!.toString()
            // Undo is registered before the new style is applied, so undoing reopens the style
            // captured above.
            undoManager.registerEvent {
                openCustomEditingArea(oldItemValue, position, clicked)
            }
            if (clicked) {
                // Only a click from the style list scrolls that list to the chosen position.
                bindingEditingActivity.neonControlsView.rootLayout.stylesNeon.scrollToPosition(position)
            } else {
                Log.e("error", "baz a jah")
            }
            if (currentNeonView != null && itemValue != null) {
                UpdateOld(itemValue, currentNeonView!!, currentNeonView!!.colorChanging)
            } else {
                old_itemVal = "meron"
                firstAdd(editingContainer)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the contents of Neons/<itemValue>.json as UTF-8, or null if the asset cannot be
     * opened or read.
     */
    fun loadJSONFromAsset(itemValue: String): String? {
        var json: String? = null
        try {
            val `is` = this.assets.open("Neons/" + itemValue + ".json")
            val size = `is`.available()
            val buffer = ByteArray(size)
            `is`.read(buffer)
            `is`.close()
            json = String(buffer, Charsets.UTF_8)
        } catch (ex: Exception) {
            ex.printStackTrace()
            return null
        }
        return json
    }

    fun rootpath() {
        // On Android 10 and later the app-specific external folder is used. The trailing slash
        // matters because callers append sub-paths straight onto rootGlobal.
        rootGlobal = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            (getExternalFilesDir("INVITATIONMAKER")?.absolutePath + "/").toString()
        } else {
            Util.BASE_LOCAL_PATH
        }
        if (rootGlobal != null) {
            if (!File(rootGlobal).exists()) {
                File(rootGlobal).mkdirs()
            }
        }
    }

    fun UpdateOld(itemValue: String, neonFont: CustomNeonView, colorChanging: Int?) {
        try {
            Log.e("error", "name $itemValue")
            val json = loadJSONFromAsset(itemValue)
            val gson = Gson()
            val model = gson.fromJson(json, JsonModel::class.java)
            neonFont.invalidate()
            // Nothing is applied unless the JSON parsed and rootpath() has already set rootGlobal.
            // A missing asset gives null JSON, Gson returns null for it, and the call is skipped.
            if (model != null && rootGlobal != "") {
                val fontName = model.attributes!!.font!!.name.toString()
                val fontFile = File(rootGlobal + "NeonFonts/Fonts/" + fontName)
                if (!File(rootGlobal + "NeonFonts/Fonts/").exists()) {
                    // mkdir makes only the last directory, so rootGlobal must already exist;
                    // rootpath() creates it.
                    File(rootGlobal + "NeonFonts/Fonts/").mkdir()
                }
                // A font not yet on disk is downloaded first and the dialog stays up meanwhile. A
                // cached font hides any open dialog and is applied at once.
                if (!fontFile.exists()) {
                    Log.e("hiii", "bn")
                    downloadingDialog?.showDialog(getString(R.string.fontdownloading))
                    downloadNeonFont(
                        fontName,
                        "NeonFonts/Fonts",
                        neonFont,
                        model,
                        itemValue,
                        colorChanging
                    )
                } else {
                    Log.e("hiii", "bn2")
                    downloadingDialog?.hideDialog()
                    applyFont(neonFont, model, itemValue, colorChanging)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun applyFont(
        neonView: CustomNeonView,
        model: JsonModel,
        positions: String,
        colorChanging: Int?
    ) {
        try {
            // Text the user already typed is kept. The asset's sample text is used only when the
            // view is empty.
            if (TextUtils.isEmpty(neonView.getText()) || neonView.getText() == "") {
                neonView.text = model.text!!
            } else {
                neonView.text = neonView.getText()
            }
            neonView.itemValue = positions
            // This tag records the style name; openCustomEditingArea reads it back so undo can
            // restore the style.
            currentNeonView!!.setTag(R.id.typoType, positions)
            neonView.textSize = neonView.textSize_2
            bindingEditingActivity.neonControlsView.rootLayout.NeonSize.progress = neonView.textSize_2.roundToInt()
            val path = getExternalFilesDir("INVITATIONMAKER").toString() + "/NeonFonts/Fonts/" + model.attributes!!.font!!.name
            // If the downloaded font file is absent, the bundled font is used so the view still
            // renders.
            if (File(path).exists()) {
                val tf = Typeface.createFromFile(path)
                neonView.fontFamily(tf)

            } else {
                neonView.fontFamily(
                    ResourcesCompat.getFont(
                        this@EditingActivity,
                        R.font.sf_compact_text_medium
                    )!!
                )
            }
            typefaceName = model.attributes!!.font!!.name
            val stroke = model.attributes!!.stroke
            val shadow = model.attributes!!.shadow
            if (stroke != null) {
                neonView.setStrokeCondition(true)
                neonView.setStroke(
                    Color.parseColor(stroke.color!!.color),
                    stroke.width!!.toInt()
                )
            } else {
                // With no stroke in the asset, a transparent zero-width stroke replaces any stroke
                // left over from the previous style.
                neonView.setStrokeCondition(false)
                neonView.setStroke(Color.parseColor("#00FFFFFF"), 0f)
            }
            neonView.updateStroke()
            if (shadow != null) {
                neonView.setShadowLayer(
                    true,
                    shadow.opacity!!.toFloat(),
                    Color.parseColor(shadow.color!!.color),
                    shadow.blurRadius!!.toFloat(),
                    shadow.offsetX!!.toFloat(),
                    shadow.offsetY!!.toFloat()
                )
            }
            val foregroundColor = model.attributes!!.foregroundColor
            // A non-zero colorChanging is a colour the user chose, and it overrides the asset's
            // own foreground. Null or 0 means none was chosen, so the asset colours apply.
            if (colorChanging != null && colorChanging != 0) {
                neonView.setGradientCondition(false)
                Log.e("colorChanging", colorChanging.toString() + "  ----}")
                neonView.setSolidColorGradient(colorChanging, false)
            } else {
                if (foregroundColor != null) {
                    if (foregroundColor.gradient != null) {
                        neonView.setGradientCondition(true)
                        val imageColors = IntArray(3)
                        var z = 0
                        val gradientColors = foregroundColor.gradient!!.colors!!
                        val size1 = gradientColors.size
                        // The gradient buffer has three slots, so the asset must list at most
                        // three colours; with fewer, the unused slots stay 0, which is
                        // transparent.
                        while (z < size1) {
                            val color = foregroundColor.gradient!!.colors!!
                            imageColors[z] = Color.parseColor(color[z])
                            z++
                        }
                        neonView.setGradientColor(imageColors)
                        gradientAngle = model.attributes!!.foregroundColor!!.gradient!!.direction
                        // Only multiples of 45 from 0 to 315 have a mapped direction. Any other
                        // value draws left to right at 0, while gradientAngle still keeps the raw
                        // value from the asset.
                        when (model.attributes!!.foregroundColor!!.gradient!!.direction) {
                            0 -> neonView.setGradientDirection(DIRECTION.RIGHT, 0)
                            45 -> neonView.setGradientDirection(
                                DIRECTION.DIALOGNAL_RIGHT,
                                45
                            )
                            90 -> neonView.setGradientDirection(DIRECTION.TOP, 90)
                            135 -> neonView.setGradientDirection(
                                DIRECTION.DIALOGNAL_LEFT,
                                135
                            )
                            180 -> neonView.setGradientDirection(
                                DIRECTION.LEFT,
                                180
                            )
                            225 -> neonView.setGradientDirection(
                                DIRECTION.DIALOGNAL_LEFT_REVERSE,
                                225
                            )
                            270 -> neonView.setGradientDirection(
                                DIRECTION.BOTTOM,
                                270
                            )
                            315 -> neonView.setGradientDirection(
                                DIRECTION.DIALOGNAL_RIGHT_REVERSE,
                                315
                            )
                            else -> neonView.setGradientDirection(DIRECTION.RIGHT, 0)
                        }
                        neonView.setGradient()
                    } else {
                        neonView.setGradientCondition(false)
                        neonView.setSolidColorGradient(Color.parseColor(model.attributes!!.foregroundColor!!.color!!), false)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
