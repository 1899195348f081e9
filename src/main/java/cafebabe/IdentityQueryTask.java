/*
 * Fetches an endpoint signature for one identity id in the background and hands the outcome to a
 * string callback. doInBackground checks the id and calls CloudApiClient. onPostExecute passes the
 * result to deliverResult, which forwards the code, message and data only when both the callback
 * and the result are non-null.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

public class IdentityQueryTask extends BaseTask {
    public String identityId;

    public BaseCallback<String> callback;

    public IdentityQueryTask(String str, BaseCallback<String> baseCallback) {
        this.identityId = str;
        this.callback = baseCallback;
    }

    public void deliverResult(SyncResult<String> syncResult) {
        if (this.callback != null && syncResult != null) {
            this.callback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }

    @Override
    public SyncResult<String> doInBackground() {
        if (!TextUtils.isEmpty(this.identityId)) {
            return CloudApiClient.getEndpointSignature(this.identityId);
        }
        // A null or empty id returns code -1 without making the cloud call.
        return new SyncResult<>(-1, "invalid parameter identity id.");
    }

    @Override
    public void onPostExecute(Object obj) {
        deliverResult((SyncResult) obj);
    }
}
