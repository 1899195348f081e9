/*
 * Handles the result of an invite request and reports it to a ResultCallback14. A failure with
 * status 0 is treated as -2. A -2 with retries left is handed to
 * DeviceCallbackRegistrar.registerReportListener with one retry fewer, while other failures go
 * straight to the callback. A success needs status 200 and a response; the callback then gets 0
 * and OK, shared devices for the invite id are cached, and homes are reloaded on a pool thread.
 * When that reload succeeds, EventBus4 events are posted for an accepted invite and for changed
 * homes.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

public class HomeInviteCallback implements RequestCallback2 {
    public static final String TAG = "sw5";
    public ResultCallback14 callback;
    /**
     * Retries left for a -2 failure; 0 or less means the failure is reported at once.
     */
    public int retryCount;
    /**
     * Request params; only the accept flag is read here, and params may be null.
     */
    public JSONObject params;
    public String inviteId;

    public HomeInviteCallback(ResultCallback14 resultCallback, int retryCount, JSONObject params, String inviteId) {
        this.callback = resultCallback;
        this.retryCount = retryCount;
        this.params = params;
        this.inviteId = inviteId;
    }

    public final void queryAllHomes() {
        // The result goes to onHomesLoaded, which posts events only on code 0.
        HomeManager2.loadHomes(1, (errorCode, msg, response) -> onHomesLoaded(errorCode, msg, response), 3, true);
    }

    public final void refreshHomes() {
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public void doRun() {
                HomeInviteCallback.this.queryAllHomes();
            }

            @Override
            public String getIdentify() {
                // The task identifier is the tag plus _getAllHome.
                return HomeInviteCallback.TAG + "_getAllHome";
            }
        });
    }

    public final void onHomesLoaded(int errorCode, String msg, Object response) {
        if (errorCode != 0) {
            LogUtil4.warnWithFile(true, TAG, "queryAllHomes fail");
            return;
        }
        JSONObject jsonObject = this.params;
        // Accept events go out only when params has accept set to true; a missing key or null
        // params skips them.
        if (!(jsonObject == null || jsonObject.getBoolean("accept") == null || !this.params.getBoolean("accept").booleanValue())) {
            // Without an invite id the message-center event is posted; otherwise the user event
            // carrying the id is posted.
            if (TextUtils.isEmpty(this.inviteId)) {
                EventBus4.post(new EventBus4.Event2("click_accepts_on_msg_center"));
            } else {
                EventBus4.post(new EventBus4.Event2("user_click_accepts", this.inviteId));
            }
        }
        // Posted after every successful load, whether or not the invite was accepted.
        EventBus4.post(new EventBus4.Event2("multiHome_homesChanged"));
    }

    @Override
    public void onRequestFailure(int statusCode, Object response) {
        // With no callback, the failure is dropped without logging.
        if (this.callback != null) {
            LogUtil4.warnWithFile(true, TAG, "houseMemberDealAccountInvite onRequestFailure, statusCode = ", Integer.valueOf(statusCode));
            // Example: retryCount 2 with status 0 becomes -2 and is passed on with 1, then with 0.
            // A further failure at 0 reaches the callback with -2.
            if (statusCode == 0) {
                statusCode = -2;
            }
            if (statusCode != -2 || this.retryCount <= 0) {
                this.callback.onResult(statusCode, "Error", response);
            } else {
                DeviceCallbackRegistrar.registerReportListener(this.callback, this.retryCount - 1, this.params, this.inviteId);
            }
        }
    }

    @Override
    public void onRequestSuccess(int statusCode, Object response) {
        if (this.callback != null) {
            String str = TAG;
            // A 200 with a null response still counts as a failure, and 200 is returned as the
            // error code.
            if (statusCode != 200 || response == null) {
                LogUtil4.warnWithFile(true, str, "houseMemberDealAccountInvite fail, statusCode = ", Integer.valueOf(statusCode));
                this.callback.onResult(statusCode, "Error", response);
                return;
            }
            // The callback runs before caching and the refresh, so it does not wait for the home
            // reload.
            this.callback.onResult(0, "OK", response);
            if (FamilyHomeManager.cacheSharedDevices(this.inviteId)) {
                LogUtil4.infoWithFile(true, str, "Home contains shared devices.");
            }
            refreshHomes();
        }
    }
}
