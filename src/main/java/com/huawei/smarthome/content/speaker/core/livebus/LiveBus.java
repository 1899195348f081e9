package com.huawei.smarthome.content.speaker.core.livebus;

import androidx.annotation.NonNull;

/**
 * 事件总线
 *
 */
public final class LiveBus {
    private LiveBus() {}

    /**
     * 获取事件实体
     *
     * @param eventName 事件名称
     * @return 事件实体
     */
    public static Observable<Object> get(@NonNull String eventName) {
        // Delegates with Object.class, so the same key may also be fetched elsewhere under another
        // type; the cast is unchecked.
        return get(eventName, Object.class);
    }

    /**
     * 获取事件实体
     *
     * @param eventName 事件名称
     * @param type 事件类型
     * @param <T> 事件类型
     * @return 事件实体
     */
    public static <T> Observable<T> get(@NonNull String eventName, @NonNull Class<T> type) {
        // The returned instance is shared by every caller using the same event name.
        return LiveBusCore.get().with(eventName, type);
    }
}
