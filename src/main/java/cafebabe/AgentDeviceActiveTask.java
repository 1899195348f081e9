/*
 * Runs agent device activation as a background task. doInBackground checks the entity, calls
 * HomeCloudApi.activateAgentDevice and turns the outcome into a SyncResult. onPostExecute then
 * passes that result to the callback through notifyResult.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.deviceadd.entity.AgentDeviceActiveEntity;

/**
 * 代理设备激活Task
 **/
public class AgentDeviceActiveTask extends BaseTask<Object> {
    public static final String TAG = AgentDeviceActiveTask.class.getSimpleName();
    public AgentDeviceActiveEntity entity;
    public BaseCallback<Object> callback;

    public AgentDeviceActiveTask(AgentDeviceActiveEntity entity, BaseCallback<Object> callback) {
        this.entity = entity;
        this.callback = callback;
    }

    /**
     * Passes code, message and data to the callback, and does nothing if the callback or the
     * result is null.
     */
    public void notifyResult(SyncResult<Object> result) {
        if (callback != null && result != null) {
            callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

    @Override
    public SyncResult<Object> doInBackground() {
        // With no entity there is nothing to send, so code -1 is returned before any network call.
        if (entity == null) {
            Log.warn(true, TAG, "invalid parameter");
            return new SyncResult<>(-1, "invalid parameter data");
        }
        SyncResult<String> result = HomeCloudApi.activateAgentDevice(entity);
        if (result == null) {
            return new SyncResult<>(-1, "result is null");
        }
        Log.info(true, TAG, "AgentDeviceActiveTask code is ", result.getCode());
        // A failure keeps the server's code and message but carries no data; only success uses
        // code 0 and passes the returned data on.
        if (!result.isSuccess()) {
            return new SyncResult<>(result.getCode(), result.getMsg());
        }
        return new SyncResult<>(0, " AgentDeviceActiveTask success", result.getData());
    }

    @Override
    public void onPostExecute(SyncResult<Object> result) {
        notifyResult(result);
    }
}
