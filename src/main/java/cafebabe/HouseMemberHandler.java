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

    public static List convertHouseMembers(HouseMemberHandler handler, List list) {
        return handler.toMemberEntities(list);
    }

    public static void finishHouseMemberQuery(HouseMemberHandler handler, List list, PluginCallback pluginCallback) {
        handler.querySharedMembers(list, pluginCallback);
    }

    @Override
    public void handleCall(String str, String str2, PluginCallback pluginCallback) {
        LogUtil4.infoWithFile(true, TAG, "GetHouseMemberHandler --handlePluginCall");
        if (!TextUtils.equals(str, "getHouseMember")) {
            CallbackResponder.callbackFailure(pluginCallback, -1001, "no functionName");
            return;
        }
        handleGetHouseMember(str2, pluginCallback);
    }

    public final void handleGetHouseMember(String str, final PluginCallback pluginCallback) {
        String jsonString = CallbackResponder.getJsonString(str, "key_user_id");
        String jsonString2 = CallbackResponder.getJsonString(str, "hostHomeId");
        if (TextUtils.isEmpty(jsonString) || TextUtils.isEmpty(jsonString2)) {
            CallbackResponder.callbackFailure(pluginCallback, -1, "userId or homeId is empty");
            return;
        }
        final List<MemberEntity> arrayList = new ArrayList<>();
        ThreadPoolUtils2.execute(() -> queryHouseMembers(jsonString2, arrayList, pluginCallback));
    }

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
    public final void queryHouseMembers(String str, List list, PluginCallback pluginCallback) {
        CloudApi2.getInstance().queryHouseMemberList(str, new HouseMemberCallback(this, list, pluginCallback));
    }

    public final void querySharedMembers(final List<MemberEntity> list, final PluginCallback pluginCallback) {
        ShareInfoManager.getInstance().getShareMemberInfo((i, str, obj) ->
                handleShareMemberResult(list, pluginCallback, i, str, obj));
    }

    public final void handleShareMemberResult(List list, PluginCallback pluginCallback, int i, String str, Object obj) {
        if (i == 0 && (obj instanceof String)) {
            LogUtil4.infoWithFile(true, TAG, "GetHouseMemberHandler -- get share member success");
            List<MemberEntity> toShareMemberEntities = toShareMemberEntities(FastJsonUtils2.parseList(obj.toString(), ShareMemberAndDeviceInfo.class));
            if (!toShareMemberEntities.isEmpty()) {
                list.addAll(toShareMemberEntities);
            }
        }
        queryReceivedMembers(list, pluginCallback);
    }

    public final void queryReceivedMembers(final List<MemberEntity> list, final PluginCallback pluginCallback) {
        ShareInfoManager.getInstance().getReceiveMemberInfo((i, str, obj) ->
                handleReceiveMemberResult(list, pluginCallback, i, str, obj));
    }

    public final void handleReceiveMemberResult(List list, PluginCallback pluginCallback, int i, String str, Object obj) {
        if (i == 0 && (obj instanceof String)) {
            LogUtil4.infoWithFile(true, TAG, "GetHouseMemberHandler -- get receive member success");
            List<MemberEntity> toShareMemberEntities = toShareMemberEntities(FastJsonUtils2.parseList(obj.toString(), ShareMemberAndDeviceInfo.class));
            if (!toShareMemberEntities.isEmpty()) {
                list.addAll(toShareMemberEntities);
            }
        }
        CallbackResponder.callbackOperationSuccess(pluginCallback, JSON.toJSONString(list));
    }
}
