/*
 * Holds one connection event, the device id and whether the device is connected, which the
 * connection-state builder fills and passes to setNativeInfo.
 */
package com.huawei.smarthome.ble.jsentity;

public class JsConnectionStateChangeInfo {
    private String mDeviceId;
    private boolean mIsConnected;

    public String getDeviceId() {
        return mDeviceId;
    }

    public boolean isConnected() {
        return mIsConnected;
    }

    public void setConnected(boolean isConnected) {
        mIsConnected = isConnected;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }
}
