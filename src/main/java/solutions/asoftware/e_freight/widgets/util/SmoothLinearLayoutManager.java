/*
 * Makes RecyclerView smooth scrolls move at a fixed pace measured in physical inches, and stop
 * with the target item aligned to the top. A single scroller is built in the constructor and
 * reused: each smoothScrollToPosition call sets its target and starts it.
 */
package solutions.asoftware.e_freight.widgets.util;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

public class SmoothLinearLayoutManager extends LinearLayoutManager {

    private final RecyclerView.SmoothScroller smoothScroller;

    public SmoothLinearLayoutManager(Context context) {
        super(context);
        smoothScroller = new ItemSmoothScroller(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // The custom scroller is started after the superclass call, so it becomes the scroller
        // that performs this scroll.
        super.smoothScrollToPosition(recyclerView, state, position);
        // The scroller instance is shared across calls, so its target must be reset before every
        // start.
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private static class ItemSmoothScroller extends LinearSmoothScroller {

        private static final float SPEED = 300f; // ms per linear inch

        public ItemSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Returns milliseconds per pixel. On a 320 dpi screen, 300 / 320 ≈ 0.94 ms per pixel,
            // so 320 pixels (one inch) take 300 ms at any density.
            return SPEED / displayMetrics.densityDpi;
        }

        @Override
        protected int getVerticalSnapPreference() {
            // The target item ends aligned with the start edge.
            return SNAP_TO_START;
        }

    }

}
