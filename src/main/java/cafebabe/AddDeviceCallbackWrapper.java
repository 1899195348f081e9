/*
 * Carries the network name, password and device id into the add-device step, and on success starts
 * network configuration with them. onResult does nothing while DeviceAddHelper reports a
 * configuration in progress. A nonzero code or a result that is not an AddDeviceInfo goes to
 * onFailure with the message. Otherwise one wrapped callback is built and shared by the status
 * query and the configuration start, in that order.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.openapi.callback.NetworkConfigCallback;

/**
 * 添加设备回调
 */
public class AddDeviceCallbackWrapper implements BaseCallback<Object> {
    public final NetworkConfigCallback callback;

    public final String ssid;

    public final String password;

    public final String deviceId;

    public AddDeviceCallbackWrapper(NetworkConfigCallback callback, String deviceId, String ssid, String password) {
        this.callback = callback;
        this.deviceId = deviceId;
        this.ssid = ssid;
        this.password = password;
    }

    @Override
    public void onResult(int errCode, String errMsg, @Nullable Object result) {
        if (DeviceAddHelper.isConfiguring()) {
            return;
        }
        if (errCode != 0 || !(result instanceof AddDeviceInfo)) {
            callback.onFailure(errMsg);
            return;
        }
        // The same wrapper goes to both calls below, so the status query and the configuration
        // report through one callback object.
        NetworkConfigCallback wrapCallback = DeviceAddHelper.wrapCallback(callback);
        DeviceAddHelper.queryDeviceStatus(deviceId, wrapCallback);
        DeviceAddHelper.startConfigInternal(ssid, password, (AddDeviceInfo) result, wrapCallback);
    }
}
