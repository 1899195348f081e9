/*
 * Turns one Android BLE ScanResult into handler-processed BleSpecData. parse rejects a null
 * result, device or scan record, logging a warning each time, then logs the masked MAC. It then
 * takes the service data through InterconnectProtocol.getServiceData, splits it with BleSpecData's
 * three-byte header parser, and hands the frame to the processor that the BleSpecHandlerSelector
 * singleton picks. Null comes back whenever any stage yields nothing.
 */
package com.huawei.iotplatform.appcommon.deviceadd.protocol;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;

import cafebabe.BleSpecHandlerSelector;
import cafebabe.BleSpecProcessor;

import com.huawei.iotplatform.appcommon.base.openapi.log.FuzzLogUtil;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.logic.InterconnectProtocol;

public class BleScanResultParser {
    public static final String TAG = "a";

    public final ScanResult scanResult;

    public BleScanResultParser(ScanResult result) {
        scanResult = result;
    }

    public static BleScanResultParser of(ScanResult result) {
        return new BleScanResultParser(result);
    }

    /**
     * Null when the selector has no processor for this frame; otherwise whatever the processor
     * returns.
     */
    public final BleSpecData resolveSpecData(BleSpecData data) {
        BleSpecProcessor processor = BleSpecHandlerSelector.getInstance().selectHandler(data);
        if (processor == null)
            return null;
        return processor.process(data);
    }

    public BleSpecData parse() {
        if (scanResult == null) {
            Log.warn(true, TAG, new Object[]{"processScanResult is null"});
            return null;
        }
        BluetoothDevice device = scanResult.getDevice();
        if (device == null) {
            Log.warn(true, TAG, new Object[]{"processScanResult scannedDevice is null"});
            return null;
        }
        if (scanResult.getScanRecord() == null) {
            Log.warn(true, TAG, new Object[]{"processScanResult scanRecord is null"});
            return null;
        }
        Log.info(true, TAG, new Object[]{"parse ble device mac ", FuzzLogUtil.fuzzyMac(device.getAddress())});
        byte[] serviceData = InterconnectProtocol.getServiceData(scanResult);
        // Missing or empty service data ends parsing quietly, without the warning the earlier null
        // checks log.
        if ((serviceData == null) || (serviceData.length == 0))
            return null;
        BleSpecData specData = BleSpecData.newParser(serviceData).parse();
        // The header parser returns null for service data shorter than three bytes.
        if (specData == null)
            return null;
        return resolveSpecData(specData);
    }
}
