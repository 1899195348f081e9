/*
 * Queues RecyclerView item add, remove, move and change requests and later plays them as alpha and
 * translation animations on each item view. The animate* overrides set each view's start state,
 * such as alpha 0 or a reverse translation, and add a record to a pending list.
 * runPendingAnimations fades removals out at once, then starts moves and changes, then additions;
 * later phases are posted with a delay when earlier phases exist. The batch lists hold groups that
 * are scheduled but not yet started, and the *Animations lists hold holders whose animators are
 * running. Every animation end removes its holder and calls dispatchFinishedWhenDone, so
 * dispatchAnimationsFinished fires once all lists are empty.
 */
package com.huawei.smarthome.homepage.classify;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cafebabe.LogUtil;
import cafebabe.TypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * item动画管理器
 */
public class ClassifyItemAnimator extends SimpleItemAnimator {
    public static final String TAG = "ClassifyItemAnimator";

    /**
     * Holders queued by animateRemove. runPendingAnimations starts their fade-out and then clears
     * this list.
     */
    public ArrayList<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>(0);

    /**
     * Holders queued by animateAdd, already at alpha 0. scheduleAdditions moves them into a batch.
     */
    public ArrayList<RecyclerView.ViewHolder> pendingAdditions = new ArrayList<>(0);

    /**
     * Moves queued by animateMove. Their views already carry a reverse translation, so they still
     * draw at their old position.
     */
    public ArrayList<MoveInfo> pendingMoves = new ArrayList<>(0);

    /**
     * Old and new holder pairs queued by animateChange, with both views already positioned for the
     * change.
     */
    public ArrayList<ChangeInfo> pendingChanges = new ArrayList<>(0);

    /**
     * Addition groups taken from pendingAdditions whose runnable has not run yet. Each group
     * empties itself and leaves this list when it runs, and it is searched by clearPendingFor and
     * flushPendingAnimations before then.
     */
    public ArrayList<ArrayList<RecyclerView.ViewHolder>> additionsBatches = new ArrayList<>(0);

    /**
     * Move groups waiting for their delayed start, with the same lifecycle as additionsBatches.
     */
    public ArrayList<ArrayList<MoveInfo>> movesBatches = new ArrayList<>(0);

    /**
     * Change groups waiting for their delayed start, with the same lifecycle as additionsBatches.
     */
    public ArrayList<ArrayList<ChangeInfo>> changesBatches = new ArrayList<>(0);

    /**
     * Holders whose fade-in animator is running. Each one is removed in onAnimationEnd so
     * isRunning can turn false.
     */
    public ArrayList<RecyclerView.ViewHolder> addAnimations = new ArrayList<>(0);

    public ArrayList<RecyclerView.ViewHolder> moveAnimations = new ArrayList<>(0);

    /**
     * Holders whose fade-out animator is running.
     */
    public ArrayList<RecyclerView.ViewHolder> removeAnimations = new ArrayList<>(0);

    /**
     * Holds both the old and the new holder of each running change, because each side has its own
     * animator.
     */
    public ArrayList<RecyclerView.ViewHolder> changeAnimations = new ArrayList<>(0);

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        if (holder == null || holder.itemView == null) {
            LogUtil.warnWithFile(true, TAG, "animateAdd holder or holder.itemView is null");
            return false;
        }
        LogUtil.infoWithFile(true, TAG, "animateAdd");
        // Clears any earlier animation on the view before the alpha is set, so an old fade can't
        // overwrite the 0 below.
        resetAnimation(holder);
        // The view starts invisible, and animateAddImpl later animates it to alpha 1.
        holder.itemView.setAlpha(0.0F);
        pendingAdditions.add(holder);
        // Returning true tells RecyclerView to call runPendingAnimations to play the queued
        // fade-in.
        return true;
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        LogUtil.infoWithFile(true, TAG, "animateRemove");
        // Nothing changes on screen here. The fade starts only in runPendingAnimations.
        resetAnimation(holder);
        pendingRemovals.add(holder);
        return true;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        if (holder == null) {
            LogUtil.warnWithFile(true, TAG, "animateMove mHolder is null");
            return false;
        }
        LogUtil.infoWithFile(true, TAG, "animateMove");
        final View view = holder.itemView;
        if (view != null) {
            // Adds the current translation so a move that interrupts another starts from where the
            // view is drawn. For example, fromY 100 with translationY -20 becomes 80.
            fromX = (int) (fromX + view.getTranslationX());
            fromY = (int) (fromY + view.getTranslationY());
            // Must come after the translation is read, because endAnimation zeroes the translation
            // of a pending move for this holder.
            resetAnimation(holder);
            int deltaX = toX - fromX;
            int deltaY = toY - fromY;
            // With no distance to cover, the move is reported finished now. Returning false means
            // runPendingAnimations is not needed for it.
            if (deltaX == 0 && deltaY == 0) {
                dispatchMoveFinished(holder);
                return false;
            }
            if (deltaX != 0) {
                // Layout already places the view at toX, so a translation of -deltaX draws it at
                // fromX. For example, fromX 0 and toX 200 give translationX -200, which
                // animateMoveImpl animates back to 0.
                view.setTranslationX(-deltaX);
            }
            if (deltaY != 0) {
                view.setTranslationY(-deltaY);
            }
        }
        // The record is queued even when itemView is null, but then it keeps the unadjusted
        // coordinates.
        pendingMoves.add(new MoveInfo(holder, fromX, fromY, toX, toY));
        return true;
    }

    @Override
    public boolean animateChange(final RecyclerView.ViewHolder oldHolder, final RecyclerView.ViewHolder newHolder,
                                 int fromX, int fromY, int toX, int toY) {
        LogUtil.infoWithFile(true, TAG, "animateChange");
        if (oldHolder == null || oldHolder.itemView == null) {
            LogUtil.warnWithFile(true, TAG, "animateChange mOldHolder is null");
            return false;
        }
        if (newHolder == null || newHolder.itemView == null) {
            LogUtil.warnWithFile(true, TAG, "animateChange mNewHolder is null");
            return false;
        }
        // A holder reused for its own change is handled as a plain move.
        if (oldHolder == newHolder) {
            return animateMove(oldHolder, fromX, fromY, toX, toY);
        }
        // Keeps the old view's current offset and alpha, because resetAnimation clears them and
        // the old view would otherwise jump before it fades.
        final float prevTranslationX = oldHolder.itemView.getTranslationX();
        final float prevTranslationY = oldHolder.itemView.getTranslationY();
        final float prevAlpha = oldHolder.itemView.getAlpha();
        resetAnimation(oldHolder);
        oldHolder.itemView.setTranslationX(prevTranslationX);
        oldHolder.itemView.setTranslationY(prevTranslationY);
        oldHolder.itemView.setAlpha(prevAlpha);
        // Subtracts the old view's offset so the new view starts where the old one is drawn. For
        // example, fromX 0, toX 100 and prevTranslationX 10 give deltaX 90 and a new-view
        // translationX of -90.
        int deltaX = TypeConverter.floatToInt(toX - fromX - prevTranslationX);
        int deltaY = TypeConverter.floatToInt(toY - fromY - prevTranslationY);
        resetAnimation(newHolder);
        // animateNewChange later slides the new view from this offset to 0.
        newHolder.itemView.setTranslationX(-deltaX);
        newHolder.itemView.setTranslationY(-deltaY);
        ChangeInfo changeInfo = new ChangeInfo(oldHolder, newHolder);
        changeInfo.setFromX(fromX);
        changeInfo.setFromY(fromY);
        changeInfo.setToX(toX);
        changeInfo.setToY(toY);
        pendingChanges.add(changeInfo);
        return true;
    }

    @Override
    public void runPendingAnimations() {
        LogUtil.infoWithFile(true, TAG, "runPendingAnimations");
        // These flags are read before any list is cleared. They decide below whether each later
        // phase is delayed.
        boolean removalsPending = !pendingRemovals.isEmpty();
        boolean movesPending = !pendingMoves.isEmpty();
        boolean changesPending = !pendingChanges.isEmpty();
        boolean additionsPending = !pendingAdditions.isEmpty();
        // Nothing is queued, so no batch is created.
        if (!removalsPending && !movesPending && !additionsPending && !changesPending) {
            LogUtil.warnWithFile(true, TAG, "runPendingAnimations return");
            return;
        }
        // Removals start with no delay. Every other phase waits for them.
        for (RecyclerView.ViewHolder holder : pendingRemovals) {
            if (holder == null) {
                continue;
            }
            animateRemoveImpl(holder);
        }
        pendingRemovals.clear();
        if (movesPending) {
            // Moves wait for the removal duration only when removals were queued in this same run.
            scheduleMoves(removalsPending);
        }
        if (changesPending) {
            scheduleChanges(removalsPending);
        }
        if (additionsPending) {
            // Additions wait for every earlier phase that was queued in this run.
            scheduleAdditions(removalsPending, movesPending, changesPending);
        }
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
        if (item == null || item.itemView == null) {
            LogUtil.warnWithFile(true, TAG, "endAnimation item is null");
            return;
        }
        final View view = item.itemView;
        // Cancels the view's running animator before its records are dropped from the lists.
        ViewCompat.animate(view).cancel();
        // Walks a reversed copy so pendingMoves can be changed inside the loop. Each matching move
        // is snapped to translation 0 and reported finished.
        ArrayList<MoveInfo> tempPendingMoves = new ArrayList<>(0);
        tempPendingMoves.addAll(pendingMoves);
        Collections.reverse(tempPendingMoves);
        for (MoveInfo moveInfo : tempPendingMoves) {
            if (moveInfo == null || MoveInfo.getHolder(moveInfo) != item) {
                continue;
            }
            view.setTranslationY(0.0F);
            view.setTranslationX(0.0F);
            dispatchMoveFinished(item);
            pendingMoves.remove(moveInfo);
        }
        // Ends any pending change where this item is the old or new holder, and drops the record
        // once both sides are gone.
        endChangeAnimation(pendingChanges, item);
        // remove returns true only if the item was still queued, so a removal is reported finished
        // once, with alpha restored.
        if (pendingRemovals.remove(item)) {
            view.setAlpha(1.0F);
            dispatchRemoveFinished(item);
        }
        if (pendingAdditions.remove(item)) {
            view.setAlpha(1.0F);
            dispatchAddFinished(item);
        }

        // Then clears the item from batches already scheduled, and finally from the running lists.
        clearPendingFor(item, view);
        // This may call dispatchAnimationsFinished if this item was the last active one.
        removeHolderFromAll(item);
    }

    @Override
    public void endAnimations() {
        LogUtil.infoWithFile(true, TAG, "endAnimationS");
        // Handle moves.
        for (int i = pendingMoves.size() - 1; i >= 0; i--) {
            MoveInfo moveInfo = pendingMoves.get(i);
            if (moveInfo != null) {
                final View item = MoveInfo.getHolder(moveInfo).itemView;
                item.setTranslationY(0.0F);
                item.setTranslationX(0.0F);
                dispatchMoveFinished(MoveInfo.getHolder(moveInfo));
                pendingMoves.remove(i);
            }
        }
        // Handle removes.
        for (int i = pendingRemovals.size() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder holder = pendingRemovals.get(i);
            if (holder != null) {
                dispatchRemoveFinished(holder);
                pendingRemovals.remove(i);
            }
        }
        // Handle additions.
        for (int i = pendingAdditions.size() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder holder = pendingAdditions.get(i);
            if (holder != null) {
                holder.itemView.setAlpha(1.0F);
                dispatchAddFinished(holder);
                pendingAdditions.remove(i);
            }
        }
        // Handle changes.
        for (int i = pendingChanges.size() - 1; i >= 0; i--) {
            ChangeInfo changeInfo = pendingChanges.get(i);
            // Each change ends both of its holders, resetting alpha and translation.
            endChangeIfNecessary(changeInfo);
        }
        pendingChanges.clear();
        // If no batch or running animation remains, the method returns here and
        // dispatchAnimationsFinished is not called on this path.
        if (!isRunning()) {
            LogUtil.errorWithFile(true, TAG, "endAnimations is not running");
            return;
        }
        // Batches that are scheduled but not yet started are finished first, and then every
        // running view animator is cancelled.
        flushPendingAnimations();
        cancelAll(removeAnimations);
        cancelAll(moveAnimations);
        cancelAll(addAnimations);
        cancelAll(changeAnimations);
        dispatchAnimationsFinished();
    }

    @Override
    public boolean isRunning() {
        // Counts pending requests, scheduled batches and running animators, so work still waiting
        // for a delayed post also counts as running.
        return (!pendingAdditions.isEmpty() || !pendingChanges.isEmpty() || !pendingMoves.isEmpty()
                || !pendingRemovals.isEmpty() || !moveAnimations.isEmpty() || !removeAnimations.isEmpty()
                || !addAnimations.isEmpty() || !changeAnimations.isEmpty() || !movesBatches.isEmpty()
                || !additionsBatches.isEmpty() || !changesBatches.isEmpty());
    }

    @Override
    public boolean canReuseUpdatedViewHolder(@NonNull RecyclerView.ViewHolder viewHolder,
                                             @NonNull List<Object> payloads) {
        if (payloads == null) {
            return false;
        }
        // 是否能复用ViewHolder;
        return payloads.isEmpty() ? super.canReuseUpdatedViewHolder(viewHolder, payloads) : true;
    }

    private void animateAddImpl(RecyclerView.ViewHolder holder) {
        LogUtil.infoWithFile(true, TAG, "animateAddImpl");
        final View view = holder.itemView;
        ViewPropertyAnimatorCompat animator = ViewCompat.animate(view);
        // Registered before start so isRunning stays true until onAnimationEnd removes it.
        addAnimations.add(holder);
        animator.alpha(1.0F).setDuration(getAddDuration())
            .setListener(new DefaultAnimatorListener() {
                @Override
                public void onAnimationCancel(View view) {
                    // A cancelled fade-in leaves the view fully visible instead of half faded.
                    if (view == null) {
                        return;
                    }
                    view.setAlpha(1.0F);
                }

                @Override
                public void onAnimationStart(View view) {
                    dispatchAddStarting(holder);
                }

                @Override
                public void onAnimationEnd(View view) {
                    // The listener is cleared because ViewCompat.animate returns the view's
                    // animator for later calls too, and this callback must not fire for a later
                    // animation.
                    animator.setListener(null);
                    dispatchAddFinished(holder);
                    addAnimations.remove(holder);
                    // The last animation to end triggers dispatchAnimationsFinished.
                    dispatchFinishedWhenDone();
                }
            })
            .start();
    }

    private void animateMoveImpl(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        LogUtil.infoWithFile(true, TAG, "animateMoveImpl");
        final View view = holder.itemView;
        final int deltaX = toX - fromX;
        final int deltaY = toY - fromY;
        // Only axes that moved are animated to 0, undoing the -delta translation set in
        // animateMove.
        if (deltaX != 0) {
            ViewCompat.animate(view).translationX(0.0F);
        }
        if (deltaY != 0) {
            ViewCompat.animate(view).translationY(0.0F);
        }
        // This is the same animator used above, so the duration and listener apply to the
        // translations already set.
        final ViewPropertyAnimatorCompat animator = ViewCompat.animate(view);
        moveAnimations.add(holder);
        animator.setDuration(getMoveDuration())
            .setListener(new DefaultAnimatorListener() {
                @Override
                public void onAnimationStart(View view) {
                    dispatchMoveStarting(holder);
                }

                @Override
                public void onAnimationCancel(View view) {
                    if (view == null) {
                        LogUtil.errorWithFile(true, TAG, "onAnimationCancel view is null");
                        return;
                    }
                    // A cancelled move snaps the moved axes to their final layout position.
                    if (deltaX != 0) {
                        view.setTranslationX(0.0F);
                    }
                    if (deltaY != 0) {
                        view.setTranslationY(0.0F);
                    }
                }

                @Override
                public void onAnimationEnd(View view) {
                    // The listener is cleared for the same reason as in animateAddImpl.
                    animator.setListener(null);
                    dispatchMoveFinished(holder);
                    moveAnimations.remove(holder);
                    dispatchFinishedWhenDone();
                }
            })
            .start();
    }

    public final void animateRemoveImpl(RecyclerView.ViewHolder holder) {
        LogUtil.infoWithFile(true, TAG, "animateRemoveImpl");
        final View view = holder.itemView;
        ViewPropertyAnimatorCompat animator = ViewCompat.animate(view);
        removeAnimations.add(holder);
        // Fades the view to 0 over the remove duration.
        animator.setDuration(getRemoveDuration()).alpha(0.0F)
            .setListener(new DefaultAnimatorListener() {
                @Override
                public void onAnimationStart(View view) {
                    dispatchRemoveStarting(holder);
                }

                @Override
                public void onAnimationEnd(View view) {
                    animator.setListener(null);
                    if (view != null) {
                        // Alpha goes back to 1 after the fade, so a holder that is reused later
                        // does not show up invisible.
                        view.setAlpha(1.0F);
                    }
                    dispatchRemoveFinished(holder);
                    removeAnimations.remove(holder);
                    dispatchFinishedWhenDone();
                }
            })
            .start();
    }

    /**
     * Starts the fade-in of every holder in one addition batch, skipping null entries.
     */
    public final void animateAddHolders(ArrayList<RecyclerView.ViewHolder> additions) {
        for (RecyclerView.ViewHolder holder : additions) {
            if (holder == null) {
                continue;
            }
            animateAddImpl(holder);
        }
    }

    public final void animateChangeImpl(ChangeInfo changeInfo) {
        LogUtil.infoWithFile(true, TAG, "animateChangeImpl");
        // Either holder may already be null if endChangeForHolder ended that side, and then only
        // the remaining side animates.
        final RecyclerView.ViewHolder holder = ChangeInfo.getOldHolder(changeInfo);
        final View view = holder == null ? null : holder.itemView;
        final RecyclerView.ViewHolder newHolder = ChangeInfo.getNewHolder(changeInfo);
        final View newView = newHolder == null ? null : newHolder.itemView;
        if (view != null) {
            animateOldChange(changeInfo, view);
        }
        if (newView != null) {
            animateNewChange(changeInfo, newView);
        }
    }

    /**
     * Slides the new view from the -delta offset set in animateChange back to 0 over the change
     * duration.
     */
    public final void animateNewChange(final ChangeInfo changeInfo, final View newView) {
        ViewPropertyAnimatorCompat newViewAnimation = ViewCompat.animate(newView);
        changeAnimations.add(ChangeInfo.getNewHolder(changeInfo));
        newViewAnimation.translationX(0.0F).translationY(0.0F)
            .setDuration(getChangeDuration())
            .setListener(new DefaultAnimatorListener() {
                @Override
                public void onAnimationStart(View view) {
                    dispatchChangeStarting(ChangeInfo.getNewHolder(changeInfo), false);
                }

                @Override
                public void onAnimationEnd(View view) {
                    newViewAnimation.setListener(null);
                    // Translation is forced to 0 at the end so the view rests exactly at its
                    // layout position.
                    newView.setTranslationX(0.0F);
                    newView.setTranslationY(0.0F);
                    dispatchChangeFinished(ChangeInfo.getNewHolder(changeInfo), false);
                    // Removes the new holder from changeAnimations and may finish all animations.
                    changeAnimations.remove(ChangeInfo.getNewHolder(changeInfo));
                    dispatchFinishedWhenDone();
                }
            })
            .start();
    }

    public final void animateOldChange(final ChangeInfo changeInfo, final View oldView) {
        final ViewPropertyAnimatorCompat oldViewAnim = ViewCompat.animate(oldView).setDuration(getChangeDuration());
        changeAnimations.add(ChangeInfo.getOldHolder(changeInfo));
        // The old view moves by the layout distance while it fades. For example, fromX 0 and toX
        // 100 give a target translationX of 100.
        oldViewAnim.translationX(ChangeInfo.getToX(changeInfo) - ChangeInfo.getFromX(changeInfo));
        oldViewAnim.translationY(ChangeInfo.getToY(changeInfo) - ChangeInfo.getFromY(changeInfo));
        oldViewAnim.alpha(0.0F).setListener(new DefaultAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {
                dispatchChangeStarting(ChangeInfo.getOldHolder(changeInfo), true);
            }

            @Override
            public void onAnimationEnd(View view) {
                // If the callback gets no view, it returns before the listener is cleared and
                // before the change is reported finished.
                if (view == null) {
                    LogUtil.warnWithFile(true, TAG, "onAnimationEnd view is null");
                    return;
                }
                oldViewAnim.setListener(null);
                // Restores alpha and position so the old holder can be reused in a normal state.
                view.setAlpha(1.0F);
                view.setTranslationX(0.0F);
                view.setTranslationY(0.0F);
                dispatchChangeFinished(ChangeInfo.getOldHolder(changeInfo), true);
                changeAnimations.remove(ChangeInfo.getOldHolder(changeInfo));
                dispatchFinishedWhenDone();
            }
        }).start();
    }

    public final void scheduleMoves(boolean removalsPending) {
        LogUtil.infoWithFile(true, TAG, "movesPending");
        // Copies pending moves into a new batch, so moves queued while this batch waits go into a
        // later batch.
        final ArrayList<MoveInfo> moves = new ArrayList<>(10);
        moves.addAll(pendingMoves);
        // Tracked as a batch so isRunning, endAnimation and flushPendingAnimations can see it
        // before it starts.
        movesBatches.add(moves);
        pendingMoves.clear();
        Runnable mover = () -> runMoveBatch(moves);
        if (removalsPending) {
            // With removals in the same run, the batch waits until the fade-out has had its full
            // duration.
            postMoveDelayed(moves, mover);
        } else {
            mover.run();
        }
    }

    public final void postMoveDelayed(ArrayList<MoveInfo> moves, Runnable runnable) {
        // An empty batch, a null first record or a null holder posts nothing, and the batch stays
        // in movesBatches.
        if (moves.size() <= 0) {
            return;
        }
        MoveInfo moveInfo = moves.get(0);
        if (moveInfo == null) {
            LogUtil.warnWithFile(true, TAG, "preparePostAnimationDelayed move is null");
            return;
        }
        RecyclerView.ViewHolder viewHolder = MoveInfo.getHolder(moveInfo);
        if (viewHolder == null) {
            LogUtil.warnWithFile(true, TAG, "preparePostAnimationDelayed viewHolder is null");
            return;
        }
        // postAnimation delayed
        ViewCompat.postOnAnimationDelayed(viewHolder.itemView, runnable, getRemoveDuration());
    }

    public final void scheduleChanges(boolean removalsPending) {
        LogUtil.infoWithFile(true, TAG, "changesPending");
        // Uses the same batching as scheduleMoves: a copy is tracked in changesBatches and
        // pendingChanges is cleared.
        final ArrayList<ChangeInfo> changes = new ArrayList<>(10);
        changes.addAll(pendingChanges);
        changesBatches.add(changes);
        pendingChanges.clear();
        Runnable changer = () -> runChangeBatch(changes);
        if (removalsPending) {
            if (changes.size() <= 0) {
                LogUtil.warnWithFile(true, TAG, "changesPending changeInfos.size is 0");
                return;
            }
            ChangeInfo firstChange = changes.get(0);
            if (firstChange == null) {
                LogUtil.warnWithFile(true, TAG, "changesPending changeInfo is null");
                return;
            }
            RecyclerView.ViewHolder oldHolder = ChangeInfo.getOldHolder(firstChange);
            if (oldHolder != null) {
                // Delayed by the removal duration and posted on the first old holder's view. If
                // that holder is null, nothing is posted.
                ViewCompat.postOnAnimationDelayed(oldHolder.itemView, changer, getRemoveDuration());
            }
        } else {
            // Without removals, changes start at once in the same frame as moves.
            changer.run();
        }
    }

    public final void scheduleAdditions(boolean removalsPending, boolean movesPending, boolean changesPending) {
        LogUtil.infoWithFile(true, TAG, "additionsPending");
        final ArrayList<RecyclerView.ViewHolder> additions = new ArrayList<>(10);
        additions.addAll(pendingAdditions);
        additionsBatches.add(additions);
        pendingAdditions.clear();
        // When run, the runnable fades in the batch and then empties it and drops it from
        // additionsBatches, so isRunning can turn false.
        Runnable adder = new Runnable() {
            @Override
            public void run() {
                animateAddHolders(additions);
                additions.clear();
                additionsBatches.remove(additions);
            }
        };
        if (removalsPending || movesPending || changesPending) {
            long removeDuration = removalsPending ? getRemoveDuration() : 0L;
            long moveDuration = movesPending ? getMoveDuration() : 0L;
            long changeDuration = changesPending ? getChangeDuration() : 0L;
            // Moves and changes run side by side after removals, so only the longer of the two
            // counts. For example, remove 120, move 250 and no change give a delay of 370.
            long totalDelay = removeDuration + Math.max(moveDuration, changeDuration);
            if (additions.size() <= 0) {
                LogUtil.warnWithFile(true, TAG, "additionsPending additions.size is 0");
                return;
            }
            RecyclerView.ViewHolder firstItem = additions.get(0);
            if (firstItem == null) {
                LogUtil.warnWithFile(true, TAG, "additionsPending holder is null");
                return;
            }
            View view = firstItem.itemView;
            // Posted on the first added holder's view.
            ViewCompat.postOnAnimationDelayed(view, adder, totalDelay);
        } else {
            adder.run();
        }
    }

    private void cancelAll(List<RecyclerView.ViewHolder> viewHolders) {
        // Walks a reversed copy so listeners that remove holders from the list can't disturb the
        // loop.
        ArrayList<RecyclerView.ViewHolder> tempViewHolders = new ArrayList<>(0);
        tempViewHolders.addAll(viewHolders);
        Collections.reverse(tempViewHolders);
        for (RecyclerView.ViewHolder viewHolder : tempViewHolders) {
            if (viewHolder == null) {
                continue;
            }
            View view = viewHolder.itemView;
            ViewCompat.animate(view).cancel();
        }
    }

    private void dispatchFinishedWhenDone() {
        // Reports the end of all animations once every pending, batch and running list is empty.
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    public final void removeHolderFromAll(RecyclerView.ViewHolder item) {
        // Drops the holder from every running list, whichever kind of animation it was in.
        removeAnimations.remove(item);
        addAnimations.remove(item);
        changeAnimations.remove(item);
        moveAnimations.remove(item);
        dispatchFinishedWhenDone();
    }

    /**
     * Ends the sides of changes in infoList that belong to item.
     */
    public final void endChangeAnimation(List<ChangeInfo> infoList, RecyclerView.ViewHolder item) {
        LogUtil.infoWithFile(true, TAG, "endChangeAnimation");
        ArrayList<ChangeInfo> tempInfos = new ArrayList<>(0);
        // Works on a reversed copy so records can be removed from infoList inside the loop.
        tempInfos.addAll(infoList);
        Collections.reverse(tempInfos);
        for (ChangeInfo changeInfo : tempInfos) {
            if (changeInfo == null) {
                continue;
            }
            // A record is removed only when both holders are null. If the other side is still
            // active, the record stays.
            if (endChangeForHolder(changeInfo, item) && ChangeInfo.getOldHolder(changeInfo) == null
                && ChangeInfo.getNewHolder(changeInfo) == null) {
                infoList.remove(changeInfo);
            }
        }
    }

    /**
     * Ends both sides of one change, each side only if it is still set.
     */
    public final void endChangeIfNecessary(ChangeInfo changeInfo) {
        LogUtil.infoWithFile(true, TAG, "endChangeAnimationIfNecessary");
        if (changeInfo == null) {
            return;
        }
        if (ChangeInfo.getOldHolder(changeInfo) != null) {
            endChangeForHolder(changeInfo, ChangeInfo.getOldHolder(changeInfo));
        }
        if (ChangeInfo.getNewHolder(changeInfo) != null) {
            endChangeForHolder(changeInfo, ChangeInfo.getNewHolder(changeInfo));
        }
    }

    /**
     * Ends item's side of one change and returns whether item belonged to it.
     */
    public final boolean endChangeForHolder(ChangeInfo changeInfo, RecyclerView.ViewHolder item) {
        LogUtil.infoWithFile(true, TAG, "endChangeAnimationIfNecessary1");
        boolean oldItem = false;
        // The new holder is checked first. oldItem tells dispatchChangeFinished which side ended.
        if (ChangeInfo.getNewHolder(changeInfo) == item) {
            ChangeInfo.setNewHolder(changeInfo, null);
        } else if (ChangeInfo.getOldHolder(changeInfo) == item) {
            ChangeInfo.setOldHolder(changeInfo, null);
            oldItem = true;
        } else {
            // item is in neither side of this change, so nothing is reset or reported.
            return false;
        }
        // Snaps the view to its final state: fully visible and not shifted.
        item.itemView.setAlpha(1.0F);
        item.itemView.setTranslationX(0.0F);
        item.itemView.setTranslationY(0.0F);
        dispatchChangeFinished(item, oldItem);
        return true;
    }

    /**
     * Starts every change in the batch, then empties it and removes it from the tracked batches.
     */
    public final void runChangeBatch(ArrayList<ChangeInfo> changes) {
        for (ChangeInfo changeInfo : changes) {
            if (changeInfo == null) {
                continue;
            }
            animateChangeImpl(changeInfo);
        }
        // Clearing and removing the batch lets isRunning turn false once its animators end.
        changes.clear();
        changesBatches.remove(changes);
    }

    /**
     * Starts every move in the batch, then empties it and removes it from the tracked batches.
     */
    public final void runMoveBatch(ArrayList<MoveInfo> moves) {
        for (MoveInfo moveInfo : moves) {
            if (moveInfo == null) {
                continue;
            }
            animateMoveImpl(MoveInfo.getHolder(moveInfo),
                MoveInfo.getFromX(moveInfo), MoveInfo.getFromY(moveInfo),
                MoveInfo.getToX(moveInfo), MoveInfo.getToY(moveInfo));
        }
        // Clearing and removing the batch lets isRunning turn false once its animators end.
        moves.clear();
        movesBatches.remove(moves);
    }

    /**
     * Takes item out of every batch that was scheduled but has not started, and reports each part
     * it was in as finished.
     */
    public final void clearPendingFor(RecyclerView.ViewHolder item, View view) {
        ArrayList<ArrayList<ChangeInfo>> tempChangesBatches = new ArrayList<ArrayList<ChangeInfo>>(0);
        tempChangesBatches.addAll(changesBatches);
        Collections.reverse(tempChangesBatches);
        // Visits the newest batches first, using copies so batches can be removed inside the loop.
        for (ArrayList<ChangeInfo> changes : tempChangesBatches) {
            if (changes == null) {
                continue;
            }
            endChangeAnimation(changes, item);
            // A change batch left empty is dropped from changesBatches.
            if (changes.isEmpty()) {
                changesBatches.remove(changes);
            }
        }
        ArrayList<ArrayList<MoveInfo>> tempMovesBatches = new ArrayList<ArrayList<MoveInfo>>(0);
        tempMovesBatches.addAll(movesBatches);
        Collections.reverse(tempMovesBatches);
        for (ArrayList<MoveInfo> moves : tempMovesBatches) {
            ArrayList<MoveInfo> tempMoves = new ArrayList<ClassifyItemAnimator.MoveInfo>(0);
            if (moves == null) {
                continue;
            }
            tempMoves.addAll(moves);
            Collections.reverse(tempMoves);
            // tempMoves is a reversed copy of this batch. The helper finishes item's move and
            // edits the batch itself.
            removeTempMoveInfo(item, view, moves, tempMoves);
        }
        ArrayList<ArrayList<RecyclerView.ViewHolder>> tempAdditionsBatches = new ArrayList<>(0);
        tempAdditionsBatches.addAll(additionsBatches);
        Collections.reverse(tempAdditionsBatches);
        for (ArrayList<RecyclerView.ViewHolder> additions : tempAdditionsBatches) {
            // remove returns true only when item was in this batch, and only then is the addition
            // reported finished.
            if (additions == null || !additions.remove(item)) {
                continue;
            }
            view.setAlpha(1.0F);
            dispatchAddFinished(item);
            if (additions.isEmpty()) {
                additionsBatches.remove(additions);
            }
        }
    }

    /**
     * Finishes item's move in one move batch, dropping the batch when it becomes empty.
     */
    public final void removeTempMoveInfo(RecyclerView.ViewHolder item, View view, ArrayList<MoveInfo> moves,
                                         ArrayList<MoveInfo> tempMoves) {
        if (view == null || moves == null) {
            LogUtil.warnWithFile(true, TAG, "removeTempInfo view or moves is null");
            return;
        }
        if (tempMoves == null) {
            LogUtil.warnWithFile(true, TAG, "removeTempInfo tempMoves is null");
            return;
        }
        for (MoveInfo moveInfo : tempMoves) {
            if (moveInfo == null) {
                continue;
            }
            // Only the first match is handled because of the break, so at most one move for item
            // is removed per batch.
            if (MoveInfo.getHolder(moveInfo) == item) {
                view.setTranslationY(0.0F);
                view.setTranslationX(0.0F);
                dispatchMoveFinished(item);
                moves.remove(moveInfo);
                if (moves.isEmpty()) {
                    movesBatches.remove(moves);
                }
                break;
            }
        }
    }

    /**
     * Finishes every move, addition and change still waiting in a scheduled batch, with views
     * snapped to their final state.
     */
    public final void flushPendingAnimations() {
        int moveAnimNum = movesBatches.size();
        // Walks both levels from the end so remove(j) and batch removal never skip an entry.
        for (int i = moveAnimNum - 1; i >= 0; i--) {
            ArrayList<MoveInfo> moves = movesBatches.get(i);
            int innerAnimNum = moves.size();
            for (int j = innerAnimNum - 1; j >= 0; j--) {
                MoveInfo moveInfo = moves.get(j);
                final View view = MoveInfo.getHolder(moveInfo).itemView;
                view.setTranslationY(0.0F);
                view.setTranslationX(0.0F);
                dispatchMoveFinished(MoveInfo.getHolder(moveInfo));
                moves.remove(j);
                if (moves.isEmpty()) {
                    movesBatches.remove(moves);
                }
            }
        }
        int addAnimSize = additionsBatches.size();
        for (int i = addAnimSize - 1; i >= 0; i--) {
            ArrayList<RecyclerView.ViewHolder> additions = additionsBatches.get(i);
            int innerAnimSize = additions.size();
            for (int j = innerAnimSize - 1; j >= 0; j--) {
                RecyclerView.ViewHolder holder = additions.get(j);
                final View view = holder.itemView;
                view.setAlpha(1.0F);
                dispatchAddFinished(holder);
                additions.remove(j);
                if (additions.isEmpty()) {
                    additionsBatches.remove(additions);
                }
            }
        }
        int changeAnimSize = changesBatches.size();
        for (int i = changeAnimSize - 1; i >= 0; i--) {
            ArrayList<ChangeInfo> changes = changesBatches.get(i);
            if (changes == null) {
                continue;
            }
            int innerChangesSize = changes.size();
            for (int j = innerChangesSize - 1; j >= 0; j--) {
                ChangeInfo changeInfo = changes.get(j);
                // Ends both sides of the change. The record itself stays in changes.
                endChangeIfNecessary(changeInfo);
                if (changes.isEmpty()) {
                    changesBatches.remove(changes);
                }
            }
        }
    }

    /**
     * Gives the view's animator the default interpolator of a new ValueAnimator, then ends any
     * animation the holder still has.
     */
    public final void resetAnimation(RecyclerView.ViewHolder holder) {
        if (holder == null || holder.itemView == null) {
            return;
        }
        ValueAnimator valueAnimator = new ValueAnimator();
        TimeInterpolator interpolator = valueAnimator.getInterpolator();
        holder.itemView.animate().setInterpolator(interpolator);
        // endAnimation also clears the holder from all lists, so a holder queued again starts from
        // a clean state.
        endAnimation(holder);
    }

    /**
     * One queued move. The from values already include the view's translation at the time it was
     * queued.
     */
    public static class MoveInfo {
        public RecyclerView.ViewHolder holder;

        public int fromX;

        public int fromY;

        public int toX;

        public int toY;

        public MoveInfo(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
            this.holder = holder;
            this.fromX = fromX;
            this.fromY = fromY;
            this.toX = toX;
            this.toY = toY;
        }

        public static int getFromX(MoveInfo moveInfo) {
            return moveInfo.fromX;
        }

        public static int getFromY(MoveInfo moveInfo) {
            return moveInfo.fromY;
        }

        public static int getToX(MoveInfo moveInfo) {
            return moveInfo.toX;
        }

        public static int getToY(MoveInfo moveInfo) {
            return moveInfo.toY;
        }

        public static RecyclerView.ViewHolder getHolder(MoveInfo moveInfo) {
            return moveInfo.holder;
        }
    }

    /**
     * One queued change. Each holder field is set to null as its side ends, and the record is
     * removed once both are null.
     */
    public static class ChangeInfo {
        public int fromX;

        public int fromY;

        public int toX;

        public int toY;

        public RecyclerView.ViewHolder oldHolder;

        public RecyclerView.ViewHolder newHolder;

        public ChangeInfo(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder) {
            this.oldHolder = oldHolder;
            this.newHolder = newHolder;
        }

        @Override
        public String toString() {
            return "ChangeInfo{"
                + "mOldHolder=" + oldHolder
                + ", mNewHolder=" + newHolder
                + ", mFromX=" + fromX
                + ", mFromY=" + fromY
                + ", mToX=" + toX
                + ", mToY=" + toY + '}';
        }

        public void setFromX(int fromX) {
            this.fromX = fromX;
        }

        public void setFromY(int fromY) {
            this.fromY = fromY;
        }

        public void setToX(int toX) {
            this.toX = toX;
        }

        public void setToY(int toY) {
            this.toY = toY;
        }

        public RecyclerView.ViewHolder getOldHolder() {
            return oldHolder;
        }

        public void setOldHolder(RecyclerView.ViewHolder oldHolder) {
            this.oldHolder = oldHolder;
        }

        public RecyclerView.ViewHolder getNewHolder() {
            return newHolder;
        }

        public void setNewHolder(RecyclerView.ViewHolder newHolder) {
            this.newHolder = newHolder;
        }

        public static int getToX(ChangeInfo changeInfo) {
            return changeInfo.toX;
        }

        public static int getFromX(ChangeInfo changeInfo) {
            return changeInfo.fromX;
        }

        public static int getToY(ChangeInfo changeInfo) {
            return changeInfo.toY;
        }

        public static int getFromY(ChangeInfo changeInfo) {
            return changeInfo.fromY;
        }

        public static RecyclerView.ViewHolder getNewHolder(ChangeInfo changeInfo) {
            return changeInfo.newHolder;
        }

        public static RecyclerView.ViewHolder setNewHolder(ChangeInfo changeInfo, RecyclerView.ViewHolder newHolder) {
            changeInfo.newHolder = newHolder;
            return newHolder;
        }

        public static RecyclerView.ViewHolder setOldHolder(ChangeInfo changeInfo, RecyclerView.ViewHolder oldHolder) {
            changeInfo.oldHolder = oldHolder;
            return oldHolder;
        }

        public static RecyclerView.ViewHolder getOldHolder(ChangeInfo changeInfo) {
            return changeInfo.oldHolder;
        }
    }

    /**
     * Gives onAnimationCancel an empty default, so each listener above overrides only the
     * callbacks it needs.
     */
    public abstract static class DefaultAnimatorListener implements ViewPropertyAnimatorListener {
        @Override
        public void onAnimationCancel(View view) {
        }
    }
}
