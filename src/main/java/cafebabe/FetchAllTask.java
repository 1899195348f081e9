package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

/**
 * Fetches the list of third parties from the cloud on a background thread and reports it through
 * the callback (ThirdMgrOpenApi.getThirdPartyInfo).
 */
public class FetchAllTask extends BaseTask {
    public static final String TAG = "FetchAllTask";
    public BaseCallback<Object> callback;

    public FetchAllTask(BaseCallback<Object> baseCallback) {
        this.callback = baseCallback;
    }

    /**
     * Does nothing when either the callback or the result is null.
     */
    public void deliverResult(SyncResult<Object> syncResult) {
        if (this.callback != null && syncResult != null) {
            this.callback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }

    /**
     * A null cloud result maps to code -1 with an empty message. A failure passes on the code and
     * message without data. Success returns code 0 together with the message and data.
     */
    @Override
    public SyncResult<Object> doInBackground() {
        SyncResult<String> thirdParties = CloudApiClient.getThirdParties();
        if (thirdParties == null) {
            return new SyncResult<>(-1, "");
        }
        if (!thirdParties.isSuccess()) {
            return new SyncResult<>(thirdParties.getCode(), thirdParties.getMsg());
        }
        Log.info(true, TAG, "GetThirdPartyInfo success");
        return new SyncResult<>(0, thirdParties.getMsg(), thirdParties.getData());
    }

    @Override
    public void onPostExecute(Object obj) {
        deliverResult((SyncResult) obj);
    }
}
