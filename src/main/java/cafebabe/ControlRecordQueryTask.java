/*
 * Sends a stored request body as a POST to the domain's control-record query path and reports the
 * outcome to a callback. The constructor stores the body and callback. doInBackground performs the
 * blocking request and turns every outcome, failures included, into a SyncResult<String>.
 * onPostExecute hands that result to postResult, which runs the base post-step first and then
 * queues the callback call through ThreadPoolUtil.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RestfulUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SyncCloudApiUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;

/**
 * 全屋控制记录查询
 *
 */
public class ControlRecordQueryTask extends BaseTask {
    /**
     * Receives code, message and data from notifyResult.
     */
    public BaseCallback<String> mCallback;

    public String mBody;

    public ControlRecordQueryTask(String body, BaseCallback<String> callback) {
        mCallback = callback;
        mBody = body;
    }

    private void notifyResult(SyncResult<String> result) {
        mCallback.onResult(result.getCode(), result.getMsg(), result.getData());
    }

    public void postResult(SyncResult<String> result) {
        super.onPostExecute(result);
        ThreadPoolUtil.execute(() -> notifyResult(result));
    }

    @Override
    public SyncResult<String> doInBackground() {
        Log.info(true, TAG, "doInBackground");
        // A null body ends the task with code -4 and empty data, so no request is sent.
        if (mBody == null) {
            Log.warn(true, TAG, "doInBackground param invalid");
            return new SyncResult<>(-4, "param invalid", "");
        }
        String host = AppContextHolder4.getDomain();
        SyncResult syncResult =
                RestfulUtil.syncRequest(Method.POST, host + "/smart-life/v3/home/control-record/query",
                        mBody, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
        // A null response maps to code -1 with empty data.
        if (syncResult == null) {
            Log.warn(true, TAG, "doInBackground syncResult is null");
            return new SyncResult<>(-1, "syncResult is null", "");
        }
        Log.warn(true, TAG, "doInBackground code:", syncResult.getCode());
        // A non-zero code keeps the server's code and message but drops the data, so the callback
        // gets an empty string.
        if (syncResult.getCode() != 0) {
            Log.warn(true, TAG, "doInBackground param invalid");
            return new SyncResult<>(syncResult.getCode(), syncResult.getMsg(), "");
        }
        // Only a zero code passes the response data on, cast to String.
        return new SyncResult<>(syncResult.getCode(), syncResult.getMsg(), (String) syncResult.getData());
    }

    @Override
    public void onPostExecute(Object result) {
        // The result is cast back to SyncResult, since doInBackground always returns one.
        postResult((SyncResult) result);
    }

    private static final String TAG = "GetWholeHouseExecuteLogTask";
}
