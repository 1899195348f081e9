/*
 * Fetches the home list on a background task and hands the result to a callback. doInBackground
 * picks one of two cloud calls based on CommonUtils.isRequestOpenGateway. Both calls map a null
 * response to code -1, pass failure codes through, and wrap success as code 0 with the response
 * string as data. onPostExecute then casts that result back and forwards code, message and data to
 * the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.deviceadd.utils.CommonUtils;

/**
 * 获取家庭信息任务类
 */
public class GetHomeListTask extends BaseTask {
    public static final String LOG_TAG = "xcf";

    public BaseCallback<Object> mCallback;

    public GetHomeListTask(BaseCallback<Object> callback) {
        this.mCallback = callback;
    }

    /**
     * 获取家庭信息
     *
     * @return 获取结果
     */
    private SyncResult<Object> requestHomeList() {
        Log.info(true, LOG_TAG, "GetHomeListTask request");
        // Fails with code -1 before any network call when SdkConfigHolder reports an empty app
        // name.
        if (TextUtils.isEmpty(SdkConfigHolder.getAppName())) {
            Log.warn(true, LOG_TAG, "GetHomeListTask request accessToken is null");
            return new SyncResult<>(-1, "at is null");
        }
        // 调用获取家庭信息接口
        SyncResult<String> result = HomeCloudApi.getHomesList();
        if (result == null) {
            return new SyncResult<>(-1, "result is null");
        }
        if (!result.isSuccess()) {
            Log.warn(true, LOG_TAG, "GetHomeListTask request fail:", result.getCode(), ", ", result.getMsg());
            // The cloud's own code and message are returned unchanged, so callers see the server's
            // error code rather than -1.
            return new SyncResult<>(result.getCode(), result.getMsg());
        }
        // On success the data is the raw response string. It is not parsed here.
        return new SyncResult<>(0, " GetHomeListTask success", result.getData());
    }

    /**
     * 获取家庭信息（走openapi）
     *
     * @return 获取结果
     */
    private SyncResult<Object> requestHomeListOpenApi() {
        Log.info(true, LOG_TAG, "GetHomeListTask requestOpenApi");
        // 调用获取家庭信息接口
        SyncResult<String> result = NfcCloudApi.queryHomes();
        if (result == null) {
            return new SyncResult<>(-1, "result is null");
        }
        if (!result.isSuccess()) {
            Log.warn(true, LOG_TAG, "GetHomeListTask requestOpenApi fail:", result.getCode(), ", ", result.getMsg());
            return new SyncResult<>(result.getCode(), result.getMsg());
        }
        return new SyncResult<>(0, " GetHomeListTask success", result.getData());
    }

    /**
     * 向主线程通知结果
     *
     * @param syncResult 结果
     */
    public void notifyResult(SyncResult<Object> syncResult) {
        // A null callback or null result is dropped without any notice.
        if (mCallback != null && syncResult != null) {
            mCallback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }

    @Override
    public SyncResult<Object> doInBackground() {
        if (CommonUtils.isRequestOpenGateway()) {
            return requestHomeListOpenApi();
        } else {
            return requestHomeList();
        }
    }

    @Override
    public void onPostExecute(Object syncResult) {
        // The cast holds because doInBackground only returns SyncResult<Object> values.
        notifyResult((SyncResult<Object>) syncResult);
    }
}
