/*
 * Bridges a BLE connection attempt to session setup: when the link comes up, it looks up the
 * cached device entity and asks DeviceSessionController to open a session. The same callback is
 * passed on, so the caller hears the session result.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.db.DeviceManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

public class BleConnectCallback2 implements BleEventListener {
    public final BaseCallback callback;
    public final DeviceSessionController controller;
    public final String deviceId;
    public final String productId;

    public BleConnectCallback2(DeviceSessionController controller, BaseCallback callback, String deviceId, String productId) {
        this.controller = controller;
        this.callback = callback;
        this.deviceId = deviceId;
        this.productId = productId;
    }

    @Override
    public void onConnectStatus(boolean connectResult) {
        Log.info(true, DeviceSessionController.TAG, "connect ble result : ", Boolean.valueOf(connectResult));
        // With no callback, nothing is reported or started, even when the connection succeeds.
        if (this.callback != null) {
            if (!connectResult) {
                this.callback.onResult(-1, "connect failed", "");
                return;
            }
            // If DeviceManager has no entity for deviceId, no session is opened and the callback
            // is never called.
            HiLinkDeviceEntity hiLinkDeviceEntity = DeviceManager.getInstance().get(this.deviceId);
            if (hiLinkDeviceEntity != null) {
                this.controller.connectSession(this.deviceId, this.productId, hiLinkDeviceEntity, this.callback);
            }
        }
    }
}
