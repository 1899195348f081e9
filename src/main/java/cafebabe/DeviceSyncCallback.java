/*
 * Callback that only logs the error code of a device info sync under the DeviceAddApi tag; the
 * message and response are ignored.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.api.DeviceAddApi;

public class DeviceSyncCallback implements BaseCallback<Object> {
    @Override
    public void onResult(int errorCode, String msg, Object response) {
        Log.info(true, DeviceAddApi.getTag(), "syncDeviceInfo ", Integer.valueOf(errorCode));
    }
}
