/*
 * A background task that asks the cloud to send a verification code for a phone number and service
 * type. After execution it passes the result code, message and data to the given callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

public class VerifyCodeTask extends BaseTask {
    public static final String TAG = "lcf";
    public BaseCallback<String> callback;
    public String phoneNo;
    public String serviceType;

    public VerifyCodeTask(String phoneNo, String serviceType, BaseCallback<String> callback) {
        this.phoneNo = phoneNo;
        this.serviceType = serviceType;
        this.callback = callback;
    }

    /**
     * Does nothing when either the callback or the result is null.
     */
    public void deliverResult(SyncResult<String> result) {
        if (this.callback != null && result != null) {
            this.callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

    @Override
    public SyncResult<String> doInBackground() {
        // Empty input returns code -1 without any cloud call.
        if (TextUtils.isEmpty(this.phoneNo) || TextUtils.isEmpty(this.serviceType)) {
            Log.warn(true, TAG, "phoneNo or serviceType invalid");
            return new SyncResult<>(-1, "phoneNo or serviceType invalid");
        }
        SyncResult<String> syncResult = CloudApiClient.sendServiceVerifyCode(this.phoneNo, this.serviceType);
        Log.info(true, TAG, syncResult.getMsg());
        // On failure, the cloud's code and message are kept but the data is dropped; on success,
        // the code is normalized to 0 and the data is kept.
        if (!syncResult.isSuccess()) {
            return new SyncResult<>(syncResult.getCode(), syncResult.getMsg());
        }
        Log.info(true, TAG, "getVerifyCode success");
        return new SyncResult<>(0, syncResult.getMsg(), syncResult.getData());
    }

    @Override
    public void onPostExecute(Object result) {
        // The cast relies on doInBackground always returning a SyncResult of String.
        deliverResult((SyncResult<String>) result);
    }
}
