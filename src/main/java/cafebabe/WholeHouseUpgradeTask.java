/*
 * Runs the cloud call that starts a home's whole-house upgrade in the background and hands the
 * outcome to the callback when it completes.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

/**
 * Starts the whole-house upgrade of a home; the body is the JSON of the upgrade entity.
 */
public class WholeHouseUpgradeTask extends BaseTask<Object> {
    public static final String TAG = "WholeHouseUpgradeTask";
    public BaseCallback<Object> callback;
    public String homeId;
    public String body;

    public WholeHouseUpgradeTask(String homeId, String body, BaseCallback<Object> baseCallback) {
        this.homeId = homeId;
        this.body = body;
        this.callback = baseCallback;
    }

    @Override
    public SyncResult<Object> doInBackground() {
        SyncResult<String> result = CloudApiClient.startWholeHouseUpgrade(this.homeId, this.body);
        Log.info(true, TAG, "wholeHouseUpgrade code:", Integer.valueOf(result.getCode()));
        if (!result.isSuccess()) {
            // A failed call keeps its code and message but carries no data.
            return new SyncResult<>(result.getCode(), result.getMsg());
        }
        // Success is reported as code 0 whatever code the cloud result carried, together with its
        // message and data.
        return new SyncResult<>(0, result.getMsg(), result.getData());
    }

    @Override
    public void onPostExecute(SyncResult<Object> syncResult) {
        // Nothing is reported when there is no callback or no result.
        if (this.callback != null && syncResult != null) {
            this.callback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }
}
