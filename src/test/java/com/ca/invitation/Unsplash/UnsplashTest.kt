/*
 * Drives the editor's Unsplash picker against the local server's stub photos: paging the feed,
 * searching, and searching offline. picker() opens it from a scratch editor through the Background
 * panel. cropInto() then plays the uCrop screen the editor starts for a chosen photo and waits
 * until the background shows that photo, which is recognised by comparing its centre colour with
 * the stub file's centre, channel by channel.
 */
package com.ca.invitation.Unsplash

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ca.invitation.R
import com.ca.invitation.Screens
import com.ca.invitation.Screens.item
import com.ca.invitation.Screens.tap
import com.ca.invitation.Screens.waitFor
import com.ca.invitation.StartApp
import com.ca.invitation.editingwindow.EditingActivity
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class UnsplashTest {

    /** The editor from scratch; its Background button, the Image tab and its Browse item: the Unsplash picker. */
    private fun picker(): Pair<EditingActivity, Dialog> {
        val editor = Screens.scratchEditor()
        tap(editor.findViewById(R.id.backgroundLayout))
        val panel = editor.bindingEditingActivity.newbackgroundControlsView.rootLayout
        // Item 0 of the panel's bottom controls is the Image tab, which may show only after the
        // main thread runs, hence the wait.
        tap(item(panel.bottomControlsBg, 0))
        waitFor("the image tab") { panel.backgroundImage.isShown }
        tap(item(panel.recyclerBgCat, 2).findViewById(R.id.image))
        // The picker is the last dialog still showing that holds the feed list; earlier dialogs
        // stay in ShadowDialog's list, and last() throws if none matches.
        return editor to ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.recyclerUnsplash) != null }
    }

    /** The picker's search: [query] typed and Search tapped. */
    private fun search(dialog: Dialog, query: String) {
        dialog.findViewById<EditText>(R.id.searchBar).setText(query)
        tap(dialog.findViewById(R.id.doneUnsplashbtn))
    }

    /**
     * Each name waits through item() until the list has bound that position.
     */
    private fun names(list: RecyclerView, count: Int) = (0 until count).map { item(list, it).findViewById<TextView>(R.id.Name).text.toString() }

    /** Plays uCrop's part for the crop the editor started, then waits for the background to show [photo]'s colour. */
    private fun cropInto(editor: EditingActivity, photo: String) {
        var request: android.content.Intent? = null
        // Each poll takes the next intent started for a result and keeps it only if it targets
        // UCropActivity, so other intents are passed over.
        waitFor("the crop screen") { request = shadowOf(editor).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == UCropActivity::class.java.name }; request != null }
        val cropper = StartApp.open(request!!)
        // Tapping uCrop's crop item makes it write its result and finish.
        shadowOf(cropper).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop)
        waitFor("the crop to finish") { cropper.isFinishing }
        shadowOf(editor).receiveResult(request, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        // The path is relative to the working directory, where stubs/ lies; the photo's centre
        // pixel is the colour the background must reach.
        val served = BitmapFactory.decodeFile("stubs/content/unsplash/$photo.png").let { it.getPixel(it.width / 2, it.height / 2) }
        // Centres are compared within a tolerance rather than as whole bitmaps, since the
        // background is a cropped and scaled copy.
        waitFor("the photo as background") { editor.bgimg!!.drawable is BitmapDrawable && close(served, centre(editor.bgimg!!)) }
        assertEquals(3, editor.bgtype)
    }

    private fun centre(view: View): Int {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap.getPixel(view.width / 2, view.height / 2)
    }

    /**
     * True when red, green and blue each differ by at most 8, with alpha ignored: 0xC8A020 against
     * 0xCFA41A differs by 7, 4 and 6, so it passes.
     */
    private fun close(a: Int, b: Int) = listOf(Color::red, Color::green, Color::blue).all { Math.abs(it(a) - it(b)) <= 8 }

    @Test
    fun theFeedPagesOnScrollAndATappedPhotoIsCroppedIntoTheBackground() {
        val (editor, dialog) = picker()
        val grid = dialog.findViewById<RecyclerView>(R.id.recyclerUnsplash)
        waitFor("the first pages") { grid.adapter!!.itemCount >= 10 }
        assertEquals(listOf("Ava Stone", "Ben Hart", "Cleo Marsh"), names(grid, 3))
        val loaded = grid.adapter!!.itemCount
        // Scrolling far past the end makes the feed fetch its next page; the wait expects exactly
        // 10 more items.
        grid.scrollBy(0, 20000)
        waitFor("the next page") { grid.adapter!!.itemCount == loaded + 10 }
        // Back to the top so that item 1 is laid out and can be tapped.
        grid.scrollToPosition(0)
        tap(item(grid, 1).findViewById(R.id.image_item))
        cropInto(editor, "gold-confetti")
    }

    @Test
    fun aSearchListsItsResultsAndATappedResultBecomesTheBackground() {
        val (editor, dialog) = picker()
        search(dialog, "party")
        val results = dialog.findViewById<RecyclerView>(R.id.recyclerSearchUnsplash)
        waitFor("the results") { results.isShown }
        assertEquals(listOf("Ava Stone", "Ben Hart"), names(results, results.adapter!!.itemCount))
        // While the results show, the feed list is hidden.
        assertTrue(!dialog.findViewById<View>(R.id.recyclerUnsplash).isShown)
        tap(item(results, 0).findViewById(R.id.image_item))
        cropInto(editor, "red-balloons")
    }

    @Test
    fun withoutANetworkASearchOnlySaysSo() {
        val (editor, dialog) = picker()
        // Without an active network, the search is expected only to show the internet toast.
        shadowOf(editor.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        search(dialog, "party")
        assertEquals(editor.getString(R.string.internet_connectivity), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.findViewById<View>(R.id.recyclerUnsplash).isShown)
        // The feed stays shown and the results list stays empty.
        assertEquals(0, dialog.findViewById<RecyclerView>(R.id.recyclerSearchUnsplash).adapter!!.itemCount)
    }
}
