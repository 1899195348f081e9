package cafebabe;

import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.ParcelUuid;

import com.alibaba.fastjson.JSON;
import com.facebook.react.bridge.Promise;
import com.huawei.smarthome.ble.jscallback.IJsBleScanCallback;
import com.huawei.smarthome.ble.jsentity.JsBleDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers a React scan listener: a found device resolves the promise with a one-device JSON list
 * (as the web page's scan entity builds it), a failed scan rejects it with the error code.
 */
public class BleScanPromiseCallback implements IJsBleScanCallback {
    public final Promise promise;

    public BleScanPromiseCallback(Promise promise) {
        this.promise = promise;
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        // Only single scan results are reported.
    }

    @Override
    public void onScanFailed(int errorCode) {
        if (promise != null) {
            promise.reject(String.valueOf(errorCode), "");
        }
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        if (promise == null || result == null || result.getDevice() == null) {
            return;
        }
        JsBleDevice bleDevice = new JsBleDevice();
        bleDevice.setLocalName(result.getDevice().getName());
        bleDevice.setDeviceId(result.getDevice().getAddress());
        bleDevice.setRssi(result.getRssi());
        ScanRecord record = result.getScanRecord();
        List<ParcelUuid> serviceUuids = record == null ? null : record.getServiceUuids();
        bleDevice.setAdvertiseServiceUuids(serviceUuids == null ? null : serviceUuids.toArray(new ParcelUuid[0]));
        if (record != null) {
            bleDevice.setAdvertiseData(SecurityUtils2.bytesToHexUpper(record.getBytes()));
        }
        List<JsBleDevice> devices = new ArrayList<>(1);
        devices.add(bleDevice);
        promise.resolve(JSON.toJSONString(devices));
    }
}
