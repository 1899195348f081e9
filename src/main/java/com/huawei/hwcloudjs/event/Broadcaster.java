package com.huawei.hwcloudjs.event;

/**
 * 事件广播者：注册、注销监听者并分发事件
 *
 * @param <T> 事件类型
 */
public interface Broadcaster<T extends Event2> {
    void addListener(EventListener2<T> listener);

    void removeListener(EventListener2<T> listener);

    void dispatch(T event);
}
