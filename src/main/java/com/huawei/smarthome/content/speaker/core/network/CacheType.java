/*
 * Integer constants naming cache policies: default, cache only, cache first, or cache only after a
 * network failure.
 */
package com.huawei.smarthome.content.speaker.core.network;

/**
 * 内容声明缓存类型
 */
public class CacheType {
    public static final int DEFAULT = 0; // 默认类型

    public static final int USE_CACHE_ONLY = 1; // 只使用缓存

    public static final int USE_CACHE_FIRST = 2; // 优先使用缓存

    public static final int USE_CACHE_AFTER_FAILURE = 3; // 使用网络失败后才使用缓存

    private CacheType() {
    }
}
