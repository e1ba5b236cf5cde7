package com.ca.invitation.NeonFonts;

import android.app.Activity;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.ca.invitation.editingwindow.EditingActivity;
import com.ca.invitation.undoredomanager.UndoRedoCallBack;
import com.ca.invitation.utils.RotationGestureDetector;

/**
 * Touch handler for one neon text on the editing screen: a touch selects it and opens the neon
 * controls, one finger drags it, a pinch resizes it and a two-finger twist rotates it. Moves and
 * rotations are recorded with the activity's undo manager. While freezeNeon is set (the layer is
 * locked) the neon can still be selected, but it does not move, resize or rotate.
 *
 * Java, so that Kotlin callers can use the field freezeNeon as well as isFreezeNeon and
 * setFreezeNeon().
 */
public class MoveViewTouchListenerNeon implements View.OnTouchListener,
        RotationGestureDetector.OnRotationGestureListener {

    private static final int NONE = 0;
    private static final int MOVE = 1;
    private static final int ZOOM = 2;

    public boolean freezeNeon = false;

    private final EditingActivity mContext;
    private final CustomNeonView mView;
    private final Activity mActivity;
    private final ScaleGestureDetector mScaleGestureDetector;
    private final RotationGestureDetector mRotationDetector;
    private int mode = MOVE;
    private float dX = 0f;
    private float dY = 0f;
    // set when a finger lifts during a pinch; the next move takes a new grab point
    private boolean resetGrab = false;
    private boolean isMoved = false;
    private float undoX = 0f;
    private float undoY = 0f;
    private float initialRotation = 0f;
    private long mLastClickTime = 0;
    /**
     * Pixel text size while pinching, kept within the range text views use (49 to 299).
     */
    private float mScaleFactor = 100f;
    private float mPreviousScaleFactor = 100f;

    public MoveViewTouchListenerNeon(EditingActivity context, CustomNeonView view, Activity activity) {
        mContext = context;
        mView = view;
        mActivity = activity;
        mScaleGestureDetector = new ScaleGestureDetector(context, new ScaleListener());
        mRotationDetector = new RotationGestureDetector(this, context);
    }

    public boolean isFreezeNeon() {
        return freezeNeon;
    }

    public void setFreezeNeon(boolean freezeNeon) {
        this.freezeNeon = freezeNeon;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!freezeNeon && !mContext.isInSaveMode()) {
            mScaleGestureDetector.onTouchEvent(event);
            mRotationDetector.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mContext.hideStickerBorder();
                isMoved = false;
                resetGrab = false;
                mode = MOVE;
                if (!mContext.isInSaveMode()) {
                    mContext.resetControls = mView != mContext.getCurrentView();
                    mContext.disableEditText();
                    mContext.disableLogo();
                    // Selects this neon: it becomes the current view and the neon controls are
                    // synced to it.
                    mContext.clickDown(mView);
                    undoX = mView.getX();
                    undoY = mView.getY();
                    if (!freezeNeon) {
                        mContext.hideToolTips();
                        mContext.hideLayers(false);
                        mContext.showTickCrossForEditingView();
                        mContext.showNeonControlls();
                        mView.setControlItemsHidden(false);
                    }
                }
                // Offset from the finger to the view's corner, so the drag keeps the grab point.
                dX = mView.getX() - event.getRawX();
                dY = mView.getY() - event.getRawY();
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                mode = ZOOM;
                recordMove();
                break;

            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && mode == MOVE && !freezeNeon
                        && !mContext.isInSaveMode()) {
                    if (resetGrab) {
                        dX = mView.getX() - event.getRawX();
                        dY = mView.getY() - event.getRawY();
                        resetGrab = false;
                    }
                    isMoved = true;
                    mContext.showGridLines();
                    // A zero duration applies the position immediately on each move event.
                    mView.animate()
                            .x(event.getRawX() + dX)
                            .y(event.getRawY() + dY)
                            .setDuration(0)
                            .start();
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // The remaining finger drags again, from where it now is.
                mode = MOVE;
                resetGrab = true;
                undoX = mView.getX();
                undoY = mView.getY();
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mContext.hideGridLines();
                recordMove();
                mode = MOVE;
                break;

            default:
                return false;
        }
        return true;
    }

    private void recordMove() {
        if (isMoved && !mContext.isInSaveMode()) {
            setNeonXY(mView.getX(), mView.getY(), undoX, undoY);
        }
        isMoved = false;
    }

    /**
     * Applies a move and registers it with the undo manager. The registered callback calls this
     * again with the same four values, and the manager's flags decide which pair is applied.
     */
    public void setNeonXY(final float redoX, final float redoY, final float undoX, final float undoY) {
        Log.e("UndoRedo", "setNeonXY");
        // A move that ends where it started records no undo step.
        if (redoX - undoX == 0 && redoY - undoY == 0)
            return;

        UndoRedoCallBack undoRedoCallBack = () -> setNeonXY(redoX, redoY, undoX, undoY);

        if (mContext.getUndoManager().isRedoPerformed) {
            mContext.getUndoManager().registerEvent(undoRedoCallBack);
            mView.setX(redoX);
            mView.setY(redoY);
        } else if (mContext.getUndoManager().isUndoPerformed) {
            mContext.getUndoManager().registerEvent(undoRedoCallBack);
            mView.setX(undoX);
            mView.setY(undoY);
        } else {
            mContext.getUndoManager().registerEvent(undoRedoCallBack);
            mView.setX(redoX);
            mView.setY(redoY);
        }
    }

    @Override
    public void OnRotation(RotationGestureDetector rotationDetector) {
        // The detector angle is divided by 7 to damp the twist, as for text and stickers.
        float degrees = mView.getRotation() - rotationDetector.getAngle() / 7;
        // Changes of 1 degree or less from the last applied value are ignored, which filters
        // jitter.
        if (Math.abs(degrees - initialRotation) > 1) {
            initialRotation = degrees;
            // A continuous twist records one undo step, at its start.
            if (SystemClock.elapsedRealtime() - mLastClickTime >= 100) {
                mContext.setUndoRoatation(Math.round(mView.getRotation()), mView);
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            mView.setRotation(initialRotation);
        }
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            mScaleFactor = mView.getTextSize_2();
            mPreviousScaleFactor = mScaleFactor;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            mScaleFactor *= detector.getScaleFactor();
            mScaleFactor = Math.max(49.0f, Math.min(mScaleFactor, 299.0f));
            // Only changes of more than 0.5 are sent, which limits resize calls during a pinch.
            if (Math.abs(mScaleFactor - mPreviousScaleFactor) > 0.5 && mode == ZOOM) {
                mPreviousScaleFactor = mScaleFactor;
                mContext.neonSize(Math.round(mScaleFactor), mView, mActivity);
            }
            return true;
        }
    }
}
