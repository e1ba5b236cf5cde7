/*
 * Checks that the app starts under Robolectric. The launcher activity is opened and settled, the
 * next activity it started must be the home screen, and the texts that screen shows must include
 * three category names. A second test builds every activity the manifest declares through setup
 * with a plain intent, adds the extras the editor needs, and checks that each has a content view.
 * Each screen opened is kept in StartApp.opened so that a later test's home() can end it.
 */
package com.ca.invitation

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ca.invitation.editingwindow.EditingActivity
import com.ca.invitation.templates.TemplatesMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun frames() {
        // With frames paused, the Choreographer draws only as the looper's clock is moved, so
        // settling a screen with an endless animation can still end.
        ShadowChoreographer.setPaused(true)
    }

    @Test
    fun launcherOpensHomeWithTheShippedInvitationCategories() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        StartApp.open(launcher)
        // The first intent the launcher activity started while it settled; if it started none,
        // next is null and the test fails on it.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(TemplatesMainActivity::class.java.name, next.component!!.className)

        val home = StartApp.open(next)
        val texts = texts(home.window.decorView)
        // categories_dynamic.json lists these template categories; their rows and chips show their names
        for (category in listOf("Birthday", "Wedding", "Baby Shower")) {
            assertTrue("$category shown on $texts", category in texts)
        }
    }

    @Test
    fun everyScreenInTheManifestOpens() {
        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        for (info in activities) {
            val type = Class.forName(info.name).asSubclass(Activity::class.java)
            val intent = Intent(app, type)
            // The editor is opened as the Create flow opens it, with a background picture and the
            // from-scratch extras.
            if (type == EditingActivity::class.java) {
                // as the Create flow opens the editor: a picture as background, from scratch
                val picture = File(app.cacheDir, "bg.png")
                picture.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
                intent.putExtra("bgPath", picture.path).putExtra("fromscratch", "yes")
                    .putExtra("cat_name", "").putExtra("ratio", "1:1")
            }
            // Kept in opened so that a later test's Screens.home() pauses, stops and destroys it
            // once the app instance differs.
            val activity = Robolectric.buildActivity(type, intent).setup().also { StartApp.opened.add(it) }.get()
            assertTrue(info.name, activity.window.decorView.findViewById<View>(android.R.id.content) != null)
        }
    }

    /**
     * Collects the text of every shown TextView, Buttons and other subclasses included, by walking
     * the view tree depth first; any other leaf adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
