/*
 * Robolectric tests of AI image credits against a local server (Server and AiImageRoute). Without
 * credits, the AI button leads to AiCreditScreen, where buying a pack leaves the stored credit
 * count at zero and the screen open until its cross is tapped. With credits, ImageGenerateActivity
 * rejects an empty prompt, turns a prompt into the image the server serves for it at the cost of
 * one credit, and hands that image to the editor as a file. The count lives both on the server and
 * in the Constants.noOfCredit preference, and the second test sets both before it builds home.
 */
package com.ca.invitation.billing

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.ca.invitation.R
import com.ca.invitation.RSVP.Server
import com.ca.invitation.Screens
import com.ca.invitation.Screens.app
import com.ca.invitation.Screens.started
import com.ca.invitation.Screens.tap
import com.ca.invitation.Screens.waitFor
import com.ca.invitation.StartApp
import com.ca.invitation.common.Constants
import com.ca.invitation.editingwindow.EditingActivity
import com.ca.invitation.editingwindow.ImageGenerateActivity
import com.ca.invitation.templates.TemplatesMainActivity
import com.ca.invitation.utils.Util
import localserver.AiImageRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AiImagesTest {

    /** The Backgrounds tab's AI button, tapped by a signed-in user. */
    private fun aiButton(home: TemplatesMainActivity) {
        // The AI button is shown only once the tab has switched, so the test waits for it before
        // tapping.
        tap(home.findViewById(R.id.BackgroundsBtn))
        waitFor("the backgrounds tab") { home.findViewById<View>(R.id.generateaiBtn)?.isShown == true }
        tap(home.findViewById(R.id.generateaiBtn))
    }

    @Test
    fun withoutCreditsTheAiButtonOffersCreditPacksWhosePurchaseAnswersUnpaid() {
        // A newly made email gives an account with no credits left over from other tests.
        Server.signedIn(Server.newEmail())
        val home = Screens.home()
        aiButton(home)
        // With no credits the button starts the packs screen; its c3 text holds the count, a line
        // break, then the credit label.
        val packs = StartApp.open(started(AiCreditScreen::class.java))
        assertEquals("500\n" + app.getString(R.string.credit), packs.findViewById<TextView>(R.id.c3).text.toString())
        // the packs' prices, as the store describes them (stubs/com/android/vending/billing/catalogue.json)
        assertEquals(listOf("$1.99", "$4.99", "$9.99"), listOf(R.id.priceBasic, R.id.priceStandard, R.id.pricePremium).map { packs.findViewById<TextView>(it).text.toString() })
        // The premium plan is chosen and then bought; the stub store completes no sale, so the
        // screen stays open and the count stays 0.
        tap(packs.findViewById(R.id.premiumPlan))
        tap(packs.findViewById(R.id.purchasebtn))
        StartApp.settle()
        assertFalse(packs.isFinishing)
        assertEquals(0, Util.getSharedPreferenceInt(app, Constants.noOfCredit))
        // The cross is what closes the screen.
        tap(packs.findViewById(R.id.btncross))
        assertTrue(packs.isFinishing)
    }

    @Test
    fun withCreditsAPromptBecomesAnImageForACreditAndOpensInTheEditor() {
        val session = Server.signedIn(Server.newEmail())
        // three credits bought on another device; sign-in stores the count
        Server.post("updateCredits", """{"token":"${session.getString("token")}","req_hash":"${session.getString("req_hash")}","client_app":"1","AIImageCredits":3}""")
        // The same count is also written to the preference that the later assertions read.
        Util.setSharedPreferenceInt(app, Constants.noOfCredit, 3)
        val home = Screens.home()
        aiButton(home)
        val screen = StartApp.open(started(ImageGenerateActivity::class.java))
        val credits = screen.findViewById<TextView>(R.id.tvCredit)
        val picture = screen.findViewById<ImageView>(R.id.imgAi)
        assertEquals("3", credits.text.toString())

        // With no prompt, generating only shows the empty_text toast and leaves the picture empty.
        tap(screen.findViewById(R.id.btnGenerate))
        assertEquals(app.getString(R.string.empty_text), ShadowToast.getTextOfLatestToast())
        assertNull(picture.drawable)

        val prompt = "a golden balloon over the sea"
        screen.findViewById<EditText>(R.id.tvText).setText(prompt)
        tap(screen.findViewById(R.id.btnGenerate))
        // Both changes are awaited together: the bitmap appears and the count drops from 3 to 2.
        waitFor("the picture and the spent credit") { picture.drawable is BitmapDrawable && credits.text.toString() == "2" }
        // The bytes the route serves for this prompt are decoded, and their top-left pixel must
        // match the shown bitmap's.
        val served = AiImageRoute.image(prompt).let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(served.getPixel(0, 0), (picture.drawable as BitmapDrawable).bitmap.getPixel(0, 0))
        assertEquals(2, Util.getSharedPreferenceInt(app, Constants.noOfCredit))

        // tvUse starts the editor with a bgPath extra naming a file; decoding that file must give
        // the served pixel, and the editor's background must be a bitmap.
        tap(screen.findViewById(R.id.tvUse))
        val intent = started(EditingActivity::class.java)
        val editor = StartApp.open(intent) as EditingActivity
        assertEquals(served.getPixel(0, 0), BitmapFactory.decodeFile(intent.getStringExtra("bgPath")).getPixel(0, 0))
        assertTrue(editor.bgimg!!.drawable is BitmapDrawable)
    }
}
