/*
 * Robolectric tests for the home screen's navigation drawer: the intent each item sends, clearing
 * downloaded files after a confirmation, and the dark-theme switch. drawer empties the
 * application's queue of started activities first, so what it returns is the start caused by that
 * item, or null if there was none. The dark-theme test changes the process-wide night mode, and
 * restores the previous mode in finally so later tests are not affected.
 */
package com.ca.invitation.templates

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.Switch
import androidx.appcompat.app.AppCompatDelegate
import com.ca.invitation.R
import com.ca.invitation.Screens
import com.ca.invitation.Screens.home
import com.ca.invitation.Screens.waitFor
import com.ca.invitation.billing.SubscriptionScreenNew
import com.ca.invitation.common.Constants
import com.ca.invitation.editingwindow.ProfileActivity
import com.ca.invitation.utils.S3Utils
import com.ca.invitation.utils.Util
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DrawerTest {

    /** Taps the drawer item [id], which the drawer shows; the activity it started, if any. */
    private fun drawer(home: TemplatesMainActivity, id: Int): Intent? {
        // Each call to nextStartedActivity removes one entry, so the loop ends with the queue
        // empty.
        while (shadowOf(Screens.app).nextStartedActivity != null) continue
        val item = home.binding.navigationView.menu.findItem(id)
        assertTrue(item.isVisible)
        home.binding.navigationView.menu.performIdentifierAction(id, 0)
        // Idling runs any posted work, so a start made from a callback is queued before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(Screens.app).nextStartedActivity
    }

    @Test
    fun theDrawerItemsOpenWhatTheySay() {
        // Set before home(), so the drawer is built in its logged-in state, under which the
        // profile item is expected.
        Util.setSharedPrefBoolean(Screens.app, Constants.PaperdbUserLogin, true)
        val home = home()

        val share = drawer(home, R.id.shareapp_id)!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The share item wraps its send intent in a chooser, so the text is read from the inner
        // intent in EXTRA_INTENT.
        val sent = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://play.google.com/store/apps/details?id="))

        assertEquals("https://policies.example/invitation-maker-privacy", drawer(home, R.id.privacy_id)!!.dataString)
        assertTrue(drawer(home, R.id.moreapp_id)!!.dataString!!.startsWith("https://play.google.com/store/apps/developer?id="))

        val mail = drawer(home, R.id.support_id)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:feedback@invitation-maker.example", mail.dataString)
        assertEquals("Invitation Maker Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT))

        assertEquals(SubscriptionScreenNew::class.java.name, drawer(home, R.id.upgrade_id)!!.component!!.className)
        assertEquals(ProfileActivity::class.java.name, drawer(home, R.id.profile_icon_layout)!!.component!!.className)

        // Rate-us starts no activity and shows a dialog instead, so the return value is ignored.
        drawer(home, R.id.rate_us_id)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun clearDataAfterTheQuestionRemovesTheDownloadedFiles() {
        val home = home()
        // BASE_LOCAL_PATH is filled in during start-up, and while it is empty the file below would
        // resolve to a relative path, so the test waits for it.
        waitFor("the app's folder") { S3Utils.BASE_LOCAL_PATH.isNotEmpty() }
        val downloaded = File(S3Utils.BASE_LOCAL_PATH + ".TEMPLATES/Birthday/Json/1.json")
        downloaded.parentFile!!.mkdirs()
        downloaded.writeText("{}")

        // The drawer item asks a question first, and the next line confirms it with the positive
        // button.
        drawer(home, R.id.clear_Data)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The whole .TEMPLATES folder, not only the file, has to be gone.
        waitFor("the downloads to be removed") { !File(S3Utils.BASE_LOCAL_PATH + ".TEMPLATES").exists() }
    }

    @Test
    fun theDarkThemeSwitchKeepsTheChoiceAndRestartsTheHomeScreenAtNight() {
        val home = home()
        val switch = home.binding.navigationView.menu.findItem(R.id.darktheme_id).actionView as Switch
        // The default night mode is a process-wide static, so it is saved here and put back in
        // finally.
        val nightMode = AppCompatDelegate.getDefaultNightMode()
        // Emptying the queue makes the restart the next start read below.
        while (shadowOf(Screens.app).nextStartedActivity != null) continue
        try {
            switch.performClick()
            assertTrue(Util.getSharedPrefBoolean(home, "isdarktheme"))
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
            // A new start of TemplatesMainActivity is the restart that the switch triggers.
            assertEquals(TemplatesMainActivity::class.java.name, shadowOf(Screens.app).nextStartedActivity.component!!.className)
        } finally {
            AppCompatDelegate.setDefaultNightMode(nightMode)
        }
    }
}
