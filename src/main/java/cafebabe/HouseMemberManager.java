/*
 * Runs household-member and third-party authorization requests from one shared instance. Each
 * request method first checks its arguments; a missing callback or id is logged and the call is
 * dropped, and only queryRecommendMember answers an empty id through the callback. It then builds
 * any JSON parameters and hands a ThreadMonitorTask to ThreadPoolUtils2.execute. The task's doRun
 * passes the callback, the constant 3 and those parameters to a DeviceCallbackRegistrar or
 * GroupMemberUuidFetcher method, and its getIdentify returns TAG plus "_" plus the method name, so
 * no method returns a result. Third-party consent is kept separately as a JSON list of ids in
 * DataBaseApi internal storage, which is rewritten off the main thread.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.DataBaseApi;

import java.util.Collections;
import java.util.List;

/**
 * 成员管理类
 *
 */
public class HouseMemberManager {
    public static final String TAG = "pw5";

    /**
     * Guards only the creation of the shared instance in getInstance.
     */
    public static final Object LOCK = new Object();

    /**
     * volatile so that a thread seeing a non-null value in the unlocked check of getInstance also
     * sees a fully constructed object.
     */
    public static volatile HouseMemberManager instance;

    /**
     * Double-checked locking: the first null test skips the lock once the instance exists, and the
     * second test, inside the lock, stops two threads that both saw null from each creating an
     * instance.
     */
    public static HouseMemberManager getInstance() {
        // 防止多线程并发造成指令队列错乱
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new HouseMemberManager();
                }
            }
        }
        return instance;
    }

    public void addHouseMemberByAccount(final ResultCallback14 callback, final String homeId, final String accountId) {
        // This string, for example "pw5_addHouseMemberByAccount", is what the queued task returns
        // from getIdentify.
        String identify = TAG + "_addHouseMemberByAccount";
        // A null callback or an empty homeId or accountId ends the call after logging; the
        // callback is not invoked, so the caller gets no answer.
        if (callback == null || TextUtils.isEmpty(homeId) || TextUtils.isEmpty(accountId)) {
            LogUtil4.errorWithFile(true, TAG, "addHouseMemberByAccount, parameter is null");
            return;
        }
        JSONObject params = new JSONObject();
        // The account is sent under the key accountId. addHouseMemberByUid takes the same postTask
        // path but uses the key userId.
        params.put("accountId", accountId);
        postTask(callback, homeId, identify, params);
    }

    public void addHouseMemberByUid(final ResultCallback14 callback, final String homeId, final String uid) {
        String identify = TAG + "_addHouseMemberByUid";
        if (callback == null || TextUtils.isEmpty(homeId) || TextUtils.isEmpty(uid)) {
            LogUtil4.errorWithFile(true, TAG, "addHouseMemberByUid, parameter is null");
            return;
        }
        JSONObject params = new JSONObject();
        params.put("userId", uid);
        postTask(callback, homeId, identify, params);
    }

    public void queryHouseMemberList(final ResultCallback14 callback, final String homeId) {
        String identify = TAG + "_queryHouseMemberList";
        if (callback == null || TextUtils.isEmpty(homeId)) {
            LogUtil4.errorWithFile(true, TAG, "queryHouseMemberList, parameter is null");
            return;
        }
        // The registrar call is not made directly but wrapped in a task handed to
        // ThreadPoolUtils2.execute, so this method returns once the task is queued.
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public void doRun() {
                DeviceCallbackRegistrar.registerSceneListener(callback, 3, homeId);
            }

            @Override
            public String getIdentify() {
                // identify is captured from the enclosing method, so each task reports the name of
                // the method that queued it.
                return identify;
            }
        });
    }

    public void queryHouseList(final ResultCallback14 callback) {
        String identify = TAG + "_queryHouseList";
        // Only the callback is required here, because the request takes no home or member
        // argument.
        if (callback == null) {
            LogUtil4.errorWithFile(true, TAG, "queryHouseList, callback is null");
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public void doRun() {
                DeviceCallbackRegistrar.registerGlobalListener(callback, 3);
            }

            @Override
            public String getIdentify() {
                return identify;
            }
        });
    }

    public void removeHouseMember(final ResultCallback14 callback, final String homeId, final String uuid) {
        String identify = TAG + "_removeHouseMember";
        // homeId and uuid are both passed straight to registerPairListener; unlike the add
        // methods, no JSON object is built.
        if (callback == null || TextUtils.isEmpty(homeId) || TextUtils.isEmpty(uuid)) {
            LogUtil4.errorWithFile(true, TAG, "removeHouseMember, parameter is null");
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public void doRun() {
                DeviceCallbackRegistrar.registerPairListener(callback, 3, homeId, uuid);
            }

            @Override
            public String getIdentify() {
                return identify;
            }
        });
    }

    public void addHouseMemberByScan(final ResultCallback14 callback, final String homeId, final String uuid) {
        String identify = TAG + "_addHouseMemberByScan";
        if (callback == null || TextUtils.isEmpty(homeId) || TextUtils.isEmpty(uuid)) {
            LogUtil4.errorWithFile(true, TAG, "addHouseMemberByScan, parameter is null");
            return;
        }
        JSONObject params = new JSONObject();
        // The scanned member's uuid goes under the key memberUUID and is built before the task is
        // queued.
        params.put("memberUUID", uuid);
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public void doRun() {
                DeviceCallbackRegistrar.registerAttributeListener(callback, 3,
                        homeId, params);
            }

            @Override
            public String getIdentify() {
                return identify;
            }
        });
    }

    public void queryRecommendMember(final String deviceId, final ResultCallback14 callback) {
        String identify = TAG + "_queryRecommendMember";
        // A missing callback is only a warning here, not an error.
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "queryRecommendMember, callback is null");
            return;
        }
        // An empty deviceId is answered directly on the calling thread with code -1, message Error
        // and null data; no other method reports bad input through the callback.
        if (TextUtils.isEmpty(deviceId)) {
            callback.onResult(-1, "Error", null);
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public void doRun() {
                DeviceCallbackRegistrar.registerNotifyListener(deviceId, callback, 3);
            }

            @Override
            public String getIdentify() {
                return identify;
            }
        });
    }

    public void queryRecommendConfig(final ResultCallback14 callback) {
        String identify = TAG + "_queryRecommendConfig";
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "queryRecommendConfig, callback is null");
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public void doRun() {
                DeviceCallbackRegistrar.registerSceneSyncListener(callback, 3);
            }

            @Override
            public String getIdentify() {
                return identify;
            }
        });
    }

    public void queryThirdAuthConfig(final ResultCallback14 callback) {
        String identify = TAG + "_queryThirdAuthConfig";
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "queryThirdAuthConfig, callback is null");
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public void doRun() {
                DeviceCallbackRegistrar.registerRefreshListener(callback, 3);
            }

            @Override
            public String getIdentify() {
                return identify;
            }
        });
    }

    /**
     * An empty thirdId is logged and ignored. The id is masked by SecurityUtils2 before it is
     * logged, and the storage update is moved off the main thread.
     */
    public void updateThirdIdList(final String thirdId, final boolean isAgree) {
        if (TextUtils.isEmpty(thirdId)) {
            LogUtil4.warnWithFile(true, TAG, "updateThirdIdList thirdId isEmpty");
            return;
        }
        LogUtil4.infoWithFile(true, TAG,
                "updateThirdIdList thirdId = ", SecurityUtils2.maskText(thirdId), " isAgree = ", isAgree);
        // The argument order flips here: updateThirdAuthList takes isAgree first.
        ThreadPoolUtils2.runOffMainThread(() -> updateThirdAuthList(isAgree, thirdId));
    }

    /**
     * Read-modify-write of the stored consent list. With ["a","b"] stored, agreeing with "c" gives
     * ["a","b","c"], and agreeing with "a" leaves the list unchanged, so agreeing never adds
     * duplicates. Disagreeing with "a" gives ["b"].
     */
    public static void updateThirdAuthList(final boolean isAgree, final String thirdId) {
        String localAuthAgreeList = DataBaseApi.getInternalStorage("third_auth_agree_list_key");
        List<String> resultList = FastJsonUtils2.parseList(localAuthAgreeList, String.class);
        // A null parse result starts from an empty list, so the add or remove below still works.
        if (resultList == null) {
            resultList = CommonUtils2.newEmptyArrayList();
        }
        if (isAgree) {
            if (!resultList.contains(thirdId)) {
                resultList.add(thirdId);
            }
        } else {
            // removeAll with a one-element list drops every copy of thirdId, not just the first
            // one as remove would.
            resultList.removeAll(Collections.singletonList(thirdId));
        }
        // An empty list is written as an empty string rather than as serialized JSON.
        DataBaseApi.setInternalStorage("third_auth_agree_list_key",
                CommonUtils2.isListEmpty(resultList) ? "" : FastJsonUtils2.serializeToJson(resultList));
    }

    public void houseMemberDealAccountInvite(final ResultCallback14 callback, final String accountId,
                                             final boolean isAccept, final String nickname) {
        String identify = TAG + "_houseMemberDealAccountInvite";
        // nickname is not checked and is passed on as given; only callback and accountId are
        // required.
        if (callback == null || TextUtils.isEmpty(accountId)) {
            LogUtil4.errorWithFile(true, TAG, "houseMemberDealAccountInvite, parameter is null");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        // accountId is sent under the key inviteCode, together with the accept flag.
        jsonObject.put("inviteCode", accountId);
        jsonObject.put("accept", isAccept);
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public void doRun() {
                DeviceCallbackRegistrar.registerReportListener(callback, 3,
                        jsonObject, nickname);
            }

            @Override
            public String getIdentify() {
                return identify;
            }
        });
    }

    public void agreeHouseMemberApplyByWechat(final ResultCallback14 callback, final String timestamp,
                                              final boolean isAccept, final String nickname) {
        String identify = TAG + "_agreeHouseMemberApplyByWechat";
        if (callback == null || TextUtils.isEmpty(timestamp)) {
            LogUtil4.errorWithFile(true, TAG, "agreeHouseMemberApplyByWechat, parameter is null");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        // The timestamp argument is sent under the key shareCode, together with the accept flag.
        jsonObject.put("shareCode", timestamp);
        jsonObject.put("accept", isAccept);
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public void doRun() {
                DeviceCallbackRegistrar.registerEventListener(callback, 3,
                        jsonObject, nickname);
            }

            @Override
            public String getIdentify() {
                return identify;
            }
        });
    }

    public void houseMemberQuit(final ResultCallback14 callback, final String homeId) {
        String identify = TAG + "_houseMemberQuit";
        if (callback == null || TextUtils.isEmpty(homeId)) {
            LogUtil4.errorWithFile(true, TAG, "houseMemberQuit, callback or homeId is null");
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public void doRun() {
                DeviceCallbackRegistrar.registerTaskListener(callback, 3, homeId);
            }

            @Override
            public String getIdentify() {
                return identify;
            }
        });
    }

    public void getGroupMemberUuid(final ResultCallback14 callback) {
        String identify = TAG + "_getGroupMemberUuid";
        if (callback == null) {
            LogUtil4.errorWithFile(true, TAG, "getGroupMemberUuid, callback is null");
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public void doRun() {
                // This is the one request routed to GroupMemberUuidFetcher instead of
                // DeviceCallbackRegistrar.
                GroupMemberUuidFetcher.fetchGroupMemberUuid(callback, 3);
            }

            @Override
            public String getIdentify() {
                return identify;
            }
        });
    }

    /**
     * Shared submit path for addHouseMemberByAccount and addHouseMemberByUid: homeId and params go
     * to registerStateListener inside a task named by identify. postTask itself checks nothing, so
     * callers must validate the arguments first.
     */
    public static void postTask(final ResultCallback14 callback, final String homeId, final String identify,
                                final JSONObject params) {
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public void doRun() {
                DeviceCallbackRegistrar.registerStateListener(callback, 3, homeId, params);
            }

            @Override
            public String getIdentify() {
                return identify;
            }
        });
    }
}
