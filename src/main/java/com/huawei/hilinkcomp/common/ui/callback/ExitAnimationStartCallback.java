package com.huawei.hilinkcomp.common.ui.callback;

/**
 * 退出动画开始回调
 *
 */
public abstract class ExitAnimationStartCallback {
    /**
     * 动画开始时回调
     */
    public void onExitAnimationStart() {
        // animation start
    }
}
