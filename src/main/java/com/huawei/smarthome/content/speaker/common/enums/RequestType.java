package com.huawei.smarthome.content.speaker.common.enums;

/**
 * 请求类型
 *
 */
public enum RequestType {
    /**
     * 本地请求 LOCAL
     */
    LOCAL,

    /**
     * 网络请求 NETWORK
     */
    NETWORK,

    /**
     * 先本地， 再网络请求
     */
    BOTH
}
