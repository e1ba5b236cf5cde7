/*
 * Robolectric tests of the drafts page under My Work. A design kept on leaving the editor reopens
 * unchanged, and an undone font change is not kept. A draft whose picture file is gone reopens
 * with its other pictures. Duplicating and deleting change the list and the files on disk.
 * design() turns the canvas into strings, so one assertEquals can compare two editors. The tests
 * chain decorate, leaveWithDraft, myWork and onItem in that order. Each dialog is read as the
 * latest one ShadowDialog recorded, right after the tap that opens it.
 */
package com.ca.invitation.draft

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import com.ca.invitation.CustomDialog.EffectsBottomSheetDialog
import com.ca.invitation.NeonFonts.CustomNeonView
import com.ca.invitation.R
import com.ca.invitation.draft.adapter.DraftAdapterLoader
import com.ca.invitation.editingwindow.adapter.BgOverlayAdapter
import com.ca.invitation.Screens
import com.ca.invitation.Screens.galleryOnDevice
import com.ca.invitation.Screens.item
import com.ca.invitation.Screens.pick
import com.ca.invitation.Screens.started
import com.ca.invitation.Screens.tap
import com.ca.invitation.Screens.touch
import com.ca.invitation.Screens.views
import com.ca.invitation.Screens.waitFor
import com.ca.invitation.StartApp
import com.ca.invitation.editingwindow.EditingActivity
import com.ca.invitation.templates.ClipArtTemplate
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

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MyWorkTest {

    /** A user's pause between two taps (the editor drops taps that come too fast after another). */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** What the canvas shows: its texts (font, size, colour, place), stickers (picture, place, size), neon texts and background. */
    private fun design(editor: EditingActivity): List<String> = views(editor.editingContainer).mapNotNull {
        // Gives one string for each EditText, ClipArtTemplate or CustomNeonView; other views map
        // to null and mapNotNull drops them. The font loses its .ttf suffix, the colour is written
        // in hex and positions are cut to whole numbers. The background string comes last and
        // lists the gradient's colours, or null when the background is not a GradientDrawable.
        when (it) {
            is EditText -> "text '${it.text}' ${it.getTag(R.id.fontName).toString().removeSuffix(".ttf")} ${it.textSize} ${Integer.toHexString(it.currentTextColor)} ${it.x.toInt()},${it.y.toInt()}"
            is ClipArtTemplate -> "sticker ${File(it.imagePath).name} ${it.x.toInt()},${it.y.toInt()} ${it.width}x${it.height}"
            is CustomNeonView -> "neon '${it.getText()}' ${it.x.toInt()},${it.y.toInt()}"
            else -> null
        }
    } + "background ${editor.bgtype} ${(editor.bindingEditingActivity.backgroundImg.background as? GradientDrawable)?.colors?.map { Integer.toHexString(it) }}"

    /** A gradient background, an overlay and a neon text in a downloaded style on the template, through the bottom bar. */
    private fun decorate(editor: EditingActivity) {
        // Opens the background panel, picks the fourth bottom control, then the fourth gradient
        // colour.
        tap(editor.findViewById(R.id.backgroundLayout))
        val panel = editor.bindingEditingActivity.newbackgroundControlsView.rootLayout
        tap(item(panel.bottomControlsBg, 3))
        tap(item(panel.gradientcolorRecycler, 3))
        tap(editor.findViewById(R.id.effectLayout))
        val sheet = ShadowDialog.getLatestDialog() as EffectsBottomSheetDialog
        var overlays: RecyclerView? = null
        // The overlays list is looked up inside the wait, because the sheet fills it in later;
        // only a shown list whose adapter is BgOverlayAdapter counts.
        waitFor("the overlays") {
            overlays = views(sheet.window!!.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.adapter is BgOverlayAdapter && it.isShown }
            overlays != null
        }
        tap(item(overlays!!, 1).findViewById(R.id.image))
        // The overlay counts as applied once its drawable is a loaded bitmap.
        waitFor("the overlay") { editor.bindingEditingActivity.ivOverlay.drawable is BitmapDrawable }
        sheet.dismiss()
        pause()
        tap(editor.bindingEditingActivity.bottomControlsView.rootLayout.neonLayout)
        // A neon text "Glow" is entered, and there is a pause before Done so the tap is not
        // dropped.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.addTextBottomDialogTextInput).setText("Glow")
        pause()
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.addTextBottomDialogDone))
        // The style item is looked up again on each call, since the list can rebind its views; the
        // test waits for the thumbnail and then for a neon view tagged "lowest".
        val style = { item(editor.bindingEditingActivity.neonControlsView.rootLayout.stylesNeon, 1).findViewById<ImageView>(R.id.layer_ts) }
        waitFor("the neon styles") { style().drawable != null }
        tap(style())
        waitFor("the style's font") { views(editor.editingContainer).any { it is CustomNeonView && it.getTag(R.id.typoType) == "lowest" } }
        pause()
        tap(editor.bindingEditingActivity.doneEditingTick)
    }

    /** Leaves the editor by its back button, keeping the design as a draft. */
    private fun leaveWithDraft(editor: EditingActivity) {
        pause()
        // The back button opens a dialog whose btn_savedrafts keeps the draft; the editor is then
        // awaited until it is finishing.
        tap(editor.bindingEditingActivity.backButtonTopBar)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_savedrafts))
        waitFor("the editor to close") { editor.isFinishing }
    }

    /** The home screen's My Work, its drafts page. */
    private fun myWork(): RecyclerView {
        // Builds a fresh home on each call, opens My Work and waits until the re_darft list is
        // shown.
        val home = Screens.home()
        tap(home.findViewById(R.id.btnMywork))
        var list: RecyclerView? = null
        waitFor("the drafts list") {
            list = views(home.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.re_darft && it.isShown }
            list != null
        }
        return list!!
    }

    /** Taps a draft and the sheet's action [action]. */
    private fun onItem(list: RecyclerView, position: Int, action: Int) {
        // Tapping the draft's picture opens a sheet; action is the id of the button tapped in it.
        tap(item(list, position).findViewById(R.id.imag_view_draft))
        tap(ShadowDialog.getLatestDialog().findViewById(action))
    }

    /** Deletes the list's first draft through its sheet, confirmed. */
    private fun deleteFirst(list: RecyclerView) {
        onItem(list, 0, R.id.delete_item)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun aDraftKeptOnLeavingTheEditorReopensFromMyWorkAsTheSameDesignAndIsKeptInPlace() {
        val editor = Screens.templateEditor()
        decorate(editor)
        val before = design(editor)
        leaveWithDraft(editor)
        val list = myWork()
        // The count is taken before the reopened draft is kept again, for the check at the end.
        val drafts = list.adapter!!.itemCount
        onItem(list, 0, R.id.edit_item)
        val draft = StartApp.open(started(EditingActivity::class.java)) as EditingActivity
        assertEquals(before, design(draft))
        // design() leaves out the overlay, so it is checked on its own.
        assertTrue(draft.bindingEditingActivity.ivOverlay.drawable is BitmapDrawable)
        // kept again, the opened draft replaces its own entry
        leaveWithDraft(draft)
        assertEquals(drafts, myWork().adapter!!.itemCount)
    }

    @Test
    fun aFontChangeUndoneBeforeTheDraftIsKeptReopensInTheFirstFont() {
        val editor = Screens.templateEditor()
        val before = design(editor)
        val text = views(editor.editingContainer).filterIsInstance<EditText>().first()
        pause()
        // Touching the text selects it and shows its controls; the second bottom control opens the
        // fonts.
        touch(text)
        val controls = editor.bindingEditingActivity.textControlsView.rootLayout
        tap(item(controls.bottomControlsText, 1))
        waitFor("the fonts") { controls.font.isShown }
        pause()
        // The font is found by its index in the editor's font list, and its tap is confirmed
        // through the text's fontName tag.
        tap(item(controls.fontsRecycler, editor.bindingEditingActivity.textControlsView.fontList.indexOf("DejaVuSansMono.ttf")))
        waitFor("the font") { text.getTag(R.id.fontName) == "DejaVuSansMono.ttf" }
        pause()
        tap(editor.bindingEditingActivity.doneEditingTick)
        pause()
        // Undo comes after the tick and before the draft is kept, so the reopened design must
        // equal the one from before the font change.
        tap(editor.bindingEditingActivity.undoButton)
        leaveWithDraft(editor)
        onItem(myWork(), 0, R.id.edit_item)
        assertEquals(before, design(StartApp.open(started(EditingActivity::class.java)) as EditingActivity))
    }

    @Test
    fun aDraftWhosePictureFileIsGoneReopensWithItsOtherPictures() {
        val editor = Screens.scratchEditor()
        galleryOnDevice()
        // Imports two gallery pictures as stickers, one per colour, through the logo layout's
        // import button, with pick choosing the picture by colour.
        for (color in listOf(Color.RED, Color.BLUE)) {
            pause()
            tap(editor.bindingEditingActivity.bottomControlsView.rootLayout.logoLayout)
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.stickerBottomSheetImportButton))
            pick(editor, color)
            tap(editor.bindingEditingActivity.doneEditingTick)
        }
        val pictures = views(editor.editingContainer).filterIsInstance<ClipArtTemplate>().map { File(it.imagePath) }
        assertEquals(2, pictures.size)
        leaveWithDraft(editor)
        // Only the first sticker's file is removed after the draft is kept, so only the second's
        // name may come back.
        pictures[0].delete()
        onItem(myWork(), 0, R.id.edit_item)
        val draft = StartApp.open(started(EditingActivity::class.java)) as EditingActivity
        assertEquals(listOf(pictures[1].name), views(draft.editingContainer).filterIsInstance<ClipArtTemplate>().map { File(it.imagePath).name })
    }

    @Test
    fun duplicatingAndDeletingADraftChangeTheMyWorkList() {
        leaveWithDraft(Screens.templateEditor())
        val list = myWork()
        val drafts = list.adapter!!.itemCount
        onItem(list, 0, R.id.duplicate_item)
        waitFor("the copy") { list.adapter!!.itemCount == drafts + 1 }
        // The copy is read from the first of the adapter's paths.
        val copy = (list.adapter as DraftAdapterLoader).paths[0]
        pause()
        // Deleting the first draft removes the copy, which is awaited through the count returning
        // to its earlier value.
        deleteFirst(list)
        waitFor("the copy gone") { list.adapter!!.itemCount == drafts }
        assertFalse(File(copy).exists())
        // The draft's data file is the thumbnail path with "Thumbs" replaced by "File" and ".png"
        // by ".txt", and it must also be gone.
        assertFalse(File(copy.replace("Thumbs", "File").replace(".png", ".txt")).exists())
        // with its last draft deleted, the page shows its empty state
        repeat(drafts) {
            // Pauses between deletes, since quick taps can be dropped.
            pause()
            deleteFirst(list)
        }
        // The empty state is a view in the list's parent, shown in place of the list.
        waitFor("the empty state") { (list.parent as View).findViewById<View>(R.id.textView8).isShown }
        assertFalse(list.isShown)
    }
}
