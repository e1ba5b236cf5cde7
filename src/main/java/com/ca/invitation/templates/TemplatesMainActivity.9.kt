package com.ca.invitation.templates

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.ca.invitation.GreetingCards.GreetingsCatSubAdapter
import com.ca.invitation.GreetingCards.GreetingsCatsAdapter
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.R
import com.ca.invitation.RSVP.Retrofit.CallApiClass
import com.ca.invitation.StoriesModule.Interface.CallbackButtonClick
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.common.Constants
import com.ca.invitation.editingwindow.adapter.FavouriteAdapter
import com.ca.invitation.ext.showHideView
import com.ca.invitation.searchModule.IconsAdapter
import com.ca.invitation.utils.AdManger
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.S3Utils
import com.ca.invitation.utils.Util
import com.google.android.gms.ads.rewarded.RewardItem
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TemplatesMainActivity  : AppCompatActivity(), View.OnClickListener,
    AdManger.CallRewardedAd, AdManger.CallBackInterstitial,
    TemplatesCatSubAdapter.OnAdapterClickCallback, TemplatesCatsAdapter.templatecatsAdapterCallback,
    GreetingsCatSubAdapter.OnAdapterClickCallback, GreetingsCatsAdapter.templatecatsAdapterCallback,
    FavouriteAdapter.FavAdaptercallback, IconsAdapter.CallbackIconadapter,
    BackgroundDialog.BackgroundDialogCallback,
    NewRateUsDialog.RateUsCallbacks, CallbackButtonClick, SavedEvents.CallbackCreate,
    RsvpCatgoriesAdapter.CallbackRsvpCatgeories, RsvpTempAdapter.CallbackRsvpTemp, CallApiClass.Callapi {

    val TAG: String = TemplatesMainActivity::class.java.simpleName
    private var position: Int = 0
    private var catName: String = ""
    private val fragSeeAll: Int = 0
    private val fragSeeAllgreeting: Int = 0
    private var fromTemplates: Boolean = false
    private var fromGreeting: Boolean = false
    var tempTextView: TextView? = null
    var ivTemp: android.widget.ImageView? = null
    private var selectedImagePath: String? = null

    private var file: File? = null

    private lateinit var currentFragmentObject: Fragment
    private var currentFragmentTag: String? = null
    private var currentFragment = 0

    @JvmField
    var seeAll: Boolean = false

    val workerThread: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Switches the visible fragment in fragment_container. With forceRefresh it always swaps and
     * returns true. Otherwise it returns true only when a new fragment is added. It returns false
     * when the tag is already current, when an existing fragment is re-shown, or when any
     * exception is swallowed.
     */
    private fun loadFragment(fragment: Fragment, fragmentType: Int, fragmentTag: String, forceRefresh: Boolean): Boolean {
        try {
            if (forceRefresh) {
                Log.e("loadFragment", "new force refresh " + fragmentTag)
                if (supportFragmentManager.findFragmentByTag(currentFragmentTag) != null) {

                    // fragSeeAll and fragSeeAllgreeting are both 0, so this holds for every
                    // fragmentType except 0, and only type 0 leaves the old fragment visible.
                    if (fragmentType != fragSeeAll || fragmentType != fragSeeAllgreeting) {
                        seeAll = false
                        supportFragmentManager.beginTransaction().hide(supportFragmentManager.findFragmentByTag(currentFragmentTag)!!).commit()
                        Log.e("loadFragment", "hiding " + currentFragmentTag)
                    }
                }

                currentFragmentTag = fragmentTag
                currentFragment = fragmentType
                currentFragmentObject = fragment

                // replace removes every fragment in the container before adding this one under the
                // tag, so previously hidden fragments are dropped too.
                if (supportFragmentManager.findFragmentByTag(fragmentTag) != null) {
                    Log.e("loadFragment", "replace " + fragmentTag)
                    supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment, fragmentTag).commit()
                } else {
                    Log.e("loadFragment", "new " + fragmentTag)
                    supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment, fragmentTag).commit()
                }
                return true
            }

            // Asking for the fragment that is already current does nothing and falls through to
            // return false.
            if (currentFragmentTag != fragmentTag) {
                if (supportFragmentManager.findFragmentByTag(currentFragmentTag) != null) {

                    if (fragmentType != fragSeeAll || fragmentType != fragSeeAllgreeting) {
                        seeAll = false
                        supportFragmentManager.beginTransaction().hide(supportFragmentManager.findFragmentByTag(currentFragmentTag)!!).commit()
                        Log.e("loadFragment", "hiding " + currentFragmentTag)
                    }
                }

                if (supportFragmentManager.findFragmentByTag(fragmentTag) == null) {
                    Log.e("loadFragment", "new " + fragmentTag)
                    currentFragmentTag = fragmentTag
                    currentFragment = fragmentType
                    currentFragmentObject = fragment
                    supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment, fragmentTag).commit()
                    return true
                } else {
                    Log.e("loadFragment", "already " + fragmentTag + " --- old " + currentFragmentTag)
                    currentFragmentTag = fragmentTag
                    currentFragment = fragmentType
                    currentFragmentObject = fragment
                    Log.e("loadFragment", "showing " + currentFragmentTag)
                    Log.e("loadFragment23", "showing " + currentFragment + "--" + currentFragmentObject)
                    // Shows the instance already registered under the tag, not the passed
                    // fragment, although currentFragmentObject now points at the passed one.
                    supportFragmentManager.beginTransaction().show(supportFragmentManager.findFragmentByTag(currentFragmentTag)!!).commit()
                }

            }
        } catch (e: Exception) {
        }

        return false
    }

    /**
     * The flag is read when the rewarded ad is dismissed, so it must be set before that callback
     * runs.
     */
    override fun rewardedAdUserEarnedReward(rewardItem: RewardItem) {
        Constants.rewardItemEarn = true
    }


    /**
     * The item opens only if a reward was earned. fromGreeting is checked before fromTemplates,
     * and with neither set the background flow runs.
     */
    override fun rewardedAdDismissedFullScreenContent(): Boolean {
        if (Constants.rewardItemEarn) {
            if (fromGreeting) {
                openGreetingCard(catName, position)
            } else if (fromTemplates) {
                openTemplate(catName, position)
            } else {
                openBackground()
            }
        }
        return true
    }

    /**
     * Constants.fromInterstitial marks why the interstitial was shown. The see-all and cropper
     * branches reset it to the string "null". Every other value falls through to opening the
     * pending item.
     */
    override fun interstitialDismissedFullScreenContent() {

        if (Constants.fromInterstitial == "seeall") {
            Log.e("null", "seeall")
            Constants.fromInterstitial = "null"
        } else if (Constants.fromInterstitial == "createcropper") {
            Log.e("null", "createcropper")
            CropImage(selectedImagePath)
            Constants.fromInterstitial = "null"
        } else {
            Log.e("null", "temp")
            if (fromGreeting) {
                openGreetingCard(catName, position)
            } else if (fromTemplates) {
                openTemplate(catName, position)
            } else {
                openBackground()
            }
        }
    }

    override fun onBackgroundClick(pos: Int, cat_name: String, fromTemp: Boolean) {
        onBgItemClick(pos, cat_name, fromTemp)
    }

    override fun onseellclick(cat_name: String, position: Int, fromTemp: Boolean) {
        // Set before onSeeAll so that a later interstitial dismissal takes the see-all branch and
        // opens nothing.
        Constants.fromInterstitial = "seeall"
        onSeeAll(cat_name, position, fromTemp)
    }

    override fun onseellclickGreetings(cat_name: String, position: Int) {
        Constants.fromInterstitial = "seeall"
        onSeeAllGreeting(cat_name, position)
    }

    /**
     * Greeting cards take their own path. Every other item goes through onItemClick.
     */
    override fun onTemplateClick(pos: Int, cat_name: String, fromTemp: Boolean,fromgreetingCard: Boolean) {
        if(fromgreetingCard){
            onGreetingClick(pos, cat_name,fromgreetingCard)
        }
        else
        {
            onItemClick(pos, cat_name, fromTemp)
        }
    }

    override fun onFavitemclick(pos: Int, cat_name: String, fromTemp: Boolean) {
        onItemClick(pos, cat_name, fromTemp)
    }

    override fun onSearchitemClick(pos: Int, cat_name: String, fromTemp: Boolean) {
        onItemClick(pos, cat_name, fromTemp)
    }


    fun onAppForegrounded() {
        Log.d("value1", "tempmain")
        // The purchase flag is read only while billing is connected, and it is only ever set to
        // true here, never cleared.
        if (GoogleBillingFs.connectionStatus) {
            val purch = GoogleBillingFs.isPurchasedSaved()
            if (purch) {
                Util.setSharedPrefBoolean(this, "purchaseKey", true)
            }
        }
        Log.d(TAG, "App Foreground")
    }


    /**
     * Keeps a single selected icon and label. The previous pair is deselected and recoloured
     * first, and either argument may be null.
     */
    private fun setEnable(view: android.widget.ImageView?, iv_color: TextView?) {
        if (ivTemp != null) ivTemp!!.isSelected = false
        ivTemp = view
        if (view != null) view.isSelected = true
        if (tempTextView != null) tempTextView!!.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.daynight_text_Color
            )
        )

        tempTextView = iv_color
        if (iv_color != null) iv_color.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.colorpink
            )
        )
    }

    override fun onAdCrossClick() {
        editActivityUtils.logGeneralEvent(this, "AdCloseButton", "RatioBackgroundScreen")
        editActivityUtils.logUserProp(this, "ProScreen", "FromcloseAdRatioBg")
        Util.goToProScreen(this)
    }

    fun downloadFonts() {
        // Runs on the IO dispatcher, so the file check and the download start off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            var fontsFile = File(getExternalFilesDir("INVITATIONMAKER")?.absolutePath + "/fonts.zip")
            Log.e("localpath1", fontsFile.toString())
            // The download starts only when fonts.zip is absent. The completion callback only
            // logs, so nothing unzips from here.
            if (!fontsFile.exists()) {
                val path = S3Utils.s3FontsPath()
                Log.e("pathh", fontsFile.path + "---" + path)
                S3Utils.download(this@TemplatesMainActivity, fontsFile.path, path, object : S3Utils.CompletionListener {
                    override fun onComplete(success: Boolean) {
                        Log.e("pathh", fontsFile.path + " downloaded " + success)
                    }
                })
            }
        }
    }


    /**
     * Does nothing for a null or missing zip. Any failure is logged and ends extraction, leaving
     * the entries already written in place.
     */
    fun unzipFonts(zipFile: File?, targetDirectory: File?) {
        try {
            if (zipFile!= null && zipFile.exists()) {
                val zi = ZipInputStream(BufferedInputStream(FileInputStream(zipFile)))
                // One 8 KB buffer is reused for every entry.
                val buffer = ByteArray(8192)

                Log.e("UnzipIssue", "Y ")

                var ze: ZipEntry? = zi.nextEntry
                while (ze != null) {
                    Log.e("UnzipIssue", "S")

                    if (ze != null) {
                        Log.e("UnzipIssue", "A")
                        val outputStream: FileOutputStream
                        val file = File(targetDirectory, ze.name)
                        val canonicalPath = file.canonicalPath
                        // Skip entries that would land outside the target directory
                        if (!canonicalPath.startsWith(targetDirectory!!.path)) {
                            Log.e("securityException", "Occur")
                            ze = zi.nextEntry
                            continue
                        }
                        Log.e("securityException", "Not Occur")
                        // A file entry needs its parent folder, so "a/b.ttf" creates "a" before
                        // writing.
                        val fileOrDirectory = if (ze.isDirectory) file else file.parentFile
                        // This exception is caught below and stops the remaining entries.
                        if (!fileOrDirectory.isDirectory && !fileOrDirectory.mkdirs()) throw FileNotFoundException("Failed to ensure directory: " + fileOrDirectory.absolutePath)


                        if (!ze.isDirectory) {
                            outputStream = FileOutputStream(file)
                            try {
                                 var count = 0

                                // read returns -1 at the end of the current entry, not the end of
                                // the archive, so each file gets only its own bytes.
                                while(zi.read(buffer).also { count = it } != -1)
                                 {
                                     outputStream.write(buffer, 0, count)
                                 }

                            } finally {
                                Log.e("UnzipIssue", "B")

                                // Closed in finally so the output file is released even when a
                                // write throws.
                                outputStream.close()
                                Log.e("UnzipIssue", "C")

                            }
                        }
                    }

                    ze = zi.nextEntry
                }
                Log.e("UnzipIssue", "close")
                zi.close()
            }
        } catch (e: Exception) {
            Log.e("UnzipIssue", e.message.toString())
        }
    }


    override fun onStoryItemclick(pos: Int, cat_name: String, fromTemp: Boolean) {
        Constants.isfromStories = true
        editActivityUtils.logGeneralEvent(this,"stories_Edit_Temp_btn", "")
        Log.e("ispurchasedsetTouch2", pos.toString())
        // Story positions are one ahead of the index onItemClick expects. Story position 3 opens
        // item 2.
        onItemClick(pos - 1, cat_name, fromTemp)
    }


    fun showpremiumDialog(cat_name: String, thumbName: String, editActivityUtils: EditActivityUtils) {
        Log.e("show", "showw")
        // The popup is made visible before the thumbnail loads into it.
        setSubsPopupVisibility(true)

        // Greeting cards and templates use different thumbnail URLs for the same category and
        // thumb name.
        if (fromGreeting) {
            Glide.with(this).load(S3Utils.s3GreetingCardsThumbnailUrl(this, cat_name, thumbName)).into(bindingPopup.imageForView)

        } else {
            Glide.with(this).load(S3Utils.s3TemplateThumbnailUrl(this, cat_name, thumbName)).into(bindingPopup.imageForView)
        }


        bindingPopup.tryFreeBtn.setOnClickListener {
            if (Constants.isfromStories) {
                editActivityUtils.logGeneralEvent(this, "ProScreen", "StoriesTemplate")
                editActivityUtils.logUserProp(this, "ProScreen", "Stories")
                // Cleared after logging so that story attribution is logged once per story entry.
                Constants.isfromStories = false
            }
            openProwithResult()
            editActivityUtils.logGeneralEvent(this,"tryfree_btn", "fromTemplates")
            setSubsPopupVisibility(false)
        }

        // Consumes clicks on the popup background
        bindingPopup.rootPopup.setOnClickListener {
        }

        bindingPopup.crossForDialog.setOnClickListener {
            setSubsPopupVisibility(false)
            editActivityUtils.logGeneralEvent(this,"crossbtn_dialog_fromTemplates", "fromTemplates")
        }

    }

    fun setSubsPopupVisibility(isVisible: Boolean) {
        // Each toggle replays the animation on the main layout, whether showing or hiding.
        Util.showAnimation(binding.mainrelative)
        showHideView(binding.PopupLayout.root, isVisible)
    }

    fun setSubsPopupRewardedVisibility(isVisible: Boolean) {
        Util.showAnimation(binding.mainrelative)
        showHideView(binding.PopupLayoutRewarded.root, isVisible)
    }


    fun getTrialPeriodRewarded(priceStringRes: String, context: Context) {
        // The price callback may fire more than once. After the first call the flag is false, so
        // later calls leave the text alone.
        var callBackCallCount = true

        // Only the first price callback updates the rewarded popup
        getSubscriptionPrice(priceStringRes) {
            if (callBackCallCount) {
                callBackCallCount = false
                binding.PopupLayoutRewarded.subHeadingNew.text = context.getString(R.string.subscribe_not)
            }
        }
    }

}
