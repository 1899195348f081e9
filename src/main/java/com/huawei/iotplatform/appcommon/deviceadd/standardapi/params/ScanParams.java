/*
 * Holds the scan options that startDeviceScan parses from JSON: a scan type bit mask and a BLE
 * scan time.
 */
package com.huawei.iotplatform.appcommon.deviceadd.standardapi.params;

import com.alibaba.fastjson.annotation.JSONField;

public class ScanParams {
    /**
     * These single-bit flags combine with OR, for example SCAN_WIFI | SCAN_COAP = 1 | 4 = 5;
     * SCAN_ALL is 0xff, which sets every bit of the low byte.
     */
    public static final int SCAN_WIFI = 1;
    public static final int SCAN_BLUETOOTH = 1 << 1;
    public static final int SCAN_COAP = 1 << 2;
    public static final int SCAN_NAN = 1 << 3;
    public static final int SCAN_ALL = 0xff;

    @JSONField(name = "scanType")
    private int mScanType = SCAN_ALL;
    @JSONField(name = "bleScanTime")
    private int mBleScanTime = 16000;

    @JSONField(name = "bleScanTime")
    public int getBleScanTime() {
        return mBleScanTime;
    }

    @JSONField(name = "bleScanTime")
    public void setBleScanTime(int bleScanTime) {
        mBleScanTime = bleScanTime;
    }

    @JSONField(name = "scanType")
    public int getScanType() {
        return mScanType;
    }

    @JSONField(name = "scanType")
    public void setScanType(int scanType) {
        mScanType = scanType;
    }


}
