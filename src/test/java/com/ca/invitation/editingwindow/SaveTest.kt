/*
 * Robolectric tests of the template editor's save screen: saving to the gallery at low and high
 * resolution, the watermark for free and paid users, the purchase offer shown after a save,
 * sharing, the saved dialog's back choices, and leaving the editor. saveScreen opens a template
 * editor, lets a callback inspect it, taps Next and pauses. save taps save-to-device and a
 * resolution button, then waits for a new toast naming the app's folder. The tests read exports
 * back through MediaStore. They compare colours channel by channel within 24, and watermarked
 * checks the pixel where the mark should be.
 */
package com.ca.invitation.editingwindow

import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import com.ca.invitation.R
import com.ca.invitation.Screens
import com.ca.invitation.Screens.tap
import com.ca.invitation.Screens.waitFor
import com.ca.invitation.StartApp
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.utils.S3Utils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SaveTest {

    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Draws [view] into a bitmap of its own size, giving a picture of the canvas as it stands on
     * screen.
     */
    private fun picture(view: View): Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).apply { view.draw(Canvas(this)) }

    /**
     * Same channel test as in the other screens but within 24, ignoring alpha. For example, red
     * 200 against 180 passes, and against 170 fails.
     */
    private fun close(expected: Int, actual: Int) = listOf(16, 8, 0).all { Math.abs((expected shr it and 255) - (actual shr it and 255)) <= 24 }

    /**
     * The template editor's save screen, reached by its Next button ([then] sees the editor before it).
     */
    private fun saveScreen(then: (EditingActivity) -> Unit = {}): EditingActivity {
        // The first pause lets the editor finish opening before [then] looks at it. The second
        // pause lets the save screen settle after Next.
        val editor = Screens.templateEditor()
        pause()
        then(editor)
        tap(editor.findViewById(R.id.nextbtn))
        pause()
        return editor
    }

    /** Saves to the device by the save popup's [resolution] button, until the saved message shows. */
    private fun save(editor: EditingActivity, resolution: View) {
        // The toast count is taken before saving, so an earlier toast cannot satisfy the wait.
        val toasts = ShadowToast.shownToastCount()
        tap(editor.findViewById(R.id.btn_saveToDevice))
        tap(resolution)
        waitFor("the saved message") { ShadowToast.shownToastCount() > toasts && ShadowToast.getTextOfLatestToast().contains("'Invitation Maker'") }
    }

    @Test
    fun aLowResSaveWritesTheDesignAsAJpegInTheAppsGalleryFolder() {
        lateinit var layer: Bitmap
        // The canvas is captured before Next, while it is still shown, for comparison with the
        // exported file.
        val editor = saveScreen { layer = picture(it.bindingEditingActivity.layoutToHideWhenSaving) }
        assertFalse(editor.bindingEditingActivity.bottomControlsView.isShown)
        assertTrue(editor.bindingEditingActivity.saveLayout.isShown)
        val completed = File(S3Utils.BASE_LOCAL_PATH, "Draft/Complete/Thumbs")
        val kept = completed.list()?.size ?: 0
        // Saving must add exactly one thumbnail to the completed drafts folder, counted against
        // the number found before.
        save(editor, editor.savePopupLayoutBinding.btnLowRes)
        // the design is also kept among the completed ones of My Work
        assertEquals(kept + 1, completed.list()!!.size)

        // the gallery's entry: its folder, name, type and bytes
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // The query must return exactly one gallery row. RELATIVE_PATH is compared without its
        // trailing slash, and the file name must be InvitationMakerCa- followed by digits and
        // .jpg.
        val columns = arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE)
        val id = editor.contentResolver.query(images, columns, null, null, null)!!.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("DCIM/Invitation Maker", it.getString(1).trimEnd('/'))
            assertTrue(it.getString(2).matches(Regex("InvitationMakerCa-\\d+\\.jpg")))
            assertEquals("image/jpeg", it.getString(3))
            it.getLong(0)
        }
        val bytes = editor.contentResolver.openInputStream(ContentUris.withAppendedId(images, id))!!.use { it.readBytes() }
        // 0xFF 0xD8 is the start-of-image marker every JPEG file begins with.
        assertEquals(listOf(0xFF, 0xD8), listOf(bytes[0].toInt() and 255, bytes[1].toInt() and 255))
        val image = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // A low-res export is 2000 × 2828 px.
        assertEquals(listOf(2000, 2828), listOf(image.width, image.height))
        // The background, texts and stickers where they stand on the canvas, at grid points inside their solid
        // colour, outside the watermark's corner.
        val mark = layer.height / 7 + 16
        // A 39 × 39 grid at fortieths of the capture is tested. A point is kept only if all points
        // 4 px apart within ±16 px of it share its colour, so scaling cannot blend an edge into
        // the sample.
        val inside = (1 until 40).flatMap { i -> (1 until 40).map { j -> layer.width * i / 40 to layer.height * j / 40 } }.filter { (x, y) ->
            (x < layer.width - mark || y < layer.height - mark) &&
                (-16..16 step 4).all { dx -> (-16..16 step 4).all { dy -> layer.getPixel(x + dx, y + dy) == layer.getPixel(x, y) } }
        }
        // More than 20 points must qualify. Each is then mapped to the export by proportion and
        // compared within 24.
        assertTrue(inside.size > 20)
        for ((x, y) in inside) {
            assertTrue("at $x,$y", close(layer.getPixel(x, y), image.getPixel(x * image.width / layer.width, y * image.height / layer.height)))
        }
        assertTrue("a free user's export carries the watermark", watermarked(editor, image, 1))
    }

    /** Whether the app's mark (a seventh of the height, 10 px from the right, 12 from the bottom) is at its place in [image], saved at 1/[scale]. */
    private fun watermarked(editor: EditingActivity, image: Bitmap, scale: Int): Boolean {
        // The mark's centre colour is read from splash_icon and compared with the pixel at the
        // mark's centre in the export.
        val mark = BitmapFactory.decodeResource(editor.resources, R.drawable.splash_icon)
        // half is half the mark's height. For a 2000 × 2828 export at scale 1 it is 202, so the
        // sample is at (2000 − 10 − 202, 2828 − 12 − 202) = (1788, 2614). At scale 4 the integer
        // offsets 10/4 and 12/4 become 2 and 3.
        val half = image.height / 14
        return close(mark.getPixel(mark.width / 2, mark.height / 2), image.getPixel(image.width - 10 / scale - half, image.height - 12 / scale - half))
    }

    @Test
    fun aPurchaseOfferedAfterASaveAnswersUnpaidAndTheNextExportKeepsTheWatermark() {
        val editor = saveScreen()
        save(editor, editor.savePopupLayoutBinding.btnLowRes)
        // a free user's save offers the monthly plan with the store's price; the store sells nothing
        val offer = editor.bindingSaveSubscriptionPopup
        // After the first save the subscription offer is shown. Choosing the monthly plan and
        // purchasing, then settling, must leave the user unsubscribed.
        assertTrue(offer.root.isShown)
        tap(offer.monthlyPlan)
        tap(offer.btnPurchase)
        StartApp.settle()
        assertFalse(GoogleBillingFs.isSubscribedOrPurchasedSaved())
        tap(offer.cancelbtn)
        save(editor, editor.savePopupLayoutBinding.btnLowRes)
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // moveToLast takes the final row of the unsorted query as the second save's image.
        val id = editor.contentResolver.query(images, arrayOf(MediaStore.MediaColumns._ID), null, null, null)!!.use { it.moveToLast(); it.getLong(0) }
        val image = editor.contentResolver.openInputStream(ContentUris.withAppendedId(images, id))!!.use { BitmapFactory.decodeStream(it)!! }
        assertTrue("the export of a user who stayed free carries the watermark", watermarked(editor, image, 1))
    }

    @Test
    fun aHighResSaveOfAPaidUserWritesAPng() {
        val editor = saveScreen()
        // the user has paid: what the billing code saved after a purchase (test only)
        editor.getSharedPreferences("InvitationMaker", 0).edit().putBoolean("billingSubscribedOrPurchased", true).commit()
        // With the paid flag stored, the high-res button must produce a PNG row in the gallery.
        save(editor, editor.savePopupLayoutBinding.btnHighRes)
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val columns = arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE)
        val (id, name, type) = editor.contentResolver.query(images, columns, null, null, null)!!.use {
            it.moveToLast()
            Triple(it.getLong(0), it.getString(1), it.getString(2))
        }
        assertTrue(name.matches(Regex("InvitationMakerCa-\\d+\\.png")))
        assertEquals("image/png", type)
        // A bounds-only decode reads the type and the 5000 px height without loading the whole
        // image.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        editor.contentResolver.openInputStream(ContentUris.withAppendedId(images, id))!!.use { BitmapFactory.decodeStream(it, null, options) }
        assertEquals(listOf("image/png", "5000"), listOf(options.outMimeType, options.outHeight.toString()))
        // inSampleSize 4 decodes the image at a quarter of its size, which is why watermarked is
        // given scale 4.
        val quarter = BitmapFactory.Options().apply { inSampleSize = 4 }
        val image = editor.contentResolver.openInputStream(ContentUris.withAppendedId(images, id))!!.use { BitmapFactory.decodeStream(it, null, quarter)!! }
        assertFalse("a paid user's export has no watermark", watermarked(editor, image, 4))
    }

    @Test
    fun sharingToWhatsappSendsTheSavedImageThroughTheFileProvider() {
        val editor = saveScreen()
        // Clearing started activities makes the first one found after the tap the share chooser.
        shadowOf(Screens.app).clearNextStartedActivities()
        tap(editor.bindingSavingLayout.btnWhatsapp)
        var chooser: Intent? = null
        waitFor("the share sheet") {
            chooser = shadowOf(Screens.app).nextStartedActivity
            chooser != null
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        // The chooser wraps an ACTION_SEND intent aimed at the com.whatsapp package. Its stream
        // must be a content Uri under the app's provider authority.
        val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("com.whatsapp", share.`package`)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertEquals("com.invitation.maker.birthday.card.provider", uri.authority)
        // The provider must serve exactly the bytes of the file the editor saved.
        assertArrayEquals(File(editor.file!!).readBytes(), editor.contentResolver.openInputStream(uri)!!.use { it.readBytes() })
    }

    @Test
    fun afterASaveBackOffersToKeepEditingOrToExit() {
        val editor = saveScreen()
        // Each call saves, taps the save screen's back button and returns the dialog shown, which
        // must be showing.
        val savedDialog = {
            save(editor, editor.savePopupLayoutBinding.btnLowRes)
            // the save screen's own back button (the system one waits for the rating popup's answer)
            tap(editor.bindingSavingLayout.btnBacksave)
            ShadowDialog.getLatestDialog().apply { assertTrue(isShowing) }
        }
        val saved = savedDialog()
        // keepEditing closes the dialog and returns to the editor's bottom controls with the save
        // layout hidden. Next then reopens the save screen for the second round.
        tap(saved.findViewById(R.id.keepEditing))
        assertFalse(saved.isShowing)
        assertTrue(editor.bindingEditingActivity.bottomControlsView.isShown)
        assertFalse(editor.bindingEditingActivity.saveLayout.isShown)
        tap(editor.findViewById(R.id.nextbtn))
        pause()
        // The exit button finishes the editor.
        tap(savedDialog().findViewById(R.id.exitBtn))
        assertTrue(editor.isFinishing)
    }

    @Test
    fun leavingTheEditorAsksFirstAndLeavingWithoutADraftKeepsNone() {
        val editor = Screens.templateEditor()
        pause()
        // The incomplete drafts folder is counted before leaving.
        val drafts = File(S3Utils.BASE_LOCAL_PATH, "Draft/InComplete/Thumbs")
        val kept = drafts.list()?.size ?: 0
        // Back opens the exit dialog, and its no button keeps the editor open. The second back tap
        // must show the same dialog object again, because its yes button is tapped through the
        // earlier reference.
        tap(editor.bindingEditingActivity.backButtonTopBar)
        val exit = ShadowDialog.getLatestDialog()
        tap(exit.findViewById(R.id.btn_no))
        assertFalse(exit.isShowing || editor.isFinishing)
        pause()
        tap(editor.bindingEditingActivity.backButtonTopBar)
        tap(exit.findViewById(R.id.btn_yes))
        // Answering yes finishes the editor without adding a draft.
        assertTrue(editor.isFinishing)
        assertEquals(kept, drafts.list()?.size ?: 0)
    }
}
