/*
 * Defines the int codes used as Handler message ids, so handlers compare named constants instead
 * of literal numbers. The codes are grouped by leading digits: 500xxx covers reconnect and login
 * state, 600xxx app foreground, background and router logout, and 700001 delayed reconnect; UI and
 * screen codes are spread over several other prefixes.
 */
package com.huawei.hilinkcomp.common.lib.httpclient;

/**
 * 消息ID模块。
 * 尽量不要在Handler用立即数，用message的名字保证可读性
 */
public class MessageId {
    /**
     * 消息id，前两位为模块id，后4位为消息id
     * UI模块消息起始id
     */
    public static final int UI_MSG_WIFI_CONNECTED = 100001;               /* wifi连接消息：wifi连接上  */
    public static final int UI_MSG_WIFI_DISCONNECTED = 100002;            /* wifi连接消息：wifi断开连接 */
    public static final int UI_MSG_DEVICE_AVAILABLE = 100003;             /* wifi连接消息：设备可用 */
    public static final int UI_MSG_MOBILE_NETWOEK_DISCONNECTED = 100004;  /* 移动网络断开 */
    public static final int UI_MSG_GPRS_CONNECTED = 100005;               /* 移动网络可用 */
    public static final int UI_MSG_CHECK_DEVICE_COMPELETE = 100007;       /* 检测设备是否上电成功完成 */
    public static final int UI_MSG_LOGIN = 110002;                        /* 登录 */
    public static final int UI_MSG_LOGOUT = 110003;                       /* 退出登录 */
    /**
     * Shares the 110 prefix with login and logout but is declared out of numeric order, so any new
     * code must be checked against every value in the class, not just its neighbours.
     */
    public static final int UI_MSG_AUTO_LOGIN_FAILED = 110001;
    public static final int UI_MSG_GET_DEVICEINFO_SUCCESS = 110004;       /* 获取设备信息成功 */
    public static final int UI_MSG_HAS_LOING = 110006;                    /* 重复登录 */
    public static final int UI_MSG_NEW_DEVICE_VERSION = 120002;           /* 新版本 */
    public static final int UI_MSG_HOME_GET_DEVICEINFO = 300001;          /* 获取设备信息 */
    /**
     * The only code with the 400 prefix.
     */
    public static final int UI_MSG_DEVICE_NOT_AVAILABLE = 400001;

    /* 重连相关消息id，500开头 */
    public static final int WIFI_MSG_START_RECONNECT = 500001;               /* 启动重连 */
    public static final int WIFI_MSG_TIMEOUT_RECONNECT = 500002;             /* 重连超时 */
    public static final int WIFI_MSG_PREMISSION_RECONNECT = 500003;          /* 临时许可凭证失效，重登录 */
    public static final int WIFI_MSG_SUCCESS_RECONNECT = 500004;             /* 重连成功 */
    public static final int WIFI_MSG_DISCONNECT_RECONNECT = 500005;          /* 暂时断开，重连 */
    public static final int WIFI_MSG_START_LOGIN_RECONNECT = 500006;         /* 启动重连-登录 */
    public static final int WIFI_MSG_FAIL_RECONNECT = 500007;                /* 重连失败 */
    /**
     * 500014 and 500015 are declared before 500008–500013, so the listing order does not show
     * which values are free.
     */
    public static final int CHECK_CURRENT_LOGIN_STATE = 500014;              /* 检查当前登录状态 */
    public static final int CHECK_CURRENT_LOGIN_STATE_SUCCESS = 500015; /* 检查当前登录状态成功 */
    public static final int REMOTE_LOGIN_SUCCESS = 500008;                //远程登录成功
    public static final int ROUTER_STATE_DISCONNECT = 500009;             //路由器断开连接
    public static final int ROUTER_LOCAL_LOGIN_SUCCESS = 500010;         //路由器本地登录成功
    /**
     * A separate id from WIFI_MSG_TIMEOUT_RECONNECT (500002); handlers must match the exact value
     * they expect.
     */
    public static final int WIFI_MSG_RECONNECT_TIMEOUT = 500011;
    public static final int RECONNECT_NEED_MANUAL_LOGIN = 500012;
    public static final int RECONNECT_MANUAL_LOGIN_CANCELED = 500013;

    /* APP的App监听id，600开头 600 00xxx*/
    public static final int APP_DID_ENTER_FOREGROUND = 600001;               /* app进入前台 */
    public static final int APP_DID_ENTER_BACKGROUND = 600002;            /* app进入后台 */
    /**
     * Placed in the app-event 600 group alongside the foreground and background codes.
     */
    public static final int NO_HANDLE_ROUTER_LOGOUT = 600003;

    /* 延迟重连的id，700开头 700 00xxx */
    public static final int RECONNECT_DELAY = 700001;                         /* 延迟重连 */

    /*
     * 界面相关消息id
     */
    public static final int UI_MSG_HOME_JUMP_TO_NOLOGIN = 170001;         /* 跳转到未登录界面 */
    public static final int UI_MSG_HOME_JUMP_TO_MAINACTIVITY = 220001;    /* 跳转到主界面 */
    public static final int UI_MSG_PRIVACY_POLICY_UPDATE = 220003;        /* 隐私政策更新*/
    public static final int UI_MSG_REFRESH_ACTIVITY = 210002;             /* 刷新界面 */
    public static final int UI_MSG_GET_WIFI_CHANNEL_INFO_FINISH = 110010; /* 获取WiFi信道信息结束 */
    public static final int UI_MSG_GET_MONITORING_INFO_FINISH = 110009;   /* 获取监控信息结束 */
    public static final int UI_MSG_GET_DEVICE_INFO_FINISH = 110008;       /* 获取设备信息结束 */
    public static final int UI_MSG_QRCODE_CONNECTWIFI = 160001;           /* 扫码连接WiFi */
    public static final int UI_MSG_CLEAR_ALL_ACTIVITY = 190001;           /* 关闭所有Activity */
}
