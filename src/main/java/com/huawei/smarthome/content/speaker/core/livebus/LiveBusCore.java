/*
 * Keeps one process-wide map from event key to its observable, so every caller asking for the same
 * key shares one instance. The map is filled lazily in with() under a static lock. The singleton
 * is created through a holder class on the first get(). Nothing removes entries, so an event's
 * observable lasts for the life of the process.
 */
package com.huawei.smarthome.content.speaker.core.livebus;

import java.util.HashMap;
import java.util.Map;

/**
 * 事件总线内核
 *
 */
public final class LiveBusCore {
    /**
     * The lock is static, and the instance is a singleton, so all with() calls are serialized on
     * this one object.
     */
    private static final Object LOCK = new Object();

    /**
     * A HashMap is not thread-safe, so it is only read or written inside synchronized(LOCK).
     */
    private final Map<String, Observable<Object>> mBus;

    /**
     * 单例模式
     *
     */
    public static class SingletonHolder {
        /**
         * The JVM initializes INSTANCE when SingletonHolder first loads, on the first get() call,
         * and class initialization is itself thread-safe.
         */
        private static final LiveBusCore INSTANCE = new LiveBusCore();

        private SingletonHolder() {
        }
    }

    private LiveBusCore() {
        mBus = new HashMap<>();
    }

    /** 获取类单例 */
    public static LiveBusCore get() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 获取连接数据的桥
     *
     * @param key key
     * @param type 类型
     * @param <T> 结果类
     * @return LiveObservable
     */
    public <T> Observable<T> with(String key, Class<T> type) {
        synchronized (LOCK) {
            // The check and the put must run as one step; otherwise two threads could each create
            // an observable for one key and split its subscribers.
            if (!mBus.containsKey(key)) {
                mBus.put(key, new LiveObservable<>(key));
            }
            // The cast is unchecked and `type` is never consulted, so a key first requested as
            // String and later as Integer returns the same instance; any mismatch only surfaces
            // when an observer receives a value.
            return (Observable<T>) mBus.get(key);
        }
    }
}
