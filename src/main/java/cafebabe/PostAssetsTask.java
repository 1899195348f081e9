/*
 * Uploads a list of user assets to the cloud as a BaseTask. doInBackground runs postAssets, and
 * the SyncResult it returns comes back through onPostExecute to notifyResult, which passes code,
 * message and data to the callback. postAssets uses -1 when the configured app name is empty or
 * the API returns null. It passes the cloud's own code and message through on failure, and uses
 * code 0 with the response data on success.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.deviceadd.entity.UserAssetEntity;

import java.util.List;

/**
 * Task that uploads user assets to the cloud
 */
public class PostAssetsTask extends BaseTask {
    private static final String TAG = "muf";

    /**
     * The list handed to the constructor, given as-is to HomeCloudApi.uploadAssets.
     */
    private List<UserAssetEntity> assets;

    /**
     * Receives the outcome. It may be null, in which case results are dropped.
     */
    private BaseCallback<Object> callback;

    /**
     * PostAssetsTask
     *
     * @param assets   entities
     * @param callback callback
     */
    public PostAssetsTask(List<UserAssetEntity> assets, BaseCallback<Object> callback) {
        this.assets = assets;
        this.callback = callback;
    }

    @Override
    public SyncResult<Object> doInBackground() {
        return postAssets();
    }

    @Override
    public void onPostExecute(Object result) {
        // The cast relies on result being the SyncResult<Object> that doInBackground returned.
        notifyResult((SyncResult<Object>) result);
    }

    private SyncResult<Object> postAssets() {
        // Without a configured app name the upload is never tried, and -1 is returned at once.
        if (TextUtils.isEmpty(SdkConfigHolder.getAppName())) {
            Log.warn(true, TAG, "at is invalid");
            return new SyncResult<Object>(-1, "at is invalid");
        }
        SyncResult<String> result = HomeCloudApi.uploadAssets(assets);
        if (result == null) {
            return new SyncResult<Object>(-1, "result is null");
        }
        if (!result.isSuccess()) {
            // The cloud's own failure code and message are passed through unchanged.
            return new SyncResult<Object>(result.getCode(), result.getMsg());
        }
        return new SyncResult<Object>(0, "postAssetsToCloud success",
                result.getData());
    }

    /**
     * notify Result
     * @param result result
     */
    public void notifyResult(SyncResult<Object> result) {
        // If either the callback or the result is null, nothing is reported.
        if (callback != null && result != null) {
            callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }
}
