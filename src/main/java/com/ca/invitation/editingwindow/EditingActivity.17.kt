package com.ca.invitation.editingwindow

import android.util.Log
import android.widget.RelativeLayout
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
import java.io.File

class EditingActivity : AppCompatActivity(), TextCallbacks,
    BottomControlsView.BottomControlsCallbacks,
    BgCallbacks, BrowseBackgroundAdapter.BrowseBgCallback,
    LogoCallbacks, NeonCallBacks, ClipArtTemplate.TemplateCallBacks,
    MoveViewTouchListener.EditTextCallBacks,
    NewBackgroundAdapter.Backgrounadapter_callback,
    AdManger.CallRewardedAd,
    AdManger.CallBackInterstitial, LayersAdapter.LayersCallbacks,
    CallApiClass.Callapi, NewRateUsDialog.RateUsCallbacks,
    OnActivityResultListener, BackgroundDialog.BackgroundDialogCallback,
    NeonFontCallBack, SelectedColorCallBacks,
    CustomColorDropperView.CustomColorDropperCallback,
    TextureBackgroundAdapter.TextureBgCallback,
    StickerAdapterViewPager2.StickerCallback,
    TextDialog.TextDialogCallback {




    lateinit var dir: File
    lateinit var fileName: String
    /**
     * Must be set by getRatioFromView before SaveLowRes runs, since reading an unset lateinit
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var finalratio: String


    // Saves the editing window at an output size chosen from the known ratio,
    // falling back to the container's orientation for any other ratio.
    fun SaveLowRes(isshare: Int, isRsvp: Boolean) {

        // The container's size only steers the fallback; a matched preset ignores it.
        val height = editingContainer.height
        val width = editingContainer.width
        Log.e("savelow", finalratio)

        // Each key must match, character for character, a string getRatioFromView can build, so a
        // whole 2:1 appears as "2.0:1". Each size roughly keeps its ratio, e.g. 1280x672 is about
        // 1.905 for "1.9:1" and 1080x411 is about 2.63 for "2.62:1".
        when (finalratio) {
            "1:1" -> {

                saveLogo(
                    2000,
                    2000,
                    bindingEditingActivity.editingWindow,
                    bindingEditingActivity.savingWindow,
                    dir,
                    fileName,
                    isshare,
                    ".jpg",
                    isRsvp
                )

                // Each preset returns so the orientation fallback below does not save the image a
                // second time.
                return

            }
            "1.9:1" -> {

                saveLogo(
                    1280,
                    672,
                    bindingEditingActivity.editingWindow,
                    bindingEditingActivity.savingWindow,
                    dir,
                    fileName,
                    isshare,
                    ".jpg",
                    isRsvp
                )

                return

            }
            "1:1.5" -> {

                saveLogo(
                    1080,
                    1620,
                    bindingEditingActivity.editingWindow,
                    bindingEditingActivity.savingWindow,
                    dir,
                    fileName,
                    isshare,
                    ".jpg",
                    isRsvp
                )

                return

            }
            "2.0:1" -> {

                saveLogo(
                    1582,
                    791,
                    bindingEditingActivity.editingWindow,
                    bindingEditingActivity.savingWindow,
                    dir,
                    fileName,
                    isshare,
                    ".jpg",
                    isRsvp
                )


                return

            }
            "4.0:1" -> {

                saveLogo(
                    1080,
                    270,
                    bindingEditingActivity.editingWindow,
                    bindingEditingActivity.savingWindow,
                    dir,
                    fileName,
                    isshare,
                    ".jpg",
                    isRsvp
                )

                return

            }
            "1.33:1" -> {

                saveLogo(
                    1080,
                    810,
                    bindingEditingActivity.editingWindow,
                    bindingEditingActivity.savingWindow,
                    dir,
                    fileName,
                    isshare,
                    ".jpg",
                    isRsvp
                )


                return

            }
            "1.41:1" -> {

                saveLogo(
                    2828,
                    2000,
                    bindingEditingActivity.editingWindow,
                    bindingEditingActivity.savingWindow,
                    dir,
                    fileName,
                    isshare,
                    ".jpg",
                    isRsvp
                )


                return

            }
            "1:1.41" -> {

                saveLogo(
                    2000,
                    2828,
                    bindingEditingActivity.editingWindow,
                    bindingEditingActivity.savingWindow,
                    dir,
                    fileName,
                    isshare,
                    ".jpg",
                    isRsvp
                )

                return

            }
            "2.62:1" -> {

                saveLogo(
                    1080,
                    411,
                    bindingEditingActivity.editingWindow,
                    bindingEditingActivity.savingWindow,
                    dir,
                    fileName,
                    isshare,
                    ".jpg",
                    isRsvp
                )


                return

            }
            else -> {

            }
        }

        // Unlisted ratios get the same sizes as the "1.41:1" and "1:1.41" presets, or 2000x2000
        // for a square container.
        if (width > height) {

            Log.e("ratio", "landscape")
            saveLogo(
                2828,
                2000,
                bindingEditingActivity.editingWindow,
                bindingEditingActivity.savingWindow,
                dir,
                fileName,
                isshare,
                ".jpg",
                isRsvp
            )

        } else if (width < height) {

            Log.e("ratio", "portrait")
            saveLogo(
                2000,
                2828,
                bindingEditingActivity.editingWindow,
                bindingEditingActivity.savingWindow,
                dir,
                fileName,
                isshare,
                ".jpg",
                isRsvp
            )

        } else if (width == height) {

            saveLogo(
                2000,
                2000,
                bindingEditingActivity.editingWindow,
                bindingEditingActivity.savingWindow,
                dir,
                fileName,
                isshare,
                ".jpg",
                isRsvp
            )

        }
    }


    // Builds finalratio as "x:1" or "1:x", cutting x to its first four characters.
    private fun getRatioFromView(width: Int, height: Int) {

        if (width > height) {


            var ratio = width.toDouble() / height.toDouble()

            Log.e("length", ratio.toString().length.toString())

            // Double.toString of an uneven ratio runs long, e.g. 1920/1080 gives
            // 1.7777777777777777. Keeping four characters truncates rather than rounds, giving
            // 1.77. Parsing back also drops a trailing zero, so 1200/630 = 1.904... becomes "1.90"
            // and then 1.9, which is why the key is "1.9:1".
            if (ratio.toString().length > 4) {
                ratio = ratio.toString().substring(0, 4).toDouble()
            }

            // A whole ratio keeps Double's ".0", so 2:1 gives "2.0:1" and 4:1 gives "4.0:1".
            finalratio = ratio.toString() + ":1"


            Log.e("finalratio11", finalratio)


        } else if (height > width) {

            // The division is inverted for tall views so the number stays at least 1, e.g.
            // 1080x1620 gives 1.5 and "1:1.5".
            var ratio = height.toDouble() / width.toDouble()
            if (ratio.toString().length > 4) {
                ratio = ratio.toString().substring(0, 4).toDouble()
            }
            finalratio = "1:" + ratio.toString()
            Log.e("finalratio22", finalratio)

        } else {
            // Only exactly equal sides reach this branch; 1000x999 instead gives "1.00" parsed to
            // 1.0, which is "1.0:1".
            finalratio = "1:1"

            Log.e("finalratio33", finalratio)
        }
    }

}
