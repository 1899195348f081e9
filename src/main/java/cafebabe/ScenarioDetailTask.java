/*
 * Fetches one scenario's details from the cloud with a synchronous GET in the background, then
 * passes the code, message and response body to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RestfulUtil;

import java.util.Map;

public class ScenarioDetailTask extends BaseTask {
    private static final String TAG = "o5f";

    private String scenarioId;

    private BaseCallback<String> callback;

    public ScenarioDetailTask(@NonNull String scenarioId, @NonNull BaseCallback<String> callback)
    {
        this.scenarioId = scenarioId;
        this.callback = callback;
    }

     /**
      * Does nothing when the callback or the result is null.
      */
     public void notifyResult(SyncResult<String> result) {
         if (callback != null && result != null) {
             callback.onResult(result.getCode(), result.getMsg(), result.getData());
         }
     }

     @Override
     public SyncResult<String> doInBackground() {
         // An empty id returns -1 without sending any request.
         if (TextUtils.isEmpty(scenarioId)) {
             Log.warn(true, TAG, "invalid parameter");
             return new SyncResult<String>(-1, "invalid parameter data");
         }

         String url = CloudApiClient.getScenarioBaseUrl() + "/scenario-manager/v2/scenarios/" + scenarioId;
         Map<String, String> headers = RequestHeaders.getSceneHeaders();
         SyncResult syncResult = RestfulUtil.syncRequest(Method.GET, url, null, headers, true);
         // On failure the request's code and message are kept, but no data is passed on.
         if (!syncResult.isSuccess()) {
             return  new SyncResult<String>(syncResult.getCode(), syncResult.getMsg());
         }

         Log.info(true, TAG, "doInBackground GetScenarioDetailTask success");
         // Success always reports code 0 and casts the response body to String.
         return new SyncResult<String>(0, " GetScenarioDetailTask success", (String) syncResult.getData());
     }

     @Override
     public void onPostExecute(Object result) {
         notifyResult((SyncResult) result);
     }
}
