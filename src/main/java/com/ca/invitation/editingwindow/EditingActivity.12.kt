package com.ca.invitation.editingwindow

import android.util.Log
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ItemTouchHelper
import com.ca.invitation.CustomDialog.TextDialog
import com.ca.invitation.NeonFonts.CustomNeonView
import com.ca.invitation.NeonFonts.NeonFontCallBack
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.R
import com.ca.invitation.RSVP.Retrofit.CallApiClass
import com.ca.invitation.common.ItemMoveCallback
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
import com.ca.invitation.ext.getBitmap
import com.ca.invitation.templates.ClipArtTemplate
import com.ca.invitation.templates.NewRateUsDialog
import com.ca.invitation.templates.models.LayerModel
import com.ca.invitation.utils.AdManger
import com.ca.invitation.utils.OnActivityResultListener
import com.google.gson.Gson

class EditingActivity : AppCompatActivity(), TextCallbacks, BottomControlsView.BottomControlsCallbacks,
    BgCallbacks, BrowseBackgroundAdapter.BrowseBgCallback, LogoCallbacks, NeonCallBacks,
    ClipArtTemplate.TemplateCallBacks, MoveViewTouchListener.EditTextCallBacks,
    NewBackgroundAdapter.Backgrounadapter_callback,
    AdManger.CallRewardedAd, AdManger.CallBackInterstitial, LayersAdapter.LayersCallbacks,
    CallApiClass.Callapi, NewRateUsDialog.RateUsCallbacks, OnActivityResultListener,
    BackgroundDialog.BackgroundDialogCallback, NeonFontCallBack, SelectedColorCallBacks,
    CustomColorDropperView.CustomColorDropperCallback, TextureBackgroundAdapter.TextureBgCallback,
    StickerAdapterViewPager2.StickerCallback, TextDialog.TextDialogCallback {

    private var currentEditText: EditText? = null
    private var currentNeonView: CustomNeonView? = null
    private var currentView: View? = null
    lateinit var editingContainer: RelativeLayout
    private var isInEditMode = false

    var inLayers = false
    private var layersFirstRun = false
    private var mAdapter: LayersAdapter? = null
    private val newOrder = arrayListOf<Int>()

    private val oldOrderChosenInActivity = mutableListOf<Int>()
    private lateinit var newOrderChosenAdapter: MutableList<Int>
    private val oldOrderChosen = mutableListOf<Int>()

    private val interpolator = OvershootInterpolator()
    private val translationX: Float = 0f
    private var fromTemp = false
    private var tempNeonView: View? = null


    private val editingViewsArrayList: ArrayList<View> = arrayListOf()
    private var layerModelArray = arrayListOf<LayerModel>()
    private var allViewsArray = arrayListOf<View>()

    fun layersMethod(visible: Boolean) {
        editingViewsArrayList.clear()
        newOrder.clear()
        oldOrderChosen.clear()
        oldOrderChosenInActivity.clear()
        allViewsArray.clear()
        layerModelArray.clear()

        val motionViewsCount = editingContainer.childCount

        // tempNeonView's background is reset to transparent before any view snapshots are taken.
        tempNeonView?.setBackgroundColor(resources.getColor(R.color.transparent))

        // The range includes childCount, where getChildAt returns null. allViewsArray ends with a
        // null that no type check matches, and newOrder holds childCount + 1 identity entries.
        for (i in 0..motionViewsCount) {
            allViewsArray.add(i, editingContainer.getChildAt(i))
            newOrder.add(i, i)
        }

        oldOrderChosen.clear()
        oldOrderChosenInActivity.clear()

        // An exception stops the scan at the failing view, leaving the row lists filled only up to
        // it.
        try {
            for (i in 0 until allViewsArray.size) {
                if (allViewsArray[i] is ClipArtTemplate) {
                    val clipArtView = allViewsArray[i] as ClipArtTemplate
                    val imageView = ImageView(applicationContext)
                 if(clipArtView.imageBitmapNew==null) {
                    val bitmap = editActivityUtils.getBitmapmView(clipArtView.image as View)
                     Log.e("imgNull","null")
                    imageView.setImageBitmap(bitmap!!)
                }else{
                     Log.e("imgNull","not null")
                     imageView.setImageBitmap( clipArtView.imageBitmapNew)
                 }
                    imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE

                    layersModelData(clipArtView as View, clipArtView.freeze)
                    editingViewsArrayList.add(imageView)
                    // oldOrderChosen[k] is the container index of row k, so the rows and these
                    // indexes must stay the same length and order.
                    oldOrderChosen.add(i)
                    oldOrderChosenInActivity.add(i)

                    Log.e("clipArt", "$i")
                } else if (allViewsArray[i] is EditText) {
                    Log.e("layers", "editText")
                    val editText = allViewsArray[i] as EditText
                    val txtView = TextView(applicationContext)
                    val text = editText.text

                    // An empty field still gets a readable row, using the hint and its colour.
                    if (text.isEmpty()) {
                        txtView.text = editText.hint
                        txtView.setTextColor(editText.currentHintTextColor)
                        txtView.typeface = editText.typeface
                        txtView.setShadowLayer(
                            editText.shadowRadius,
                            editText.shadowDx,
                            editText.shadowDy,
                            editText.shadowColor
                        )
                    } else {
                        txtView.text = editText.text
                        txtView.setTextColor(editText.textColors)
                        txtView.typeface = editText.typeface
                        txtView.setShadowLayer(
                            editText.shadowRadius,
                            editText.shadowDx,
                            editText.shadowDy,
                            editText.shadowColor
                        )
                    }
                    // A fixed size keeps rows uniform whatever size the text has on the canvas.
                    txtView.setTextSize(14F)
                    val isLock = editText.getTag(R.id.isLock)
                    Log.e("errorN", "Visible")
                    // The lock state is the string "1" stored under R.id.isLock. Any other value,
                    // including no tag, counts as unlocked.
                    if (isLock == "1") {
                        layerModelArray.add(LayerModel(true, true))
                    } else {
                        layerModelArray.add(LayerModel(true))
                    }
                    editingViewsArrayList.add(txtView)
                    oldOrderChosen.add(i)
                    oldOrderChosenInActivity.add(i)

                    Log.e("editText", "$i")
                } else if (allViewsArray[i] is CustomNeonView) {
                    Log.e("layers", "custom neon text")
                    val clipArtView = allViewsArray[i] as CustomNeonView
                    val imageView = ImageView(applicationContext)
                    val bmp = clipArtView.getBitmap()
                    if (bmp != null) {
                        imageView.setImageBitmap(bmp)
                    }
                    imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    layersModelData( clipArtView,
                        clipArtView.moveViewTouchListener!!.freezeNeon)
                    editingViewsArrayList.add(imageView)
                    oldOrderChosen.add(i)
                    oldOrderChosenInActivity.add(i)

                    Log.e("ClipArtBezier", "$i")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.e("layers", "viewArraySize" + allViewsArray.size)
        Log.e("layers", "layerModelArray" + layerModelArray.size)

        val jsonPList: String = Gson().toJson(layerModelArray)
        Log.e("errorN", "--- value = $jsonPList")


        // Later runs only notify the adapter built on the first run with these same list objects,
        // which is why they are cleared and refilled rather than replaced.
        if (layersFirstRun) {
            Log.e("layers", "viewArrayListSize" + editingViewsArrayList.size)
            // The cache matches the row count, so rows are rebound from cache instead of recycled.
            recyclerViewLayers.setItemViewCacheSize(editingViewsArrayList.size)
            mAdapter?.notifyDataSetChanged()
            recyclerViewLayers.adapter?.notifyDataSetChanged()
            Log.e("ARRAY_SIZE", editingViewsArrayList.size.toString())

        } else {
            Log.e("layers", "" + editingViewsArrayList.size)
            layersFirstRun = true
            Log.e("layers", "viewArrayListSize" + editingViewsArrayList.size)

            mAdapter = LayersAdapter(
                layerModelArray,
                editingViewsArrayList,
                this,
                editingViewsArrayList.size,
                oldOrderChosen
            )
            mAdapter?.callback(this)

            recyclerViewLayers.setItemViewCacheSize(editingViewsArrayList.size)

            // The ItemTouchHelper is created and attached once. Attaching another on each run
            // would stack a second drag handler on the same list.
            val callback = ItemMoveCallback(mAdapter!!)
            val touchHelper = ItemTouchHelper(callback)
            touchHelper.attachToRecyclerView(recyclerViewLayers)
            recyclerViewLayers.adapter = mAdapter
            mAdapter?.notifyDataSetChanged()
        }

        if (inLayers) {
            bindingEditingActivity.layersRecyclerView.visibility = View.VISIBLE
            bindingEditingActivity.layersRecyclerView.animate()
                .translationX(0f)
                .alpha(1f)
                .setInterpolator(interpolator)
                .setDuration(500)
                .start()
        }

        // Both blocks can run in one call. The hide animation then replaces the show, and GONE is
        // set right away without waiting for it to finish.
        if (visible) {
            bindingEditingActivity.layersRecyclerView.animate()
                .translationX(translationX)
                .alpha(0f)
                .setInterpolator(interpolator)
                .setDuration(500)
                .start()
            bindingEditingActivity.layersRecyclerView.visibility = View.GONE
        }
    }

    fun backFromLayers() {
        // Bottom controls are restored only when no element is being edited.
        if (!isInEditMode) {
            updateControls(bindingEditingActivity.bottomControlsView)
        }
        chnageLayersIndexes()
    }

    fun chnageLayersIndexes() {
        // Read before the rebuild, because currentView is reassigned to each visible view as it is
        // re-added.
        val isVisible = currentView?.visibility == View.VISIBLE
        val motionViewsCount = editingContainer.childCount
        if (motionViewsCount > 0) {
            // Snapshot of the children taken before removal. newOrder indexes refer to these
            // positions, not to the rebuilt container.
            val views = mutableListOf<View?>()
            views.clear()
            for (i in 0 until motionViewsCount)
                views.add(editingContainer.getChildAt(i))
            for (i in 0 until oldOrderChosenInActivity.size) {
                Log.e("old_OrderAdapter", "" + oldOrderChosenInActivity[i])
            }
            // newOrderChosenAdapter is lateinit and this loop is outside any try, so it must be
            // set before this runs.
            for (i in 0 until newOrderChosenAdapter.size) {
                Log.e("new_OrderAdapter", "" + newOrderChosenAdapter[i])
            }

            removeViewsFromEditingContainer()
            editingContainer.invalidate()

            for (j in 0 until motionViewsCount) {
                try {
                    for (count in 0 until oldOrderChosenInActivity.size) {

                        if (oldOrderChosenInActivity[count] == j) {
                            Log.e(
                                "OrderIndexesChosenOld",
                                "" + oldOrderChosenInActivity[count]
                            )
                            Log.e(
                                "OrderIndexesChosenNew",
                                "" + newOrderChosenAdapter[count]
                            )

                            // The adapter's list at a position gives the original container index
                            // of the layer now in that slot. With text at 1 and a clip art at 2,
                            // old [1, 2] and new [2, 1] give newOrder[1] = 2 and newOrder[2] = 1,
                            // so the clip art is added first and the text draws above it.
                            newOrder[oldOrderChosenInActivity[count]] = newOrderChosenAdapter[count]

                        }
                    }

                    try {
                        // Other children keep newOrder[j] == j. They are already back in the
                        // container, so addView throws for them and this catch skips them.
                        editingContainer.addView(views[newOrder[j]])

                        if (views[newOrder[j]]?.visibility == View.VISIBLE) {
                            // Each visible view added overwrites this, so currentView ends as the
                            // topmost visible layer.
                            currentView = views[newOrder[j]]
                            try {
                                if (currentView is EditText) {
                                    currentEditText = currentView as EditText
                                } else if (currentView is ClipArtTemplate) {
                                    if (fromTemp)
                                        setCurrentClipArtTempaletView(currentView as ClipArtTemplate)
                                    else
                                        setCurrentClipArtView(currentView as ClipArtTemplate)
                                } else if (currentView is CustomNeonView) {
                                    currentNeonView = currentView as CustomNeonView
                                }
                                // Runs only when the view that was current before the reorder was
                                // not visible, or there was none.
                                if (!isVisible) {
                                    backFromEditingScreen()
                                }

                            } catch (e: Exception) {

                            }
                        }
                    } catch (e: Exception) {

                    }

                } catch (e: Exception) {
                    // An index past newOrder or the adapter's list ends the rebuild. Layer views
                    // not yet re-added stay out of the container.
                    break
                }

            }
            editingContainer.invalidate()
        }

        if (currentView != null) {
            currentView?.visibility

        }
    }


    // Removes the layer views (clip arts, texts, neon texts) and keeps the other children in order
    private fun removeViewsFromEditingContainer() {
        val views = mutableListOf<View?>()
        for (i in 0..editingContainer.childCount) {
            if (i < editingContainer.childCount) {
                if (editingContainer.getChildAt(i) !is ClipArtTemplate && editingContainer.getChildAt(
                        i
                    ) !is EditText && editingContainer.getChildAt(i) !is CustomNeonView
                ) {
                    views.add(editingContainer.getChildAt(i))
                }
            } else if (i == editingContainer.childCount) {
                // Reached only on the extra pass at i == childCount, after every child was
                // checked. Non-layer children return in their earlier relative order, below all
                // layer views.
                editingContainer.removeAllViews()
                for (j in 0..views.size) {
                    if (j < views.size) {
                        editingContainer.addView(views[j])
                    } else if (j == views.size) {

                    }
                }
            }
        }
    }

    private fun backFromEditingScreen() {
        bindingEditingActivity.textControlsView.onDoneClicked()
        isInEditMode = false
        showEditModebuttons(false)
        bindingEditingActivity.linearLayout2.visibility = View.VISIBLE
        doneClick()

    }
}
