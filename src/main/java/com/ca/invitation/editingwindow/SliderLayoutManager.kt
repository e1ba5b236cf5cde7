/*
 * Lays out items horizontally, snaps them to centre and reports which item sits nearest the middle
 * once scrolling stops. onAttachedToWindow stores the RecyclerView in a lateinit field and
 * attaches a LinearSnapHelper. The idle branch of onScrollStateChanged reads that stored view, so
 * it needs the attach to have happened first. That branch measures each child's centre against
 * recyclerViewCenterX and passes the closest layout position to callback.
 */
package com.ca.invitation.editingwindow

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class SliderLayoutManager(context: Context?) : LinearLayoutManager(context) {

    private lateinit var recyclerView: RecyclerView
    var callback: OnItemSelectedListener? = null

    init {
        orientation = HORIZONTAL
    }

    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        recyclerView = view!!
        // Skips the helper when a fling listener is already set. A SnapHelper throws if the view
        // already has one, and on a later attach the earlier helper is still there.
        if (recyclerView.onFlingListener == null) {
            val snapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(recyclerView)
        }
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        // Orientation is public and can change after init. When vertical, horizontal scroll
        // requests consume nothing.
        return if (orientation == HORIZONTAL) {
            super.scrollHorizontallyBy(dx, recycler, state)
        } else 0
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            try {
                // Stays -1 when no child is closer than the list width, for example with no
                // children, and -1 is then what the callback gets.
                var position = -1
                if (recyclerView.childCount != -1) {
                    val recyclerViewCenterX = recyclerViewCenterX
                    // Children whose centre lies a full list width or more from the middle can
                    // never be chosen.
                    var minDistance = recyclerView.width
                    // Pick the child whose center is closest to the center of the list
                    for (i in 0 until recyclerView.childCount) {
                        val child: View = recyclerView.getChildAt(i)
                        // Example: decorated edges 400 and 680 give 400 + 280 / 2 = 540. Against a
                        // centre of 540 that is a distance of 0.
                        val childCenterX = getDecoratedLeft(child) + (getDecoratedRight(child) - getDecoratedLeft(
                            child
                        )) / 2
                        val newDistance = Math.abs(childCenterX - recyclerViewCenterX)
                        // The strict comparison means that on a tie the child visited first wins.
                        if (newDistance < minDistance) {
                            position = recyclerView.getChildLayoutPosition(child)
                            minDistance = newDistance
                        }
                    }
                    callback?.onItemSelected(position)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The midpoint of the list's left and right edges, measured from its own left edge. For
     * example, left 0 and right 1080 gives 540.
     */
    private val recyclerViewCenterX: Int
        get() = (recyclerView.right - recyclerView.left) / 2

    interface OnItemSelectedListener {
        fun onItemSelected(layoutPosition: Int)
    }
}
