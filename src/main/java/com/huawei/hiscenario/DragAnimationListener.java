/*
 * Animation listener that sets the drag callback's isDragPending flag: true when the animation
 * ends or is cancelled, false on each repeat, unchanged at start.
 */
package com.huawei.hiscenario;

import android.animation.Animator;

import com.huawei.hiscenario.create.adapter.DragCallback;

public final class DragAnimationListener implements Animator.AnimatorListener {
    public final DragCallback dragCallback;

    public DragAnimationListener(DragCallback dragCallback) {
        this.dragCallback = dragCallback;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        dragCallback.isDragPending = true;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Cancel sets the same value as end, so a cut-short animation leaves the flag as a
        // finished one does.
        dragCallback.isDragPending = true;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        dragCallback.isDragPending = false;
    }
}
