package com.ca.invitation.editingwindow

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import com.ca.invitation.R
import com.ca.invitation.Screens
import com.ca.invitation.Screens.tap
import com.ca.invitation.Screens.waitFor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SaveTest {

    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun picture(view: View): Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).apply { view.draw(Canvas(this)) }

    private fun close(expected: Int, actual: Int) = listOf(16, 8, 0).all { Math.abs((expected shr it and 255) - (actual shr it and 255)) <= 24 }

    /**
     * The template editor's save screen, reached by its Next button. FileProvider keeps the roots it read
     * first in a static; each Robolectric test has its own directories, so it is made to read them again.
     */
    private fun saveScreen(then: (EditingActivity) -> Unit = {}): EditingActivity {
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.set(null, HashMap<String, Any>())
        val editor = Screens.templateEditor()
        pause()
        then(editor)
        tap(editor.findViewById(R.id.nextbtn))
        pause()
        return editor
    }

    @Test
    fun aLowResSaveWritesTheDesignAsAJpegInTheAppsGalleryFolder() {
        lateinit var canvas: Bitmap
        val editor = saveScreen { canvas = picture(it.bindingEditingActivity.mainEditingView) }
        assertFalse(editor.bindingEditingActivity.bottomControlsView.isShown)
        assertTrue(editor.bindingEditingActivity.saveLayout.isShown)
        tap(editor.findViewById(R.id.btn_saveToDevice))
        tap(editor.savePopupLayoutBinding.btnLowRes)
        waitFor("the saved message") { ShadowToast.getTextOfLatestToast()?.contains("'Invitation Maker'") == true }

        val entry = shadowOf(editor.contentResolver).insertStatements.single { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }.contentValues
        assertEquals("DCIM/Invitation Maker", entry.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertEquals("image/jpeg", entry.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertTrue(entry.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches(Regex("InvitationMakerCa-\\d+\\.jpg")))
        val bytes = File(editor.file!!).readBytes()
        assertTrue(editor.file!!.endsWith(".jpg"))
        assertEquals(listOf(0xFF, 0xD8), listOf(bytes[0].toInt() and 255, bytes[1].toInt() and 255))
        val image = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(listOf(2000, 2828), listOf(image.width, image.height))
        File("target/dbg-canvas.png").outputStream().use { canvas.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File("target/dbg-export.png").outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("DBG bgtype=${editor.bgtype} drawable=${editor.bindingEditingActivity.bgimgSave.drawable} vis=${editor.bindingEditingActivity.bgimgSave.visibility} size=${editor.bindingEditingActivity.bgimgSave.width}x${editor.bindingEditingActivity.bgimgSave.height}")
        // the design's pixels on a grid, above the bottom row where a free user's watermark may sit
        for (i in 1..9) for (j in 1..8) {
            assertTrue("at $i,$j", close(canvas.getPixel(canvas.width * i / 10, canvas.height * j / 10), image.getPixel(image.width * i / 10, image.height * j / 10)))
        }
    }

    @Test
    fun sharingToWhatsappSendsTheSavedImageThroughTheFileProvider() {
        val editor = saveScreen()
        shadowOf(Screens.app).clearNextStartedActivities()
        tap(editor.bindingSavingLayout.btnWhatsapp)
        var chooser: Intent? = null
        waitFor("the share sheet") {
            chooser = shadowOf(Screens.app).nextStartedActivity
            chooser != null
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("com.whatsapp", share.`package`)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertEquals("com.invitation.maker.birthday.card.provider", uri.authority)
        assertArrayEquals(File(editor.file!!).readBytes(), editor.contentResolver.openInputStream(uri)!!.use { it.readBytes() })
    }
}
