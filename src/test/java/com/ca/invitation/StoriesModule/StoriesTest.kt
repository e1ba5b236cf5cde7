/*
 * Plays a story from the home screen's strip. The home screen is opened from the launcher and
 * lists three stories, and a tap on the second starts the viewer for a result, which the test
 * builds itself from the recorded intent. It waits for the page and its first picture, moves the
 * clock and measures the progress bars by their pixels, then taps the button that opens the
 * story's template and follows what the home screen starts. Last, it hands the viewer's result
 * back to the home screen, which must record the point reached.
 */
package com.ca.invitation.StoriesModule

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ca.invitation.R
import com.ca.invitation.Screens.home
import com.ca.invitation.Screens.item
import com.ca.invitation.Screens.started
import com.ca.invitation.Screens.tap
import com.ca.invitation.Screens.waitFor
import com.ca.invitation.StartApp
import com.ca.invitation.StoriesModule.StoryView.NewStoryViewModel
import com.ca.invitation.StoriesModule.Views.MiStoryDisplayActivity
import com.ca.invitation.billing.SubscriptionScreenNew
import com.ca.invitation.editingwindow.EditingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StoriesTest {

    /** How much of each bar of a story's progress view is drawn in its primary (white) colour. */
    private fun bars(progress: View): List<Float> {
        // Draws the view and reads its middle pixel row; each run of non-transparent pixels is one
        // bar, valued as its share of pure white pixels. A row 0,W,W,G,0,G,G gives bars [W,W,G]
        // and [G,G], so 2/3 and 0.
        val bitmap = Bitmap.createBitmap(progress.width, progress.height, Bitmap.Config.ARGB_8888)
        progress.draw(Canvas(bitmap))
        val row = (0 until bitmap.width).map { bitmap.getPixel(it, bitmap.height / 2) }
        val bars = mutableListOf<MutableList<Int>>()
        row.forEachIndexed { x, pixel ->
            if (Color.alpha(pixel) == 0) return@forEachIndexed
            // The x == 0 check keeps row[x - 1] from being read before the row starts.
            if (x == 0 || Color.alpha(row[x - 1]) == 0) bars.add(mutableListOf())
            bars.last().add(pixel)
        }
        return bars.map { bar -> bar.count { it == Color.WHITE }.toFloat() / bar.size }
    }

    /**
     * Null while the image has no drawable or one that isn't a BitmapDrawable.
     */
    private fun picture(page: View) = (page.findViewById<ImageView>(R.id.ivMiStoryImage).drawable as? BitmapDrawable)?.bitmap

    @Test
    fun aStoryOfTheHomeStripPlaysFullScreenOnItsProgressBarAndOpensItsTemplate() {
        val home = home(fromLauncher = true) // a first launch: the splash reads the stories switch's default
        val strip = home.findViewById<RecyclerView>(R.id.storiesRecycler)
        assertEquals(listOf("Birthday", "Wedding", "Baby Shower"),
            (0 until 3).map { item(strip, it).findViewById<TextView>(R.id.tvUserName).text.toString() })

        tap(item(strip, 1).findViewById(R.id.msvStory))
        val request = shadowOf(home).nextStartedActivityForResult
        // Robolectric only records the started intent, so the viewer is built here from it and
        // kept in opened for later tests to end.
        val controller = Robolectric.buildActivity(MiStoryDisplayActivity::class.java, request.intent).setup().also { StartApp.opened.add(it) }
        val viewer = controller.get()
        // ViewPager2 holds its pages in a RecyclerView as its first child.
        val pages = viewer.binding.vpMiStoryViewPager.getChildAt(0) as RecyclerView
        waitFor("the Wedding story") { pages.findViewHolderForAdapterPosition(1) != null }
        val page = pages.findViewHolderForAdapterPosition(1)!!.itemView
        waitFor("its first picture") { picture(page) != null }
        val first = picture(page)!!.let { it.copy(it.config!!, false) } // Glide may draw the next picture into the same bitmap
        val progress = page.findViewById<View>(R.id.dpvProgress)

        // 1.5 s of app time, after which the first bar must be partly white and the second still
        // empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        val playing = bars(progress)
        assertEquals(3, playing.size)
        assertTrue("half of the first bar: $playing", playing[0] in 0.3f..0.7f && playing[1] == 0f)
        waitFor("the second point") { picture(page).let { it != null && !it.sameAs(first) } && bars(progress)[0] == 1f }

        // The second point of the Wedding story; its position decides which screen the home screen
        // must start.
        val point = viewer.stories[1].dataList[1]
        tap(page.findViewById(R.id.btnopenTemp))
        assertTrue(viewer.isFinishing)
        controller.pause().stop().destroy() // as the system ends a finished screen
        // the story's template opens from the home screen: a free one in the editor, a locked one behind the paywall
        if (point.position <= 3) {
            val editor = started(EditingActivity::class.java)
            assertEquals("Wedding", editor.getStringExtra("cat_name"))
            assertEquals(point.position, editor.getIntExtra("temp_id", 0))
        } else {
            started(SubscriptionScreenNew::class.java)
        }

        // Returns the finished viewer's result to the home screen as the system would; index 1 is
        // the second point, the one that was open.
        shadowOf(home).receiveResult(request.intent, shadowOf(viewer).resultCode, shadowOf(viewer).resultIntent)
        assertEquals(1, NewStoryViewModel.mNewListOfStories[1].lastStoryPointIndex)
    }
}
