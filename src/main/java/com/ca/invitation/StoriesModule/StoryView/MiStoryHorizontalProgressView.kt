package com.ca.invitation.StoriesModule.StoryView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import com.ca.invitation.R
import com.ca.invitation.StoriesModule.common.extension.dpToPx

/**
 * The row of bars above a full-screen story, one bar per story point: the points already seen are
 * filled with the primary colour, the one playing fills from left to right over
 * miSingleStoryDisplayTime milliseconds, the rest show the secondary colour.
 */
class MiStoryHorizontalProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val gap: Int
    private val barHeight: Int
    private val primary = Paint(Paint.ANTI_ALIAS_FLAG)
    private val secondary = Paint(Paint.ANTI_ALIAS_FLAG)
    private val displayTime: Long

    private var count = 0
    private var current = 0
    private var progress = 0f
    private var playing = false
    private var startedAt = 0L
    private var pausedAt = -1L
    private val ticker = Handler(Looper.getMainLooper())

    /** Called with the index of the bar that has filled up. */
    var onStoryFinished: ((Int) -> Unit)? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MiStoryHorizontalProgressView)
        gap = a.getDimensionPixelSize(R.styleable.MiStoryHorizontalProgressView_miGapBetweenProgressBar, 4.dpToPx(resources))
        barHeight = a.getDimensionPixelSize(R.styleable.MiStoryHorizontalProgressView_miProgressBarHeight, 3.dpToPx(resources))
        primary.color = a.getColor(R.styleable.MiStoryHorizontalProgressView_miProgressBarPrimaryColor, Color.WHITE)
        secondary.color = a.getColor(R.styleable.MiStoryHorizontalProgressView_miProgressBarSecondaryColor, Color.GRAY)
        displayTime = a.getInt(R.styleable.MiStoryHorizontalProgressView_miSingleStoryDisplayTime, 3000).toLong()
        a.recycle()
    }

    fun setProgressBarsCount(count: Int) {
        this.count = count
        invalidate()
    }

    /** Fills the bars before [index] and plays bar [index] from empty. */
    fun startAnimating(index: Int) {
        ticker.removeCallbacks(tick)
        current = index
        progress = 0f
        startedAt = SystemClock.uptimeMillis()
        pausedAt = -1
        playing = true
        ticker.post(tick)
    }

    fun pauseProgress() {
        if (!playing || pausedAt >= 0) return
        pausedAt = SystemClock.uptimeMillis()
        ticker.removeCallbacks(tick)
    }

    fun resumeProgress() {
        if (!playing || pausedAt < 0) return
        startedAt += SystemClock.uptimeMillis() - pausedAt
        pausedAt = -1
        ticker.post(tick)
    }

    /** Stops the playing bar without reporting it finished. */
    fun cancelAnimation() {
        ticker.removeCallbacks(tick)
        playing = false
    }

    /** Moves the playing bar on, about once a frame, until it is full. */
    private val tick = object : Runnable {
        override fun run() {
            progress = ((SystemClock.uptimeMillis() - startedAt).toFloat() / displayTime).coerceAtMost(1f)
            invalidate()
            if (progress < 1f) {
                ticker.postDelayed(this, 16)
            } else {
                playing = false
                onStoryFinished?.invoke(current)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(barHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        if (count == 0) return
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val width = (this.width - paddingLeft - paddingRight - gap * (count - 1)).toFloat() / count
        for (i in 0 until count) {
            val start = left + i * (width + gap)
            canvas.drawRect(start, top, start + width, top + barHeight, secondary)
            val filled = when {
                i < current -> 1f
                i == current -> progress
                else -> 0f
            }
            if (filled > 0f) canvas.drawRect(start, top, start + width * filled, top + barHeight, primary)
        }
    }
}
