/*
 * Builds a full-screen dialog that pages through background categories, with one ViewPager2 page
 * for each entry of Constants.bgCategories and tab labels plus a heading kept in step with the
 * selected tab. All wiring happens in init, so the dialog is ready once constructed.
 * showBackground and dismissBackground then toggle it, each guarded by isShowing. A banner ad sits
 * in the layout: its close button is forwarded to the owner through BackgroundDialogCallback, and
 * hideAd and showAd only change its visibility.
 */
package com.ca.invitation.NewBackgroundDialog

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.ca.invitation.CustomAdView.BannerAdCallbacks
import com.ca.invitation.CustomAdView.BannerAdView
import com.ca.invitation.R
import com.ca.invitation.common.Constants
import com.ca.invitation.databinding.BackgroundDialogLayoutBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class BackgroundDialog(var activity: AppCompatActivity, backgroundDialogCallback: BackgroundDialogCallback) {
    lateinit var customDialog: Dialog
    /**
     * Receives the ad's close click; it starts as the constructor argument and, being a var, can
     * be replaced later.
     */
    var callback: BackgroundDialogCallback = backgroundDialogCallback
    lateinit var binding: BackgroundDialogLayoutBinding
    var adLayoutBackground: BannerAdView
    var viewPager: ViewPager2
    var tabLayout: TabLayout
    var tvText: TextView
    private var backDown: ImageView

    /**
     * Implemented by the owner to react when the banner's close button is pressed; the dialog
     * itself does not hide the ad on that click.
     */
    interface BackgroundDialogCallback {
        fun onAdCrossClick()
    }

    init {
        // The dialog, binding and views are all created here, so every later method can rely on
        // them being initialised.
        customDialog = Dialog(activity, R.style.full_screen_dialog)
        binding = BackgroundDialogLayoutBinding.inflate(LayoutInflater.from(activity))
        // Window styling is applied only when the dialog has a window; the safe calls repeat that
        // guard.
        if (customDialog.window != null) {
            customDialog.window?.setBackgroundDrawableResource(R.color.colorAccent)
            customDialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        }
        customDialog.setContentView(binding.root)
        adLayoutBackground = binding.adLayoutBackground
        viewPager = binding.viewPagerBg
        tabLayout = binding.tabs
        tvText = binding.tvText
        backDown = binding.backDown

        adLayoutBackground.callBack = (object : BannerAdCallbacks {
            override fun onCrossBannerBtn() {
                callback.onAdCrossClick()
            }
        })
        // The adapter must be set before TabLayoutMediator.attach, which needs the pager to
        // already have one.
        viewPager.adapter = createCardAdapter()
        try {
            // With no categories the pager has zero pages, so the tabs and heading are left unset.
            if (Constants.bgCategories.size > 0) {
                TabLayoutMediator(tabLayout, viewPager) { tab: TabLayout.Tab, position: Int ->
                    tab.text = Constants.bgCategories[position].displayName
                }.attach()
                // Page 0 is shown first, so the heading starts with the first category's name;
                // after that, onTabSelected keeps it in sync.
                tvText.text = Constants.bgCategories[0].displayName
                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        tvText.text = Constants.bgCategories[tab.position].displayName
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {}
                    override fun onTabReselected(tab: TabLayout.Tab) {}
                })
            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        backDown.setOnClickListener {
            dismissBackground()
        }
    }

    private fun createCardAdapter(): ViewPagerAdapter {
        // AppCompatActivity extends FragmentActivity, so this cast always succeeds.
        return ViewPagerAdapter(activity as FragmentActivity)
    }
    /**
     * Shows the dialog only if it is not already visible, so repeated calls do nothing extra; any
     * exception from show is printed instead of thrown.
     */
    fun showBackground() {
        try {
            if (!customDialog.isShowing) {
                customDialog.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
  /**
   * Mirror of showBackground: dismisses only while showing. The back-down button also calls it.
   */
  fun dismissBackground() {
        try {
            if (customDialog.isShowing) {
                customDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isShowing(): Boolean {
        return customDialog.isShowing
    }

    /**
     * GONE removes the ad from layout as well as hiding it; showAd makes it visible again.
     */
    fun hideAd() {
        adLayoutBackground.visibility = View.GONE
    }

    fun showAd() {
        adLayoutBackground.visibility = View.VISIBLE
    }

}
