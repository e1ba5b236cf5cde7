/*
 * Shows a looping horizontal rotation ruler in a CircleRecyclerView and turns its scroll position
 * into a degree value. Init picks a layout mode by screen width, jumps to a starting position near
 * the middle of RotationAdapter, and adds a scroll listener that writes the degree into sizeDegree
 * and passes it to callBacks. setProgress goes the other way, scrolling toward a position derived
 * from a degree. Both directions read the first visible item, counting partly shown items only on
 * screens wider than 720 px.
 */
package com.ca.invitation.editingwindow.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ca.invitation.databinding.CircularRulerViewLayoutBinding
import com.ca.invitation.editingwindow.adapter.RotationAdapter
import com.ca.invitation.utils.Util

import me.khrystal.library.widget.CircleRecyclerView
import me.khrystal.library.widget.CircularHorizontalBTTMode
import me.khrystal.library.widget.ItemViewMode

class CircularRulerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    lateinit var rootLayout: CircularRulerViewLayoutBinding
    private var mLayoutManager: LinearLayoutManager? = null
    private var mItemViewMode: ItemViewMode? = null
    private var mCircleRecyclerView: CircleRecyclerView? = null
    val adapter = RotationAdapter(context)
    var callBacks: CircularRulerViewCallBacks? = null

    init {
        rootLayout = CircularRulerViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        // Skipped in the layout editor preview, so there the recycler gets no layout manager, view
        // mode, adapter or scroll listener.
        if (!isInEditMode) {
            mCircleRecyclerView = rootLayout.circleRv
            // The first argument is always a seventh of the screen width; the third shrinks on
            // wider screens, e.g. 720 px gives 480, 900 gives 300, 1080 gives 308 and 1440 gives
            // 288.
            mItemViewMode = if (Util.getScreenWidth(context) <= 720) {
                CircularHorizontalBTTMode(
                    (Util.getScreenWidth(context) / 7).toFloat(),
                    false,
                    (Util.getScreenWidth(context) / 1.5).toInt()
                )
            } else if (Util.getScreenWidth(context) < 1000) {
                CircularHorizontalBTTMode(
                    (Util.getScreenWidth(context) / 7).toFloat(),
                    false,
                    Util.getScreenWidth(context) / 3
                )
            } else if (Util.getScreenWidth(context) < 1400) {
                CircularHorizontalBTTMode(
                    (Util.getScreenWidth(context) / 7).toFloat(),
                    false,
                    (Util.getScreenWidth(context) / 3.5).toInt()
                )
            } else {
                CircularHorizontalBTTMode(
                    (Util.getScreenWidth(context) / 7).toFloat(),
                    false,
                    Util.getScreenWidth(context) / 5
                )
            }
            mLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            mCircleRecyclerView?.setLayoutManager(mLayoutManager)
            mCircleRecyclerView?.setViewMode(mItemViewMode)
            mCircleRecyclerView?.setNeedCenterForce(true)
            mCircleRecyclerView?.setNeedLoop(true)

            // Starting position is half the item count minus 15 on screens of 1400 px or more, and
            // minus 14 on all others.
            val index =
                if (Util.getScreenWidth(context) >= 1400) {
                    (adapter.getItemCount() / 2) - 15
                } else if (Util.getScreenWidth(context) <= 720) {
                    (adapter.getItemCount() / 2) - 14
                } else {
                    (adapter.getItemCount() / 2) - 14
                }
            mCircleRecyclerView?.setAdapter(adapter)
            mCircleRecyclerView?.scrollToPosition(index)


            mCircleRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val firstVisibleView = recyclerView.layoutManager as LinearLayoutManager
                    // Wide screens count a partly visible first item; screens of 720 px or less
                    // use only a completely visible one, which yields RecyclerView.NO_POSITION
                    // (-1) when none is fully shown, giving -361°.
                    val first: Int =
                        if (Util.getScreenWidth(context) > 720) {
                            firstVisibleView.findFirstVisibleItemPosition()
                        } else {
                            firstVisibleView.findFirstCompletelyVisibleItemPosition()
                        }
                    // Degree shown for the first visible ruler item
                    val last: Int = -(360 - first)
                    rootLayout.sizeDegree.text = "$last°"
                    if (callBacks != null) {
                        callBacks?.getCircularRulerValue(last)
                    }
                }
            })


        }

    }

    /**
     * Kotlin's % keeps the dividend's sign, so 725 becomes 5 and -370 becomes -10; the result
     * always lies within -359..359.
     */
    fun setProgress(vall: Int) {
        Log.e("ruler", "before=$vall")
        var value = vall % 360
        Log.e("ruler", "after=$value")
        if (Math.abs(value) <= 360) {
            require(value in -360..360) { "Enter value greater or equal to zero" }
            // Throws if init skipped setting the layout manager, as in edit mode.
            val firstVisibleView = mCircleRecyclerView?.layoutManager as LinearLayoutManager
            val first: Int = if (Util.getScreenWidth(context) > 720) {
                firstVisibleView.findFirstVisibleItemPosition()
            } else {
                firstVisibleView.findFirstCompletelyVisibleItemPosition()
            }
            val last: Int = if (Util.getScreenWidth(context) > 720) {
                firstVisibleView.findLastVisibleItemPosition()
            } else {
                firstVisibleView.findLastCompletelyVisibleItemPosition()
            }

            // Span between the first and last visible positions, used to push the scroll target
            // further when it lies ahead of the view.
            val visibleCount = last - first
            val index =
                (if (Util.getScreenWidth(context) >= 1400) {
                    (adapter.getItemCount() / 2) - 15
                } else if (Util.getScreenWidth(context) <= 720) {
                    (adapter.getItemCount() / 2) - 14
                } else {
                    (adapter.getItemCount() / 2) - 14
                }) + value
            // E.g. first 100, last 106 and index 110 scrolls to 116; an index at or before 106 is
            // scrolled to directly.
            if (index > last) {
                mCircleRecyclerView?.scrollToPosition(index + visibleCount)
            } else {
                mCircleRecyclerView?.scrollToPosition(index)
            }
        }
    }

}
