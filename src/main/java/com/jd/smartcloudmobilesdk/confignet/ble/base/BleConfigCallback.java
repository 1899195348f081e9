package com.jd.smartcloudmobilesdk.confignet.ble.base;

/**
 * Progress of a BLE Wi-Fi configuration.
 */
public interface BleConfigCallback {
    void onWiFiInfoSendSuccess(BleDevice device);

    void onWiFiStatus(BleDevice device, int status);

    void onConfigFailed(String message);

    void onDebugLog(String log);
}
