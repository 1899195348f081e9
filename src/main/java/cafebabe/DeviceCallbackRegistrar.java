/*
 * Static entry points that start home and member requests on the CloudApi2 singleton. Each call
 * wraps the caller's callback, retry count and arguments in a dedicated handler object and passes
 * that handler to the request. Most methods first check that the callback and the required strings
 * or body are present. If a check fails, they return silently and nothing reaches the callback.
 * registerSceneSyncListener and registerNotifyListener make no checks.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

public class DeviceCallbackRegistrar {
    public static void registerStateListener(ResultCallback14 callback, int retryCount, String homeId, JSONObject body) {
        // A null callback, empty home ID or null body means no request is sent and no error is
        // reported.
        if (callback != null && !TextUtils.isEmpty(homeId) && body != null) {
            CloudApi2.getInstance().addHouseMemberByAccount(homeId, body, new HomeMemberAdder(callback, retryCount, homeId, body));
        }
    }

    public static void registerAttributeListener(ResultCallback14 callback, int retryCount, String homeId, JSONObject body) {
        if (callback != null && !TextUtils.isEmpty(homeId) && body != null) {
            // Same checks as the account variant, but the request is the scan-based add.
            CloudApi2.getInstance().addHouseMemberByScan(homeId, body, new HouseMemberAddRequest(callback, retryCount, homeId, body));
        }
    }

    /**
     * Only the callback and body are required here; homeId is passed through to the handler unchecked
     * and may be null or empty.
     */
    public static void registerEventListener(ResultCallback14 callback, int retryCount, JSONObject body, String homeId) {
        if (callback != null && body != null) {
            // The request itself is sent only the body; homeId reaches just the handler.
            CloudApi2.getInstance().agreeHouseMemberApplyByWechat(body, new HouseMemberQueryCallback(callback, retryCount, body, homeId));
        }
    }

    public static void registerStatusListener(ResultCallback14 callback, int retryCount, JSONObject body) {
        if (callback != null && body != null) {
            // No home ID is involved; the body alone drives the join request.
            CloudApi2.getInstance().applyHouseJoinByWechat(body, new HouseJoinRequest(callback, retryCount, body));
        }
    }

    public static void registerCommandListener(ResultCallback14 callback, int retryCount, String homeId, JSONObject body) {
        if (callback != null && !TextUtils.isEmpty(homeId) && body != null) {
            // Requires a non-empty home ID and a body before the share-code request is sent.
            CloudApi2.getInstance().generateHouseWechatShareCode(homeId, body, new HouseShareCodeCallback(callback, retryCount, homeId, body));
        }
    }

    /**
     * As with registerEventListener, inviteId is not checked before it is handed to the handler.
     */
    public static void registerReportListener(ResultCallback14 callback, int retryCount, JSONObject body, String inviteId) {
        if (callback != null && body != null) {
            // The body alone goes to the join request, and inviteId is kept only in the handler.
            CloudApi2.getInstance().joinHouseMemberByAccount(body, new HomeInviteCallback(callback, retryCount, body, inviteId));
        }
    }

    public static void registerTaskListener(ResultCallback14 callback, int retryCount, String homeId) {
        if (callback != null && !TextUtils.isEmpty(homeId)) {
            // Only the home ID is needed; there is no body.
            CloudApi2.getInstance().quitHouseMember(homeId, new HouseMemberQuitCallback(callback, retryCount, homeId));
        }
    }

    public static void registerGlobalListener(ResultCallback14 callback, int retryCount) {
        if (callback != null) {
            // Fetching the home list needs nothing beyond a non-null callback.
            CloudApi2.getInstance().getHomes(new HouseListCallback(callback, retryCount));
        }
    }

    public static void registerSceneListener(ResultCallback14 callback, int retryCount, String homeId) {
        if (callback != null && !TextUtils.isEmpty(homeId)) {
            // The member-list query for a home needs a non-empty home ID.
            CloudApi2.getInstance().queryHouseMemberList(homeId, new HouseMemberSyncTask(callback, retryCount, homeId));
        }
    }

    public static void registerAlarmListener(ResultCallback14 callback, int retryCount, String accessCode) {
        if (callback != null && !TextUtils.isEmpty(accessCode)) {
            // An empty access code skips the invite-info query.
            CloudApi2.getInstance().queryHouseWechatInviteInfo(accessCode, new HouseInviteQueryCallback(callback, retryCount, accessCode));
        }
    }

    public static void registerSceneSyncListener(ResultCallback14 callback, int retryCount) {
        // The callback is passed on even if null.
        CloudApi2.getInstance().getRecommendConfig(new RecommendConfigCallback(callback, retryCount));
    }

    /**
     * No argument is checked here; homeId and the callback go to the request and handler as given.
     */
    public static void registerNotifyListener(String homeId, ResultCallback14 callback, int retryCount) {
        CloudApi2.getInstance().getRecommendUsers(homeId, new QueryMemberListCallback(homeId, callback, retryCount));
    }

    public static void registerRefreshListener(ResultCallback14 callback, int retryCount) {
        if (callback != null) {
            // Only the callback is checked before the config request.
            CloudApi2.getInstance().getThirdAuthConfig(new ThirdAuthConfigCallback(callback, retryCount));
        }
    }

    public static void registerPairListener(ResultCallback14 callback, int retryCount, String homeId, String accountId) {
        if (callback != null && !TextUtils.isEmpty(homeId) && !TextUtils.isEmpty(accountId)) {
            // Both the home ID and the account ID must be non-empty before removal is requested.
            CloudApi2.getInstance().removeHouseMember(homeId, accountId, new RemoveHouseMemberTask(callback, retryCount, homeId, accountId));
        }
    }
}
