package com.huawei.hilinkcomp.common.lib.utils;

/**
 * SSID可变程度 回调接口
 */
public interface SsidAfterTextChangeCallback {
    /**
     * 文字变化完毕回调
     */
    void onComplete();
}
