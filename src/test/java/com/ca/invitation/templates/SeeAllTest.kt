/*
 * Robolectric tests that the see-all pager opened from a home row shows the right category on each
 * tab. seeAllPages taps the row's see-all, then visits the selected tab and the one after it,
 * wrapping round at the end. For each, it taps the tab and reads the category name from that pager
 * page. The tests expect the row's own category first and the next one second.
 */
package com.ca.invitation.templates

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ca.invitation.R
import com.ca.invitation.Screens.home
import com.ca.invitation.Screens.tap
import com.ca.invitation.Screens.views
import com.ca.invitation.Screens.waitFor
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SeeAllTest {

    /** Taps the see-all of the home row [name]; the names the see-all pages show, tab by tab. */
    private fun seeAllPages(home: TemplatesMainActivity, name: String): List<String> {
        val title = views(home.window.decorView).first { it.id == R.id.cat_name && it.isShown && (it as TextView).text.toString() == name }
        // see_all is a sibling of the title, so it is found one parent up, not two as for the card
        // list.
        tap((title.parent as View).findViewById(R.id.see_all))
        waitFor("the see-all pager") { home.findViewById<View>(R.id.tab_templates)?.isShown == true }
        val tabs = home.findViewById<TabLayout>(R.id.tab_templates)
        val pager = home.findViewById<ViewPager2>(R.id.viewpager_template)
        // With 3 tabs and tab 1 selected this visits 1 and then 2; with the last tab selected, the
        // modulo wraps to 0.
        return listOf(tabs.selectedTabPosition, (tabs.selectedTabPosition + 1) % tabs.tabCount).map { tab ->
            tap(tabs.getTabAt(tab)!!.view)
            // ViewPager2 keeps its pages in an inner RecyclerView as its first child, and each
            // page's holder sits at the adapter position equal to its tab index.
            val pages = pager.getChildAt(0) as RecyclerView
            waitFor("page $tab") { pages.findViewHolderForAdapterPosition(tab) != null }
            pages.findViewHolderForAdapterPosition(tab)!!.itemView.findViewById<TextView>(R.id.cat_name).text.toString()
        }
    }

    @Test
    fun eachTemplateSeeAllPageShowsItsOwnCategory() {
        assertEquals(listOf("Wedding", "Baby Shower"), seeAllPages(home(), "Wedding"))
    }

    @Test
    fun eachGreetingSeeAllPageShowsItsOwnCategory() {
        val home = home()
        tap(home.findViewById(R.id.bgGreetingCard))
        assertEquals(listOf("Christmas", "Birthday"), seeAllPages(home, "Christmas"))
    }
}
