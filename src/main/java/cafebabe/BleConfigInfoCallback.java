package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.ble.api.BleConfigApi;

/**
 * Result of handing the BLE config info of one speaker (by its index) to BleConfigApi: a failure
 * goes through the register's config-fail path, a success starts the BLE config of the device
 * found by the scan.
 */
public class BleConfigInfoCallback extends ConfigListener {
    public static final String TAG = "BleConfigInfoCallback";
    public final DeviceRegisterHelper owner;
    public final int deviceIndexNum;

    public BleConfigInfoCallback(DeviceRegisterHelper owner, int deviceIndexNum) {
        this.owner = owner;
        this.deviceIndexNum = deviceIndexNum;
    }

    @Override
    public void onResponse(String responseData, int errorCode) {
        Log.info(true, TAG, "set ble config info result: ", Integer.valueOf(errorCode), " device index: ",
            Integer.valueOf(deviceIndexNum));
        if (errorCode != 0) {
            owner.handleConfigFail(String.valueOf(errorCode));
            return;
        }
        if (owner.mBleDevice != null) {
            BleConfigApi.startBleDeviceConfig(owner.mBleDevice, owner.callback);
        }
    }
}
