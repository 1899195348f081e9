/*
 * Acts as the callback for one step of adding a device: when that step reports back, it logs the
 * current network type and continues by starting a multicast connect. The owner, SSID, password,
 * device info and callback it passes on are captured at construction.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;

public class WifiApCallback implements BaseCallback<Object> {
    public final NetworkConfigCallback callback;
    public final AddDeviceInfo deviceInfo;
    public final AddDeviceManager owner;
    public final String password;
    public final String ssid;

    public WifiApCallback(AddDeviceManager manager, String ssid, String password, AddDeviceInfo deviceInfo, NetworkConfigCallback callback) {
        this.owner = manager;
        this.ssid = ssid;
        this.password = password;
        this.deviceInfo = deviceInfo;
        this.callback = callback;
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback
    public void onResult(int errorCode, String description, Object entity) {
        Log.info(true, AddDeviceManager.getTag(), "wifiap network ", Integer.valueOf(NetworkCheckManager.getInstance().getNetworkType()));
        // Runs whatever errorCode, description or entity arrive, so the multicast step follows
        // every result.
        AddDeviceManager.startMulticastConnectFor(this.owner, this.ssid, this.password, this.deviceInfo, this.callback);
    }
}
