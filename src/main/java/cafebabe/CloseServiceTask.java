/*
 * Closes a service through the cloud as a background task. doInBackground builds the request
 * parameters and calls CloudApiClient.closeService. onPostExecute then passes the resulting
 * SyncResult to the callback as code, message and data. The constructor sets the fields, and
 * doInBackground and deliverResult read them.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

import java.util.HashMap;

/**
 * 关闭服务的异步任务
 *
 */

public class CloseServiceTask extends BaseTask {
    public static final String TAG = "foe";
    public String homeId;
    public String serviceId;
    public String serviceType;
    public BaseCallback<String> callback;

    /**
     * 关闭服务的异步任务
     *
     * @param homeId      homeid
     * @param serviceId   serviceid
     * @param serviceType serviceType
     * @param callback    callback 结果回调
     */
    public CloseServiceTask(String homeId, String serviceId, String serviceType,
                            BaseCallback<String> callback) {
        this.homeId = homeId;
        this.serviceId = serviceId;
        this.serviceType = serviceType;
        this.callback = callback;
    }

    public void deliverResult(SyncResult<String> result) {
        // Nothing is reported when no callback was given or the result is null.
        if (callback == null || result == null) {
            return;
        } else {
            callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }

    }

    @Override
    public SyncResult<String> doInBackground() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // Empty or null ids are left out of the request instead of being sent blank.
        if (!TextUtils.isEmpty(homeId)) {
            params.put("homeId", homeId);
        }
        if (!TextUtils.isEmpty(serviceId)) {
            params.put("serviceId", serviceId);
        }
        // serviceType falls back to "health" when empty, so this key is always present.
        params.put("serviceType", TextUtils.isEmpty(serviceType) ? "health" : serviceType);
        SyncResult<String> bindResult = CloudApiClient.closeService(params);
        Log.info(true, TAG, bindResult.getMsg());
        if (!bindResult.isSuccess()) {
            // On failure the cloud code and message are passed on without any data.
            SyncResult<String> result = new SyncResult<String>(bindResult.getCode(),
                    bindResult.getMsg());
            return result;
        } else {
            Log.info(true, TAG, "closeService success");
            // On success the code is normalized to 0, and the data is cast to String.
            SyncResult<String> result = new SyncResult<String>(0,
                    bindResult.getMsg(),
                    (String) bindResult.getData());
            return result;
        }
    }

    @Override
    public void onPostExecute(Object result) {
        // Casts back to the SyncResult that doInBackground built.
        deliverResult((SyncResult) result);
    }
}
