/*
 * Shows a horizontal ruler built from a RecyclerView of SizeAdapter items, where every 5 items
 * make one percent. On each scroll, the first fully visible item is turned into a percentage,
 * clamped to at least 10, shown in a label and reported through callBacks. The increment and
 * decrement buttons smooth-scroll by 5 items per tap. A long press starts an RptUpdater loop that
 * repeats the step every 50 ms until the finger lifts. The direction is kept in the package-level
 * type, and the last read item in position.
 */
package com.ca.invitation.editingwindow.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ca.invitation.databinding.RulerViewLayoutBinding
import com.ca.invitation.editingwindow.adapter.SizeAdapter
import com.ca.invitation.undoredomanager.UndoRedoManager

class RulerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    var mValue = 0
    /**
     * Set by a long press on either button and cleared on ACTION_UP or ACTION_CANCEL; while true,
     * RptUpdater keeps rescheduling itself.
     */
    private var mAutoIncrement = false
    private var mAutoDecrement = false
    var callBacks: RulerViewCallBacks? = null
    lateinit var adapter: SizeAdapter
    lateinit var undoManager: UndoRedoManager
    /**
     * Created without a Looper, so it binds to the constructing thread's looper, normally the UI
     * thread, and posted steps can touch the views.
     */
    private val repeatUpdateHandler = Handler()

    lateinit var rootLayout: RulerViewLayoutBinding

    init {

        adapter = SizeAdapter(context)
        undoManager = UndoRedoManager(context)
        rootLayout = RulerViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        rootLayout.rulerViewRecyclerView.adapter = adapter

        // With mid at 0, the percentage below reduces to position / 5.
        val mid = 0

        rootLayout.rulerViewRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                position = linearLayoutManager!!.findFirstCompletelyVisibleItemPosition()
                // Integer division: item 75 gives 15 and item 52 gives 10. When no item is fully
                // visible, position is -1, so -1 / 5 truncates to 0 and is clamped to 10.
                val percentage = -(mid - position) / 5
                Log.e("percentageop", percentage.toString())
                Log.e("midop", mid.toString())
                Log.e("postionop", position.toString())
                // Values under 10 are clamped: the label shows 10%, setProgress(10) scrolls back
                // toward item 50 and the host receives 10.
                if (percentage >= 10) {
                    Log.e("Mytextsize1", percentage.toString())
                    rootLayout.sizePercentage.text = "$percentage" + "%"
                    callBacks?.getHorizontalRulerValue(percentage)
                } else {
                    rootLayout.sizePercentage.text = "10" + "%"
                    setProgress(10)
                    callBacks?.getHorizontalRulerValue(10)
                    rootLayout.rulerViewRecyclerView.isEnabled = false

                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

            }

        })

        // Sets type to 1 on every touch so that repeated increment() calls step forward. Returning
        // false lets the click and long-click listeners still fire.
        rootLayout.increment.setOnTouchListener(OnTouchListener { view, event ->
            type = 1
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                if (mAutoIncrement) {
                    mAutoIncrement = false
                }
            }
            return@OnTouchListener false
        })

        // Posts the first step at once. Returning false leaves the long click unconsumed, so
        // releasing the finger also delivers one click step.
        rootLayout.increment.setOnLongClickListener {
            type = 1
            mAutoIncrement = true
            repeatUpdateHandler.post(RptUpdater())
            return@setOnLongClickListener false
        }

        // Targets 5 items past the last visible one, moving the view by about one percent.
        rootLayout.increment.setOnClickListener {
            type = 1
            val layoutManager = rootLayout.rulerViewRecyclerView.layoutManager as LinearLayoutManager?
            val value = layoutManager!!.findLastVisibleItemPosition()
            incrementDecrementValue(value, type)

        }



        // Clears mAutoIncrement, the flag this button's own long press sets, so lifting the finger
        // ends the repeat.
        rootLayout.decrement.setOnTouchListener(OnTouchListener { view, event ->
            type = 2
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                if (mAutoIncrement) {
                    mAutoIncrement = false
                }
            }
            return@OnTouchListener false
        })

        rootLayout.decrement.setOnLongClickListener {
            type = 2
            mAutoIncrement = true
            repeatUpdateHandler.post(RptUpdater())
            return@setOnLongClickListener false
        }

        // Targets 5 items before the first visible one, moving the view back by about one percent.
        rootLayout.decrement.setOnClickListener {
            type = 2
            val layoutManager = rootLayout.rulerViewRecyclerView.layoutManager as LinearLayoutManager?
            val value = layoutManager!!.findFirstVisibleItemPosition()
            incrementDecrementValue(value, type)

        }
    }


    /**
     * Each run does one step through increment(), which reads type for direction, then posts a new
     * instance 50 ms later, about 20 steps a second, until the flag is cleared.
     */
    inner class RptUpdater : Runnable {
        override fun run() {

            if (mAutoIncrement) {
                increment()
                repeatUpdateHandler.postDelayed(
                    RptUpdater(),
                    50
                )
            } else if (mAutoDecrement) {
                decrement()
                repeatUpdateHandler.postDelayed(
                    RptUpdater(),
                    50
                )
            }
        }
    }

    /**
     * Maps a percentage to item index progress * 5; negative values throw and values above 500 are
     * ignored. Example: first visible 0, last 20, progress 10 gives 50, which is past 20, so the
     * visible span of 20 is added to make 70. Scrolling 70 into view at the end leaves about item
     * 50 first, which onScrolled reads back as 10%.
     */
    fun setProgress(progress: Int) {
        if (progress < 0) {
            throw IllegalArgumentException("Enter value greater or equal to zero")
        }

        if (progress <= 500) {
            val layoutManager = rootLayout.rulerViewRecyclerView.layoutManager as LinearLayoutManager?
            val firstVisibleItem = layoutManager!!.findFirstVisibleItemPosition()
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            // if non scrollable cases
            var newSize = 0 + progress * 5

            // if scrollable cases
            if (newSize > lastVisibleItem) {
                val lastFirstDiff = lastVisibleItem - firstVisibleItem
                newSize += lastFirstDiff
            }
            rootLayout.rulerViewRecyclerView.scrollToPosition(newSize)
        }
    }

    /**
     * Only lowers mValue; the ruler does not move.
     */
    fun decrement() {

        mValue--
    }

    /**
     * Type 1 steps forward from the last visible item and type 2 steps back from the first. Any
     * other type passes 0, which incrementDecrementValue ignores.
     */
    fun increment() {
        val layoutManager = rootLayout.rulerViewRecyclerView.layoutManager as LinearLayoutManager

        incrementDecrementValue(
            if (type == 1) {
                layoutManager.findLastVisibleItemPosition()
            } else if (type == 2) {
                layoutManager.findFirstVisibleItemPosition()
            } else {
                0
            },
            type
        )

        mValue++
    }

    /**
     * No scroll happens unless value > 5 and itemCount > value + 4. Example: with 100 items and
     * the last visible at 96, 100 > 100 fails, so increment stops near the end; decrement stops
     * once the first visible item is 5 or lower.
     */
    private fun incrementDecrementValue(value: Int, oprType: Int) {

        if (value > 5 && rootLayout.rulerViewRecyclerView.adapter?.itemCount!! > value + 4) {
            if (oprType == 1) {

                rootLayout.rulerViewRecyclerView.smoothScrollToPosition(value + 5)
            } else if (oprType == 2) {

                rootLayout.rulerViewRecyclerView.smoothScrollToPosition(value - 5)
            }
        }
    }

}
