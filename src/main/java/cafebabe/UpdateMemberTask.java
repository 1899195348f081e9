/*
 * Runs an update of one home member as a background task. doInBackground checks that homeId and
 * accountId are not empty and that member is set, calls CloudApiClient.updateHomeMember and wraps
 * the outcome in a SyncResult. onPostExecute casts the object it gets to SyncResult and passes its
 * code, message and data to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.devicemanager.entity.MemberInfoEntity;

public class UpdateMemberTask extends BaseTask {
    public static final String TAG = "z2e";
    public BaseCallback<Object> callback;
    public String homeId;
    public MemberInfoEntity member;
    public String accountId;

    public UpdateMemberTask(String homeId, String accountId, MemberInfoEntity member, BaseCallback<Object> callback) {
        this.homeId = homeId;
        this.accountId = accountId;
        this.member = member;
        this.callback = callback;
    }

    public void notifyResult(SyncResult<Object> syncResult) {
        // A null callback or a null result is ignored without any report.
        if (this.callback != null && syncResult != null) {
            this.callback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }

    @Override
    public void onPostExecute(Object obj) {
        notifyResult((SyncResult<Object>) obj);
    }

    @Override
    public SyncResult<Object> doInBackground() {
        if (TextUtils.isEmpty(this.homeId) || TextUtils.isEmpty(this.accountId) || this.member == null) {
            Log.warn(true, TAG, "invalid parameter");
            // Bad input returns code -1 without calling the cloud API.
            return new SyncResult<>(-1, "invalid parameter data");
        }
        SyncResult<String> updateHomeMember = CloudApiClient.updateHomeMember(this.homeId, this.accountId, this.member);
        if (!updateHomeMember.isSuccess()) {
            // A failed call keeps the cloud code and message but drops any data.
            return new SyncResult<>(updateHomeMember.getCode(), updateHomeMember.getMsg());
        }
        // Success is reported with code 0 and the data returned by the cloud call.
        return new SyncResult<>(0, " UpdateMember success", updateHomeMember.getData());
    }
}
