/*
 * Three display states for a background, declared in this order.
 */
package com.huawei.hiscenario.base.fragment;

public enum BgDisplayState {
    /**
     * 初始状态
     */
    INIT,
    INIT_LOAD,
    /**
     * 正常状态
     */
    NORMAL
}
