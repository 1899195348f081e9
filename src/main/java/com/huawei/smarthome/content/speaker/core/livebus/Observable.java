package com.huawei.smarthome.content.speaker.core.livebus;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/**
 * 观察者
 *
 */
public interface Observable<T> {
    /**
     * 设置空值
     *
     * @return 观察者实体
     */
    Observable<T> allowNullValue();

    /**
     * 添加观察者
     *
     * @param owner 载体
     * @param observer 观察者
     */
    void observe(LifecycleOwner owner, Observer<T> observer);

    /**
     * 添加永久观察者
     *
     * @param observer 观察者
     */
    void observeForever(Observer<T> observer);

    /**
     * 黏性粘连
     *
     * @param owner 载体
     * @param observer 观察者
     */
    void observeSticky(LifecycleOwner owner, Observer<T> observer);

    /**
     * 永久粘性粘连
     *
     * @param observer 观察者
     */
    void observeStickyForever(Observer<T> observer);

    /**
     * 发送消息
     *
     * @param value 内容
     */
    void post(T value);

    /**
     * 延迟发送消息
     *
     * @param value value
     * @param delay 延迟时间
     */
    void postDelay(T value, long delay);

    /**
     * 移除观察者
     *
     * @param observer 观察者
     */
    void removeObserver(Observer<T> observer);
}
