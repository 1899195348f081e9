/*
 * Runs a message-center logout for one device entity in the background and reports the outcome to
 * a callback. doInBackground returns code 0 on success, the cloud call's code and message on
 * failure, or -1 when no entity was given; onPostExecute then hands the code, message and data to
 * the callback.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.device.LogoutDeviceInfoEntity;

public class LogoutTask extends BaseTask {
    public static final String TAG = "r1e";

    public BaseCallback<Object> mCallback;

    public LogoutDeviceInfoEntity inData;

    public LogoutTask(LogoutDeviceInfoEntity inData, BaseCallback<Object> callback) {
        this.inData = inData;
        this.mCallback = callback;
    }

    /**
     * Does nothing when either the callback or the result is null, so a task without a callback
     * just performs the logout.
     */
    public void notifyResult(SyncResult<Object> result) {
        if (mCallback != null && result != null) {
            mCallback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

    @Override
    public SyncResult<Object> doInBackground() {
        if (inData == null) {
            Log.warn(true, TAG, "invalid parameter");
            // No cloud request is made without an entity.
            return new SyncResult<>(-1, "invalid parameter data");
        }

        SyncResult result = CloudApiClient.logoutMessageCenter(inData);
        if (!result.isSuccess()) {
            // Passes the failing code and message through, without data.
            return new SyncResult<>(result.getCode(), result.getMsg());
        }

        return new SyncResult<>(0, " LogoutTask success");
    }

    @Override
    public void onPostExecute(Object result) {
        notifyResult((SyncResult) result);
    }
}
