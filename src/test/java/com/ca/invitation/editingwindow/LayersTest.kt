/*
 * Robolectric tests of the layers panel and the canvas behind it: listing, selecting, restacking,
 * hiding and locking layers, undo and redo, reset, and dragging after a pinch. The canvas is the
 * editor's editingContainer children, bottom first. label turns each layer into its text or class
 * name, so orders can be compared as plain lists. pause and idle move the main looper's clock on
 * by one second or 100 ms, so delayed handlers run. Most gestures pause first. add, openLayers,
 * topBar and drag wrap the user's taps and touches. event builds multi-pointer MotionEvents.
 */
package com.ca.invitation.editingwindow

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ca.invitation.NeonFonts.CustomNeonView
import com.ca.invitation.R
import com.ca.invitation.Screens
import com.ca.invitation.Screens.item
import com.ca.invitation.Screens.tap
import com.ca.invitation.Screens.waitFor
import com.ca.invitation.common.Constants
import com.ca.invitation.editingactivity.LayersAdapter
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LayersTest {

    /**
     * idleFor moves the main looper's clock on and runs every message due in that time, including
     * delayed posts.
     */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** The canvas's layers, bottom first. */
    private fun canvas(editor: EditingActivity) = (0 until editor.editingContainer.childCount).map { editor.editingContainer.getChildAt(it) }

    /**
     * EditText layers count as TextViews and are named by their text. Any other layer is named by
     * its class, so two non-text layers of the same class get the same label.
     */
    private fun label(view: View) = if (view is TextView) view.text.toString() else view.javaClass.simpleName

    /**
     * Draws [view] into a bitmap and returns its centre pixel.
     */
    private fun centre(view: View) = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        .also { view.draw(Canvas(it)) }.getPixel(view.width / 2, view.height / 2)

    private fun texts(editor: EditingActivity) = canvas(editor).filterIsInstance<EditText>()

    /** Adds a text (or a neon text) through the bottom bar and its text sheet. */
    private fun add(editor: EditingActivity, text: String, neon: Boolean = false): View {
        val before = canvas(editor)
        val bar = editor.bindingEditingActivity.bottomControlsView.rootLayout
        pause()
        tap(if (neon) bar.neonLayout else bar.textLayout)
        val sheet = ShadowDialog.getLatestDialog()
        waitFor("the text sheet") { sheet.isShowing }
        sheet.findViewById<EditText>(R.id.addTextBottomDialogTextInput).setText(text)
        pause()
        tap(sheet.findViewById(R.id.addTextBottomDialogDone))
        // The layer count must grow by exactly one. single() then fails if the difference holds
        // any other number of views.
        waitFor("the new layer") { canvas(editor).size == before.size + 1 }
        pause()
        return (canvas(editor) - before.toSet()).single()
    }

    /** The top bar's layers button (its first-time reminder closed): the panel's list. */
    private fun openLayers(editor: EditingActivity): RecyclerView {
        pause()
        tap(editor.bindingEditingActivity.btnLayers)
        // The reminder dialog may or may not appear. lastOrNull finds the showing one that has a
        // cancelBtnReminder and closes it, and does nothing when there is none.
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.cancelBtnReminder) != null }
            ?.let { tap(it.findViewById(R.id.cancelBtnReminder)) }
        assertTrue(editor.bindingEditingActivity.layersRecyclerView.isShown)
        return editor.bindingEditingActivity.Layersrecycler
    }

    /**
     * Rows are reached through their view holders so the eye, lock, image and text views can be
     * read directly.
     */
    private fun row(list: RecyclerView, position: Int) = list.getChildViewHolder(item(list, position)) as LayersAdapter.MyViewHolder

    /** A top-bar button (undo, redo, reset), enabled, once the editing tick that hides them is done with. */
    private fun topBar(editor: EditingActivity, button: View) {
        // The asserts check the button is shown and enabled before the tap, so a disabled button
        // fails the test at this point instead of the tap being ignored.
        if (!button.isShown) tap(editor.bindingEditingActivity.doneEditingTick)
        pause()
        assertTrue(button.isShown && button.isEnabled)
        tap(button)
    }

    /** The top bar's reset button, confirmed in its dialog. */
    private fun reset(editor: EditingActivity) {
        topBar(editor, editor.bindingEditingActivity.resetButtonTopBar)
        // The positive button of the confirmation dialog carries out the reset.
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
    }

    private fun undo(editor: EditingActivity) = topBar(editor, editor.bindingEditingActivity.undoButton)

    private fun redo(editor: EditingActivity) = topBar(editor, editor.bindingEditingActivity.redoButton)

    /**
     * Builds a MotionEvent with one finger per x value, pointer ids 0 to n-1, all at y = 20.
     * [action] is passed through unchanged, so a caller must already encode the pointer index in
     * it.
     */
    private fun event(time: Long, action: Int, vararg xs: Float): MotionEvent {
        val ids = xs.indices.map { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = xs.map { MotionEvent.PointerCoords().apply { x = it; y = 20f } }
        return MotionEvent.obtain(time, time, action, xs.size, ids.toTypedArray(), coords.toTypedArray(), 0, 0, 1f, 1f, 0, 0, 0, 0)
    }

    /** A finger put on [view], moved [dx] to the right and lifted. */
    private fun drag(view: View, dx: Float) {
        // Down at x = 10, a move to 10 + dx after 50 ms, and up at 100 ms, with idling between
        // steps so posted handlers run. For dx = 120 the view should end 120 px to the right
        // unless something blocks it.
        pause()
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(event(time, MotionEvent.ACTION_DOWN, 10f))
        view.dispatchTouchEvent(event(time + 50, MotionEvent.ACTION_MOVE, 10f + dx))
        idle()
        view.dispatchTouchEvent(event(time + 100, MotionEvent.ACTION_UP, 10f + dx))
        idle()
    }

    @Test
    fun theLayersPanelListsTheTemplatesLayersAndARowSelectsItsView() {
        val editor = Screens.templateEditor()
        // The template's canvas has three layers: a ClipArtTemplate at the bottom and two texts
        // above it.
        val (shape, invitation, date) = canvas(editor)
        assertTrue(shape is ClipArtTemplate)
        val list = openLayers(editor)
        assertEquals(3, list.adapter!!.itemCount)
        val thumbnail = row(list, 0)
        // Row 0 is the clip art, shown as a non-empty thumbnail with no text. Rows 1 and 2 show
        // their layer's text with the eye on and the lock off.
        assertTrue(thumbnail.img.isShown && (thumbnail.img.drawable as BitmapDrawable).bitmap.width > 0)
        assertFalse(thumbnail.txt.isShown)
        assertEquals(listOf(label(invitation), label(date)), (1..2).map { row(list, it).txt.text.toString() })
        assertTrue((1..2).all { row(list, it).txt.isShown && row(list, it).item_eye.isSelected && !row(list, it).item_lock.isSelected })
        tap(row(list, 2).itemView)
        // Tapping row 2 selects the date text. Only the selected view has a GradientDrawable
        // background.
        assertTrue(date.background is GradientDrawable)
        assertFalse(invitation.background is GradientDrawable)
    }

    @Test
    fun draggingARowRestacksTheCanvasAndUndoRedoFollow() {
        val editor = Screens.templateEditor()
        val before = canvas(editor)
        val list = openLayers(editor)
        val adapter = list.adapter as LayersAdapter
        // what the list's drag does: the row is carried from the bottom of the stack to the top and let go
        adapter.onRowMoved(0, 2)
        adapter.onRowClear(row(list, 2))
        idle()
        // Moving row 0 to position 2 carries the bottom layer to the top, so the order becomes 1,
        // 2, 0.
        val after = listOf(before[1], before[2], before[0])
        assertEquals(after.map(::label), canvas(editor).map(::label))
        // The undo and redo buttons are selected when there is a step to undo or redo. After the
        // undo, redo becomes available and undo does not.
        assertTrue(editor.bindingEditingActivity.undoButton.isSelected)
        undo(editor)
        assertEquals(before.map(::label), canvas(editor).map(::label))
        assertFalse(editor.bindingEditingActivity.undoButton.isSelected)
        assertTrue(editor.bindingEditingActivity.redoButton.isSelected)
        redo(editor)
        assertEquals(after.map(::label), canvas(editor).map(::label))
        assertFalse(editor.bindingEditingActivity.redoButton.isSelected)
    }

    @Test
    fun theEyeHidesAndShowsItsLayerOnAScratchDesign() {
        val editor = Screens.scratchEditor()
        // The scratch design starts empty, so the added text becomes row 0 and the neon text row
        // 1. The neon row shows an image thumbnail instead of text.
        val text = add(editor, "Hello")
        val neon = add(editor, "Glow", neon = true)
        assertTrue(neon is CustomNeonView)
        val list = openLayers(editor)
        assertEquals("Hello", row(list, 0).txt.text.toString())
        assertTrue(row(list, 1).img.drawable is BitmapDrawable && !row(list, 1).txt.isShown)
        tap(row(list, 0).item_eye)
        // The eye sets its own layer to INVISIBLE and leaves the other layer visible. Undo and
        // redo then switch that visibility back and forth.
        assertEquals(View.INVISIBLE, text.visibility)
        assertEquals(View.VISIBLE, neon.visibility)
        undo(editor)
        assertEquals(View.VISIBLE, text.visibility)
        redo(editor)
        assertEquals(View.INVISIBLE, text.visibility)
        // The panel is opened again so the row reflects the state after the redo: eye off for the
        // hidden text.
        assertFalse(row(openLayers(editor), 0).item_eye.isSelected)
    }

    @Test
    fun aLockedLayerStaysPutUnderADragUntilUnlocked() {
        val editor = Screens.templateEditor()
        val text = texts(editor).first()
        // Row 1 is the first text of the template. Its lock tags the view with isLock "1", and a
        // drag then leaves its x unchanged.
        tap(row(openLayers(editor), 1).item_lock)
        assertEquals("1", text.getTag(R.id.isLock))
        val x = text.x
        drag(text, 120f)
        assertEquals(x, text.x)
        assertTrue(row(openLayers(editor), 1).item_lock.isSelected)
        undo(editor) // the lock is undone
        drag(text, 120f)
        assertEquals(x + 120f, text.x)
    }

    @Test
    fun undoAndRedoStepThroughAMoveAndABackgroundColour() {
        // Two steps, a move and then a background colour, are undone newest first and redone
        // oldest first.
        val editor = Screens.scratchEditor()
        val text = add(editor, "Moving")
        val x = text.x
        drag(text, 150f)
        assertEquals(x + 150f, text.x)
        pause()
        tap(editor.findViewById(R.id.backgroundLayout))
        val panel = editor.bindingEditingActivity.newbackgroundControlsView.rootLayout
        tap(item(panel.bottomControlsBg, 2))
        waitFor("the colours") { panel.backgroundColor.isShown }
        tap(item(panel.bgColorRecycler, 5))
        val colour = Color.parseColor(Constants.colorArray[5])
        assertEquals(colour, centre(editor.bgimg!!))
        undo(editor)
        // Undoing the colour brings back the scratch design's starting picture. The test polls
        // until the centre pixel equals that picture's colour.
        waitFor("the picture the design was started on") { centre(editor.bgimg!!) == Color.rgb(250, 230, 120) }
        undo(editor)
        assertEquals(x, text.x)
        // After both undos, redo is available while the design is back at its starting state.
        assertTrue(editor.bindingEditingActivity.redoButton.isSelected)
        redo(editor)
        assertEquals(x + 150f, text.x)
        redo(editor)
        assertEquals(colour, centre(editor.bgimg!!))
        assertFalse(editor.bindingEditingActivity.redoButton.isSelected)
    }

    @Test
    fun resetPutsATemplateBackToItsDocument() {
        val editor = Screens.templateEditor()
        // Each layer is recorded with its label and x, so the reset must restore both the order
        // and the positions.
        val before = canvas(editor).map { label(it) to it.x }
        drag(texts(editor).first(), 100f)
        add(editor, "Extra")
        reset(editor)
        // The test waits for the labels to match the template again. It then pauses before
        // comparing positions, and after the reset there is nothing left to undo.
        waitFor("the template's layers") { canvas(editor).map(::label) == before.map { it.first } }
        pause()
        assertEquals(before, canvas(editor).map { label(it) to it.x })
        assertFalse(editor.bindingEditingActivity.undoButton.isSelected)
    }

    @Test
    fun resetClearsAScratchDesign() {
        val editor = Screens.scratchEditor()
        add(editor, "Gone")
        reset(editor)
        pause()
        // Reset removes every layer of a scratch design.
        assertEquals(0, editor.editingContainer.childCount)
        assertFalse(editor.bindingEditingActivity.undoButton.isSelected)
    }

    @Test
    fun afterAPinchTheFingerLeftOnATextStillDragsIt() {
        val editor = Screens.templateEditor()
        val text = texts(editor).first()
        pause()
        val time = SystemClock.uptimeMillis()
        // Finger 0 goes down at x = 100. Finger 1 joins at 400, with its index encoded through
        // ACTION_POINTER_INDEX_SHIFT, moves to 900 and is lifted. This plays a pinch on the text.
        text.dispatchTouchEvent(event(time, MotionEvent.ACTION_DOWN, 100f))
        text.dispatchTouchEvent(event(time + 10, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f, 400f))
        text.dispatchTouchEvent(event(time + 50, MotionEvent.ACTION_MOVE, 100f, 900f))
        text.dispatchTouchEvent(event(time + 90, MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f, 900f))
        // x is read after the pinch, so only the one-finger move from 100 to 180 counts. That move
        // must shift the text by 80.
        val x = text.x
        text.dispatchTouchEvent(event(time + 130, MotionEvent.ACTION_MOVE, 180f))
        idle()
        text.dispatchTouchEvent(event(time + 170, MotionEvent.ACTION_UP, 180f))
        assertEquals(x + 80f, text.x)
    }
}
