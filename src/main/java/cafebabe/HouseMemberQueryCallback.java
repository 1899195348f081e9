package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;

/**
 * Request callback that reports the outcome to a ResultCallback14 and re-registers itself for
 * another attempt while retries remain.
 */
public class HouseMemberQueryCallback implements RequestCallback2 {

    public static final String TAG = "hk";

    public ResultCallback14 callback;

    public JSONObject requestBody;

    public int retryCount;

    public String homeId;

    public HouseMemberQueryCallback(ResultCallback14 resultCallback14, int i, JSONObject jSONObject, String str) {
        this.callback = resultCallback14;
        this.retryCount = i;
        this.requestBody = jSONObject;
        this.homeId = str;
    }

    private void queryHouseMemberList(final String str) {
        TaskExecutor2.execute(new ThreadMonitorTask() {
            @Override
            public void doRun() {
                HouseMemberQueryCallback.startQueryHomeMembers(HouseMemberQueryCallback.this, str);
            }

            @Override
            public String getIdentify() {
                return HouseMemberQueryCallback.getTag() + "_queryHouseMemberList";
            }
        });
    }

    public final void queryHomeMembers(String str) {
        DeviceCallbackRegistrar.registerSceneListener(new ResultCallback14() {
            @Override
            public final void onResult(int i, String str, Object obj) {
                HouseMemberQueryCallback.onQueryHomeMembersResult(i, str, obj);
            }
        }, 3, str);
    }

    public static void startQueryHomeMembers(HouseMemberQueryCallback houseMemberQueryCallback, String str) {
        houseMemberQueryCallback.queryHomeMembers(str);
    }

    /**
     * A code of 0 means success and broadcasts the member-changed event; any other code is only
     * logged.
     */
    public static void onQueryHomeMembersResult(int i, String str, Object obj) {
        if (i != 0) {
            Logger4.warnWithFile(true, TAG, "queryHomeMembers fail");
        } else {
            EventBus4.post(new EventBus4.Event2("multiHome_homesMemberChanged"));
        }
    }

    /**
     * A status of 0 is treated as -2, and only -2 is retried, with one less retry each time; other
     * codes, or no retries left, end with "Error".
     */
    @Override
    public void onRequestFailure(int i, Object obj) {
        if (this.callback != null) {
            Logger4.warnWithFile(true, TAG, "agreeHouseMemberApplyByWechat onRequestFailure, statusCode = ", i);
            if (i == 0) {
                i = -2;
            }
            // Retry while attempts remain
            if (i != -2 || this.retryCount <= 0) {
                this.callback.onResult(i, "Error", obj);
                return;
            }
            DeviceCallbackRegistrar.registerEventListener(this.callback, this.retryCount - 1, this.requestBody, this.homeId);
        }
    }

    /**
     * Success needs status 200 and a non-null body; the member count is updated and members
     * re-queried only when a home id is set.
     */
    @Override
    public void onRequestSuccess(int i, Object obj) {
        if (this.callback != null) {
            String str = TAG;
            if (i != 200 || obj == null) {
                Logger4.warnWithFile(true, str, "agreeHouseMemberApplyByWechat fail, statusCode = ", i);
                this.callback.onResult(i, "Error", obj);
                return;
            }
            this.callback.onResult(0, "OK", obj);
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
