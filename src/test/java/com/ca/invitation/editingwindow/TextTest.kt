/*
 * Robolectric tests that drive the editor's text feature through its views: adding and editing
 * texts through the text sheet, and each tab of the text controls, from font, size, colour and
 * dropper to spacing, 3D, rotation, align, shadow, opacity and style. Helpers tap the same
 * controls a user would, with one-second pauses between taps. The text controls' tabs sit in a
 * slider list, and choose scrolls it by tapping nearer items until the wanted one is bound. Undo
 * and redo are reached through the top bar, after leaving text editing with the done tick.
 */
package com.ca.invitation.editingwindow

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ca.invitation.R
import com.ca.invitation.Screens
import com.ca.invitation.Screens.item
import com.ca.invitation.Screens.tap
import com.ca.invitation.Screens.touch
import com.ca.invitation.Screens.views
import com.ca.invitation.Screens.waitFor
import com.ca.invitation.databinding.ViewTextControlsBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class TextTest {

    /**
     * Every EditText under the editing container; the canvas texts are the only EditTexts counted
     * here.
     */
    private fun texts(editor: EditingActivity) = views(editor.editingContainer).filterIsInstance<EditText>()

    /**
     * The binding of the text controls panel, looked up again on each call rather than kept.
     */
    private fun controls(editor: EditingActivity): ViewTextControlsBinding = editor.bindingEditingActivity.textControlsView.rootLayout

    /** Types [text] into the text sheet the editor shows and taps its done button. */
    private fun typeInDialog(text: String) {
        val sheet = ShadowDialog.getLatestDialog()
        // The sheet can be shown after posted work, so the test waits for it before typing.
        waitFor("the text sheet") { sheet.isShowing }
        sheet.findViewById<EditText>(R.id.addTextBottomDialogTextInput).setText(text)
        // Pauses before the done tap so it is not dropped as too quick after the previous tap.
        pause()
        tap(sheet.findViewById(R.id.addTextBottomDialogDone))
    }

    /** A user's pause between two taps (the editor drops taps that come too fast after another). */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Adds a text through the bottom bar's Text button and returns it once it is on the canvas. */
    private fun addText(editor: EditingActivity, text: String): EditText {
        val before = texts(editor)
        tap(editor.bindingEditingActivity.bottomControlsView.rootLayout.textLayout)
        typeInDialog(text)
        waitFor("the new text") { texts(editor).size == before.size + 1 }
        // Subtracting the earlier texts leaves just the new one; single() fails if none or several
        // were added.
        return (texts(editor) - before.toSet()).single()
    }

    /** A tap on a text of the canvas, as a finger down and up. */
    private fun select(text: EditText) {
        // The events carry the current uptime, so they look like a fresh tap to any timing checks
        // in the editor.
        val time = SystemClock.uptimeMillis()
        text.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        text.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        // The text's context is the editor activity, whose text controls must show once the text
        // is selected.
        waitFor("the text controls") { (text.context as EditingActivity).bindingEditingActivity.textControlsView.isShown }
    }

    /** Taps item [position] of a slider list; one out of sight is reached by tapping the items on the way, each centred in turn. */
    private fun choose(list: RecyclerView, position: Int) {
        // The list has no children until its first layout, so there is nothing to tap until then.
        waitFor("the list") { list.childCount > 0 }
        while (list.findViewHolderForAdapterPosition(position) == null) {
            // Taps the bound item nearest the target, so each pass brings the target closer: with
            // items 0 to 4 bound and 9 wanted, item 4 is tapped first.
            tap(item(list, (0 until list.adapter!!.itemCount).filter { list.findViewHolderForAdapterPosition(it) != null }
                .minBy { Math.abs(it - position) }))
            pause()
        }
        // Once the target's view holder is bound, the target itself is tapped.
        tap(item(list, position))
    }

    /** Taps tab [position] of the text controls' bottom slider and waits for its panel. */
    private fun tab(editor: EditingActivity, position: Int, panel: View) {
        choose(controls(editor).bottomControlsText, position)
        // Taps only change the tab; the panel for that tab shows later.
        waitFor("panel $position") { panel.isShown }
    }

    /** The first text of the opened Birthday template, selected. */
    private fun templateText(editor: EditingActivity) = texts(editor).first().also { pause(); select(it) }

    /** A drag of a slider list: moves it by [dx] pixels and lets it settle. */
    private fun drag(list: RecyclerView, dx: Int) {
        list.scrollBy(dx, 0)
        // Idles half a second, long enough for the list to settle after the scroll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** Taps the top bar's undo or redo button, leaving text editing (the done tick) first as it hides them. */
    private fun topBar(editor: EditingActivity, button: View) {
        // The done tick is tapped only when the button is hidden.
        if (!button.isShown) tap(editor.bindingEditingActivity.doneEditingTick)
        waitFor("the undo and redo buttons") { button.isShown }
        // Pauses so the tap on the button is not dropped as too quick after the last one.
        pause()
        tap(button)
    }

    private fun undo(editor: EditingActivity) = topBar(editor, editor.bindingEditingActivity.undoButton)

    private fun redo(editor: EditingActivity) = topBar(editor, editor.bindingEditingActivity.redoButton)

    @Test
    fun theTextButtonAddsTheTypedTextInTheBundledFontAndUndoTakesItAway() {
        val editor = Screens.scratchEditor()
        val text = addText(editor, "Party time")
        assertEquals("Party time", text.text.toString())
        // The font name is kept in a view tag, and new texts start with Avenir-Book.
        assertEquals("Avenir-Book.ttf", text.getTag(R.id.fontName))
        val avenir = Paint().apply { typeface = Typeface.createFromAsset(editor.assets, "fonts/Avenir-Book.ttf"); textSize = text.textSize }
        // Measuring the same words with the bundled Avenir asset at the same size must give the
        // same width, which shows that the typeface was actually applied and not just tagged.
        assertEquals(avenir.measureText("Party time"), text.paint.measureText("Party time"), 0.01f)
        // New texts start black.
        assertEquals(Color.BLACK, text.currentTextColor)
        assertTrue(controls(editor).root.isShown)
        undo(editor)
        // Undo removes the text view from the canvas, and redo puts the same instance back.
        assertTrue(text !in texts(editor))
        redo(editor)
        assertTrue(text in texts(editor))
    }

    @Test
    fun editOnATemplateTextChangesItsContentAndUndoBringsItBack() {
        val editor = Screens.templateEditor()
        val text = templateText(editor)
        pause()
        tap(controls(editor).editText)
        // The sheet opens filled with the text's current content.
        assertEquals("Happy Birthday Anna", ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.addTextBottomDialogTextInput).text.toString())
        typeInDialog("Happy Birthday Ben")
        assertEquals("Happy Birthday Ben", text.text.toString())
        undo(editor)
        assertEquals("Happy Birthday Anna", text.text.toString())
    }

    @Test
    fun aTemplateTextTakesAtMost150Letters() {
        val editor = Screens.templateEditor()
        val text = templateText(editor)
        pause()
        tap(controls(editor).editText)
        typeInDialog("a".repeat(200))
        // A 200-letter input is cut to its first 150 letters.
        assertEquals("a".repeat(150), text.text.toString())
    }

    @Test
    fun aDownloadedFontFromTheFontTabIsAppliedToTheTemplateText() {
        val editor = Screens.templateEditor()
        val text = templateText(editor)
        tab(editor, 1, controls(editor).font)
        // The tab's font list gives the position of the font to tap.
        val position = editor.bindingEditingActivity.textControlsView.fontList.indexOf("DejaVuSansMono.ttf")
        assertTrue(position >= 0)
        pause()
        tap(item(controls(editor).fontsRecycler, position))
        // The font arrives after a download, so the test waits for the tag to change.
        waitFor("the font") { text.getTag(R.id.fontName) == "DejaVuSansMono.ttf" }
        // a monospaced face: narrow and wide letters take the same room
        assertEquals(text.paint.measureText("iiii"), text.paint.measureText("WWWW"), 0.01f)
    }

    @Test
    fun aLanguageWhoseFontsTheServerDoesNotHoldEndsTheDownloadProgress() {
        val editor = Screens.templateEditor()
        templateText(editor)
        tab(editor, 1, controls(editor).font)
        // Item 1 of the language list is a language whose fonts the stub server does not hold.
        tap(item(controls(editor).localizeRecycler, 1))
        // The yes/no question is a framework AlertDialog, and it shows only after the tap has been
        // handled.
        waitFor("the download question") { (ShadowDialog.getLatestDialog() as? android.app.AlertDialog)?.isShowing == true }
        val question = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        tap(question.getButton(DialogInterface.BUTTON_POSITIVE))
        val progress = ShadowDialog.getLatestDialog()
        // Confirming opens a separate progress dialog, which must close by itself when the
        // download fails.
        assertTrue(progress !== question)
        waitFor("the progress to end") { !progress.isShowing }
    }

    @Test
    fun theSizeRulerSetsTheTextSizeItShows() {
        val editor = Screens.scratchEditor()
        val text = addText(editor, "Size")
        tab(editor, 2, controls(editor).size)
        val ruler = controls(editor).textRulerView.rootLayout
        drag(ruler.rulerViewRecyclerView, 600)
        val shown = ruler.sizePercentage.text.toString().removeSuffix("%").toFloat()
        // The percentage label's number equals the text size in pixels.
        assertEquals(shown, text.textSize, 0.01f)
        // Dragging right by 600 pixels raises the size above 10.
        assertTrue(shown > 10)
    }

    @Test
    fun theColourTabColoursTheSelectedTextAndUndoRedoRestoreIt() {
        val editor = Screens.scratchEditor()
        val text = addText(editor, "Colours")
        tab(editor, 3, controls(editor).color)
        tap(item(controls(editor).colorsRecycler, 5))
        // Colour item 5 is #5c5b5b.
        assertEquals(Color.parseColor("#5c5b5b"), text.currentTextColor)
        undo(editor)
        // Undo returns the text to its default black.
        assertEquals(Color.BLACK, text.currentTextColor)
        redo(editor)
        assertEquals(Color.parseColor("#5c5b5b"), text.currentTextColor)
    }

    @Test
    fun theColourDropperGivesTheTextAColourPickedFromTheCanvas() {
        val editor = Screens.scratchEditor()
        val text = addText(editor, "Dropper")
        tab(editor, 3, controls(editor).color)
        // Colour item 2 opens the dropper instead of setting a colour.
        tap(item(controls(editor).colorsRecycler, 2))
        val dropper = controls(editor).customDroperViewText
        assertTrue(dropper.isShown)
        // Touches the picker at 20% of its width and 30% of its height; the expected colour is
        // what the scratch canvas shows at that point.
        touch(dropper.findViewById(R.id.customColorPickerView), 0.2f, 0.3f)
        assertEquals(Color.rgb(250, 230, 120), text.currentTextColor)
    }

    @Test
    fun theSpacingSliderSpacesTheLetters() {
        val editor = Screens.scratchEditor()
        val text = addText(editor, "Spacing")
        tab(editor, 9, controls(editor).spacing)
        touch(controls(editor).seekbarSpacingText, 1f)
        // The slider at its far end gives a letter spacing of 0.2.
        assertEquals(0.2f, text.letterSpacing, 0.001f)
    }

    @Test
    fun theThreeDSlidersTurnTheTextAboutItsAxes() {
        val editor = Screens.templateEditor()
        val text = templateText(editor)
        tab(editor, 10, controls(editor).threeD)
        // The horizontal slider at its far end turns the text about Y by +360°, and the vertical
        // slider at its start turns it about X by −360°.
        touch(controls(editor).seekbarRotationText, 1f)
        touch(controls(editor).seekbarRotationTextVertical, 0f)
        assertEquals(360f, text.rotationY, 0.01f)
        assertEquals(-360f, text.rotationX, 0.01f)
    }

    @Test
    fun theRotationRulerTurnsTheTextByTheDegreesItShows() {
        val editor = Screens.scratchEditor()
        val text = addText(editor, "Rotation")
        tab(editor, 8, controls(editor).rotationLayout)
        val ruler = controls(editor).textCircularRulerView.rootLayout
        drag(ruler.circleRv, 400)
        val shown = ruler.sizeDegree.text.toString().removeSuffix("°").toFloat()
        // The degree label and the text's rotation must agree.
        assertEquals(shown, text.rotation, 0.01f)
        assertNotEquals(0f, shown)
    }

    @Test
    fun theAlignButtonsAlignTheText() {
        val editor = Screens.scratchEditor()
        val text = addText(editor, "Left\nand right")
        tab(editor, 4, controls(editor).align)
        tap(controls(editor).leftAlignBtn)
        // The mask keeps only the horizontal bits, because the gravity also holds vertical ones.
        assertEquals(Gravity.LEFT, text.gravity and Gravity.HORIZONTAL_GRAVITY_MASK)
        tap(controls(editor).rightAlignBtn)
        assertEquals(Gravity.RIGHT, text.gravity and Gravity.HORIZONTAL_GRAVITY_MASK)
    }

    @Test
    fun theShadowTabSetsOffsetsColourAndOpacityAndOffRemovesTheShadow() {
        val editor = Screens.templateEditor()
        val text = templateText(editor)
        tab(editor, 6, controls(editor).shadow)
        val shadowTabs = controls(editor).recyclerViewShadow
        choose(shadowTabs, 1)
        waitFor("the shadow offsets") { controls(editor).ShadowAngle.isShown }
        controls(editor).seekbarXShadowText.progress = 10
        controls(editor).seekbarYShadowText.progress = 12
        // The offset sliders' progress becomes the shadow offset unchanged: 10 gives dx 10 and 12
        // gives dy 12.
        assertEquals(10f, text.shadowDx)
        assertEquals(12f, text.shadowDy)
        choose(shadowTabs, 3)
        waitFor("the shadow colours") { controls(editor).ShadowColor.isShown }
        tap(item(controls(editor).recyclerColorShadow, 5))
        assertEquals(Color.parseColor("#5c5b5b"), text.shadowColor)
        choose(shadowTabs, 4)
        waitFor("the shadow opacity") { controls(editor).ShadowOpacity.isShown }
        controls(editor).seekBarShadowOpacityText.progress = 60
        // Opacity progress 60 gives the shadow colour an alpha of 80.
        assertEquals(80, Color.alpha(text.shadowColor))
        choose(shadowTabs, 0)
        waitFor("shadow off") { controls(editor).ShadowOff.isShown }
        // Turning the shadow off resets the offset sliders and leaves no shadow radius.
        assertEquals(0, controls(editor).seekbarYShadowText.progress)
        assertEquals(0f, text.shadowRadius)
    }

    @Test
    fun theOpacitySliderFadesTheText() {
        val editor = Screens.scratchEditor()
        val text = addText(editor, "Opacity")
        tab(editor, 7, controls(editor).opacity)
        controls(editor).seekbarOpacityText.progress = 40
        // Progress 40 gives an alpha of 0.4 and the label "40%".
        assertEquals(0.4f, text.alpha, 0.001f)
        assertEquals("40%", controls(editor).opacityPerc.text.toString())
    }

    @Test
    fun underlineTurnsOnAndOffAndKeepsTheTextSmooth() {
        val editor = Screens.scratchEditor()
        val text = addText(editor, "Underline")
        tab(editor, 5, controls(editor).style)
        tap(controls(editor).underline)
        assertTrue(text.paintFlags and Paint.UNDERLINE_TEXT_FLAG != 0)
        // Underlining must keep the anti-alias flag.
        assertTrue(text.paintFlags and Paint.ANTI_ALIAS_FLAG != 0)
        tap(controls(editor).underline)
        // A second tap clears only the underline flag.
        assertEquals(0, text.paintFlags and Paint.UNDERLINE_TEXT_FLAG)
        assertTrue(text.paintFlags and Paint.ANTI_ALIAS_FLAG != 0)
    }
}
