/*
 * Background task that logs in to the message center with a request built by HomeVisionHelper2 and
 * reports the outcome to a callback. On success it first runs HomeVisionHelper2.onLoginSuccess and
 * then returns code 0. On failure it logs and returns the cloud's code and message.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

public class LoginSmartHomeCloudTask extends BaseTask {
    public static final String TAG = "p1e";
    public BaseCallback<Object> callback;

    public LoginSmartHomeCloudTask(BaseCallback<Object> baseCallback) {
        this.callback = baseCallback;
    }

    public void deliverResult(SyncResult<Object> syncResult) {
        // Delivery is skipped when either the callback or the result is null.
        if (this.callback != null && syncResult != null) {
            this.callback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }

    @Override
    public SyncResult<Object> doInBackground() {
        String str = TAG;
        Log.info(true, str, "LoginSmartHomeCloudTask start");
        SyncResult<String> loginMessageCenter = CloudApiClient.loginMessageCenter(HomeVisionHelper2.buildLoginRequest());
        if (!loginMessageCenter.isSuccess()) {
            Log.warn(true, str, "login fail, ", Integer.valueOf(loginMessageCenter.getCode()), " | ", loginMessageCenter.getMsg());
            return new SyncResult<>(loginMessageCenter.getCode(), loginMessageCenter.getMsg());
        }
        // Post-login work runs inside doInBackground, before onPostExecute delivers the result.
        // Neither result path carries data, so the callback's data argument is null.
        HomeVisionHelper2.onLoginSuccess();
        return new SyncResult<>(0, "login success");
    }

    @Override
    public void onPostExecute(Object obj) {
        deliverResult((SyncResult) obj);
    }
}
