/* Stand-in for CircleRecyclerView (no registry serves it): a horizontal RecyclerView whose items are laid on an
 * arc by an ItemViewMode, with the item nearest the centre snapped to it when scrolling stops. Only the members
 * the app calls. */
package me.khrystal.library.widget;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** Items on a circle of radius circleOffset whose top touches the centre: the farther from the centre, the lower. */
public class CircularHorizontalBTTMode implements ItemViewMode {
    private final float yOffset;
    private final boolean useRotation;
    private final int circleOffset;

    public CircularHorizontalBTTMode(float yOffset, boolean useRotation, int circleOffset) {
        this.yOffset = yOffset;
        this.useRotation = useRotation;
        this.circleOffset = circleOffset;
    }

    @Override
    public void applyToView(View v, RecyclerView parent) {
        float dx = v.getX() + v.getWidth() / 2f - parent.getWidth() / 2f;
        float radius = Math.max(circleOffset, 1);
        float clamped = Math.min(Math.abs(dx), radius);
        float drop = radius - (float) Math.sqrt(radius * radius - clamped * clamped);
        v.setTranslationY(Math.min(drop, yOffset));
        v.setRotation(useRotation ? (float) Math.toDegrees(Math.asin(clamped / radius)) * Math.signum(dx) : 0f);
    }
}
