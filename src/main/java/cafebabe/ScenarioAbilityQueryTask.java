/*
 * Background task that POSTs a scenario ability query to the cloud and hands the outcome to a
 * callback. doInBackground builds the headers and performs the synchronous request; onPostExecute
 * then passes that SyncResult to deliverResult, which calls the callback with code, message and
 * data.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RestfulUtil;
import com.huawei.iotplatform.appcommon.devicemanager.subsystem.entity.ScenarioAbilityRequest;

import java.util.Map;

public class ScenarioAbilityQueryTask extends BaseTask {
    public static final String TAG = "c8f";
    public ScenarioAbilityRequest request;
    public BaseCallback<String> callback;

    public ScenarioAbilityQueryTask(ScenarioAbilityRequest request2, BaseCallback<String> callback2) {
        this.request = request2;
        this.callback = callback2;
    }

    /**
     * Does nothing when no callback was given or the result is null.
     */
    public void deliverResult(SyncResult<String> result) {
        if (this.callback != null && result != null) {
            this.callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

    @Override
    public SyncResult<String> doInBackground() {
        // A null request returns code -1 without making any network call.
        if (this.request == null) {
            Log.warn(true, TAG, "invalid parameter");
            return new SyncResult<>(-1, "invalid parameter data");
        }
        Map<String, String> headers = RequestHeaders.getSceneHeaders();
        // Adds fixed app-version and OS headers to the map returned by getSceneHeaders.
        headers.put("x-eca-app-version", "1179750");
        headers.put("x-os", "harmony");
        SyncResult<String> result = RestfulUtil.syncRequest(Method.POST, CloudApiClient.getScenarioBaseUrl() + "/scenario-manager/v3/ability/query", this.request, headers, true);
        // On failure the cloud's code and message are passed on and the data is dropped.
        if (!result.isSuccess()) {
            return new SyncResult<>(result.getCode(), result.getMsg());
        }
        Log.info(true, TAG, "doInBackground GetScenarioDeviceAbilityTask success");
        // On success the result is rewrapped with code 0 and the response body as data.
        return new SyncResult<>(0, " GetScenarioDeviceAbilityTask success", result.getData());
    }

    @Override
    public void onPostExecute(Object result) {
        // The cast relies on the argument being the SyncResult returned by doInBackground.
        deliverResult((SyncResult<String>) result);
    }
}
