/*
 * Background task that sends a dataMap string to CloudApiClient.updateEventRead and reports the
 * outcome's code and message to an optional callback once the task finishes.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

/**
 * 通知事件已读的后台任务。
 */
public class DeviceLogger extends BaseTask {
    public static final String TAG = "mdf";
    public BaseCallback<String> callback;
    public String dataMap;

    public DeviceLogger(String dataMap, BaseCallback<String> callback) {
        this.dataMap = dataMap;
        this.callback = callback;
    }

    /**
     * Only code and message are forwarded, and the data argument is always an empty string; a null
     * callback or result means nothing is reported.
     */
    public void deliverResult(SyncResult<String> result) {
        if (callback != null && result != null) {
            callback.onResult(result.getCode(), result.getMsg(), "");
        }
    }

    /**
     * 后台发送通知事件已读请求。
     *
     * @return 结果。
     */
    @Override
    public SyncResult<String> doInBackground() {
        // 任务类中需要实现的后台执行方法
        if (TextUtils.isEmpty(dataMap)) {
            // An empty or null dataMap fails fast with code -1, without sending a request.
            Log.warn(true, TAG, "NotifyEventReadTask: mDataMap is null");
            return new SyncResult<>(-1, "invalid parameter data");
        }
        SyncResult result = CloudApiClient.updateEventRead(dataMap);
        // A failed request keeps the server's code and message; success is always reported as code
        // 0.
        if (!result.isSuccess()) {
            return new SyncResult<>(result.getCode(), result.getMsg());
        }
        return new SyncResult<>(0, "NotifyEventReadTask success");
    }


    @Override
    public void onPostExecute(Object object) {
        deliverResult((SyncResult<String>)object);
    }
}
