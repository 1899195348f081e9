package cafebabe;

import android.content.Context;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceBindEntity;

/**
 * BLE manager of config type 0 for devices that authenticate with the account: after SPEKE the device's auth code is fetched from the cloud and sent to it.
 */
public class HmsAuthBleManager extends BasicBleManager {
    public static final String TAG = HmsAuthBleManager.class.getSimpleName() + "-da-reg-advBle";

    public HmsAuthBleManager(Context context, DeviceBindEntity deviceBindEntity) {
        super(context, deviceBindEntity);
        Log.info(true, TAG, "create ble hms auth manager.");
    }

    @Override
    public void startRegisterFlow() {
        Log.info(true, TAG, "speke success, get device auth code");
        requestAuthCode();
    }
}
