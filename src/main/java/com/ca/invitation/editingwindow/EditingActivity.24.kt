package com.ca.invitation.editingwindow

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.exifinterface.media.ExifInterface
import com.ca.invitation.R
import com.ca.invitation.CustomDialog.EffectsBottomSheetDialog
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
import com.ca.invitation.ext.hideView
import com.ca.invitation.ext.showView
import com.ca.invitation.templates.ClipArtTemplate
import com.ca.invitation.templates.NewRateUsDialog
import com.ca.invitation.undoredomanager.UndoRedoManager
import com.ca.invitation.utils.AdManger
import com.ca.invitation.utils.OnActivityResultListener
import com.ca.invitation.utils.Util
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class EditingActivity : AppCompatActivity(), TextCallbacks,
    BottomControlsView.BottomControlsCallbacks, BgCallbacks, BrowseBackgroundAdapter.BrowseBgCallback, LogoCallbacks,
    NeonCallBacks,
    ClipArtTemplate.TemplateCallBacks, MoveViewTouchListener.EditTextCallBacks, NewBackgroundAdapter.Backgrounadapter_callback,
    AdManger.CallRewardedAd,
    AdManger.CallBackInterstitial, LayersAdapter.LayersCallbacks, CallApiClass.Callapi, NewRateUsDialog.RateUsCallbacks,
    OnActivityResultListener, BackgroundDialog.BackgroundDialogCallback,
    NeonFontCallBack, SelectedColorCallBacks, CustomColorDropperView.CustomColorDropperCallback, TextureBackgroundAdapter.TextureBgCallback,
    StickerAdapterViewPager2.StickerCallback, TextDialog.TextDialogCallback {
    private var currentView: View? = null
    @JvmField
    var resetControls: Boolean = false
    private var bgtype = 0 // -1 = none, 1 = color, 2 = gradient, 3 = image
    private var bgColor = Color.WHITE
    private var bgGradient: GradientDrawable? = null
    private var bgImagePath: String? = null
    private var colors: IntArray? = null


    private var currentBottomControlView: View? = null
    private var effectsBottomSheetDialog: EffectsBottomSheetDialog? = null


    private var bgimg: ImageView? = null

    private var filterOverlay_type = 0
    private val undoManager =  UndoRedoManager(this)
    private var mLastClickTime: Long = 0

    private fun getDuplicateImageSticker(temp: ClipArtTemplate): ClipArtTemplate? {


        val cat = ClipArtTemplate(this@EditingActivity, temp.width, temp.height)

        Log.e("duplicateLogo", "svg or water " + temp.imagePath)
        Log.e("duplicate", temp.imagePath)


        cat.initialHeight = temp.initialHeight
        cat.initialWidth = temp.initialWidth
        // A 20 px offset keeps the copy from sitting exactly on top of the original.
        cat.x = temp.x + 20
        cat.y = temp.y + 20
        cat.imagePath = temp.imagePath
        cat.overlayPath = temp.overlayPath
        cat.logo_width = temp.logo_width
        cat.logo_height = temp.logo_height
        cat.previousPercent = temp.previousPercent
        cat.rotationX = temp.rotationX
        cat.rotationY = temp.rotationY
        cat.rotation = temp.rotation
        cat.setOpacity(temp.image.imageAlpha)
        cat.overlayPath = temp.overlayPath
        cat.image.scaleType = ImageView.ScaleType.FIT_CENTER
        // A missing tag becomes the string "null" here, which is why the check further down
        // compares against "null" rather than null.
        val colorString = temp.image?.getTag(R.id.imageColorCode).toString()
        cat.image.setTag(R.id.imageColorCode, colorString)

        Log.e("colorsticker",temp.image?.getTag(R.id.imageColorCode).toString())

        // Flip state is reproduced by calling the flip methods rather than copying the flags, so
        // the copy's image is mirrored too.
        if(temp.isLogoFlipped){
            cat.flip_logo()
        }
        if(temp.isLogoFlippedVertically){
            cat.flip_logo_vertical()
        }

        // Only paths containing .png, .jpg or .jpeg get a bitmap, and the match can occur anywhere
        // in the path. Other stickers are returned with only their copied properties.
        if (temp.imagePath.contains(".png") || temp.imagePath.contains(".jpg") || temp.imagePath.contains(
                ".jpeg"
            )
        ) {

            try {
                Log.e("duplicateLogo", "image " + temp.imagePath)
                imageBackUpForOverlay =
                    cat.imagePath
                Log.e(
                    "imageBackUpForOverlay",
                    imageBackUpForOverlay.toString()
                )
                val mBitmap = editActivityUtils.getBitmapFromPath(cat.imagePath)
                if (mBitmap != null) {
                    val image = editActivityUtils.resizeBitmap(mBitmap)

                    var rotatedBitmap = image
                    try {
                        val ei = ExifInterface(cat.imagePath)
                        val orientation = ei.getAttributeInt(
                            ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_UNDEFINED
                        )
                        // Only the three rotations are corrected. Flip and transpose orientations,
                        // like UNDEFINED, keep the unrotated bitmap.
                        when (orientation) {
                            ExifInterface.ORIENTATION_ROTATE_90 -> rotatedBitmap =
                                rotateImage(image, 90f)
                            ExifInterface.ORIENTATION_ROTATE_180 -> rotatedBitmap =
                                rotateImage(image, 180f)
                            ExifInterface.ORIENTATION_ROTATE_270 -> rotatedBitmap =
                                rotateImage(image, 270f)
                            ExifInterface.ORIENTATION_NORMAL -> rotatedBitmap = image
                        }
                        if (image != null) {
                            cat.setImageBitmap(rotatedBitmap)
                        }
                        cat.image.setImageBitmap(rotatedBitmap)
                    } catch (e: Error) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if(colorString != "null"){
                        cat.setColor(Color.parseColor(colorString))
                    }
                }

            } catch (e: NullPointerException) {
            } catch (e: Error) {
            }
        }

        return cat
    }

    @Throws(IOException::class)
    fun getUriFromBitmap(context: Context, bitmap: Bitmap): Uri {
        // Every call writes the same file name in the app-private "temp" directory, so each call
        // overwrites the previous image.
        val imageFile = File(context.getDir("temp", Context.MODE_PRIVATE), "image")
        val fos = FileOutputStream(imageFile)
        // JPEG at quality 40 keeps the temporary file small at the cost of detail.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, fos)
        fos.close()

        // This parses a bare file path, so the resulting Uri has no scheme.
        return Uri.parse(imageFile.path)
    }

    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // This only reports whether the active network says it is connected. It does not check
        // that any server is reachable.
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    fun goToSignupScreen() {
        startActivity(Intent(this, SignUpActivity::class.java))
        editActivityUtils.logGeneralEvent(this, "btn_create_free_account", "fromEditingScreen")
    }

    fun goToSignInScreen() {
        startActivity(Intent(this, SignInActivity::class.java))
        editActivityUtils.logGeneralEvent(this, "btn_signIn", "fromEditingScreen")
    }

    fun setClipArtCallBack() {
        // currentView must be a ClipArtTemplate or null. Any other view type makes this cast
        // throw.
        val clipArt = currentView as ClipArtTemplate?
        clipArt?.callBacks = this
    }

    private fun setBgNone() {
        undoRedoBackground()
        clearBackGround()
        editingContainer.setBackgroundColor(Color.parseColor("#00000000"))
        backgroundImg.setImageResource(R.drawable.abc)
        filterOverlay_type = -1
        // This must stay after undoRedoBackground(), which reads bgtype to decide which earlier
        // background the undo step restores.
        bgtype = -1

        if(currentBottomControlView == bindingEditingActivity.newbackgroundControlsView) {
            effectsBottomSheetDialog?.getInflatedView()?.overlaySeekbar?.setEnabled(false)
        }
    }

    private fun createGd(type: Int, colors: IntArray): GradientDrawable {

        // Types 1 to 8 each pick one orientation, and any other value falls back to TOP_BOTTOM.
        // Every branch clears the background and registers an undo step before bgimg gets the new
        // gradient.
        when (type) {
            1 -> { val tempGradient = GradientDrawable(GradientDrawable.Orientation.BL_TR, colors)
                setBgNone()
                bgimg?.background = tempGradient
                return tempGradient}
            2 -> {
                val tempGradient = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors)
                setBgNone()
                bgimg?.background = tempGradient
                return tempGradient
            }
            3 -> {
                val tempGradient = GradientDrawable(GradientDrawable.Orientation.BR_TL, colors)
                setBgNone()
                bgimg?.background = tempGradient
                return tempGradient
            }
            4 -> {
                val tempGradient = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                setBgNone()
                bgimg?.background = tempGradient
                return tempGradient
            }
            5 -> {
                val tempGradient = GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors)
                setBgNone()
                bgimg?.background = tempGradient
                return tempGradient
            }
            6 -> {
                val tempGradient = GradientDrawable(GradientDrawable.Orientation.TL_BR, colors)
                setBgNone()
                bgimg?.background = tempGradient
                return tempGradient
            }
            7 -> {
                val tempGradient = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
                setBgNone()
                bgimg?.background = tempGradient
                return tempGradient
            }
            8 -> {
                val tempGradient = GradientDrawable(GradientDrawable.Orientation.TR_BL, colors)
                setBgNone()
                bgimg?.background = tempGradient
                return tempGradient
            }
            else -> {
                return GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors).apply {
                    setBgNone()
                    bgimg?.background = this
                }
            }
        }
    }


    override fun getBitmapForLogoColors(): Bitmap {
      return  editActivityUtils.getBitmapFromView(bindingEditingActivity.mainEditingView)

    }

    /**
     * Copies the current background into locals first, so the undo closure restores this state
     * even after the fields change. With bgtype 0 (the initial value) no undo step is registered.
     * A null gradient or path makes that undo step do nothing.
     */
    private fun undoRedoBackground() {
        clearBackGround()
        val oldColor = bgColor
        val oldPath = bgImagePath
        val oldGradient = bgGradient
        Log.e("bgpath",bgtype.toString())
        Log.e("bgpathcolor",bgColor.toString())

        // Register an undo step that restores the current background
        when (bgtype) {
            -1 -> undoManager.registerEvent {
                onBgNone()
            }

            1 -> undoManager.registerEvent {

                backgroundColorWithCode(oldColor)
            }

            2 -> undoManager.registerEvent {
                if (oldGradient == null) return@registerEvent
                backgroundGradientWithGd(oldGradient)
            }

            3 -> undoManager.registerEvent {
                if (oldPath == null) return@registerEvent
                setImportBgImage(oldPath)
            }
        }
    }

    /**
     * Unlike getBitmapForLogoColors, a capture failure here yields null instead of propagating.
     */
    override fun getBitmapForTextColors(): Bitmap? {
        try {
          return  editActivityUtils.getBitmapFromView(bindingEditingActivity.mainEditingView)

        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }
    fun updateControls(newControlsView: View) {
        if(currentBottomControlView == bindingEditingActivity.newbackgroundControlsView){
            bindingEditingActivity.bottomControlsView?.disable()
        }



        // mis-clicking prevention, using threshold of 150 ms
        if (SystemClock.elapsedRealtime() - mLastClickTime < 150L) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        // This runs before the same-view check, so picking the panel that is already open still
        // resets it.
        if(resetControls){
            Log.e("jjjw","js")
            if(newControlsView==bindingEditingActivity.logoControlsView) {
                bindingEditingActivity.logoControlsView.resetLogoControls()}else if(newControlsView==bindingEditingActivity.textControlsView){
                bindingEditingActivity.textControlsView.resetTextControls()


            }else if(newControlsView==bindingEditingActivity.neonControlsView) {
                Log.e("jjjw","neonarea")

                bindingEditingActivity.neonControlsView.NeonsCalling("controlls")
                bindingEditingActivity.neonControlsView.neonsAdapter?.setSelection(0)
                bindingEditingActivity.neonControlsView.rootLayout.neonsRecycler.smoothScrollToPosition(0)
            }
        }

        if (currentBottomControlView === newControlsView) {
            return
        }

        if (newControlsView === bindingEditingActivity.bottomControlsView) {
            // The done label is hidden only when returning to the main bottom bar.
            bindingEditingActivity.doneText.visibility = View.INVISIBLE


        }

        // The old panel is hidden unless it is the main bottom bar. When switching to text
        // controls it is hidden either way.
        if (currentBottomControlView !== bindingEditingActivity.bottomControlsView || newControlsView === bindingEditingActivity.textControlsView) {
            if (currentBottomControlView != null) currentBottomControlView?.hideView()
        }
        currentBottomControlView = newControlsView
        currentBottomControlView?.showView()
    }
    fun changeTypoState()
    {

        doneAll()
    }

    /**
     * Returns null when the download or decode fails, when memory runs out, or when src is null or
     * malformed, since URL then throws a MalformedURLException, which is an IOException. This call
     * blocks until the whole image has been read.
     */
    fun getBitmapFromURL(src: String?): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val connection = URL(src).openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            Log.e("getttimee", connection.connectTimeout.toString())
            val inputStream = connection.inputStream
            // decodeStream returns null for data it cannot decode, and that null is what gets
            // returned.
            val decodedBitmap = BitmapFactory.decodeStream(inputStream)
            inputStream.close()
            bitmap = decodedBitmap
        } catch (e: IOException) {
            e.printStackTrace()
            Util.clearGarbageCollection()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            Util.clearGarbageCollection()
        }
        return bitmap
    }


}
