package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;

/**
 * Callback for adding a member to a house. On success it updates the house member
 * count in the database and refreshes the house member list, publishing a
 * notification once the refresh succeeds. Failed requests are retried while
 * retries remain.
 */
public class HomeMemberAdder implements RequestCallback2 {
    /**
     * The target house ID.
     */
    public String houseId;

    /**
     * Business logic handler for notifying the member-added result.
     */
    public ResultCallback14 callback;

    /**
     * Remaining retry attempts for member addition.
     */
    public int retryCount;

    /**
     * Member data passed on again when the request is retried.
     */
    public JSONObject memberInfo;

    /**
     * Creates a member add callback.
     *
     * @param callback   the business logic handler for result notification
     * @param retries    remaining retry attempts
     * @param houseId    the target house ID
     * @param memberData the member data passed on when retrying
     */
    public HomeMemberAdder(ResultCallback14 callback, int retries, String houseId,
                           JSONObject memberData) {
        this.callback = callback;
        this.retryCount = retries;
        this.houseId = houseId;
        this.memberInfo = memberData;
    }

    /**
     * Callback for the house member list query.
     * Publishes a member-changed event on success.
     * @param status request status code
     * @param errorMsg error message
     * @param result request result
     */
    public static void queryHomeMembers(int status, String errorMsg, Object result) {
        // A status of 0 means success; anything else is only logged, with no event posted.
        if (status != 0) {
            Logger4.warnWithFile(true, HomeMemberAdder.TAG, "queryHomeMembers failed");
        } else {
            EventBus4.post(new EventBus4.Event2("multiHome_homesMemberChanged"));
        }
    }

    /**
     * Queues a task to query the house member list, scheduled to run on the thread pool.
     *
     * @param houseId the house ID for which to query members
     */
    public final void queueHouseMemberSync(String houseId) {
        // The query runs on the thread pool rather than on the caller's thread.
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            /**
             * Executes the house member list query.
             */
            @Override
            public void doRun() {
                addMemberByAccount(houseId);
            }

            @Override
            public String getIdentify() {
                return TAG + "_queryHouseMemberList";
            }
        });
    }

    /**
     * Executes the house member list query.
     *
     * @param houseId the house ID to query
     */
    public final void addMemberByAccount(String houseId) {
        // queryHomeMembers receives the result and posts the change event.
        DeviceCallbackRegistrar.registerSceneListener(HomeMemberAdder::queryHomeMembers, 3, houseId);
    }

    /**
     * Handles a failed member add request.
     * A status of 0 is treated as -2; for -2 the request is retried while
     * retries remain, otherwise the error is reported.
     *
     * @param status     HTTP status code
     * @param returnData response data from the failed request
     */
    @Override
    public void onRequestFailure(int status, Object returnData) {
        // Without a callback, nothing is logged or retried.
        if (this.callback == null) {
            return;
        }
        Logger4.warnWithFile(true, TAG, "addHouseMemberByAccount onRequestFailure, statusCode = ", Integer.valueOf(status));
        // A status of 0 is folded into -2 so that it also takes the retry path.
        if (status == 0) {
            status = -2;
        }
        // Each retry passes retryCount - 1, so a request is retried at most the initial retryCount
        // times.
        if (status != -2 || this.retryCount <= 0) {
            this.callback.onResult(status, "Error", returnData);
        } else {
            DeviceCallbackRegistrar.registerStateListener(this.callback, this.retryCount - 1, this.houseId, this.memberInfo);
        }
    }

    /**
     * Handles a successful member add request.
     * Notifies the callback of success, then updates the member count in the
     * database and refreshes the member list.
     *
     * @param status     HTTP status code
     * @param returnData response data from the request
     */
    @Override
    public void onRequestSuccess(int status, Object returnData) {
        if (this.callback == null) {
            return;
        }
        String str = TAG;
        // Only HTTP 200 with a non-null body counts as success; any other response is reported as
        // an error.
        if (status != 200 || returnData == null) {
            Logger4.warnWithFile(true, str, "addHouseMemberByAccount fail, statusCode = ", Integer.valueOf(status));
            this.callback.onResult(status, "Error", returnData);
            return;
        }
        // The caller is told of success before the database update and member refresh run.
        this.callback.onResult(0, "OK", returnData);
        // An empty houseId skips the count update and the refresh.
        if (!TextUtils.isEmpty(this.houseId)) {
            String userId = DataBaseApi.getInternalStorage("last_id");
            HomeDataBaseApi.updateHomeMemberNumber(userId, this.houseId);
            queueHouseMemberSync(this.houseId);
        }
    }

    /**
     * Log tag constant used across the class for log categorization.
     */
    public static final String TAG = "vh";
}
