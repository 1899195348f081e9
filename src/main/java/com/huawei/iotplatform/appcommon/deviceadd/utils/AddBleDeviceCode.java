/*
 * Status codes for adding a device over BLE, held as int constants with no behaviour.
 */
package com.huawei.iotplatform.appcommon.deviceadd.utils;

/**
 * Values 1001 to 1023 are each used exactly once, so a switch over them has no collisions; the
 * fields are ordered by name, not by value.
 */
public class AddBleDeviceCode {
    public static final int DEVICE_ADD_CONFIG_FORBIDDEN = 1023;
    public static final int DEVICE_ADD_CONFIG_TIME_OUT = 1006;
    public static final int DEVICE_ADD_CONNECT_BLE_INIT_FAIL = 1004;
    public static final int DEVICE_ADD_CONNECT_FAIL = 1002;
    public static final int DEVICE_ADD_CONNECT_PARA_ERROR = 1005;
    public static final int DEVICE_ADD_CONNECT_PIN_CODE_FAIL = 1019;
    public static final int DEVICE_ADD_CONNECT_SPEKE_FAIL = 1003;
    public static final int DEVICE_ADD_CONNECT_SPEKE_SUCCESS = 1008;
    public static final int DEVICE_ADD_CONNECT_SUCCESS = 1007;
    public static final int DEVICE_ADD_CONNECT_TIME_OUT = 1001;
    public static final int DEVICE_ADD_GET_REGISTER_FAIL = 1017;
    public static final int DEVICE_ADD_GET_VERIFY_CODE_SUCCESS = 1009;
    public static final int DEVICE_ADD_HI_BEACON_NO_HUB = 1021;
    public static final int DEVICE_ADD_HI_BEACON_OVER_LIMIT = 1020;
    public static final int DEVICE_ADD_QUICK_CONNECT_SUCCESS = 1022;
    public static final int DEVICE_ADD_REPORT_IOT_REGISTER_SUCCESS = 1016;
    public static final int DEVICE_ADD_REPORT_WIFI_CONNECTED = 1013;
    public static final int DEVICE_ADD_REPORT_WIFI_CONNECTING = 1012;
    public static final int DEVICE_ADD_REPORT_WIFI_OTHER_ERROR = 1015;
    public static final int DEVICE_ADD_REPORT_WIFI_PWD_ERROR = 1014;
    public static final int DEVICE_ADD_SEND_MESSAGE_FAIL = 1011;
    public static final int DEVICE_ADD_SEND_MESSAGE_SUCCESS = 1010;
    public static final int DEVICE_ADD_START_CONNECT = 1018;
    /**
     * Every other code here is this base plus an offset from 1 to 23; for example, 1007 is the
     * base plus 7. The numbers 1000 to 1003 also appear in AddDeviceCode, so a receiver has to
     * know which set a code comes from.
     */
    public static final int DEVICE_ADD_STATUS_BASE_CODE = 1000;
}
