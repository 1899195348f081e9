/*
 * Handles a result reported for a monitored client. The untyped data is cast to ClientInfoEntity
 * and logged. On result code 0, the client's package is removed from FaMonitor's monitored
 * packages and passed to DeviceAddApi.releaseNan.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.api.DeviceAddApi;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.ClientInfoEntity;

/**
 * watch dog 回传信息回调.
 */
public class WatchDogCallback implements BaseCallback {
    @Override
    public void onResult(int resultCode, String msg, Object data) {
        // data must be a ClientInfoEntity or null; null passes the cast and is caught in
        // handleResult.
        handleResult(resultCode, msg, (ClientInfoEntity) data);
    }

    public void handleResult(int resultCode, String msg, ClientInfoEntity data) {
        if (data == null) {
            Log.warn(true, FaMonitor.getTag(), "watch dog onResult error, data is null.");
            return;
        }
        Log.info(true, FaMonitor.getTag(),
                "watch dog onResult,", resultCode, "msg: ", msg,
                " client info: ", data.getPackageName(), " Uid: " + data.getUid() + " Pid: ",
                data.getPid());
        // Only code 0 ends monitoring; any other code is just logged and the package stays
        // monitored.
        if (resultCode == 0) {
            FaMonitor.getMonitoredPackages().remove(data.getPackageName());
            // Both steps use the same package name, and removal from the monitored packages
            // happens first.
            DeviceAddApi.releaseNan(data.getPackageName());
        }
    }
}
