/*
 * Runs a background request that joins a home, identified by mHomeId, using mData through
 * CloudApiClient.joinHome, and turns the outcome into a SyncResult. doInBackground produces that
 * result, and onPostExecute hands the object it receives to notifyResult, which forwards the code,
 * message and data to mHelper.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

public class AddToFamilyGroupTask extends BaseTask {
    public static final String TAG = CancelShareFromMemberTask.class.getSimpleName();
    public Object mData;
    public BaseCallback<Object> mHelper;
    public String mHomeId;

    public AddToFamilyGroupTask(String homeId, Object data, BaseCallback<Object> callback) {
        this.mData = data;
        this.mHomeId = homeId;
        this.mHelper = callback;
    }

    /**
     * Does nothing when either the callback or the result is null, so a task built without a
     * callback runs silently.
     */
    public void notifyResult(SyncResult<Object> syncResult) {
        BaseCallback<Object> baseCallback = this.mHelper;
        if (!(baseCallback == null || syncResult == null)) {
            baseCallback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }

    @Override
    public SyncResult<Object> doInBackground() {
        // An empty or null home id, or null data, skips the cloud call and yields code -1.
        if (!TextUtils.isEmpty(this.mHomeId) && this.mData != null) {
            SyncResult joinHome = CloudApiClient.joinHome(this.mHomeId, this.mData);
            if (!joinHome.isSuccess()) {
                // A failed join passes its code and message on but not its data.
                return new SyncResult<>(joinHome.getCode(), joinHome.getMsg());
            }
            Log.info(true, TAG, "doInBackground success");
            return new SyncResult<>(0, "AddToFamilyGroupTask success");
        }
        Log.warn(true, TAG, "invalid parameter mHomeId or mData");
        return new SyncResult<>(-1, "invalid parameter data");
    }

    @Override
    public void onPostExecute(Object obj) {
        // The cast assumes the object is the SyncResult returned by doInBackground; a null object
        // reaches notifyResult and is ignored there.
        notifyResult((SyncResult) obj);
    }
}
