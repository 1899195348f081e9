/*
 * Runs a Bluetooth network-configuration session on top of BaseNetConfigProcess. Once the SPEKE
 * exchange succeeds, it prepares the link and queries device information, with a query callback
 * bound to this instance. The resulting device info is passed to the inherited connect callback.
 * Scan results become entities carrying the MAC, name and Base64-encoded advertisement data.
 * Configuration status replies are parsed for a vendor field, which is returned as the device id.
 * Pending messages on the inherited handler are cancelled as replies arrive.
 */
package cafebabe;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.text.TextUtils;
import android.util.Base64;
import android.util.SparseArray;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceConnectEntity;
import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleScanResultEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙组网进程类
 */
public class BleNetConfigProcess extends BaseNetConfigProcess {
    public static final String TAG = "v6f";

    public static String getTag() {
        return TAG;
    }

    @Override
    public void onSpekeSuccess() {
        Log.info(true, TAG, "speke success");
        // The configuration request is sent only after SPEKE succeeds, because the connection it
        // prepares is handed the SPEKE manager.
        sendConfigRequest();
    }

    public void onDeviceInfoReceived(String deviceInfo) {
        Log.info(true, TAG, "connect finish.");
        // Cancels pending message 1005 first so it cannot fire once a reply has arrived; an empty
        // reply posts 1006 instead of calling back.
        mDeviceMessageHandler.removeMessages(1005);
        // 完成设备连接，返回deviceInfo字符串
        if (TextUtils.isEmpty(deviceInfo)) {
            Log.warn(true, TAG, "query device info is null");
            mDeviceMessageHandler.sendEmptyMessage(1006);
            return;
        }

        // The connect callback is read under STATE_LOCK; if it is null, the result is dropped.
        synchronized (STATE_LOCK) {
            if (mConnectCallback != null) {
                mConnectCallback.onResult(0, "connect finish.", deviceInfo);
            }
        }
    }

    public void sendConfigRequest() {
        // The connection is prepared before the device info query on the same target device.
        mBleLinkClient.prepareConnection(mTargetDevice, (byte) 1, "", mSpekeManager);
        mBleLinkClient.queryDeviceInfo(mTargetDevice, "", (byte) 1, new DeviceInfoQueryCallback2(this));
    }

    @Override
    public BleScanResultEntity buildScanResultEntity(ScanResult scanResult, String scanSessionId) {
        BleScanResultEntity bleScanResultEntity = new BleScanResultEntity();
        // How much is filled depends on the input: a null result gives an empty entity, and a
        // missing device or record gives only the session id. Missing manufacturer data returns
        // with neither BLE info nor session id.
        if (scanResult == null) {
            return bleScanResultEntity;
        }

        BluetoothDevice bluetoothDevice = scanResult.getDevice();
        ScanRecord scanRecord = scanResult.getScanRecord();

        if (bluetoothDevice == null || scanRecord == null) {
            bleScanResultEntity.setSessionId(scanSessionId);
            return bleScanResultEntity;
        }

        BleScanResultEntity.BleInfo bleInfo = new BleScanResultEntity.BleInfo();
        bleInfo.setDeviceMac(bluetoothDevice.getAddress());
        bleInfo.setDeviceName(scanRecord.getDeviceName());

        SparseArray<byte[]> sparseArray = scanRecord.getManufacturerSpecificData();
        if (sparseArray == null) {
            return bleScanResultEntity;
        }

        List<String> list = new ArrayList<>();
        // Produces one Base64 string per manufacturer entry, in SparseArray index order; NO_WRAP
        // keeps each string on one line.
        for (int index = 0; index < sparseArray.size(); index++) {
            byte[] value = sparseArray.valueAt(index);
            list.add(Base64.encodeToString(value, Base64.NO_WRAP));
        }

        bleInfo.setManufacturerData(list);
        bleInfo.setRawBytes(Base64.encodeToString(scanRecord.getBytes(), Base64.NO_WRAP));
        bleScanResultEntity.setBleInfo(bleInfo);
        Log.info(true, TAG, "scanResult callback, address:",
            CommonLibUtil.fuzzyHalfData(bleInfo.getDeviceMac()), " name: ", CommonLibUtil.fuzzyHalfData(
                bleInfo.getDeviceName()));

        bleScanResultEntity.setSessionId(scanSessionId);

        return bleScanResultEntity;
    }

    @Override
    public void netConfigStatusProcess(String data, DeviceConnectEntity deviceConnectEntity) {
        Log.info(true, TAG, "netConfigStatusProcess, data: ", data);

        // Message 1007 is cancelled even when no callback is registered.
        mDeviceMessageHandler.removeMessages(1007);
        if (mConfigCallback == null) {
            Log.warn(true, TAG, "netConfigStatusProcess, callback is null.");
            return;
        }

        String deviceId = "";
        // For data {"vendor":"abc"}, the callback gets 0 with "abc". Unparseable data or a missing
        // or empty vendor gives -1 with "config fail".
        JSONObject jsonObject = JsonUtil.parseObject(data);
        if (jsonObject != null && jsonObject.containsKey("vendor")) {
            deviceId = jsonObject.get("vendor").toString();
        }

        if (TextUtils.isEmpty(deviceId)) {
            mConfigCallback.onResult(-1, "config fail", "");
        } else {
            mConfigCallback.onResult(0, "config finish", deviceId);
        }
    }
}
