/*
 * Constant relative request paths and a JSON action value used by the router card's requests; the
 * class holds only constants.
 */
package com.huawei.smarthome.homeskill.network.card.router.utils;

/**
 * 在/home中经常用到的URI信息
 *
 */
public class HomeDeviceUri {
    /**
     * 获取家庭设备产品型号uri地址
     */
    public static final String API_SYSTEM_DEVICE_INFO = "/api/system/deviceinfo";

    /**
     * 获取家庭设备信道信息
     */
    public static final String API_CHANNEL_INFO = "/api/ntwk/channelinfo";

    /**
     * 获取家庭设备信道能力信息uri地址
     */
    public static final String API_SYSTEM_CAPACITY = "/api/system/devcapacity";

    /**
     * 获取粘性漫游uri地址
     */
    public static final String API_WIFI_SYNC = "/api/ntwk/wlanwifisync";
    public static final String API_WIFI_STATUS = "/api/ntwk/wifistatus";
    /**
     * Same path as API_WIFI_STATUS with a band=all query, asking for every band in one response.
     */
    public static final String API_WIFI_STATUS_ALL = "/api/ntwk/wifistatus?band=all";

    /**
     * 获取宽带类型
     */
    public static final String ROUTER_INFO = "/api/app/routeinfo";
    /**
     * JSON请求操作action为update
     */
    public static final String JSON_ACTION_UPDATE = "update";

    /**
     * The private constructor keeps this constants holder from being instantiated.
     */
    private HomeDeviceUri() {
    }
}
