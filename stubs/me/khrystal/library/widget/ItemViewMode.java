/* Stand-in for CircleRecyclerView (no registry serves it): a horizontal RecyclerView whose items are laid on an
 * arc by an ItemViewMode, with the item nearest the centre snapped to it when scrolling stops. Only the members
 * the app calls. */
package me.khrystal.library.widget;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public interface ItemViewMode {
    void applyToView(View v, RecyclerView parent);
}
