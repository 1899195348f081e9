/*
 * Revokes a device in the cloud as a BaseTask. doInBackground calls HomeCloudApi.revokeDevice with
 * the stored entity and turns the reply into a new SyncResult. onPostExecute then passes that
 * result's code, message and data to the callback.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.deviceadd.entity.DeviceRevokeEntity;

/**
 * Revokes a device in the cloud; the reply's JSON goes to the callback.
 */
public class DeviceRevokeTask extends BaseTask<String> {
    public static final String TAG = DeviceRevokeTask.class.getSimpleName();
    public DeviceRevokeEntity entity;
    public BaseCallback<String> callback;

    public DeviceRevokeTask(DeviceRevokeEntity entity, BaseCallback<String> callback) {
        this.entity = entity;
        this.callback = callback;
    }

    @Override
    public SyncResult<String> doInBackground() {
        SyncResult<String> result = HomeCloudApi.revokeDevice(entity);
        // A null reply becomes code -1 with a fixed message, so the callback still gets a failure
        // code.
        if (result == null) {
            return new SyncResult<>(-1, "result is null");
        }
        Log.info(true, TAG, "DeviceRevokeTask code is ", result.getCode());
        if (!result.isSuccess()) {
            // On failure the server's code and message are kept but any data is dropped.
            return new SyncResult<>(result.getCode(), result.getMsg());
        }
        // Success is reported as code 0 whatever success code the reply carried, and the reply's
        // data is passed on.
        return new SyncResult<>(0, "DeviceRevokeTask success", result.getData());
    }

    @Override
    public void onPostExecute(SyncResult<String> result) {
        // A null result or callback means the caller is never notified.
        if (callback != null && result != null) {
            callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }
}
