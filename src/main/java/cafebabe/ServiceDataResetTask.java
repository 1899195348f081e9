/*
 * Background task that asks CloudApiClient to reset the service with the given id and hands the
 * outcome to a BaseCallback. doInBackground returns -1 for an empty id, the cloud's code and
 * message on failure, or code 0 with the message and data on success. onPostExecute passes that
 * result to deliverResult, which does nothing when callback or result is null.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

public class ServiceDataResetTask extends BaseTask {
    public static final String TAG = "yqf";

    public BaseCallback<String> callback;

    public String serviceId;


    /**
     * 构造方法
     *
     * @param serviceId serviceId 恢复设备数据
     * @param callback  回调
     */
    public ServiceDataResetTask(String serviceId, BaseCallback<String> callback) {
        this.serviceId = serviceId;
        this.callback = callback;
    }

    public void deliverResult(SyncResult<String> result) {
        if (callback != null && result != null) {
            callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

    @Override
    public SyncResult<String> doInBackground() {
        if (TextUtils.isEmpty(serviceId)) {
            return new SyncResult<>(-1, "serviceId invalid");
        }

        SyncResult response = CloudApiClient.resetService(serviceId);
        Log.info(true, TAG, response.getMsg());
        if (!response.isSuccess()) {
            return new SyncResult<>(response.getCode(), response.getMsg());
        }

        Log.info(true, TAG, "resetServiceData success");
        // Data is cast to String, and success is reported as 0 whatever success code the cloud
        // returned.
        return new SyncResult<>(0, response.getMsg(), (String) response.getData());
    }

    @Override
    public void onPostExecute(Object result) {
        deliverResult((SyncResult<String>) result);
    }
}
