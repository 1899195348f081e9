/*
 * Constant integer result codes, where zero means success and each failure code is an odd
 * five-digit value from 90001 upward.
 */
package com.huawei.smarthome.ble.jsentity;

public class JsErrorCode {
    /**
     * 执行成功
     */
    public static final int JS_SUCCESS = 0;
    /**
     * 系统错误
     */
    public static final int JS_SYSTEM_ERROR = 90001;
    public static final int JS_NO_SPACE_ACCOUNT = 90003;
    /**
     * 无法在错误场景使用
     */
    public static final int JS_USED_IN_ERROR_LOCATION = 90005;
    /**
     * ble设备连接失败
     */
    public static final int JS_CONNECT_BLE_DEVICE_FAILED = 90009;
    /**
     * 下载失败
     */
    public static final int JS_DOWNLOAD_FAILED = 90011;
    /**
     * 网关不在线
     */
    public static final int JS_GATEWAY_OFFLINE = 90013;

    /**
     * The private constructor means the class only holds constants and is never instantiated.
     */
    private JsErrorCode() {
    }
}
