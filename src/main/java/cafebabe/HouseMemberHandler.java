/*
 * Answers the getHouseMember plugin call by collecting a home's members from three sources in
 * sequence and returning them as one JSON array. After checking the user and home ids, it starts a
 * background query for house members. HouseMemberCallback then calls back through the static
 * bridges, which fetch shared members and then received members, and each stage appends to the
 * same list. The last stage reports success with whatever was gathered, so a failed lookup only
 * shortens the list. Duplicates across the three sources are not removed.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.common.entity.house.bean.HouseMemberInfoBean;
import com.huawei.smarthome.common.entity.sharedevice.MemberInfo;
import com.huawei.smarthome.common.entity.sharedevice.ShareMemberAndDeviceInfo;
import com.huawei.smarthome.plugin.communicate.entity.MemberEntity;

import java.util.ArrayList;
import java.util.List;

public class HouseMemberHandler implements PluginCallHandler2 {
    public static final String TAG = "cz4";

    public static String getTag() {
        return TAG;
    }

    /**
     * Static bridge that lets HouseMemberCallback reach the instance conversion.
     */
    public static List convertHouseMembers(HouseMemberHandler handler, List list) {
        return handler.toMemberEntities(list);
    }

    /**
     * Static bridge that HouseMemberCallback uses to start the shared-member stage.
     */
    public static void finishHouseMemberQuery(HouseMemberHandler handler, List list, PluginCallback pluginCallback) {
        handler.querySharedMembers(list, pluginCallback);
    }

    @Override
    public void handleCall(String method, String args, PluginCallback pluginCallback) {
        LogUtil4.infoWithFile(true, TAG, "GetHouseMemberHandler --handlePluginCall");
        if (!TextUtils.equals(method, "getHouseMember")) {
            CallbackResponder.callbackFailure(pluginCallback, -1001, "no functionName");
            return;
        }
        handleGetHouseMember(args, pluginCallback);
    }

    public final void handleGetHouseMember(String args, final PluginCallback pluginCallback) {
        // Both ids must be present, yet only homeId is used in the query; a missing one fails with
        // -1.
        String userId = CallbackResponder.getJsonString(args, "key_user_id");
        String homeId = CallbackResponder.getJsonString(args, "hostHomeId");
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            CallbackResponder.callbackFailure(pluginCallback, -1, "userId or homeId is empty");
            return;
        }
        // A fresh list for each call carries results through every stage, so separate calls do not
        // mix their members.
        final List<MemberEntity> members = new ArrayList<>();
        ThreadPoolUtils2.execute(() -> queryHouseMembers(homeId, members, pluginCallback));
    }

    /**
     * Entries that are null or lack member info are skipped; a null or empty input yields an empty
     * list, never null.
     */
    public final List<MemberEntity> toShareMemberEntities(List<ShareMemberAndDeviceInfo> list) {
        List<MemberEntity> arrayList = new ArrayList<>();
        if (list == null || list.isEmpty()) {
            return arrayList;
        }
        for (ShareMemberAndDeviceInfo shareMemberAndDeviceInfo : list) {
            if (!(shareMemberAndDeviceInfo == null || shareMemberAndDeviceInfo.getMemberInfo() == null)) {
                MemberInfo memberInfo = shareMemberAndDeviceInfo.getMemberInfo();
                MemberEntity memberEntity = new MemberEntity();
                memberEntity.setUserId(memberInfo.getUserId());
                memberEntity.setNickName(memberInfo.getName());
                memberEntity.setHeadImage(memberInfo.getIcon());
                arrayList.add(memberEntity);
            }
        }
        return arrayList;
    }

    /**
     * Maps house member beans to the plugin entity by user id, nickname and image URL, and skips
     * null entries.
     */
    public final List<MemberEntity> toMemberEntities(List<HouseMemberInfoBean> list) {
        ArrayList arrayList = new ArrayList();
        if (list == null || list.isEmpty()) {
            return arrayList;
        }
        for (HouseMemberInfoBean houseMemberInfoBean : list) {
            if (houseMemberInfoBean != null) {
                MemberEntity memberEntity = new MemberEntity();
                memberEntity.setUserId(houseMemberInfoBean.getUserId());
                memberEntity.setNickName(houseMemberInfoBean.getMemberNickname());
                memberEntity.setHeadImage(houseMemberInfoBean.getImageUrl());
                arrayList.add(memberEntity);
            }
        }
        return arrayList;
    }

    // Collects house members first, then shared members, then received members
    public final void queryHouseMembers(String homeId, List members, PluginCallback pluginCallback) {
        // HouseMemberCallback moves on to the shared-member stage whether this request succeeds or
        // fails.
        CloudApi2.getInstance().queryHouseMemberList(homeId, new HouseMemberCallback(this, members, pluginCallback));
    }

    public final void querySharedMembers(final List<MemberEntity> list, final PluginCallback pluginCallback) {
        ShareInfoManager.getInstance().getShareMemberInfo((errorCode, message, data) ->
                handleShareMemberResult(list, pluginCallback, errorCode, message, data));
    }

    public final void handleShareMemberResult(List list, PluginCallback pluginCallback, int errorCode, String message, Object data) {
        // A nonzero error code or non-string data leaves the list unchanged, but the
        // received-member stage still runs.
        if (errorCode == 0 && (data instanceof String)) {
            LogUtil4.infoWithFile(true, TAG, "GetHouseMemberHandler -- get share member success");
            List<MemberEntity> memberEntities = toShareMemberEntities(FastJsonUtils2.parseList(data.toString(), ShareMemberAndDeviceInfo.class));
            if (!memberEntities.isEmpty()) {
                list.addAll(memberEntities);
            }
        }
        queryReceivedMembers(list, pluginCallback);
    }

    public final void queryReceivedMembers(final List<MemberEntity> list, final PluginCallback pluginCallback) {
        ShareInfoManager.getInstance().getReceiveMemberInfo((errorCode, message, data) ->
                handleReceiveMemberResult(list, pluginCallback, errorCode, message, data));
    }

    public final void handleReceiveMemberResult(List list, PluginCallback pluginCallback, int errorCode, String message, Object data) {
        // Received members are parsed with the same ShareMemberAndDeviceInfo shape as shared ones;
        // as before, a failure only skips adding them.
        if (errorCode == 0 && (data instanceof String)) {
            LogUtil4.infoWithFile(true, TAG, "GetHouseMemberHandler -- get receive member success");
            List<MemberEntity> memberEntities = toShareMemberEntities(FastJsonUtils2.parseList(data.toString(), ShareMemberAndDeviceInfo.class));
            if (!memberEntities.isEmpty()) {
                list.addAll(memberEntities);
            }
        }
        // Success is reported even when every lookup failed; the reply is then an empty JSON
        // array, [].
        CallbackResponder.callbackOperationSuccess(pluginCallback, JSON.toJSONString(list));
    }
}
