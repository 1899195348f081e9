/*
 * Collects integer result codes: 0 for success, small negative and positive values defined on the
 * client, and six-digit values grouped by their leading digits, with 1000xx for general errors,
 * 1080xx for login errors and 1170xx for Wi-Fi connection errors.
 */
package com.huawei.hilinkcomp.hilink.entity.entity;

/**
 * 端上定义的 code
 *
 */

public class MbbCode {
    /**
     * 没有设备时的状态码
     */
    public static final int ERROR_NO_DEVICE = -2;

    /**
     * 第一次发起
     */
    public static final int ERROR_FIRST_SEND = 1;

    /**
     * 默认错误码
     */
    public static final int ERROR_DEFAULT = -1;

    /**
     * 请求成功
     */
    public static final int RESTFUL_SUCCESS = 0;

    /**
     * 不支持的操作
     */
    public static final int ERROR_NOT_SUPPORT = 100002;

    /**
     * 无权限操作
     */
    public static final int ERROR_NO_RIGHT = 100003;

    /**
     * 忙消息
     */
    public static final int ERROR_BUSY = 100004;

    /**
     * 获取配置文件错误
     */
    public static final int ERROR_GET_CONFIG_FILE_ERROR = 100008;

    /**
     * The login failure codes 108002, 108006 and 108007 carry no description and are told apart
     * only by their names.
     */
    public static final int ERROR_LOGIN_PASSWORD_ERROR = 108002;
    public static final int ERROR_LOGIN_TOO_MANY_TIMES = 108007;
    public static final int ERROR_LOGIN_USERNAME_OR_PASSWORD_ERROR = 108006;

    /**
     * 登陆重复
     */
    public static final int ERROR_LOGIN_ALREADY_LOGINED = 108003;
    /**
     * Touch局域网登录,已有WEB用户登录,请更换用户名后重新登录
     */
    public static final int ERROR_LOGIN_ALREADY_LOGINED_FOR_TOUCH_UI = 108009;

    /**
     * Wifi web 密码错误 或者 dhcp动态获取分配ip地址超时
     */
    public static final int ERROR_WIFI_WEB_PASSWORD_OR_DHCP_OVERTIME_ERROR = 117002;
    /**
     * Shares the 1170xx family with 117002, which also covers a DHCP timeout.
     */
    public static final int ERROR_WIFI_STATION_CONNECT_AP_PASSWORD_ERROR = 117001;

    private MbbCode() {
    }
}
