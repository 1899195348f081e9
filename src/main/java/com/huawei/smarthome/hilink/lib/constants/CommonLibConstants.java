package com.huawei.smarthome.hilink.lib.constants;

/**
 * 系统常用常量
 *
 */
public final class CommonLibConstants {
    /**
     * Capability Constants
     *
     */
    public static class Capability {
        /**
         * hilinkcapability中，app自身能力集默认初始值
         */
        public static final int CAP_INIT = -1;
        /**
         * hilinkcapability中，app自身能力集可用
         */
        public static final int CAP_ENABLE = 1;
        /**
         * hilinkcapability中，app自身能力集不可用
         */
        public static final int CAP_DISABLE = 0;
        /**
         * hilinkcapability中，app自身默认厂商
         */
        public static final String CAP_VENDOR_DEFAULT = "HUAWEI";
        /**
         * hilinkcapability中，app自身默认版本
         */
        public static final String CAP_VERSION = "1.1";
        /**
         * app设备是否支持默认标志位
         */
        public static final boolean CAP_SUPPORT_APP = false;
    }
}
