/*
 * Handles the reply to a house-member request. Success is reported to the stored ResultCallback14
 * as code 0, and when a home id is set, the home's member count is updated and a member query runs
 * on a TaskExecutor2 task, whose result posts multiHome_homesMemberChanged on EventBus4. Failures
 * go to the callback, except that a code of 0 or -2 with retries left is handed to
 * DeviceCallbackRegistrar.registerEventListener with one fewer retry and the same body and home
 * id.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;

public class HouseMemberQueryCallback implements RequestCallback2 {

    public static final String TAG = "hk";

    public ResultCallback14 callback;

    public JSONObject requestBody;

    public int retryCount;

    public String homeId;

    public HouseMemberQueryCallback(ResultCallback14 callback, int retryCount, JSONObject requestBody, String homeId) {
        this.callback = callback;
        this.retryCount = retryCount;
        this.requestBody = requestBody;
        this.homeId = homeId;
    }

    private void queryHouseMemberList(final String homeId) {
        TaskExecutor2.execute(new ThreadMonitorTask() {
            @Override
            public void doRun() {
                HouseMemberQueryCallback.startQueryHomeMembers(HouseMemberQueryCallback.this, homeId);
            }

            @Override
            public String getIdentify() {
                return HouseMemberQueryCallback.getTag() + "_queryHouseMemberList";
            }
        });
    }

    public final void queryHomeMembers(String homeId) {
        DeviceCallbackRegistrar.registerSceneListener(new ResultCallback14() {
            @Override
            public final void onResult(int errorCode, String message, Object data) {
                HouseMemberQueryCallback.onQueryHomeMembersResult(errorCode, message, data);
            }
        }, 3, homeId);
    }

    public static void startQueryHomeMembers(HouseMemberQueryCallback houseMemberQueryCallback, String homeId) {
        houseMemberQueryCallback.queryHomeMembers(homeId);
    }

    /**
     * Only errorCode 0 posts the member-changed event; any other code just logs, and message and
     * data are unused.
     */
    public static void onQueryHomeMembersResult(int errorCode, String message, Object data) {
        if (errorCode != 0) {
            Logger4.warnWithFile(true, TAG, "queryHomeMembers fail");
        } else {
            EventBus4.post(new EventBus4.Event2("multiHome_homesMemberChanged"));
        }
    }

    @Override
    public void onRequestFailure(int statusCode, Object response) {
        // With no callback, both request handlers do nothing.
        if (this.callback != null) {
            Logger4.warnWithFile(true, TAG, "agreeHouseMemberApplyByWechat onRequestFailure, statusCode = ", statusCode);
            // A status of 0 is treated like -2, so both qualify for another attempt; e.g. 0 with
            // retryCount 2 goes back with count 1, while 500 goes straight to the callback.
            if (statusCode == 0) {
                statusCode = -2;
            }
            // Retry while attempts remain
            if (statusCode != -2 || this.retryCount <= 0) {
                this.callback.onResult(statusCode, "Error", response);
                return;
            }
            DeviceCallbackRegistrar.registerEventListener(this.callback, this.retryCount - 1, this.requestBody, this.homeId);
        }
    }

    @Override
    public void onRequestSuccess(int statusCode, Object response) {
        if (this.callback != null) {
            String tag = TAG;
            // Only status 200 with a non-null response counts as success; e.g. 200 with a null
            // response, or 204, reaches the callback under its own status with message Error.
            if (statusCode != 200 || response == null) {
                Logger4.warnWithFile(true, tag, "agreeHouseMemberApplyByWechat fail, statusCode = ", statusCode);
                this.callback.onResult(statusCode, "Error", response);
                return;
            }
            this.callback.onResult(0, "OK", response);
            if (!TextUtils.isEmpty(this.homeId)) {
                HomeDataBaseApi.updateHomeMemberNumber(DataBaseApi.getInternalStorage("last_id"), this.homeId);
                queryHouseMemberList(this.homeId);
            }
        }
    }

    public static String getTag() {
        return TAG;
    }
}
