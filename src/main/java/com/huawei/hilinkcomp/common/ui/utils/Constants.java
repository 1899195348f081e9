/*
 * Holds shared constants: an activity class name, locale country and language codes, an extra key
 * for scanned device info, the text forms of true and false, and -1 as an invalid initial number.
 */
package com.huawei.hilinkcomp.common.ui.utils;

/**
 * 常量定义类
 */
public class Constants {
    /**
     * ADD_ROUTER_LOGIN_ACTIVITY
     */
    public static final String ADD_ROUTER_LOGIN_ACTIVITY = "com.huawei.smarthome.hilink.mbbguide.activity.AddRouterLoginActivity";

    /**
     * 系统国家/地区
     */
    public static final String LOCALE_COUNTRY_CN = "CN";

    /**
     * 系统国家/地区
     */
    public static final String LOCALE_COUNTRY_HK = "HK";

    /**
     * 系统国家/地区
     */
    public static final String LOCALE_COUNTRY_TW = "TW";

    /**
     * 系统语言
     */
    public static final String LOCALE_LANGUAGE_ZH = "zh";

    /**
     * 传递扫描设备信息的键
     */
    public static final String SEND_SCAN_DEVICE_INFO = "addScanDeviceInfoKey";

    /**
     * 系统语言
     */
    public static final String LOCALE_LANGUAGE_BO = "bo";

    /**
     * TRUE
     */
    public static final String TRUE = "true";

    /**
     * FALSE
     */
    public static final String FALSE = "false";

    /**
     * 默认值为-1(无效值),多用于数字类第一次初始化赋值
     */
    public static final int DEFAULT_VALUE = -1;

    /**
     * Only static constants live here, so the class is never instantiated.
     */
    private Constants() {
        // 私有构造函数
    }
}
