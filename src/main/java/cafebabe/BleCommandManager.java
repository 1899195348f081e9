package cafebabe;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

/**
 * BLE commands and notifications the core service takes for plugins: notifications are
 * subscribed on the device's link through BleConnectionRouter and reach the callback as hex text;
 * a direct BLE command has no device channel here, so it is answered with -1.
 */
public final class BleCommandManager {
    private static final String TAG = "BleCommandManager";

    private static final BleCommandManager INSTANCE = new BleCommandManager();

    private BleCommandManager() {
    }

    public static BleCommandManager getInstance() {
        return INSTANCE;
    }

    /**
     * Device stand-in: no BLE command channel is bound to a device id, so the command is refused.
     */
    public void sendBleCommand(String deviceId, Bundle bundle, BaseCallback<String> callback) {
        Log.warn(true, TAG, "sendBleCommand no ble channel");
        if (callback != null) {
            callback.onResult(-1, "ble command not supported", "");
        }
    }

    /**
     * Registers for the notifications of serviceUuid on the link to mac. Received data and
     * characteristic changes are passed on as hex text with code 0, messages as they are.
     */
    public void subscribeBleEvent(String mac, String id, String serviceUuid, Bundle bundle,
            BaseCallback<String> callback) {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(mac) || TextUtils.isEmpty(serviceUuid)) {
            callback.onResult(-1, "invalid mac or serviceUuid", "");
            return;
        }
        BleConnectionRouter.registerNotify(serviceUuid, mac, new BleEventListener2() {
            @Override
            public void onDataReceived(byte[] data) {
                callback.onResult(0, "onDataReceived", CommonLibUtil.parseByteToHexString(data));
            }

            @Override
            public void onConnectionStateChange(String address, int status, int newStatus) {
                callback.onResult(status, "onConnectionStateChange", String.valueOf(newStatus));
            }

            @Override
            public void onMessage(String message) {
                callback.onResult(0, "onMessage", message);
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
                callback.onResult(0, "onCharacteristicChanged", CommonLibUtil.parseByteToHexString(data));
            }
        });
    }
}
