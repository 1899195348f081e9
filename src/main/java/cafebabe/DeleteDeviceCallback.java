/*
 * Handles the result of a device delete for DeviceNoRouterSpekeManager. When errCode is 0 it
 * reports the device add as failed with argument 1000. Any other code posts message 11 back to the
 * owner after 1000 ms.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class DeleteDeviceCallback implements BaseCallback<Object> {
    public final DeviceNoRouterSpekeManager owner;
    public final int retriesLeft;

    public DeleteDeviceCallback(DeviceNoRouterSpekeManager deviceNoRouterManager, int retriesLeft) {
        this.owner = deviceNoRouterManager;
        this.retriesLeft = retriesLeft;
    }

    @Override
    public void onResult(int errCode, String message, Object obj) {
        Log.info(true, DeviceNoRouterSpekeManager.getTag(), new Object[]{"handleDeleteDevice errCode ", Integer.valueOf(errCode)});
        if (errCode == 0) {
            DeviceNoRouterSpekeManager.accessSendDeviceAddFail(this.owner, 1000);
        } else {
            // The count passed on is one less than this callback's, so 3 becomes 2.
            DeviceNoRouterSpekeManager.accessSendMessageDelayedWithArg(this.owner, 11, 1000L, this.retriesLeft - 1);
        }
    }
}
