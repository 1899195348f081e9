package com.huawei.smarthome.content.speaker.common.callback;

/**
 * general callback
 */
public interface TwoCallback<T, K> {
    /**
     * callback
     *
     * @param t t
     * @param k k
     */
    void callback(T t, K k);
}
