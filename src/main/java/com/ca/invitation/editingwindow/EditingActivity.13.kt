package com.ca.invitation.editingwindow

import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import com.ca.invitation.CustomDialog.TextDialog
import com.ca.invitation.NeonFonts.CustomNeonView
import com.ca.invitation.NeonFonts.NeonFontCallBack
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.R
import com.ca.invitation.RSVP.Retrofit.CallApiClass
import com.ca.invitation.editingactivity.LayersAdapter
import com.ca.invitation.editingactivity.MoveViewTouchListener
import com.ca.invitation.editingwindow.adapter.BrowseBackgroundAdapter
import com.ca.invitation.editingwindow.adapter.NewBackgroundAdapter
import com.ca.invitation.editingwindow.adapter.StickerAdapterViewPager2
import com.ca.invitation.editingwindow.adapter.TextureBackgroundAdapter
import com.ca.invitation.editingwindow.draft.BaseClass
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
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.util.ArrayList

import org.apache.commons.io.IOUtils

class EditingActivity : AppCompatActivity(), TextCallbacks, BottomControlsView.BottomControlsCallbacks, BgCallbacks,
    BrowseBackgroundAdapter.BrowseBgCallback, LogoCallbacks, NeonCallBacks, ClipArtTemplate.TemplateCallBacks,
    MoveViewTouchListener.EditTextCallBacks, NewBackgroundAdapter.Backgrounadapter_callback, AdManger.CallRewardedAd,
    AdManger.CallBackInterstitial,
    LayersAdapter.LayersCallbacks, CallApiClass.Callapi, NewRateUsDialog.RateUsCallbacks, OnActivityResultListener,
    BackgroundDialog.BackgroundDialogCallback, NeonFontCallBack, SelectedColorCallBacks,
    CustomColorDropperView.CustomColorDropperCallback, TextureBackgroundAdapter.TextureBgCallback,
    StickerAdapterViewPager2.StickerCallback, TextDialog.TextDialogCallback {
    lateinit var editingContainer: RelativeLayout
    private var draftPath: String = ""

    private var currentView: View? = null
    private var currentEditText: EditText? = null
    private var currentNeonView: CustomNeonView? = null
    private var finalratio: String? = null

    private fun loadDrafts(filePath: String) {
        try {
            bindingEditingActivity.resetButtonTopBar.visibility = View.GONE
            draftPath = filePath
            val draftViewsArray = ArrayList<View>()
            val draftViewsIndexes = ArrayList<Int>()
            val stickerViewsArray = ArrayList<View>()
            val stickerViewsIndexes = ArrayList<Int>()
            var finalDraftPath: String? = null
            // Maps the thumbnail path to its draft data file, e.g. "/d/Thumbs/a.png" becomes
            // "/d/File/a.txt". Every occurrence of either token is replaced, not just the folder
            // or the extension.
            finalDraftPath = filePath.replace(".png", ".txt").replace("Thumbs", "File")
            var reader: BufferedReader? = null

            val viewsTobeRemoved = ArrayList<View>()

            // Keep every view that is neither a template nor text, then rebuild the draft on the final pass
            for (i in 0..(editingContainer.childCount)) {
                // The range is inclusive, so there is one extra pass with i == childCount. That
                // pass rebuilds the container only after every child has been checked.
                if (i < editingContainer.childCount) {
                    if ((editingContainer.getChildAt(i) !is ClipArtTemplate) && (editingContainer.getChildAt(i) !is EditText)) {
                        viewsTobeRemoved.add(editingContainer.getChildAt(i))
                    }
                } else if (i == editingContainer.childCount) {

                    // Templates and EditTexts are dropped here. The other children are re-added
                    // first, in their old order, and the draft views are inserted around them
                    // below.
                    editingContainer.removeAllViews()


                    // This uses the same inclusive-range pattern: the final pass (j == size) loads
                    // the draft once, after all kept views are back.
                    for (j in 0..(viewsTobeRemoved.size)) {
                        if (j < viewsTobeRemoved.size) {
                            editingContainer.addView(viewsTobeRemoved[j])
                        } else if (j == viewsTobeRemoved.size) {
                            try {
                                val file = FileReader(finalDraftPath)
                                reader = BufferedReader(file)

                                // The whole file is read into memory and re-wrapped as a UTF-8
                                // reader for Gson. The file reader itself is not reused after
                                // this.
                                val readerText = IOUtils.toString(reader as BufferedReader?)
                                val bytes = readerText.toByteArray(Charset.forName("UTF-8"))
                                reader = BufferedReader(InputStreamReader(ByteArrayInputStream(bytes)))

                            } catch (e: FileNotFoundException) {
                                e.printStackTrace()
                            }

                            val gsonObject = Gson()

                            val draft = gsonObject.fromJson<BaseClass>(reader, BaseClass::class.java)

                            val h = draft.height
                            val w = draft.width



                            // A ratio saved with the draft wins. Otherwise the ratio comes from
                            // the saved size: wider gives "1.414:1", taller gives "1:1.414", equal
                            // gives "1:1".
                            if (draft.bgRatio != null) {
                                val set = ConstraintSet()
                                set.clone(bindingEditingActivity.mainroot)
                                set.setDimensionRatio(R.id.mainEditingView, draft.bgRatio)
                                set.applyTo(bindingEditingActivity.mainroot)

                                // finalratio changes only when the draft carries a ratio. A ratio
                                // derived from width and height leaves it untouched.
                                finalratio = draft.bgRatio!!
                                Log.e("finalratiodraftloading", "" + draft.bgRatio!!)

                            } else {
                                if (h < w) {

                                    val set = ConstraintSet()
                                    set.clone(bindingEditingActivity.mainroot)
                                    val ratio = "1.414:1"
                                    set.setDimensionRatio(R.id.mainEditingView, ratio)
                                    set.applyTo(bindingEditingActivity.mainroot)


                                } else if (w < h) {

                                    val set = ConstraintSet()
                                    set.clone(bindingEditingActivity.mainroot)
                                    val ratio = "1:1.414"
                                    set.setDimensionRatio(R.id.mainEditingView, ratio)
                                    set.applyTo(bindingEditingActivity.mainroot)


                                } else if (h == w) {

                                    val set = ConstraintSet()
                                    set.clone(bindingEditingActivity.mainroot)
                                    val ratio = "1:1"
                                    set.setDimensionRatio(R.id.mainEditingView, ratio)
                                    set.applyTo(bindingEditingActivity.mainroot)


                                } else {
                                    val set = ConstraintSet()
                                    set.clone(bindingEditingActivity.mainroot)
                                    val ratio = "1.414:1"
                                    set.setDimensionRatio(R.id.mainEditingView, ratio)
                                    set.applyTo(bindingEditingActivity.mainroot)

                                }
                            }

                            Log.e("w+h", draft.width.toString() + "--" + draft.height.toString())
                            Log.e("hhhh", draft.toString())

                            // The order matters. Text, stickers and neon all append to the same
                            // views/indexes lists, and those lists are ordered only after all
                            // three have run.
                            loadBackground(draft)




                            loadEditText(draft, draftViewsArray, draftViewsIndexes)

                            loadImageSticker(
                                draft,
                                stickerViewsArray,
                                stickerViewsIndexes,
                                draftViewsArray,
                                draftViewsIndexes
                            )
                            LoadCustomNeonFonts(draft, draftViewsArray, draftViewsIndexes)

                            // Views are inserted at position k after this call, so the order left
                            // in draftViewsArray decides their stacking in the container.
                            arrangeViewInOrder(draftViewsArray, draftViewsIndexes)

                            for (k in 0 until draftViewsArray.size) {
                                if (draftViewsArray[k] is ClipArtTemplate) {
                                    // Inserting at k pushes the kept non-draft views above the
                                    // draft views. The last template or text added becomes the
                                    // current selection.
                                    editingContainer.addView(draftViewsArray[k] as ClipArtTemplate, k)

                                    currentClipArtTempaletView = draftViewsArray[k] as ClipArtTemplate
                                    currentClipArtView = draftViewsArray[k] as ClipArtTemplate

                                    currentView = currentClipArtTempaletView
                                    (currentView as ClipArtTemplate?)?.callBacks = this
                                    Log.e(
                                        "draftsSizes --- 3",
                                        "${currentClipArtTempaletView.width} --- ${currentClipArtTempaletView.height} --- x=${currentClipArtTempaletView.x} --- y=${currentClipArtTempaletView.y} --- ${currentClipArtTempaletView.isPhotoTempsticker}"
                                    )
                                } else if (draftViewsArray[k] is EditText) {
                                    editingContainer.addView(draftViewsArray[k] as EditText, k)
                                    currentEditText = draftViewsArray[k] as EditText
                                    currentView = currentEditText as EditText
                                } else if (draftViewsArray[k] is CustomNeonView) {
                                    // Neon views are appended without an index, so they always end
                                    // up on top of everything added before them.
                                    editingContainer.addView(draftViewsArray[k] as CustomNeonView)
                                    currentNeonView = draftViewsArray[k] as CustomNeonView
                                    updateNeon(draftViewsArray[k] as CustomNeonView)
                                }
                            }

                            // Photo-template stickers go into photoTemplateWindow, not
                            // editingContainer, keeping their own 0-based order.
                            for (k in 0 until stickerViewsArray.size) {
                                if (stickerViewsArray[k] is ClipArtTemplate) {
                                    bindingEditingActivity.photoTemplateWindow.addView(
                                        stickerViewsArray[k] as ClipArtTemplate,
                                        k
                                    )
                                    currentClipArtTempaletView = stickerViewsArray[k] as ClipArtTemplate


                                    currentView = currentClipArtTempaletView
                                    (currentView as ClipArtTemplate?)?.callBacks = this
                                }
                            }

                            // After 500 ms, any undo history present is cleared, leaving the
                            // loaded draft as the starting state. Ticks fire roughly every
                            // millisecond and only log.
                            object : CountDownTimer(500, 1) {
                                override fun onTick(millisUntilFinished: Long) {
                                    Log.e("coming", millisUntilFinished.toString())
                                }

                                override fun onFinish() {
                                    if (undoManager.undoStack.size > 0) {
                                        Log.e("clear", "clear")
                                        clearUndoRedo()

                                    }
                                }

                            }.start()

                        }
                    }
                }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        }
    }


    private fun LoadCustomNeonFonts(
        draft: BaseClass,
        draftViewsArray: ArrayList<View>,
        draftViewsIndexes: ArrayList<Int>
    ) {

        val size = draft.customNeonProperty.size
        Log.e("loaddrafts", size.toString())
        // Neon loading starts at index 0 with the total count, so an empty customNeonProperty list
        // still makes this call with size 0.
        loadDraftNeon(draft, draftViewsArray, draftViewsIndexes, size, 0)

    }

}
