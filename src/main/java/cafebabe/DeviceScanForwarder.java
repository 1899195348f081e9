/*
 * Receives HiLink device-scan callbacks and relays them to a DeviceDiscoveryListener. A discovered
 * batch whose first entry is a BLE or SLE source goes to AddBleDeviceManager together with the
 * listener. Any other batch passes through RouterDiscoveryManager.filterRouters when a filter is
 * set. Each callback only logs a warning when the listener is null.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.callback.deviceadd.DeviceScanCallback;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;

import java.util.List;

/**
 * 设备扫描类
 */
public class DeviceScanForwarder implements DeviceScanCallback {
    public static final String TAG = DeviceScanForwarder.class.getSimpleName() + "-da-scan";

    /**
     * Optional. When it is null, non-BLE/SLE batches are forwarded unfiltered.
     */
    public RouterDiscoveryManager deviceFilter;

    public DeviceDiscoveryListener scanCallback;

    public int scanMode;

    public DeviceScanForwarder(RouterDiscoveryManager deviceFilter, DeviceDiscoveryListener scanCallback, int scanMode) {
        this.deviceFilter = deviceFilter;
        this.scanCallback = scanCallback;
        this.scanMode = scanMode;
    }

    public final boolean isBleDevice(String sourceType) {
        return TextUtils.equals(sourceType, "ble_device");
    }

    public final boolean isSleDevice(String sourceType) {
        return TextUtils.equals(sourceType, "sle_device");
    }

    public final void dispatchDevices(List<AddDeviceInfo> addDeviceInfos) {
        if (addDeviceInfos.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "addDeviceInfos is empty");
            return;
        }
        // Only the first entry decides the route for the whole batch. A null first entry counts as
        // source type "" and takes the filter path.
        AddDeviceInfo addDeviceInfo = addDeviceInfos.get(0);
        String sourceType = addDeviceInfo != null ? addDeviceInfo.getSourceType() : "";
        // BLE/SLE设备交给蓝牙设备管理处理
        if (isBleDevice(sourceType) || isSleDevice(sourceType)) {
            // The BLE manager receives the same listener, so results still reach one receiver.
            // This path skips deviceFilter.
            AddBleDeviceManager.getInstance().postDiscovered(addDeviceInfos, scanCallback);
            return;
        }
        List<AddDeviceInfo> fitAddDeviceInfo = addDeviceInfos;
        if (deviceFilter != null) {
            fitAddDeviceInfo = deviceFilter.filterRouters(addDeviceInfos);
        }
        scanCallback.onDeviceDiscovered(fitAddDeviceInfo);
    }

    @Override
    public void onDeviceDiscovered(List<AddDeviceInfo> list) {
        if (scanCallback == null) {
            Logger4.warnWithFile(true, TAG, "onDeviceDiscovered scan callback is null");
            return;
        }
        dispatchDevices(list);
    }

    @Override
    public void onDeviceDiscoveryFinished() {
        if (scanCallback == null) {
            Logger4.warnWithFile(true, TAG, "onDeviceDiscoveryFinished scan callback is null");
            return;
        }
        scanCallback.onDeviceDiscoveryFinished();
    }

    @Override
    public void onFailure(int errorCode) {
        if (scanCallback == null) {
            Logger4.warnWithFile(true, TAG, "onFailure scan callback is null");
            return;
        }
        scanCallback.onFailure(errorCode);
    }

    @Override
    public void onSessionCreated(String sessionId) {
        if (scanCallback == null) {
            Logger4.warnWithFile(true, TAG, "onSessionCreated scan callback is null");
            return;
        }
        scanCallback.onSessionCreated(sessionId);
    }
}
