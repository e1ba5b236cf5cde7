/* Stand-in for CircleRecyclerView (no registry serves it): a horizontal RecyclerView whose items are laid on an
 * arc by an ItemViewMode, with the item nearest the centre snapped to it when scrolling stops. Only the members
 * the app calls. */
package me.khrystal.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class CircleRecyclerView extends RecyclerView {
    private ItemViewMode viewMode;
    private boolean needCenterForce;
    private boolean needLoop;

    public CircleRecyclerView(Context context) {
        super(context);
    }

    public CircleRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setViewMode(ItemViewMode viewMode) {
        this.viewMode = viewMode;
    }

    public void setNeedCenterForce(boolean needCenterForce) {
        this.needCenterForce = needCenterForce;
    }

    /** Kept for the caller: its adapter already repeats its items around a middle start. */
    public void setNeedLoop(boolean needLoop) {
        this.needLoop = needLoop;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyViewMode();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyViewMode();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || !needCenterForce || getChildCount() == 0) return;
        View nearest = null;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = child.getX() + child.getWidth() / 2f - getWidth() / 2f;
            if (Math.abs(distance) < Math.abs(best)) {
                best = distance;
                nearest = child;
            }
        }
        if (nearest != null && Math.abs(best) >= 1f) smoothScrollBy((int) best, 0);
    }

    private void applyViewMode() {
        if (viewMode == null) return;
        for (int i = 0; i < getChildCount(); i++) viewMode.applyToView(getChildAt(i), this);
    }
}
