/*
 * Sends one scenario cloud-inquiry POST request with a body supplied by the caller and hands the
 * outcome to a callback. doInBackground builds the URL from the scenario base address, adds the
 * scene headers and returns a SyncResult. onPostExecute passes that result to deliverResult, which
 * unpacks the code, message and data into the callback.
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
 * 场景云端查询任务
 */
public class ScenarioCloudInquiryTask extends BaseTask<String> {
    public static final String TAG = "e3f";

    public String requestBody;
    public BaseCallback<String> callback;

    /**
     * ScenarioCloudInquiryTask
     *
     * @param requestBody requestBody
     * @param callback callback
     */
    public ScenarioCloudInquiryTask(String requestBody, BaseCallback<String> callback) {
        this.requestBody = requestBody;
        this.callback = callback;
    }

    @Override
    public SyncResult<String> doInBackground() {
        // A null or empty body fails with code -1 before any network call is made.
        if (TextUtils.isEmpty(requestBody)) {
            Log.warn(true, TAG, "invalid parameter");
            return new SyncResult<>(-1, "invalid parameter data");
        }
        Map<String, String> headers = RequestHeaders.getSceneHeaders();
        String url = CloudApiClient.getScenarioBaseUrl() + "/scenario-manager/v1/scenarios/cloud-inquiry";
        SyncResult<String> syncResult = RestfulUtil.syncRequest(Method.POST, url, requestBody, headers, true);
        // On failure only the code and message are copied, so no response data is passed along.
        if (!syncResult.isSuccess()) {
            return new SyncResult<>(syncResult.getCode(), syncResult.getMsg());
        }
        Log.info(true, TAG, "doInBackground GetScenarioCommonSettingsTask success");
        // Success is reported with code 0 and the response body as data.
        return new SyncResult<>(0, " GetScenarioCommonSettingsTask success", syncResult.getData());
    }

    @Override
    public void onPostExecute(SyncResult<String> result) {
        deliverResult(result);
    }

    public void deliverResult(SyncResult<String> result) {
        // Without a callback or a result, nothing is delivered and the outcome is dropped
        // silently.
        if (callback == null || result == null) {
            return;
        }
        callback.onResult(result.getCode(), result.getMsg(), result.getData());
    }
}
