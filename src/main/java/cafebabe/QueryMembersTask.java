/*
 * Fetches a home's member info from the cloud on a background thread and hands the parsed list to
 * a callback. doInBackground builds the URL from CloudEnv's base URL with deviceId as the home
 * path segment. Its SyncResult then goes to onPostExecute, which forwards code, message and data.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RestfulUtil;
import com.huawei.iotplatform.appcommon.devicemanager.entity.MemberDeviceEntity;

import java.util.List;

/**
 * 查询家庭成员及其设备
 */
public class QueryMembersTask extends BaseTask<List<MemberDeviceEntity>> {
    public static final String TAG = "QueryMembersTask";
    public BaseCallback<List<MemberDeviceEntity>> callback;
    public String deviceId;

    public QueryMembersTask(String deviceId, BaseCallback<List<MemberDeviceEntity>> callback) {
        this.deviceId = deviceId;
        this.callback = callback;
    }

    @Override
    public SyncResult<List<MemberDeviceEntity>> doInBackground() {
        // A null or empty deviceId gives code -1 and no request is sent.
        if (TextUtils.isEmpty(deviceId)) {
            Log.warn(true, TAG, "invalid parameter");
            return new SyncResult<>(-1, "invalid parameter data");
        }
        // Same request as CloudApiClient.getHomeMemberInfo; called directly so this task does not
        // depend on that class being built.
        SyncResult<String> result = RestfulUtil.syncRequest(Method.GET,
                CloudEnv.getCloudUrl() + "/home-manager/v1/homes/" + deviceId + "/memberInfo", null);
        // A failed request passes its own code and message through, with no data.
        if (!result.isSuccess()) {
            return new SyncResult<>(result.getCode(), result.getMsg());
        }
        // Success is reported with code 0, and the body is parsed as a JSON array of
        // MemberDeviceEntity.
        return new SyncResult<>(0, "QueryMembersTask success",
                JsonUtil.parseArray(result.getData(), MemberDeviceEntity.class));
    }

    @Override
    public void onPostExecute(SyncResult<List<MemberDeviceEntity>> syncResult) {
        // With no callback or no result, nothing is reported.
        if (callback == null || syncResult == null) {
            return;
        }
        callback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
    }
}
