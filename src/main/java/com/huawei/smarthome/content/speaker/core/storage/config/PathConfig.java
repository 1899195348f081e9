/*
 * Holds the file and directory names used by storage code: two database file names, a JSON data
 * name, the cache directory, and the app configuration and network cache names. The class cannot
 * be instantiated.
 */
package com.huawei.smarthome.content.speaker.core.storage.config;

/**
 * 文件路径配置类
 *
 */
public class PathConfig {
    /**
     * 数据库文件名
     */
    public static final String DB_NAME = "contentSpeakerData";
    public static final String DB_SAFE_NAME = "contentSpeakerDataSafe";

    /**
     * JSON数据名称
     */
    public static final String JSON_DATA_NAME = "JsonData";

    /**
     * 缓存路径
     */
    public static final String CACHE = "cache";

    /**
     * 应用配置名称
     */
    public static final String APP_CONFIG_NAME = "AppConfig";

    /**
     * 网络缓存
     */
    public static final String NETWORK_CACHE = "NetworkCache";

    private PathConfig() {
    }
}
