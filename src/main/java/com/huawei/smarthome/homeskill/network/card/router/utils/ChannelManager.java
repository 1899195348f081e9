/*
 * Constants for channel optimisation: string keys for cached results, modes, Wi-Fi status and
 * per-band support flags, plus integer codes for optimisation outcomes such as success, failure,
 * timeout and the remote variants. The class has no methods or state; callers use the values as
 * map, bundle or preference keys and compare result codes against them.
 */
package com.huawei.smarthome.homeskill.network.card.router.utils;

/**
 * Some values coincide and cannot be told apart once stored or compared: KEY_OPTIMIZE_MSG and
 * KEY_OPTIMIZE_RESULT are both "optimize_result", KEY_RESULT_CODE and OPTIMIZE_TIMEOUT are both 2,
 * and KEY_WIFI_STATUS matches ChannelOptimizeUtils.KEY_WIFI_STATUS.
 */
public class ChannelManager {
    /**
     * 2.4G优化结果
     */
    public static final String KEY_OPTIMIZE_RESULT_2G = "optimize_result_2.4g";

    /**
     * 5G优化结果
     */
    public static final String KEY_OPTIMIZE_RESULT_5G = "optimize_result_5g";

    /**
     * 当前模式
     */
    public static final String KEY_CURRENT_MODE = "current_mode";

    /**
     * 优化过程消息
     */
    public static final String KEY_OPTIMIZE_MSG = "optimize_result";

    /**
     * 优化结果
     */
    public static final String KEY_OPTIMIZE_RESULT = "optimize_result";

    /**
     * 状态栏中信息
     */
    public static final String KEY_BUNDLE = "key_bundle";

    /**
     * 是否开启信道优化开关<br>
     */
    public static final String IS_OPEN_CHANNEL = "is_open_channel";

    /**
     * 是否在最优信道<br>
     */
    public static final String IS_ON_THE_BEST_CHANNEL = "isOnTheBestChannel";

    /**
     * WiFi状态缓存key
     */
    public static final String KEY_WIFI_STATUS = "key_wifi_status";

    /**
     * 信道优化结果
     */
    public static final int KEY_RESULT_CODE = 2;

    /**
     * 优化成功<br>
     */
    public static final int OPTIMIZE_SUCCESS = 5;

    /**
     * 优化失败<br>
     */
    public static final int OPTIMIZE_FAILED = 4;

    /**
     * 优化超时<br>
     */
    public static final int OPTIMIZE_TIMEOUT = 2;

    /**
     * 远程优化失败
     */
    public static final int OPTIMIZE_FAILED_REMOTE = 9;

    /**
     * 远程优化成功
     */
    public static final int OPTIMIZE_SUCCESS_REMOTE = 8;

    /**
     * NETWORK_SYNC
     */
    public static final int NETWORK_SYNC = 7;

    /**
     * 优化结果：成功<br>
     */
    public static final int RESULT_OPTIMIZE_OK = 100;

    /**
     * 优化结果：无<br>
     */
    public static final int RESULT_OPTIMIZE_NONE = 102;

    /**
     * 是否支持5Ghz信道设置
     */
    public static final String KEY_IS_SUPPORT_5G_SET_CHANNEL = "key_is_support_5G_set_channel";

    /**
     * 是否支持2.4Ghz信道设置
     */
    public static final String KEY_IS_SUPPORT_2G_SET_CHANNEL = "key_is_support_2G_set_channel";

    /**
     * 5G全部信道状态
     */
    public static final String KEY_CHANNEL_STATUS_ALL_5G = "key_channel_status_all_5G";

    /**
     * 2.4G全部信道状态
     */
    public static final String KEY_CHANNEL_STATUS_ALL_2G = "key_channel_status_all_2G";

    /**
     * 信道优化频段
     */
    public static final String CHANNEL_OPTIMIZE_FREQUENCY_BAND = "channel_optimize_frequency_band";

    /**
     * 信道固定标志
     */
    public static final String KEY_CHANNEL_FIXED_FLAG = "key_channel_fixed_flag";

    /**
     * MEDUSA路由名称
     */
    public static final String MEDUSA_ROUTER_NAME = "medusa_router_name";
}
