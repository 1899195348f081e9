/*
 * Background task that asks CloudApiClient for the virtual account bound to an account id and
 * reports the outcome to a callback once onPostExecute runs.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

public class GetThirdAccountBindInfoTask extends BaseTask {
    public static final String TAG = "p0e";
    public String accountId;
    public BaseCallback<Object> callback;

    public GetThirdAccountBindInfoTask(String accountId, BaseCallback<Object> baseCallback) {
        this.accountId = accountId;
        this.callback = baseCallback;
    }

    public void deliverResult(SyncResult<Object> syncResult) {
        // Nothing is delivered when the callback or the result is null, so in that case the caller
        // gets no notification at all.
        if (this.callback != null && syncResult != null) {
            this.callback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }

    @Override
    public SyncResult<Object> doInBackground() {
        SyncResult virtualAccount = CloudApiClient.getVirtualAccount(this.accountId);
        // A null response becomes code -1 with an empty message.
        if (virtualAccount == null) {
            return new SyncResult<>(-1, "");
        }
        if (!virtualAccount.isSuccess()) {
            return new SyncResult<>(virtualAccount.getCode(), virtualAccount.getMsg());
        }
        Log.info(true, TAG, "GetThirdAccountBindInfo success");
        // Success is normalised to code 0, while the cloud's message and data are passed through
        // unchanged.
        return new SyncResult<>(0, virtualAccount.getMsg(), virtualAccount.getData());
    }

    @Override
    public void onPostExecute(Object obj) {
        deliverResult((SyncResult) obj);
    }
}
