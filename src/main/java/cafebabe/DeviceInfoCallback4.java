/*
 * Handles the result of a device-info query for a BleAdvRegisterTask. A nonzero error code logs a
 * warning and sends message 1002 through the task's revoke handler. Otherwise the returned data
 * string is passed to the task's invokeQueryDeviceInfo.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class DeviceInfoCallback4 implements BaseCallback<String> {

    public final BleAdvRegisterTask presenter;

    public DeviceInfoCallback4(BleAdvRegisterTask presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onResult(int errorCode, String errorMessage, String data) {
        if (errorCode != 0) {
            Log.warn(true, BleAdvRegisterTask.getTag9(),
                    "query device info fail. errorCode == ", errorCode);
            BleAdvRegisterTask.getRevokeHandler(this.presenter)
                    .sendEmptyMessage(1002);
            return;
        }

        BleAdvRegisterTask.invokeQueryDeviceInfo(this.presenter, data);
    }
}
