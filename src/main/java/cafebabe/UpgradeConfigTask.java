/*
 * Fetches the automatic-upgrade configuration in the background and hands the result to a
 * BaseCallback. doInBackground maps a null reply to code -1, a failed reply to its code and
 * message without data, and a success to code 0 with the data as a String; onPostExecute forwards
 * that result.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

public class UpgradeConfigTask extends BaseTask {
    public static final String TAG = "umf";

    public BaseCallback<String> callback;

    public UpgradeConfigTask(BaseCallback<String> callback) {
        this.callback = callback;
    }

    /**
     * A null callback or a null result delivers nothing.
     */
    public void deliverResult(SyncResult<String> result) {
        if (this.callback != null) {
            if (result != null) {
                this.callback.onResult(result.getCode(), result.getMsg(), result.getData());
            }
        }
    }

    @Override
    public SyncResult<String> doInBackground() {
        SyncResult result = CloudApiClient.getAutoUpgrade();
        if (result == null) {
            return new SyncResult(-1, "");
        }
        if (!result.isSuccess()) {
            return new SyncResult(result.getCode(), result.getMsg());
        }
        Log.info(true, TAG, "GetAutoUpgradeConfig success");
        return new SyncResult(0, " GetAutoUpgradeConfig success", (String) result.getData());
    }

    @Override
    public void onPostExecute(Object result) {
        deliverResult((SyncResult) result);
    }
}
