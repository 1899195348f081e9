/*
 * Turns the result of a device version query into a BLE session request on BleSessionManager. It
 * holds the device id, service type, product id and final callback until the result arrives.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;

public class VersionQueryCallback implements BaseCallback {
    public final BaseCallback callback;
    public final BleSessionManager owner;
    public final String serviceType;
    public final String deviceId;
    public final String productId;
    public boolean callbackSent;

    public VersionQueryCallback(BleSessionManager service, String deviceId, String serviceType, String productId,
        BaseCallback callback) {
        this.owner = service;
        this.deviceId = deviceId;
        this.serviceType = serviceType;
        this.productId = productId;
        this.callback = callback;
        this.callbackSent = false;
    }

    public void onVersionQueried(int status, String errCode, String version) {
        Log.info(true, BleSessionManager.TAG, "query device version code: ", status);
        int currentService = -1;
        // Only status 0 parses the version string; any other status passes -1 as the current
        // service.
        if (status == 0) {
            currentService = CompatUtil.getInteger(version);
            Log.info(true, BleSessionManager.TAG, "current service: ", currentService);
        }
        // callbackSent lets only the first result create a session; later results are logged and
        // dropped.
        if (this.callbackSent) {
            Log.info(true, BleSessionManager.TAG, "repeat callback queryDeviceVersion", status);
            return;
        }
        this.callbackSent = true;
        this.owner.createBleSession(currentService, this.deviceId, this.serviceType,
            this.productId, this.callback);
    }

    @Override
    public void onResult(int i, String s, Object o) {
        // The result object is cast to String, so a non-String value throws ClassCastException.
        onVersionQueried(i, s, (String) o);
    }
}
