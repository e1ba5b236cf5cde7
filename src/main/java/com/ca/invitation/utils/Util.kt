/*
 * A process-wide helper object for the invitation editor that keeps shared state in one private
 * preference file named "InvitationMaker", parses category JSON with a Gson carrying custom array
 * deserializers, and offers view, bitmap, file, dialog and share helpers. loadData runs on a
 * background thread: it parses four category documents, calls downloadJsonFiles, fills the shared
 * category lists in Constants with localized names and display orders, and finally calls
 * getFavourites. The favourites list in Constants is mirrored as JSON under the "fav_list"
 * preference by addTofavourites, removeFromFavourites and getFavourites. remapInOriginalResolution
 * moves every child of one editing window into another, dividing positions and sizes by the ratio
 * of the desired size to the target window size. The listener fields are plain static slots that
 * screens assign and that these helpers call only when they are non-null.
 */
package com.ca.invitation.utils

import android.app.Activity
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.PendingIntent
import android.app.TimePickerDialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.InputType
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.transition.Slide
import androidx.transition.TransitionManager

import com.ca.invitation.App
import com.ca.invitation.Model.EditTextPropertiesModel
import com.ca.invitation.Model.FavouriteModel
import com.ca.invitation.NeonFonts.CustomNeonView
import com.ca.invitation.R
import com.ca.invitation.StoriesModule.Interface.CallbackButtonClick
import com.ca.invitation.billing.Subscription2PlanScreen
import com.ca.invitation.billing.SubscriptionScreenNew
import com.ca.invitation.common.Constants
import com.ca.invitation.editingwindow.EditingActivity
import com.ca.invitation.receiver.AlarmReceiver
import com.ca.invitation.templates.ClipArtTemplate
import com.ca.invitation.templates.DynamicTemplatesModel.BackgroundCategory
import com.ca.invitation.templates.DynamicTemplatesModel.Categories
import com.ca.invitation.templates.DynamicTemplatesModel.TemplateCategory
import com.ca.invitation.templates.NewFreeScreen
import com.ca.invitation.templates.models.Array
import com.ca.invitation.templates.models.Image
import com.ca.invitation.templates.models.ImageView
import com.ca.invitation.templates.models.Label
import com.ca.invitation.templates.models.deserializers.CustomFontsDeserilizer
import com.ca.invitation.templates.models.deserializers.DeserializerResources
import com.ca.invitation.templates.models.deserializers.DeserilizerLabelArray
import com.ca.invitation.templates.models.deserializers.MyModelDeserializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Type
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.jvm.JvmStatic
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Being a Kotlin object, every field here is one shared instance for the whole process; each
 * listener field holds only the listener assigned most recently.
 */
object Util {
    /**
     * Called by loadData from its background thread once the last template category has its order
     * array, so onLoaded does not run on the main thread.
     */
    var loadTemplates: LoadTemplates? = null
    /**
     * Notified by both addTofavourites and removeFromFavourites after the in-memory list has
     * changed.
     */
    var favouritesCallbacks: FavouritesCallbacks? = null
    /**
     * Notified only by addTofavourites; removeFromFavourites does not call it.
     */
    var favouritesSeeAllCallbacks: FavouritesSeeAllCallbacks? = null
    var searchPopupCallback: SearchPopupCallback? = null
    var callback: CallbackButtonClick? = null
    /**
     * A single Slide transition, created when the object is first initialised and reused by every
     * showAnimation call.
     */
    private val slideBOTTOM = Slide(Gravity.BOTTOM)

    /**
     * Multiplies value by the display density and truncates toward zero through toInt, so 10 dp at
     * density 2.75 gives 27.5, which is returned as 27.
     */
    @JvmStatic
    fun dpToPx(context: Context, value: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            value.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }

    /**
     * Returns the width in pixels reported by getMetrics for the default display, so the result
     * changes with the current orientation.
     */
    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        val wm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val realDisplayMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(realDisplayMetrics)
        return realDisplayMetrics.widthPixels
    }


    /**
     * Shows a permissions dialog: the OK button opens this app's system details page, and the
     * other button only dismisses it. setCancelable(false) means back presses and outside taps
     * cannot close the dialog, so the user must press one of the two buttons.
     */
    fun permissions_dialog(mContext: Activity) {
        val builder = AlertDialog.Builder(mContext)
        val layoutInflater = LayoutInflater.from(mContext)
        val dialogView = layoutInflater.inflate(R.layout.dialog_permissions, null)
        builder.setView(dialogView)
        builder.setCancelable(false)
        // The !! makes a layout without these ids fail right away with a NullPointerException
        // instead of failing later at setOnClickListener.
        val dont_btn_p: Button = dialogView.findViewById(R.id.dont_btn_p)!!
        val ok_btn_p: Button = dialogView.findViewById(R.id.ok_btn_p_d)!!
        val dialog = builder.create()

        ok_btn_p.setOnClickListener {
            dialog.dismiss()

            val i = Intent()
            // This action string is the value of Settings.ACTION_APPLICATION_DETAILS_SETTINGS; the
            // "package" URI carrying this app's package name is what makes Settings open this
            // app's own page.
            i.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
            i.setData(Uri.fromParts("package", mContext.getPackageName(), null))
            mContext.startActivity(i)
        }

        dont_btn_p.setOnClickListener { dialog.dismiss() }

        // The isFinishing check keeps the dialog from being attached to an activity that is
        // closing, where showing a window would throw a bad-token error.
        if (dialog != null && !dialog.isShowing() && !mContext.isFinishing())
            dialog.show()
    }


    /**
     * Builds a new Gson on each call, with four deserializers registered for arrays of the model
     * types Array, ImageView, Image and Label. Any JSON field declared as one of those array types
     * is parsed by its matching deserializer, while every other type uses Gson's default
     * reflection. Category and template parsing, as in loadData, needs this instance rather than a
     * plain Gson().
     */
    @JvmStatic
    fun getGson(): Gson {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapter(
            kotlin.Array<Array>::class.java,
            CustomFontsDeserilizer()
        )
        gsonBuilder.registerTypeAdapter(
            kotlin.Array<ImageView>::class.java,
            MyModelDeserializer()
        )
        gsonBuilder.registerTypeAdapter(
            kotlin.Array<Image>::class.java,
            DeserializerResources()
        )
        gsonBuilder.registerTypeAdapter(kotlin.Array<Label>::class.java, DeserilizerLabelArray())

        return gsonBuilder.create()
    }


    /**
     * Ends with a slash, so callers append file names directly; it is computed once when the
     * object is initialised, and getRootPath returns it only below Android Q.
     */
    @JvmField
    val BASE_LOCAL_PATH = Environment.getExternalStorageDirectory().absolutePath + "/INVITATIONMAKER/"


    /**
     * Picks which purchase screen to open from preference flags read through App.context, not
     * through ctx. When "is_show_tiles_view_flow_key" is true, every branch opens
     * Subscription2PlanScreen. Otherwise a user with "subscription_key" set gets
     * SubscriptionScreenNew and everyone else gets NewFreeScreen, whatever "userFreeNew" holds.
     * For example, subscription true and tiles false opens SubscriptionScreenNew.
     */
    fun goToProScreen(ctx: AppCompatActivity) {
        if (getSharedPrefBoolean(App.context!!, "subscription_key")) {
            //user_premium
            if (getSharedPrefBoolean(App.context!!, "is_show_tiles_view_flow_key")) {
                ctx.startActivity(
                    Intent(ctx, Subscription2PlanScreen::class.java)
                )
            } else {
                ctx.startActivity(
                    Intent(ctx, SubscriptionScreenNew::class.java)
                )
            }
        } else {
            if (getSharedPrefBoolean(App.context!!, "userFreeNew")) {
                if (getSharedPrefBoolean(App.context!!, "is_show_tiles_view_flow_key")) {
                    ctx.startActivity(Intent(ctx, Subscription2PlanScreen::class.java))
                }else{
                    ctx.startActivity(Intent(ctx, NewFreeScreen::class.java))
                }
            } else {
                //user_free
                if (getSharedPrefBoolean(App.context!!, "is_show_tiles_view_flow_key")) {
                    ctx.startActivity(
                        Intent(
                            ctx,
                            Subscription2PlanScreen::class.java
                        )
                    )
                } else {
                    ctx.startActivity(
                        Intent(ctx, NewFreeScreen::class.java)
                    )
                }
            }
        }
    }


    /**
     * Returns true only when an active network exists and reports itself connected, and false when
     * there is no active network. The catch covers Error subclasses only, so any Exception thrown
     * while reading the system service reaches the caller.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val flag: Boolean
        flag = try {
            val systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE)
            val activeNetworkInfo = (systemService as ConnectivityManager).activeNetworkInfo
            activeNetworkInfo != null && activeNetworkInfo.isConnected
        } catch (error: Error) {
            error.printStackTrace()
            false
        }
        return flag
    }

    /**
     * Draws bmp2 over bmp1 on a new bitmap that has bmp1's size and config. On success both inputs
     * are recycled and must not be drawn again by the caller. If either input is null the result
     * is null and neither input is touched. If any throwable occurs, a collection is requested and
     * null is returned, without recycling the inputs.
     */
    fun mergetwobitmap(bmp1: Bitmap?, bmp2: Bitmap?): Bitmap? {
        return if (bmp1 != null && bmp2 != null) try {
            // A null config makes the !! throw, and the Exception branch below turns that into a
            // null result.
            val bmOverlay = Bitmap.createBitmap(bmp1.width, bmp1.height, bmp1.config!!)
            // The overlay is stretched to bmp1's exact size without keeping its aspect ratio or
            // filtering, so a 500x500 overlay on a 1000x800 base becomes 1000x800.
            val resized = Bitmap.createScaledBitmap(bmp2, bmp1.width, bmp1.height, false)
            val canvas = Canvas(bmOverlay)
            // Order matters: bmp1 is drawn first and the resized overlay on top, so only the
            // transparent pixels of bmp2 let bmp1 show through.
            canvas.drawBitmap(bmp1, Matrix(), null)
            canvas.drawBitmap(resized, Matrix(), null)
            bmp1.recycle()
            bmp2.recycle()
            bmOverlay
        } catch (exception: Exception) {
            exception.printStackTrace()
            clearGarbageCollection()
            null
        } catch (outOfMemoryError: OutOfMemoryError) {
            outOfMemoryError.printStackTrace()
            clearGarbageCollection()
            null
        } catch (error1: Error) {
            error1.printStackTrace()
            clearGarbageCollection()
            null
        } else {
            null
        }
    }

    /**
     * Returns the MD5 digest of the string's UTF-8 bytes as 32 lowercase hex characters, or the
     * empty default if the platform has no MD5 provider.
     */
    fun generateMd5(s: String): String {
        return try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(s.toByteArray(charset("UTF-8")))
            val messageDigest = digest.digest()
            val stringBuilder: StringBuilder = StringBuilder()
            for (b in messageDigest) {
                // The mask turns the signed byte into 0..255 before formatting: byte -1 becomes
                // 255 and prints "ff", and byte 10 prints "a", which the loop pads to "0a" so
                // every byte takes two characters.
                var hexString = Integer.toHexString(b.toInt() and 0xFF)
                while (hexString.length < 2) {
                    hexString = "0$hexString"
                }
                stringBuilder.append(hexString)
            }
            stringBuilder.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Wraps a string as an OkHttp text/plain body, so it can be sent as a plain form value next to
     * file parts.
     */
    fun getRequestBody(value: String): RequestBody {
        return value.toRequestBody("text/plain".toMediaTypeOrNull())
    }



    /**
     * Builds a form part named "file" that carries the file's own name. asRequestBody reads the
     * file when the request is written, not here, so the file must still exist at send time.
     */
    fun convertFileToMultipartBody(file: File): MultipartBody.Part {
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData("file", file.name, requestBody)
    }

    /**
     * Toggles the field between a visible-password input type and masked text, and marks the eye
     * icon as selected while the text is shown. The visible branch sets only
     * TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, and the next call compares against exactly that value
     * to decide which way to switch.
     */
    fun showhidePassword(
        editText: EditText,
        imageView: android.widget.ImageView,
    ) {
        if (!editText.text.equals("")) {
            if (editText.inputType != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                editText.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                // Changing inputType resets the cursor, so it is moved back to the end of the text
                // after each switch.
                editText.setSelection(editText.length())
                imageView.isSelected = true
            } else {
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                editText.setSelection(editText.length())
                imageView.isSelected = false
            }
        }
    }

    /**
     * Expects c to be an Activity: any other Context fails the cast, which is caught, and no toast
     * is shown. The toast is posted with runOnUiThread, so background threads can call this, and
     * it is skipped while the activity is finishing.
     */
    @JvmStatic
    fun showToast(
        c: Context,
        message: String,
    ) {
        try {
            if ((!(c as Activity).isFinishing)) {
                (c as Activity).runOnUiThread {
                    Toast.makeText(
                        c.applicationContext,
                        message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Decodes the stream and writes it as a JPEG named fileName into <root>INVITATIONIMAGES/, where
     * the editor's Unsplash crop opens it. A stream that does not decode writes nothing.
     */
    fun resaveBitmap(inputStream: java.io.InputStream, fileName: String, context: Context) {
        try {
            val dir = File(getRootPath(context) + "INVITATIONIMAGES")
            if (!dir.exists()) dir.mkdirs()
            val bitmap = android.graphics.BitmapFactory.decodeStream(inputStream) ?: return
            FileOutputStream(File(dir, fileName)).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Streams src into dst in 1 KB chunks, creating or truncating dst. The use blocks close both
     * streams even when a read or write fails, and any IOException reaches the caller.
     */
    @Throws(IOException::class)
    fun copy(
        src: File?,
        dst: File?,
    ) {
        FileInputStream(src).use { `in` ->
            FileOutputStream(dst).use { out ->
                val buf =
                    ByteArray(1024)
                var len: Int
                // read returns -1 at the end of the stream, which ends the loop, and len holds the
                // bytes actually read, so the last partial chunk is written exactly.
                while (`in`.read(buf).also { len = it } > 0) {
                    out.write(buf, 0, len)
                }
            }
        }
    }



    /**
     * Every preference helper here uses the same private file. apply writes to disk
     * asynchronously, but later reads in this process see the new value right away.
     */
    @JvmStatic
    fun setSharedPreference(
        context: Context,
        key: String,
        value: String,
    ) {
        val sharedPreferences =
            context.getSharedPreferences("InvitationMaker", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    @JvmStatic
    fun setSharedPreferenceInt(
        context: Context,
        key: String,
        value: Int,
    ) {
        val sharedPreferences =
            context.getSharedPreferences("InvitationMaker", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    /**
     * Returns 0 for a missing key; a key stored with a different type makes getInt throw
     * ClassCastException.
     */
    @JvmStatic
    fun getSharedPreferenceInt(
        context: Context,
        key: String,
    ): Int {
        val sharedPreferences =
            context.getSharedPreferences("InvitationMaker", Context.MODE_PRIVATE)
        return sharedPreferences.getInt(key, 0)
    }

    /**
     * The value defaults to false, so calling this with only a key clears that flag.
     */
    @JvmStatic
    fun setSharedPrefBoolean(
        context: Context,
        keyShare: String,
        value: Boolean = false,
    ) {
        val sharedPreferences =
            context.getSharedPreferences("InvitationMaker", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean(keyShare, value)
        editor.apply()
    }

    /**
     * A missing key returns the default given to getString, and toString turns the platform's
     * nullable result into a non-null Kotlin String.
     */
    fun getSharedPreference(
        context: Context,
        key: String,
    ): String {
        val sharedPreferences =
            context.getSharedPreferences("InvitationMaker", Context.MODE_PRIVATE)
        return sharedPreferences.getString(key, "").toString()
    }

    /**
     * A missing key reads as false, so on a fresh install every flag checked by goToProScreen,
     * loadData and downloadJsonFiles starts out off.
     */
    @JvmStatic
    fun getSharedPrefBoolean(
        context: Context,
        keyShare: String,
    ): Boolean {
        val sharedPreferences =
            context.getSharedPreferences("InvitationMaker", Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean(keyShare, false)
    }




    /**
     * Puts the text on the clipboard with the clip label "tag", then shows a toast through
     * showToast, so the toast appears only when mcontext is an Activity.
     */
    fun copyTexttoClipboard(
        text: String,
        mcontext: Context,
    ) {
        val clipboard =
            mcontext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("tag", text)
        clipboard.setPrimaryClip(clip)
        val message = mcontext.getString(R.string.copiedtoclipboard)
        showToast(mcontext, message)
    }

    interface SearchPopupCallback {
        fun onPurchase()
    }

    /**
     * Implemented by screens that wait for loadData and assigned to loadTemplates.
     */
    interface LoadTemplates {
        fun onLoaded()
    }

    interface FavouritesCallbacks {
        fun favAdd()
    }

    interface FavouritesSeeAllCallbacks {
        fun favAddSeeAll()
    }

    /**
     * Opens url in the app named by packagename, and falls back to any handler for the same URI
     * when that app is not installed. Any other failure, such as a null URL or no handler at all
     * for the fallback, is swallowed without feedback.
     */
    fun followSocail(
        context: Context,
        packagename: String?,
        url: String?,
    ) {
        try {
            val uri: Uri = Uri.parse(url)
            val likeIng = Intent(Intent.ACTION_VIEW, uri)
            likeIng.setPackage(packagename)
            try {
                context.startActivity(likeIng)
            } catch (e: ActivityNotFoundException) {
                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Creates a copy of editText in the editing activity and returns it. context must be an
     * EditingActivity, or the cast throws ClassCastException. The copy is added to the container,
     * styled by applyDuplicatePropertiesText, then registered in textViewsTemps, and the
     * activity's textTemps counter goes up by one.
     */
    fun duplicateText(
        editText: EditText,
        context: Context,
    ): EditText {
        // Create a duplicate EditText based on the old EditText
        val duplicateEditText = EditText(context)

        val sourceActivity = context as EditingActivity

        val sourceViewContainer = sourceActivity.editingContainer

        // Attaching the copy first means it is already in the container when
        // applyDuplicatePropertiesText waits for its first layout and records it through
        // addViewForUndoRedo.
        sourceViewContainer.addView(duplicateEditText)


        applyDuplicatePropertiesText(duplicateEditText, editText, sourceActivity)


        //Show keyboard for the new text
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The flag value 1 is InputMethodManager.SHOW_IMPLICIT.
        imm.showSoftInput(duplicateEditText, 1)
        //Hide keyboard
        sourceActivity.hideKeyboard()
        //Discard previous CurrentTextOnFocus
        sourceActivity.disableEditText()

        sourceActivity.textViewsTemps.add(duplicateEditText)
        // The counter is copied, incremented and written back to the activity property, so a count
        // of 3 becomes 4.
        var textTempsReference = sourceActivity.textTemps
        sourceActivity.textTemps = ++textTempsReference

        return duplicateEditText
    }

    /**
     * Opens a share chooser titled "Share Link" with the link as plain text. Only a value of
     * exactly one space counts as missing, and it shows the filenotfound toast instead of sharing.
     */
    fun shareRsvplink(
        Rsvplink: String,
        context: Context,
    ) {
        if (Rsvplink != " ") {
            try {
                val i = Intent(Intent.ACTION_SEND)
                i.type = "text/plain"
                i.putExtra(Intent.EXTRA_TEXT, Rsvplink)
                context.startActivity(Intent.createChooser(i, "Share Link"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val notFound = context.getString(R.string.filenotfound)
            showToast(context, notFound)
        }
    }

    /**
     * Copies the text, alignment, alpha, typeface, font tags, size, rotations, letter spacing,
     * paint flags, shadow and colour from oldEditText, offsets the copy by 16 px on both axes, and
     * copies every properties-list entry of the original under the copy's new id.
     */
    private fun applyDuplicatePropertiesText(
        duplicateEditText: EditText,
        oldEditText: EditText,
        context: EditingActivity,
    ) {
        duplicateEditText.background = null
        duplicateEditText.setText(oldEditText.text)
        duplicateEditText.textAlignment = oldEditText.textAlignment
        duplicateEditText.alpha = oldEditText.alpha
        duplicateEditText.typeface = oldEditText.typeface
        // A fresh id lets the properties-list entries and the undo record created below refer to
        // the copy rather than to the original.
        duplicateEditText.id = View.generateViewId()

        //Applying Tag Properties
        duplicateEditText.setTag(R.id.fontName, oldEditText.getTag(R.id.fontName))
        duplicateEditText.setTag(R.id.fontLanguage, oldEditText.getTag(R.id.fontLanguage))
        duplicateEditText.setTag(R.id.fontFolder, oldEditText.getTag(R.id.fontFolder))
        duplicateEditText.setTag(R.id.fontIndex, oldEditText.getTag(R.id.fontIndex))

        //Applying Properties
        duplicateEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, oldEditText.textSize)
        // The 16 is in raw pixels, not dp, so the visible offset shrinks as screen density rises.
        duplicateEditText.x = oldEditText.x + 16
        duplicateEditText.y = oldEditText.y + 16
        duplicateEditText.rotation = oldEditText.rotation
        duplicateEditText.rotationX = oldEditText.rotationX
        duplicateEditText.rotationY = oldEditText.rotationY
        duplicateEditText.textAlignment = oldEditText.textAlignment
        duplicateEditText.letterSpacing = oldEditText.letterSpacing
        duplicateEditText.paintFlags = oldEditText.paintFlags

        // The range end is read once before the loop starts, so entries appended inside the loop
        // are not revisited, and every entry matching the original's id gets exactly one copy.
        for (i in 0 until context.editTextProperties_list.size) {
            if ((oldEditText.id == context.editTextProperties_list[i].editText_id)) {
                context.editTextProperties_list.add(
                    EditTextPropertiesModel(
                        duplicateEditText.id,
                        context.editTextProperties_list[i].shadowalpha,
                        context.editTextProperties_list[i].isTextShadowApplied,
                        context.editTextProperties_list[i].textAlign
                    )
                )
            }
        }


        // Copying the shadow as it is, with radius 0 on an unshadowed original, also leaves the
        // copy without a shadow.
        duplicateEditText.setShadowLayer(
            oldEditText.shadowRadius,
            oldEditText.shadowDx,
            oldEditText.shadowDy,
            oldEditText.shadowColor
        )

        Log.e("radius", "" + oldEditText.shadowDx)

        // The copy holds the same text as the original, so the original's length is a valid cursor
        // position at the end of the copy.
        duplicateEditText.setSelection(oldEditText.length())
        duplicateEditText.isCursorVisible = false

        //Apply Color
        duplicateEditText.setTextColor(oldEditText.currentTextColor)
        duplicateEditText.setHintTextColor(
            ContextCompat.getColor(context, R.color.daynight_black)
        )

        //Place the copy next to the original once it has been measured
        val viewTreeObserver = duplicateEditText.viewTreeObserver
        // The listener removes itself on the first layout pass, so the offset is written only once
        // more. When the captured observer is no longer alive it cannot be used, so the removal
        // goes through the view's current observer instead.
        viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (viewTreeObserver.isAlive) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                    } else {
                        duplicateEditText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                    duplicateEditText.x = oldEditText.x + 16
                    duplicateEditText.y = oldEditText.y + 16
                }
            }
        )

        // Registered for undo/redo last, after every property and the layout listener are in
        // place.
        context.addViewForUndoRedo(duplicateEditText, true)
    }

    /**
     * Maps a server error code to a user message; any code not listed, including null-like or
     * unknown values, gives something_went_wrong. "su_107", "lo_105" and "li_138" return fixed
     * English text instead of string resources, so they are not localized. "pl_116" and "li_116"
     * share one message.
     */
    fun getErrorMsg(
        errorCode: String,
        context: Context,
    ): String {
        return when (errorCode) {
            "su_200" -> context.getString(R.string.user_register_successfully)
            "su_110" -> context.getString(R.string.image_is_required)
            "su_103" -> context.getString(R.string.invalid_password)
            "su_101" -> context.getString(R.string.invalid_email_format)
            "su_114" -> context.getString(R.string.invalid_empty_field)
            "su_109" -> context.getString(R.string.invalid_field)
            "su_301" -> context.getString(R.string.please_check_email)
            "su_107" -> "Invalid App."
            "li_101" -> context.getString(R.string.invalid_email_format)
            "li_122" -> context.getString(R.string.invalid_code)
            "pl_116", "li_116" -> context.getString(R.string.no_record_found)
            "li_103" -> context.getString(R.string.invalid_pass)
            "rp_104" -> context.getString(R.string.pass_is_required)
            "lo_105" -> "unauthorizedToken"
            "rp_137" -> context.getString(R.string.invalid_code)
            "rp_141" -> context.getString(R.string.invalid_previous_pass)
            "li_138" -> "invalid req_hash"
            "su_143" -> context.getString(R.string.invalid_empty_rsvpid)
            "su_145" -> context.getString(R.string.guest_id_require)
            "li_313" -> context.getString(R.string.verify_your_account)
            "li_333" -> context.getString(R.string.limit_exceed)
            "li_200" -> context.getString(R.string.success_deleted)
            else -> context.getString(R.string.something_went_wrong)
        }
    }

    /**
     * Turns off both login flags, overwrites the stored name, email, token, hash and password, and
     * sets the credit count to 0. Favourites and all other preferences stay as they are.
     */
    fun logoutUser(context: Context) {
        setSharedPrefBoolean(context, Constants.PaperdbSocialLogin, false)
        setSharedPrefBoolean(context, Constants.PaperdbUserLogin, false)
        setSharedPreference(context, Constants.PaperDBUserName, "")
        setSharedPreference(context, Constants.PaperDBUserEmail, "")
        setSharedPreference(context, Constants.PaperDBUserToken, "")
        setSharedPreference(context, Constants.PaperDBUserHash, "")
        setSharedPreference(context, Constants.PaperDBUserPass, "")
        setSharedPreferenceInt(context, Constants.noOfCredit, 0)


    }

    /**
     * Orientation codes 1 to 8 map to the eight GradientDrawable orientations; any other value,
     * including 0, falls back to TOP_BOTTOM, which is the same result as code 7.
     */
    fun createGd(
        orientation: Int,
        colors: IntArray,
    ): GradientDrawable {
        return when (orientation) {
            1 -> GradientDrawable(
                GradientDrawable.Orientation.BL_TR,
                colors
            )

            2 -> GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP,
                colors

            )

            3 -> GradientDrawable(
                GradientDrawable.Orientation.BR_TL,
                colors

            )

            4 -> GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                colors

            )

            5 -> GradientDrawable(
                GradientDrawable.Orientation.RIGHT_LEFT,
                colors

            )

            6 -> GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                colors

            )

            7 -> GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                colors

            )

            8 -> GradientDrawable(
                GradientDrawable.Orientation.TR_BL,
                colors

            )

            else -> GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                colors

            )

        }
    }

    /**
     * Schedules a repeating RTC_WAKEUP broadcast to AlarmReceiver at 14:00 two days from today,
     * repeating every 48 hours (172800000 ms is 48 × 3600 × 1000). It uses request code 200 with
     * FLAG_UPDATE_CURRENT, so calling it again replaces the earlier alarm and its extras instead
     * of adding a second one.
     */
    fun scheduleNotification(
        delay: Long,
        offer: Boolean,
        counter: Int,
        baseContext: Context,
    ) {
        val now: Calendar = Calendar.getInstance()
        now.set(Calendar.SECOND, 0)
        now.set(Calendar.MILLISECOND, 0)

        val today = Date()
        val notificationCalendar: Calendar = Calendar.getInstance()
        notificationCalendar.setTimeInMillis(System.currentTimeMillis())
        // Example: called on a Monday at 16:30, the calendar becomes Monday 14:00:00 and then
        // Wednesday 14:00:00 after the 48-hour add; milliseconds are not cleared on this calendar.
        notificationCalendar.set(Calendar.HOUR_OF_DAY, 14)
        notificationCalendar.set(Calendar.MINUTE, 0)
        notificationCalendar.set(Calendar.SECOND, 0)
        notificationCalendar.add(Calendar.HOUR_OF_DAY, 48)



        if (notificationCalendar.before(now)) {
            notificationCalendar.add(Calendar.HOUR_OF_DAY, 48)

        }

        val startMillis: Long = notificationCalendar.getTimeInMillis() //get the start time in milliseconds
        val notificationIntent = Intent(baseContext, AlarmReceiver::class.java)
        notificationIntent.putExtra("idr", "200")
        notificationIntent.putExtra("offer_completed", offer)
        notificationIntent.putExtra("daysCounter", counter)
        notificationIntent.putExtra("draft", Constants.draftSavedNoti)
        notificationIntent.putExtra("save", Constants.logoSavedNoti)
        notificationIntent.putExtra("highres", Constants.highResNoti)
        notificationIntent.putExtra("fromfirebase", Constants.firebaseNoti)
        val broadcast = createPendingIntentGetBroadcast(
            baseContext, 200,
            notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT
        )

        //Getting the alarm service
        val alarmManager = baseContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        //Make the alarm repeat every 48 hours
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, startMillis, 172800000L, broadcast)
    }

    /**
     * Android 12 (S) and above require an explicit mutability flag, so FLAG_IMMUTABLE is ORed into
     * the caller's flag there; older versions get the flag unchanged.
     */
    fun createPendingIntentGetBroadcast(
        context: Context,
        id: Int,
        intent: Intent,
        flag: Int,
    ): PendingIntent {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(context, id, intent, flag or PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getBroadcast(context, id, intent, flag)
        }
    }


    /**
     * Runs on AsyncTask's default serial executor. It first reads all four category documents with
     * getCompleteJson and false; if any read or parse throws, the catch reads all four again with
     * true and parses only non-null results. Then it calls downloadJsonFiles, refills the shared
     * lists in Constants, and loads favourites. Any exception in the second stage ends it early
     * after a stack trace, so later lists and favourites are left unrefreshed.
     */
    fun loadData() {
        AsyncTask.execute {
            val gson = getGson()
            var categories: Categories? = null
            var categoriesBgs: Categories? = null
            var categoriesStickers: Categories? = null
            var categoriesGreetingCards: Categories? = null
            // The same name is passed to getCompleteJson and getCatLength, and downloadJsonFiles
            // checks the same flag to fetch the matching .json file.
            var KorJsonNameCategories = "categories_dynamic"
            if (getSharedPrefBoolean(App.context, "is_korean_user_key")) {

               Log.e("ISERROr", "isKoreanUser")
               KorJsonNameCategories = "categories_korea"
            }
            try {
                Log.e("ISERROr", "Try")

                var  jsonCategories  = EditActivityUtils(App.context).getCompleteJson(
                    App.context,
                    "TemplateCategories",
                    KorJsonNameCategories,
                    false
                )
                // A null document makes the !! throw, which sends control to the fallback reads
                // below; variables already parsed before the failure keep their values unless the
                // fallback overwrites them.
                categories = gson.fromJson<Categories>(
                    jsonCategories!!.toString(),
                    Categories::class.java
                )
                jsonCategories = EditActivityUtils(App.context).getCompleteJson(
                    App.context,
                    "BackgroundCategories",
                    KorJsonNameCategories,
                    false
                )
                categoriesBgs = gson.fromJson<Categories>(
                    jsonCategories!!.toString(),
                    Categories::class.java
                )
                jsonCategories = EditActivityUtils(App.context).getCompleteJson(
                    App.context,
                    "StickerCategories",
                    KorJsonNameCategories,
                    false
                )
                categoriesStickers = gson.fromJson<Categories>(
                    jsonCategories!!.toString(),
                    Categories::class.java
                )
                jsonCategories = EditActivityUtils(App.context).getCompleteJson(
                    App.context,
                    "GreetingCategories",
                    KorJsonNameCategories,
                    false
                )
                categoriesGreetingCards = gson.fromJson<Categories>(
                    jsonCategories!!.toString(),
                    Categories::class.java
                )
            } catch (exception: Exception) {
                Log.e("ISERROr", "Catch: " + exception.localizedMessage)

               // In the fallback, a null result leaves its variable as it was, either from the
               // first attempt or still null, and the second stage then fails on that variable's
               // !!.
               var jsonCategories = EditActivityUtils(App.context).getCompleteJson(
                    App.context,
                    "TemplateCategories",
                    KorJsonNameCategories,
                    true
                )
                jsonCategories?.let {
                    categories = gson.fromJson<Categories>(
                        it.toString(),
                        Categories::class.java
                    )
                }
                jsonCategories = EditActivityUtils(App.context).getCompleteJson(
                    App.context,
                    "BackgroundCategories",
                    KorJsonNameCategories,
                    true
                )
                jsonCategories?.let {
                    categoriesBgs = gson.fromJson<Categories>(
                        it.toString(),
                        Categories::class.java
                    )
                }
                jsonCategories = EditActivityUtils(App.context).getCompleteJson(
                    App.context,
                    "StickerCategories",
                    KorJsonNameCategories,
                    true
                )
                jsonCategories?.let {
                    categoriesStickers = gson.fromJson<Categories>(
                        it.toString(),
                        Categories::class.java
                    )
                }
                jsonCategories = EditActivityUtils(App.context).getCompleteJson(
                    App.context,
                    "GreetingCategories",
                    KorJsonNameCategories,
                    true
                )
                jsonCategories?.let {
                    categoriesGreetingCards = gson.fromJson<Categories>(
                        it.toString(),
                        Categories::class.java
                    )
                }

            }



            downloadJsonFiles()
            try {

                // An empty templateCategories list makes this index throw before anything is
                // cleared, so Constants keeps its earlier contents and getFavourites is not
                // reached.
                Log.e("newJsonTemps", "" + categories!!.templateCategories[0].count)
                Constants.templatecategories.clear()
                // The shared list is filled from the parsed list in the same order, so index i
                // addresses the same category in both lists in the loop below.
                Constants.templatecategories.addAll(categories!!.templateCategories)
                for (i in categories!!.templateCategories.indices) {
                    val tempCat = categories!!.templateCategories[i]
                    val category = Constants.templatecategories[i]
                    // getStringByName looks the display name up as a string resource, and keeps
                    // the raw name when no resource matches.
                    category.displayName = getStringByName(tempCat.displayName!!)
                    val end =  Constants.templatecategories[i].count!!.toInt()
                    val tempIndex = IntArray(end)
                    for (ik in 0 until end) {
                        tempIndex[ik] = ik
                    }
                    // Yields the 1-based order for this category, with newly added templates moved
                    // forward when the category has any; a missing count makes the !! throw and
                    // ends this stage.
                    val orderArray: IntArray = getCatLength(
                         Constants.templatecategories[i],
                        KorJsonNameCategories,
                        Constants.templatecategories[i].count!!.toInt(),
                        App.context,

                     )
                     Constants.templatecategories[i].orderArray = orderArray
                    // onLoaded fires inside the loop at the last index, before the greeting,
                    // background and sticker lists are refilled and before favourites load, and it
                    // is never called when the template list is empty.
                    if (i == Constants.templatecategories.size - 1) {
                        if (loadTemplates != null) {
                            loadTemplates!!.onLoaded()
                        }
                    }
                }


                Constants.greetingcategories.clear()
                Constants.greetingcategories.addAll(categoriesGreetingCards!!.greetingCategories)
                for (i in categoriesGreetingCards!!.greetingCategories.indices) {
                   var tempCat = categoriesGreetingCards!!.greetingCategories[i]
                    val category = Constants.greetingcategories[i]
                    category.displayName = getStringByName(tempCat.displayName!!)
                    val end =   Constants.greetingcategories[i].count!!.toInt()
                    val tempIndex = IntArray(end)
                    for (ik in 0 until end) {
                        tempIndex[ik] = ik
                    }

                     // Greeting categories get the same localized names and order arrays as
                     // templates, but no listener is notified for them.
                     Constants.greetingcategories[i].orderArray = getCatLength(
                        Constants.greetingcategories[i],
                        KorJsonNameCategories,
                        Constants.greetingcategories[i].count!!.toInt(),
                        App.context
                     )

                }
                // Background and sticker categories only get localized names here; no order arrays
                // are computed for them.
                Constants.bgCategories.clear()
                Constants.bgCategories.addAll(categoriesBgs!!.backgroundCategories)
                for (i in categoriesBgs!!.backgroundCategories.indices) {
                    val tempCat = categoriesBgs!!.backgroundCategories[i]
                    Constants.bgCategories[i].displayName = getStringByName(tempCat.displayName!!)
                }
                Constants.stickerCategories.clear()
                Constants.stickerCategories.addAll(categoriesStickers!!.stickerCategories)
                for (i in categoriesStickers!!.stickerCategories.indices) {
                     var tempCat = categoriesStickers!!.stickerCategories[i]
                    val category = Constants.stickerCategories[i]
                    category.displayName = getStringByName(tempCat.displayName!!)
                }
                // When the count is absent, Constants.texturebgCount keeps whatever value it held
                // before.
                if (categories!!.textureBackgroundsCount != null) {
                    Constants.texturebgCount = categories!!.textureBackgroundsCount!!.toInt()
                }
                Log.e("texturebg", Constants.texturebgCount.toString() + "")
                // Favourites are reloaded only when every step above has succeeded.
                getFavourites()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Moves all children of previousWindow into targetWindow, and the ClipArtTemplate children of
     * the photo-template layer when isPhotoTemplate is set, dividing positions and sizes by
     * FactorW and FactorH. Example: desiredW 2160 with a target 1080 wide gives FactorW 2, so a
     * sticker at x 400 moves to 200 and a 300 px wide clip art becomes 150. If the target has not
     * been laid out, its width is 0, the factor becomes Infinity, and divided positions become 0.
     */
    fun remapInOriginalResolution(
        desiredW: Float,
        desiredH: Float,
        previousWindow: RelativeLayout,
        targetWindow: RelativeLayout,
        previousPhotoTempWindow: RelativeLayout,
        targetPhotoTempWindow: RelativeLayout,
        isPhotoTemplate: Boolean,
    ) {
        var FactorW = desiredW / targetWindow.width
        var FactorH = desiredH / targetWindow.height

        Log.e(
            "highresfactor", "resize factor     factorW : " + FactorW + "  factorH:" + FactorH +
                    "   ----- TW " + targetWindow.width + " -- TH " + targetWindow.height
        )

        val ChildsExceptStickers = ArrayList<View>()
        val Stickers = ArrayList<View>()
        val PhotoTempStickers = ArrayList<View>()

        // The range includes the child count on purpose: indices below it sort the children, and
        // the extra last pass does the move once all of them are collected. ClipArtTemplate,
        // EditText and CustomNeonView children are rescaled; every other child moves unchanged.
        for (i in 0..previousWindow.getChildCount()) {
            if (i < previousWindow.getChildCount()) {
                if (previousWindow.getChildAt(i) is ClipArtTemplate || previousWindow.getChildAt(i) is EditText || previousWindow.getChildAt(
                        i
                    ) is CustomNeonView
                ) {
                    Stickers.add(previousWindow.getChildAt(i))
                } else {
                    ChildsExceptStickers.add(previousWindow.getChildAt(i))
                }
            }

            // all childs added further
            if (i == previousWindow.getChildCount()) {
                // A view that still has a parent cannot be added to another, so the old window is
                // emptied before any child is added to the target.
                previousWindow.removeAllViews()

                // The same one-extra-pass pattern adds the unscaled children first in their
                // original order, then the rescaled stickers at the final pass, so stickers draw
                // above them in the target.
                for (j in 0..ChildsExceptStickers.size) {
                    if (j < ChildsExceptStickers.size) {
                        targetWindow.addView(ChildsExceptStickers[j])
                    }
                    if (j == ChildsExceptStickers.size) {
                        for (k in Stickers.indices) {
                            // These hold each sticker's target position so the neon layout
                            // listener below can apply it after layout.
                            val Xpos = Ref.FloatRef()
                            val Ypos = Ref.FloatRef()

                            val oldX = Stickers[k].x
                            val oldY = Stickers[k].y
                            Xpos.element = oldX / FactorW
                            Ypos.element = oldY / FactorH

                            if (Stickers[k] is EditText) {
                                val text = Stickers[k] as EditText
                                // Text size, camera distance, shadow radius, shadow dx and all
                                // four paddings are divided by the width factor; only the y
                                // position and shadow dy use the height factor.
                                val oldW = text.textSize
                                val newW = oldW / FactorW

                                text.x = Xpos.element
                                text.y = Ypos.element
                                //Camera Distance Scale
                                text.cameraDistance = text.cameraDistance / FactorW

                                text.setShadowLayer(
                                    text.shadowRadius / FactorW,
                                    text.shadowDx / FactorW,
                                    text.shadowDy / FactorH,
                                    text.shadowColor
                                )

                                val paddingLeft = (text.paddingLeft / FactorW).roundToInt()
                                val paddingTop = (text.paddingTop / FactorW).roundToInt()
                                val paddingRight = (text.paddingRight / FactorW).roundToInt()
                                val paddingBottom = (text.paddingBottom / FactorW).roundToInt()

                                text.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                                text.setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    newW
                                )

                                targetWindow.addView(text as View)
                            } else if (Stickers[k] is ClipArtTemplate) {
                                // The inner image offset is divided by the factors and written as
                                // margins on all four sides, changing the image's existing layout
                                // params in place.
                                val truevalx = (Stickers[k] as ClipArtTemplate).image.x / FactorW
                                val truevaly = (Stickers[k] as ClipArtTemplate).image.y / FactorH

                                val layoutParams = (Stickers[k] as ClipArtTemplate).image.layoutParams as RelativeLayout.LayoutParams
                                layoutParams.setMargins(
                                    truevalx.roundToInt(),
                                    truevaly.roundToInt(),
                                    truevalx.roundToInt(),
                                    truevaly.roundToInt()
                                )

                                val oldH1 =
                                    (Stickers[k] as ClipArtTemplate).height.toFloat()
                                val oldW1 =
                                    (Stickers[k] as ClipArtTemplate).width.toFloat()


                                val newW = oldW1 / FactorW
                                val newH = oldH1 / FactorH

                                val layoutParams1 = RelativeLayout.LayoutParams(
                                    newW.roundToInt(),
                                    newH.roundToInt()
                                )

                                (Stickers[k] as ClipArtTemplate).x = Xpos.element
                                (Stickers[k] as ClipArtTemplate).y = Ypos.element

                                Log.e("HighRes", "OLd X=$oldX Old Y=$oldY")
                                Log.e(
                                    "HighRes",
                                    "New X=" + Xpos.element + " New Y=" + Ypos.element
                                )

                                Log.e("HighRes", "OLD w =$oldW1 Old h =$oldH1")
                                Log.e("HighRes", "NEW w=$newW New h =$newH")

                                (Stickers[k] as ClipArtTemplate).resizeSticker(
                                    newW.toInt(),
                                    newH.toInt(),
                                    (Stickers[k] as ClipArtTemplate).previousPercent,
                                    false
                                )

                                targetWindow.addView(Stickers[k])
                            } else if (Stickers[k] is CustomNeonView) {
                                Log.e("olddd", "hhhhh")
                                // A neon view without a neonfont makes the !! throw here, which
                                // ends the method partway through the move.
                                val oldW = (Stickers[k] as CustomNeonView).neonfont!!.textSize
                                val newW = oldW / FactorW
                                (Stickers[k] as CustomNeonView).setTextSize(newW)

                                targetWindow.addView(Stickers[k])

                                // The neon view's x and y are set only after its first layout, and
                                // only when its observer is alive at this point; otherwise it
                                // keeps its old coordinates in the new window.
                                val neonStickerTreeObserver =
                                    (Stickers[k] as CustomNeonView).viewTreeObserver
                                if (neonStickerTreeObserver.isAlive) {
                                    neonStickerTreeObserver.addOnGlobalLayoutListener(

                                        // Position the neon text once it has been laid out
                                        object : ViewTreeObserver.OnGlobalLayoutListener {
                                            override fun onGlobalLayout() {
                                                (Stickers[k] as CustomNeonView).viewTreeObserver
                                                    .removeOnGlobalLayoutListener(this)
                                                (Stickers[k] as CustomNeonView).x = Xpos.element
                                                (Stickers[k] as CustomNeonView).y = Ypos.element
                                            }
                                        }

                                    )
                                }
                            }
                        }
                    }
                }
            }
        }


        // Photo Template Remapping
        if (isPhotoTemplate) {
            Log.e("isphototemp", "true")

            Log.e("phototemp1", "" + previousPhotoTempWindow.getChildCount())
            for (i in 0..previousPhotoTempWindow.getChildCount()) {
                if (i < previousPhotoTempWindow.getChildCount()) {
                    if (previousPhotoTempWindow.getChildAt(i) is ClipArtTemplate) {
                        PhotoTempStickers.add(previousPhotoTempWindow.getChildAt(i))
                    }
                }
                if (i == previousPhotoTempWindow.getChildCount()) {
                    previousPhotoTempWindow.removeAllViews()

                    for (j in PhotoTempStickers.indices) {
                        val oldX = PhotoTempStickers[j].x
                        val oldY = PhotoTempStickers[j].y

                        val Xpos = oldX / FactorW
                        val Ypos = oldY / FactorH

                        if (PhotoTempStickers[j] is ClipArtTemplate) {
                            val truevalx = (PhotoTempStickers[j] as ClipArtTemplate).image.x / FactorW
                            val truevaly = (PhotoTempStickers[j] as ClipArtTemplate).image.y / FactorH

                            (PhotoTempStickers[j] as ClipArtTemplate).image?.scaleType = android.widget.ImageView.ScaleType.FIT_CENTER

                            val layoutParams = (PhotoTempStickers[j] as ClipArtTemplate).image.layoutParams as RelativeLayout.LayoutParams
                            layoutParams.setMargins(
                                truevalx.roundToInt(),
                                truevaly.roundToInt(),
                                truevalx.roundToInt(),
                                truevaly.roundToInt()
                            )

                            val oldH =
                                (PhotoTempStickers[j] as ClipArtTemplate).height.toFloat()
                            val oldW =
                                (PhotoTempStickers[j] as ClipArtTemplate).width.toFloat()


                            val newW = oldW / FactorW
                            val newH = oldH / FactorH
                            val layoutParams1 = RelativeLayout.LayoutParams(
                                newW.roundToInt(),
                                newH.roundToInt()
                            )

                            (PhotoTempStickers[j] as ClipArtTemplate).x = Xpos
                            (PhotoTempStickers[j] as ClipArtTemplate).y = Ypos
                            (PhotoTempStickers[j] as ClipArtTemplate).isPhotoTempsticker = true

                            Log.e("HighResPhoto", "OLd X=$oldX Old Y=$oldY")
                            Log.e("HighResPhoto", "New X=$Xpos New Y=$Ypos")

                            Log.e("HighResPhoto", "OLD w =$oldW Old h =$oldH")
                            Log.e("HighResPhoto", "NEW w=$newW New h =$newH")


                            (PhotoTempStickers[j] as ClipArtTemplate).resizeSticker(
                                newW.toInt(),
                                newH.toInt(),
                                (PhotoTempStickers[j] as ClipArtTemplate).previousPercent,
                                false
                            )

                            targetPhotoTempWindow.addView(PhotoTempStickers[j])
                            Log.e(
                                "phototemp2",
                                "" + targetPhotoTempWindow.childCount
                            )
                            Log.e(
                                "phototemp1Visibility",
                                "" + previousPhotoTempWindow.visibility
                            )
                            Log.e(
                                "phototemp2Visibility",
                                "" + targetPhotoTempWindow.visibility
                            )
                        }


                    }
                }
            }
        }
    }




    /**
     * Reads the whole asset into a buffer sized by available() with one read call and decodes it
     * as UTF-8; any IOException gives null.
     */
    @JvmStatic
    fun loadJSONFromAsset(fileName: String): String? {
        var json: String? = null
        json = try {
            val `is` = App.context!!.assets.open(fileName)
            val size = `is`.available()
            val buffer = ByteArray(size)
            `is`.read(buffer)
            `is`.close()
            String(buffer, StandardCharsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }
        return json
    }

    /**
     * Makes layout changes made to view right after this call animate as a slide from the bottom;
     * below API 23 the changes apply with no animation.
     */
    fun showAnimation(view: ViewGroup) {
        if (Build.VERSION.SDK_INT >= 23) {
            TransitionManager.beginDelayedTransition(view, slideBOTTOM)
        }
    }





    /**
     * Both calls only ask the VM to collect garbage, and it may ignore the request.
     */
    @JvmStatic
    fun clearGarbageCollection() {
        try {
            System.gc()
            Runtime.getRuntime().gc()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Asks S3Utils.download for four files: the categories file matching the same Korean flag that
     * loadData checks, then localizedtags_v1, search_tags and stories_dynamic. Nothing is
     * requested when App.context is null.
     */
    fun downloadJsonFiles() {

        if (App.context != null) {
            if (getSharedPrefBoolean(App.context, "is_korean_user_key")){
                    S3Utils.download(
                        App.context,
                        S3Utils.s3path(
                            App.context,
                            "categories_korea.json"
                        ),
                        null
                    )
            }else{
                S3Utils.download(
                    App.context,
                    S3Utils.s3path(
                        App.context,
                        "categories_dynamic.json"
                    ),
                    null
                )
            }


            S3Utils.download(
                App.context,
                S3Utils.s3path(
                    App.context,
                    "localizedtags_v1.json"
                ),
                null
            )
            S3Utils.download(
                App.context,
                S3Utils.s3path(
                    App.context,
                    "search_tags.json"
                ),
                null
            )
            S3Utils.download(
                App.context,
                S3Utils.s3path(
                    App.context,
                    "stories_dynamic.json"
                ),
                null
            )
        }
        Log.e("downloaddd", "down")
    }


    /**
     * Codes 1, 2, 3, 4 and 6 each set exactly one of the five colour-source flags in Constants and
     * clear the other four; code 5 clears all five; any other code leaves them untouched.
     */
    fun setColorFrom(from: Int) {
        Log.e("fromm", from.toString() + "")
        when (from) {
            1 -> {
                Constants.from_text_color = true
                Constants.from_sticker_colorpallet = false
                Constants.from_background_color = false
                Constants.from_background_gradient_color = false
                Constants.from_neon_pallet = false
            }

            2 -> {
                //sticker
                Constants.from_sticker_colorpallet = true
                Constants.from_text_color = false
                Constants.from_background_color = false
                Constants.from_background_gradient_color = false
                Constants.from_neon_pallet = false
            }

            3 -> {
                //bg
                Constants.from_background_color = true
                Constants.from_background_gradient_color = false
                Constants.from_text_color = false
                Constants.from_sticker_colorpallet = false
                Constants.from_neon_pallet = false
            }

            4 -> {
                Constants.from_background_gradient_color = true
                Constants.from_background_color = false
                Constants.from_sticker_colorpallet = false
                Constants.from_text_color = false
                Constants.from_neon_pallet = false
            }

            5 -> {
                Constants.from_text_color = false
                Constants.from_sticker_colorpallet = false
                Constants.from_background_color = false
                Constants.from_background_gradient_color = false
                Constants.from_neon_pallet = false
            }

            6 -> {
                Constants.from_neon_pallet = true
                Constants.from_text_color = false
                Constants.from_sticker_colorpallet = false
                Constants.from_background_color = false
                Constants.from_background_gradient_color = false
            }
        }
    }



    /**
     * Returns the MediaStore DATA column for the first row of the URI's query. A null URI gives
     * null, and a null cursor falls back to the URI's own path. An empty cursor or a missing
     * column (index -1) makes getString throw, which the outer catch turns into null. The cursor
     * is always closed by the finally block.
     */
    fun getRealPathFromURI(
        contentURI: Uri?,
        context: Context,
    ): String? {
        var result: String? = null
        try {
            if (contentURI != null) {
                val cursor: Cursor? =
                    context.contentResolver.query(contentURI, null, null, null, null)
                if (cursor == null) { // No provider row, fall back to the URI path
                    result = contentURI.path
                } else {
                    try {
                        cursor.moveToFirst()
                        val idx: Int =
                            cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                        result = cursor.getString(idx)
                    } finally {
                        cursor.close()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Builds the order 1..count, so count 5 gives [1, 2, 3, 4, 5], and stores it on the category.
     * It then calls needToShuffle and returns shuffleCategory's result, which reorders the array
     * only when the category has newly added templates.
     */
    fun getCatLength(
        category: TemplateCategory,
        jsonname: String,
        count: Int,
        mContext: Context,
    ): IntArray {
        val orderArray = IntArray(count)
        for (i in 0 until count) {
            orderArray[i] = i * 1
        }
        for (i in 0 until count) {
            orderArray[i] = i + 1
            Log.e("orderarray", "" + orderArray[i])
        }
        category.orderArray = orderArray
        var eu = EditActivityUtils(mContext)
        eu.needToShuffle(mContext, category.displayName, jsonname)
        Log.e("SpecialNewCategory", "found: " + category.name)
        return shuffleCategory(category, orderArray, count)
    }

    /**
     * newAddedCount!! throws when the field is null; a positive count reorders through
     * newlyAddedTemplates, and zero or a negative count keeps the sequential order.
     */
    private fun shuffleCategory(
        templateCategory: TemplateCategory,
        totalArray: IntArray,
        count: Int,
    ): IntArray {
        var orderArray = totalArray
        if (templateCategory.newAddedCount!! > 0) {
            orderArray = newlyAddedTemplates(templateCategory, totalArray)

            val orderArrayString = Gson().toJson(orderArray).toString()
            Log.e("errorN", "catname :" + templateCategory.name + " = " + orderArrayString)
        }
        return orderArray
    }

    /**
     * Returns the first three entries, then the last newAddedCount entries, then the entries
     * between them. With [1..10] and newAddedCount 2 the result is [1, 2, 3, 9, 10, 4, 5, 6, 7,
     * 8]. When count is less than 3 + newAddedCount the sublist bounds throw; for example count 4
     * with 2 new gives subList(3, 2). isShuffle!! throws when that field is null.
     */
    private fun newlyAddedTemplates(
        templateCategory: TemplateCategory,
        totalArray: IntArray,
    ): IntArray {
        val newAddedCount = templateCategory.newAddedCount
        val shuffle = templateCategory.isShuffle
        Log.e("SpecialNewCategory", "new count $newAddedCount")
        val totalLinkedList = ArrayList(totalArray.asList())
        val newlyAdded = totalLinkedList.subList(
            0,
            3
        )
        val orderedLinkedList = totalLinkedList.subList(3, totalArray.size - newAddedCount!!)
        val HalfNewlyAdded = totalLinkedList.subList( totalArray.size - newAddedCount, totalArray.size)
        val halfOldNewlyAdded = totalLinkedList.subList(0, 3)
        val OldNewlyAdded = totalLinkedList.subList(3, totalArray.size - newAddedCount)
        val newAdded = if (shuffle!!) HalfNewlyAdded else totalLinkedList.subList(
            totalArray.size - newAddedCount,
            totalArray.size
        )
        val newOldNewlyAdded = halfOldNewlyAdded
        val OldNewlyAdded2 = OldNewlyAdded
        return (newOldNewlyAdded.toIntArray() + newAdded.toIntArray() + OldNewlyAdded2.toIntArray())
    }

    /**
     * Lower-cases the name and replaces spaces with underscores, so "Wedding Cards" is looked up
     * as wedding_cards. A missing resource gives id 0, getString then throws, and the catch keeps
     * the original name.
     */
    private fun getStringByName(name: String): String {
        var result = name
        try {
            val res = App.context!!.resources.getIdentifier(
                name
                    .lowercase(Locale.ROOT).replace(" ", "_"), "string", App.context!!.packageName
            )
            result = App.context!!.resources.getString(res)
        } catch (e: Exception) {
        }
        return result
    }



    /**
     * Copies nine fields from the background category into the template category; a null argument
     * makes the !! throw.
     */
    fun catBgtoCatTemp(categoryT: TemplateCategory?, categoryF: BackgroundCategory?) {
        categoryT!!.count = categoryF!!.count
        categoryT.displayName = categoryF.displayName
        categoryT.index = categoryF.index
        categoryT.name = categoryF.name
        categoryT.iconId = categoryF.iconId
        categoryT.orderArray = categoryF.orderArray
        categoryT.parentcategory = categoryF.parentcategory
        categoryT.isSubCategory = categoryF.isSubCategory
        categoryT.isCatFree = categoryF.isCatFree
    }

    /**
     * Opens a date picker starting at today, with earlier days disabled. The chosen date is
     * formatted and passed to openTimeDialog, which writes the final text into textView.
     */
    fun ShowDateDialog(context: Context, textView: TextView) {
        val c = Calendar.getInstance()
        var    year: Int = c[Calendar.YEAR]
        var   month: Int = c[Calendar.MONTH]
        var   day: Int = c[Calendar.DAY_OF_MONTH]


        // Launch Date Picker Dialog
        val dpd = DatePickerDialog(
            context,
            DatePickerDialog.OnDateSetListener { view, Year, Month, dayOfMonth ->
                // Keep the selected date and go on to pick the time
                val model = Calendar.getInstance()
                model[Calendar.YEAR] = Year
                model[Calendar.MONTH] = Month
                model[Calendar.DAY_OF_MONTH] = dayOfMonth
                // The pattern is all digits, so the locale changes no text here, and MM prints the
                // month 1-based even though Calendar.MONTH is 0-based.
                val format = SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE)
                val time = format.format(model.time)
                Log.e("dateeee", time.toString() + "")
                day = dayOfMonth
                month = Month
                year = Year
                openTimeDialog(model, time, textView, context)
            }, year, month, day
        )
        // minDate is set one second before now, so days before today cannot be picked.
        dpd.datePicker.minDate = System.currentTimeMillis() - 1000
        dpd.show()
    }

    /**
     * Writes finalBitmap as "Image-<image_name>.jpg" in the ".z_in_temp" folder under
     * S3Utils.BASE_LOCAL_PATH, replacing any earlier file with that name. It returns the file even
     * if it is still over 5 MB, and returns null only when writing throws.
     */
    fun saveImageJpeg(
        finalBitmap: Bitmap,
        image_name: String,
    ): File? {
        val myDir =
            File(S3Utils.BASE_LOCAL_PATH  + "/.z_in_temp")
        //Make sure the path directory exists.
        if (!myDir.exists()) {
            //Make it, if it doesn't exit
            myDir.mkdirs()
        }
        val fname = "Image-$image_name.jpg"
        val file = File(myDir, fname)
        if (file.exists()) file.delete()

        Log.i("LOAD", S3Utils.BASE_LOCAL_PATH+fname)

        //Compress as JPEG, lowering the quality while the file is larger than 5 MB
        var quality = 60

        try {
            do {
                FileOutputStream(file).use { out ->
                    finalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)

                    //Complete writing to the Jpeg file and close it.
                    out.flush()
                }
                // Trace: the first write uses quality 60, which then drops to 10; if the file is
                // over 5 MB it is rewritten at 10, after which quality is -40 and the loop stops,
                // so there are at most two writes.
                quality -= 50
            } while ((file.length()/(1024*1024.0)) > 5 && quality >= 10)

            //Return the saved file
            return file
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * Removes only the first entry whose thumb_url matches; the break is needed because removing
     * by index inside this loop shifts later entries. The listener is called before the new list
     * is saved.
     */
    fun removeFromFavourites(thumbnail_url: String) {
        for (i in Constants.favouritesList.indices) {
            val model = Constants.favouritesList[i]
            if ((model.thumb_url == thumbnail_url)) {
                Constants.favouritesList.removeAt(i)
                val jsonlist: String = Gson().toJson(Constants.favouritesList)
                if (favouritesCallbacks != null) {
                    favouritesCallbacks!!.favAdd()
                }
                setSharedPreference(App.context!!, "fav_list", jsonlist)
                break
            }
        }
    }

    /**
     * The argument is parsed as JSON text itself; the TypeToken keeps the generic list type that
     * erasure would otherwise lose.
     */
    private fun getArrayList(key: String): ArrayList<FavouriteModel>? {
        val gson = Gson()
        val json: String = key
        val type: Type = object : TypeToken<java.util.ArrayList<FavouriteModel?>?>() {}.type
        return gson.fromJson<ArrayList<FavouriteModel>>(json, type)
    }

    /**
     * Clears the shared list first, then refills it from the saved "fav_list" JSON. Any throwable,
     * such as malformed JSON or a null App.context, is swallowed, which leaves the list empty or
     * partly filled.
     */
    fun getFavourites() {
        try {
            Constants.favouritesList.clear()
            if (getSharedPreference(
                    App.context!!, "fav_list"
                ) != ""
            ) {
                val list: ArrayList<FavouriteModel>? = getArrayList(
                    (getSharedPreference(
                        App.context!!,
                        "fav_list"
                    ))
                )
                if (list != null) {
                    for (i in list.indices) {
                        Constants.favouritesList.add(list[i])
                    }
                }
            }
        } catch (ex: Throwable) {
        }
    }

    /**
     * Appends the new entry without checking for duplicates, saves the whole list as JSON under
     * "fav_list", then notifies both listeners. Adding the same thumbnail twice stores two
     * entries, and removeFromFavourites removes them one call at a time.
     */
    fun addTofavourites(
        thumbnail_url: String,
        cat_name: String,
        cat_position: Int,
        pro_visible: Int,
        cat_index: Int,
    ) {
        val favouriteModel = FavouriteModel(
            thumbnail_url,
            cat_name,
            cat_position,
            pro_visible,
            cat_index
        )

        Constants.favouritesList.add(favouriteModel)

        val jsonlist: String = Gson().toJson(Constants.favouritesList)

        setSharedPreference(App.context!!, "fav_list", jsonlist)

        if (favouritesCallbacks != null) {
            favouritesCallbacks!!.favAdd()
        }
        if (favouritesSeeAllCallbacks != null) {
            favouritesSeeAllCallbacks!!.favAddSeeAll()
        }
    }


    /**
     * Opens a 12-hour time picker preset to the current time and merges the chosen hour and minute
     * into calender. A moment not earlier than now is written as "<date> HH:mm:00"; an earlier one
     * shows the filenotfound toast and leaves textView as it was.
     */
    fun openTimeDialog(
        calender: Calendar,
        date: String,
        textView: TextView,
        context: Context,
    ) {
        val mcurrentTime = Calendar.getInstance()
        val hour = mcurrentTime[Calendar.HOUR_OF_DAY]
        val minute = mcurrentTime[Calendar.MINUTE]
        val mTimePicker: TimePickerDialog
        mTimePicker = TimePickerDialog(context,
            TimePickerDialog.OnTimeSetListener { timePicker, selectedHour, selectedMinute ->
                Log.e("time", "" + selectedHour)

                val datetime = Calendar.getInstance()
                datetime[Calendar.HOUR_OF_DAY] = selectedHour
                datetime[Calendar.MINUTE] = selectedMinute
                calender[Calendar.HOUR_OF_DAY] = selectedHour
                calender[Calendar.MINUTE] = selectedMinute

                Log.e("date1", "" + datetime.timeInMillis)
                Log.e("date2", "" + mcurrentTime.timeInMillis)
                // Each padding case overwrites the previous one: 14:07 ends as "14:07:00", 9:30 as
                // "09:30:00", and 9:05 as "09:05:00" through the last check.
                if (calender.timeInMillis >= Calendar.getInstance().timeInMillis) {
                    if (selectedMinute >= 10 && selectedHour >= 10) {
                        textView.text = "$date $selectedHour:$selectedMinute:00"
                    } else {
                        if (selectedMinute < 10) {
                            textView.text = "$date $selectedHour:0$selectedMinute:00"
                        }
                        if (selectedHour < 10) {
                            textView.text = "$date 0$selectedHour:$selectedMinute:00"
                        }
                        if (selectedHour < 10 && selectedMinute < 10) {
                            textView.text = "$date 0$selectedHour:0$selectedMinute:00"
                        }
                    }
                } else {
                    val notFound = context.getString(R.string.filenotfound)
                    showToast(context, notFound)
                }
            }, hour, minute, false
        )

        mTimePicker.show()
    }

    /**
     * On Android Q and above it returns the app's external files folder "INVITATIONMAKER" with a
     * trailing slash, and below Q it returns BASE_LOCAL_PATH. The folder is created if missing,
     * and any exception or OutOfMemoryError gives the empty default.
     */
    @JvmStatic
    fun getRootPath(context: Context): String {
        var rootPath: String? = null
        try {
            rootPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                context.getExternalFilesDir("INVITATIONMAKER")?.absolutePath + "/"

            } else {
                BASE_LOCAL_PATH
            }
            if (rootPath != null) {
                val rootPathFile = File(rootPath)
                if (!rootPathFile.exists()) {
                    rootPathFile.mkdirs()
                }
            }
            return rootPath.toString()
        } catch (error: Exception) {
            error.printStackTrace()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
        return ""
    }


    /**
     * Returns false for a null path; otherwise it reports whether the file or directory exists.
     */
    fun fileChecker(path: String?): Boolean {
        return if (path != null) {
            val file = File(path)
            file.exists()
        } else false
    }

    /**
     * Paths are returned unchanged below Android Q or when they lack "emulated".
     * "/storage/emulated/0/InvitationMaker/a.png" becomes S3Utils.BASE_LOCAL_PATH + "a.png", and
     * the ".InvitationMaker" form keeps that folder under the base path. Other paths containing
     * upper-case "INVITATIONMAKER" and none of the listed asset folders move under
     * "INVITATIONIMAGES/". All checks are case-sensitive.
     */
    fun oldPathToNewPath(oldpath: String): String {

            var newPath = oldpath
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (oldpath
                            .contains("emulated")
                    ) {
                        newPath = oldpath.replace(
                            "/storage/emulated/0/InvitationMaker/",
                            S3Utils.BASE_LOCAL_PATH
                        )
                        if (oldpath.contains("/storage/emulated/0/InvitationMaker/")) {
                            Log.e("before", oldpath)
                            newPath=oldpath.replace(
                                "/storage/emulated/0/InvitationMaker/",
                                S3Utils.BASE_LOCAL_PATH
                            )
                            Log.e(
                                "after",
                                newPath
                            )
                        } else if (oldpath.contains("/storage/emulated/0/.InvitationMaker/")) {
                            Log.e("before", oldpath)
                            newPath=oldpath.replace(
                                "/storage/emulated/0/",
                                S3Utils.BASE_LOCAL_PATH
                            )
                            Log.e("after", newPath)
                        }
                        else if (!oldpath.contains("INVITATIONIMAGES")
                            && !oldpath.contains(".TEMPLATES")
                            && !oldpath.contains(".GREETINGCARDS")
                            && !oldpath.contains(".BACKGROUNDS")
                            && !oldpath.contains("Stickers")
                        ) {
                            if (oldpath.contains("INVITATIONMAKER")) {
                            newPath=oldpath.replace(
                                "/storage/emulated/0/",
                                S3Utils.BASE_LOCAL_PATH + "INVITATIONIMAGES/"
                            )
                            }
                        }
                    }
            }
            return newPath

    }

    /**
     * Builds an identifying string from the fixed app label, the literal 19.6, the device's
     * Build.VERSION.SDK_INT and value, joined as "Version::", "-AndroidVersion::" and "-Key::"
     * inside parentheses; the double concatenates as the text "19.6".
     */
    fun getAgentString(value: String): String {
        val androidId =  "Invitation Maker Android" +
                "(com.invitation.maker.birthday.card-Version::" +
                19.6 +
                "-AndroidVersion::" +
                 Build.VERSION.SDK_INT +
                "-Key::" +
                "" +
                value +
                ")"
        Log.e("CacheKey", "" + androidId)
        return androidId
    }
}
