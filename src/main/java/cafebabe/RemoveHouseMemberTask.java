/*
 * Handles the HTTP outcome of a request to remove a house member. It reports to a ResultCallback14
 * and, once removal is confirmed, deletes the member from the local house database and posts
 * change events. Success needs status 200 with a non-null body, and a failure with status 205001
 * is treated like success. Other failures are reported, except that status 0 or -2 with retries
 * left is handed to DeviceCallbackRegistrar.registerPairListener with one fewer retry.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HouseDataBaseApi;

/**
 * 移除家庭成员请求回调
 */
public class RemoveHouseMemberTask implements RequestCallback2 {
    public static final String TAG = RemoveHouseMemberTask.class.getSimpleName();

    public ResultCallback14 callback;
    /**
     * Retries remaining. Each retry passes retryCount - 1, so the chain stops once this reaches 0.
     */
    public int retryCount;
    public String memberId;
    public String memberAccount;

    public RemoveHouseMemberTask(ResultCallback14 httpCallback,
        int retryCount, String memberId, String memberAccount) {
        this.callback = httpCallback;
        this.retryCount = retryCount;
        this.memberId = memberId;
        this.memberAccount = memberAccount;
    }

    @Override
    public void onRequestSuccess(int statusCode, Object responseObject) {
        if (callback == null) {
            return;
        }
        // The caller is notified before the local database is changed.
        if (statusCode == 200 && responseObject != null) {
            callback.onResult(0, "OK", responseObject);
            removeMemberLocally();
        } else {
            LogUtil4.warnWithFile(true, TAG, "removeHouseMember fail, statusCode = ", statusCode);
            callback.onResult(statusCode, "Error", responseObject);
        }
    }

    @Override
    public void onRequestFailure(int statusCode, Object responseObject) {
        if (callback == null) {
            return;
        }
        // Per its log message, this code means the cloud no longer has the member, so local state
        // is cleaned up as on success.
        if (statusCode == 205001) {
            LogUtil4.warnWithFile(true, TAG, "msg= removeHouseMember | member already delete from cloud ");
            callback.onResult(0, "OK", responseObject);
            removeMemberLocally();
        } else {
            LogUtil4.warnWithFile(true, TAG, "removeHouseMember onRequestFailure, statusCode = ", statusCode);
            // A status of 0 is folded into -2 so both share the retry rule. Example: status 0 with
            // retryCount 2 becomes -2 and re-registers with 1, while with retryCount 0 the
            // callback gets onResult(-2, "Error", ...).
            if (statusCode == 0) {
                statusCode = -2;
            }
            if (statusCode == -2 && retryCount > 0) {
                DeviceCallbackRegistrar.registerPairListener(callback, retryCount - 1, memberId, memberAccount);
            } else {
                callback.onResult(statusCode, "Error", responseObject);
            }
        }
    }

    /**
     * The home id comes from the internal storage key last_id. If it, memberId or memberAccount is
     * empty, nothing is deleted and no events are posted.
     */
    public final void removeMemberLocally() {
        final String homeId = DataBaseApi.getInternalStorage("last_id");
        if (!TextUtils.isEmpty(homeId) && !TextUtils.isEmpty(memberId) && !TextUtils.isEmpty(memberAccount)) {
            HouseDataBaseApi.deleteHouseMember(homeId, memberId, memberAccount);
            EventBus4.post(new EventBus4.Event2("get_devices_from_cloud"));
            EventBus4.post(new EventBus4.Event2("members_changed"));
        }
    }
}
