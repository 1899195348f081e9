/*
 * Animator listener that fans each start, end and cancel event out to the manager's listener once
 * per key in mAnimatorMap. Repeat events are ignored.
 */
package com.huawei.uikit.hwcommon.anim;

import android.animation.Animator;

class GradientAnimatorListener implements Animator.AnimatorListener {
    final HwGradientAnimatorMgr manager;

    GradientAnimatorListener(HwGradientAnimatorMgr manager) {
        this.manager = manager;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (this.manager.mAnimatorListener != null) {
            // With keys "a" and "b" in the map, one start event produces two callbacks:
            // onAnimationStart(animation, "a") and onAnimationStart(animation, "b"). With an empty
            // map, none are made.
            for (String key : this.manager.mAnimatorMap.keySet()) {
                this.manager.mAnimatorListener.onAnimationStart(animation, key);
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.manager.mAnimatorListener != null) {
            for (String key : this.manager.mAnimatorMap.keySet()) {
                this.manager.mAnimatorListener.onAnimationEnd(animation, key);
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (this.manager.mAnimatorListener != null) {
            for (String key : this.manager.mAnimatorMap.keySet()) {
                this.manager.mAnimatorListener.onAnimationCancel(animation, key);
            }
        }
    }

    /**
     * Repeats are not forwarded to the manager's listener.
     */
    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
