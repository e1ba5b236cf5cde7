/*
 * Robolectric tests that drive the editor's sticker feature only through its views: the sticker
 * sheet opened from the bottom bar, a picture imported from the gallery, and the photo held in a
 * photo template's slot. Stickers are found as ClipArtTemplate views under the editing container,
 * so each test counts them before and after an action and reads the newest one. Between steps the
 * main looper is idled, so posted work and delayed handlers run. Results that arrive later, such
 * as downloads from the stubbed server content, are polled for with waitFor.
 */
package com.ca.invitation.editingwindow

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ca.invitation.R
import com.ca.invitation.Screens
import com.ca.invitation.Screens.galleryOnDevice
import com.ca.invitation.Screens.item
import com.ca.invitation.Screens.pick
import com.ca.invitation.Screens.tap
import com.ca.invitation.Screens.views
import com.ca.invitation.Screens.waitFor
import com.ca.invitation.StartApp
import com.ca.invitation.common.Constants
import com.ca.invitation.editingwindow.adapter.StickerAdapterViewPager2
import com.ca.invitation.templates.ClipArtTemplate
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import kotlin.math.roundToInt

/**
 * The qualifiers fix the screen at 411 by 891 dp and xxhdpi, so pixel sizes derived from the
 * display metrics, such as the imported sticker's width, come out the same on every run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StickersTest {

    /**
     * The tests compare this count before and after an action and take last() as the sticker the
     * action added.
     */
    private fun stickers(editor: EditingActivity) = views(editor.editingContainer).filterIsInstance<ClipArtTemplate>()

    /**
     * Advances the main looper by one second of virtual time, which runs every task posted or
     * delayed within that second.
     */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** A finger put down on the view and lifted. */
    private fun touch(view: View) {
        // The pause puts the touch a second after the previous action, and the pause after it lets
        // the selection's handlers finish.
        pause()
        // Both events share down time 0, with the lift 50 ms later; the point (10, 10) is in the
        // view's own coordinates.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        pause()
    }

    /**
     * Throws if the drawable is not a BitmapDrawable, which is why the slot test waits for one
     * before calling this.
     */
    private fun centre(view: ImageView) = (view.drawable as BitmapDrawable).bitmap.let { it.getPixel(it.width / 2, it.height / 2) }

    private fun assertColour(expected: Int, actual: Int) {
        // Compares red, green and blue with a tolerance of 6 each and ignores alpha, so for an
        // expected red of 200 any value from 194 to 206 passes.
        listOf(Color::red, Color::green, Color::blue).forEach { assertEquals(it(expected).toFloat(), it(actual).toFloat(), 6f) }
    }

    @Test
    fun aStickerFromTheSheetIsAddedAndChangedWithTheLogoControls() {
        val editor = Screens.templateEditor()
        // Taken before anything is added, because the template editor may already hold stickers.
        val before = stickers(editor).size
        tap(editor.bindingEditingActivity.bottomControlsView.rootLayout.logoLayout)
        val sheet = ShadowDialog.getLatestDialog()
        val tabs = sheet.findViewById<TabLayout>(R.id.stickerBottomSheetTabLayout)
        assertEquals(listOf("Birthday", "Wedding"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        pause()
        // The sheet can hold more than one RecyclerView, so only the shown one backed by the
        // sticker adapter is the current tab's list.
        val list = views(sheet.window!!.decorView).filterIsInstance<RecyclerView>().first { it.adapter is StickerAdapterViewPager2 && it.isShown }
        assertEquals(4, list.adapter!!.itemCount)
        // Tapping before the thumbnail has loaded could find the item not ready, so the test waits
        // for the image first.
        waitFor("the sticker thumbnails") { item(list, 1).findViewById<ImageView>(R.id.single_sticker).drawable != null }
        tap(item(list, 1))
        waitFor("the sticker download") { stickers(editor).size == before + 1 }
        val sticker = stickers(editor).last()
        assertFalse(sheet.isShowing)
        // The saved path and the centre pixel must both match sticker 2 of the Birthday set, as
        // served by the stub server.
        assertTrue(sticker.imagePath.endsWith("Stickers/Birthday/2.png"))
        val served = BitmapFactory.decodeFile("stubs/content/s3/ca-android-invitationmaker/Templates/Birthday/stickers/images/2.png")
        assertEquals(served.getPixel(128, 128), centre(sticker.image))

        val panel = editor.bindingEditingActivity.logoControlsView.rootLayout
        assertTrue(panel.nudge.isShown)
        tap(panel.flip)
        tap(panel.flipV)
        assertEquals(-1f, sticker.image.scaleY)
        assertEquals(-1f, sticker.image.scaleX)
        val x = sticker.x
        tap(panel.arrowControlRight)
        // One tap of the right arrow moves the sticker by 5 pixels.
        assertEquals(x + 5, sticker.x)
        tap(panel.duplicate)
        assertEquals(before + 2, stickers(editor).size)
        // The copy is placed 20 pixels to the right of the original.
        assertEquals(sticker.x + 20, stickers(editor).last().x)
        tap(panel.delete)
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        // The original stays last and the count drops back by one, so the delete removed the
        // duplicate, which was selected after duplication.
        assertEquals(sticker, stickers(editor).last())
        assertEquals(before + 1, stickers(editor).size)

        // The original is touched again to reselect it before the panel's tabs are used.
        touch(sticker)
        // Taps tab position of the logo panel's bottom slider, waits until its panel shows, then
        // pauses so the next tap is not dropped.
        val tab = { position: Int, shows: View -> tap(item(panel.bottomControlsLogo, position)); waitFor("the panel") { shows.isShown }; pause() }
        tab(1, panel.size) // size: the ruler dragged on
        val width = sticker.width
        panel.logoRulerView.rootLayout.rulerViewRecyclerView.scrollBy(300, 0)
        pause()
        val percent = panel.logoRulerView.rootLayout.sizePercentage.text.toString().removeSuffix("%").toInt()
        assertTrue(percent > 100)
        // The width scales by the percentage the ruler shows: a width of 300 at 120% must become
        // 360, give or take one pixel.
        assertEquals(width * percent / 100f, sticker.width.toFloat(), 1f)
        tab(2, panel.color) // tint
        tap(item(panel.logocolorsRecycler, 5))
        val tint = Color.parseColor(Constants.colorArray[5])
        assertEquals(PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_ATOP), sticker.image.drawable.colorFilter)
        tab(3, panel.opacity) // opacity, still so once the undo step is recorded
        panel.seekBarOpacity.progress = 100
        pause()
        // Seek bar progress maps straight onto imageAlpha, so 100 gives 100.
        assertEquals(100, sticker.image.imageAlpha)
        tab(4, panel.rotationLayout) // rotation: the dial turned
        panel.logoCircularRulerView.rootLayout.circleRv.scrollBy(200, 0)
        pause()
        // The label shows the rotation cut to a whole number of degrees.
        assertEquals("${sticker.rotation.toInt()}°", panel.logoCircularRulerView.rootLayout.sizeDegree.text)
        assertTrue(sticker.rotation > 1f)
    }

    @Test
    fun aPictureFromTheGalleryBecomesASticker() {
        val editor = Screens.scratchEditor()
        // Puts a gallery on the device so that the import can pick from it.
        galleryOnDevice()
        tap(editor.bindingEditingActivity.bottomControlsView.rootLayout.logoLayout)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.stickerBottomSheetImportButton))
        pick(editor, Color.rgb(200, 30, 60))
        val sticker = stickers(editor).single()
        // The width is 99/300 of the screen width in pixels: 411 dp at xxhdpi is 1233 pixels, and
        // 1233 / 300 × 99 = 406.89, which rounds to 407.
        assertEquals((Screens.app.resources.displayMetrics.widthPixels / 300f * 99f).roundToInt(), sticker.width)
        // The height is two thirds of the width to within a pixel, about 271 for a width of 407.
        assertEquals(sticker.width * 2 / 3f, sticker.height.toFloat(), 1f)
        assertColour(Color.rgb(200, 30, 60), centre(sticker.image))
        assertTrue(editor.bindingEditingActivity.logoControlsView.isShown)
    }

    @Test
    fun thePhotoInAPhotoTemplateSlotIsChangedFromTheGallery() {
        val home = Screens.home()
        // Finds the shown "Baby Shower" category title on the home screen.
        val title = views(home.window.decorView).first { it.id == R.id.cat_name && it.isShown && (it as TextView).text.toString() == "Baby Shower" }
        // The title's grandparent holds that category's card list, and its item 1 opens the
        // template.
        tap(item((title.parent.parent as View).findViewById(R.id.card_recycler_view_main), 1))
        val editor = StartApp.open(Screens.started(EditingActivity::class.java)) as EditingActivity
        // A photo template has exactly one slot in the photo template window; single() fails on
        // none or several.
        val slot = views(editor.bindingEditingActivity.photoTemplateWindow).filterIsInstance<ClipArtTemplate>().single()
        assertTrue(slot.imagePath.endsWith("BabyShowerShape2.png"))
        touch(slot)
        val panel = editor.bindingEditingActivity.logoControlsView.rootLayout
        assertTrue(panel.changephoto.isShown)
        // The slot cannot be deleted, though the change-photo button shows.
        assertFalse(panel.delete.isClickable)
        galleryOnDevice()
        tap(panel.changephoto)
        pick(editor, Color.rgb(20, 160, 60))
        // Waits until the slot shows a bitmap whose centre is green enough, since the old photo
        // can still be shown for a while after the pick.
        waitFor("the new photo") { slot.image.drawable is BitmapDrawable && Color.green(centre(slot.image)) > 150 }
        assertColour(Color.rgb(20, 160, 60), centre(slot.image))
        // The picked photo is stored under a path containing INVITATIONIMAGES.
        assertTrue(slot.imagePath.contains("INVITATIONIMAGES"))
    }
}
