/*
 * Runs a scene-creation request as a background task. doInBackground rejects an empty scene JSON
 * with code -1; otherwise it forwards the JSON to CloudApiClient.createScenarios and rewraps the
 * outcome. onPostExecute then hands that result to the callback through deliverResult. A failure
 * keeps the remote code and message but carries no data.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

/**
 * Create Scene Task
 */
public class CreateSceneTask extends BaseTask<Object> {
    public static final String TAG = "gae";

    public CreateSceneTask(@NonNull String sceneJson, @NonNull BaseCallback<Object> cb) {
        this.mSceneJson = sceneJson;
        this.mCallback = cb;
    }

    public String mSceneJson;

    public BaseCallback<Object> mCallback;

    @Override
    public void onPostExecute(SyncResult<Object> result) {
        deliverResult(result);
    }

    /**
     * deliver result
     *
     * @param result result
     */
    public void deliverResult(SyncResult<Object> result) {
        // A null callback or a null result drops the delivery silently, so the caller is never
        // notified in that case.
        if (mCallback == null || result == null) {
            return;
        }
        mCallback.onResult(result.getCode(), result.getMsg(), result.getData());
    }

    /**
     * get create scene result from remote service
     *
     * @return SyncResult
     */
    @Override
    public SyncResult<Object> doInBackground() {
        if (TextUtils.isEmpty(mSceneJson)) {
            Log.warn(true, TAG, "invalid parameter");
            return new SyncResult<Object>(-1, "invalid parameter data");
        }

        SyncResult result = CloudApiClient.createScenarios(mSceneJson);
        if (!result.isSuccess()) {
            return new SyncResult<Object>(result.getCode(), result.getMsg());
        }
        Log.info(true, TAG, "doInBackground CreateSceneTask success");
        // Success is always reported as code 0 with the remote data, whatever code the remote
        // result carried.
        return new SyncResult<Object>(0, " CreateSceneTask success", result.getData());
    }
}
