/*
 * Background task that reports one device's state to the cloud and passes the outcome to a
 * callback. doInBackground validates the ids and the state, calls CloudApiClient.reportDeviceData,
 * and maps its reply into a SyncResult. onPostExecute hands that result to notifyResult, which
 * calls the callback with the code, message and data.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.homebase.model.DeviceStateEntity;

public class UpdateDeviceStateTask extends BaseTask<Object> {
    public static final String TAG = "o2e";
    public BaseCallback<Object> callback;
    public String deviceId;
    public DeviceStateEntity deviceState;
    public String productId;

    public UpdateDeviceStateTask(String deviceId, String productId, DeviceStateEntity deviceStateEntity, BaseCallback<Object> baseCallback) {
        this.deviceId = deviceId;
        this.productId = productId;
        this.deviceState = deviceStateEntity;
        this.callback = baseCallback;
    }

    @Override
    public SyncResult<Object> doInBackground() {
        // A missing device id, product id or state fails with code -1 before any network call is
        // made.
        if (TextUtils.isEmpty(this.deviceId) || TextUtils.isEmpty(this.productId) || this.deviceState == null) {
            Log.warn(true, TAG, "invalid parameter");
            return new SyncResult<>(-1, "invalid parameter data");
        }
        SyncResult<String> reportDeviceData = CloudApiClient.reportDeviceData(this.deviceId, this.productId, this.deviceState);
        // A null reply is also reported as -1, with an empty message.
        if (reportDeviceData == null) {
            return new SyncResult<>(-1, "");
        }
        // A failure keeps the cloud's own code and message but drops any data.
        if (!reportDeviceData.isSuccess()) {
            return new SyncResult<>(reportDeviceData.getCode(), reportDeviceData.getMsg());
        }
        Log.info(true, TAG, "UpdateDeviceStateToCloudTask success");
        // Success is reported as code 0, keeping the reply's message and data.
        return new SyncResult<>(0, reportDeviceData.getMsg(), reportDeviceData.getData());
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask
    public void onPostExecute(SyncResult<Object> syncResult) {
        notifyResult(syncResult);
    }

    public void notifyResult(SyncResult<Object> syncResult) {
        // Nothing is delivered when there is no callback or no result.
        BaseCallback<Object> baseCallback = this.callback;
        if (baseCallback != null && syncResult != null) {
            baseCallback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }
}
