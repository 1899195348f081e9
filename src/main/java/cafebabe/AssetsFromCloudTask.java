/*
 * Runs as a background task that fetches the assets for one home and device from the cloud and
 * hands the outcome to a callback. doInBackground calls fetchAssetsFromCloud, which first requires
 * a non-empty app name from SdkConfigHolder and then calls HomeCloudApi.getAssetsFromCloud.
 * onPostExecute casts its argument back to a SyncResult and passes it to deliverResult, which
 * calls the callback with the code, message and data.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

/**
 * 从云侧获取设备相关资产
 */
public class AssetsFromCloudTask extends BaseTask {
    public static final String TAG = "vnf";

    public String homeId;
    public String deviceId;
    public BaseCallback<Object> callback;

    /**
     * 从云侧获取设备相关资产
     *
     * @param homeId   homeId
     * @param deviceId deviceId
     * @param callback callback
     */
    public AssetsFromCloudTask(String homeId, String deviceId, BaseCallback<Object> callback) {
        this.homeId = homeId;
        this.deviceId = deviceId;
        this.callback = callback;
    }

    /**
     * Every failure path returns a result instead of throwing. An empty app name or a null cloud
     * result gives code -1, and a failed cloud result keeps its own code and message. Only a
     * successful call gives code 0 with the string data.
     */
    private SyncResult<Object> fetchAssetsFromCloud() {
        if (TextUtils.isEmpty(SdkConfigHolder.getAppName())) {
            Log.warn(true, TAG, "at is invalid");
            return new SyncResult<Object>(-1, "at is invalid");
        }
        SyncResult<String> result = HomeCloudApi.getAssetsFromCloud(homeId, deviceId);
        if (result == null) {
            return new SyncResult<Object>(-1, "result is null");
        }
        if (!result.isSuccess()) {
            return new SyncResult<Object>(result.getCode(), result.getMsg());
        }
        return new SyncResult<Object>(0, "getAssetsFromCloud success", result.getData());
    }

    /**
     * 结果回调
     *
     * @param result 回调数据
     */
    public void deliverResult(SyncResult<Object> result) {
        // A null callback or a null result means nothing is reported, so the caller is not told
        // about the outcome.
        if (callback != null && result != null) {
            callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

    @Override
    public SyncResult<Object> doInBackground() {
        return fetchAssetsFromCloud();
    }

    @Override
    public void onPostExecute(Object postData) {
        // The cast expects the SyncResult built by doInBackground; any other type fails with
        // ClassCastException.
        deliverResult((SyncResult<Object>) postData);
    }
}
