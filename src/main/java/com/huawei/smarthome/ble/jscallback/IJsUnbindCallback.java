package com.huawei.smarthome.ble.jscallback;

/**
 * JS界面去订阅
 *
 * @param <T> 传入JS界面订阅接口抽象类对象
 */
@FunctionalInterface
public interface IJsUnbindCallback<T> {
    /**
     * JS界面去订阅
     *
     * @param js JS界面订阅接口抽象类对象
     */
    void onRemove(T js);
}
