/*
 * Holds the string keys used to store clock search and usage history, a speaker notification
 * red-dot count, and whether the current or old device has been shown. The class cannot be
 * instantiated.
 */
package com.huawei.smarthome.content.speaker.core.storage.config;

/**
 * 存储键值配置类
 *
 */
public class KeyNameConfig {
    public static final String CLOCK_SEARCH_HISTORY = "clock_search_history";
    public static final String CLOCK_USAGE_HISTORY = "clock_usage_history";
    public static final String KEY_SPEAKER_NOTIFY_RED_DOT_COUNT = "speakerNotifyShowRedDotCount";

    /**
     * 当前设备是否展示过
     */
    public static final String CURRENT_DEVICE_IS_SHOW = "currentDeviceShown";

    /**
     * 旧设备是否展示过
     */
    public static final String OLD_DEVICE_IS_SHOW = "old_device_shown";

    private KeyNameConfig() {
    }
}
