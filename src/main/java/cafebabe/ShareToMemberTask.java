/*
 * Shares a home with a member as a background task. doInBackground validates the home id and share
 * info, calls CloudApiClient.shareHome with the role, and maps the outcome to a SyncResult.
 * onPostExecute casts its argument to SyncResult and passes the code, message and data to the
 * stored BaseCallback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.devicemanager.entity.ShareInfoEntity;

/**
 * 家庭成员的任务
 */
public class ShareToMemberTask extends BaseTask {
    public static final String TAG = "h2e";

    public String homeId;
    public ShareInfoEntity shareInfo;
    public int role;

    public BaseCallback<Object> callback;

    /**
     * 设置家庭成员的值
     *
     * @param homeId 家庭Id
     * @param shareInfo 分享群组成员信息
     * @param role 代表被邀请者的身份
     * @param callback result callback
     */
    public ShareToMemberTask(String homeId, ShareInfoEntity shareInfo, int role, BaseCallback<Object> callback) {
        this.homeId = homeId;
        this.shareInfo = shareInfo;
        this.role = role;
        this.callback = callback;
    }

    public void deliverResult(SyncResult<Object> result) {
        // Nothing is delivered when either the callback or the result is null.
        if (callback != null && result != null) {
            callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

    @Override
    public SyncResult<Object> doInBackground() {
        if (TextUtils.isEmpty(homeId) || shareInfo == null) {
            Log.warn(true, TAG, "invalid parameter");
            // Invalid input returns -1 without any cloud call.
            return new SyncResult<>(-1, "invalid parameter data");
        }
        SyncResult rndResult = CloudApiClient.shareHome(homeId, role, shareInfo);
        if (!rndResult.isSuccess()) {
            // Failures keep only the cloud code and message. Success is always reported as code 0
            // with a fixed message and no cloud data.
            return new SyncResult<>(rndResult.getCode(), rndResult.getMsg());
        }
        Log.info(true, TAG, "doInBackground success");
        return new SyncResult<>(0, "ShareToMemberTask success");
    }

    @Override
    public void onPostExecute(Object result) {
        deliverResult((SyncResult) result);
    }
}
