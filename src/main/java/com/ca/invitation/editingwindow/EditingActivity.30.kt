/*
 * Handles the results of two activity launches in the editor. getResult decodes an image URI into
 * a bitmap. When Constants.fromgallery equals Constants.replaceImage, the bitmap goes into the
 * image view of the selected layer, and an undo event is registered first; otherwise it is added
 * to the frame as a new image. saveSubscriptionResult, on success, switches the bottom controls to
 * the next layout and saves the main editing layout. Both work on shared activity state such as
 * editingContainer, layerSelected, imgOnTouchListeners, undoManager and bindingEditingActivity.
 */
package com.ca.invitation.editingwindow

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.ca.invitation.CustomDialog.TextDialog
import com.ca.invitation.NeonFonts.NeonFontCallBack
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.R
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
import com.ca.invitation.templates.ClipArtTemplate
import com.ca.invitation.templates.NewRateUsDialog
import com.ca.invitation.utils.AdManger
import com.ca.invitation.utils.OnActivityResultListener
import com.ca.invitation.utils.Util
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import java.io.File
import androidx.activity.result.ActivityResultLauncher

// Left out of the build. Two result launchers from another app's editor: getResult (replace
// or add an image in a frame) and the saveSubscriptionResult that stood in EditingActivity.kt
// (BOTTOM_CONTROLS_TYPE, nextControlsLayout, saveImage(RelativeLayout) exist nowhere here).
// EditingActivity.kt routes getResult to onGalleryResult and keeps the saveSubscriptionResult
// of EditingActivity.22.kt.
class EditingActivity : AppCompatActivity(),
    TextCallbacks,
    BottomControlsView.BottomControlsCallbacks,
    BgCallbacks,
    BrowseBackgroundAdapter.BrowseBgCallback, LogoCallbacks, NeonCallBacks,
    ClipArtTemplate.TemplateCallBacks, MoveViewTouchListener.EditTextCallBacks,
    NewBackgroundAdapter.Backgrounadapter_callback, AdManger.CallRewardedAd, AdManger.CallBackInterstitial,
    LayersAdapter.LayersCallbacks,
    CallApiClass.Callapi, NewRateUsDialog.RateUsCallbacks,OnActivityResultListener,
    BackgroundDialog.BackgroundDialogCallback,
    NeonFontCallBack,
    SelectedColorCallBacks,
    CustomColorDropperView.CustomColorDropperCallback, TextureBackgroundAdapter.TextureBgCallback,
    StickerAdapterViewPager2.StickerCallback, TextDialog.TextDialogCallback {
    /**
     * Registered in a field initializer, so registration happens while the activity is
     * constructed, before it starts, which the Activity Result API requires.
     */
    private val getResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Any result other than RESULT_OK, including a cancel, skips all processing and only
            // shows the error toast in the else branch.
            if (it.resultCode == Activity.RESULT_OK) {
                try {

                    // The File constructor does not accept a null path, so a missing external
                    // cache dir throws a NullPointerException here, which the first catch block
                    // handles.
                    val rootDir = File(
                        this.externalCacheDir?.absolutePath
                    )
                    Log.d("jordan", "onActivityResult: running$rootDir")
                    if (!rootDir.exists()) {
                        rootDir.mkdirs()
                    }
                    // The inner URI is force-unwrapped, so an intent that carries no data URI
                    // throws a NullPointerException and ends in the toast and Crashlytics path.
                    if (it.data != null) {
                        val bitmap = Util.getBitmapFromUri(this, it.data!!.data!!)
                        // If decoding yields null, neither branch runs, but the background panel
                        // check below still does.
                        if (bitmap != null) {
                            bitmap?.run {

                                if (Constants.fromgallery.equals(Constants.replaceImage)) {
                                    // Inside the nested lambdas, `this` still resolves to the
                                    // decoded bitmap that is the receiver of run, so imagePortion,
                                    // this.height and this.width all describe the new image.
                                    val imagePortion = this
                                    Log.e("Print...", "from replace")
                                    runOnUiThread {

                                            // Declared as a non-null View, so an out-of-range
                                            // layerSelected makes getChildAt return null and
                                            // throws here. When the caller is already on the UI
                                            // thread, runOnUiThread runs the block at once, so
                                            // this exception reaches the catch blocks.
                                            val childAt: View = editingContainer!!.getChildAt(layerSelected)
                                            // Finds the listener entry whose view is the selected
                                            // child. The entry key is later passed to
                                            // setOnBitmapChangeListener as the last argument.
                                            val entry: MutableMap.MutableEntry<String?, View?>? =
                                                Util.getEntryOfListener(imgOnTouchListeners, childAt)
                                            // If no MoveViewTouchListener is attached to the
                                            // selected child, nothing is replaced, but replaceImg
                                            // is still disabled below.
                                            if (entry != null && entry.value != null && entry.value is MoveViewTouchListener) {

                                                val moveViewTouchListener = entry.value as MoveViewTouchListener?
                                                val imageToReplace =
                                                    if ((entry.value as MoveViewTouchListener).imageView != null
                                                    ) (entry.value as MoveViewTouchListener).imageView else null

                                                // The undo event puts the old bitmap back on the
                                                // same image view and listener, using the same
                                                // calls as the direct update below.
                                                val oldBitmap = (imageToReplace?.drawable as? BitmapDrawable)?.bitmap
                                                // The old bitmap is captured before the new one is
                                                // loaded. If the view held no BitmapDrawable,
                                                // oldBitmap is null and the undo event restores
                                                // nothing.
                                                undoManager.registerEvent {
                                                    oldBitmap?.let { it1 ->
                                                        imageToReplace?.setImageBitmap(
                                                            it1
                                                        )
                                                    }
                                                    // Undo sends the old bitmap's height and width with
                                                    // 0 and the same key, matching the call made for the
                                                    // new image, so the listener's stored size returns
                                                    // to the earlier image.
                                                    if (moveViewTouchListener != null) {
                                                        oldBitmap?.let { it1 ->
                                                            entry.key?.let { it2 ->
                                                                moveViewTouchListener.setOnBitmapChangeListener(
                                                                    it1.height, it1.width, 0, it2
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                                if (imageToReplace != null) {
                                                    // Shows the newly decoded bitmap in the selected
                                                    // layer's image view.
                                                    Util.loadImageWithCoil(this@EditingActivity, imagePortion, imageToReplace)
                                                }
                                                if (moveViewTouchListener != null) {
                                                    // The new size goes to the listener as height first,
                                                    // then width; for a 1080×720 bitmap that is 720,
                                                    // 1080, 0 and the entry key.
                                                    entry.key?.let { it1 ->
                                                        moveViewTouchListener.setOnBitmapChangeListener(this.height, this.width, 0,
                                                            it1
                                                        )
                                                    }
                                                }


                                            }

                                        // Once an image has been replaced, the replace button is
                                        // disabled.
                                        if (bindingEditingActivity.bottomControlView != null) {
                                            bindingEditingActivity.bottomControlView.replaceImg?.isEnabled=false
                                        }
                                    }

                                }else{
                                    // Without the replace flag, the bitmap is added through
                                    // addImageToFrame and the background selection button is
                                    // enabled.
                                    addImageToFrame(bitmap, -1, this@EditingActivity, false)
                                    if (bindingEditingActivity.bottomControlView != null) {
                                        bindingEditingActivity.bottomControlView.selectBg?.isEnabled=true
                                    }
                                }
                            }
                        }
                    }
                    // Runs whether or not a bitmap was decoded, so an open background panel is
                    // closed after any successful result.
                    if (bindingEditingActivity.newbackgroundControlsView.visibility == View.VISIBLE) {
                        bindingEditingActivity.newbackgroundControlsView.closeWindow(
                            bindingEditingActivity.newbackgroundControlsView,
                            bindingEditingActivity.mainEditingView, null, null, bindingEditingActivity.mainRootView
                        )
                    }
                } catch (npe: NullPointerException) {
                    // The NullPointerException handler comes first because it is the more specific
                    // type; both handlers print the trace, show the same toast and record the
                    // exception to Crashlytics.
                    npe.printStackTrace()
                    Util.showToast(
                        this,
                        getString(R.string.something_went_wrong)
                    )
                    Firebase.crashlytics.recordException(npe)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Util.showToast(
                        this,
                        getString(R.string.something_went_wrong)
                    )
                    Firebase.crashlytics.recordException(e)
                }
            } else {
                // Cancelled or failed launches show the same message as exceptions.
                Util.showToast(this, getString(R.string.something_went_wrong))
            }
        }


    private val saveSubscriptionResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // RESULT_OK is the constant inherited from Activity, the same value getResult checks.
        if (it.resultCode == RESULT_OK) {
            // currentBottomControlView is set before the layout switch so that later code tracking
            // the active controls refers to the next layout.
            currentBottomControlView = bindingEditingActivity.nextControlsLayout
            bindingEditingActivity.bottomControlsLayout.visibleLayout(
                BOTTOM_CONTROLS_TYPE.NEXT
            )
            // Saving runs only after the controls have switched, and only on a successful result;
            // a cancelled launch leaves the controls unchanged and saves nothing.
            saveImage(mainLayoutEditing)


        }
    }

}
