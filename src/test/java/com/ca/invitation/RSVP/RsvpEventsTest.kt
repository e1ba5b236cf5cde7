/*
 * Robolectric tests of RSVP events. The editor's event form is reached through eventForm and
 * completed with fill and pickDate. firstEvent opens an event from the home dashboard in
 * RsvpDetailActivity. events posts getallrsvp with the session's token and req_hash, so each test
 * can check the server's list after acting on the screens. Server state is prepared with signedIn,
 * event and answer, and each test starts from a fresh address.
 */
package com.ca.invitation.RSVP

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ca.invitation.R
import com.ca.invitation.RSVP.Server.answer
import com.ca.invitation.RSVP.Server.event
import com.ca.invitation.RSVP.Server.newEmail
import com.ca.invitation.RSVP.Server.post
import com.ca.invitation.RSVP.Server.signedIn
import com.ca.invitation.Screens
import com.ca.invitation.Screens.item
import com.ca.invitation.Screens.started
import com.ca.invitation.Screens.tap
import com.ca.invitation.Screens.touch
import com.ca.invitation.Screens.views
import com.ca.invitation.Screens.waitFor
import com.ca.invitation.StartApp
import com.ca.invitation.common.PrefManager
import com.ca.invitation.editingwindow.EditingActivity
import com.ca.invitation.editingwindow.RsvpDetailActivity
import com.google.android.material.tabs.TabLayout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class RsvpEventsTest {

    /**
     * The editor's event form, reached from the save screen.
     */
    private fun eventForm(): EditingActivity {
        // The create-event button lives on the save screen that the next button opens.
        val editor = Screens.templateEditor()
        tap(editor.findViewById(R.id.nextbtn))
        tap(editor.findViewById(R.id.btn_createEvent))
        return editor
    }

    private fun fill(editor: EditingActivity, title: String) {
        // Fills the six text fields the form has here, then picks the first event type from its
        // list.
        for ((id, text) in listOf(R.id.tv_eventTitle to title, R.id.tv_hostName to "Ann", R.id.tv_location to "Hall",
            R.id.tv_adress to "1 Main St", R.id.tv_city to "Springfield", R.id.tv_state to "IL")) {
            editor.findViewById<EditText>(id).setText(text)
        }
        tap(editor.findViewById(R.id.tv_eventType))
        tap(item(editor.findViewById(R.id.recycler_selectType), 0))
    }

    /** The date picker that [button] opens: the first of [month] next year, at the time the picker offers. */
    private fun pickDate(button: View, month: Int) {
        // The button opens a DatePickerDialog; confirming it opens a TimePickerDialog, which is
        // accepted as shown.
        tap(button)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // The year is always next year, so the event is in the future. The month is zero-based
            // as in Calendar, so 5 is June and 7 is August.
            updateDate(Calendar.getInstance().get(Calendar.YEAR) + 1, month, 1)
            tap(getButton(DialogInterface.BUTTON_POSITIVE))
        }
        tap((ShadowDialog.getLatestDialog() as TimePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE))
    }

    /** The home screen's dashboard, its first upcoming event opened. */
    private fun firstEvent(): RsvpDetailActivity {
        val home = Screens.home()
        tap(home.findViewById(R.id.btn_Dash))
        // Several lists may carry recycler_dashboard, so the visible one is taken and its first
        // row tapped.
        tap(item(views(home.window.decorView).filterIsInstance<RecyclerView>().first { it.id == R.id.recycler_dashboard && it.isShown }, 0))
        return StartApp.open(started(RsvpDetailActivity::class.java)) as RsvpDetailActivity
    }

    private fun guests(detail: RsvpDetailActivity): RecyclerView = detail.findViewById(R.id.recycler_guests)

    /**
     * rsvp_requires chooses "future" or "past" events; the reply's code and data array are what
     * the tests check.
     */
    private fun events(session: JSONObject, which: String) = post("getallrsvp",
        """{"token":"${session.getString("token")}","req_hash":"${session.getString("req_hash")}","client_app":"1","rsvp_requires":"$which"}""")

    @Test
    fun anEventCreatedFromTheEditorGetsItsLinkAndIsListedAsUpcoming() {
        val session = signedIn(newEmail())
        // A count of 0 keeps a free user under the event limit.
        PrefManager(Screens.app).rsvpCount = 0
        val editor = eventForm()
        fill(editor, "Anna turns 30")
        pickDate(editor.findViewById(R.id.date_btn), 5)
        tap(editor.findViewById(R.id.btn_createRsvp))
        val copyLink = editor.findViewById<View>(R.id.btn_copylink)
        // The button must be laid out, with a width, before its position can be turned into screen
        // fractions.
        waitFor("the event created") { copyLink.isShown && copyLink.width > 0 }
        // a finger on the copy-link button, where it is on the screen
        val at = IntArray(2).also { copyLink.getLocationInWindow(it) }
        val window = editor.window.decorView
        // touch takes the point as fractions of the window's width and height, here the button's
        // centre.
        touch(window, (at[0] + copyLink.width / 2f) / window.width, (at[1] + copyLink.height / 2f) / window.height)
        val clipboard = editor.getSystemService(android.content.ClipboardManager::class.java)
        // Tapping copy link must put the invite link on the clipboard.
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.startsWith("http://localhost:8080/rsvp/invite/"))
        // The server must list the new event, under its typed title, among future events.
        assertTrue(events(session, "future").getJSONArray("data").getJSONObject(0).getString("title") == "Anna turns 30")
    }

    @Test
    fun aFreeUserPastTheEventLimitGetsTheLimitPopup() {
        val session = signedIn(newEmail())
        // A count of 5 puts a free user past the limit, so the create tap must show the limit
        // popup and send nothing.
        PrefManager(Screens.app).rsvpCount = 5
        val editor = eventForm()
        fill(editor, "One too many")
        tap(editor.findViewById(R.id.btn_createRsvp))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // pl_116 is what this test and the delete test expect when no event of that kind is on the
        // server.
        assertEquals("pl_116", events(session, "future").getString("code"))
    }

    @Test
    fun theDashboardOpensAnEventWhoseGuestAnswerIsUpdatedInPlace() {
        val session = signedIn(newEmail())
        val link = event(session, "Garden party", "${Calendar.getInstance().get(Calendar.YEAR) + 1}-06-01 18:00:00")
        // Both guests answer yes before the detail screen is opened.
        answer(link, "Bob Guest", "yes")
        answer(link, "Cy Guest", "yes")
        val detail = firstEvent()
        tap(detail.findViewById(R.id.btn_guests))
        val guest = item(guests(detail), 0)
        // The first guest must be listed first.
        assertEquals("Bob Guest", guest.findViewById<TextView>(R.id.guestname).text.toString())
        tap(guest.findViewById(R.id.down_arrow))
        tap(guest.findViewById(R.id.btn_no))
        tap(guest.findViewById(R.id.btn_save))
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor("the guest list again") { ShadowToast.getTextOfLatestToast() == detail.getString(R.string.guest_update_success) }
        assertFalse(detail.isFinishing)
        // The first row's answer must change to no without the list being reopened.
        waitFor("the updated answer") { item(guests(detail), 0).findViewById<TextView>(R.id.tv_coming).text.toString().contains("no", true) }
        // Bob's count is 0 now; a Maybe for the next guest keeps that guest's 2
        val other = item(guests(detail), 1)
        tap(other.findViewById(R.id.down_arrow))
        tap(other.findViewById(R.id.btn_maybe))
        // Choosing Maybe for the second guest must leave that guest's count at 2.
        assertEquals("2", other.findViewById<TextView>(R.id.tv_newAttende).text.toString())
    }

    @Test
    fun aCopiedEventIsCreatedOnlyOnceItsDateIsPicked() {
        val session = signedIn(newEmail())
        event(session, "Picnic", "${Calendar.getInstance().get(Calendar.YEAR) + 1}-07-01 12:00:00")
        val detail = firstEvent()
        tap(detail.findViewById(R.id.copyEventRsvp_layout))
        for ((id, text) in listOf(R.id.tv_locat to "Park", R.id.tv_addr to "2 Elm St", R.id.tv_cit to "Springfield", R.id.tv_stat to "IL")) {
            detail.findViewById<EditText>(id).setText(text)
        }
        tap(detail.findViewById(R.id.btn_updateRsvp))
        // Updating without a date must only show the enter_date toast; the copy is not created
        // yet.
        assertEquals(detail.getString(R.string.enter_date), ShadowToast.getTextOfLatestToast())
        pickDate(detail.findViewById(R.id.btn_date), 7)
        tap(detail.findViewById(R.id.btn_updateRsvp))
        // The copy appears once there are two future events, the original and the copy.
        waitFor("the copy created") { events(session, "future").getJSONArray("data").length() == 2 }
    }

    @Test
    fun cancellingAnEventFromItsDetail() {
        val session = signedIn(newEmail())
        event(session, "Picnic", "${Calendar.getInstance().get(Calendar.YEAR) + 1}-07-01 12:00:00")
        val detail = firstEvent()
        tap(detail.findViewById(R.id.cancelRsvp_layout))
        // a free user sees the interstitial first (the stand-in ad closes by itself), then the event is cancelled
        waitFor("the cancel to finish") { detail.isFinishing }
        val cancelled = events(session, "future").getJSONArray("data").getJSONObject(0)
        // The cancelled event stays in the future list, with status "0".
        assertEquals("0", cancelled.getString("status"))
    }

    @Test
    fun aPastEventIsDeletedFromItsDetail() {
        val session = signedIn(newEmail())
        // A fixed date in 2020 places the event in the past list.
        event(session, "Last year's dinner", "2020-03-01 19:00:00")
        val home = Screens.home()
        tap(home.findViewById(R.id.btn_Dash))
        // The tab at index 1 lists past events.
        home.findViewById<TabLayout>(R.id.tab_layout_dashboard).let { tap(it.getTabAt(1)!!.view) }
        waitFor("the past events") { views(home.window.decorView).any { it.id == R.id.recycler_dashboard && it.isShown && (it as RecyclerView).childCount > 0 } }
        // The visible list with rows is taken, since the dashboard's lists share the id.
        val list = views(home.window.decorView).filterIsInstance<RecyclerView>().first { it.id == R.id.recycler_dashboard && it.isShown && it.childCount > 0 }
        tap(item(list, 0))
        val detail = StartApp.open(started(RsvpDetailActivity::class.java)) as RsvpDetailActivity
        tap(detail.findViewById(R.id.delRsvp_Layout))
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the delete to finish") { detail.isFinishing }
        // After the delete, getallrsvp for past events must return pl_116, as in the limit test.
        assertEquals("pl_116", events(session, "past").getString("code"))
    }

    @Test
    fun anEmptyDashboardShowsItsEmptyState() {
        signedIn(newEmail())
        val home = Screens.home()
        tap(home.findViewById(R.id.btn_Dash))
        // With no events, the tv_dash view must become visible on the dashboard.
        waitFor("the empty state") { views(home.window.decorView).any { it.id == R.id.tv_dash && it.isShown } }
    }
}
