package com.huawei.smarthome.compproxy.gotoapp;

/**
 * 跳转目标Activity
 * 表示需要跳转到 APP 内的哪个页面
 *
 */
public enum AppActivity {
    /**
     * 全局设置页
     */
    GLOBAL_SETTING_ACTIVITY,

    /**
     * 设备设置页
     */
    DEVICE_SETTING_ACTIVITY,

    /**
     * 添加设备 扫码页
     */
    ADD_DEVICE_SCAN_ACTIVITY,


    /**
     * 添加路由器授权页
     */
    ADD_ROUTER_OAUTH_ACTIVITY,

    /**
     * 反馈页
     */
    FEEDBACK_ACTIVITY,

    /**
     * 添加SoftAP设备授权页
     */
    ADD_SOFT_AP_DEVICE_OAUTH_ACTIVITY,

    /**
     * 手动添加设备页
     */
    HAND_DEVICE_ADD_ACTIVITY,

    /**
     * 手动添加设备页[客户端版本]
     */
    HAND_DEVICE_ADD_ACTIVITY_FOR_CLIENT,

    /**
     * 添加第三方设备
     */
    ADD_THIRD_DEVICE_ACTIVITY,

    /**
     * 添加设备授权页
     */
    ADD_DEVICE_OAUTH_ACTIVITY,

    /**
     * 主窗体
     */
    APP_MAIN_ACTIVITY,
}
