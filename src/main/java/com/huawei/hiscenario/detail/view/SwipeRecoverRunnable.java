/*
 * Waits by reposting itself on the RecyclerView until the item animator is idle and every recover
 * animation in the owner has ended. Then it tells the action adapter that the swiped holder's item
 * was removed. It stops without notifying if the RecyclerView is null or detached, the swipe state
 * was overridden, or the holder no longer has an adapter position.
 */
package com.huawei.hiscenario.detail.view;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.ActionDragCallback;

public final class SwipeRecoverRunnable implements Runnable {

    public final ItemTouchHelperNestedScrollable owner;

    public final ItemTouchHelperNestedScrollable.SwipeViewHolderState animation;

    public SwipeRecoverRunnable(ItemTouchHelperNestedScrollable itemTouchHelperNestedScrollable, ItemTouchHelperNestedScrollable.SwipeViewHolderState swipeViewHolderState, int count) {
        owner = itemTouchHelperNestedScrollable;
        animation = swipeViewHolderState;
    }

    @Override
    public void run() {
        // -1 is RecyclerView.NO_POSITION, so a holder already removed or unbound is never notified
        // twice.
        if (owner.recyclerView == null || !owner.recyclerView.isAttachedToWindow() || animation.overridden || animation.holder.getAdapterPosition() == -1) {
            return;
        }
        RecyclerView.ItemAnimator itemAnimator = owner.recyclerView.getItemAnimator();
        // Passing null to isRunning only queries the state and registers no finish listener.
        if (itemAnimator == null || !itemAnimator.isRunning(null)) {
            // Wait until every pending recover animation has ended
            boolean hasRunningRecoverAnim = false;
            int size = owner.recoverAnimations.size();
            for (int i = 0; i < size; i++) {
                if (!((ItemTouchHelperNestedScrollable.SwipeViewHolderState) owner.recoverAnimations.get(i)).ended) {
                    hasRunningRecoverAnim = true;
                    break;
                }
            }
            if (!hasRunningRecoverAnim) {
                // The cast requires the owner's callback to be an ActionDragCallback, because only
                // that type exposes actionAdapter.
                ActionDragCallback callback = (ActionDragCallback) owner.callback;
                int adapterPosition = animation.holder.getAdapterPosition();
                callback.actionAdapter.notifyItemRemoved(adapterPosition);
                return;
            }
        }
        // Reached while any animation is still running, so the check repeats on a later
        // message-loop pass until it succeeds or an exit condition holds.
        owner.recyclerView.post(this);
    }
}
