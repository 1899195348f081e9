/*
 * Posts a home's control-record brief query to the cloud and passes the response string to a
 * callback. doInBackground checks the Bundle, builds the request map, and makes a synchronous POST
 * through RestfulUtil with AI-life headers. onPostExecute then hands notifyResult to
 * ThreadPoolUtil.execute, which calls the callback with the code, message and data.
 */
package cafebabe;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RestfulUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SyncCloudApiUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;

import java.util.HashMap;
import java.util.Map;

public class WholeHouseExecuteLogBriefTask extends BaseTask<String> {
    public BaseCallback<String> callback;
    /**
     * Keys read are homeId, deviceId, startTime and endTime.
     */
    public Bundle params;

    public WholeHouseExecuteLogBriefTask(Bundle params2, BaseCallback<String> baseCallback) {
        this.callback = baseCallback;
        this.params = params2;
    }

    @Override
    public SyncResult<String> doInBackground() {
        Log.info(true, "GetWholeHouseExecuteLogBriefTask", "doInBackground");
        if (this.params == null) {
            Log.warn(true, "GetWholeHouseExecuteLogBriefTask", "doInBackground param invalid");
            return new SyncResult<>(-4, "param invalid", "");
        } else if (TextUtils.isEmpty(this.params.getString("homeId"))) {
            Log.warn(true, "GetWholeHouseExecuteLogBriefTask", "doInBackground homeId is null");
            return new SyncResult<>(-4, "homeId is null", "");
        } else {
            // The request URL is the domain from AppContextHolder4 followed by a fixed path.
            String url = AppContextHolder4.getDomain() + "/smart-life/v3/home/control-record/brief/query";
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("homeId", this.params.getString("homeId"));
            paramMap.put("deviceId", this.params.getString("deviceId"));
            paramMap.put("startTime", Long.valueOf(this.params.getLong("startTime")));
            paramMap.put("endTime", Long.valueOf(this.params.getLong("endTime")));
            SyncResult<String> syncResult = RestfulUtil.syncRequest(Method.POST, url, paramMap, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
            // A null result from the request is reported as -1.
            if (syncResult == null) {
                Log.warn(true, "GetWholeHouseExecuteLogBriefTask", "doInBackground syncResult is null");
                return new SyncResult<>(-1, "syncResult is null", "");
            }
            Log.warn(true, "GetWholeHouseExecuteLogBriefTask", "doInBackground code:", Integer.valueOf(syncResult.getCode()));
            // On a non-zero code the code and message pass through, but the data is replaced with
            // "".
            if (syncResult.getCode() != 0) {
                Log.warn(true, "GetWholeHouseExecuteLogBriefTask", "doInBackground param invalid");
                return new SyncResult<>(syncResult.getCode(), syncResult.getMsg(), "");
            }
            // On success the code, message and data are copied into a new result.
            return new SyncResult<>(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }

    @Override
    public void onPostExecute(SyncResult<String> syncResult) {
        super.onPostExecute(syncResult);
        ThreadPoolUtil.execute(() -> notifyResult(syncResult));
    }

    /**
     * The callback is invoked with no null check, so the constructor needs a non-null callback.
     */
    public final void notifyResult(SyncResult<String> syncResult) {
        this.callback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
    }
}
