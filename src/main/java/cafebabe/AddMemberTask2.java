/*
 * Adds a member to a home as a background task. doInBackground checks the home id and member info,
 * calls CloudApiClient.addHomeMember, and wraps the outcome in a SyncResult. onPostExecute passes
 * that result to notifyResult, which hands its code, message and data to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.devicemanager.entity.MemberInfoEntity;

/**
 * 添加家庭成员异步任务
 */
public class AddMemberTask2 extends BaseTask {
    public static final String TAG = "jae";
    public String homeId;
    public MemberInfoEntity memberInfo;
    public BaseCallback<Object> baseCallback;

    public AddMemberTask2(String homeId, MemberInfoEntity memberInfo, BaseCallback<Object> baseCallback) {
        this.homeId = homeId;
        this.memberInfo = memberInfo;
        this.baseCallback = baseCallback;
    }

    @Override
    public void onPostExecute(Object syncResult) {
        // The object is cast straight to SyncResult, so onPostExecute must receive what
        // doInBackground returned.
        notifyResult((SyncResult) syncResult);
    }

    /**
     * 通知结果
     *
     * @param syncResult 添加家庭成员结果
     */
    public void notifyResult(SyncResult<Object> syncResult) {
        // With no callback or no result, the outcome is dropped without any report.
        if (this.baseCallback == null || syncResult == null) {
            return;
        }
        this.baseCallback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
    }

    @Override
    public SyncResult<Object> doInBackground() {
        // An empty home id or a missing member never reaches the cloud and yields code -1.
        if (TextUtils.isEmpty(homeId) || memberInfo == null) {
            Log.warn(true, TAG, "invalid parameter");
            return new SyncResult<>(-1, "invalid parameter data");
        }
        SyncResult<String> result = CloudApiClient.addHomeMember(homeId, memberInfo);
        // A cloud failure keeps the cloud's own code and message but carries no data.
        if (!result.isSuccess()) {
            return new SyncResult<>(result.getCode(), result.getMsg());
        }
        // Success is reported as code 0 with the cloud response data attached.
        return new SyncResult<>(0, " AddMemberTask success", result.getData());
    }
}
