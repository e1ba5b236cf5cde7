package com.ca.invitation.templates

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.Window
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.fragment.app.FragmentTransaction
import com.android.billingclient.api.BillingClient
import com.ca.invitation.GreetingCards.GreetingsCatSubAdapter
import com.ca.invitation.GreetingCards.GreetingsCatsAdapter
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.R
import com.ca.invitation.RSVP.Retrofit.CallApiClass
import com.ca.invitation.StoriesModule.Interface.CallbackButtonClick
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.common.Constants
import com.ca.invitation.common.PrefManager
import com.ca.invitation.databinding.ActivityTemplatesMainBinding
import com.ca.invitation.databinding.BottomsheetMakeVideoBinding
import com.ca.invitation.databinding.WhatsNewDialogBinding
import com.ca.invitation.editingwindow.EditingActivity
import com.ca.invitation.editingwindow.adapter.FavouriteAdapter
import com.ca.invitation.searchModule.IconsAdapter
import com.ca.invitation.templates.models.Label
import com.ca.invitation.utils.AdManger
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.S3Utils
import com.ca.invitation.utils.Util
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File

class TemplatesMainActivity : AppCompatActivity(), View.OnClickListener, AdManger.CallRewardedAd,
    AdManger.CallBackInterstitial,
    TemplatesCatSubAdapter.OnAdapterClickCallback, TemplatesCatsAdapter.templatecatsAdapterCallback,
    GreetingsCatSubAdapter.OnAdapterClickCallback, GreetingsCatsAdapter.templatecatsAdapterCallback,
    FavouriteAdapter.FavAdaptercallback, IconsAdapter.CallbackIconadapter, BackgroundDialog.BackgroundDialogCallback,
    NewRateUsDialog.RateUsCallbacks, CallbackButtonClick, SavedEvents.CallbackCreate,
    RsvpCatgoriesAdapter.CallbackRsvpCatgeories, RsvpTempAdapter.CallbackRsvpTemp, CallApiClass.Callapi {
    lateinit var binding: ActivityTemplatesMainBinding


    private var position: Int = 0
    var currentFragmentTag: String = ""

    /**
     * This toggles the start drawer: it closes it if open, otherwise opens it.
     */
    fun openNav() {
        if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
            binding.drawer.closeDrawer(GravityCompat.START)
        } else {
            binding.drawer.openDrawer(GravityCompat.START)
        }
    }

    /**
     * The editor's result is only logged and does not change any state here.
     */
    val resultEditing = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    )
    { result ->
        Log.e("hiii", "jii")
    }


    /**
     * This is the index into allFontNames of the font being handled, updated as the download chain
     * advances.
     */
    var currentFont = 0


    /**
     * Fonts are fetched one at a time, in allFontNames order. currentFontThis is the index being
     * handled and totalFontsThis the count, so indices run 0 to totalFontsThis - 1. Only the call
     * for the last index dismisses the dialog and opens the editor. For example, with 3 fonts,
     * index 2 opens the editor.
     */
    fun downloadSingleFont(tempId: Int, cat_name: String?, totalFontsThis: Int, currentFontThis: Int, fontName: String) {
        try {
            val font = "$fontName.ttf"

            val outputFile =
                getExternalFilesDir("INVITATIONMAKER")?.absoluteFile.toString() + "/fontss3/" + font
            val key1: String =
                S3Utils.s3path(this@TemplatesMainActivity, "fontss3new", font)
            val mKey: String = key1
            val mOutputFile = outputFile
            Log.i(TAG, "FONT: $fontName")
            // if the font file is already present, move on to the next font
            if (File(mOutputFile).exists()) {

                if (currentFontThis < totalFontsThis - 1) {
                    this.currentFont = currentFontThis + 1
                    val fontname =
                        if (allFontNames?.size!! > this.currentFont && allFontNames?.size != -1) {
                            allFontNames!![this.currentFont].fontDescription.name
                        } else {
                            return
                        }

                    downloadSingleFont(tempId,cat_name,totalFontsThis, currentFontThis + 1, fontname)
                }
                if (currentFontThis == totalFontsThis - 1) {
                    dismissDialog()
                    goToEditor(cat_name,tempId)
                    Log.i(TAG, "FONT: last")
                }
            }
            // if file is not present download the file first
            else {
                Log.i(TAG, "FONT: $fontName started")
                if (Util.isNetworkAvailable(this@TemplatesMainActivity)) {
                    S3Utils.download(
                        this@TemplatesMainActivity,
                        mOutputFile,
                        mKey,
                        object : S3Utils.CompletionListener{

                            override fun onCompleted(exception: Exception?) {

                                if (exception == null) {

                                    Log.i(TAG, "FONT: $fontName downloaded")
                                    Log.e("ErrorFont", "Downloaded " + mKey)

                                    // The next download starts only from this callback, so no two
                                    // font downloads overlap.
                                    if (currentFontThis < totalFontsThis - 1) {
                                        this@TemplatesMainActivity.currentFont = currentFontThis + 1
                                        // When the next name is out of range, the chain stops here
                                        // without opening the editor.
                                        if (allFontNames!!.size > this@TemplatesMainActivity.currentFont
                                            && allFontNames!!.size != -1 && allFontNames != null
                                        ) {
                                            val nextFontName =
                                                allFontNames!![this@TemplatesMainActivity.currentFont].fontDescription.name
                                            downloadSingleFont(tempId,cat_name,totalFontsThis, currentFontThis + 1, nextFontName)
                                        }
                                    }

                                    if (currentFontThis == totalFontsThis - 1) {
                                        dismissDialog()
                                        goToEditor(cat_name,tempId)
                                        Log.i(TAG, "FONT: last")
                                    }
                                    Log.i(TAG, "FONT: downloadedSuccess")
                                } else {
                                    // A failed download still dismisses the dialog and opens the
                                    // editor. The fonts after this one are not attempted.
                                    Log.e("ErrorFont", "Downloading Fail " + mKey)

                                    dismissDialog()
                                    goToEditor(cat_name,tempId)
                                    Log.i(TAG, "font: last")
                                    val bundle = Bundle()
                                    bundle.putString("exception", exception.message)
                                    bundle.putString("class", "Fonts: $fontName")
                                    Log.i(TAG, "failedSvg: ${exception.localizedMessage}")
                                    Log.i(TAG, "FONT: $fontName failed")
                                }
                            }
                        }
                    )
                } else {
                    // Without network, the dialog is closed and the editor is not opened.
                    dismissDialog()
                    Util.showToast(this@TemplatesMainActivity,getString(R.string.internet_connectivity))
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    /**
     * The name parameter is sent as "temp_id". The position and fromGreeting fields are read at
     * call time, so they must already be set.
     */
    fun goToEditor(cat_name: String?, name: Int){
        val intent = Intent(this@TemplatesMainActivity, EditingActivity::class.java)
        intent.putExtra("fromTemp", "yes")
        intent.putExtra("fromGreetingCards", fromGreeting)
        intent.putExtra("fromTempPosition", position)
        intent.putExtra("cat_name", cat_name)
        intent.putExtra("temp_id", name)
        startActivity(intent)
    }

    private var prefManager: PrefManager? = null
    /**
     * This handler is bound to the main looper, so everything posted to it runs on the UI thread.
     */
    val workerHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * This starts the editor from scratch with the given background path and ratio, and an empty
     * category name.
     */
    fun editing_Screen(ratio: String, path: String) {
        val intent = Intent(this@TemplatesMainActivity, EditingActivity::class.java)
        intent.putExtra("bgPath", path)
        intent.putExtra("fromscratch", "yes")
        intent.putExtra("cat_name", "")
        intent.putExtra("ratio",ratio)
        startActivity(intent)
    }

    private var nav_Menu: Menu? = null
    /**
     * The profile item is visible only while the stored login flag is true. Nothing happens before
     * the menu is assigned.
     */
    fun updateSideLayout() {
        nav_Menu?.findItem(R.id.profile_icon_layout)?.isVisible =
            Util.getSharedPrefBoolean(this, Constants.PaperdbUserLogin)
    }

    private var newdialog: Dialog? = null
    lateinit var TAG: String
    lateinit var editActivityUtils: EditActivityUtils
    var allFontNames: Array<Label>? = null
    private var fromGreeting = false
    private fun checkForceUpdate() {

        val forcedVersion =  Util.getSharedPreference(this,"force_update_version")
        val isSoftUpdate = Util.getSharedPreference(this,"force_update_soft")

        // The preference read returns a String, and the literal "null" is treated like an empty
        // value, so either one skips the check.
        if (forcedVersion != "null" && forcedVersion != "" && isSoftUpdate != "null" && isSoftUpdate != "") {
            Log.d("checkForceUpdate", "Values is not null"+forcedVersion)
            val versionCode = 196
            // The stored value goes through Double first, so a string like "197.0" parses. For
            // example, "197.0" becomes 197, which is above 196, so the dialog is shown. A
            // non-numeric value throws NumberFormatException.
            val forcedVersionInt = forcedVersion.toDouble().toInt()
            if (versionCode < forcedVersionInt) {

                // String.toBoolean() is true only for "true" in any letter case. Every other value
                // gives the non-cancellable dialog.
                showUpdateDialog(isSoftUpdate.toBoolean())
            }else{
                Log.d("checkForceUpdate", "Don't show update dialog")
            }
        }
    }

    private fun showUpdateDialog(soft: Boolean) {
        if(soft){
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.please_update_invitation_maker))
                .setMessage(getString(R.string.please_update_app_to_enjoy_latest_features_and_more_better_performance))
                .setPositiveButton(
                    getString(R.string.update),
                ) { _, _ ->
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                        )
                    )
                }
                .setNegativeButton(getString(R.string.cancel)) { _, _ ->
                }
                .show()
        }else{
            // The hard update has no cancel button and cannot be dismissed by back or outside
            // touch. It opens a market: URI instead of the web store page.
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.please_update_invitation_maker))
                .setCancelable(false)
                .setMessage(getString(R.string.please_update_app_to_enjoy_latest_features_and_more_better_performance))
                .setPositiveButton(
                    getString(R.string.update),
                ) { _, _ ->
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$packageName")
                        )
                    )
                }
                .show()
            }
    }

    fun getNewdialog(): Dialog? {
        return newdialog
    }

    fun setNewdialog(newdialog: Dialog?) {
        this.newdialog = newdialog
    }


    /**
     * The dialog is not cancellable, so it closes only through the cross or "use now" button.
     */
    fun whatsnewDialog() {
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val mBinding = WhatsNewDialogBinding.inflate(inflater)

        newdialog = Dialog(this)
        newdialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        newdialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        newdialog!!.setContentView(mBinding.root)
        newdialog!!.setCancelable(false)
        newdialog!!.show()

        editActivityUtils.logGeneralEvent(this, "whatsnewdialog_shown", "")
        // This flag is stored as soon as the dialog is shown, before the user picks either button.
        Util.setSharedPrefBoolean(
            this,
            "isdialogshown",
            true
        )


        ////cross button

        mBinding.btnCrossnew.setOnClickListener {
            editActivityUtils.logGeneralEvent(
                this@TemplatesMainActivity,
                "whatsnewdialog_crossnbtn",
                ""
            )

            // Dismissal is posted to the main looper and checks isShowing first, so a dialog
            // already closed is left alone.
            workerHandler.post {
                if (newdialog != null && newdialog!!.isShowing) {
                    newdialog!!.dismiss()
                }
            }
        }
        ///use now
        mBinding.btnusenow.setOnClickListener {
            editActivityUtils.logGeneralEvent(
                this@TemplatesMainActivity,
                "whatsnewdialog_usebtn",
                ""
            )
            // The pager fragment is loaded before the dialog is dismissed.
            loadPagerFragment()
            workerHandler.post {
                if (newdialog != null && newdialog!!.isShowing) {
                    newdialog!!.dismiss()
                }
            }
        }


    }

    override fun onSingleItemgreetingcatclicked(
        adapterSubPosition: Int, itemPos: Int, data: Category?
    ) {
        // themeId may be null when no category is passed.
        val intent = Intent(this, CreateGreetingCardActivity::class.java)
        intent.putExtra("Name", "greeting")
        intent.putExtra("themeId", data?.id)
        intent.putExtra("pos", itemPos)
        intent.putExtra("subPosition", adapterSubPosition)
        startActivity(intent)
    }

    override fun ongreetingcatRetry(position: Int, category: Int) {
        TODO("Not yet implemented")
    }

    override fun onItemgreetingcatclicked(
        adapterSubPosition: Int, itemPos: Int, data: Category?
    ) {

        val bundle = Bundle().apply {
            putInt("categoryresPos", itemPos)
        }
        val templatesfrag = TemplatesFragment()
        templatesfrag.arguments = bundle

        // Adding to the back stack lets back return to the screen that was replaced in the
        // container.
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(
            R.id.container,
            templatesfrag
        )
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    override fun onLongAdapterClicked(adapterSubPosition: Int, itemPos: Int, id: Int) {
        TODO("Not yet implemented")
    }

    override fun onLongSubAdapterClicked(adapterSubPosition: Int, id: Int, itemPos: Int) {
        TODO("Not yet implemented")
    }

    override fun onSingleItemLongsubadptclicked(adapterSubPosition: Int, itemPos: Int, id: Int) {

        // This resets the greeting flag so a later editor launch is not tagged as a greeting card.
        fromGreeting = false
        dismissDialog()
        val intent = Intent(this, TemplatePagerActivity::class.java)
        intent.putExtra("position", itemPos)
        intent.putExtra("fromGreeting", fromGreeting)
        intent.putExtra("id", id)
        startActivity(intent)


    }

    override fun onCatgeoriesLoaded(position: Int) {
        TODO("Not yet implemented")
    }

    override fun onCatgeoriesNotLoaded(position: Int) {
        TODO("Not yet implemented")
    }

    override fun onRetryClick(position: Int, context: Context?) {
        TODO("Not yet implemented")
    }

    override fun onsubChildImageView(
        isFavourite: Boolean, position: Int, id: Int, imageView: ImageView?, svgPath: String?
    ) {
        TODO("Not yet implemented")
    }

    override fun onSubSingleItemclicked(position: Int, id: Int) {
        val bottomsheetDailog = BottomSheetDialog(this@TemplatesMainActivity!!)
        val bottomsheetBinding = BottomsheetMakeVideoBinding.inflate(layoutInflater)
        bottomsheetDailog.setContentView(bottomsheetBinding.root)
        val bottomsheetbehavior = BottomSheetBehavior.from(bottomsheetBinding.root.parent as View)
        bottomsheetbehavior.expandedOffset = -100
        bottomsheetbehavior.peekHeight = BottomSheetBehavior.STATE_EXPANDED
        bottomsheetbehavior.expandedOffset = 0
        // The sheet cannot be dismissed by back or outside touch, so the cross button is the only
        // way to close it.
        bottomsheetDailog.setCancelable(false)
        bottomsheetDailog.show()
        bottomsheetBinding.btncross.setOnClickListener {
            bottomsheetDailog.cancel()
        }
        bottomsheetBinding.btnsubscribe.setOnClickListener {
            var billingClient = GoogleBillingFs(this@TemplatesMainActivity)
            billingClient.startGoogleBillingConnection()
            var productId = Util.getSharedPreference(
                this@TemplatesMainActivity, com.ca.invitation.Constant.PRODUCT_ONEMONTH
            )
            // An empty stored product id falls back to "onemonth".
            if (productId.isEmpty()) {
                productId = "onemonth"
            }
            // The id must be one of the four names in getSubProductType. Any other id gives null
            // there, and the !! throws.
            billingClient.buySubscriptionClicked(
                productId, getSubProductType(productId)!!, 0
            )
        }
    }

    /**
     * "lifetime" is a one-time in-app product, and the other three ids are subscriptions. Unknown
     * ids return null.
     */
    private fun getSubProductType(productID: String): String? {
        var prodType: String? = null
        when (productID) {
            "lifetime" -> prodType = BillingClient.ProductType.INAPP
            "onemonth" -> prodType = BillingClient.ProductType.SUBS
            "sixmonths" -> prodType = BillingClient.ProductType.SUBS
            "oneyear" -> prodType = BillingClient.ProductType.SUBS
        }
        return prodType
    }

    override fun onctegoriessUbRetry(position: Int, id: Int) {
        TODO("Not yet implemented")
    }

    override fun onFavImageView(
        isFavourite: Boolean,
        position: Int,
        id: Int,
        imageView: ImageView?,
        svgPath: String?,
        boolean: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override fun onSFavItemClick(position: Int, id: Int) {
        TODO("Not yet implemented")
    }

    override fun onIconClicked(color: Int, res: Int, svgUrl: String) {
        TODO("Not yet implemented")
    }

    override fun onDoneBtnClickedbackground(bgColor: Int) {
        TODO("Not yet implemented")
    }

    override fun onCloseRateUsClicked() {

        TODO("Not yet implemented")
    }

    override fun onShowRate() {
        editActivityUtils!!.logGeneralEvent(this@TemplatesMainActivity, "RateusDialog_open_fromEverySecLaunch","")
    }


    fun showRateUsOnSecondLaunch() {
        // The launch counter advances only while the app is unrated and a subscription or purchase
        // is saved. It resets to 0 on reaching 2, so the popup appears on every second qualifying
        // launch: the counter goes 1, then 2 (show, reset to 0), then 1.
        if (!prefManager!!.isRated && GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
            prefManager!!.applaunchNumber = prefManager!!.applaunchNumber + 1
            Log.e("rateus", "num--"+prefManager!!.applaunchNumber)
            Log.e("rateus", "showRateUsOnSecondLaunch")
            if (prefManager!!.applaunchNumber == 2) {
                prefManager!!.applaunchNumber = 0
                showRateUsPopup()
                editActivityUtils!!.logGeneralEvent(this@TemplatesMainActivity, "RateusDialog_open_fromEverySecLaunch","")

            }
        }

    }

    private fun showRateUsPopup() {
        val rateUsDialog = NewRateUsDialog(this)
        rateUsDialog.setRateUsCallbacks(this)
        rateUsDialog.showDialog()
    }

    override fun ongreetingretryClicked(
        adapterSubPosition: Int, itemPos: Int, id: Int, data: MyTemplates?
    ) {

        TODO("Not yet implemented")
    }

    override fun onsubItemgreetingclicked(
        adapterSubPosition: Int, itemPos: Int, id: Int, data: MyTemplates?
    ) {
        // This must be set before any later goToEditor call, which reads the field to fill
        // "fromGreetingCards".
        fromGreeting = true
        dismissDialog()
        lastSelectedPosition = itemPos
        var position = itemPos
        val fullTempData: MutableList<MyTemplates> = ArrayList()
        var activeTemplates: List<MyTemplates>? = null
        // Only sub-position 0 fills fullTempData, from the last-seen greeting templates.
        if (adapterSubPosition == 0) {
            activeTemplates = GreetingCardsManager.getThemeLastSeenTemplate()
            activeTemplates?.let { fullTempData.addAll(it) }
        } else {
            activeTemplates = ArrayList()
            if (!fullTempData.isEmpty()) {
                for (i in fullTempData.indices) {
                    activeTemplates.add(fullTempData[adapterSubPosition - 1])
                    if (position == adapterSubPosition) {
                        position = i
                    }
                }
            }
        }
        val intent = Intent(this, TemplatePagerActivity::class.java)
        intent.putExtra("position", position)
        intent.putExtra("fromGreeting", fromGreeting)
        intent.putExtra("id", id)
        startActivity(intent)


    }

    override fun onsubImageView(
        isFavourite: Boolean,
        position: Int,
        id: Int,
        imageView: ImageView?,
        data: MyTemplates?,
    ) {
        lastSelectedPosition = position
        // The template API is called only when the network is available. Offline, only a toast is
        // shown.
        if (Util.isNetworkAvailable(this)) {
            CallApiClass(this, this).imageViewTemplates(isFavourite, position, id, imageView)
        } else {
            Util.showToast(this, resources.getString(R.string.no_internet_connection))
        }
    }

    override fun onReceiveTemplateDataForCounter(
        data: CardTemplatesModel?, position: Int, api: String
    ) {
        TODO("Not yet implemented")
    }

    companion object
}
