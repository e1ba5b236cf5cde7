/*
 * Robolectric tests that drive the app's screens through the Screens and StartApp helpers and
 * check when full-screen ads appear and what follows each one. The first test checks that an
 * interstitial holds back the editor until it is closed. The second checks that an app-open ad
 * shows on the splash after a return from the background. The third checks that a rewarded ad
 * removes the editor's watermark only when it plays to its end. AdManger.anyAdShowing is the
 * shared flag the helpers poll: shownAd waits for it to turn true and closeAd for it to turn
 * false, so closeAd has to follow shownAd.
 */
package com.ca.invitation.billing

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ca.invitation.FirstActivity
import com.ca.invitation.R
import com.ca.invitation.Screens
import com.ca.invitation.Screens.app
import com.ca.invitation.Screens.item
import com.ca.invitation.Screens.shownText
import com.ca.invitation.Screens.shownTexts
import com.ca.invitation.Screens.started
import com.ca.invitation.Screens.tap
import com.ca.invitation.Screens.views
import com.ca.invitation.Screens.waitFor
import com.ca.invitation.StartApp
import com.ca.invitation.common.Constants
import com.ca.invitation.editingwindow.EditingActivity
import com.ca.invitation.templates.TemplatesMainActivity
import com.ca.invitation.utils.AdManger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AdsTest {

    /**
     * Finds the shown category title whose text equals category, climbs two parents to its row,
     * and taps the card at position in that row's list. For ("Birthday", 1) it taps the second
     * Birthday card. first throws if no such title is on screen.
     */
    private fun tapTemplate(home: TemplatesMainActivity, category: String, position: Int) {
        val title = views(home.window.decorView).first { it.id == R.id.cat_name && it.isShown && (it as TextView).text.toString() == category }
        tap(item((title.parent.parent as View).findViewById<RecyclerView>(R.id.card_recycler_view_main), position))
    }

    /** The full-screen ad on screen, once it reports itself shown. */
    private fun shownAd(): Dialog {
        // The ad reports itself shown some time after the tap, so this polls instead of reading
        // the dialog at once.
        waitFor("the ad") { AdManger.anyAdShowing }
        // This is the most recently created dialog, so it is the ad only if nothing opened after
        // it.
        return ShadowDialog.getLatestDialog()
    }

    private fun closeAd(ad: Dialog) {
        // The wait lets the ad's flag clear before the caller checks what started next.
        tap(shownText(ad.window!!.decorView, "Close"))
        waitFor("the ad to close") { !AdManger.anyAdShowing }
    }

    @Test
    fun anInterstitialShownBeforeATemplateOpensItOnceTheUserClosesIt() {
        val home = Screens.home()
        // Constants holds static state, which carries over between tests run in the same process.
        Constants.fromInterstitial = "null" // no see-all ad of an earlier test pending
        tap(home.findViewById(R.id.create_btn))
        val sheet = ShadowDialog.getLatestDialog()
        // The sheet is dismissed only after its banner text shows, so its loading does not overlap
        // the template tap.
        waitFor("the banner") { "Test Ad" in shownTexts(sheet.window!!.decorView) }
        sheet.dismiss()

        tapTemplate(home, "Birthday", 0)
        val ad = shownAd()
        // Drains every activity start recorded so far; generateSequence stops at the first null,
        // so the list holds all starts made up to the ad, and none of them may be the editor.
        val startedMeanwhile = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertTrue(startedMeanwhile.none { it.component!!.className == EditingActivity::class.java.name })
        closeAd(ad)
        // The editor's start is expected only now, after the close, and opening it checks that it
        // runs.
        StartApp.open(started(EditingActivity::class.java))
    }

    @Test
    fun comingBackToTheAppShowsTheSplashWithAnAppOpenAd() {
        // The flags are set before home is built, so it reads them on creation.
        Screens.remoteConfig("show_openad_key" to true, "isOpenad_backgroundFlow" to true, "subscription_key" to false) // the background flow
        val home = Screens.home()
        val controller = StartApp.opened.last()
        // Pause and stop send the screen to the background; the second of idle time lets the app's
        // posted background work run before restart and resume bring it back.
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        controller.restart().resume()
        val back = started(FirstActivity::class.java)
        assertTrue(back.getBooleanExtra("IsFromSwitchBack", false))
        // Robolectric does not launch started activities, so the splash is built by hand from the
        // recorded intent and added to StartApp.opened with the other screens.
        val splash = Robolectric.buildActivity(FirstActivity::class.java, back).setup().also { StartApp.opened.add(it) }.get()
        // The ?.let with == true treats "no dialog yet" as not shown; the dialog counts only once
        // it is showing and has a "Close" text.
        waitFor("the app-open ad") { ShadowDialog.getLatestDialog()?.let { it.isShowing && "Close" in shownTexts(it.window!!.decorView) } == true }
        tap(shownText(ShadowDialog.getLatestDialog().window!!.decorView, "Close"))
        waitFor("the splash to close") { splash.isFinishing }
        // An empty queue of starts and a home screen that is not finishing mean that closing the
        // splash returned to home without opening anything else.
        assertEquals(emptyList<String>(), generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()) // back to the screen the user left
        assertFalse(home.isFinishing)
    }

    @Test
    fun aRewardedAdUnlocksItsItemOncePerReward() {
        Screens.remoteConfig("userFreeNew" to true) // a free-flow user, offered rewarded ads
        val home = Screens.home()
        tapTemplate(home, "Birthday", 1) // a rewarded ad plays, the reward opens the template
        // Only the ad is awaited here; the editor's start follows from the reward.
        shownAd()
        val editor = StartApp.open(started(EditingActivity::class.java)) as EditingActivity
        val watermark = editor.bindingEditingActivity.waterMarkGif
        assertTrue(watermark.isShown)

        // Plays one more rewarded ad from the watermark: it idles a second, taps the watermark,
        // then taps btnAdClick in the dialog that opens. With close true the user taps Close; with
        // false the test waits for the ad to end by itself. It then settles the app.
        val watchFor = { close: Boolean ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            tap(watermark)
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnAdClick))
            val ad = shownAd()
            if (close) closeAd(ad) else waitFor("the ad to end") { !ad.isShowing }
            StartApp.settle()
        }
        watchFor(true) // closed before its reward: the earlier reward does not count again
        assertTrue(watermark.isShown)
        // An ad that plays to its end grants its reward, which hides the watermark.
        watchFor(false)
        assertFalse(watermark.isShown)
    }
}
