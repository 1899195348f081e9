/*
 * Removes one member from a home in the background and reports the outcome. doInBackground checks
 * both ids, calls CloudApiClient.removeHomeMember and turns the reply into a SyncResult.
 * onPostExecute hands that result to notifyResult, which passes code, message and data to the
 * callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

public class DeleteMemberTask extends BaseTask {
    public static final String TAG = "d8f";
    public BaseCallback<Object> callback;
    public String homeId;
    public String memberId;

    public DeleteMemberTask(String homeId, String memberId, BaseCallback<Object> baseCallback) {
        this.homeId = homeId;
        this.memberId = memberId;
        this.callback = baseCallback;
    }

    public void notifyResult(SyncResult<Object> syncResult) {
        // With no callback or no result, nothing is reported.
        if (this.callback != null && syncResult != null) {
            this.callback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }

    @Override
    public void onPostExecute(Object obj) {
        notifyResult((SyncResult) obj);
    }

    @Override
    public SyncResult<Object> doInBackground() {
        // An empty or null id returns code -1 without any cloud call.
        if (TextUtils.isEmpty(this.homeId) || TextUtils.isEmpty(this.memberId)) {
            Log.warn(true, TAG, "invalid parameter");
            return new SyncResult<>(-1, "invalid parameter data");
        }
        SyncResult removeHomeMember = CloudApiClient.removeHomeMember(this.homeId, this.memberId);
        if (!removeHomeMember.isSuccess()) {
            // A failed cloud call passes its own code and message through; success always becomes
            // code 0.
            return new SyncResult<>(removeHomeMember.getCode(), removeHomeMember.getMsg());
        }
        return new SyncResult<>(0, " DeleteMemberTask success");
    }
}
