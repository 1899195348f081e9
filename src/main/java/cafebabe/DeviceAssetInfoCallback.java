/*
 * Logs the result of a device user asset info request, keyed by the device it was made for.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

public class DeviceAssetInfoCallback implements BaseCallback<Object> {
    /**
     * Device id captured when the request is made, so the result line can name the device.
     */
    public final String deviceId;
    public final DeviceNoRouterSpekeManager owner;

    public DeviceAssetInfoCallback(DeviceNoRouterSpekeManager deviceNoRouterManager, String deviceId) {
        this.owner = deviceNoRouterManager;
        this.deviceId = deviceId;
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback
    public void onResult(int errorCode, String msg, Object response) {
        Log.info(true, DeviceNoRouterSpekeManager.getTag(), new Object[]{"getDeviceUserAssetInfo deviceId ", CommonLibUtil.fuzzyData(this.deviceId), " errorCode ", Integer.valueOf(errorCode)});
    }
}
