/*
 * Config type 14 BLE manager that inherits everything from BleManager except startRegisterFlow,
 * which logs SPEKE success and then asks for the device's register info.
 */
package cafebabe;

import android.content.Context;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceBindEntity;

/**
 * BLE manager of config type 14: after SPEKE the device is registered through the cloud.
 */
public class BleManagerType14 extends BleManager {
    /**
     * The log tag is the simple class name plus a suffix, giving "BleManagerType14-da-reg-advBle".
     */
    public static final String TAG = BleManagerType14.class.getSimpleName() + "-da-reg-advBle";

    public BleManagerType14(Context context, DeviceBindEntity deviceBindEntity) {
        super(context, deviceBindEntity);
        Log.info(true, TAG, "create config type 14 ble manager.");
    }

    /**
     * Same register step as the type 1 and type 16 managers: one log line, then
     * requestDeviceRegisterInfo.
     */
    @Override
    public void startRegisterFlow() {
        Log.info(true, TAG, "speke success, get register info");
        requestDeviceRegisterInfo();
    }
}
