/*
 * Holds the BLE manager of one quick link session. connect creates and stores it, and sendCommand,
 * startRegister, stopRegister and disconnect act through it. Before connect stores a manager, or
 * after disconnect clears it, sendCommand and startRegister answer -1 with "onFailure" at once,
 * and the stop calls do nothing.
 */
package cafebabe;

import android.os.Bundle;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceBindEntity;

/**
 * One user's quick link to a device over BLE: connect, send commands, register the device, and
 * disconnect. The BLE manager comes from BleProcessFactory for the bind entity's config type.
 */
public class QuickLinkManager {
    public static final String TAG = QuickLinkManager.class.getSimpleName();

    private BleManager bleManager;

    public static String getLogTag() {
        return TAG;
    }

    public void connect(DeviceBindEntity bindEntity, BaseCallback<String> callback) {
        // The factory picks the manager by the bind entity's config type. Null means that type has
        // none, so the callback gets -1 and nothing is stored.
        BleManager manager = BleProcessFactory.createBleManager(AppGlobals.getAppContext(), bindEntity);
        if (manager == null) {
            Log.warn(true, TAG, "connect no ble manager for config type");
            callback.onResult(-1, "onFailure", "");
            return;
        }
        // Stored before the connect request starts. The connect result reaches the callback
        // through QuickLinkCallback2, which is also given this instance.
        bleManager = manager;
        manager.connectQuickLink(bindEntity.getAddDeviceInfo(), new QuickLinkCallback2(this, callback));
    }

    public void sendCommand(Bundle bundle, BaseCallback<String> callback) {
        if (bleManager == null) {
            Log.warn(true, TAG, "sendCommand not connected");
            callback.onResult(-1, "onFailure", "");
            return;
        }
        bleManager.sendQuickLinkCommand(bundle, callback);
    }

    public void startRegister(DeviceBindEntity bindEntity, BaseCallback<String> callback) {
        if (bleManager == null) {
            Log.warn(true, TAG, "startRegister not connected");
            callback.onResult(-1, "onFailure", "");
            return;
        }
        // Register events share the one callback. Success and progress both use code 0 and differ
        // only by message, while failure uses -1 with the error code as text. A null result or
        // progress becomes an empty string.
        bleManager.startQuickRegister(bindEntity.getHomeId(), bindEntity.getSsid(), bindEntity.getPassword(),
                new CommonCallback2() {
                    @Override
                    public void onSuccess(Object result) {
                        callback.onResult(0, "onSuccess", result == null ? "" : String.valueOf(result));
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        callback.onResult(-1, "onFailure", String.valueOf(errorCode));
                    }

                    @Override
                    public void onProgress(Object progress) {
                        callback.onResult(0, "onProgress", progress == null ? "" : String.valueOf(progress));
                    }
                });
    }

    /**
     * Stops the link but keeps the manager, so sendCommand and startRegister still reach it; only
     * disconnect drops it.
     */
    public void stopRegister() {
        if (bleManager != null) {
            bleManager.stopQuickLink();
        }
    }

    public void disconnect() {
        if (bleManager != null) {
            bleManager.stopQuickLink();
            bleManager = null;
        }
    }
}
