package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

/**
 * Reads a device's registration (active) status by device id alone, as for health devices; the reply's JSON goes to the callback.
 */
public class HealthDeviceRegStatusTask extends BaseTask<Object> {
    public static final String TAG = HealthDeviceRegStatusTask.class.getSimpleName();
    public String devId;
    public BaseCallback<Object> callback;

    public HealthDeviceRegStatusTask(String devId, BaseCallback<Object> callback) {
        this.devId = devId;
        this.callback = callback;
    }

    @Override
    public SyncResult<Object> doInBackground() {
        SyncResult<String> result = HomeCloudApi.getDeviceActiveStatus(devId);
        if (result == null) {
            return new SyncResult<>(-1, "result is null");
        }
        Log.info(true, TAG, "HealthDeviceRegStatusTask code is ", result.getCode());
        if (!result.isSuccess()) {
            return new SyncResult<>(result.getCode(), result.getMsg());
        }
        return new SyncResult<>(0, "HealthDeviceRegStatusTask success", result.getData());
    }

    @Override
    public void onPostExecute(SyncResult<Object> result) {
        // A null result or callback means the caller is never notified.
        if (callback != null && result != null) {
            callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }
}
