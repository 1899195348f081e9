/*
 * Makes smooth scrolls to a position run at a fixed pace no matter the display density.
 * smoothScrollToPosition builds a CenterSmoothScroller for the target and starts it.
 */
package com.huawei.hiscenario.discovery.view.banner;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager whose smooth scrolling runs at a fixed speed
 */
public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {

    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context, RecyclerView.VERTICAL, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
        int position) {
        // A new scroller each time, since a scroller runs only one scroll.
        RecyclerView.SmoothScroller smoothScroller =
            new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public ScrollSpeedLinearLayoutManger(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int getVerticalSnapPreference() {
            // Aligns the target item's top with the list's top; this preference only applies to
            // vertical scrolling.
            return SNAP_TO_START;
        }

        @Override
        public float calculateSpeedPerPixel(final DisplayMetrics displayMetrics) {
            // Milliseconds per pixel: 0.2 means 1000 px take about 200 ms.
            return 0.2f;
        }
    }

}
