/*
 * Four in-memory maps keyed by member user id: share members, receive members, and the device
 * detail json for each side. Every read and write of the maps holds the single LOCK. The
 * whole-list reads return copies, so callers can iterate without the lock. isMyShare picks the
 * share maps when true and the receive maps when false. Entries are removed only by
 * clearMemberCache and cancelMemberShare.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.entity.sharedevice.MemberInfo;
import com.huawei.smarthome.common.entity.sharedevice.ShareMemberAndDeviceInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Cache of share members (people the user shares devices with), receive members (people who share
 * with the user) and each member's device detail json, filled by ShareInfoManager.
 */
public class HomeInfoManager2 {
    private static final String TAG = "HomeInfoManager2";
    private static final Object LOCK = new Object();
    /**
     * LinkedHashMap keeps insertion order, so the copied lists follow the order in which members
     * were first saved; saving a known id again replaces the value in its old position.
     */
    private static final Map<String, ShareMemberAndDeviceInfo> SHARE_MEMBERS = new LinkedHashMap<>(10);
    private static final Map<String, ShareMemberAndDeviceInfo> RECEIVE_MEMBERS = new LinkedHashMap<>(10);
    private static final Map<String, String> SHARE_DEVICE_DETAILS = new LinkedHashMap<>(10);
    private static final Map<String, String> RECEIVE_DEVICE_DETAILS = new LinkedHashMap<>(10);

    private HomeInfoManager2() {
    }

    /**
     * The id of the first home the user owns, or an empty string.
     */
    public static String getOwnerHomeId() {
        // Skips null rows and empty ids and returns the first usable one; a null list also gives
        // the empty string.
        List<HomeInfoTable> ownerHomes = HomeDataBaseApi.getOwnerHomeInfo();
        if (ownerHomes != null) {
            for (HomeInfoTable home : ownerHomes) {
                if (home != null && !TextUtils.isEmpty(home.getHomeId())) {
                    return home.getHomeId();
                }
            }
        }
        return "";
    }

    public static void saveShareMemberInfo(ShareMemberAndDeviceInfo info) {
        saveMember(SHARE_MEMBERS, info);
    }

    public static void saveReceiveMemberInfo(ShareMemberAndDeviceInfo info) {
        saveMember(RECEIVE_MEMBERS, info);
    }

    private static void saveMember(Map<String, ShareMemberAndDeviceInfo> members, ShareMemberAndDeviceInfo info) {
        // The user id is the map key, so a member without one is dropped; a null info or null
        // member info gives "" and is dropped the same way.
        String userId = getUserId(info);
        if (TextUtils.isEmpty(userId)) {
            LogUtil.w(true, TAG, "saveMember without user id");
            return;
        }
        synchronized (LOCK) {
            // A later save with the same user id overwrites the earlier member.
            members.put(userId, info);
        }
    }

    public static List<ShareMemberAndDeviceInfo> getAllShareMemberInfo() {
        synchronized (LOCK) {
            // The copy is made under the lock, so later saves or removals do not change the
            // caller's list.
            return new ArrayList<>(SHARE_MEMBERS.values());
        }
    }

    public static List<ShareMemberAndDeviceInfo> getAllReceiveMemberInfo() {
        synchronized (LOCK) {
            return new ArrayList<>(RECEIVE_MEMBERS.values());
        }
    }

    /**
     * The cached member, from the share list when isMyShare, else from the receive list.
     */
    public static ShareMemberAndDeviceInfo getShareMemberInfo(String userId, boolean isMyShare) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        synchronized (LOCK) {
            // Gives null when the user id is not cached.
            return (isMyShare ? SHARE_MEMBERS : RECEIVE_MEMBERS).get(userId);
        }
    }

    public static ShareMemberAndDeviceInfo getShareMemberAndDeviceInfo(String userId, boolean isMyShare) {
        // Same lookup as getShareMemberInfo; this alias and getMemberBriefInfo return the cached
        // object itself.
        return getShareMemberInfo(userId, isMyShare);
    }

    public static ShareMemberAndDeviceInfo getMemberBriefInfo(String userId, boolean isMyShare) {
        return getShareMemberInfo(userId, isMyShare);
    }

    public static void saveDeviceDetailInfo(String userId, String detailJson, boolean isMyShare) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // detailJson is stored as given, null included; a null entry reads back as null, the same
        // as an absent one.
        synchronized (LOCK) {
            (isMyShare ? SHARE_DEVICE_DETAILS : RECEIVE_DEVICE_DETAILS).put(userId, detailJson);
        }
    }

    public static String getDeviceDetailJson(String userId, boolean isMyShare) {
        if (TextUtils.isEmpty(userId)) {
            // An empty id gives "", while a known id with no cached detail gives null, so callers
            // can see either value.
            return "";
        }
        synchronized (LOCK) {
            return (isMyShare ? SHARE_DEVICE_DETAILS : RECEIVE_DEVICE_DETAILS).get(userId);
        }
    }

    /**
     * Drops the member's cached device details so the next read goes to the cloud.
     */
    public static void clearMemberCache(String userId, boolean isMyShare) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        synchronized (LOCK) {
            (isMyShare ? SHARE_DEVICE_DETAILS : RECEIVE_DEVICE_DETAILS).remove(userId);
        }
    }

    /**
     * Removes a member whose sharing was cancelled, with its device details.
     */
    public static void cancelMemberShare(String userId, boolean isMyShare) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // Both maps of the chosen side change under one hold of the lock, so no reader sees the
        // member gone while its details remain.
        synchronized (LOCK) {
            (isMyShare ? SHARE_MEMBERS : RECEIVE_MEMBERS).remove(userId);
            (isMyShare ? SHARE_DEVICE_DETAILS : RECEIVE_DEVICE_DETAILS).remove(userId);
        }
    }

    /**
     * Asks the cloud for the member's device details; ShareInfoManager caches the answer here.
     */
    public static void fetchDevicesFromCloud(String userId, boolean isMyShare) {
        // The member must be cached first; without it the request is skipped with a warning.
        ShareMemberAndDeviceInfo info = getShareMemberInfo(userId, isMyShare);
        if (info == null) {
            LogUtil.w(true, TAG, "fetchDevicesFromCloud no member info");
            return;
        }
        // The callback only logs the code, so this method gives its caller no completion signal.
        ResultCallback14 callback = (errorCode, msg, data) ->
            LogUtil.i(true, TAG, "fetchDevicesFromCloud errorCode = ", errorCode);
        if (isMyShare) {
            ShareInfoManager.getInstance().getSharedDeviceDetailInfo(info, callback);
        } else {
            ShareInfoManager.getInstance().getReceiveDeviceDetailInfo(info, callback);
        }
    }

    private static String getUserId(ShareMemberAndDeviceInfo info) {
        if (info == null) {
            return "";
        }
        MemberInfo memberInfo = info.getMemberInfo();
        // A null user id from the member info is also rejected, because TextUtils.isEmpty in
        // saveMember treats null as empty.
        return memberInfo == null ? "" : memberInfo.getUserId();
    }
}
