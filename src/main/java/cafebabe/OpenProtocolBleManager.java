package cafebabe;

import android.content.Context;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceBindEntity;

/**
 * BLE manager of config type 3 for open-protocol devices: after SPEKE the device is registered through the cloud.
 */
public class OpenProtocolBleManager extends BleManager {
    public static final String TAG = OpenProtocolBleManager.class.getSimpleName() + "-da-reg-advBle";

    public OpenProtocolBleManager(Context context, DeviceBindEntity deviceBindEntity) {
        super(context, deviceBindEntity);
        Log.info(true, TAG, "create open protocol ble manager.");
    }

    @Override
    public void startRegisterFlow() {
        Log.info(true, TAG, "speke success, get register info");
        requestDeviceRegisterInfo();
    }
}
