package com.ca.invitation.editingwindow

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.ca.invitation.CustomDialog.AdsAndProDialog
import com.ca.invitation.CustomDialog.TextDialog
import com.ca.invitation.NeonFonts.CustomNeonView
import com.ca.invitation.NeonFonts.NeonFontCallBack
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.R
import com.ca.invitation.RSVP.Retrofit.CallApiClass
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.common.Constants
import com.ca.invitation.common.PermissionHelper
import com.ca.invitation.databinding.RsvpLimitDialogBinding
import com.ca.invitation.databinding.SavePopupLayoutBinding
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
import com.ca.invitation.templates.ClipArtTemplate
import com.ca.invitation.templates.NewRateUsDialog
import com.ca.invitation.utils.AdManger
import com.ca.invitation.utils.OnActivityResultListener
import com.ca.invitation.utils.S3Utils
import com.ca.invitation.utils.Util
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditingActivity : AppCompatActivity(), TextCallbacks,
    BottomControlsView.BottomControlsCallbacks, BgCallbacks,
    BrowseBackgroundAdapter.BrowseBgCallback,
    LogoCallbacks,
    NeonCallBacks,
    ClipArtTemplate.TemplateCallBacks,
    MoveViewTouchListener.EditTextCallBacks,
    NewBackgroundAdapter.Backgrounadapter_callback,
    AdManger.CallRewardedAd,
    AdManger.CallBackInterstitial,
    LayersAdapter.LayersCallbacks,
    CallApiClass.Callapi,
    NewRateUsDialog.RateUsCallbacks,
    OnActivityResultListener,
    BackgroundDialog.BackgroundDialogCallback,
    NeonFontCallBack,
    SelectedColorCallBacks,
    CustomColorDropperView.CustomColorDropperCallback,
    TextureBackgroundAdapter.TextureBgCallback, StickerAdapterViewPager2.StickerCallback,
    TextDialog.TextDialogCallback {
    private var isHighresRewardtaken: Boolean = false
    private var highres: Boolean = false
    private var iswatermark_clicked: Boolean = false
    private var file: String? = null
    private var save_dialog: Dialog? = null
    private var rsvplimit_dialog: Dialog? = null
    private var adsProDialog: AdsAndProDialog? = null
    private var dialogbg: Dialog? = null
    private var pos = 0
    private var catName: String? = null
    private var backgroundDialog: BackgroundDialog? = null

    fun onTextureItemClick(position: Int) {
        if (dialogbg != null) {
            // The loading dialog is shown only if it is not already up and the activity is not
            // finishing, so repeated taps do not stack it.
            if (!(dialogbg!!.isShowing) && !(isFinishing)) {
                dialogbg!!.show()
                if (PermissionHelper.isReadStorageAllowed(this@EditingActivity)) {
                    // The local texture name uses the position as is, so position 3 maps to
                    // "3.png" under TEXTURE_LOCAL_PATH.
                    val file =
                        S3Utils.TEXTURE_LOCAL_PATH + position.toString() + ".png"
                    val direct = File(S3Utils.TEXTURE_LOCAL_PATH)
                    if (!direct.exists()) {
                        direct.mkdirs()
                    }
                    // A texture already on disk is copied straight away; otherwise it is
                    // downloaded first.
                    if (File(file).exists()) {
                        dismissDialog()
                        // The current time in milliseconds names the copy, so each pick writes a
                        // new jpg in INVITATIONIMAGES rather than overwriting an earlier one.
                        val imageName = System.currentTimeMillis().toString()
                        // Creating the folder and building the target happen on the IO dispatcher;
                        // the copy is then started on the main thread.
                        CoroutineScope(Dispatchers.IO).launch {
                            if (!File(Util.getRootPath(this@EditingActivity) + "INVITATIONIMAGES").exists()) {
                                File(Util.getRootPath(this@EditingActivity) + "INVITATIONIMAGES").mkdir()
                            }
                            val to = File(
                                Util.getRootPath(
                                    this@EditingActivity
                                ) + "INVITATIONIMAGES/",
                                "$imageName.jpg"
                            )
                            withContext(Dispatchers.Main) {
                                copyTexture(
                                    file,
                                    to
                                )
                            }

                        }
                    } else {
                        downloadTextureBg(file, position)
                    }
                }
            }
        }
    }

    /**
     * Remote background names are 1-based while the position is 0-based, so position 0 fetches
     * "1.png" from the category folder.
     */
    protected fun downloadBgImage(localPath: String, position: Int, cat_name: String) {
        S3Utils.download(
            this, localPath,
            S3Utils.s3BackgroundPath(
                this,
                cat_name, (position + 1).toString() + ".png"
            ),
            object : S3Utils.CompletionListener {
                override fun onCompleted(ex: Exception?) {
                    // A null exception means the download succeeded.
                    if (ex == null) {
                        // image downloaded successfully
                        dismissDialog()
                        getBackgroundDialog()?.dismissBackground()
                        // Errors while applying the background are only printed, so a bad file
                        // leaves the screen as it was instead of crashing.
                        try {
                            applyDownloadedBackground(cat_name, position).start()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        dismissDialog()
                        Util.showToast(this@EditingActivity, getString(R.string.templatedownlaoding_fail))
                    }
                }
            })
    }

    fun dismissDialog() {
        // Dismiss errors are swallowed, so this is safe to call whether or not the dialog is
        // showing.
        try {
            if (dialogbg != null) {
                if (dialogbg!!.isShowing) {
                    dialogbg!!.dismiss()
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    override fun onBackgroundclick(categoryName: String, position: Int) {
        // Kept in fields so the chosen category and position outlive this call while an
        // interstitial is on screen.
        pos = position
        catName = categoryName
        // An interstitial is tried only when billing is connected and the user has no saved
        // purchase. If billing is not connected, the background opens with no ad.
        if (GoogleBillingFs.getConnectionStatus()
            && !GoogleBillingFs.isSubscribedOrPurchasedSaved()
        ) {
            if (AdManger.isInterstialLoaded()) {
                // This is the string "null", a tag for the interstitial flow, not a Kotlin null.
                Constants.fromInterstitial = "null"
                AdManger.showInterstitial(this, this)
            } else {
                onBgItemClick(categoryName, position)
            }
        } else {
            onBgItemClick(categoryName, position)
        }
    }

    //Rsvp Dialog

    fun rsvpLimitDialog() {
        val binding =
            RsvpLimitDialogBinding.inflate((getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater))
        rsvplimit_dialog = Dialog(this)
        val window = rsvplimit_dialog!!.window
        val wlp = window!!.attributes
        wlp?.windowAnimations = R.style.DialogAnimation
        rsvplimit_dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        rsvplimit_dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        rsvplimit_dialog!!.setContentView(binding.root)
        rsvplimit_dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // makes the dialog visible at
        // the bottom of the screen
        rsvplimit_dialog?.window?.setGravity(Gravity.BOTTOM)
        // Subscribers never see the rewarded-ad button and get their own limit text. Others see
        // the button only when the rewarded-ad flag is set.
        if (Util.getSharedPrefBoolean(this, "subscription_key")) {
            binding.midbar.visibility = View.GONE
            binding.btnAdClick.visibility = View.GONE
            binding.ivDetail.setText(getString(R.string.limit_subsuser_text))
        } else {
            if (Util.getSharedPrefBoolean(this, "show_rewardedad_key")) {
                binding.btnAdClick.visibility = View.VISIBLE
                binding.midbar.visibility = View.VISIBLE
            } else {
                binding.btnAdClick.visibility = View.GONE
                binding.midbar.visibility = View.GONE
            }
        }
        // This runs after the branch above, so the detail text is hidden whenever the rewarded-ad
        // flag is off, even for subscribers.
        if (Util.getSharedPrefBoolean(this, "show_rewardedad_key")) {
            binding.ivDetail.visibility = View.VISIBLE
        } else {
            binding.ivDetail.visibility = View.GONE
        }
        binding.btnExit.setOnClickListener {
            getEditActivityUtils().logGeneralEvent(this,"btnexit_RsvplimitPopup","")
            dismissRsvpPopup()
        }
        // With no rewarded ad loaded, the event is created directly. The popup closes in both
        // cases.
        binding.btnAdClick.setOnClickListener {
            getEditActivityUtils().logGeneralEvent(this,"btnwatchAd_RsvplimitPopup","")
            if (AdManger.isRewardedAdLoaded()) {
                Constants.fromRewarded = "fromRsvpLimit"
                AdManger.showRewardedAd(this, this)
            } else {
                CreateEvent()
            }
            dismissRsvpPopup()
        }
        binding.btnProClick.setOnClickListener {
            getEditActivityUtils().logUserProp(this,"ProScreen","fromRsvpLimitPopup")
            getEditActivityUtils().logGeneralEvent(this,"btnBuyPro_RsvplimitPopup","")
            Util.goToProScreen(this)
            dismissRsvpPopup()
        }
    }

    private fun dismissRsvpPopup() {
        if (rsvplimit_dialog != null) {
            if (rsvplimit_dialog!!.isShowing) {
                rsvplimit_dialog!!.dismiss()
            }
        }
    }

    private fun onhighres() {
        // The save runs before the ads/pro dialog is hidden.
        onSave()
        adsProDialog?.hideDialog()
    }

    private fun onWatermark() {
        //code for sharing withoutout watermark
        iswatermark_clicked = true
        getBindingSavingLayout().waterMarkLayout.visibility = View.GONE
        getBindingEditingActivity().waterMarkGif.visibility = View.GONE
        adsProDialog?.hideDialog()
    }

    fun save_Dialog() {
        val binding = SavePopupLayoutBinding.inflate(LayoutInflater.from(this))
        // The binding is stored first because setContentView reads it back through the getter.
        setSavePopupLayoutBinding(binding)
        save_dialog = Dialog(this)
        save_dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        save_dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        save_dialog!!.setContentView(getSavePopupLayoutBinding().root)
        save_dialog!!.setCancelable(true)

        //low resolution button
        binding.btnLowRes.setOnClickListener { v: View? ->
            getEditActivityUtils().logGeneralEvent(this,"btn_lowres_click","")
            if (save_dialog != null) {
                if (save_dialog!!.isShowing && !isFinishing) {
                    save_dialog!!.dismiss()
                }
            }
            highres = false
            Constants.logoSavedNoti = false
            Constants.draftSavedNoti = false
            Constants.highResNoti = true
            Util.scheduleNotification(10000, false, 0, applicationContext)
            // A low-res save shows an interstitial only to non-purchasers with an ad loaded;
            // everyone else saves at once.
            if (GoogleBillingFs.isSubscribedOrPurchasedSaved().not() && AdManger.isInterstialLoaded()) {
                Constants.fromInterstitial = "fromlowres"
                AdManger.showInterstitial(this, this)
            } else {
                onSave()
            }
        }

        //Cancel Button
        binding.btnCrossRes.setOnClickListener {
            try {
                if (save_dialog != null) {
                    if (save_dialog!!.isShowing && !isFinishing) {
                        save_dialog!!.dismiss()
                    }
                }
            } catch (ignored: Exception) {
            }
        }

        //High Resolution button
        binding.btnHighRes.setOnClickListener {
            getEditActivityUtils().logGeneralEvent(this,"btn_highres_click","")
            try {
                if (save_dialog != null) {
                    if (save_dialog!!.isShowing && !isFinishing) {
                        save_dialog!!.dismiss()
                    }
                }
            } catch (ignored: Exception) {
            }
            highres = true
            Constants.logoSavedNoti = false
            Constants.draftSavedNoti = false
            Constants.highResNoti = true
            Util.scheduleNotification(10000, false, 0, applicationContext)
            // Purchasers save at once. Non-purchasers without "userFreeNew" go to the pro screen.
            // Non-purchasers with it save if the high-res reward was already taken, otherwise they
            // get the ads/pro dialog with mode 1.
            if (Util.getSharedPrefBoolean(this, "userFreeNew").not() || GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                if (GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                    onSave()
                } else {
                    Util.goToProScreen(this)
                }
            } else {
                if (isHighresRewardtaken) {
                    onSave()
                } else {
                    adsProDialog?.showDialog(1)
                }
            }
            getEditActivityUtils().logGeneralEvent(this,"btn_highres_clickend","")
        }
        getEditActivityUtils().logGeneralEvent(this,"EditingOpen_SaveDialogInitalized","")
    }


    fun turnOffSelections() {
        val childCount = getEditingContainer().childCount
        // The range includes childCount itself. getChildAt returns null for that index, so the
        // null check skips it.
        for (i in 0..childCount) {
            if (getEditingContainer().getChildAt(i) != null) {
                turnOffSelection(getEditingContainer().getChildAt(i))
            }
        }
    }

    /**
     * Each editable view type clears its selection in its own way; other views are left as they
     * are.
     */
    private fun turnOffSelection(v: View) {
        if (v is ClipArtTemplate) {
            v.disableAll()
        } else if (v is EditText) {
            v.setBackgroundResource(R.color.transparent)
        } else if (v is CustomNeonView) {
            v.hide(this)
        }
    }
}
