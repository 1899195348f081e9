/*
 * Handles the result of adding a house member. A 200 response with a body reports 0 and "OK",
 * stores the member number for the home, then queries the member list in the background and posts
 * "multiHome_homesMemberChanged" once that query succeeds. Failures either go to the callback or
 * start a retry with one fewer attempt remaining. When the callback is null, neither handler does
 * anything.
 */
package cafebabe;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;

public class HouseMemberAddRequest implements RequestCallback2 {
    public static final String TAG = "xh";
    public ResultCallback14 callback;
    public JSONObject params;
    public int retryCount;
    public String homeId;

    public HouseMemberAddRequest(ResultCallback14 callback, int retryCount, String homeId, JSONObject params) {
        this.callback = callback;
        this.retryCount = retryCount;
        this.homeId = homeId;
        this.params = params;
    }

    private void queryHouseMembersAsync(final String homeId) {
        // Queues the member query on TaskExecutor2; the identify string labels the task.
        TaskExecutor2.execute(new AsyncTask2() {
                @Override
                public void doRun() {
                    HouseMemberAddRequest.this.queryHomeMembers(homeId);
                }

                @Override
                public String getIdentify() {
                    return HouseMemberAddRequest.TAG + "_queryHouseMemberList";
                }
            });
    }

    public static void onQueryHomeMembersResult(int code, String message, Object object) {
        if (code != 0) {
            Logger4.warnWithFile(true, TAG, "queryHomeMembers fail");
        } else {
            EventBus3.post(new EventBus3.EventMessage("multiHome_homesMemberChanged"));
        }
    }

    public final void queryHomeMembers(String homeId) {
        // The query result goes to onQueryHomeMembersResult, which only logs a failure.
        DeviceCallbackRegistrar.registerSceneListener((code, message, object) -> onQueryHomeMembersResult(code, message, object), 3, homeId);
    }

    @Override
    public void onRequestFailure(int errorCode, Object response) {
        ResultCallback14 resultCallback3 = this.callback;
        if (resultCallback3 != null) {
            Logger4.warnWithFile(true, TAG, "addHouseMemberByScan onRequestFailure, statusCode = ", errorCode);
            // A zero failure code is rewritten to -2, so it also qualifies for a retry.
            if (errorCode == 0) {
                errorCode = -2;
            }
            // Example: code -2 with retryCount 2 re-registers with 1; with retryCount 0 the error
            // goes to the callback.
            if (errorCode != -2 || this.retryCount <= 0) {
                resultCallback3.onResult(errorCode, "Error", response);
            } else {
                // 失败时重试，剩余次数减一
                DeviceCallbackRegistrar.registerAttributeListener(resultCallback3, this.retryCount - 1, this.homeId, this.params);
            }
        }
    }

    @Override
    public void onRequestSuccess(int statusCode, Object response) {
        ResultCallback14 resultCallback3 = this.callback;
        if (resultCallback3 != null) {
            String str = TAG;
            if (statusCode == 200 && response != null) {
                resultCallback3.onResult(0, "OK", response);
                // Runs only after the callback has been told of success.
                HomeDataBaseApi.updateHomeMemberNumber(DataBaseApi.getInternalStorage("last_id"), this.homeId);
                queryHouseMembersAsync(this.homeId);
                return;
            }
            // A non-200 status or a null body is passed to the callback with its status code.
            Logger4.warnWithFile(true, str, "addHouseMemberByScan fail, statusCode = ", statusCode);
            this.callback.onResult(statusCode, "Error", response);
        }
    }
}
