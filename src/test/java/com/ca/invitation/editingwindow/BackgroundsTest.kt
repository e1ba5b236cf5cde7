/*
 * Robolectric tests that drive the editor's background panel and Effects sheet by taps and check
 * the background view's drawable and the pixels it draws. The helpers open one tab of the
 * background panel or the Effects sheet, and find a sheet list by its adapter type. Drawn colours
 * are compared channel by channel within 6. Every picture background goes through crop: it finds
 * the uCrop request the editor started, runs that activity, presses its crop item and returns the
 * result. waitForBackground then polls until the new picture is drawn. Each test starts from
 * Screens.templateEditor or Screens.scratchEditor.
 */
package com.ca.invitation.editingwindow

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ca.invitation.CustomDialog.EffectsBottomSheetDialog
import com.ca.invitation.R
import com.ca.invitation.Screens
import com.ca.invitation.Screens.item
import com.ca.invitation.Screens.tap
import com.ca.invitation.Screens.views
import com.ca.invitation.Screens.waitFor
import com.ca.invitation.StartApp
import com.ca.invitation.common.Constants
import com.ca.invitation.databinding.NewBackgroundsControlsViewBinding
import com.ca.invitation.editingwindow.adapter.BgOverlayAdapter
import com.ca.invitation.editingwindow.adapter.FiltersAdapter
import com.ca.invitation.editingwindow.adapter.NewBackgroundAdapter
import com.google.android.material.tabs.TabLayout
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The qualifiers fix a 411×891 dp screen at xxhdpi, so every view size and pixel position the
 * helpers read comes from that one configuration.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class BackgroundsTest {

    /** The bottom bar's Background button, then the panel's tab [tab] (0 image, 1 texture, 2 colour, 3 gradient). */
    private fun backgroundTab(editor: EditingActivity, tab: Int, page: (NewBackgroundsControlsViewBinding) -> View): NewBackgroundsControlsViewBinding {
        // The panel has to be open before its tab row can be tapped. [page] picks the part of the
        // binding that must become visible, for example backgroundColor for tab 2. waitFor polls
        // until that part is shown, so callers get a panel whose page is already on screen.
        tap(editor.findViewById(R.id.backgroundLayout))
        val panel = editor.bindingEditingActivity.newbackgroundControlsView.rootLayout
        tap(item(panel.bottomControlsBg, tab))
        waitFor("background tab $tab") { page(panel).isShown }
        return panel
    }

    /** The bottom bar's Effects button: the sheet with its Overlays and Filters tabs. */
    private fun effects(editor: EditingActivity): EffectsBottomSheetDialog {
        // getLatestDialog returns the dialog shown last, so the cast holds only if the Effects tap
        // was the last thing to open a dialog.
        tap(editor.findViewById(R.id.effectLayout))
        return ShadowDialog.getLatestDialog() as EffectsBottomSheetDialog
    }

    /**
     * The sheet can hold more than one RecyclerView, so this searches its whole view tree for the
     * first visible list whose adapter is an instance of [type]. The final list!! depends on
     * waitFor having returned only after the block found one.
     */
    private fun effectsList(sheet: EffectsBottomSheetDialog, type: Class<*>): RecyclerView {
        var list: RecyclerView? = null
        waitFor("the ${type.simpleName} list") {
            list = views(sheet.window!!.decorView).filterIsInstance<RecyclerView>().firstOrNull { type.isInstance(it.adapter) && it.isShown }
            list != null
        }
        return list!!
    }

    /**
     * Taps the image of the overlay at [position], then waits until ivOverlay holds a
     * BitmapDrawable, which is when the overlay has finished loading.
     */
    private fun overlay(editor: EditingActivity, sheet: EffectsBottomSheetDialog, position: Int) {
        tap(item(effectsList(sheet, BgOverlayAdapter::class.java), position).findViewById(R.id.image))
        waitFor("the overlay") { editor.bindingEditingActivity.ivOverlay.drawable is BitmapDrawable }
    }

    /**
     * Tab 1 of the sheet's TabLayout is the one holding the FiltersAdapter list. Its thumbnail at
     * [position] applies that filter.
     */
    private fun filter(sheet: EffectsBottomSheetDialog, position: Int) {
        tap(sheet.findViewById<TabLayout>(R.id.effectsBottomSheetTabLayout)!!.getTabAt(1)!!.view)
        tap(item(effectsList(sheet, FiltersAdapter::class.java), position).findViewById(R.id.thumbnail))
    }

    /**
     * Draws [view] into an ARGB_8888 bitmap of its own size and reads one pixel at the given
     * fractions. The default is the centre; y = 0f reads the top row. For example, a 1233 px wide
     * view with x = 0.5 gives column 616. The view must already be laid out, because createBitmap
     * rejects a zero width or height.
     */
    private fun pixel(view: View, x: Float = 0.5f, y: Float = 0.5f): Int {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap.getPixel((view.width * x).toInt(), (view.height * y).toInt())
    }

    /**
     * Decodes the image stored under [key] in the local content folder, the same key the app
     * loads, and returns its centre pixel. Tests can then compare the screen against that file.
     */
    private fun served(key: String): Int = BitmapFactory.decodeFile("stubs/content/s3/ca-android-invitationmaker/$key")
        .let { it.getPixel(it.width / 2, it.height / 2) }

    /**
     * Compares red (shift 16), green (8) and blue (0), and ignores alpha. For example, 0xFF0078C8
     * against 0xFF037AC5 differs by 3, 2 and 3, so the two count as close.
     */
    private fun close(expected: Int, actual: Int) = listOf(16, 8, 0).all { Math.abs((expected shr it and 255) - (actual shr it and 255)) <= 6 }

    private fun assertColour(expected: Int, actual: Int) =
        assertTrue("expected ${Integer.toHexString(expected)}, was ${Integer.toHexString(actual)}", close(expected, actual))

    /** Plays uCrop's part for the crop the editor started: crops and hands the result back. */
    private fun crop(editor: EditingActivity) {
        // nextStartedActivityForResult removes each entry it returns, so polling skips every
        // started activity that is not UCropActivity until the crop request appears.
        var request: Intent? = null
        waitFor("the crop screen") {
            request = shadowOf(editor).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == UCropActivity::class.java.name }
            request != null
        }
        val cropper = StartApp.open(request!!)
        // Pressing uCrop's own crop menu item makes it crop and set its result, just as a user's
        // tap would.
        shadowOf(cropper).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop)
        waitFor("the crop to finish") { cropper.isFinishing }
        // The cropper's result code and data go back to the editor under the original request,
        // which completes the editor's crop flow.
        shadowOf(editor).receiveResult(request, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
    }

    /** Waits until the background view shows a picture whose centre has [colour]. */
    private fun waitForBackground(editor: EditingActivity, colour: Int) = waitFor("the new background") {
        // Both conditions are needed: the old background may already be a BitmapDrawable, so only
        // a centre pixel close to [colour] shows the new picture is in place.
        editor.bgimg!!.drawable is BitmapDrawable && close(colour, pixel(editor.bgimg!!))
    }

    /**
     * The touch runs along the bar's vertical middle, from the start of the track to [fraction] of
     * its width. For example, width 600 with 30 px padding on each side gives a 540 px track, and
     * fraction 0.3 gives to = 30 + 162 = 192.
     */
    private fun drag(bar: SeekBar, fraction: Float) {
        val y = bar.height / 2f
        val to = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * fraction
        val time = SystemClock.uptimeMillis()
        // Down, move and up share one timestamp, so the bar sees an immediate press, slide and
        // release.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to bar.paddingLeft.toFloat(), MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to)) {
            bar.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
    }

    @Test
    fun aColourReplacesTheTemplatesBackground() {
        // Tab 2 is the colour page. Item 5 of its list should apply Constants.colorArray[5], so
        // the test checks both the drawable's colour and the pixel actually drawn.
        val editor = Screens.templateEditor()
        val panel = backgroundTab(editor, 2) { it.backgroundColor }
        tap(item(panel.bgColorRecycler, 5))
        val colour = Color.parseColor(Constants.colorArray[5])
        assertEquals(colour, (editor.bgimg!!.background as ColorDrawable).color)
        assertColour(colour, pixel(editor.bgimg!!))
    }

    @Test
    fun aGradientPresetFillsTheBackgroundWithItsTwoColours() {
        // Tab 3 is the gradient page. Preset 3 pairs startcolor[3] with endcolor[3]. The top row
        // is compared with the start colour, which pins down the gradient's direction as well as
        // its colours.
        val editor = Screens.scratchEditor()
        val panel = backgroundTab(editor, 3) { it.backgroundGradient }
        tap(item(panel.gradientcolorRecycler, 3))
        val gradient = editor.bgimg!!.background as GradientDrawable
        assertArrayEquals(intArrayOf(Color.parseColor(Constants.startcolor[3]), Color.parseColor(Constants.endcolor[3])), gradient.colors)
        assertColour(Color.parseColor(Constants.startcolor[3]), pixel(editor.bgimg!!, y = 0f))
    }

    @Test
    fun noneTakesTheTemplatesBackgroundAway() {
        val editor = Screens.templateEditor()
        // The centre is recorded before the change, so the test can show that choosing "none"
        // alters what is drawn.
        val before = pixel(editor.bgimg!!)
        val panel = backgroundTab(editor, 0) { it.backgroundImage }
        // Item 0 of the image categories removes the background, and bgtype -1 marks that no
        // background is set.
        tap(item(panel.recyclerBgCat, 0).findViewById(R.id.image))
        assertEquals(-1, editor.bgtype)
        assertNotEquals(before, pixel(editor.bgimg!!))
    }

    @Test
    fun anImportedPictureIsCroppedIntoTheBackground() {
        val editor = Screens.scratchEditor()
        shadowOf(Screens.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val gallery = ComponentName("com.example.gallery", "com.example.gallery.Pick")
        shadowOf(Screens.app.packageManager).addActivityIfNotPresent(gallery)
        shadowOf(Screens.app.packageManager).addIntentFilterForActivity(gallery,
            IntentFilter(Intent.ACTION_PICK).apply { addDataType("image/*"); addCategory(Intent.CATEGORY_DEFAULT) })
        val panel = backgroundTab(editor, 0) { it.backgroundImage }
        tap(item(panel.recyclerBgCat, 1).findViewById(R.id.image))
        // Pulls started-for-result intents until one is ACTION_PICK. The sequence ends at the
        // first null, so first throws if no pick was started.
        val pick = generateSequence { shadowOf(editor).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_PICK }
        val blue = Color.rgb(0, 120, 200)
        // A 300×300 PNG in a single colour means any crop of it still has that colour at the
        // centre.
        val chosen = File(Screens.app.cacheDir, "chosen-background.png")
        chosen.outputStream().use {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(blue) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // The file Uri is returned as the gallery's RESULT_OK answer, which leads the editor on to
        // the crop.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(chosen)))
        crop(editor)
        waitForBackground(editor, blue)
        assertColour(blue, pixel(editor.bgimg!!))
    }

    @Test
    fun aCategoryBackgroundIsDownloadedCroppedAndShown() {
        val editor = Screens.templateEditor()
        val panel = backgroundTab(editor, 0) { it.backgroundImage }
        tap(item(panel.recyclerBgCat, 3).findViewById(R.id.image))
        // Category 3 opens a dialog with a background pager. The last showing dialog that contains
        // view_pager_bg is taken, so older dialogs are ignored.
        val dialog = ShadowDialog.getShownDialogs().last { it.isShowing && views(it.window!!.decorView).any { v -> v.id == R.id.view_pager_bg } }
        // Only the current pager page is shown, so the first visible NewBackgroundAdapter list is
        // the page on screen.
        val page = views(dialog.window!!.decorView).filterIsInstance<RecyclerView>().first { it.adapter is NewBackgroundAdapter && it.isShown }
        tap(item(page, 1).findViewById(R.id.image))
        crop(editor)
        // Item 1 of that page is the picture stored under this key. The expected colour is read
        // from that file and not from a fixed value.
        val expected = served("V2Backgrounds/Birthday/Birthday/2.png")
        waitForBackground(editor, expected)
        assertColour(expected, pixel(editor.bgimg!!))
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun aTextureIsDownloadedCroppedAndShown() {
        val editor = Screens.scratchEditor()
        // Tab 1 is the texture page. Its item 1 is the file under TextureBackgrounds/Images/1.png.
        val panel = backgroundTab(editor, 1) { it.backgroundTexture }
        tap(item(panel.recyclerTexture, 1).findViewById(R.id.image))
        crop(editor)
        val expected = served("TextureBackgrounds/Images/1.png")
        waitForBackground(editor, expected)
        assertColour(expected, pixel(editor.bgimg!!))
    }

    @Test
    fun aFilterChangesTheBackgroundsPixels() {
        val editor = Screens.templateEditor()
        val canvas = editor.bindingEditingActivity.mainEditingView
        // Reading at 80% of the height samples the design's canvas at a point below its centre.
        val before = pixel(canvas, y = 0.8f)
        filter(effects(editor), 1)
        assertTrue(editor.bindingEditingActivity.ivFilter.drawable is BitmapDrawable)
        val after = pixel(canvas, y = 0.8f)
        // the first filter is Mono: grey where the template was coloured
        assertNotEquals(before, after)
        // Equal red, green and blue mean the pixel is grey.
        assertTrue(Color.red(after) == Color.green(after) && Color.green(after) == Color.blue(after))
    }

    @Test
    fun anOverlayIsLaidOverTheBackgroundAndItsStrengthFollowsTheSeekbar() {
        val editor = Screens.scratchEditor()
        val sheet = effects(editor)
        overlay(editor, sheet, 1)
        val overlay = editor.bindingEditingActivity.ivOverlay
        val served = served("Overlays/default/1.png")
        // The overlay's own bitmap is compared, not a drawing of it, so the centre pixel has to
        // match exactly.
        assertEquals(served, (overlay.drawable as BitmapDrawable).bitmap.let { it.getPixel(it.width / 2, it.height / 2) })
        // A freshly applied overlay starts at imageAlpha 70.
        assertEquals(70, overlay.imageAlpha)
        val seekbar = sheet.inflatedView!!.overlaySeekbar
        drag(seekbar, 0.3f)
        // A range is checked because the progress a 30% drag reaches depends on the bar's maximum
        // and track width. The next line requires imageAlpha to equal the progress exactly.
        assertTrue(seekbar.progress in 20..40)
        assertEquals(seekbar.progress, overlay.imageAlpha)
    }

    @Test
    fun resetTakesTheFilterAndTheOverlayAway() {
        val editor = Screens.templateEditor()
        val sheet = effects(editor)
        overlay(editor, sheet, 2)
        filter(sheet, 1)
        // The sheet is dismissed so that the top bar's reset button can be reached.
        sheet.dismiss()
        val reset = editor.bindingEditingActivity.resetButtonTopBar
        assertTrue(reset.isEnabled)
        tap(reset)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After the reset dialog's positive button, settle runs the pending work. The checks then
        // expect the overlay to be transparent, the filter image to be empty and the sheet's
        // overlay bar to be back at 60.
        StartApp.settle()
        assertEquals(0, editor.bindingEditingActivity.ivOverlay.imageAlpha)
        assertNull(editor.bindingEditingActivity.ivFilter.drawable)
        assertEquals(60, sheet.inflatedView!!.overlaySeekbar.progress)
    }
}
