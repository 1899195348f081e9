package cafebabe;

import android.content.Context;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceBindEntity;

/**
 * BLE manager of config type 0: after SPEKE the device is registered through the cloud; the end of
 * the auth code step ends the add.
 */
public class BasicBleManager extends BleManager {
    public static final String TAG = BasicBleManager.class.getSimpleName() + "-da-reg-advBle";

    public BasicBleManager(Context context, DeviceBindEntity deviceBindEntity) {
        super(context, deviceBindEntity);
        Log.info(true, TAG, "create basic ble manager.");
    }

    @Override
    public void startRegisterFlow() {
        Log.info(true, TAG, "speke success, get register info");
        requestDeviceRegisterInfo();
    }

    @Override
    public void onAddResult(int resultCode) {
        onAuthCodeSent(resultCode);
    }

    /**
     * The auth code step has finished with the given code (0 is success).
     */
    public void onAuthCodeSent(int resultCode) {
        onAuthCodeFinish(resultCode);
    }
}
