/*
 * Finishes a swipe recover animation for ItemTouchHelperNestedScrollable. Unless the state was
 * overridden, a non-positive count clears the view through the callback at once. A positive count
 * instead records the item view as pending cleanup and posts a SwipeRecoverRunnable to the
 * RecyclerView. Either way, the owner's overdraw child is released if it is the finished item.
 */
package com.huawei.hiscenario.detail.view;

import android.animation.Animator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SwipeRecoverAnimatorListener extends ItemTouchHelperNestedScrollable.SwipeViewHolderState {

    public final ItemTouchHelperNestedScrollable owner;

    public final int count;

    public final RecyclerView.ViewHolder viewHolder;

    public SwipeRecoverAnimatorListener(ItemTouchHelperNestedScrollable owner, RecyclerView.ViewHolder viewHolder, int swipeDir, int direction, float x, float y, float dX, float dY, int count, RecyclerView.ViewHolder recoverViewHolder) {
        super(viewHolder, direction, x, y, dX, dY);
        this.owner = owner;
        this.count = count;
        // The stored holder is recoverViewHolder, not the viewHolder handed to the superclass;
        // cleanup and the overdraw check below both act on it.
        this.viewHolder = recoverViewHolder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (overridden) {
            return;
        }
        if (count <= 0) {
            owner.callback.clearView(owner.recyclerView, viewHolder);
        } else {
            // Cleanup is deferred here, so the view stays in pendingCleanupViews until the owner
            // handles it.
            owner.pendingCleanupViews.add(viewHolder.itemView);
            pendingCleanup = true;
            owner.recyclerView.post(new SwipeRecoverRunnable(owner, this, count));
        }
        View overdrawChild = owner.overdrawChild;
        View itemView = viewHolder.itemView;
        if (overdrawChild == itemView && itemView == overdrawChild) {
            // Dropping the reference stops the owner from treating the finished item as the
            // overdraw child.
            owner.overdrawChild = null;
        }
    }
}
