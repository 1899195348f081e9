package com.huawei.uikit.animations.animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class CardTransitionEndListener extends AnimatorListenerAdapter {
    final HwCardTransitionItemAnimation owner;

    CardTransitionEndListener(HwCardTransitionItemAnimation itemAnimHwCard) {
        this.owner = itemAnimHwCard;
    }

    /**
     * Removes the animating view from the overlay, then shows the target again.
     * Cleanup runs only when flagged.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        if (this.owner.mOverlay != null) {
            this.owner.mOverlay.remove(this.owner.mAnimView);
        }
        if (this.owner.mTargetView != null) {
            this.owner.mTargetView.setVisibility(View.VISIBLE);
        }
        if (this.owner.mNeedCleanup) {
            this.owner.cleanup();
        }
    }
}
