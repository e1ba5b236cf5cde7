/*
 * Draws one piece of neon-style text using three TextViews found in the inflated layout: the main
 * text, an outline copy and a shadow copy. The text, size, typeface and alpha setters write to all
 * three views so they stay aligned. The stroke and gradient setters only store their values. Those
 * values reach the screen when updateStroke or setGradient runs, so callers set the values first
 * and apply them after. Touches on the whole view go to a MoveViewTouchListenerNeon created during
 * construction.
 */
package com.ca.invitation.NeonFonts

import android.app.Activity
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ca.invitation.R
import com.ca.invitation.editingwindow.EditingActivity
import com.ca.invitation.typography.ext.alpha

import kotlin.math.roundToInt

class CustomNeonView : ConstraintLayout {

    lateinit var mContext: Context
    lateinit var mInflater: LayoutInflater
    lateinit var layGroup: ConstraintLayout
    /**
     * Main text view: its paint carries the gradient shader, and its background shows the
     * selection border.
     */
    var neonfont: TextView? = null
    private var shadow_applied = false
    var shadow_alpha_temp = 0
    var shadow_color_temp = 0
    var shadow_radius_temp = 0f
    var shadow_dx_temp = 0f
    var shadow_dy_temp = 0f
    /**
     * Copy of the text drawn as an outline; it is hidden while no stroke is applied.
     */
    var neon_value_stroke: TextView? = null
    /**
     * Copy whose text setText makes transparent, so only its shadow layer shows.
     */
    var neon_value_shadow: TextView? = null
    var mainNeon: RelativeLayout? = null
    /**
     * Changed only through setStroke or setSolidColorGradient, and read by updateStroke.
     */
    var strokeWidth: Float = 0F
        private set
    var strokeColor: Int = 0
        private set
    private var isStrokeApplied = false
    var moveViewTouchListener: MoveViewTouchListenerNeon? = null
    /**
     * Pixel size of the main text, truncated to an int by the size setters.
     */
    var textSize = 0
    var currentDirection: DIRECTION? = null
    var currentGradientAngle = 0
    /**
     * Gradient colors; these must be non-null before setGradient runs while isGradient is true.
     */
    var colors: IntArray? = null
    var isGradient = true
    var callback: NeonFontCallBack? = null
    var setTextAlpha = 1f
    var neonType = ""
    private var move_orgX = -1f
    private var move_orgY = -1f
    var color_condition: Int? = null


    /**
     * Last text given to setText; getText returns this value rather than reading the views.
     */
    var specialMainText: String? = ""


    fun callbackAttached(callBacks: NeonFontCallBack) {
        callback = callBacks
    }

    fun setText(text: String) {
        neon_value_stroke!!.invalidate()
        neon_value_shadow!!.invalidate()
        val str = text
        neonfont!!.text = str
        neon_value_shadow!!.text = str
        neon_value_stroke!!.text = str
        // Hides the shadow copy's glyphs so only its shadow is seen; setSolidColorGradient with
        // condition true gives them a color again.
        neon_value_shadow!!.setTextColor(context.resources.getColor(R.color.transparent))
        specialMainText = text
    }

    fun getText(): String {
        return specialMainText!!
    }

    fun setTextAlpha(value: Float) {
        neonfont!!.alpha = value
        neon_value_stroke!!.alpha = value
        neon_value_shadow!!.alpha = value
    }

    /**
     * Reports alpha on a 0–100 scale, while setTextAlpha takes the view's 0–1 alpha, so a value of
     * 0.5 reads back as 50.
     */
    fun getTextAlpha(): Float {
        return neonfont!!.alpha * 100
    }

    fun setTextSize(value: Float) {
        neonfont!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        neon_value_stroke!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        neon_value_shadow!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        // Caches the size the view reports, truncated, so 24.7 px is kept as 24.
        textSize = neonfont!!.textSize.toInt()
    }


    fun getTextSize_2(): Float {
        return neonfont!!.textSize
    }

    fun updateTextSize(textSize: Float) {
        neonfont!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        neon_value_shadow!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        neon_value_stroke!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        this.textSize = neonfont!!.textSize.toInt()
    }

    fun fontFamily(typeface: Typeface) {
        neonfont!!.typeface = typeface
        neon_value_shadow!!.typeface = typeface
        neon_value_stroke!!.typeface = typeface
    }

    /**
     * Only stores the values; they take effect on the next updateStroke call made while the stroke
     * condition is set.
     */
    fun setStroke(strokeColor: Int, strokeWidth: Float) {
        this.strokeColor = strokeColor
        this.strokeWidth = strokeWidth
    }

    /**
     * Draws the outline copy with a STROKE paint of the stored width and color, or hides that copy
     * and clears its layer paint when no stroke is applied.
     */
    fun updateStroke() {
        if (isStrokeApplied) {
            neon_value_stroke!!.visibility = VISIBLE
            val paint = neon_value_stroke!!.paint
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            neon_value_stroke!!.setTextColor(strokeColor)
            neon_value_stroke!!.setLayerPaint(paint)
        } else {
            neon_value_stroke!!.visibility = GONE
            neon_value_stroke!!.setLayerPaint(null)
        }
    }

    fun setStrokeCondition(value: Boolean) {
        isStrokeApplied = value
    }

    fun getStrokeCondition(): Boolean {
        return isStrokeApplied
    }

    /**
     * Only records the direction and angle so that getGradientDirection can return the angle.
     */
    fun setGradientDirection(direction: DIRECTION, degree: Int) {
        currentDirection = direction
        currentGradientAngle = degree
    }

    fun getGradientDirection(): Int {
        return currentGradientAngle
    }

    /**
     * Stores the colors and redraws; the shader itself is built only by setGradient.
     */
    fun setGradientColor(colors: IntArray?) {
        this.colors = colors
        neonfont!!.invalidate()
    }

    fun getGradientColor(): IntArray? {
        return colors
    }

    fun setGradientCondition(colorCondition: Boolean) {
        isGradient = colorCondition
    }

    fun getGradientCondition(): Boolean {
        return isGradient
    }

    fun setShadowLayer(
        isShadowApplied: Boolean,
        alpha: Float,
        color: Int,
        radius: Float,
        deltaX: Float,
        deltaY: Float
    ) {
        shadow_applied = isShadowApplied
        // Keeps the alpha truncated, while the shadow color uses it rounded: 127.6 is stored as
        // 127 and applied as 128.
        shadow_alpha_temp = alpha.toInt()
        shadow_color_temp = color
        shadow_radius_temp = radius
        shadow_dx_temp = deltaX
        shadow_dy_temp = deltaY
        neon_value_shadow!!.setShadowLayer(
            radius,
            deltaX,
            deltaY,
            color.alpha(alpha.roundToInt())
        )
    }

    /**
     * The shadow getters read their values back from the shadow view, not from the stored fields.
     */
    fun getShadowX(): Float {
        return neon_value_shadow!!.shadowDx
    }

    fun getShadowY(): Float {
        return neon_value_shadow!!.shadowDy
    }

    fun getShadowColor(): Int {
        return neon_value_shadow!!.shadowColor
    }

    fun getShadowRadius(): Float {
        return neon_value_shadow!!.shadowRadius
    }

    fun setSolidColorGradient(color: Int, condition: Boolean) {
        // Clears any gradient shader, which would otherwise be drawn in place of the solid color.
        neonfont!!.paint.shader = null
        neonfont!!.setTextColor(color)
        if (condition) {
            try {
                // Also recolors the outline on the next updateStroke and gives the shadow copy
                // visible text in this color.
                strokeColor = color
                neon_value_stroke!!.invalidate()
                neon_value_shadow!!.setTextColor(color)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            Log.e("error", "abc")
        }
    }


    fun getSolidColorGradient(): Int {
        return neonfont!!.currentTextColor
    }

    /**
     * Binds the container and the three TextViews by id, then installs the touch listener; the
     * layout must already be inflated.
     */
    private fun initView(context: Context) {
        mContext = context
        layGroup = this
        neonfont = findViewById(R.id.neon_value)
        neon_value_stroke = findViewById(R.id.neon_value_stroke)
        neon_value_shadow = findViewById(R.id.neon_value_shadow)
        mainNeon = findViewById(R.id.mainNeon)
        neonfont!!.invalidate()
        neon_value_stroke!!.invalidate()
        if (context is EditingActivity) {
            moveViewTouchListener = MoveViewTouchListenerNeon(context, this, context as Activity)
            this.setOnTouchListener(moveViewTouchListener)
        } else {
            moveViewTouchListener =
                MoveViewTouchListenerNeon(mContext as EditingActivity, this, mContext as Activity)
            this.setOnTouchListener(moveViewTouchListener)
        }
    }

    /**
     * Always shows the border, whatever value is; isMoving is only logged.
     */
    fun setControlItemsHidden(value: Boolean, context: Context, isMoving: Boolean) {
        Log.e("neon", isMoving.toString())
        if (neonfont != null) {
            neonfont!!.background = context.resources.getDrawable(R.drawable.shape_black_border)
        }
    }

    fun showOnlyBorder(context: Context) {
        if (neonfont != null) {
            neonfont!!.background = context.resources.getDrawable(R.drawable.shape_black_border)
        }
    }

    /**
     * True clears the main text's background; false shows the border.
     */
    fun setControlItemsHidden(value: Boolean) {
        if (value) {
            if (neonfont != null) neonfont!!.setBackgroundColor(resources.getColor(R.color.transparent))
        } else {
            if (neonfont != null) neonfont!!.background =
                resources.getDrawable(R.drawable.shape_black_border)
        }
    }

    /**
     * Clears the backgrounds of all three TextViews.
     */
    fun hide(context: Context) {
        if (neonfont != null) neonfont!!.setBackgroundColor(
            context.resources.getColor(
                R.color.transparent
            )
        )
        neon_value_stroke!!.setBackgroundColor(context.resources.getColor(R.color.transparent))
        neon_value_shadow!!.setBackgroundColor(context.resources.getColor(R.color.transparent))
    }

    fun setItemValue(type: String) {
        neonType = type
    }

    fun getItemValue(): String {
        return neonType
    }

    fun setColorChanging(condition: Int) {
        color_condition = condition
    }

    fun getColorChanging(): Int? {
        return color_condition
    }

    /**
     * Spans the gradient from the text's top-left corner to (measured width, text size), spacing
     * the colors evenly and repeating them past the end. For example, text measuring 200 px at
     * size 50 ends the gradient at (200, 50). Does nothing when isGradient is false.
     */
    fun setGradient() {
        if (isGradient) {
            val paint = neonfont!!.paint
            val w = paint.measureText(neonfont!!.text.toString())
            val textSize = neonfont!!.textSize

            //Set Gradient
            val textShader: Shader = LinearGradient(
                0f, 0f, w, textSize, colors!!,
                null, Shader.TileMode.REPEAT
            )

            neonfont!!.paint.shader = textShader
        }
    }

    constructor(ctx: Context) : super(ctx) {
        // Inflates first because initView looks up the child views by id.
        LayoutInflater.from(ctx).inflate(R.layout.neoncustombehave, this)

        initView(ctx)
    }

    constructor(ctx: Context, attrs: AttributeSet?) : super(ctx, attrs) {
        LayoutInflater.from(ctx).inflate(R.layout.neoncustombehave, this)
        initView(ctx)
    }

    constructor(
        ctx: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(ctx, attrs, defStyle) {
        LayoutInflater.from(ctx).inflate(R.layout.neoncustombehave, this)
        initView(ctx)
    }

    constructor(
        ctx: Context,
        attrs: AttributeSet?,
        defStyle: Int,
        defStyleRes: Int
    ) : super(ctx, attrs, defStyle, defStyleRes) {
        LayoutInflater.from(ctx).inflate(R.layout.neoncustombehave, this)
        initView(ctx)
    }

}
