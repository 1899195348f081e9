package com.huawei.smarthome.reactnative.preload.interfaces;

/**
 * 异步结果回调
 *
 * @param <T> result type
 */
public interface Callback<T> {
    void onResult(T result);
}
