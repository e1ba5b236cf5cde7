/*
 * A horizontal slider view that keeps a Double value inside [absoluteMinValue, absoluteMaxValue]
 * and maps it to a track inset by half a thumb at each end. The init block takes colors, range and
 * thumb drawables from XML attributes. setAbsoluteMinMaxValue and setProgress clamp the value and
 * redraw. onDraw turns values into x positions with valueToScreen, while onTouchEvent turns the
 * finger's x back into a value with screenToValue and hands it to trackTouchEvent. isThumbPressed
 * is set on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL; it gates drags and picks the
 * pressed drawable.
 */
package com.ca.invitation.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.ca.invitation.R

/**
 * Seek bar whose origin is zero rather than its left end. The range between zero and the thumb
 * is filled, to the right for positive values and to the left for negative ones. The listener
 * hears only changes made by touch; setProgress does not call it.
 */
class StartPointSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * Being a fun interface, it lets callers pass a lambda; value is already clamped into the
     * current range.
     */
    fun interface OnSeekBarChangeListener {
        fun onSeekBarValueChange(bar: StartPointSeekBar, value: Double)
    }

    /**
     * The defaults give a range of -100 to 100 with the value at zero. Every later write to value
     * clamps it into whatever range is current.
     */
    private var absoluteMinValue = -100.0
    private var absoluteMaxValue = 100.0
    private var value = 0.0
    private var listener: OnSeekBarChangeListener? = null
    /**
     * Stays true from ACTION_DOWN until ACTION_UP or ACTION_CANCEL; ACTION_MOVE is ignored while
     * it is false.
     */
    private var isThumbPressed = false

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val lineRect = RectF()
    /**
     * Both sizes are in pixels: at density 3 the track is 9 px thick and the default thumb radius
     * is 30 px.
     */
    private val lineHeight = 3 * resources.displayMetrics.density
    private val defaultThumbRadius = 10 * resources.displayMetrics.density
    private var backgroundLineColor = ContextCompat.getColor(context, R.color.colorSeekBackground)
    private var rangeLineColor = ContextCompat.getColor(context, R.color.colorSeekActivatd)
    /**
     * When no thumb drawable is set, a circle of defaultThumbRadius is drawn instead, and that
     * radius also sets the track inset.
     */
    private var thumbImage: Drawable? = null
    private var thumbPressedImage: Drawable? = null

    /**
     * Callers set it from a Double or a Float, so it takes any number.
     */
    var progress: Number
        get() = value
        set(progress) = setProgress(progress.toDouble())

    /**
     * Runs only when the view is inflated with attributes. The typed array is recycled once read.
     * The value is clamped last, because an XML range such as 10..50 excludes the starting 0,
     * which then becomes 10.
     */
    init {
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.StartPointSeekBar, defStyleAttr, 0)
            backgroundLineColor = typedArray.getColor(
                R.styleable.StartPointSeekBar_defaultBackgroundColor, backgroundLineColor
            )
            rangeLineColor = typedArray.getColor(
                R.styleable.StartPointSeekBar_defaultBackgroundRangeColor, rangeLineColor
            )
            absoluteMinValue = typedArray.getFloat(
                R.styleable.StartPointSeekBar_minValue, absoluteMinValue.toFloat()
            ).toDouble()
            absoluteMaxValue = typedArray.getFloat(
                R.styleable.StartPointSeekBar_maxValue, absoluteMaxValue.toFloat()
            ).toDouble()
            thumbImage = typedArray.getDrawable(R.styleable.StartPointSeekBar_thumbDrawable)
            thumbPressedImage = typedArray.getDrawable(R.styleable.StartPointSeekBar_thumbPressedDrawable)
            typedArray.recycle()
            value = value.coerceIn(absoluteMinValue, absoluteMaxValue)
        }
    }

    fun setOnSeekBarChangeListener(listener: OnSeekBarChangeListener) {
        this.listener = listener
    }

    /**
     * absoluteMinValue must not exceed absoluteMaxValue, or coerceIn throws. The listener is not
     * told when this clamps the value.
     */
    fun setAbsoluteMinMaxValue(absoluteMinValue: Double, absoluteMaxValue: Double) {
        this.absoluteMinValue = absoluteMinValue
        this.absoluteMaxValue = absoluteMaxValue
        value = value.coerceIn(absoluteMinValue, absoluteMaxValue)
        invalidate()
    }

    /**
     * Values outside the range are pinned to its ends.
     */
    fun setProgress(value: Double) {
        this.value = value.coerceIn(absoluteMinValue, absoluteMaxValue)
        invalidate()
    }

    /**
     * With a 48 px wide drawable this is 24. It insets both ends of the track so the thumb never
     * hangs past the padding.
     */
    private fun thumbHalfWidth(): Float {
        return thumbImage?.let { it.intrinsicWidth / 2f } ?: defaultThumbRadius
    }

    private fun thumbHalfHeight(): Float {
        return thumbImage?.let { it.intrinsicHeight / 2f } ?: defaultThumbRadius
    }

    /**
     * Maps a value linearly onto the track. Example: width 600, no padding, half width 30, so the
     * track runs 30..570; with range -100..100, v = 0 gives 0.5 and returns 300. A zero range puts
     * every value at the left end. The input is not clamped.
     */
    private fun valueToScreen(v: Double): Float {
        val left = paddingLeft + thumbHalfWidth()
        val right = width - paddingRight - thumbHalfWidth()
        val range = absoluteMaxValue - absoluteMinValue
        val normalized = if (range == 0.0) 0.0 else (v - absoluteMinValue) / range
        return (left + normalized * (right - left)).toFloat()
    }

    /**
     * This inverts valueToScreen, with the fraction pinned to 0..1 so drags past either end stop
     * at min or max. Example with the same geometry: x = 435 gives 405 / 540 = 0.75, so -100 +
     * 0.75 * 200 = 50. A view no wider than the thumb always yields the minimum.
     */
    private fun screenToValue(x: Float): Double {
        val left = paddingLeft + thumbHalfWidth()
        val right = width - paddingRight - thumbHalfWidth()
        if (right <= left) return absoluteMinValue
        val normalized = ((x - left) / (right - left)).toDouble().coerceIn(0.0, 1.0)
        return absoluteMinValue + normalized * (absoluteMaxValue - absoluteMinValue)
    }

    /**
     * When the width is unspecified it defaults to 200dp; otherwise the spec size is taken whole,
     * even under AT_MOST. The height is the thumb's diameter plus vertical padding, cut to the
     * spec size when one is given.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = (200 * resources.displayMetrics.density).toInt()
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            width = MeasureSpec.getSize(widthMeasureSpec)
        }
        var height = (2 * thumbHalfHeight()).toInt() + paddingTop + paddingBottom
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec))
        }
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // This is the vertical middle of the content area, shared by the track, the filled span
        // and the thumb.
        val centerY = (paddingTop + height - paddingBottom) / 2f

        // whole track
        lineRect.set(
            paddingLeft + thumbHalfWidth(), centerY - lineHeight / 2,
            width - paddingRight - thumbHalfWidth(), centerY + lineHeight / 2
        )
        paint.style = Paint.Style.FILL
        paint.color = backgroundLineColor
        canvas.drawRect(lineRect, paint)

        // range from zero (or the nearest end when zero is outside the range) to the thumb
        val zeroX = valueToScreen(0.0.coerceIn(absoluteMinValue, absoluteMaxValue))
        // Only left and right are changed, so the filled span keeps the track's top and bottom.
        // min and max let negative values fill leftwards. Example: range -100..100 on the 30..570
        // track with value -50 gives zeroX 300 and thumbX 165, so the span is 165..300.
        val thumbX = valueToScreen(value)
        lineRect.left = Math.min(zeroX, thumbX)
        lineRect.right = Math.max(zeroX, thumbX)
        paint.color = rangeLineColor
        canvas.drawRect(lineRect, paint)

        // The pressed drawable is used only while pressed and only if one was given; otherwise the
        // normal one is used.
        val thumb = if (isThumbPressed && thumbPressedImage != null) thumbPressedImage else thumbImage
        if (thumb != null) {
            // Integer division drops half a pixel on odd sizes, so the bounds may be one pixel
            // narrower than the drawable.
            val halfW = thumb.intrinsicWidth / 2
            val halfH = thumb.intrinsicHeight / 2
            thumb.setBounds(
                (thumbX - halfW).toInt(), (centerY - halfH).toInt(),
                (thumbX + halfW).toInt(), (centerY + halfH).toInt()
            )
            thumb.draw(canvas)
        } else {
            // The circle is painted in rangeLineColor, since paint still holds the color set for
            // the span.
            canvas.drawCircle(thumbX, centerY, defaultThumbRadius, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled bar returns false, so the gesture goes to the parents. Otherwise every event
        // is consumed, so the view keeps getting the rest of the gesture.
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                isThumbPressed = true
                // keeps a scrolling parent from taking over the drag
                parent?.requestDisallowInterceptTouchEvent(true)
                trackTouchEvent(event)
            }
            MotionEvent.ACTION_MOVE -> {
                if (isThumbPressed) trackTouchEvent(event)
            }
            MotionEvent.ACTION_UP -> {
                // The lift point is applied before the press is cleared, so the final value
                // matches where the finger left.
                if (isThumbPressed) trackTouchEvent(event)
                isThumbPressed = false
                parent?.requestDisallowInterceptTouchEvent(false)
                invalidate()
            }
            // A cancel does not apply the position, so the value stays where the last ACTION_MOVE
            // put it.
            MotionEvent.ACTION_CANCEL -> {
                isThumbPressed = false
                parent?.requestDisallowInterceptTouchEvent(false)
                invalidate()
            }
        }
        return true
    }

    private fun trackTouchEvent(event: MotionEvent) {
        val newValue = screenToValue(event.x)
        // Redraw and listener are skipped when the mapped value is unchanged, e.g. a finger held
        // past either end.
        if (newValue != value) {
            value = newValue
            invalidate()
            listener?.onSeekBarValueChange(this, value)
        }
    }
}
