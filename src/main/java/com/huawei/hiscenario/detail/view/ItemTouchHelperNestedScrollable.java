/*
 * Wraps ItemTouchHelper so that its Callback knows the enclosing NestedScrollView. The constructor
 * hands the scroll view to the callback, and attachRecyclerView records the list and attaches to
 * it. On each drag frame the callback draws, it checks the dragged row against the scroll view's
 * edges. SwipeViewHolderState records a row's start position and offsets, and it marks the row
 * recyclable again when its animation ends.
 */
package com.huawei.hiscenario.detail.view;

import android.animation.Animator;
import android.graphics.Canvas;
import android.view.VelocityTracker;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Item touch helper for a list placed inside a NestedScrollView: while an item is dragged near the
 * top or bottom edge of the scroll view, the scroll view scrolls so the drag can reach every row.
 */
public class ItemTouchHelperNestedScrollable extends ItemTouchHelper {
    public final Callback callback;

    public final NestedScrollView scrollView;

    public RecyclerView recyclerView;

    public final List<SwipeViewHolderState> recoverAnimations = new ArrayList<>();

    public final List<View> pendingCleanupViews = new ArrayList<>();

    public View overdrawChild;

    public VelocityTracker velocityTracker;

    public float initialTouchX;

    public float initialTouchY;

    public ItemTouchHelperNestedScrollable(Callback callback, NestedScrollView scrollView) {
        super(callback);
        this.callback = callback;
        this.scrollView = scrollView;
        // The callback learns of the scroll view only here. Until then its scrollView is null, and
        // onChildDraw does no scrolling.
        callback.scrollView = scrollView;
    }

    public void attachRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        attachToRecyclerView(recyclerView);
    }

    /**
     * ACTION_STATE_SWIPE starts a swipe, and every other state value starts a drag.
     */
    public void startDrag(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState == ACTION_STATE_SWIPE) {
            startSwipe(viewHolder);
        } else {
            startDrag(viewHolder);
        }
    }

    public abstract static class Callback extends ItemTouchHelper.Callback {
        // Distance from the scroll view's edge, in pixels, at which a drag starts scrolling it.
        private static final int EDGE = 120;

        /**
         * Pixels scrolled per drawn frame while the dragged row stays near an edge, so the
         * scrolling speed follows the frame rate.
         */
        private static final int STEP = 20;

        NestedScrollView scrollView;

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            // swipe is not used by this list
        }

        @Override
        public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX,
            float dY, int actionState, boolean isCurrentlyActive) {
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            // Scrolls only during an active drag. A swipe, or the settling animation after release
            // (isCurrentlyActive false), leaves the scroll view still.
            if (scrollView == null || actionState != ACTION_STATE_DRAG || !isCurrentlyActive) {
                return;
            }
            int[] itemLoc = new int[2];
            int[] scrollLoc = new int[2];
            viewHolder.itemView.getLocationOnScreen(itemLoc);
            scrollView.getLocationOnScreen(scrollLoc);
            // Screen coordinates are compared so that the row's place inside the list and the
            // list's place inside the scroll view cancel out. For example, a row at screen y 300
            // with the scroll view at 200 gives a top of 100, which is under EDGE 120, so the view
            // scrolls up by 20 if it can.
            int top = itemLoc[1] - scrollLoc[1];
            int bottom = top + viewHolder.itemView.getHeight();
            // The top edge is checked first, so a row near both edges scrolls the view up.
            if (top < EDGE && scrollView.canScrollVertically(-1)) {
                scrollView.scrollBy(0, -STEP);
            } else if (bottom > scrollView.getHeight() - EDGE && scrollView.canScrollVertically(1)) {
                scrollView.scrollBy(0, STEP);
            }
        }
    }

    /**
     * State of a view holder whose swipe or drag is animating back into place.
     */
    public static class SwipeViewHolderState implements Animator.AnimatorListener {
        public final RecyclerView.ViewHolder holder;

        public final int direction;

        public final float x;

        public final float y;

        public final float dX;

        public final float dY;

        public boolean overridden;

        public boolean ended;

        public boolean pendingCleanup;

        public SwipeViewHolderState(RecyclerView.ViewHolder holder, int direction, float x, float y, float dX,
            float dY) {
            this.holder = holder;
            this.direction = direction;
            this.x = x;
            this.y = y;
            this.dX = dX;
            this.dY = dY;
        }

        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // If the animation was cancelled first, ended is already true, and the holder is not
            // made recyclable here.
            if (!ended) {
                holder.setIsRecyclable(true);
            }
            ended = true;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            ended = true;
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }
}
