/*
 * Payload for adapter state changes. fastjson writes it with the keys available and discovering,
 * names it takes from the is-prefixed getters.
 */
package com.huawei.smarthome.ble.jsentity;

/**
 * 蓝牙适配器状态变化信息实体类
 */
public class JsAdapterStateChangeInfo {
    private boolean mIsAvailable;
    private boolean mIsDiscovering;

    public boolean isAvailable() {
        return mIsAvailable;
    }

    public boolean isDiscovering() {
        return mIsDiscovering;
    }

    public void setAvailable(boolean available) {
        mIsAvailable = available;
    }

    public void setDiscovering(boolean discovering) {
        mIsDiscovering = discovering;
    }
}
