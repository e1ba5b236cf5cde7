/*
 * Lets the user drag, pinch-resize and rotate one EditText on the editing screen, and records its
 * moves and rotations with that screen's undo manager. onTouch first passes each event to a tap
 * detector, a scale detector and a rotation detector, then handles it by action. One finger drags
 * the view through the dX/dY offset, while two fingers leave the work to ScaleListener for text
 * size and OnRotation for angle. The mode field ties these together: dragging runs only in move
 * mode and size reports only in zoom mode. A drag's start position is taken on the first finger
 * down, and the move is committed through setEditTextXY on finger up or when a second finger goes
 * down or lifts.
 */
package com.ca.invitation.editingactivity

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.EditText

import com.ca.invitation.R
import com.ca.invitation.common.PrefManager
import com.ca.invitation.editingwindow.EditingActivity
import com.ca.invitation.undoredomanager.UndoRedoCallBack
import com.ca.invitation.utils.RotationGestureDetector

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * mView is the single text view this listener moves; the activity handed in as context must be an
 * EditingActivity, because nearly every branch casts it to one.
 */
class MoveViewTouchListener(
    context: Context,
    private val mView: EditText,
    var mActivity: Activity,
    var prefManager: PrefManager
) : View.OnTouchListener, RotationGestureDetector.OnRotationGestureListener {
    private val mGestureDetector: GestureDetector
    private var mScaleGestureDetector: ScaleGestureDetector
    private val mRotationDetector: RotationGestureDetector
    private var mContext: Context
    /**
     * Offset from the finger's raw screen position to the view's x/y, so that a drag keeps the
     * grab point under the finger.
     */
    var dX = 0f
    var dY = 0f
    var initialRotation = 0f
    private var mLastClickTime: Long = 0
    /**
     * Gesture modes: one-finger dragging needs move, scale reports need zoom, a finished pinch
     * leaves none, and onScaleBegin does not switch to zoom while in rotate.
     */
    val none = 0
    val zoom = 2
    val move = 1
    val rotate = 3
    var mode = move
    /**
     * Running text size during a pinch; init and onScaleBegin replace the starting 100 with the
     * view's textSize.
     */
    private var mScaleFactor = 100f
    /**
     * Size last sent to the activity, so that tiny scale changes are not reported.
     */
    private var mPreviousScaleFactor = 100f
    var doubleTapped = false
    var isMoveAble = true
    var rotateAble = true
    var callBacks: EditTextCallBacks? = null

    var zoomInProgress = false
    private var resetDragOffset = false
    /**
     * Single-element holders; isMoved is true once a one-finger move has happened since the last
     * down or commit, and undoX/undoY hold the position at that down.
     */
    val isMoved = arrayOf(false)
    val undoX = floatArrayOf(0f)
    val undoY = floatArrayOf(0f)
    val redoX = floatArrayOf(0f)
    val redoY = floatArrayOf(0f)

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val pointerCount = event.pointerCount
        // All three detectors see every event before the action switch, so scaling and rotation
        // keep tracking even when a branch below returns early.
        mGestureDetector.onTouchEvent(event)
        mScaleGestureDetector.onTouchEvent(event)
        mRotationDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                (mContext as EditingActivity).hideStickerBorder()
                Log.e("hiii", v.z.toString())
                // Clears the moved flag, so a plain tap with no move commits no undo step on
                // release.
                isMoved[0] = false
                if (mContext is EditingActivity) {
                    when (pointerCount) {
                        1 -> {
                            (mContext as EditingActivity).disableEditText()
                            if (!(mContext as EditingActivity).isInSaveMode) {
                                (mContext as EditingActivity).resetControls =
                                    mView !== (mContext as EditingActivity).currentView
                                (mContext as EditingActivity).currentView = mView
                                (mContext as EditingActivity).currentEditText = mView
                                Log.e("currentView", "editText")
                                // Start position for the undo step that ACTION_UP or a pointer
                                // change commits if the view is then dragged.
                                undoX[0] = (mContext as EditingActivity).currentView!!.x
                                undoY[0] = (mContext as EditingActivity).currentView!!.y
                                if (callBacks != null) {
                                    // A lock tag of "1" keeps a locked text out of text editing
                                    // mode and without the selection border, though it still
                                    // becomes the current view.
                                    if (mView.getTag(R.id.isLock) != "1") {
                                        (mContext as EditingActivity).GotoEditingModeOfText()
                                    }
                                    (mContext as EditingActivity).hideToolTips()
                                    (mContext as EditingActivity).disableLogo()
                                    (mContext as EditingActivity).disableAllOthers()
                                    if (mView.getTag(R.id.isLock) != "1") {
                                        mView.setBackgroundResource(R.drawable.shape_black_border)
                                    }
                                }
                            }

                            mode = move
                            // Replaces the scale detector with a new one at each one-finger down,
                            // so each gesture starts with a detector that holds no state from the
                            // last one.
                            mScaleGestureDetector = ScaleGestureDetector(mContext, ScaleListener())
                            (mContext as EditingActivity).hideLayers()
                            // Selects the touched view in the layers list and scrolls to it; any
                            // exception from the adapter or list is ignored so the touch goes on.
                            if ((mContext as EditingActivity).layersFirstRun) try {
                                if ((mContext as EditingActivity).mAdapter != null) {
                                    (mContext as EditingActivity).mAdapter!!
                                        .setSelection((mContext as EditingActivity).currentViewIndex())
                                    (mContext as EditingActivity).recyclerViewLayers
                                        .scrollToPosition((mContext as EditingActivity).mAdapter!!.selectionN)
                                }
                            } catch (ex: Exception) {
                            }
                        }

                        2 -> {
                            mScaleGestureDetector.onTouchEvent(event)
                            mRotationDetector.onTouchEvent(event)
                            // Returns false without setting the drag offset below.
                            return false
                        }
                    }
                }
                // Example: view at x=100 and finger at rawX=250 give dX=-150; when the finger
                // moves to rawX=300, the view moves to x=150.
                dX = mView.x - event.rawX
                dY = mView.y - event.rawY
                resetDragOffset = false
                Log.e("textTouch", "ACTION_DOWN: " + mView.text)
            }

            MotionEvent.ACTION_UP -> {
                (mContext as EditingActivity).hideStickerBorder()
                Log.e("textTouch", "ACTION_UP: $doubleTapped")
                mView.isCursorVisible = false
                if (mContext is EditingActivity) {
                    (mContext as EditingActivity).hideGridLines()
                    if (!(mContext as EditingActivity).isInSaveMode) {
                        // Commits a finished drag as one undo step: the current position is the
                        // redo point and the position saved at down is the undo point.
                        if (isMoved[0]) {
                            redoX[0] = (mContext as EditingActivity).currentView!!.x
                            redoY[0] = (mContext as EditingActivity).currentView!!.y
                            setEditTextXY(
                                redoX[0],
                                redoY[0],
                                undoX[0],
                                undoY[0],
                                mContext,
                                mView
                            )
                            isMoved[0] = false
                        }

                        if (!(mContext as EditingActivity).isInEditMode) {
                            Log.e("texttooltip", "not in editing mode")
                        } else {
                            Log.e("texttooltip", "in editing mode")
                            Log.e("showTextControls", "2")
                            if (mView.getTag(R.id.isLock) != "1") {
                                // Text controls are only shown in edit mode, and only for an
                                // unlocked text; callBacks must already be set when this runs.
                                callBacks!!.showTextControls()
                                (mContext as EditingActivity).bindingEditingActivity.textControlsView.onDoneClicked()
                            }
                        }
                        if (mView.getTag(R.id.isLock) != "1") {
                            mView.setBackgroundResource(R.drawable.shape_black_border)
                        }

                        mScaleGestureDetector.onTouchEvent(event)
                        mRotationDetector.onTouchEvent(event)

                    }
                }
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                (mContext as EditingActivity).hideStickerBorder()
                // Switching to zoom stops the one-finger drag branch from moving the view until a
                // pointer lifts and resets mode to move.
                mode = zoom
                Log.e("textTouch", "ACTION_UP: $doubleTapped")
                mView.isCursorVisible = false
                if (mContext is EditingActivity) {
                    (mContext as EditingActivity).hideGridLines()
                    if (!(mContext as EditingActivity).isInSaveMode) {

                        // A drag made before the second finger came down is committed here, so
                        // that it is kept apart from the pinch or rotation that follows.
                        if (isMoved[0]) {
                            redoX[0] = (mContext as EditingActivity).currentView!!.x
                            redoY[0] = (mContext as EditingActivity).currentView!!.y
                            setEditTextXY(
                                redoX[0],
                                redoY[0],
                                undoX[0],
                                undoY[0],
                                mContext,
                                mView
                            )
                            isMoved[0] = false
                        }
                        if (!(mContext as EditingActivity).isInEditMode) {
                            Log.e("texttooltip", "not in editing mode")
                        } else {
                            Log.e("texttooltip", "in editing mode")
                            Log.e("showTextControls", "1")
                            callBacks!!.showTextControls()
                        }
                        if (mView.getTag(R.id.isLock) != "1") {
                            mView.setBackgroundResource(R.drawable.shape_black_border)
                        }

                        mScaleGestureDetector.onTouchEvent(event)
                        mRotationDetector.onTouchEvent(event)

                    }
                }
            }

            MotionEvent.ACTION_MOVE -> {
                when (pointerCount) {
                    1 -> {
                        // Only a single-finger move counts as a move for the undo commit.
                        isMoved[0] = true
                        if (mContext is EditingActivity && mView.getTag(R.id.isLock) != "1") {
                            (mContext as EditingActivity).showGridLines()
                        }
                        // Set after the first finger lifts in a two-finger gesture; takes the
                        // offset again so the remaining finger does not make the view jump.
                        if (resetDragOffset) {
                            dX = mView.x - event.rawX
                            dY = mView.y - event.rawY
                            resetDragOffset = false
                        }
                        if (isMoveAble && mode == move) {
                            // A zero-duration animation places the view at the finger at once.
                            mView.animate()
                                .x(event.rawX + dX)
                                .y(event.rawY + dY)
                                .setDuration(0)
                                .start()
                        }
                    }

                    2 -> {
                        // With two fingers down the view is not dragged; the detectors handle size
                        // and angle and the event is consumed.
                        mScaleGestureDetector.onTouchEvent(event)
                        mRotationDetector.onTouchEvent(event)
                        return true
                    }
                }
                Log.e("textTouch", "ACTION_MOVE")
            }

            MotionEvent.ACTION_POINTER_UP -> {
                (mContext as EditingActivity).setUndoRoatation(
                    Math.round(mView.rotation),
                    mView
                )
                Log.e("scale", "ACTION_POINTER_DOWN")
                mode = move
                // Once the first finger lifts, the drag offset taken at its down no longer fits
                // the finger that stays, so it is taken again at that finger's next move.
                resetDragOffset = event.actionIndex == 0
                Log.e("textTouch", "ACTION_UP: $doubleTapped")
                mView.isCursorVisible = false
                if (mContext is EditingActivity) {
                    (mContext as EditingActivity).hideGridLines()
                    if (!(mContext as EditingActivity).isInSaveMode) {
                        if ((mContext as EditingActivity).currentView != null) {
                            try {
                                // Exceptions thrown while committing the move are caught and
                                // ignored here.
                                if (isMoved[0]) {
                                    redoX[0] = (mContext as EditingActivity).currentView!!.x
                                    redoY[0] = (mContext as EditingActivity).currentView!!.y
                                    setEditTextXY(
                                        redoX[0],
                                        redoY[0],
                                        undoX[0],
                                        undoY[0],
                                        mContext,
                                        mView
                                    )

                                    isMoved[0] = false
                                }
                            } catch (ex: Exception) {
                            }
                        }

                        if ((mContext as EditingActivity).isInEditMode) {

                            Log.e("showTextControls", "3")

                            callBacks!!.showTextControls()
                        }

                        if (mView.getTag(R.id.isLock) != "1") {
                            mView.setBackgroundResource(R.drawable.shape_black_border)
                        }

                        mScaleGestureDetector.onTouchEvent(event)
                        mRotationDetector.onTouchEvent(event)
                    }
                }
            }

            else -> return false
        }

        return true
    }

    /**
     * Applies a move and registers it with the undo manager, using a callback that calls this
     * method again with the same four coordinates. When the manager is replaying a redo the view
     * goes to the redo point, when it is replaying an undo it goes to the undo point, and for a
     * new move it stays at the redo point. Each replay registers the callback again.
     */
    fun setEditTextXY(
        redoX: Float, redoY: Float, undoX: Float, undoY: Float,
        paramContext: Context, editText: EditText
    ) {

        Log.e("UndoRedo", "setEditTextXY")
        Log.e("UndoRedo", "dx " + differenceInX(redoX, undoX))
        Log.e("UndoRedo", "dy " + differenceInY(redoY, undoY))

        // A move with no net displacement registers nothing. Example: dragging from (10,20) to
        // (60,20) gives dx=50 and registers a step; undoing it with isUndoPerformed set puts x
        // back to 10.
        if ((differenceInX(redoX, undoX) != 0f) || (differenceInY(redoY, undoY) != 0f)) {

            val callBacks: UndoRedoCallBack = UndoRedoCallBack {
                setEditTextXY(
                    redoX, redoY, undoX, undoY,
                    paramContext, editText
                )
            }

            val activity: EditingActivity = (paramContext as EditingActivity)

            when {
                (activity.undoManager.isRedoPerformed) -> {
                    activity.undoManager.registerEvent(callBacks)
                    editText.x = redoX
                    editText.y = redoY
                }
                (activity.undoManager.isUndoPerformed) -> {
                    activity.undoManager.registerEvent(callBacks)
                    editText.x = undoX
                    editText.y = undoY
                }
                else -> {
                    activity.undoManager.registerEvent(callBacks)
                    editText.x = redoX
                    editText.y = redoY
                }
            }
        }
    }

    /**
     * Signed change from old to new, where a positive value means the view moved right;
     * differenceInY below does the same for y, where positive means down.
     */
    fun differenceInX(newX: Float, oldX: Float): Float {
        return newX - oldX
    }

    fun differenceInY(newY: Float, oldY: Float): Float {
        return newY - oldY
    }

    override fun OnRotation(rotationDetector: RotationGestureDetector) {
        // The detector's angle is divided by 7 and subtracted from the view's current rotation, so
        // one twist step turns the view by only a small amount.
        val degrees = mView.rotation - rotationDetector.angle / 7

        // Checked again on every rotation step, so a lock set during a gesture stops rotation
        // straight away.
        rotateAble = (mView.getTag(R.id.isLock) != "1")
        if (rotateAble) {
            // The new angle is only applied when it differs from the last applied angle by more
            // than 1 degree, which filters out jitter.
            if (!(mContext as EditingActivity).isInSaveMode && Math.abs(degrees - initialRotation) > 1) {
                initialRotation = degrees
                run {

                    // Steps less than 100 ms apart record no undo point; since the time stamp is
                    // updated on every applied step, a steady twist records only the angle at its
                    // start, and another point is recorded only after a pause.
                    if (SystemClock.elapsedRealtime() - mLastClickTime >= 100) {
                        (mContext as EditingActivity).setUndoRoatation(
                            Math.round(mView.rotation),
                            mView
                        )
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()

                }
                // initialRotation keeps the last applied angle, which is what the 1-degree
                // threshold above compares against.
                mView.rotation = initialRotation
            }
            Log.e("RotationGestureDetector", "Rotation Happened")
            Log.e("RotationGestureDetector", "Rotation: " + rotationDetector.angle)
        }
    }

    private val mGestureListener: GestureDetector.OnGestureListener =
        object : GestureDetector.SimpleOnGestureListener() {
            // Returning true on down lets the tap detector follow the rest of the sequence, which
            // double-tap detection depends on.
            override fun onDown(event: MotionEvent): Boolean {
                return true
            }
            override fun onDoubleTap(e: MotionEvent): Boolean {
                // The double-tap flag is only set while the screen is not in edit mode; it is
                // never cleared in this listener.
                if (mContext is EditingActivity && !(mContext as EditingActivity).isInEditMode) doubleTapped =
                    true
                return true
            }
        }

    inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {

        override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
            if (mView.getTag(R.id.isLock) != "1") {
                // scaleFactor is the change since the last scale event, so multiplying builds up
                // the total size change. Example: 100 × 1.2 gives 120; 280 × 1.2 gives 336, which
                // is clamped to 299.
                mScaleFactor *= scaleGestureDetector.scaleFactor
                mScaleFactor = max(
                    49.0f,
                    min(mScaleFactor, 299.0f)
                ) // Set the minimum and maximum text size.
                // The size is reported only when it has changed by more than 0.5 since the last
                // report, only in zoom mode, and not in save mode; for example, going from 120 to
                // 121.2 is reported as 121.
                if (abs(mScaleFactor - mPreviousScaleFactor) > 0.5 && mode == zoom && !(mContext as EditingActivity).isInSaveMode) {
                    Log.e("sizeruler", "size")
                    mPreviousScaleFactor = mScaleFactor
                    (mContext as EditingActivity).onTextSize(
                        Math.round(mScaleFactor),

                        )
                    mPreviousScaleFactor = mScaleFactor
                }
            }

            return true
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            // Each pinch starts from the view's current text size in pixels, and that size is
            // reported to the activity right away.
            mScaleFactor = mView.textSize
            (mContext as EditingActivity).onTextSize(Math.round(mScaleFactor))
            if (mode != rotate && !(mContext as EditingActivity).isInSaveMode) {
                mode = zoom
                Log.e("scale", "begin")
            }
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            zoomInProgress = false
            if (!(mContext as EditingActivity).isInSaveMode) {
                // Leaves mode at none, which blocks one-finger dragging until the next down or a
                // pointer up sets it back to move.
                mode = none
                Log.e("scale", "end")
            }
        }
    }

    /**
     * Set from outside; ACTION_DOWN skips its edit-mode steps when it is null.
     */
    interface EditTextCallBacks {
        fun showTextControls()
    }

    init {
        mGestureDetector = GestureDetector(context, mGestureListener)
        mContext = context
        mScaleGestureDetector = ScaleGestureDetector(context, ScaleListener())
        // The rotation detector's callback passes straight to OnRotation.
        mRotationDetector = RotationGestureDetector({ rotationDetector ->
            OnRotation(
                rotationDetector
            )
        }, context)
        // Starts the scale at the view's text size rather than the 100 set in the field.
        mScaleFactor = mView.textSize
    }
}
