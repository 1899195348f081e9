package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

/**
 * Static entry points that forward one cloud request each to CloudApi2, wrapping the caller's
 * callback, request code and arguments in a per-request handler so the result can be routed back.
 */
public class DeviceCallbackRegistrar {
    public static void registerStateListener(ResultCallback14 resultCallback14, int i, String str, JSONObject jSONObject) {
        // The request is sent only when the callback, the id string and the body are all present;
        // otherwise nothing is sent and the callback is never invoked.
        if (resultCallback14 != null && !TextUtils.isEmpty(str) && jSONObject != null) {
            CloudApi2.getInstance().addHouseMemberByAccount(str, jSONObject, new HomeMemberAdder(resultCallback14, i, str, jSONObject));
        }
    }

    public static void registerAttributeListener(ResultCallback14 resultCallback14, int i, String str, JSONObject jSONObject) {
        if (resultCallback14 != null && !TextUtils.isEmpty(str) && jSONObject != null) {
            CloudApi2.getInstance().addHouseMemberByScan(str, jSONObject, new HouseMemberAddRequest(resultCallback14, i, str, jSONObject));
        }
    }

    /**
     * Only the callback and body are required here; str is passed through to the handler unchecked
     * and may be null or empty.
     */
    public static void registerEventListener(ResultCallback14 resultCallback14, int i, JSONObject jSONObject, String str) {
        if (resultCallback14 != null && jSONObject != null) {
            CloudApi2.getInstance().agreeHouseMemberApplyByWechat(jSONObject, new HouseMemberQueryCallback(resultCallback14, i, jSONObject, str));
        }
    }

    public static void registerStatusListener(ResultCallback14 resultCallback14, int i, JSONObject jSONObject) {
        if (resultCallback14 != null && jSONObject != null) {
            CloudApi2.getInstance().applyHouseJoinByWechat(jSONObject, new HouseJoinRequest(resultCallback14, i, jSONObject));
        }
    }

    public static void registerCommandListener(ResultCallback14 resultCallback14, int i, String str, JSONObject jSONObject) {
        if (resultCallback14 != null && !TextUtils.isEmpty(str) && jSONObject != null) {
            CloudApi2.getInstance().generateHouseWechatShareCode(str, jSONObject, new HouseShareCodeCallback(resultCallback14, i, str, jSONObject));
        }
    }

    /**
     * As with registerEventListener, str is not checked before it is handed to the handler.
     */
    public static void registerReportListener(ResultCallback14 resultCallback14, int i, JSONObject jSONObject, String str) {
        if (resultCallback14 != null && jSONObject != null) {
            CloudApi2.getInstance().joinHouseMemberByAccount(jSONObject, new HomeInviteCallback(resultCallback14, i, jSONObject, str));
        }
    }

    public static void registerTaskListener(ResultCallback14 resultCallback14, int i, String str) {
        if (resultCallback14 != null && !TextUtils.isEmpty(str)) {
            CloudApi2.getInstance().quitHouseMember(str, new HouseMemberQuitCallback(resultCallback14, i, str));
        }
    }

    public static void registerGlobalListener(ResultCallback14 resultCallback14, int i) {
        if (resultCallback14 != null) {
            CloudApi2.getInstance().getHomes(new HouseListCallback(resultCallback14, i));
        }
    }

    public static void registerSceneListener(ResultCallback14 resultCallback14, int i, String str) {
        if (resultCallback14 != null && !TextUtils.isEmpty(str)) {
            CloudApi2.getInstance().queryHouseMemberList(str, new HouseMemberSyncTask(resultCallback14, i, str));
        }
    }

    public static void registerAlarmListener(ResultCallback14 resultCallback14, int i, String str) {
        if (resultCallback14 != null && !TextUtils.isEmpty(str)) {
            CloudApi2.getInstance().queryHouseWechatInviteInfo(str, new HouseInviteQueryCallback(resultCallback14, i, str));
        }
    }

    /**
     * Unlike the other methods, this one has no null check, so a null callback still starts the
     * request.
     */
    public static void registerSceneSyncListener(ResultCallback14 resultCallback14, int i) {
        CloudApi2.getInstance().getRecommendConfig(new RecommendConfigCallback(resultCallback14, i));
    }

    /**
     * No argument is checked here; str and the callback go to the request and handler as given.
     */
    public static void registerNotifyListener(String str, ResultCallback14 resultCallback14, int i) {
        CloudApi2.getInstance().getRecommendUsers(str, new QueryMemberListCallback(str, resultCallback14, i));
    }

    public static void registerRefreshListener(ResultCallback14 resultCallback14, int i) {
        if (resultCallback14 != null) {
            CloudApi2.getInstance().getThirdAuthConfig(new ThirdAuthConfigCallback(resultCallback14, i));
        }
    }

    /**
     * Both id strings must be non-empty, since the request and its handler each take both.
     */
    public static void registerPairListener(ResultCallback14 resultCallback14, int i, String str, String str2) {
        if (resultCallback14 != null && !TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
            CloudApi2.getInstance().removeHouseMember(str, str2, new RemoveHouseMemberTask(resultCallback14, i, str, str2));
        }
    }
}
