/*
 * Abstract contract for one BLE network-configuration session. Subclasses scan for a device,
 * connect to it, configure its network, register disconnect and message callbacks by session id,
 * send messages and disconnect. Most operations answer through a BaseCallback<String>. The static
 * dispatchDeviceVersion lets code outside the instance hand a device-version result to a chosen
 * session.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceConfigEntity;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceConnectEntity;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceScanEntity;

/**
 * A BLE network-configuration session as the session manager drives it: scan, connect, send the
 * Wi-Fi configuration and messages, disconnect. BaseNetConfigProcess does the work.
 */
public abstract class BleProvisioner {
    public static final String TAG = "l9e";

    public static String getTag() {
        return TAG;
    }

    /**
     * Passes the code, data and connect entity unchanged to owner.onDeviceVersion. A null owner
     * throws a NullPointerException.
     */
    public static void dispatchDeviceVersion(BleProvisioner owner, int code, String data,
            DeviceConnectEntity deviceConnectEntity) {
        owner.onDeviceVersion(code, data, deviceConnectEntity);
    }

    public abstract void scanBleDevice(DeviceScanEntity deviceScanEntity, String sessionId, BaseCallback<String> callback);

    /**
     * Takes no session id or callback, so it reports nothing back to the caller.
     */
    public abstract void stopScan();

    public abstract void connectDevice(DeviceConnectEntity deviceConnectEntity, BaseCallback<String> callback);

    /**
     * Receives the device-version result that is delivered through dispatchDeviceVersion.
     */
    public abstract void onDeviceVersion(int code, String data, DeviceConnectEntity deviceConnectEntity);

    public abstract void configNetworkDevice(DeviceConfigEntity deviceConfigEntity, BaseCallback<String> callback);

    public abstract void registerDisconnectCallback(String sessionId, BaseCallback<String> callback);

    public abstract void registerMsgReceive(String sessionId, BaseCallback<String> callback);

    public abstract void sendMsg(String sessionId, String data, BaseCallback<String> callback);

    public abstract void disconnectBle();
}
