package com.ca.invitation

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.IntentFilter
import android.net.Uri
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import android.graphics.Bitmap
import android.graphics.Color
import com.ca.invitation.StoriesModule.StoryView.NewStoryViewModel
import com.ca.invitation.common.Constants
import com.ca.invitation.editingwindow.EditingActivity
import com.ca.invitation.templates.TemplatesMainActivity
import com.ca.invitation.utils.AdManger
import com.ca.invitation.utils.Util
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration

/** What the tests do as a user: open screens, find what is shown, tap, and wait for the app's background work. */
object Screens {
    val app: App get() = ApplicationProvider.getApplicationContext()

    /** The home screen, as the splash opens it ([fromLauncher]: after the splash, as a user opens the app), with the local server (stubs/) answering. */
    fun home(fromLauncher: Boolean = false): TemplatesMainActivity {
        if (System.getenv("DEBUG_LOG") != null) org.robolectric.shadows.ShadowLog.stream = System.out
        LocalServer.start()
        StartApp.endOpened()
        StartApp.offerStore()
        // Tests share one process: start each with what a new process holds (no tap yet, invitations tab)
        Constants.mLastClickTime = 0
        Constants.greetingpressed = false
        Constants.fromInterstitial = "watermark"
        NewStoryViewModel.mNewListOfStories.clear()
        Constants.showBgSplashFlow = true // and no ad or offer screen up
        AdManger.anyAdShowing = false
        Constants.isFreeScreenOpen = false
        Constants.christmasScreenOpen = false
        // FileProvider keeps the folders it read first; each test has its own, so they are read again
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.set(null, HashMap<String, Any>())
        StartApp.createProviders()
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        if (fromLauncher) StartApp.open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return StartApp.open(if (fromLauncher) started(TemplatesMainActivity::class.java) else Intent(app, TemplatesMainActivity::class.java)) as TemplatesMainActivity
    }

    /** The editor on the first Birthday template, opened by a tap on the home screen (downloaded from the local server). */
    fun templateEditor(): EditingActivity {
        val home = home()
        val birthday = views(home.window.decorView).first { it.id == R.id.cat_name && it.isShown && (it as TextView).text.toString() == "Birthday" }
        tap(item((birthday.parent.parent as View).findViewById(R.id.card_recycler_view_main), 0))
        return StartApp.open(started(EditingActivity::class.java)) as EditingActivity
    }

    /** A gallery app on the device, allowed to be read. */
    fun galleryOnDevice() {
        val gallery = ComponentName("com.example.gallery", "com.example.gallery.Pick")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        shadowOf(app.packageManager).addActivityIfNotPresent(gallery)
        shadowOf(app.packageManager).addIntentFilterForActivity(gallery,
            IntentFilter(Intent.ACTION_PICK).apply { addDataType("image/*"); addCategory(Intent.CATEGORY_DEFAULT) })
    }

    /** Plays the gallery the editor opened: the user picks a picture of one [color]. */
    fun pick(editor: EditingActivity, color: Int) {
        val pick = shadowOf(editor).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        val chosen = File(app.cacheDir, "picked.png")
        chosen.outputStream().use {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(chosen)))
        StartApp.settle()
    }

    /** The editor from scratch on a square picture, as the home screen opens it after the crop screen. */
    fun scratchEditor(): EditingActivity {
        val home = home()
        val picture = File(app.cacheDir, "scratch.png")
        picture.outputStream().use {
            Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(250, 230, 120)) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        Constants.ratioName = "instaphoto"
        Constants.ratioAspect = "1:1"
        Constants.ratioDimension = "1280x1280"
        home.editing_Screen(Constants.ratioName, picture.path)
        return StartApp.open(started(EditingActivity::class.java)) as EditingActivity
    }

    /**
     * The remote config once App has handed it over at start-up (it copies the switches again when Firebase holds its
     * defaults), then [switches] as the server may send them.
     */
    fun remoteConfig(vararg switches: Pair<String, Any>) {
        Util.setSharedPreference(app, "force_update_version", "")
        waitFor("the remote config in the preferences") { Util.getSharedPreference(app, "force_update_version") != "" }
        for ((key, value) in switches) {
            if (value is Boolean) Util.setSharedPrefBoolean(app, key, value) else Util.setSharedPreference(app, key, value.toString())
        }
    }

    /** Runs the main thread (and lets background downloads run) until the condition holds. */
    fun waitFor(what: String, seconds: Int = 30, condition: () -> Boolean) {
        repeat(seconds * 10) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        if (!condition()) fail("waited in vain for $what")
    }

    /** The next activity the app started of this type (a first-launch paywall may come before it). */
    fun started(type: Class<out Activity>): Intent {
        var found: Intent? = null
        waitFor("${type.simpleName} to start") {
            while (found == null) {
                val next = shadowOf(app).nextStartedActivity ?: break
                if (next.component?.className == type.name) found = next
            }
            found != null
        }
        return found!!
    }

    fun views(root: View): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)

    fun shownTexts(root: View): List<String> =
        views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    fun shownText(root: View, text: String): TextView =
        views(root).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }

    /** The item at [position] of a list, once the list shows it. */
    fun item(list: RecyclerView, position: Int): View {
        waitFor("item $position of the list") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A finger put down on [view] at [x], [y] (fractions of its width and height) and lifted there. */
    fun touch(view: View, x: Float = 0.5f, y: Float = 0.5f) {
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x * view.width, y * view.height, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    fun tap(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
