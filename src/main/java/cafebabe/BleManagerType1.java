/*
 * Config type 1 BLE manager that inherits everything from BleManager except startRegisterFlow,
 * which logs SPEKE success and then asks for the device's register info.
 */
package cafebabe;

import android.content.Context;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceBindEntity;

/**
 * BLE manager of config type 1: after SPEKE the device is registered through the cloud.
 */
public class BleManagerType1 extends BleManager {
    /**
     * The log tag is the simple class name plus a suffix, giving "BleManagerType1-da-reg-advBle".
     */
    public static final String TAG = BleManagerType1.class.getSimpleName() + "-da-reg-advBle";

    public BleManagerType1(Context context, DeviceBindEntity deviceBindEntity) {
        super(context, deviceBindEntity);
        Log.info(true, TAG, "create config type 1 ble manager.");
    }

    /**
     * The hook does nothing but log and call BleManager's requestDeviceRegisterInfo.
     */
    @Override
    public void startRegisterFlow() {
        Log.info(true, TAG, "speke success, get register info");
        requestDeviceRegisterInfo();
    }
}
