/*
 * A Robolectric test that opens help from the home screen's drawer and walks its question list to
 * an answer and back. Questions and answers appear in two RecyclerViews in one activity, swapped
 * by showing one and hiding the other, while the top bar's title follows along.
 */
package com.ca.invitation.helpModule

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ca.invitation.R
import com.ca.invitation.Screens.home
import com.ca.invitation.Screens.item
import com.ca.invitation.Screens.started
import com.ca.invitation.Screens.tap
import com.ca.invitation.StartApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class FaqsTest {

    /**
     * Reads the text shown by the list item at a given position.
     */
    private fun text(list: RecyclerView, position: Int) = item(list, position).findViewById<TextView>(R.id.logo_text).text.toString()

    @Test
    fun helpFromTheDrawerListsTheQuestionsByModuleAndOpensAnAnswer() {
        val home = home()
        // Opening the drawer item through its menu action starts the help activity, which
        // started() then picks up.
        home.binding.navigationView.menu.performIdentifierAction(R.id.info_id, 0)
        val help = StartApp.open(started(FaqsActivity::class.java)) as FaqsActivity
        val cats = help.findViewById<RecyclerView>(R.id.cats)
        assertEquals("Design Invitations", text(cats, 0))
        // The expected strings keep their leading spaces.
        assertEquals(" How do I start a new invitation?", text(cats, 1))

        tap(item(cats, 1))
        val answers = help.findViewById<RecyclerView>(R.id.answers)
        assertTrue(answers.isShown)
        // Opening a question hides the question list and shows the answer list.
        assertFalse(cats.isShown)
        assertEquals(" How do I start a new invitation?", help.findViewById<TextView>(R.id.questionText).text.toString())
        assertEquals(" 1: Open a template from the home screen and it opens in the editor.", text(answers, 0))

        // The top bar's back button returns to the question list and the "Help" title without
        // finishing the activity.
        tap(help.findViewById(R.id.backButtonTopBar))
        assertTrue(cats.isShown)
        assertEquals("Help", help.findViewById<TextView>(R.id.questionText).text.toString())
        assertFalse(help.isFinishing)
    }
}
