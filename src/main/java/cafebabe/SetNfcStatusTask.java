/*
 * Background task that sends an NFC status and extra value to the cloud and reports the outcome to
 * a callback. doInBackground performs the request and turns every outcome into a SyncResult, and
 * onPostExecute passes that result to notifyResult. An empty app name or a null API result becomes
 * code -1 without further calls.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

public class SetNfcStatusTask extends BaseTask {
    public static final String TAG = "dqf";
    public BaseCallback<Object> callback;
    public String extra;
    public String status;

    public SetNfcStatusTask(String status, String extra, BaseCallback<Object> baseCallback) {
        this.status = status;
        this.extra = extra;
        this.callback = baseCallback;
    }

    /**
     * Outcomes: empty app name gives -1 "at is invalid", a null API result gives -1 "result is
     * null", success gives code 0 with the returned data, and any other result passes through its
     * own code, message and data.
     */
    private SyncResult<Object> requestNfcStatus() {
        Log.info(true, TAG, "SetNfcStatusTask requestOpenApi");
        // The app name is checked first, so NfcCloudApi is never called when it is empty.
        if (TextUtils.isEmpty(SdkConfigHolder.getAppName())) {
            Log.warn(true, TAG, "SetNfcStatusTask at is invalid");
            return new SyncResult<>(-1, "at is invalid");
        }
        SyncResult<String> requestSetNfcStatus = NfcCloudApi.setNfcStatus(this.status, this.extra);
        if (requestSetNfcStatus == null) {
            return new SyncResult<>(-1, "result is null");
        }
        if (requestSetNfcStatus.isSuccess()) {
            return new SyncResult<>(0, "set nfc status success", requestSetNfcStatus.getData());
        }
        // The failure code and message are logged before being passed through unchanged.
        Log.warn(true, TAG, "SetNfcStatusTask requestOpenApi fail:", Integer.valueOf(requestSetNfcStatus.getCode()), ", ", requestSetNfcStatus.getMsg());
        return new SyncResult<>(requestSetNfcStatus.getCode(), requestSetNfcStatus.getMsg(), requestSetNfcStatus.getData());
    }

    /**
     * Unpacks the result into code, message and data for the callback.
     */
    public void notifyResult(SyncResult<Object> syncResult) {
        BaseCallback<Object> baseCallback = this.callback;
        // A null callback or a null result means nothing is reported, with no log.
        if (baseCallback != null && syncResult != null) {
            baseCallback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }

    @Override
    public SyncResult<Object> doInBackground() {
        return requestNfcStatus();
    }

    /**
     * Receives the object returned by doInBackground and casts it back to a SyncResult.
     */
    @Override
    public void onPostExecute(Object syncResult) {
        notifyResult((SyncResult<Object>) syncResult);
    }
}
