package com.huawei.hiscenario.common.message.dto;

/**
 * jumpSource
 */
public enum JumpSource {
    /**
     * jumpToPageByDeepLink
     */
    DEEP_LINK,
    /**
     * jumpToNativePage
     */
    H5_JUMP,
    /**
     * common
     */
    COMMON }
