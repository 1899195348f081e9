package com.huawei.iotplatform.appcommon.deviceadd.logic;

import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.ParcelUuid;

/**
 * BLE advertising of interconnect (HiLink) devices: their spec data travels as service data of
 * the 0xFDEE service.
 */
public class InterconnectProtocol {
    public static final ParcelUuid SERVICE_UUID = ParcelUuid.fromString("0000fdee-0000-1000-8000-00805f9b34fb");

    /**
     * @return the 0xFDEE service data of the scan record, or null when there is none
     */
    public static byte[] getServiceData(ScanResult scanResult) {
        if (scanResult == null) {
            return null;
        }
        ScanRecord scanRecord = scanResult.getScanRecord();
        return scanRecord == null ? null : scanRecord.getServiceData(SERVICE_UUID);
    }
}
