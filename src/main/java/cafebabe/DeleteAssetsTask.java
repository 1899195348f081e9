/*
 * Deletes one asset from the cloud off the calling thread and hands the outcome to a callback.
 * doInBackground runs deleteAssets, which always returns a SyncResult. onPostExecute casts its
 * argument back to that type and passes it to notifyResult, so it expects the object that
 * doInBackground produced.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

/**
 * Delete assets task
 *
 */
public class DeleteAssetsTask extends BaseTask {
    public static final String TAG = "whe";

    public String assetId;
    public String assetType;
    public BaseCallback<Object> callback;

    public DeleteAssetsTask(String assetId, String assetType, BaseCallback<Object> callback) {
        this.assetId = assetId;
        this.assetType = assetType;
        this.callback = callback;
    }

    @Override
    public void onPostExecute(Object result) {
        notifyResult((SyncResult<Object>) result);
    }

    @Override
    public SyncResult<Object> doInBackground() {
        return deleteAssets();
    }

    /**
     * Does nothing when no callback was given or the result is null, so the caller gets no reply
     * in either case.
     */
    public void notifyResult(SyncResult<Object> result) {
        if (callback == null || result == null) {
            return;
        }

        callback.onResult(result.getCode(), result.getMsg(), result.getData());
    }

    private SyncResult<Object> deleteAssets() {
        // check at, not null and not empty.
        if (TextUtils.isEmpty(AppContextHolder4.getAppName())) {
            Log.warn(true, TAG, "at is invalid.");
            return new SyncResult<>(-1, "at is invalid");
        }

        // A null reply maps to code -1. A failed reply keeps the cloud's own code and message but
        // drops its data. Only a successful reply returns code 0 together with the data.
        SyncResult resultDict = HomeCloudApi.deleteAssetsFromCloud(assetType, assetId);
        if (resultDict == null) {
            return new SyncResult<>(-1, "result is null");
        }

        if (!resultDict.isSuccess()) {
            return new SyncResult<>(resultDict.getCode(), resultDict.getMsg());
        }

        return new SyncResult<>(0, "deleteAssetsFromCloud success", resultDict.getData());
    }
}
