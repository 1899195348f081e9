/*
 * Background task that asks the cloud for the scene with the given ID and hands the outcome to a
 * callback. doInBackground validates the ID, calls CloudApiClient.inquireCloudScenario and wraps
 * the outcome in a SyncResult. onPostExecute receives that result, and notifyResult forwards its
 * code, message and data to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

/**
 * 场景服务端查询当前场景图标任务类
 *
 */
public class GetSceneIconTask extends BaseTask {
    public static final String TAG = "gbf";

    public String mSceneId;

    public BaseCallback<Object> mBaseCallback;

    /**
     * 场景服务端查询当前场景图标任务构造方法
     *
     * @param sceneId 当前场景ID
     * @param callback 回调
     */
    public GetSceneIconTask(@NonNull String sceneId, @NonNull BaseCallback<Object> callback) {
        mSceneId = sceneId;
        mBaseCallback = callback;
    }

    public void notifyResult(SyncResult<Object> result) {
        // A null callback or a null result is ignored, so no notification is sent.
        if (mBaseCallback != null && result != null) {
            mBaseCallback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

    @Override
    public SyncResult<Object> doInBackground() {
        // An empty or null scene ID fails with code -1 without any network call.
        if (TextUtils.isEmpty(mSceneId)) {
            Log.warn(true, TAG, "invalid parameter");
            return new SyncResult<>(-1, "invalid parameter data");
        }

        SyncResult<?> syncResult = CloudApiClient.inquireCloudScenario(mSceneId);
        if (!syncResult.isSuccess()) {
            // On failure only the code and message are kept; any cloud data is dropped.
            return new SyncResult<>(syncResult.getCode(), syncResult.getMsg());
        }
        Log.info(true, TAG, "doInBackground GetSceneIconTask success");
        return new SyncResult<Object>(0, " GetSceneIconTask success", syncResult.getData());
    }

    @Override
    public void onPostExecute(Object object) {
        // The cast relies on the value being the SyncResult returned by doInBackground.
        notifyResult((SyncResult<Object>) object);
    }
}
