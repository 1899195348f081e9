package com.huawei.hilinkcomp.common.ui.callback;

/**
 * 退出动画结束回调
 *
 */
public abstract class ExitAnimationCallback {
    /**
     * 动画结束时回调
     */
    public abstract void onExitAnimationEnd();
}
