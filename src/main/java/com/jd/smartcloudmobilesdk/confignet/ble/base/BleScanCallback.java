package com.jd.smartcloudmobilesdk.confignet.ble.base;

/**
 * Devices found by the BLE scan, one at a time.
 */
public interface BleScanCallback {
    void onScanResult(BleDevice device);
}
