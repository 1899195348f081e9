/*
 * Adapts a BaseCallback so it can take a device session result: onResult casts the result to
 * DeviceSessionInfo and hands it to onBleDeviceSession, which logs the code and forwards
 * everything to the wrapped callback.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class BleSessionCallback implements BaseCallback {
    public final BaseCallback callback;
    public final BleSessionManager bleSession;

    public BleSessionCallback(BleSessionManager bleSessionManager, BaseCallback baseCallback) {
        this.bleSession = bleSessionManager;
        this.callback = baseCallback;
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback
    public void onResult(int errorCode, String msg, Object result) {
        // The cast throws ClassCastException if result is not null and not a DeviceSessionInfo.
        onBleDeviceSession(errorCode, msg, (DeviceSessionInfo) result);
    }

    public void onBleDeviceSession(int errorCode, String msg, DeviceSessionInfo deviceSessionInfo) {
        Log.info(true, BleSessionManager.TAG, "getBleDeviceSession session code:", Integer.valueOf(errorCode));
        // The incoming msg is not passed on; the wrapped callback gets the original code and
        // session with the fixed text "createBleDevice".
        this.callback.onResult(errorCode, "createBleDevice", deviceSessionInfo);
    }
}
