/*
 * Runs a background task that binds a virtual account through CloudApiClient, using the given app
 * id and secret, and hands the outcome to a callback. doInBackground turns the client's reply into
 * a new SyncResult: -1 when there is no reply, the client's code and message on failure, and code
 * 0 with the reply's message and data on success. onPostExecute casts the task result back, and
 * notifyResult forwards it unless the callback or the result is null.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

public class AccessTokenTask extends BaseTask {
    public static final String TAG = "euf";
    public String appId;
    public String appSecret;
    public BaseCallback<Object> callback;

    public AccessTokenTask(String appId, String appSecret, BaseCallback<Object> callback) {
        this.appId = appId;
        this.appSecret = appSecret;
        this.callback = callback;
    }

    public void notifyResult(SyncResult<Object> syncResult) {
        BaseCallback<Object> baseCallback = this.callback;
        if (baseCallback != null && syncResult != null) {
            baseCallback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask
    public SyncResult<Object> doInBackground() {
        SyncResult bindVirtualAccount = CloudApiClient.bindVirtualAccount(this.appId, this.appSecret);
        if (bindVirtualAccount == null) {
            return new SyncResult<>(-1, "");
        }
        if (!bindVirtualAccount.isSuccess()) {
            return new SyncResult<>(bindVirtualAccount.getCode(), bindVirtualAccount.getMsg());
        }
        Log.info(true, TAG, "GetHmsAt success");
        // Success is reported as code 0 whatever code the client's own reply carried.
        return new SyncResult<>(0, bindVirtualAccount.getMsg(), bindVirtualAccount.getData());
    }

    @Override
    public void onPostExecute(Object obj) {
        notifyResult((SyncResult<Object>) obj);
    }
}
