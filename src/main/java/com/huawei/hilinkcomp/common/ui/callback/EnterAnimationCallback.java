package com.huawei.hilinkcomp.common.ui.callback;

/**
 * 进入动画回调
 *
 */
public class EnterAnimationCallback {
    /**
     * 动画开始时回调
     */
    public void onEnterAnimationStart() {
        // animation start
    }

    /**
     * 动画结束时回调
     */
    public void onEnterAnimationEnd() {
        // animation end
    }
}
