/*
 * Robolectric tests for favourites: hearting templates on home rows, search results and the
 * create-RSVP screen, opening them again from the drawer's favourites screen, removing one after a
 * confirmation, and the empty state. Favourites are held in the static Constants.favouritesList,
 * so each test clears it first. row finds a category row by its shown title and climbs two parents
 * to its card list. favourites waits until the empty picture's parent is shown, a check that both
 * the empty and the filled favourites tests rely on.
 */
package com.ca.invitation.templates

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ca.invitation.R
import com.ca.invitation.Screens.home
import com.ca.invitation.Screens.item
import com.ca.invitation.Screens.started
import com.ca.invitation.Screens.tap
import com.ca.invitation.Screens.views
import com.ca.invitation.Screens.waitFor
import com.ca.invitation.common.Constants
import com.ca.invitation.editingwindow.EditingActivity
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
class FavouritesTest {

    private fun row(home: TemplatesMainActivity, name: String): RecyclerView {
        // Matching on id, visibility and text skips hidden title views with the same text; first
        // throws if none matches.
        val title = views(home.window.decorView).first { it.id == R.id.cat_name && it.isShown && (it as TextView).text.toString() == name }
        // Two parents up is the row layout that holds both the title and the card list.
        return (title.parent.parent as View).findViewById(R.id.card_recycler_view_main)
    }

    /** The drawer's favourites item: the favourites screen. */
    private fun favourites(home: TemplatesMainActivity): View {
        home.binding.navigationView.menu.performIdentifierAction(R.id.fav_id, 0)
        // For a view that isn't found, parent is null, and null is not a View, so the wait keeps
        // polling.
        waitFor("the favourites screen") { home.findViewById<View>(R.id.img_emptyfav)?.parent.let { it is View && it.isShown } }
        return home.findViewById(R.id.fragment_container)
    }

    @Test
    fun aTemplateHeartedOnTheHomeScreenIsKeptAcrossARestartOpensFromFavouritesAndCanBeRemovedThere() {
        Constants.favouritesList.clear()
        // Position 0 of the Wedding row is Wedding template 1, the temp_id the editor is expected
        // to get below.
        val heart = item(row(home(), "Wedding"), 0).findViewById<View>(R.id.fav_icon)
        tap(heart)
        assertTrue(heart.isSelected)

        // a new process: nothing in memory; the start-up loads the favourites from the preferences
        Constants.favouritesList.clear()
        // Clearing the categories too makes start-up rebuild them, leaving the preferences as the
        // only source of favourites.
        Constants.templatecategories.clear()
        val home = home()
        // The favourites are loaded after home() returns, so the test polls for them.
        waitFor("the favourites to load") { Constants.favouritesList.isNotEmpty() }
        val screen = favourites(home)
        val list = screen.findViewById<RecyclerView>(R.id.recycler_favourite)
        assertEquals(1, list.adapter!!.itemCount)
        tap(item(list, 0).findViewById(R.id.image))
        val editor = started(EditingActivity::class.java)
        assertEquals("Wedding", editor.getStringExtra("cat_name"))
        assertEquals(1, editor.getIntExtra("temp_id", 0))

        // Tapping the heart on the favourites screen asks first, and the positive button on the
        // next line confirms the removal.
        tap(item(list, 0).findViewById(R.id.fav_icon))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling applies the list change, so the empty picture shows and the list is hidden.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.findViewById<View>(R.id.img_emptyfav).isShown)
        assertFalse(screen.findViewById<View>(R.id.recycler_favourite).isShown)
    }

    @Test
    fun theHeartsOnASearchResultAndOnAnRsvpTemplateAddAndRemoveFavourites() {
        Constants.favouritesList.clear()
        val home = home()
        tap(home.findViewById(R.id.search_clicked))
        waitFor("the search screen") { home.findViewById<View>(R.id.search_bar)?.isShown == true }
        home.findViewById<EditText>(R.id.search_bar).setText("engagement")
        shadowOf(Looper.getMainLooper()).idle()
        tap(item(home.findViewById(R.id.recyclerView_search), 0))
        // The one-second idle covers the screen's wait between searches, so the tap on done
        // counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(home.findViewById(R.id.done_btn))
        val result = item(home.findViewById(R.id.new_search_recycler), 0).findViewById<View>(R.id.fav_icon)
        tap(result)
        assertTrue(result.isSelected)
        // A second tap removes the heart, so this search result is not a favourite and the
        // favourites list later holds only the RSVP template.
        tap(result)
        assertFalse(result.isSelected)

        // the create-RSVP screen, as the dashboard's create button opens it
        home.createRsvpClick()
        // Category 1 and template position 2 lead to Wedding template 3, as the editor's extras
        // show below.
        tap(item(home.bindCustomTempRsvp.reCategories, 1))
        val rsvp = item(home.bindCustomTempRsvp.reTemp, 2).findViewById<View>(R.id.fav_icon)
        tap(rsvp)
        assertTrue(rsvp.isSelected)

        // The create-RSVP layout is hidden by hand before the favourites screen is opened.
        home.binding.layoutCreateRsvp.root.visibility = View.GONE
        val list = favourites(home).findViewById<RecyclerView>(R.id.recycler_favourite)
        assertEquals(1, list.adapter!!.itemCount)
        tap(item(list, 0).findViewById(R.id.image))
        val editor = started(EditingActivity::class.java)
        assertEquals("Wedding", editor.getStringExtra("cat_name"))
        assertEquals(3, editor.getIntExtra("temp_id", 0))
    }

    @Test
    fun theFavouritesScreenWithoutFavouritesShowsItsEmptyPicture() {
        Constants.favouritesList.clear()
        val screen = favourites(home())
        assertTrue(screen.findViewById<View>(R.id.img_emptyfav).isShown)
        assertFalse(screen.findViewById<View>(R.id.recycler_favourite).isShown)
    }
}
