package com.jd.smartcloudmobilesdk.confignet.wifi;

import java.util.List;

/**
 * Devices found by a soft-AP scan.
 */
public interface WiFiScanCallback {
    void onScanResult(List<WiFiScanDevice> devices);
}
