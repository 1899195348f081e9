package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * Adapts a generic result into a session result and forwards it with a fixed message text.
 */
public class BleSessionCallback implements BaseCallback {
    public final BaseCallback callback;
    public final BleSessionManager bleSession;

    public BleSessionCallback(BleSessionManager bleSessionManager, BaseCallback baseCallback) {
        this.bleSession = bleSessionManager;
        this.callback = baseCallback;
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback
    public void onResult(int i, String str, Object obj) {
        // The cast throws ClassCastException if obj is not null and not a DeviceSessionInfo.
        onBleDeviceSession(i, str, (DeviceSessionInfo) obj);
    }

    public void onBleDeviceSession(int i, String str, DeviceSessionInfo deviceSessionInfo) {
        Log.info(true, BleSessionManager.TAG, "getBleDeviceSession session code:", Integer.valueOf(i));
        // The incoming message is dropped; the callback always gets "createBleDevice" as its text.
        this.callback.onResult(i, "createBleDevice", deviceSessionInfo);
    }
}
