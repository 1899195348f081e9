/*
 * Defines the error kinds the FAQ code can report: no network, failure to reach the server, and
 * empty data.
 */
package com.huawei.smarthome.local.faq.base.constants;

public final class FaqConstants {
    /**
     * 错误码定义
     */
    public enum FaqErrorCode {
        /**
         * 无网
         */
        INTERNET_ERROR,

        /**
         * 连接服务器失败
         */
        CONNECT_SERVER_ERROR,

        /**
         * 数据为空
         */
        EMPTY_DATA_ERROR
    }
}
