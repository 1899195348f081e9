package cafebabe;

import android.content.Context;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceBindEntity;

/**
 * BLE manager of config type 3 for devices outside the open protocol: after SPEKE the device is registered through the cloud.
 */
public class DefaultBleManager extends BleManager {
    public static final String TAG = DefaultBleManager.class.getSimpleName() + "-da-reg-advBle";

    public DefaultBleManager(Context context, DeviceBindEntity deviceBindEntity) {
        super(context, deviceBindEntity);
        Log.info(true, TAG, "create default ble manager.");
    }

    @Override
    public void startRegisterFlow() {
        Log.info(true, TAG, "speke success, get register info");
        requestDeviceRegisterInfo();
    }

    @Override
    public void onAddResult(int version) {
        Log.info(true, TAG, "handleDeviceVersionFinish, to speke negotiate.");
        startSpekeNegotiate(this.addDeviceInfo, getSpekeProtocolType(version));
    }
}
