/*
 * Snaps a scrolling list so that the child nearest a target line settles exactly on it, instead of
 * centring it as the parent class does. The target line sits at the start padding plus mItemMargin
 * along whichever axis the layout manager scrolls. RecyclerView first asks findSnapView for the
 * child to settle on, then calls calculateDistanceToFinalSnap on that child. Both methods measure
 * through the same cached OrientationHelper, so the chosen child and the distance it is moved
 * always agree.
 */
package com.huawei.smarthome.content.speaker.utils.uitools;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a horizontal list so that the item nearest the start edge settles at the item margin from
 * that edge (a plain LinearSnapHelper centres it instead).
 */
public class CustomSnapHelper extends LinearSnapHelper {
    /**
     * Offset in pixels from the start padding to the snap line; setItemMargin changes it for later
     * snaps without rebuilding the helper.
     */
    private int mItemMargin;

    /**
     * Cached for the last layout manager seen; helper() replaces it when a different manager is
     * passed in.
     */
    private OrientationHelper mHelper;

    public CustomSnapHelper(int itemMargin) {
        mItemMargin = itemMargin;
    }

    public void setItemMargin(int itemMargin) {
        mItemMargin = itemMargin;
    }

    /**
     * A vertical helper is chosen whenever the manager can scroll vertically, otherwise a
     * horizontal one, so one instance can serve either orientation of list.
     */
    private OrientationHelper helper(RecyclerView.LayoutManager layoutManager) {
        if (mHelper == null || mHelper.getLayoutManager() != layoutManager) {
            mHelper = layoutManager.canScrollVertically() ? OrientationHelper.createVerticalHelper(layoutManager)
                : OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return mHelper;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager,
        @NonNull View targetView) {
        // Example: start padding 16, margin 24, child decorated start 100 gives 100 - 16 - 24 =
        // 60, so the list scrolls 60 px forward and the child lands at 40. The result is negative
        // when the child already sits before the line.
        int distance = helper(layoutManager).getDecoratedStart(targetView) - helper(layoutManager).getStartAfterPadding()
            - mItemMargin;
        return layoutManager.canScrollVertically() ? new int[] {0, distance} : new int[] {distance, 0};
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // An empty or missing layout manager yields null, which tells RecyclerView that there is
        // nothing to snap.
        if (layoutManager == null || layoutManager.getChildCount() == 0) {
            return null;
        }
        OrientationHelper orientationHelper = helper(layoutManager);
        // This is the same line calculateDistanceToFinalSnap aims for, so the child picked here is
        // the one that ends up 0 px away.
        int start = orientationHelper.getStartAfterPadding() + mItemMargin;
        View closest = null;
        int closestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            // Children on both sides of the line compete by absolute distance, so a child that is
            // partly scrolled past the line can still win.
            int distance = Math.abs(orientationHelper.getDecoratedStart(child) - start);
            // The strict comparison keeps the earlier child in layout order when two children are
            // equally far from the line.
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = child;
            }
        }
        return closest;
    }
}
