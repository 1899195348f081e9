/*
 * Fetches a user's home member records from the cloud and hands the code, message and parsed list
 * to a callback. doInBackground returns -1 for an empty userId or an unparsable response, passes
 * the cloud's own code and message through on failure, and returns 0 with the list on success.
 * onPostExecute forwards that result to notifyResult.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.entity.MemberDeviceEntity;

import java.util.List;

public class MemberInfoTask extends BaseTask {
    public static final String TAG = "qzd";
    public BaseCallback<List<MemberDeviceEntity>> callback;
    public String userId;

    /**
     * constructor
     *
     * @param userId   userId
     * @param callback callback
     */
    public MemberInfoTask(String userId, BaseCallback<List<MemberDeviceEntity>> callback) {
        this.userId = userId;
        this.callback = callback;
    }

    public void notifyResult(SyncResult<List<MemberDeviceEntity>> result) {
        // A null callback or null result is dropped silently, so no outcome is reported.
        if (callback != null && result != null) {
            callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

    @Override
    public void onPostExecute(Object result) {
        // The cast holds because every return in doInBackground is a SyncResult of this element
        // type.
        notifyResult((SyncResult<List<MemberDeviceEntity>>) result);
    }

    @Override
    public SyncResult<List<MemberDeviceEntity>> doInBackground() {
        if (TextUtils.isEmpty(userId)) {
            Log.warn(true, TAG, "invalid parameter");
            return new SyncResult<>(-1, "invalid parameter data");
        }
        SyncResult syncResult = CloudApiClient.getHomeMemberInfo(userId);
        if (!syncResult.isSuccess()) {
            return new SyncResult<>(syncResult.getCode(), syncResult.getMsg());
        }

        String result = (String) syncResult.getData();
        List<MemberDeviceEntity> memberEntityList = JsonUtil.parseArray(result, MemberDeviceEntity.class);
        // A null parse result is reported as a format error with code -1.
        if (memberEntityList == null) {
            return new SyncResult<>(-1, "invalid response data format");
        }
        return new SyncResult<>(0, " GetMemberInfoTask success", memberEntityList);
    }
}
