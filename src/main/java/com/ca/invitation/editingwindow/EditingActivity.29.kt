/*
 * An inner layout listener of EditingActivity that waits for a CustomNeonView to finish a layout
 * pass, unregisters itself, and then moves the view to the x and y given at construction.
 */
package com.ca.invitation.editingwindow

import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import com.ca.invitation.CustomDialog.TextDialog
import com.ca.invitation.NeonFonts.CustomNeonView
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

// Left out of the build. Same job as HighResolutionLayoutListener.kt, which
// EditingActivity.saveInHighResolution now uses.
class EditingActivity : AppCompatActivity(), TextCallbacks,
    BottomControlsView.BottomControlsCallbacks, BgCallbacks, BrowseBackgroundAdapter.BrowseBgCallback,
    LogoCallbacks, NeonCallBacks, ClipArtTemplate.TemplateCallBacks, MoveViewTouchListener.EditTextCallBacks,
    NewBackgroundAdapter.Backgrounadapter_callback, AdManger.CallRewardedAd, AdManger.CallBackInterstitial,
    LayersAdapter.LayersCallbacks, CallApiClass.Callapi, NewRateUsDialog.RateUsCallbacks, OnActivityResultListener,
    BackgroundDialog.BackgroundDialogCallback, NeonFontCallBack, SelectedColorCallBacks,
    CustomColorDropperView.CustomColorDropperCallback, TextureBackgroundAdapter.TextureBgCallback,
    StickerAdapterViewPager2.StickerCallback, TextDialog.TextDialogCallback {
    // Places the neon view at its scaled position once it has been laid out in the save window.
    inner class SaveInHighResolutionListener constructor(
        private var neonText: CustomNeonView,
        private var tx: Float,
        private var ty: Float
    ) :
        ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Runs after a layout pass; the listener removes itself first, so the position is applied
         * only once and later layouts don't keep snapping the view back over any later moves.
         */
        override fun onGlobalLayout() {
            // A ViewTreeObserver that is no longer alive throws IllegalStateException when used,
            // so removal is skipped in that case; the coordinates below are still applied.
            if (neonText.viewTreeObserver.isAlive) {
                neonText.viewTreeObserver
                    .removeOnGlobalLayoutListener(this)
            }
            // x is left plus translationX, so setting it after layout makes the translation
            // relative to the final left edge: with left 40 and tx 100, translationX becomes 60;
            // set before layout, the offset would be measured from a stale left.
            neonText.x = tx
            // Same as x: translationY is worked out from the laid-out top edge.
            neonText.y = ty
        }
    }

}
