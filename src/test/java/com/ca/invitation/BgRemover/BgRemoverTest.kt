/*
 * Robolectric tests for the editor's background remover. removeFromPicked prepares a user without
 * subscription or interstitial, registers an activity that answers image pick intents, taps the
 * remover's button and returns a generated PNG to the pick request. One test waits for the result
 * to show up as a sticker and checks its pixels. The other blocks the output folder and expects
 * the error toast and no sticker.
 */
package com.ca.invitation.BgRemover

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import com.ca.invitation.R
import com.ca.invitation.Screens
import com.ca.invitation.Screens.tap
import com.ca.invitation.Screens.views
import com.ca.invitation.Screens.waitFor
import com.ca.invitation.StartApp
import com.ca.invitation.editingwindow.EditingActivity
import com.ca.invitation.templates.ClipArtTemplate
import com.ca.invitation.utils.Util
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The fixed screen qualifiers give every run the same size and density.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class BgRemoverTest {
    /**
     * The checks on the result test channel bounds, not this exact color.
     */
    private val red = Color.rgb(210, 30, 40)

    /**
     * Collects the ClipArtTemplate views anywhere under the editor's container.
     */
    private fun stickers(editor: EditingActivity) = views(editor.editingContainer).filterIsInstance<ClipArtTemplate>()

    /**
     * The editor with the remover open to a free user (as the remote config may have it: no subscription offer, no
     * interstitial) and a gallery app; the remover's button tapped and a picture picked: a red square on white.
     */
    private fun removeFromPicked(editor: EditingActivity) {
        Util.setSharedPrefBoolean(editor, "subscription_key", false)
        Util.setSharedPrefBoolean(editor, "show_interstitialad_key", false)
        val gallery = ComponentName("com.example.gallery", "com.example.gallery.Pick")
        shadowOf(Screens.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        shadowOf(Screens.app.packageManager).addActivityIfNotPresent(gallery)
        shadowOf(Screens.app.packageManager).addIntentFilterForActivity(gallery,
            IntentFilter(Intent.ACTION_PICK).apply { addDataType("image/*"); addCategory(Intent.CATEGORY_DEFAULT) })
        tap(editor.bindingEditingActivity.bottomControlsView.rootLayout.BgRemoveLayout)
        // The captured request is what receiveResult answers below.
        val pick = shadowOf(editor).nextStartedActivityForResult.intent
        val chosen = File(Screens.app.cacheDir, "portrait.png")
        // A 300 px white square with red from 100 to 200: the centre pixel (150, 150) is red and
        // the corner pixel (2, 2) is white.
        val picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        Canvas(picture).drawRect(100f, 100f, 200f, 200f, Paint().apply { color = red })
        chosen.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(chosen)))
    }

    @Test
    fun aPickedPictureComesBackWithoutItsBackgroundAsASticker() {
        val editor = Screens.scratchEditor()
        removeFromPicked(editor)
        // The sticker is polled for, not read right away.
        waitFor("the sticker") { stickers(editor).size == 1 }
        val sticker = stickers(editor).single()
        assertTrue(sticker.imagePath.contains("/BGRemover/"))
        val bitmap = (sticker.image.drawable as BitmapDrawable).bitmap
        // The white corner must come back fully transparent, while the red centre stays opaque and
        // red.
        assertEquals(0, Color.alpha(bitmap.getPixel(2, 2)))
        val middle = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
        assertEquals(255, Color.alpha(middle))
        assertTrue(Color.red(middle) > 180 && Color.green(middle) < 80)
    }

    @Test
    fun aResultThatCannotBeSavedEndsInTheRemoversMessage() {
        val editor = Screens.scratchEditor()
        // the remover's folder cannot be made: a file stands in its place
        File(editor.getExternalFilesDir(null), "BGRemover").writeText("")
        removeFromPicked(editor)
        waitFor("the message") { ShadowToast.getTextOfLatestToast() == editor.getString(R.string.something_went_wrong) }
        // Pending work is allowed to run before the count is checked, so a late sticker would
        // still be caught.
        StartApp.settle()
        assertEquals(0, stickers(editor).size)
    }
}
