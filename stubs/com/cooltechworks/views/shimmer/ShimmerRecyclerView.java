/* Stand-in for ShimmerRecyclerView (not served): a RecyclerView that shows grey placeholder rows while its
 * content loads and puts the real adapter back when asked. Only the members the app calls; layout attributes
 * of the original widget are accepted and ignored. */
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {
    private static final int DEMO_CHILD_COUNT = 6;
    private Adapter<?> actualAdapter;
    private boolean shimmering;

    public ShimmerRecyclerView(Context context) {
        super(context);
    }

    public ShimmerRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        actualAdapter = adapter;
        if (!shimmering) super.setAdapter(adapter);
    }

    public void showShimmerAdapter() {
        shimmering = true;
        super.setAdapter(new DemoAdapter());
    }

    public void hideShimmerAdapter() {
        shimmering = false;
        super.setAdapter(actualAdapter);
    }

    /**
     * The placeholder rows here are plain grey blocks with no animation and no way to choose their
     * layout, unlike the library, whose placeholder rows shimmer.
     */
    private static class DemoAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = new View(parent.getContext());
            int height = (int) (96 * parent.getResources().getDisplayMetrics().density);
            MarginLayoutParams params = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            params.setMargins(8, 8, 8, 8);
            row.setLayoutParams(params);
            row.setBackgroundColor(Color.LTGRAY);
            return new ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return DEMO_CHILD_COUNT;
        }
    }
}
