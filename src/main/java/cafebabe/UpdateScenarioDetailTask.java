/*
 * Sends a PUT with the given body to one scenario's scenario-manager endpoint, using the scene
 * headers, and reports the outcome to the callback. doInBackground checks the inputs, makes a
 * synchronous request and wraps the result; onPostExecute casts it and passes it to notifyResult.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RestfulUtil;

import java.util.Map;

/**
 * 更新场景详情
 */
public class UpdateScenarioDetailTask extends BaseTask {
    public static final String TAG = "cef";

    public String scenarioId;

    public String requestBody;

    public BaseCallback<String> callback;

    public UpdateScenarioDetailTask(String scenarioId, String requestBody, BaseCallback<String> callback) {
        this.scenarioId = scenarioId;
        this.requestBody = requestBody;
        this.callback = callback;
    }

    /**
     * Nothing is reported when the callback or the result is null.
     */
    public void notifyResult(SyncResult<String> asyncResult) {
        if (callback != null && asyncResult != null) {
            callback.onResult(asyncResult.getCode(), asyncResult.getMsg(), asyncResult.getData());
        }
    }

    @Override
    public SyncResult<String> doInBackground() {
        // An empty id or body fails with -1, and no request is sent.
        if (TextUtils.isEmpty(scenarioId) || TextUtils.isEmpty(requestBody)) {
            Log.warn(true, TAG, "invalid parameter");
            return new SyncResult<>(-1, "invalid parameter data");
        }
        // The scenario id becomes the last path segment after the scenario base URL.
        String url = CloudApiClient.getScenarioBaseUrl() + "/scenario-manager/v1/scenarios/" + scenarioId;
        Map<String, String> header = RequestHeaders.getSceneHeaders();
        SyncResult<String> result =
                (SyncResult<String>) RestfulUtil.syncRequest(Method.PUT, url, requestBody, header, true);
        // On failure only the code and message are passed on; the response data is dropped.
        if (!result.isSuccess()) {
            return new SyncResult<>(result.getCode(), result.getMsg());
        }
        Log.info(true, TAG, "doInBackground UpdateScenarioDetailTask success");
        // Success is reported with code 0 and the response body.
        return new SyncResult<>(0, " UpdateScenarioDetailTask success", result.getData());
    }

    @Override
    public void onPostExecute(Object result) {
        notifyResult((SyncResult<String>) result);
    }

}
