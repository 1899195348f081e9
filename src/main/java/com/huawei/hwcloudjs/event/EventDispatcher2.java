/*
 * Keeps a list of listeners for one event type and delivers each dispatched event to them in
 * registration order, dropping any listener whose onReceive returns false. Every access to the
 * list locks the list itself, so adding, removing and dispatching from several threads do not
 * interleave.
 */
package com.huawei.hwcloudjs.event;

import java.util.ArrayList;
import java.util.List;

/**
 * 定义了事件监听器注册响应行为的基本框架
 *
 * @param <T> 事件类型
 */
public abstract class EventDispatcher2<T extends Event2>
        implements Broadcaster<T> {

    private final List<EventListener2<T>> listeners = new ArrayList<>();

    /**
     * 移除一个{@link EventListener2}
     *
     * @param listener 更新的监听者
     */
    @Override
    public void removeListener(EventListener2<T> listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /**
     * 采用强引用，注册一个{@link EventListener2}，通常应该对应使用
     * removeListener的功能，显式的注销注册的监听器。
     *
     * @param listener 新增的监听者
     */
    @Override
    public void addListener(EventListener2<T> listener) {
        synchronized (listeners) {
            // Null is ignored, and a listener already present (by equals) is not added a second
            // time.
            if (listener == null) {
                return;
            }
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    /**
     * 发送一个Event，回调返回false的监听器会被移除
     *
     * 注意: 一个Event须只发送一次,多次发送可能触发监听器的多次回调
     *
     * @param event 发送的事件
     */
    @Override
    public void dispatch(T event) {
        synchronized (listeners) {
            // Listeners to drop are gathered first and removed after the loop, because removing
            // inside the for-each would throw ConcurrentModificationException; onReceive runs with
            // the lock held, so other threads block until dispatch ends.
            List<EventListener2<T>> er = new ArrayList<EventListener2<T>>();
            for (EventListener2<T> l : listeners) {
                if (l.onReceive(event)) {
                    continue;
                }
                er.add(l);
            }
            if (er.size() > 0) {
                listeners.removeAll(er);
            }
        }
    }

}
