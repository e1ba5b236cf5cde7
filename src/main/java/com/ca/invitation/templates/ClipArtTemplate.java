/*
 * A RelativeLayout that holds one clip-art ImageView plus control buttons inflated from
 * clipart_template, and lets the user drag it with one finger, pinch it to scale, twist it to
 * rotate, flip it, tint it and change its alpha. Most of the logic lives in the touch listener
 * each constructor puts on the layout. ACTION_DOWN selects this view in the hosting
 * EditingActivity, hides the controls of sibling ClipArtTemplate views and records where the view
 * started. ACTION_MOVE repositions the view, and ACTION_UP registers an undo step through
 * setEditTextXY. Two-finger events go to a ScaleGestureDetector, whose ScaleListener turns the
 * pinch into a size percent for setWidthHeightLogoByPercentage, and to a RotationGestureDetector
 * that calls OnRotation. The int mode field, freeze and freezeAndDisable decide which gesture may
 * act, and the context must be the EditingActivity because most paths cast it.
 */
package com.ca.invitation.templates;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ca.invitation.App;
import com.ca.invitation.R;
import com.ca.invitation.editingwindow.EditingActivity;
import com.ca.invitation.typography.ext.BitmapKt;
import com.ca.invitation.undoredomanager.UndoRedoCallBack;
import com.ca.invitation.utils.EditActivityUtils;
import com.ca.invitation.utils.RotationGestureDetector;

/**
 * Implements the rotation listener so that the detector, which is built with this object as its
 * listener, delivers twist gestures to OnRotation.
 */
public class ClipArtTemplate extends RelativeLayout implements RotationGestureDetector.OnRotationGestureListener {
    public ImageView image;
    public String imagePath = "";
    /**
     * Assigned only by the template constructor, and getImageBitmapNew depends on it.
     */
    EditActivityUtils editActivityUtils;
    /**
     * Current size as a percent of initialWidth and initialHeight, where 100 is the size at
     * construction. Every touch event copies it into mScaleFactor, and
     * setWidthHeightLogoByPercentage and resizeSticker update it.
     */
    public int previousPercent = 100;

    private ScaleGestureDetector mScaleGestureDetector;
    private RotationGestureDetector mRotationDetector;

    ImageView imageRing;
    /**
     * btnFlip and btnrot are looked up and wired only by the template constructor, so they stay
     * null for stickers built by the one-argument constructor. disableAll checks for that.
     */
    ImageButton btnrot, btnscl, delBtn, btnFlip;
    String[] values;
    /**
     * Shared by the drag and rotate-handle code. During a drag, basex and basey hold the finger's
     * offset from the view's top-left corner. During a rotate-handle gesture, pivx and pivy hold
     * the view centre in parent coordinates and basex and basey hold the starting vector from that
     * centre, with y pointing up.
     */
    int basex, basey, pivx, pivy;
    public LayoutInflater mInflater;
    RelativeLayout clip;
    Context cntx;
    RelativeLayout layGroup;
    RelativeLayout.LayoutParams layoutParams;
    Bitmap originalBitmap;
    ImageView imgring;
    ColorMatrixColorFilter localColorMatrixColorFilter;
    int baseWidth;
    int baseHeight;
    String imageUri;
    public Bitmap imageBitmap;
    boolean isShadow;
    Bitmap shadowBitmap;
    int marginLeft, marginTop;
    /**
     * flip counts horizontal flips, and flip_logo uses its parity to choose between mirrored and
     * normal.
     */
    int imageIndex, position, index, flip = 0;
    float startDegree;
    public boolean freeze = false;
    /**
     * Reference size that every percentage is measured against. Each constructor sets it once to
     * the starting logo size.
     */
    public int initialWidth, initialHeight;
    public boolean isLocked;
    public String overlayPath = "";
    /**
     * isPhotoTempsticker narrows the pinch range to 199 percent and keeps the delete and scale
     * buttons and the grid lines hidden.
     */
    public Boolean isLogoFlipped = false, isPhotoTempsticker = false;
    public RelativeLayout layBg;
    int height;
    /**
     * Time of the last applied rotation step in OnRotation, kept so that undo steps are registered
     * at most once per pause.
     */
    private long mLastClickTime = 0;
    /**
     * Mirrored copy stored by the flip methods. While it is null, getExactBitmap falls back to the
     * drawable's bitmap.
     */
    Bitmap exactBitmap = null;
    /**
     * ACTION_UP in edit mode and release of the scale button both call showLogoControls on this
     * directly, so it has to be assigned before those events arrive.
     */
    public TemplateCallBacks callBacks;
    float opacity = 1.0f;

    /**
     * Single-element arrays let the anonymous touch listener write to them. The template
     * constructor's listener uses these fields, while the other constructor declares locals with
     * the same names that its listener uses instead.
     */
    final float[] undoX = {0};
    final float[] undoY = {0};
    final float[] redoX = {0};
    final float[] redoY = {0};
    final Boolean[] isMoved = {false};

    /**
     * When true, the touch listener returns right after feeding the rotation detector, and onScale
     * ignores the pinch.
     */
    boolean freezeAndDisable = false;

    public boolean isFreezeAndDisable() {
        return freezeAndDisable;
    }

    public void setFreezeAndDisable(boolean freezeAndDisable) {
        this.freezeAndDisable = freezeAndDisable;
    }

    @Override
    public void OnRotation(RotationGestureDetector rotationDetector) {
        // Divides the detector's angle by 7 to slow the twist. With the view at 10 degrees and a
        // reported angle of 35, the new value is 10 - 35/7 = 5.
        float rotation = this.getRotation() - rotationDetector.getAngle() / 7;
        // rotateAble is recomputed from freeze on every call, so any value assigned to it
        // elsewhere does not hold here.
        rotateAble = !freeze;
        if (rotateAble) {
            // Ignores a change of one degree or less from the last applied rotation, which filters
            // out finger jitter.
            if (Math.abs(rotation - initialRotation) > 1) {
                initialRotation = rotation;
                // register an undo step at most once per 100 ms of continuous rotation
                if (SystemClock.elapsedRealtime() - mLastClickTime >= 100) {
                    ((EditingActivity) cntx).setUndoRoatation(Math.round(getRotation()), this);
                }
                // Updated on every applied step. If steps keep arriving less than 100 ms apart,
                // only the first step of the twist registers an undo entry.
                mLastClickTime = SystemClock.elapsedRealtime();
                // layGroup is this view, so the whole control, buttons included, rotates.
                layGroup.setRotation(initialRotation);
            }

            Log.e("RotationGestureDetector", "Rotation Happened");
            Log.e("RotationGestureDetector", "Rotation: " + rotationDetector.getAngle());
        }
    }

    /**
     * Records a move as a reversible step. It registers a callback that calls this same method
     * again with the same arguments, then places view d according to the undo manager's flags: at
     * posX and posY for a fresh move or a redo, and at undoX and undoY while an undo is running.
     * Each replay therefore registers a fresh callback as well.
     */
    public void setEditTextXY(final float posX, final float posY, final float undoX, final float undoY, final Context cntx, final View d) {
        Log.e("UndoRedo", "setEditTextXY");
        // A move with zero distance on both axes registers nothing, for example a drag that ends
        // exactly where it began.
        if (differenceInX(posX, undoX) == 0 && differenceInY(posY, undoY) == 0)
            return;

        UndoRedoCallBack undoRedoCallBack = () -> setEditTextXY(posX, posY, undoX, undoY, cntx, d);

        // The redo flag is checked first, so if both flags were set the view would go to posX and
        // posY.
        if (((EditingActivity) cntx).getUndoManager().isRedoPerformed) {
            ((EditingActivity) cntx).getUndoManager().registerEvent(undoRedoCallBack);
            d.setX(posX);
            d.setY(posY);
        } else if (((EditingActivity) cntx).getUndoManager().isUndoPerformed) {
            ((EditingActivity) cntx).getUndoManager().registerEvent(undoRedoCallBack);
            d.setX(undoX);
            d.setY(undoY);
        } else {
            ((EditingActivity) cntx).getUndoManager().registerEvent(undoRedoCallBack);
            d.setX(posX);
            d.setY(posY);
        }
    }

    /**
     * Plain subtraction. setEditTextXY treats a result of exactly 0 on both axes as no move.
     */
    float differenceInX(Float posX, Float undoX) {
        return posX - undoX;
    }

    float differenceInY(Float posY, Float undoY) {
        return posY - undoY;
    }

    /**
     * Working scale percent for pinch gestures, in the same units as previousPercent. The touch
     * listener resets it to previousPercent on every event, so a pinch never builds on a value
     * that was not applied.
     */
    public float mScaleFactor = 100;
    public float mPreviousScaleFactor = 100;
    /**
     * Values stored in mode. When mode holds rotate, scaling is blocked both in onScaleBegin and
     * in onScale.
     */
    final int zoom = 2;
    final int move = 1;
    final int rotate = 3;
    final int none = 0;
    /**
     * Starts at move, so a single-finger drag works before any ACTION_DOWN has set it.
     */
    public int mode = 1;
    public boolean zoomInProgress = false;

    /**
     * Rotation most recently applied by OnRotation. Each new value is compared with it to filter
     * small steps.
     */
    float initialRotation = 0;
    /**
     * onScale reads zoomAble. OnRotation overwrites rotateAble from freeze on every call.
     */
    public boolean zoomAble = true, rotateAble = true;

    /**
     * Turns a pinch into size-percent updates. Resizing happens only while mode is zoom, and
     * onScaleBegin sets zoom unless the activity is in save mode or mode is rotate.
     */
    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {

            ((EditingActivity) cntx).onLogoSize(Math.round(mScaleFactor));
            if (mode != rotate) {
                layGroup.invalidate();
                if (!((EditingActivity) cntx).isInSaveMode()) {
                    mode = zoom;
                    Log.e("scale", "begin");
                }
            }
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // In save mode the gesture is consumed and the size stays unchanged.
            if (((EditingActivity) cntx).isInSaveMode()) return true;

            if (zoomAble && !freeze && !freezeAndDisable && mode != rotate) {

                // The detector's factor compounds from frame to frame. At 100 percent, a factor of
                // 1.02 gives 102.
                mScaleFactor *= detector.getScaleFactor();

                // Clamped to 74–199 for photo stickers and 74–299 for everything else.
                if (isPhotoTempsticker)
                    mScaleFactor = Math.max(74.0f, Math.min(mScaleFactor, 199.0f));
                else
                    mScaleFactor = Math.max(74.0f, Math.min(mScaleFactor, 299.0f));

                // Only a change of more than half a percent from the last applied value acts, so
                // tiny finger jitter does nothing.
                if (Math.abs(mScaleFactor - mPreviousScaleFactor) > 0.5) {
                    if (mode != zoom) {
                        // Outside zoom mode the pinch is consumed without resizing, for example
                        // after a pointer event has set none or move.
                        return true;
                    } else if (mPreviousScaleFactor > mScaleFactor) {
                        // An extra 5 percent step in the pinch direction speeds up scaling. 102
                        // against a previous 100 becomes 107.1, and 98 becomes about 93.3.
                        mScaleFactor = (float) (mScaleFactor / 1.05);
                    } else if (mPreviousScaleFactor < mScaleFactor) {
                        mScaleFactor = (float) (mScaleFactor * 1.05);
                    }
                    mPreviousScaleFactor = mScaleFactor;
                    // The range is checked again because the 5 percent step can leave the clamp.
                    // 290 becomes 304.5, which is not applied, although mPreviousScaleFactor
                    // already holds it. A value of exactly 74 is rejected as well.
                    if (mScaleFactor > 74 && mScaleFactor < 300) {
                        ((EditingActivity) cntx).onLogoSize(Math.round(mScaleFactor));
                        // The percent is rounded before resizing, so 107.1 sizes the view to 107
                        // percent of its initial size.
                        setWidthHeightLogoByPercentage(Math.round(mScaleFactor));
                        mPreviousScaleFactor = mScaleFactor;
                    }
                }
            }
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            zoomInProgress = false;
            if (!((EditingActivity) cntx).isInSaveMode()) {
                // Setting none stops one-finger drags until a later touch event sets move again.
                mode = none;
                Log.e("scale", "end");
            }
        }
    }


    /**
     * Distances from the view centre to the finger on the scale button: initialDistance at the
     * press and currentDistance on each move. resizeSticker2 uses their ratio as the scale.
     */
    double initialDistance = 0, currentDistance = 0;
    double centerX1 = 0, centerY1 = 0;
    /**
     * Current pixel size of the whole layout. resizeSticker keeps it in step with the layout
     * params, and ACTION_DOWN reads it to reapply the size.
     */
    public int logo_width;
    public int logo_height;
    /**
     * True only for views built by the constructor that takes an explicit size.
     */
    public boolean isTemplate;

    /**
     * Builds a free sticker of 175 dp square and wires dragging, pinching and twisting. The flip
     * and rotate buttons are not looked up here, so those two fields stay null.
     */
    public ClipArtTemplate(Context context) {
        super(context);
        cntx = context;
        // Stores the context globally. resizeSticker and resizeSticker2 later cast App.context to
        // EditingActivity, so it has to be the editing activity.
        App.context = context;
        layGroup = this;
        // Converts dp to pixels for this display. At a density of 2.0, 175 dp becomes 350 px.
        logo_width = dpToPx(175, App.context);
        logo_height = dpToPx(175, App.context);
        isTemplate = false;
        initialHeight = logo_height;
        initialWidth = logo_width;


        final float[] m_posX = {0};
        final float[] m_posY = {0};

        // These locals shadow the fields of the same names, so this constructor's listener keeps
        // its undo and redo positions in its own arrays.
        final float[] undoX = {0};
        final float[] undoY = {0};

        final float[] redoX = {0};
        final float[] redoY = {0};

        final Boolean[] isMoved = {false};

        // Makes the new sticker the activity's current view as soon as it is created.
        if (context instanceof EditingActivity) {
            ((EditingActivity) context).setCurrentView(this);
            ((EditingActivity) context).setClipArtCallBack();
        }

        mScaleGestureDetector = new ScaleGestureDetector(App.context, new ScaleListener());
        // With quick scale enabled, a one-finger double-tap followed by a drag also reaches
        // ScaleListener.
        mScaleGestureDetector.setQuickScaleEnabled(true);
        mRotationDetector = new RotationGestureDetector(this, App.context, this);

        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated directly into this view, so findViewById below searches its
        // children.
        mInflater.inflate(R.layout.clipart_template, this, true);
        btnscl = findViewById(R.id.sacle);
        delBtn = findViewById(R.id.delBtn);
        imageRing = findViewById(R.id.image);

        // The fixed width and height come from logo_width and logo_height, and every resize later
        // rewrites these same params.
        layoutParams = new RelativeLayout.LayoutParams(logo_width, logo_height);
        layGroup.setLayoutParams(layoutParams);
        image = findViewById(R.id.clipart);
        image.setTag(0);
        // The context must be an Activity, or this cast throws ClassCastException.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        // Very large negative right and bottom margins are set again with every size change, so
        // the view keeps its explicit size even when it reaches past the parent's right or bottom
        // edge.
        layoutParams.rightMargin = -9999999;
        layoutParams.bottomMargin = -9999999;

        this.setOnTouchListener(new OnTouchListener() {

            // Reports double taps as not handled. This detector receives only ACTION_DOWN events
            // in this listener.
            final GestureDetector gestureDetector = new GestureDetector(cntx, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    return false;
                }
            });

            @SuppressWarnings("all")
            public boolean onTouch(View v, MotionEvent evnt) {
                try {
                    int pointerCount = evnt.getPointerCount();
                    // The rotation detector sees every event before the switch unless the view is
                    // frozen. mScaleFactor is resynced to the applied percent each time.
                    if (!freeze) {
                        mRotationDetector.onTouchEvent(evnt);
                        mScaleFactor = previousPercent;
                    }

                    // Fully disabled stickers consume every touch and skip selection, dragging and
                    // scaling.
                    if (freezeAndDisable) return true;
                    // Hides the controls of every ClipArtTemplate sibling, this one included. The
                    // down branch shows this view's controls again through visiball.
                    disableallOthers();

                    switch (evnt.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            if (pointerCount == 2) {

                                mScaleGestureDetector.onTouchEvent(evnt);
                                mRotationDetector.onTouchEvent(evnt);
                                return false;
                            }

                            // A one-finger press selects this sticker unless the activity is in
                            // save mode.
                            if (pointerCount == 1) {
                                isMoved[0] = false;
                                if (context instanceof EditingActivity && !((EditingActivity) context).isInSaveMode()) {
                                    // resetControls tells the activity whether the selection
                                    // changed. It is false when the touched view was already the
                                    // current one.
                                    if (ClipArtTemplate.this == ((EditingActivity) context).getCurrentView()) {
                                        ((EditingActivity) context).resetControls = false;
                                    } else {
                                        ((EditingActivity) context).resetControls = true;
                                    }
                                    ((EditingActivity) context).setCurrentView(ClipArtTemplate.this);
                                    ((EditingActivity) context).setCurrentClipArtTempaletView(ClipArtTemplate.this);
                                    ((EditingActivity) context).setCurrentClipArtView(ClipArtTemplate.this);

                                    // Start position for the undo step that ACTION_UP registers
                                    // after a drag.
                                    undoX[0] = ((EditingActivity) context).getCurrentView().getX();
                                    undoY[0] = ((EditingActivity) context).getCurrentView().getY();

                                    // A frozen sticker still becomes the selection but leaves the
                                    // other items, the editing mode and its own controls as they
                                    // were.
                                    if (!freeze) {
                                        ((EditingActivity) context).disableLogo();
                                        ((EditingActivity) context).disableEditText();
                                        ((EditingActivity) context).disableAllOthers();
                                        Log.e("hiii", "okds");

                                        ((EditingActivity) context).gotoStickerEditingMode();
                                        // Shows this view's ring and, if it is large enough, its
                                        // buttons, but only when the activity is not in edit mode.
                                        if (!((EditingActivity) context).isInEditMode())
                                            visiball();
                                    }

                                    // Highlights and scrolls to this view in the layers list. Any
                                    // failure there is ignored so that the touch still proceeds.
                                    if (((EditingActivity) context).getLayersFirstRun()) {
                                        try {
                                            ((EditingActivity) context).getMAdapter().setSelection(((EditingActivity) context).currentViewIndex());
                                            ((EditingActivity) context).recyclerViewLayers.scrollToPosition(((EditingActivity) context).getMAdapter().getSelectionN());
                                        } catch (Exception e) {

                                        }
                                    }
                                }
                            }

                            if (isLocked) {
                                disableallOthers();
                            }

                            // A frozen sticker skips the drag setup. Later moves are blocked by
                            // the freeze checks as well.
                            if (freeze) {

                                break;
                            }

                            layGroup.invalidate();

                            gestureDetector.onTouchEvent(evnt);
                            layGroup.performClick();

                            // Finger offset from the view's top-left corner. A raw x of 500 with
                            // the view at x 420 gives 80, and a later move to raw 530 places the
                            // view at 450. The same offset is subtracted on every move, so it
                            // absorbs the parent's position on screen.
                            basex = (int) (evnt.getRawX() - layGroup.getX());
                            basey = (int) (evnt.getRawY() - layGroup.getY());

                            // These equal the view's current x and y, because the offset was just
                            // computed from them.
                            float xcord = evnt.getRawX() - basex;
                            float ycord = evnt.getRawY() - basey;

                            m_posX[0] = xcord + 0;
                            m_posY[0] = ycord + 0;

                            // Parent is read again on each press, because the view may have been
                            // re-parented since construction.
                            layBg = (RelativeLayout) layGroup.getParent();

                            Log.e("draftsSizes --- 4_1", getWidth() + "---" + getHeight() + "--- " + getX() + "--- " + getY());

                            // Reapplies logo_width, logo_height and the margins so the layout
                            // params match the current size before dragging starts.
                            v.getLayoutParams().height = logo_height;
                            v.getLayoutParams().width = logo_width;
                            v.requestLayout();
                            layoutParams.rightMargin = -9999999;
                            layoutParams.bottomMargin = -9999999;
                            v.setLayoutParams(layoutParams);
                            // Only move mode lets ACTION_MOVE reposition the view.
                            mode = move;

                            Log.e("draftsSizes --- 4_2", getWidth() + "---" + getHeight() + "--- " + getX() + "--- " + getY());


                            break;

                        // Release hides the grid lines and, outside save mode, records the drag
                        // and restores the selected view's controls.
                        case MotionEvent.ACTION_UP:
                            if (context instanceof EditingActivity) {
                                ((EditingActivity) context).hideGridLines();

                                if (!((EditingActivity) context).isInSaveMode()) {
                                    // Only a press followed by at least one move in move mode
                                    // registers an undo step. The positions come from
                                    // getCurrentView, which the down branch set to this view.
                                    if (isMoved[0]) {
                                        redoX[0] = ((EditingActivity) context).getCurrentView().getX();
                                        redoY[0] = ((EditingActivity) context).getCurrentView().getY();

                                        setEditTextXY(redoX[0], redoY[0], undoX[0], undoY[0], context, ((EditingActivity) context).getCurrentView());
                                        isMoved[0] = false;
                                    }

                                    if (((EditingActivity) context).isInEditMode()) {
                                        // In edit mode the host's control panel is shown for this
                                        // sticker.
                                        callBacks.showLogoControls();
                                    }

                                    if (!((EditingActivity) context).isInEditMode())
                                        visiball();

                                    ((EditingActivity) context).showStickerBorder(isPhotoTempsticker);
                                }
                            }
                            break;

                        // A second finger registers the current rotation as an undo point, resets
                        // the scale and sets none. It then falls through into the pointer-up code,
                        // which registers the rotation again and sets move before the move code
                        // passes the event to both detectors.
                        case MotionEvent.ACTION_POINTER_DOWN:
                            ((EditingActivity) context).setUndoRoatation(Math.round(getRotation()), ClipArtTemplate.this);
                            Log.e("scale", "ACTION_POINTER_DOWN");
                            mScaleFactor = previousPercent;
                            mode = none;
                            Log.e("draftsSizes p-dn--- 4_3", getWidth() + "--- " + getHeight() + "--- " + getX() + "---" + getY());
                            // falls through to the pointer-up handling

                        case MotionEvent.ACTION_POINTER_UP:
                            ((EditingActivity) context).setUndoRoatation(Math.round(getRotation()), ClipArtTemplate.this);
                            Log.e("scale", "ACTION_POINTER_DOWN");
                            mode = move;
                            Log.e("draftsSizes p-up--- 4_3", getWidth() + "--- " + getHeight() + "--- " + getX() + "---" + getY());
                            // falls through to the move handling

                        case MotionEvent.ACTION_MOVE:
                            // Two-finger events go to both detectors and return early, so the
                            // scale detector gets this event only once.
                            if (pointerCount == 2) {

                                mScaleGestureDetector.onTouchEvent(evnt);
                                mRotationDetector.onTouchEvent(evnt);
                                return true;
                            }

                            if (pointerCount == 1) {

                                // Single-finger moves reposition the view only in move mode. Every
                                // move in that mode marks the gesture as a drag for the undo step.
                                if (mode == move) {
                                    isMoved[0] = true;
                                    if (!freeze) {
                                        float xcord1 = evnt.getRawX() - basex;
                                        float ycord1 = evnt.getRawY() - basey;

                                        m_posX[0] = xcord1 + 0;
                                        m_posY[0] = 0 + ycord1;
                                        // A zero-duration animation puts the view straight at the
                                        // finger position minus the grab offset.
                                        layGroup.animate().x(xcord1).y(ycord1).setDuration(0).start();
                                    }

                                    if (context instanceof EditingActivity) {
                                        // Grid lines help align normal stickers and are never
                                        // shown for photo stickers.
                                        if (!isPhotoTempsticker)
                                            ((EditingActivity) context).showGridLines();

                                    }
                                }

                                Log.e("draftsSizes move--- 4_3", getWidth() + "--- " + getHeight() + "--- " + getX() + "---" + getY());

                            }

                            break;


                    }

                    // Events that leave the switch also reach both detectors, which keeps their
                    // state in step with the press and release.
                    mScaleGestureDetector.onTouchEvent(evnt);
                    mRotationDetector.onTouchEvent(evnt);

                    Log.e("draftsSizes --- 4_3", getWidth() + "--- " + getHeight() + "--- " + getX() + "---" + getY());

                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Error e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
    }

    /**
     * Builds a template sticker at the given pixel size. Unlike the one-argument constructor, it
     * also wires the flip, rotate-handle, scale-handle and delete buttons. It reads App.context
     * without setting it, so App.context must already hold the editing activity.
     */
    public ClipArtTemplate(Context context, int logo_width, int logo_height) {
        super(context);
        cntx = context;
        layGroup = this;
        // A view under construction has no parent yet, so layBg is null here. The touch code reads
        // it again later.
        layBg = (RelativeLayout) getParent();
        this.logo_width = logo_width;
        this.logo_height = logo_height;
        isTemplate = true;
        Log.e("draftsSizes cn", this.logo_width + "---" + this.logo_height + "---" + getX() + "---" + getY());
        basex = 0;
        basey = 0;
        pivx = 0;
        pivy = 0;
        // This is the only place editActivityUtils is created, which getImageBitmapNew relies on.
        editActivityUtils = new EditActivityUtils(App.context);
        initialHeight = this.logo_height;
        initialWidth = this.logo_width;

        if (context instanceof EditingActivity) {
            ((EditingActivity) context).setCurrentView(this);
            ((EditingActivity) context).setClipArtTemplateCallBack();
        }

        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.clipart_template, this, true);
        btnFlip = findViewById(R.id.flip);
        btnrot = findViewById(R.id.rotate);
        btnscl = findViewById(R.id.sacle);
        delBtn = findViewById(R.id.delBtn);
        imageRing = findViewById(R.id.image);
        ((EditingActivity) context).hideStickerBorder();

        layoutParams = new RelativeLayout.LayoutParams(this.logo_width, this.logo_height);
        layGroup.setLayoutParams(layoutParams);
        image = findViewById(R.id.clipart);
        image.setTag(0);
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        final float[] m_posX = {0};
        final float[] m_posY = {0};

        // The detectors use the constructor's context here, while the one-argument constructor
        // uses App.context.
        mScaleGestureDetector = new ScaleGestureDetector(cntx, new ScaleListener());
        mScaleGestureDetector.setQuickScaleEnabled(true);
        mRotationDetector = new RotationGestureDetector(this, cntx, this);

        layoutParams.rightMargin = -9999999;
        layoutParams.bottomMargin = -9999999;

        this.setOnTouchListener(new OnTouchListener() {

            final GestureDetector gestureDetector = new GestureDetector(cntx, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    return false;
                }
            });

            @SuppressWarnings("all")
            public boolean onTouch(View v, MotionEvent evnt) {
                try {
                    int pointerCount = evnt.getPointerCount();
                    if (!freeze) {
                        mRotationDetector.onTouchEvent(evnt);
                        mScaleFactor = previousPercent;
                    }

                    if (freezeAndDisable) return true;
                    disableallOthers();

                    switch (evnt.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            if (pointerCount == 2) {

                                mScaleGestureDetector.onTouchEvent(evnt);
                                mRotationDetector.onTouchEvent(evnt);
                                return false;
                            }

                            if (pointerCount == 1) {
                                // This loop only logs the index of this view among the container's
                                // children.
                                for (int i = 0; i < ((EditingActivity) context).editingContainer.getChildCount(); i++) {
                                    if (v == ((EditingActivity) context).editingContainer.getChildAt(i)) {
                                        Log.e("bbbbb", String.valueOf(i));
                                    }
                                }

                                isMoved[0] = false;
                                if (context instanceof EditingActivity && !((EditingActivity) context).isInSaveMode()) {
                                    if (ClipArtTemplate.this == ((EditingActivity) context).getCurrentView()) {
                                        ((EditingActivity) context).resetControls = false;
                                    } else {
                                        ((EditingActivity) context).resetControls = true;
                                    }
                                    ((EditingActivity) context).setCurrentView(ClipArtTemplate.this);
                                    ((EditingActivity) context).setCurrentClipArtTempaletView(ClipArtTemplate.this);
                                    ((EditingActivity) context).setCurrentClipArtView(ClipArtTemplate.this);

                                    undoX[0] = ((EditingActivity) context).getCurrentView().getX();
                                    undoY[0] = ((EditingActivity) context).getCurrentView().getY();

                                    // Compared with the one-argument constructor, selecting also
                                    // hides the layers panel, and the order of the mode switch and
                                    // disabling differs.
                                    if (!freeze) {
                                        ((EditingActivity) context).disableLogo();
                                        ((EditingActivity) context).disableEditText();
                                        ((EditingActivity) context).hideLayers();
                                        ((EditingActivity) context).gotoStickerEditingMode();
                                        ((EditingActivity) context).disableAllOthers();
                                    }
                                    Log.e("cpming", "vomif");
                                    // Controls are shown whenever the sticker is not frozen, even
                                    // in edit mode, unlike the one-argument constructor.
                                    if (!freeze)
                                        visiball();

                                    if (((EditingActivity) context).getLayersFirstRun()) {
                                        try {
                                            ((EditingActivity) context).getMAdapter().setSelection(((EditingActivity) context).currentViewIndex());
                                            ((EditingActivity) context).recyclerViewLayers.scrollToPosition(((EditingActivity) context).getMAdapter().getSelectionN());
                                        } catch (Exception e) {

                                        }
                                    }
                                }
                            }

                            if (isLocked) {
                                disableallOthers();
                            }

                            if (freeze) {

                                break;
                            }

                            layGroup.invalidate();

                            gestureDetector.onTouchEvent(evnt);
                            layGroup.performClick();

                            basex = (int) (evnt.getRawX() - layGroup.getX());
                            basey = (int) (evnt.getRawY() - layGroup.getY());

                            float xcord = evnt.getRawX() - basex;
                            float ycord = evnt.getRawY() - basey;

                            m_posX[0] = xcord + 0;
                            m_posY[0] = ycord + 0;

                            layBg = (RelativeLayout) layGroup.getParent();

                            Log.e("draftsSizes --- 4_1_n", getWidth() + "---" + getHeight() + "---" + getX() + "---" + getY());

                            v.getLayoutParams().height = ClipArtTemplate.this.logo_height;
                            v.getLayoutParams().width = ClipArtTemplate.this.logo_width;
                            v.requestLayout();
                            layoutParams.rightMargin = -9999999;
                            layoutParams.bottomMargin = -9999999;
                            v.setLayoutParams(layoutParams);
                            mode = move;

                            Log.e("draftsSizes --- 4_2_n", ClipArtTemplate.this.logo_width + "---" + ClipArtTemplate.this.logo_height + "---" + getX() + "---" + getY());

                            break;

                        case MotionEvent.ACTION_UP:
                            if (context instanceof EditingActivity) {
                                ((EditingActivity) context).hideGridLines();

                                if (!((EditingActivity) context).isInSaveMode()) {
                                    if (isMoved[0]) {
                                        redoX[0] = ((EditingActivity) context).getCurrentView().getX();
                                        redoY[0] = ((EditingActivity) context).getCurrentView().getY();

                                        setEditTextXY(redoX[0], redoY[0], undoX[0], undoY[0], context, ((EditingActivity) context).getCurrentView());
                                        isMoved[0] = false;
                                    }

                                    Log.e("issss", String.valueOf(isPhotoTempsticker));
                                    // Frozen template stickers get no border or control panel on
                                    // release.
                                    if (!freeze) {
                                        ((EditingActivity) context).showStickerBorder(isPhotoTempsticker);
                                        if (((EditingActivity) context).isInEditMode()) {
                                            callBacks.showLogoControls();
                                            ((EditingActivity) context).showStickerBorder(isPhotoTempsticker);
                                        }
                                    }
                                }
                            }
                            break;

                        case MotionEvent.ACTION_POINTER_DOWN:
                            ((EditingActivity) context).setUndoRoatation(Math.round(getRotation()), ClipArtTemplate.this);
                            Log.e("scale", "ACTION_POINTER_DOWN");
                            mScaleFactor = previousPercent;
                            mode = none;
                            Log.e("draftsSizes p-dn--- 4_3", getWidth() + "--- " + getHeight() + "--- " + getX() + "---" + getY());
                            // falls through to the pointer-up handling

                        case MotionEvent.ACTION_POINTER_UP:
                            ((EditingActivity) context).setUndoRoatation(Math.round(getRotation()), ClipArtTemplate.this);
                            Log.e("scale", "ACTION_POINTER_DOWN");
                            mode = move;
                            Log.e("draftsSizes p-up--- 4_3", getWidth() + "--- " + getHeight() + "--- " + getX() + "---" + getY());
                            // falls through to the move handling

                        case MotionEvent.ACTION_MOVE:
                            if (pointerCount == 2) {

                                mScaleGestureDetector.onTouchEvent(evnt);
                                mRotationDetector.onTouchEvent(evnt);
                                return true;
                            }

                            if (pointerCount == 1) {
                                // Any single-finger move marks a drag, even outside move mode.
                                // setEditTextXY still skips a step whose start and end positions
                                // match.
                                isMoved[0] = true;

                                if (mode == move) {
                                    if (!freeze) {
                                        float xcord1 = evnt.getRawX() - basex;
                                        float ycord1 = evnt.getRawY() - basey;

                                        m_posX[0] = xcord1 + 0;
                                        m_posY[0] = 0 + ycord1;
                                        layGroup.animate().x(xcord1).y(ycord1).setDuration(0).start();
                                    }

                                    // Unlike the one-argument constructor, frozen template
                                    // stickers never show grid lines.
                                    if (context instanceof EditingActivity && !isPhotoTempsticker && !freeze) {
                                        ((EditingActivity) context).showGridLines();
                                    }
                                }

                                Log.e("draftsSizes move--- 4_3", getWidth() + "--- " + getHeight() + "--- " + getX() + "---" + getY());

                            }

                            break;
                    }

                    mScaleGestureDetector.onTouchEvent(evnt);
                    mRotationDetector.onTouchEvent(evnt);

                    Log.e("draftsSizes --- 4_3_n", getWidth() + "--- " + getHeight() + "--- " + getX() + "--- " + getY());

                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Error e) {
                    e.printStackTrace();
                }
                return true;
            }
        });

        // The scale handle passes its events to resizeSticker2. Any exception or Error is
        // swallowed and the event is reported as not handled.
        btnscl.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    return resizeSticker2(event);
                } catch (Exception | Error e) {
                }
                return false;
            }
        });

        // The rotate handle turns the sticker by the angle the finger sweeps around the view's
        // centre, adding it to the rotation the view had at the press.
        btnrot.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View view, MotionEvent event) {

                if (!freeze) {
                    layoutParams = (RelativeLayout.LayoutParams) layGroup.getLayoutParams();

                    layBg = (RelativeLayout) layGroup.getParent();


                    int[] location = new int[2];
                    layBg.getLocationOnScreen(location);

                    // Finger position relative to the parent's position on screen, which is the
                    // same frame as getX and getY.
                    int xcord1 = (int) event.getRawX() - location[0];
                    int ycord1 = (int) event.getRawY() - location[1];


                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            layGroup.invalidate();

                            startDegree = layGroup.getRotation();
                            // Pivot is the unrotated centre, for example x 100 plus half of width
                            // 200 gives 200. getWidth does not change with rotation.
                            pivx = Math.round(getX()) + (getWidth() / 2);

                            pivy = Math.round(getY()) + (getHeight() / 2);
                            basex = (int) (xcord1 - pivx);
                            // Uses pivy minus the finger's y so that y grows upward, matching the
                            // atan2 convention used below.
                            basey = (int) (pivy - ycord1);

                            break;
                        case MotionEvent.ACTION_MOVE:
                            int px = pivx;
                            int py = pivy;
                            // angle between the touch-down vector and the current vector around the pivot
                            int angle = (int) (Math.toDegrees(Math.atan2(basey, basex)) - Math.toDegrees(Math.atan2(py - ycord1, xcord1 - px)));
                            // A negative difference is shifted into the range 0–359. A start
                            // vector pointing right (0°) and a finger moved straight below the
                            // centre (-90°) give 90, so a clockwise sweep on screen adds clockwise
                            // rotation.
                            if (angle < 0) {
                                angle += 360;
                            }
                            // With a start of 300 and an angle of 90, the result is 390 % 360 =
                            // 30.
                            layGroup.setRotation((startDegree + angle) % 360);

                            break;
                    }

                    return true;
                } else {

                    // When frozen, this returns freeze, which is true, so the handle consumes the
                    // event without rotating.
                    return freeze;
                }
            }
        });

        btnFlip.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                flip_logo();
            }
        });

        delBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {


                deleteObject();
            }
        });

        Log.e("draftsSizes cn end", this.logo_width + "---" + this.logo_height + "--- " + getX() + "--- " + getY());
        Log.e("draftsSizes cn end 2", getWidth() + "---" + getHeight() + "--- " + getX() + "--- " + getY());

    }

    public Boolean isLogoFlippedVertically = false;
    int flipV = 0;

    /**
     * Applies a new pixel size and percent straight to the layout params without moving the view.
     * setWidthHeightLogoByPercentage shifts x and y first so the centre stays put.
     */
    public void resizeSticker(int logo_width, int logo_height, int previousPercent, Boolean showControls) {
        layoutParams = (RelativeLayout.LayoutParams) layGroup.getLayoutParams();
        this.previousPercent = previousPercent;
        this.logo_width = logo_width;
        this.logo_height = logo_height;
        layoutParams.rightMargin = -9999999;
        layoutParams.bottomMargin = -9999999;
        layoutParams.width = logo_width;
        layoutParams.height = logo_height;
        layGroup.setLayoutParams(layoutParams);
        if (!isPhotoTempsticker && showControls) {
            // Both sides must be at least 170 px, in pixels rather than dp, before delete and
            // scale appear. A visible ruler hides them in any case.
            if (this.logo_width >= 170 && this.logo_height >= 170) {
                delBtn.setVisibility(View.VISIBLE);
                btnscl.setVisibility(View.VISIBLE);
            } else {
                delBtn.setVisibility(View.GONE);
                btnscl.setVisibility(View.GONE);
            }
            // Reads App.context and casts it to EditingActivity without a check.
            if (((EditingActivity) App.context).stickerRulerVisibility()) {
                delBtn.setVisibility(View.GONE);
                btnscl.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The cast truncates toward zero. At a density of 2.625, 175 dp is 459.375 and becomes 459.
     */
    public static int dpToPx(float dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * btnFlip and btnrot exist only on template stickers, so they are checked for null. The other
     * views are always inflated.
     */
    public void disableAll() {
        if (btnFlip != null) btnFlip.setVisibility(View.GONE);
        if (btnrot != null) btnrot.setVisibility(View.GONE);
        btnscl.setVisibility(View.GONE);
        delBtn.setVisibility(View.GONE);
        imageRing.setVisibility(View.GONE);
    }

    public ImageView getImageView() {
        return image;
    }

    public float getOpacity() {
        // Converts the 0–255 image alpha to 0–1. An alpha of 128 gives about 0.502.
        return image.getImageAlpha() / 255f;
    }

    /**
     * Drops the cached original bitmap and fires whatever long-click listener the host attached.
     */
    public void resetImage() {
        originalBitmap = null;
        layGroup.performLongClick();

    }

    public void setColor(int color) {
        Log.e("logo", "colorSet");
        // Stores the colour as #RRGGBB with alpha removed, so 0x80FF0000 becomes #FF0000. The tag
        // is written even when no drawable is present.
        image.setTag(R.id.imageColorCode, String.format("#%06X", (0xFFFFFF & color)));
        if (image.getDrawable() != null) {
            Log.e("ColorLog", " Not null");


            // Clears any earlier filter before applying SRC_ATOP. SRC_ATOP paints the colour only
            // over the drawable's opaque pixels, so the shape is kept.
            image.getDrawable().setColorFilter(null);
            Log.e("ColorLog", " Not null");
            image.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            image.setTag(R.id.imageColorCode, String.format("#%06X", (0xFFFFFF & color)));

            image.invalidate();
            image.getDrawable().invalidateSelf();
        }
        try {
            // Notifies the host through a long click. A NullPointerException from that path is
            // ignored.
            layGroup.performLongClick();
        } catch (NullPointerException ex) {
        }
    }

    /**
     * Clears the tint and the colour tag only when a drawable exists. Otherwise the tag is kept.
     */
    public void removeColor() {
        if (image.getDrawable() != null) {
            image.getDrawable().setColorFilter(null);
            image.setTag(R.id.imageColorCode, null);
        }
    }

    public void setFreeze(boolean state) {
        freeze = state;

    }

    /**
     * Takes 0–255 and sets the drawable's alpha, which getOpacity reports as 0–1.
     */
    public void setOpacity(int value) {
        image.setImageAlpha(value);
    }

    public void setImageBitmap(Bitmap imageBitmap) {
        this.imageBitmap = imageBitmap;
    }

    public Bitmap getImageBitmap() {
        return this.imageBitmap;
    }

    /**
     * Hides the controls of every ClipArtTemplate child of the parent, this one included. A view
     * with no parent throws NullPointerException on the loop, and that exception is ignored.
     */
    public void disableallOthers() {
        layBg = (RelativeLayout) layGroup.getParent();

        try {
            for (int i1 = 0; i1 < layBg.getChildCount(); i1++) {

                if (layBg.getChildAt(i1) instanceof ClipArtTemplate) {

                    ((ClipArtTemplate) layBg.getChildAt(i1)).disableAll();
                }
            }
        } catch (NullPointerException e) {


        }
    }

    /**
     * The ring is always shown. Photo stickers show nothing else, and other stickers show delete
     * and scale only when both sides are at least 170 px.
     */
    public void visiball() {
        imageRing.setVisibility(VISIBLE);
        if (!isPhotoTempsticker) {

            if (logo_width >= 170 && logo_height >= 170) {
                btnscl.setVisibility(View.VISIBLE);
                delBtn.setVisibility(View.VISIBLE);


            } else {

                delBtn.setVisibility(View.GONE);
                btnscl.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Switches the ImageView between mirrored and normal through scaleX, following the parity of
     * flip. It also replaces imageBitmap with a mirrored copy and stores a mirrored copy of the
     * drawable's bitmap as exactBitmap.
     */
    public void flip_logo() {
        if (!freeze) {
            if (flip % 2 == 0) {
                layBg = (RelativeLayout) layGroup.getParent();
                image.setScaleX(-1);
                isLogoFlipped = true;
                flip++;
            } else {

                flip++;
                image.setScaleX(1);
                isLogoFlipped = false;
            }

            // The copy is computed once here for the null test and again for the setter.
            if (RotateBitmap(getImageBitmap(), 90) != null)
                setImageBitmap(RotateBitmap(getImageBitmap(), 90));
            // exactBitmap is built from the drawable's bitmap, which scaleX does not change, and
            // getExactBitmap returns it from now on.
            Bitmap bitmap = getDrawableBitmap();
            if (bitmap != null) {
                bitmap = RotateBitmap(bitmap, 90);
                setExactBitmap(bitmap);
            }
        }
    }

    /**
     * Expects a BitmapDrawable. Any other drawable type fails the cast, which is caught and
     * returns null. The saved colour matrix filter changes only how the drawable draws, not the
     * pixels of the returned Bitmap.
     */
    public Bitmap getDrawableBitmap() {
        try {
            Bitmap bitmap = null;

            if (image.getDrawable() != null) {
                BitmapDrawable drawable = (BitmapDrawable) image.getDrawable();
                if (localColorMatrixColorFilter != null) {
                    drawable.setColorFilter(localColorMatrixColorFilter);

                }
                bitmap = drawable.getBitmap();
            }

            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Bitmap getExactBitmap() {
        // Prefers the flipped copy stored by the flip methods and otherwise reads the drawable's
        // bitmap on demand.
        return exactBitmap == null ? getDrawableBitmap() : exactBitmap;
    }

    public void setExactBitmap(Bitmap exactBitmap) {
        this.exactBitmap = exactBitmap;
    }

    // mirrors the bitmap horizontally; the angle argument is not used
    public static Bitmap RotateBitmap(Bitmap source, float angle) {
        if (source != null) {
            source = BitmapKt.flip(source, -1, 1, source.getWidth() / 2.0f, source.getHeight() / 2.0f);
            return source;
        }
        return null;
    }

    /**
     * Deletion is left entirely to the activity's deleteLogo.
     */
    public void deleteObject() {

        ((EditingActivity) cntx).deleteLogo();
    }

    public void setWidthHeightLogoByPercentage(int percentage) {
        // Only 61–299 percent is accepted. The single & evaluates both tests, which gives the same
        // result as && here.
        if (percentage > 60 & percentage < 300) {
            float oldWidth = logo_width;
            float oldHeight = logo_height;
            // Integer arithmetic happens before the float conversion: 351 * 150 / 100 gives 526,
            // not 526.5.
            float newWidth = (initialWidth * percentage) / 100;
            float newHeight = (initialHeight * percentage) / 100;
            Log.e("oercebt", String.valueOf(newWidth) + "---" + String.valueOf(newHeight));

            // Moves x and y by half the size change so the centre stays fixed. Growing from 350 to
            // 525 shifts x left by 87.5.
            if (newWidth > oldWidth) {
                setX(getX() - (newWidth - oldWidth) / 2);
            } else if (newWidth < oldWidth) {
                setX(getX() + (oldWidth - newWidth) / 2);
            }
            if (newHeight > oldHeight) {
                setY(getY() - (newHeight - oldHeight) / 2);
            } else if (newHeight < oldHeight) {
                setY(getY() + (oldHeight - newHeight) / 2);
            }
            Log.e("logosize", "New values new method: " + newWidth + " ," + newHeight);

            // Both percent fields take the new value, so the next pinch starts from it.
            previousPercent = percentage;
            mScaleFactor = percentage;

            // showControls is true, so the button visibility is recomputed for the new size.
            resizeSticker(Math.round(newWidth), Math.round(newHeight), previousPercent, true);

        }
    }

    /**
     * Renders the ImageView through editActivityUtils. An empty ImageView or any exception during
     * rendering gives null.
     */
    public Bitmap getImageBitmapNew() {
        if (image.getDrawable() != null) {
            try {

                return editActivityUtils.getBitmapmView(image);
            } catch (Exception e) {
                return null;
            }

        }

        return null;
    }

    /**
     * Selects this sticker from outside a touch: it makes this the current view, hides tooltips
     * and other controls, and shows its own controls if it is not frozen.
     */
    public void showContainerWithToolTip(EditingActivity editingActivity) {
        editingActivity.setCurrentView(this);
        editingActivity.setCurrentClipArtView(this);

        editingActivity.hideToolTips();
        editingActivity.disableLogo();
        editingActivity.disableEditText();
        if (!freeze) {
            if (!editingActivity.isInEditMode())
                editingActivity.getInLayers();
            visiball();
        }
    }

    /**
     * Vertical counterpart of flip_logo. isLogoFlippedVertically is toggled on its own, while
     * scaleY follows the parity of flipV. Both start unflipped, so they change together.
     */
    public void flip_logo_vertical() {
        if (!freeze) {
            isLogoFlippedVertically = !isLogoFlippedVertically;
            if (flipV % 2 == 0) {
                layBg = (RelativeLayout) layGroup.getParent();
                image.setScaleY(-1);
                flipV++;
            } else {

                flipV++;
                image.setScaleY(1);
            }

            // imageBitmap is replaced only when a copy was produced. An empty source or an
            // OutOfMemoryError keeps the old one.
            Bitmap bitmap = RotateBitmapV(getImageBitmap(), 180);
            if (bitmap != null) {
                setImageBitmap(bitmap);
            }

            bitmap = getDrawableBitmap();
            if (bitmap != null) {
                bitmap = RotateBitmapV(bitmap, 180);
                setExactBitmap(bitmap);
            }
        }
    }

    // mirrors the bitmap vertically; the angle argument is not used
    public static Bitmap RotateBitmapV(Bitmap source, float angle) {
        if (source != null) {


            // Mirrors around the horizontal centre line, so a 200 px tall bitmap flips about y =
            // 100.
            float centerX = source.getWidth() / 2f;
            float centerY = source.getHeight() / 2f;
            try {

                source = BitmapKt.flip(source, 1, -1, centerX, centerY);
                return source;
            } catch (OutOfMemoryError e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Handles dragging the scale handle. It only reports a size percent to the activity and does
     * not resize the view itself.
     */
    private boolean resizeSticker2(MotionEvent event) {
        // A frozen sticker consumes the event without doing anything.
        if (freeze) return freeze;
        int[] location = new int[2];
        ((View) layGroup.getParent()).getLocationOnScreen(location);
        // Finger position relative to the parent's position on screen, which is the frame of getX
        // and getY.
        int x_cord = (int) event.getRawX() - location[0];
        int y_cord = (int) event.getRawY() - location[1];

        layoutParams = (RelativeLayout.LayoutParams) layGroup.getLayoutParams();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The pivot defaults to the view centre unless it was changed, so this is the
                // centre in parent coordinates.
                double centerX = getX() + this.getPivotX();
                double centerY = getY() + this.getPivotY();
                Log.e("resizeSticker", "initialX :" + x_cord + "---initialY :" + y_cord);
                Log.e("resizeSticker", "centerX :" + centerX + "---centerY :" + centerY);
                this.initialDistance = Math.sqrt(Math.pow((centerX - x_cord), 2) + Math.pow((centerY - y_cord), 2));

                break;

            case MotionEvent.ACTION_MOVE:
                logo_width = getWidth();
                logo_height = getHeight();

                centerX1 = getX() + this.getPivotX();
                centerY1 = getY() + this.getPivotY();

                this.currentDistance = Math.sqrt(Math.pow((centerX1 - x_cord), 2) + Math.pow((centerY1 - y_cord), 2));

                // Scale is the ratio of the current distance to the distance at the press. For
                // example, 150 against 100 gives 1.5. A press exactly on the centre makes
                // initialDistance 0 and the ratio infinite or NaN.
                double scale = (currentDistance) / initialDistance;

                int width1 = (int) (getWidth() * scale);
                int height1 = (int) (getHeight() * scale);

                // Integer percent of the initial size. A width of 525 with initialWidth 350 gives
                // 150.
                int newResPercentageW = (width1 * 100 / initialWidth);
                int newResPercentageH = (height1 * 100 / initialHeight);
                Log.e("percentageH", "percentageH :" + newResPercentageH + "-----percentageW :" + newResPercentageW);
                // Only sizes wider than 175 px are reported, and the height percent is the value
                // sent.
                if (width1 > 175) {
                    ((EditingActivity) App.context).onLogoSize(newResPercentageH);
                }
                Log.e("layoutParams", "leftMargin :" + marginLeft + "---topMargin :" + marginTop);
                Log.e("resizeSticker", "scale :" + (currentDistance / initialDistance) + "---" + "scaleFActor :" + mScaleFactor + "---" + "scaleDiff :" + (currentDistance - initialDistance));

                break;

            case MotionEvent.ACTION_UP:
                // On release, the host is asked to show the controls through callBacks.
                callBacks.showLogoControls();
                break;
        }

        return true;
    }

    /**
     * Callback through which this view asks its host to show the control panel for the selected
     * sticker. It is set through the public callBacks field.
     */
    public interface TemplateCallBacks {
        void showLogoControls();
    }
}
