/*
 * Activates a third-party device with the cloud as a background task, using the product id, device
 * id, secret key and auth code given at construction. doInBackground checks these values, calls
 * HomeCloudApi and turns the outcome into a SyncResult<Object>. onPostExecute then passes that
 * result's code, message and data to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

public class ThirdDeviceActivateTask extends BaseTask {
    public BaseCallback<Object> callback;
    public String deviceId;
    public String productId;
    public String secretKey;
    public String authCode;
    public static final String TAG = "oyd";

    public ThirdDeviceActivateTask(String productId, String deviceId, String secretKey, String authCode, BaseCallback<Object> callback) {
        this.callback = callback;
        this.productId = productId;
        this.deviceId = deviceId;
        this.secretKey = secretKey;
        this.authCode = authCode;
    }

    /**
     * Any empty field returns -1 before a network call is made. A null cloud result is logged and
     * also gives -1. A failed call keeps the cloud's code and message. Success gives code 0 with
     * the cloud's data.
     */
    private SyncResult<Object> activate() {
        if (TextUtils.isEmpty(this.productId) || TextUtils.isEmpty(this.deviceId) || TextUtils.isEmpty(this.secretKey) || TextUtils.isEmpty(this.authCode)) {
            return new SyncResult<>(-1, "invalid parameter data");
        }
        SyncResult<String> result = HomeCloudApi.activateThirdPartyDevice(this.productId, this.deviceId, this.secretKey, this.authCode);
        if (result == null) {
            Log.warn(true, TAG, "activate device failed: result is null");
            return new SyncResult<>(-1, "result is null");
        } else if (!result.isSuccess()) {
            return new SyncResult<>(result.getCode(), result.getMsg());
        } else {
            return new SyncResult<>(0, "ThirdDeviceActivateTask success", result.getData());
        }
    }

    /**
     * Does nothing when there is no callback or no result, so the task can run without a listener.
     */
    public void notifyResult(SyncResult<Object> result) {
        if (this.callback != null && result != null) {
            this.callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

    @Override
    public SyncResult<Object> doInBackground() {
        return activate();
    }

    /**
     * The cast expects the SyncResult built by doInBackground.
     */
    @Override
    public void onPostExecute(Object result) {
        notifyResult((SyncResult) result);
    }
}
