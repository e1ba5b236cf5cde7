/*
 * Robolectric tests that drive the home screen's search flow, from typing in the search bar
 * through picking a suggested tag and pressing done, then check the tag chips, the results grid
 * with its locks, and the hand-off to the editor. The helpers are meant to be called in order:
 * search opens the search screen from the home activity, type sets the text and drains the main
 * looper so the suggestions update, and done moves the clock on a second before tapping done. Two
 * tests also post to the search server over HTTP, at the URL held in the search_api_url string,
 * through searchServer. They poll its list endpoint rather than checking it once.
 */
package com.ca.invitation.searchModule

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ca.invitation.R
import com.ca.invitation.Screens
import com.ca.invitation.Screens.home
import com.ca.invitation.Screens.item
import com.ca.invitation.Screens.started
import com.ca.invitation.Screens.tap
import com.ca.invitation.Screens.waitFor
import com.ca.invitation.editingwindow.EditingActivity
import com.ca.invitation.templates.TemplatesMainActivity
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SearchTest {

    /** The home screen's search bar, tapped: the search screen. */
    private fun search(home: TemplatesMainActivity): View {
        // waitFor polls until the search bar is on screen, so the views are not read while the
        // search screen is still being shown.
        tap(home.findViewById(R.id.search_clicked))
        waitFor("the search screen") { home.findViewById<View>(R.id.search_bar)?.isShown == true }
        // Returns the fragment container rather than the activity, so later lookups stay within
        // the search screen's views.
        return home.findViewById(R.id.fragment_container)
    }

    private fun type(screen: View, text: String) {
        screen.findViewById<EditText>(R.id.search_bar).setText(text)
        // Idling the main looper runs the callbacks queued by the text change, so the suggestion
        // list is up to date before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the title of the row that item gives for each adapter position from 0 to itemCount -
     * 1, in adapter order; an empty adapter gives an empty list.
     */
    private fun titles(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { item(list, it).findViewById<TextView>(R.id.title).text.toString() }

    /** Done, after the second that the screen waits between two searches. */
    private fun done(screen: View) {
        // Advancing the looper's clock by one second covers the wait named above, so the tap on
        // done is taken as a new search.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(screen.findViewById(R.id.done_btn))
    }

    @Test
    fun typedTextSuggestsTheTagsAndAChosenTagShowsItsTemplatesLockedPastTheThirdAndOpensOne() {
        val home = home()
        val screen = search(home)
        // "birth" is expected to match three tags, with "kids birthday" last at index 2, which is
        // the suggestion tapped next.
        type(screen, "birth")
        val suggestions = screen.findViewById<RecyclerView>(R.id.recyclerView_search)
        assertEquals(listOf("birthday", "birthday party", "kids birthday"), titles(suggestions))
        tap(item(suggestions, 2))
        done(screen)

        val chips = screen.findViewById<RecyclerView>(R.id.tags_recycler_data)
        assertTrue(chips.isShown)
        assertEquals("kids birthday", item(chips, 0).findViewById<TextView>(R.id.text_tags).text.toString())
        // kids birthday: Birthday templates 2 and 4; the fourth is locked for a free user
        val grid = screen.findViewById<RecyclerView>(R.id.new_search_recycler)
        // The count of 2 and the lock only on position 1 follow from the two templates in the
        // comment above, the second of which is locked.
        assertEquals(2, grid.adapter!!.itemCount)
        assertFalse(item(grid, 0).findViewById<View>(R.id.lock).isShown)
        assertTrue(item(grid, 1).findViewById<View>(R.id.lock).isShown)

        tap(item(grid, 0))
        val editor = started(EditingActivity::class.java)
        assertEquals("Birthday", editor.getStringExtra("cat_name"))
        // Position 0 is Birthday template 2, so the editor gets category Birthday and temp_id 2.
        assertEquals(2, editor.getIntExtra("temp_id", 0))
    }

    @Test
    fun aRecentTagChosenAgainIsLoggedOnTheSearchServerWhichListsItAsTrending() {
        val home = home()
        var screen = search(home)
        type(screen, "floral")
        // Choosing "floral" and confirming it with done should put it in the recent list that the
        // next search screen shows.
        tap(item(screen.findViewById(R.id.recyclerView_search), 0))
        done(screen)
        // Back leaves the search screen, so the next call to search opens it fresh with its recent
        // tags.
        tap(screen.findViewById(R.id.back))

        screen = search(home)
        val recent = screen.findViewById<RecyclerView>(R.id.recyclerView_recent)
        assertEquals(listOf("floral"), titles(recent))
        tap(item(recent, 0))
        // Tapping a recent tag should log it on the server, so the list endpoint is polled until
        // floral appears.
        waitFor("the search server to list floral") { "floral" in trending() }
    }

    @Test
    fun textThatMatchesNoTagShowsNothingFoundAndDoneSearchesNothing() {
        val home = home()
        val screen = search(home)
        type(screen, "zebra")
        // "zebra" matches no tag, so the nothing-found view shows and the suggestion adapter is
        // empty.
        assertTrue(screen.findViewById<View>(R.id.nothingFound).isShown)
        assertEquals(0, screen.findViewById<RecyclerView>(R.id.recyclerView_search).adapter!!.itemCount)
        done(screen)
        // Done with no tag chosen leaves the results area hidden.
        assertFalse(screen.findViewById<View>(R.id.nested_search_area).isShown)
    }

    @Test
    fun aTagLoggedOnTheSearchServerIsListedUnderTrendingAndATapOnItShowsItsResults() {
        val home = home()
        // Logs the tag through the log endpoint before the search screen opens, so the trending
        // list that the screen fetches already holds it.
        searchServer("log", """{"tags":"bridal shower"}""")
        val screen = search(home)
        val trending = screen.findViewById<RecyclerView>(R.id.recyclerView_trending)
        waitFor("the trending tags") { trending.isShown && trending.adapter!!.itemCount > 0 }
        // Finds the tag by its title rather than by a fixed position, because other logged tags
        // may come before it.
        tap(item(trending, titles(trending).indexOf("bridal shower")))
        done(screen)
        assertEquals("bridal shower", item(screen.findViewById(R.id.tags_recycler_data), 0).findViewById<TextView>(R.id.text_tags).text.toString())
        // bridal shower: Wedding template 4 alone
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.new_search_recycler).adapter!!.itemCount)
    }

    /** The search server's answer to [endpoint] for the request [data]. */
    private fun searchServer(endpoint: String, data: String): JSONObject {
        // The body is a multipart form with one field, "data", holding the JSON text. The endpoint
        // name is added to the end of the base URL from resources.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("data", data).build()
        val request = Request.Builder().url(Screens.app.getString(R.string.search_api_url) + endpoint).post(body).build()
        // execute blocks until the server answers and use closes the response. A missing body
        // fails at !!, and a body that isn't JSON fails in the JSONObject constructor.
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    /** The trending tags, as the search server answers its "list" endpoint. */
    private fun trending(): List<String> {
        // Sends an empty JSON object and expects "resp" to be an array of objects, each holding a
        // "tags" string.
        val resp = searchServer("list", "{}").getJSONArray("resp")
        return (0 until resp.length()).map { resp.getJSONObject(it).getString("tags") }
    }
}
