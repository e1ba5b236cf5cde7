/*
 * Handles the result of an activity launched to buy a subscription while saving. The launcher is
 * registered when the activity is constructed. When it returns RESULT_OK, the callback reads the
 * "subscription_key" flag from shared preferences. If the flag is set, it calls
 * editActivityUtils.proAsset() and then saveWorkItem(). With RESULT_OK, the save subscription
 * dialog is cancelled whether or not the flag was set.
 */
package com.ca.invitation.editingwindow

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.ca.invitation.CustomDialog.TextDialog
import com.ca.invitation.NeonFonts.NeonFontCallBack
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.RSVP.Retrofit.CallApiClass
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
import com.ca.invitation.utils.Util

// Left out of the build. This saveSubscriptionResult body calls saveWorkItem(),
// EditActivityUtils.proAsset() and Util.getLog(), which exist nowhere in this tree;
// EditingActivity.kt keeps the copy from EditingActivity.22.kt (hide the popup once purchased).
class EditingActivity : AppCompatActivity(), TextCallbacks, BottomControlsView.BottomControlsCallbacks,
    BgCallbacks, BrowseBackgroundAdapter.BrowseBgCallback, LogoCallbacks, NeonCallBacks,
    ClipArtTemplate.TemplateCallBacks, MoveViewTouchListener.EditTextCallBacks,
    NewBackgroundAdapter.Backgrounadapter_callback, AdManger.CallRewardedAd,
    AdManger.CallBackInterstitial, LayersAdapter.LayersCallbacks, CallApiClass.Callapi,
    NewRateUsDialog.RateUsCallbacks, OnActivityResultListener, BackgroundDialog.BackgroundDialogCallback,
    NeonFontCallBack, SelectedColorCallBacks, CustomColorDropperView.CustomColorDropperCallback,
    TextureBackgroundAdapter.TextureBgCallback, StickerAdapterViewPager2.StickerCallback, TextDialog.TextDialogCallback {
    /**
     * Registering in a property initializer happens during construction, which meets the AndroidX
     * rule that launchers be registered before the activity reaches STARTED; registering later
     * throws an IllegalStateException.
     */
    private val saveSubscriptionResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val data = result.data
            // Only the result code decides the branch; the returned Intent is used just in the log
            // line.
            val resultCode = result.resultCode
            Util.getLog("subscription purchase at save $data")
            // Any other code, such as RESULT_CANCELED when the user backs out, leaves everything
            // unchanged, and the dialog stays showing.
            if (resultCode == RESULT_OK) {
                val isActivitySubscribe = Util.getSharedPrefBoolean(this, "subscription_key")
                // When the flag is false, nothing is saved, yet the dialog below is still
                // cancelled.
                if (isActivitySubscribe) {
                    editActivityUtils.proAsset()
                    saveWorkItem()
                }
                // Requires dialogSaveSubsciption to be assigned before the launch; the `!!` throws
                // a NullPointerException if it is still null here.
                dialogSaveSubsciption!!.cancel()
            }
        }

}
