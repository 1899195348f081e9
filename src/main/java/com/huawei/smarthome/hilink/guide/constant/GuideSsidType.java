package com.huawei.smarthome.hilink.guide.constant;

/**
 * 用于标识无线客户端查询到的ssid类型
 *
 */
public enum GuideSsidType {
    /**
     * 有效的ssid
     */
    VALID,

    /**
     * 出厂ssid
     */
    FACTORY,

    /**
     * 保留ssid
     */
    RESERVED,

    /**
     * ssid过长
     */
    OVER_LENGTH,

    /**
     * ssid字符错误
     */
    CHAR_ERROR,

    /**
     * 空ssid
     */
    EMPTY,

    /**
     * 首尾带空格的ssid
     */
    START_WITH_SPACE,
}
