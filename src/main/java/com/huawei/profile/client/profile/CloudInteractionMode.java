package com.huawei.profile.client.profile;

/**
 * 与云端通讯的模式
 *
 */
public enum CloudInteractionMode {
    /**
     * 直接交互
     */
    DIRECTLY,
    /**
     * 通过 profile 交互
     */
    BY_PROFILE
}
