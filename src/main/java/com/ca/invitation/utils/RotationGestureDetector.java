package com.ca.invitation.utils;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Measures the twist of a two-finger gesture. The angle is taken from the event's own
 * coordinates, that is local to the view receiving the touches. Callers subtract angle / 7 from
 * the view's current rotation on every event; as the view turns, its local frame turns with it,
 * so the view closes in on the fingers instead of spinning on.
 */
public class RotationGestureDetector {

    private static final int INVALID_POINTER_ID = -1;

    private final OnRotationGestureListener mListener;
    private int ptrId1 = INVALID_POINTER_ID;
    private int ptrId2 = INVALID_POINTER_ID;
    private float startAngle;
    private float mAngle;

    public interface OnRotationGestureListener {
        void OnRotation(RotationGestureDetector rotationDetector);
    }

    public RotationGestureDetector(OnRotationGestureListener listener, Context context) {
        mListener = listener;
    }

    /**
     * The view needs no separate handling, because the events already come in its coordinates.
     */
    public RotationGestureDetector(OnRotationGestureListener listener, Context context, View view) {
        this(listener, context);
    }

    /**
     * Degrees the line through the two fingers has turned since the second finger went down,
     * in -180..180. A clockwise twist on screen gives a negative angle.
     */
    public float getAngle() {
        return mAngle;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ptrId1 = event.getPointerId(event.getActionIndex());
                ptrId2 = INVALID_POINTER_ID;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (ptrId1 != INVALID_POINTER_ID && ptrId2 == INVALID_POINTER_ID) {
                    ptrId2 = event.getPointerId(event.getActionIndex());
                    startAngle = lineAngle(event);
                    mAngle = 0;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (ptrId1 != INVALID_POINTER_ID && ptrId2 != INVALID_POINTER_ID) {
                    float angle = startAngle - lineAngle(event);
                    if (angle < -180f) angle += 360f;
                    if (angle > 180f) angle -= 360f;
                    mAngle = angle;
                    if (mListener != null) {
                        mListener.OnRotation(this);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int upId = event.getPointerId(event.getActionIndex());
                if (upId == ptrId1 || upId == ptrId2) {
                    // The twist ends when either finger lifts; a new second finger starts again.
                    ptrId1 = upId == ptrId1 ? ptrId2 : ptrId1;
                    ptrId2 = INVALID_POINTER_ID;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                ptrId1 = INVALID_POINTER_ID;
                ptrId2 = INVALID_POINTER_ID;
                break;
        }
        return true;
    }

    private float lineAngle(MotionEvent event) {
        int index1 = event.findPointerIndex(ptrId1);
        int index2 = event.findPointerIndex(ptrId2);
        if (index1 < 0 || index2 < 0) {
            return startAngle;
        }
        return (float) Math.toDegrees(Math.atan2(event.getY(index1) - event.getY(index2),
                event.getX(index1) - event.getX(index2)));
    }
}
