package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.logic.NetworkConfigResult;
import com.huawei.iotplatform.appcommon.deviceadd.openapi.callback.NetworkConfigCallback;

/**
 * Class of NetworkConfigWrapper for network configuration.
 */
public class NetworkConfigWrapper implements TrustCircleSession {
    public final AddDeviceInfo addDeviceInfo;

    public final NetworkConfigCallback callback;

    /**
     * Constructor function of NetworkConfigWrapper.
     *
     * @param addDeviceInfo addDeviceInfo
     * @param callback      callback
     */
    public NetworkConfigWrapper(AddDeviceInfo addDeviceInfo, NetworkConfigCallback callback) {
        this.addDeviceInfo = addDeviceInfo;
        this.callback = callback;
    }

    /**
     * onFailure
     *
     * @param obj Object
     */
    // ResultCallback21 carries failure codes in onProgress(Object) and status codes in onFailure(int),
    // as AddSoftApDeviceManager calls them and DeviceBindController handles them.
    @Override
    public void onProgress(Object obj) {
        Log.debug(true, DeviceAddHelper.getTag(), "ScanDeviceCallback: onFailure");
        // The caller is notified before network configuration is stopped.
        callback.onFailure(obj);
        DeviceAddImpl.getImplInstance().stopNetworkConfig();
    }

    /**
     * onProgress
     *
     * @param progress status code
     */
    @Override
    public void onFailure(int progress) {
        callback.onStatus(progress);
    }

    /**
     * onSuccess
     *
     * @param obj Object
     */
    @Override
    public void onSuccess(Object obj) {
        // A null result is dropped without notifying the callback.
        if (obj == null) {
            return;
        }
        Log.debug(true, DeviceAddHelper.getTag(), "startNetworkConfig: onSuccess");
        // Only a NetworkConfigResult updates the base URL and broadcast flag; other results keep
        // the existing values.
        if (obj instanceof NetworkConfigResult) {
            NetworkConfigResult tempResult = (NetworkConfigResult) obj;
            addDeviceInfo.setBaseUrl(tempResult.getIpAddress());
            addDeviceInfo.setBoardcastEnable(tempResult.isBroadcastEnable());
        }
        // "hand_wifiap" is renamed to "wifiap" before any later step reads the source type.
        if ("hand_wifiap".equals(addDeviceInfo.getSourceType())) {
            addDeviceInfo.setSourceType("wifiap");
        }
        // Status 10000 is sent on every non-null success, even while configuring is still in
        // progress.
        callback.onStatus(10000);
        // While configuring, stop after the status report; neither success nor device add happens.
        if (DeviceAddHelper.isConfiguring()) {
            return;
        }

        // A known device id completes directly without adding the device.
        if (!TextUtils.isEmpty(addDeviceInfo.getDeviceId())) {
            callback.onSuccess(addDeviceInfo.getDeviceId());
            return;
        }

        DeviceAddHelper.addDevice(addDeviceInfo, callback);
    }
}
