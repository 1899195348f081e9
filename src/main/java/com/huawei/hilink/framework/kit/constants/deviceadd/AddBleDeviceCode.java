/*
 * Lists the integer status codes for adding a device over Bluetooth. Each code is an offset from
 * DEVICE_ADD_STATUS_BASE, so the values run from 1001 to 1023; for example
 * DEVICE_ADD_CONNECT_SUCCESS is 1000 + 7 = 1007. Changing the base shifts every code at once,
 * because each value is computed from it at compile time. Success, progress and failure codes
 * share one sequence, so callers must match exact values rather than ranges to tell outcomes
 * apart. The values 1000 to 1003 also appear as no-router codes in AddDeviceCode, so a bare number
 * does not say which table it belongs to.
 */
package com.huawei.hilink.framework.kit.constants.deviceadd;

/** 蓝牙码表 **/
public class AddBleDeviceCode {
    /** 蓝牙基础码 . **/
    public static final int DEVICE_ADD_STATUS_BASE = 1000;

    /** (发起)连接超时. **/
    public static final int DEVICE_ADD_CONNECT_TIME_OUT = DEVICE_ADD_STATUS_BASE + 1;

    /** 连接失败. **/
    public static final int DEVICE_ADD_CONNECT_FAIL = DEVICE_ADD_STATUS_BASE + 2;

    /** 连接speke加密失败. **/
    public static final int DEVICE_ADD_CONNECT_SPEKE_FAIL = DEVICE_ADD_STATUS_BASE + 3;

    /** BLE初始化失败。 **/
    public static final int DEVICE_ADD_CONNECT_BLE_INIT_FAIL = DEVICE_ADD_STATUS_BASE + 4;

    /** 连接失败,入参错误. **/
    public static final int DEVICE_ADD_CONNECT_PARA_ERROR = DEVICE_ADD_STATUS_BASE + 5;

    /** 配网超时. **/
    public static final int DEVICE_ADD_CONFIG_TIME_OUT = DEVICE_ADD_STATUS_BASE + 6;

    /** 连接成功. **/
    public static final int DEVICE_ADD_CONNECT_SUCCESS = DEVICE_ADD_STATUS_BASE + 7;

    /** 连接speke加密成功. **/
    public static final int DEVICE_ADD_CONNECT_SPEKE_SUCCESS = DEVICE_ADD_STATUS_BASE + 8;

    /** 验证码申请成功. **/
    public static final int DEVICE_ADD_GET_VERIFY_CODE_SUCCESS = DEVICE_ADD_STATUS_BASE + 9;

    /** 写验证码到设备成功. **/
    public static final int DEVICE_ADD_SEND_MESSAGE_SUCCESS = DEVICE_ADD_STATUS_BASE + 10;

    /** 写验证码到设备失败. **/
    public static final int DEVICE_ADD_SEND_MESSAGE_FAIL = DEVICE_ADD_STATUS_BASE + 11;

    /** 设备正在连接路由器. **/
    public static final int DEVICE_ADD_REPORT_WIFI_CONNECTING = DEVICE_ADD_STATUS_BASE + 12;

    /** 设备连接路由器成功. **/
    public static final int DEVICE_ADD_REPORT_WIFI_CONNECTED = DEVICE_ADD_STATUS_BASE + 13;

    /** 路由器密码错误. **/
    public static final int DEVICE_ADD_REPORT_WIFI_PWD_ERROR = DEVICE_ADD_STATUS_BASE + 14;

    /** 连接路由器失败. **/
    public static final int DEVICE_ADD_REPORT_WIFI_OTHER_ERROR = DEVICE_ADD_STATUS_BASE + 15;

    /** 服务器注册成功. **/
    public static final int DEVICE_ADD_REPORT_IOT_REGISTER_SUCCESS = DEVICE_ADD_STATUS_BASE + 16;

    /** 获取注册码错误. **/
    public static final int DEVICE_ADD_GET_REGISTER_FAIL = DEVICE_ADD_STATUS_BASE + 17;

    /** 蓝牙连接开始. **/
    public static final int DEVICE_ADD_START_CONNECT = DEVICE_ADD_STATUS_BASE + 18;

    /** PIN码校验失败，未新增设备. **/
    public static final int DEVICE_ADD_CONNECT_PIN_CODE_FAIL = DEVICE_ADD_STATUS_BASE + 19;

    /** HiBeacon超过添加次数. **/
    public static final int DEVICE_ADD_HI_BEACON_OVER_LIMIT = DEVICE_ADD_STATUS_BASE + 20;

    /** HiBeacon离线，请贴近中枢 . **/
    public static final int DEVICE_ADD_HI_BEACON_NO_HUB = DEVICE_ADD_STATUS_BASE + 21;

    /** 7C复碰添加成功，注册待轮询
     * . **/
    public static final int DEVICE_ADD_QUICK_CONNECT_SUCCESS = DEVICE_ADD_STATUS_BASE + 22;

    /** 7C配网三期：被禁止配网. **/
    public static final int DEVICE_ADD_CONFIG_FORBIDDEN = DEVICE_ADD_STATUS_BASE + 23;

    /**
     * Private and empty so the class cannot be instantiated; every member is a static constant
     * read through the class name.
     */
    private AddBleDeviceCode() {

    }
}
