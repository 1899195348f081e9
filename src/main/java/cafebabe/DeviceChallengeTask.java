/*
 * doInBackground asks the cloud for the challenge of one device id and normalises the reply into a
 * result. onPostExecute hands its code, message and data to the callback.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

/**
 * Fetches the cloud's challenge for a device; the reply's JSON goes to the callback.
 */
public class DeviceChallengeTask extends BaseTask<String> {
    public static final String TAG = DeviceChallengeTask.class.getSimpleName();
    public String devId;
    public BaseCallback<String> callback;

    public DeviceChallengeTask(String devId, BaseCallback<String> callback) {
        this.devId = devId;
        this.callback = callback;
    }

    @Override
    public SyncResult<String> doInBackground() {
        SyncResult<String> result = HomeCloudApi.getDeviceChallenge(devId);
        // A missing reply becomes code -1, so the callback still gets a failure.
        if (result == null) {
            return new SyncResult<>(-1, "result is null");
        }
        // Only the code is logged, never the challenge data.
        Log.info(true, TAG, "DeviceChallengeTask code is ", result.getCode());
        if (!result.isSuccess()) {
            // On failure the cloud's code and message are kept, but no data is passed on.
            return new SyncResult<>(result.getCode(), result.getMsg());
        }
        // Success is always reported as code 0 with a fixed message, and the data is the challenge
        // JSON.
        return new SyncResult<>(0, "DeviceChallengeTask success", result.getData());
    }

    @Override
    public void onPostExecute(SyncResult<String> result) {
        // A null result or callback means the caller is never notified.
        if (callback != null && result != null) {
            callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }
}
