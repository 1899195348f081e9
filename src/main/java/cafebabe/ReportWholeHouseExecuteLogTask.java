/*
 * Sends one whole-house execute log request as JSON in a POST to the control-record report path of
 * the cloud domain, and forwards the outcome to an optional callback. doInBackground does the
 * blocking request and reduces every outcome to a SyncResult of code, message and string data;
 * onPostExecute passes any SyncResult it is given on to the callback.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RestfulUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SyncCloudApiUtil;
import com.huawei.iotplatform.appcommon.devicemanager.wholehouseexecutelog.entity.ReportWholeHouseExecuteLogRequest;

/**
 * 全屋执行日志上报
 *
 */
public class ReportWholeHouseExecuteLogTask extends BaseTask {
    private static final String TAG = "ReportWholeHouseExecuteLogTask";

    public ReportWholeHouseExecuteLogRequest mRequest;

    public BaseCallback<String> mCallback;

    /**
     * The callback may be null: the report is then sent without anyone hearing the result.
     */
    public ReportWholeHouseExecuteLogTask(ReportWholeHouseExecuteLogRequest request, BaseCallback<String> callback) {
        mRequest = request;
        mCallback = callback;
    }

    @Override
    public SyncResult<String> doInBackground() {
        if (mRequest == null) {
            Log.warn(true, TAG, "doInBackground param invalid");
            // A null request is not sent; -4 marks the bad parameter, with an empty string as
            // data.
            return new SyncResult<>(-4, "param invalid", "");
        }
        String host = AppContextHolder4.getDomain();
        // Posted beside the control-record query that reads these records back.
        SyncResult syncResult = RestfulUtil.syncRequest(Method.POST, host + "/smart-life/v3/home/control-record/report",
            JsonUtil.toJsonString(mRequest), SyncCloudApiUtil.genAiLifeHeaders(), 10000);
        // A null result from RestfulUtil becomes code -1, so the caller still gets a SyncResult
        // with a message.
        if (syncResult == null) {
            Log.warn(true, TAG, "doInBackground syncResult is null");
            return new SyncResult<>(-1, "syncResult is null", "");
        }
        Log.info(true, TAG, "doInBackground code:", syncResult.getCode());
        // Any non-zero cloud code keeps the cloud's code and message but drops its data, leaving
        // an empty string.
        if (syncResult.getCode() != 0) {
            return new SyncResult<>(syncResult.getCode(), syncResult.getMsg(), "");
        }
        // Only on code 0 is the cloud's data passed on, cast to String.
        return new SyncResult<>(syncResult.getCode(), syncResult.getMsg(), (String) syncResult.getData());
    }

    @Override
    public void onPostExecute(Object result) {
        super.onPostExecute(result);
        // A result that is not a SyncResult reaches no callback, so the callback only ever sees
        // the code, message and data built in doInBackground.
        if (mCallback != null && result instanceof SyncResult) {
            SyncResult syncResult = (SyncResult) result;
            mCallback.onResult(syncResult.getCode(), syncResult.getMsg(), (String) syncResult.getData());
        }
    }
}
