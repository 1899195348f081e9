/*
 * Receives the trust-list preload result and passes it to DeviceAddManager2: error code 0 marks
 * the check as passed, and any other code marks it as failed. The code is logged either way.
 * onResult casts returnObj to Boolean, so any other non-null object type throws
 * ClassCastException.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class TrustListCallback implements BaseCallback {
    public final DeviceAddManager2 deviceAddManager;

    public TrustListCallback(DeviceAddManager2 deviceAddManager) {
        this.deviceAddManager = deviceAddManager;
    }

    public void onPreloadResult(int i, String str, Boolean bool) {
        Log.warn(true, DeviceAddManager2.getLogTag(), "preloadTrustList errCode:", Integer.valueOf(i));
        DeviceAddManager2.setCheckOk(this.deviceAddManager, i == 0);
    }

    @Override
    public void onResult(int errorCode, String errorDesc, Object returnObj) {
        onPreloadResult(errorCode, errorDesc, (Boolean) returnObj);
    }
}
