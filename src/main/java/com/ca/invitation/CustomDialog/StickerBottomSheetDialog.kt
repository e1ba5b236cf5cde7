/*
 * Builds the whole sheet in its constructor from one view binding: a ViewPager2 with a
 * StickerViewPagerAdapter, tabs labelled through TabLayoutMediator, an import button, and a banner
 * ad whose cross opens the pro screen. All views are set up before setContentView. After that, the
 * owner only calls showdialog, hidedialog and hideAd. Each of these checks the sheet's and the
 * activity's state first, so a call at the wrong moment does nothing.
 */
package com.ca.invitation.CustomDialog

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ca.invitation.CustomAdView.BannerAdCallbacks
import com.ca.invitation.R
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.common.Constants
import com.ca.invitation.databinding.StickerBottomSheetDialogBinding
import com.ca.invitation.editingwindow.adapter.StickerViewPagerAdapter
import com.ca.invitation.utils.Util
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Bottom sheet with one tab per entry of Constants.stickerCategories, each a StickerFragment. A
 * sticker tap goes straight to the editor through StickerAdapterViewPager2; the import button is
 * forwarded to the owner.
 */
class StickerBottomSheetDialog(
    var activity: AppCompatActivity, var callback: StickerBottomSheetCallbacks
) : BottomSheetDialog(activity) {

    var binding: StickerBottomSheetDialogBinding =
        StickerBottomSheetDialogBinding.inflate(layoutInflater)

    init {
        // The adapter must be set before TabLayoutMediator.attach(), which throws without one.
        binding.stickerBottomSheetViewPager.adapter = StickerViewPagerAdapter(activity)
        // Keeps one page on each side of the current tab alive, so a neighbouring tab's fragment
        // is not rebuilt on a swipe.
        binding.stickerBottomSheetViewPager.offscreenPageLimit = 1
        // The tab label lambda indexes Constants.stickerCategories by page position, so a page
        // count larger than that list throws here. These exceptions are only printed, and building
        // the sheet continues.
        try {
            TabLayoutMediator(
                binding.stickerBottomSheetTabLayout,
                binding.stickerBottomSheetViewPager
            ) { tab: TabLayout.Tab, position: Int ->
                tab.text = Constants.stickerCategories[position].displayName
            }.attach()
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

        binding.stickerBottomSheetImportButton.setOnClickListener {
            // The sheet closes before the owner is told, so the import flow starts with the sheet
            // already gone.
            hidedialog()
            callback.importSticker()
        }

        // Tapping the banner's cross opens the pro screen instead of just removing the ad.
        binding.adLayoutSticker.callBack = object : BannerAdCallbacks {
            override fun onCrossBannerBtn() {
                Util.goToProScreen(activity)
            }
        }

        setContentView(binding.root)
    }

    /**
     * Showing twice is a no-op. Non-purchasers get the banner loaded on every show.
     */
    fun showdialog() {
        try {
            // Showing is skipped when the sheet is already visible or the activity is finishing.
            // Any exception from show() or loadBanner is caught below and only printed.
            if (!isShowing && !activity.isFinishing) {
                show()
            }
            if (!GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                binding.adLayoutSticker.loadBanner(activity.getString(R.string.bannerid_1))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hidedialog() {
        try {
            // Does nothing when the sheet is already hidden or the activity is finishing.
            if (isShowing && !activity.isFinishing) {
                dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideAd() {
        // Only hides the ad layout. A later showdialog still calls loadBanner for a user who has
        // not purchased.
        binding.adLayoutSticker.visibility = View.GONE
    }

    /**
     * The owner implements this. importSticker runs after the sheet has been dismissed.
     */
    interface StickerBottomSheetCallbacks {
        fun importSticker()
    }
}
