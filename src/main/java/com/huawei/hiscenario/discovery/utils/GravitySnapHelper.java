/*
 * Works with LinearSnapHelper's fling and idle handling. findSnapView picks the child whose chosen
 * edge is nearest the padded list edge, and calculateDistanceToFinalSnap gives the horizontal
 * distance that brings that edge onto it. Both share one cached horizontal OrientationHelper,
 * which is rebuilt when the layout manager changes or the helper is attached again. A layout
 * manager that cannot scroll horizontally gets no snap view and a zero distance.
 */
package com.huawei.hiscenario.discovery.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a horizontal card list so that a card's start (gravity 0) or end (gravity 1) lines up with
 * the list's padded edge. Nothing snaps until snapEnabled is set; with outerIndent the edge is the
 * card's decorated edge, so the decoration's margin stays visible before the card.
 */
public class GravitySnapHelper extends LinearSnapHelper {
    public static final int GRAVITY_START = 0;

    public static final int GRAVITY_END = 1;

    public boolean snapEnabled;

    public boolean outerIndent;

    private final int gravity;

    private OrientationHelper horizontalHelper;

    public GravitySnapHelper(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        // Clearing the cached helper makes getHelper build a fresh one for the new list's layout
        // manager.
        horizontalHelper = null;
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager,
        @NonNull View targetView) {
        int[] out = new int[2];
        if (!layoutManager.canScrollHorizontally()) {
            return out;
        }
        OrientationHelper helper = getHelper(layoutManager);
        if (gravity == GRAVITY_END) {
            // The sign follows scrollBy. For example, a card's end at 1000 with the padded end at
            // 1040 gives -40, so the list scrolls back 40 pixels and the card's end lands on 1040.
            out[0] = edgeEnd(helper, layoutManager, targetView) - helper.getEndAfterPadding();
        } else {
            out[0] = edgeStart(helper, layoutManager, targetView) - helper.getStartAfterPadding();
        }
        return out;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!snapEnabled || !(layoutManager instanceof LinearLayoutManager) || !layoutManager.canScrollHorizontally()) {
            return null;
        }
        LinearLayoutManager linear = (LinearLayoutManager) layoutManager;
        OrientationHelper helper = getHelper(layoutManager);
        // No snap is made when the list is already at its far side: the first item fully visible
        // for end gravity, or the last item for start gravity. From there, a snap would ask for
        // scrolling past the list's end, so the list is left where it stopped.
        boolean atEnd = gravity == GRAVITY_END
            ? linear.findFirstCompletelyVisibleItemPosition() == 0
            : linear.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
        if (atEnd) {
            return null;
        }
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            if (child == null) {
                continue;
            }
            // The distance is absolute, so a card just before the edge and a card just after it
            // count the same. On a tie the earlier child wins, because only a strictly smaller
            // distance replaces best.
            int distance = gravity == GRAVITY_END
                ? Math.abs(edgeEnd(helper, layoutManager, child) - helper.getEndAfterPadding())
                : Math.abs(edgeStart(helper, layoutManager, child) - helper.getStartAfterPadding());
            if (distance < bestDistance) {
                bestDistance = distance;
                best = child;
            }
        }
        return best;
    }

    private int edgeStart(OrientationHelper helper, RecyclerView.LayoutManager layoutManager, View view) {
        // Without outerIndent the edge is the view's own left side: its decorated left plus its
        // left decoration width. For example, a decorated left of 16 with a 16-pixel decoration
        // gives 32.
        return outerIndent ? helper.getDecoratedStart(view) : layoutManager.getDecoratedLeft(view)
            + layoutManager.getLeftDecorationWidth(view);
    }

    private int edgeEnd(OrientationHelper helper, RecyclerView.LayoutManager layoutManager, View view) {
        return outerIndent ? helper.getDecoratedEnd(view) : layoutManager.getDecoratedRight(view)
            - layoutManager.getRightDecorationWidth(view);
    }

    private OrientationHelper getHelper(RecyclerView.LayoutManager layoutManager) {
        // The helper is also rebuilt when a different layout manager is passed, since an
        // OrientationHelper is bound to one layout manager.
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }
}
