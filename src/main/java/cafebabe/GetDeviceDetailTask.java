/*
 * Background task that fetches one device's cloud record and hands the raw response to the
 * callback. doInBackground checks the id, calls CloudApiClient.getDevice and turns the outcome
 * into a SyncResult. onPostExecute then forwards its code, message and data to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

/**
 * Fetches one device's cloud record (the request GetDevicePropertyTask makes) and hands the raw
 * response to the callback, without touching the device cache.
 */
public class GetDeviceDetailTask extends BaseTask<Object> {
    public static final String TAG = "GetDeviceDetailTask";
    public BaseCallback<Object> callback;
    public String deviceId;

    public GetDeviceDetailTask(String deviceId, BaseCallback<Object> callback) {
        this.deviceId = deviceId;
        this.callback = callback;
    }

    @Override
    public SyncResult<Object> doInBackground() {
        if (TextUtils.isEmpty(deviceId)) {
            Log.warn(true, TAG, "invalid parameter");
            // An empty or null id returns -1 before any network call is made.
            return new SyncResult<>(-1, "invalid parameter data");
        }
        SyncResult<String> result = CloudApiClient.getDevice(deviceId);
        if (!result.isSuccess()) {
            Log.warn(true, TAG, "GetDeviceDetailTask fail:", result.getCode());
            // The cloud's code and message pass through unchanged, and no data is attached.
            return new SyncResult<>(result.getCode(), result.getMsg());
        }
        // Code 0 tells the callback the call succeeded, and the response body is passed on as the
        // data.
        return new SyncResult<>(0, " GetDeviceDetailTask success", result.getData());
    }

    @Override
    public void onPostExecute(SyncResult<Object> syncResult) {
        // With no callback the result is discarded, and a null result is not forwarded.
        if (callback != null && syncResult != null) {
            callback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }
}
