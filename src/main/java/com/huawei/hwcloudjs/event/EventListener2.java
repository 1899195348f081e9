package com.huawei.hwcloudjs.event;

/**
 * 事件监听者
 *
 * @param <T> 事件类型
 */
public interface EventListener2<T extends Event2> {
    /**
     * 接收事件
     *
     * @param event 事件
     * @return false时监听者被移除
     */
    boolean onReceive(T event);
}
