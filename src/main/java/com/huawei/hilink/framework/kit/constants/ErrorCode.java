/*
 * Defines integer result codes. The top-level set runs from 0 for success down to -8 for failures,
 * and Proxy holds a separate set where 0 is OK, negatives are refusals, and 1 or 2 says whether
 * the client or the service must upgrade.
 */
package com.huawei.hilink.framework.kit.constants;

/**
 * 错误码
 *
 */
public class ErrorCode {
    /**
     * 请求成功
     */
    public static final int COMMON_SUCCESS = 0;

    /**
     * 失败
     */
    public static final int COMMON_FAILED = -1;

    /**
     * 请求超时
     */
    public static final int COMMON_TIMEOUT = -2;

    /**
     * 无网络
     */
    public static final int COMMON_NO_NETWORK = -3;

    /**
     * 参数格式有误
     */
    public static final int COMMON_PARAMETER_INVALID = -4;

    /**
     * 服务不支持
     */
    public static final int COMMON_SERVICE_NOT_SUPPORT = -5;

    /**
     * 地区不支持
     */
    public static final int COMMON_AREA_NOT_SUPPORT = -6;

    /**
     * 服务未就绪
     */
    public static final int COMMON_SERVICE_NOT_READY = -7;

    /**
     * 内部服务异常
     */
    public static final int COMMON_SERVICE_EXCEPTION = -8;

    /**
     * Holds only static constants, so no instances are made. Proxy codes overlap the top-level
     * ones: -1 is both COMMON_FAILED and PROXY_SERVICE_UNAVAILABLE, and COMMON_TIMEOUT (-2), which
     * LargeClientCallback reports, means no permission in Proxy, so read each code against the API
     * that produced it.
     */
    private ErrorCode() {

    }

    /**
     * Proxy相关错误码
     */
    public static class Proxy {
        /**
         * 服务不可用
         */
        public static final int PROXY_SERVICE_UNAVAILABLE = -1;

        /**
         * 无使用权限
         */
        public static final int PROXY_NO_PERMISSION = -2;

        /**
         * 地区不支持
         */
        public static final int REGION_NOT_SUPPORT = -3;

        /**
         * 没有签名信息
         */
        public static final int NO_SIGN_INFO = -4;

        /**
         * 隐私已更新
         */
        public static final int PRIVACY_UPDATED = -5;

        /**
         * 客户端需要升级
         */
        public static final int PROXY_CLIENT_NEED_UPGRADE = 1;

        /**
         * 服务方需要升级
         */
        public static final int PROXY_SERVICE_NEED_UPGRADE = 2;

        /**
         * 成功
         */
        public static final  int PROXY_OK = 0;
    }
}
