package com.jd.smartcloudmobilesdk.confignet.wifi;

/**
 * Progress of a Wi-Fi configuration: the devices its scan finds, joining the device's AP, binding, failure.
 */
public interface WiFiConfigCallback extends WiFiScanCallback {
    void onConnectAp(boolean success, String message);

    void onConfigBind(String fragment, String feeds, int bindState);

    void onConfigFailed(String message);
}
