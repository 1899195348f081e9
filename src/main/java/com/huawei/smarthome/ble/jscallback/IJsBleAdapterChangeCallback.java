package com.huawei.smarthome.ble.jscallback;

/**
 * 注册监听蓝牙适配器状态变化事件
 */
public interface IJsBleAdapterChangeCallback {
    /**
     * 蓝牙适配器状态变化时回调
     */
    void onStateChanged(boolean available, boolean discovering, int adapterState);
}
