/*
 * Queries the cloud once, in the background, for a device's active status in a home, and passes
 * code, message and reply data to the callback when done. The public fields are set by the
 * constructor before the task runs.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

/**
 * Reads a device's registration (active) status in a home; the reply's JSON goes to the callback.
 */
public class DeviceRegStatusTask extends BaseTask<Object> {
    public static final String TAG = DeviceRegStatusTask.class.getSimpleName();
    public String homeId;
    public String devId;
    public BaseCallback<Object> callback;

    public DeviceRegStatusTask(String homeId, String devId, BaseCallback<Object> callback) {
        this.homeId = homeId;
        this.devId = devId;
        this.callback = callback;
    }

    @Override
    public SyncResult<Object> doInBackground() {
        SyncResult<String> result = HomeCloudApi.getActiveStatus(homeId, devId);
        // A null reply becomes code -1, so onPostExecute still has a result to report.
        if (result == null) {
            return new SyncResult<>(-1, "result is null");
        }
        Log.info(true, TAG, "DeviceRegStatusTask code is ", result.getCode());
        // On failure the cloud's code and message pass through unchanged, with no data.
        if (!result.isSuccess()) {
            return new SyncResult<>(result.getCode(), result.getMsg());
        }
        // On success the code is always 0, and the raw reply string is passed on as the data.
        return new SyncResult<>(0, "DeviceRegStatusTask success", result.getData());
    }

    @Override
    public void onPostExecute(SyncResult<Object> result) {
        // A null result or callback means the caller is never notified.
        if (callback != null && result != null) {
            callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }
}
