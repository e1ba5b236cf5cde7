/*
 * One Robolectric test walks a neon text through its panel. It adds the text through the text
 * sheet, applies a free style and tries a locked one, then changes size, colour, opacity and
 * rotation. It then flips, duplicates, renames and deletes the text. neons walks the whole view
 * tree under editingContainer, so results follow tree order. pause moves the main looper on by one
 * second, so delayed work such as downloads and scroll handlers finishes.
 */
package com.ca.invitation.editingwindow

import android.content.DialogInterface
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.ca.invitation.NeonFonts.CustomNeonView
import com.ca.invitation.R
import com.ca.invitation.Screens
import com.ca.invitation.Screens.item
import com.ca.invitation.Screens.tap
import com.ca.invitation.Screens.views
import com.ca.invitation.Screens.waitFor
import com.ca.invitation.billing.SubscriptionScreenNew
import com.ca.invitation.common.Constants
import org.junit.Assert.assertEquals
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
class NeonTest {

    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Screens.views walks the container's view tree, so neon views nested inside other views are
     * found too.
     */
    private fun neons(editor: EditingActivity) = views(editor.editingContainer).filterIsInstance<CustomNeonView>()

    /** Types [text] into the open text sheet, taking a moment as a user does, and taps done. */
    private fun type(text: String) {
        // The latest dialog is the text sheet opened by the tap just before this call, whether it
        // came from the neon button or from the panel's edit button.
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.addTextBottomDialogTextInput).setText(text)
        pause()
        tap(sheet.findViewById(R.id.addTextBottomDialogDone))
    }

    @Test
    fun neonTextIsAddedStyledAndEditedFromItsPanel() {
        val editor = Screens.scratchEditor()
        tap(editor.bindingEditingActivity.bottomControlsView.rootLayout.neonLayout)
        type("Glow")
        val neon = neons(editor).single()
        val panel = editor.bindingEditingActivity.neonControlsView.rootLayout
        assertEquals("Glow", neon.getText())
        assertTrue(panel.stylesNeon.isShown)

        // a free style downloads its font from the server; a locked one opens the paywall
        val thumbnail = { position: Int -> item(panel.stylesNeon, position).findViewById<ImageView>(R.id.layer_ts) }
        // Each style thumbnail is the layer_ts image of its row in stylesNeon. The test waits
        // until row 1 has a drawable, meaning the thumbnails have loaded.
        waitFor("the style thumbnails") { thumbnail(1).drawable != null }
        tap(thumbnail(1))
        // The typoType tag turns "lowest" once style 1's font has been applied. The font file must
        // then exist under the app's external INVITATIONMAKER folder.
        waitFor("the style's font") { neon.getTag(R.id.typoType) == "lowest" }
        assertTrue(File(editor.getExternalFilesDir("INVITATIONMAKER"), "NeonFonts/Fonts/DejaVuSerif-BoldItalic.ttf").exists())
        assertEquals(Color.parseColor("#FDF3FF"), neon.neonfont!!.currentTextColor)
        tap(thumbnail(3))
        // Style 3 is locked: tapping it starts SubscriptionScreenNew and leaves the applied
        // style's tag unchanged.
        assertEquals(SubscriptionScreenNew::class.java.name, shadowOf(editor).nextStartedActivity.component!!.className)
        assertEquals("lowest", neon.getTag(R.id.typoType))

        // Taps a tab of neonsRecycler, waits for the area it should show, and pauses so that area
        // is ready before the next step.
        val tab = { position: Int, shows: View -> tap(item(panel.neonsRecycler, position)); waitFor("the panel") { shows.isShown }; pause() }
        tab(2, panel.neonSizeArea) // size: the ruler dragged on
        // Scrolling the size ruler 300 px should raise the text size above 60. The percentage
        // label must match the size as an integer.
        panel.NeonSize.rootLayout.rulerViewRecyclerView.scrollBy(300, 0)
        pause()
        assertEquals("${neon.getTextSize_2().toInt()}%", panel.NeonSize.rootLayout.sizePercentage.text)
        assertTrue(neon.getTextSize_2() > 60f)
        tab(3, panel.itemColorText) // colour
        tap(item(panel.colorsRecyclerNeon, 5))
        assertEquals(Color.parseColor(Constants.colorArray[5]), neon.neonfont!!.currentTextColor)
        tab(4, panel.opacityAreaNeon) // opacity
        // Opacity progress 40 must give the neon font an alpha of 0.4.
        panel.seekbarTextOpacityNeon.progress = 40
        assertEquals(0.4f, neon.neonfont!!.alpha, 0.001f)
        tab(5, panel.rotationArea) // rotation: the dial turned
        // Turning the rotation dial 200 px should rotate the view by more than one degree. The
        // degree label must match the whole-number rotation.
        panel.rotationCircleNeon.rootLayout.circleRv.scrollBy(200, 0)
        pause()
        assertEquals("${neon.rotation.toInt()}°", panel.rotationCircleNeon.rootLayout.sizeDegree.text)
        assertTrue(neon.rotation > 1f)

        tab(0, panel.nudgeNeon) // flips, copy, edit and delete
        tap(panel.flipNeon)
        tap(panel.flipVNeon)
        // The horizontal and vertical flips set rotationX and rotationY to 180.
        assertEquals(180f, neon.rotationX)
        assertEquals(180f, neon.rotationY)
        tap(panel.duplicateNeon)
        val copy = neons(editor).last()
        // The duplicate is placed 20 px to the right of the original. It then becomes the view the
        // panel acts on: edit renames it to "Shine", and delete, once confirmed, removes it and
        // leaves the original.
        assertEquals(neon.x + 20, copy.x)
        tap(panel.editTextNeon)
        type("Shine")
        assertEquals(listOf("Glow", "Shine"), neons(editor).map { it.getText() })
        tap(panel.deleteNeon)
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        assertEquals(listOf(neon), neons(editor))
    }
}
