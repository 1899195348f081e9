/*
 * Sends the home-sharing operations to the cloud: accepting invites, adding, updating and deleting
 * members, quitting a home, and sharing or unsharing devices. It also removes the locally stored
 * devices of removed members. Most methods check their input, pick a home id (the current home,
 * the owner home or the entity's own), build a request entity and pass it to CloudDataManager
 * together with the caller's ResultCallback14 and the literal 3. The background variants hand the
 * same work to TaskExecutor2. quitHome takes two steps: it fetches all members, then
 * DeleteMemberCallback finds the member whose user id matches the stored "last_id" value and
 * deletes it. A single instance is reached through getInstance.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.RefuseShareEntity;
import com.huawei.hilink.framework.kit.entity.share.OwnerInfoEntity;
import com.huawei.hilink.framework.kit.entity.share.Resource;
import com.huawei.hilink.framework.kit.entity.share.ShareInfoEntity;
import com.huawei.hilink.framework.kit.entity.share.UnShareInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.MemberUnshareInfoListEntity;
import com.huawei.smarthome.common.entity.entity.model.home.AiLifeMemberEntity;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.smarthome.common.entity.sharedevice.MemberInfo;
import com.huawei.smarthome.common.entity.sharedevice.ShareDeviceInfo;
import com.huawei.smarthome.common.entity.sharedevice.ShareMemberAndDeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 共享成员管理类
 */
public class ShareMemberManager {
    public static final String TAG = "v94";

    /**
     * The member-list reads in this class run under this lock. It is public, so other code can
     * hold it as well.
     */
    public static final Object LOCK = new Object();

    private ShareMemberManager() {
    }

    /**
     * 接受邀请的请求方法
     *
     * @param shareCode 分享码
     * @param confirm   确认信息
     * @param callback  回调
     */
    public void acceptOwnerInvite(String shareCode, String confirm, ResultCallback14 callback) {
        // An empty current home id returns before the callback check, so the caller gets no result
        // at all. Only an empty share code is reported, with -1.
        Logger.info(true, TAG, "acceptOwnerInvite");
        String homeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.isEmpty(homeId)) {
            Logger.warn(true, TAG, " homeId is null");
            return;
        }
        if (callback == null) {
            Logger.warn(TAG, " acceptOwnerInvite callback is null ");
            return;
        }
        if (TextUtils.isEmpty(shareCode)) {
            Logger.warn(true, TAG, " shareCode is null ");
            callback.onResult(-1, "Error", "acceptOwnerInvite");
            return;
        }
        OwnerInfoEntity ownerInfoEntity = new OwnerInfoEntity();
        ownerInfoEntity.setShareCode(shareCode);
        ownerInfoEntity.setConfirm(confirm);
        // The display name from the stored login info becomes the nickname when present. Otherwise
        // the entity keeps whatever nickname it has by default.
        HmsLoginInfoTable hmsLoginInfo = DataBaseApi.getHmsLoginInfo();
        if (hmsLoginInfo == null) {
            Logger.warn(true, TAG, "use default nick name");
        } else if (!TextUtils.isEmpty(hmsLoginInfo.getDisplayName())) {
            ownerInfoEntity.setNickName(hmsLoginInfo.getDisplayName());
        } else {
            Logger.warn(true, TAG, "use default nick name");
        }
        CloudDataManager.getInstance().acceptInvite(homeId, ownerInfoEntity, callback, 3);
    }

    /**
     * 添加子用户
     *
     * @param entity   子用户信息实体类
     * @param callback 回调
     */
    public void addMember(AiLifeMemberEntity entity, ResultCallback14 callback) {
        Logger.info(true, TAG, "owner addMember");
        if (entity == null) {
            Logger.warn(true, TAG, "MemberInfoEntity is null");
            return;
        }
        if (callback == null) {
            Logger.warn(true, TAG, "callback is null");
            return;
        }
        // Members are added to the owner's home. If that id is empty the request is only logged
        // and the callback is never invoked.
        String homeId = HomeInfoManager2.getOwnerHomeId();
        if (!TextUtils.isEmpty(homeId)) {
            CloudDataManager.getInstance().addMember(homeId, entity, callback, 3);
        } else {
            Logger.info(true, TAG, "addMember homeId is null");
        }
    }

    /**
     * 删除成员的设备
     *
     * @param membersList 成员信息列表
     */
    public final void removeMemberDevices(List<AiLifeMemberEntity> membersList) {
        // membersList is iterated without a null check; removeMembersInBackground guards it.
        // Devices are looked up by the stored "last_id" value together with each member's home id.
        String homeId = DataBaseApi.getInternalStorage("last_id");
        for (AiLifeMemberEntity memberInfoEntity : membersList) {
            if (memberInfoEntity == null) {
                continue;
            }

            // The converted list is handed to deleteHomeShareDevices for each member.
            deleteHomeShareDevices(
                HiLinkDeviceConverter.toEntityList(DataBaseApi.getDeviceInfo(homeId, memberInfoEntity.getHomeId())));
        }
    }

    /**
     * 删除共享列表的设备
     *
     * @param delDeviceList 删除的列表设备
     */
    public void deleteHomeShareDevices(List<AiLifeDeviceEntity> delDeviceList) {
        // Every non-null device id is passed to showGroupList. Only devices whose product supports
        // sharing, according to PluginConfigManager, go to the plug-in notification. For example,
        // with three entries of which one is null and one is shareable, two ids go to
        // showGroupList and one entity is notified.
        if (CollectionUtil.isListEmpty(delDeviceList)) {
            Logger.warn(true, TAG, "deleteHomeShareDevicesSuccess devList == null");
            return;
        }
        List<String> deviceIds = new ArrayList<>(delDeviceList.size());
        List<AiLifeDeviceEntity> deviceInfoEntities = new ArrayList<>(deviceIds.size());
        for (AiLifeDeviceEntity deviceInfoEntity : delDeviceList) {
            if (deviceInfoEntity == null) {
                continue;
            }
            deviceIds.add(deviceInfoEntity.getDeviceId());
            String prodId = deviceInfoEntity.getProdId();
            if (PluginConfigManager.getInstance().isDeviceSupportShare(prodId)) {
                deviceInfoEntities.add(deviceInfoEntity);
            }
        }
        DeviceDataLoader.getInstance().showGroupList(deviceIds);
        Logger.info(true, TAG, "deleteHomeShareDevicesSuccess notifyPluginShareCameraIsDeleted");
        if (!deviceInfoEntities.isEmpty()) {
            PluginNotifier.getInstance().notifyPluginShareCameraDeleted(deviceInfoEntities);
        }
    }

    /**
     * 删除子用户
     *
     * @param entity   子用户信息实体类
     * @param callback 回调
     */
    public void deleteMember(AiLifeMemberEntity entity, ResultCallback14 callback) {
        Logger.info(true, TAG, "owner deleteMember");
        if (entity == null) {
            Logger.warn(true, TAG, "MemberInfoEntity is null");
            return;
        }
        if (callback == null) {
            Logger.warn(true, TAG, "callback is null");
            return;
        }
        // Unlike addMember, the request uses the entity's own home id. If that id is empty, the
        // callback never fires.
        String homeId = entity.getHomeId();
        if (!TextUtils.isEmpty(homeId)) {
            CloudDataManager.getInstance().deleteMember(homeId, entity.getMemberId(), callback, 3);
        } else {
            Logger.info(true, TAG, "owner deleteMember homeId is null");
        }
    }

    /**
     * 获取接收成员信息
     *
     * @return List《接受成员信息列表》
     */
    public List<AiLifeHomeEntity> getReceiveMemberData() {
        // The conversion runs while LOCK is held, so concurrent readers of the receive and share
        // lists are served one at a time.
        synchronized (LOCK) {
            return ShareEntityUtils.toHomeEntities(HomeInfoManager2.getAllReceiveMemberInfo());
        }
    }

    /**
     * 获取共享成员信息
     *
     * @return List《共享信息列表》
     */
    public List<AiLifeMemberEntity> getShareMemberData() {
        synchronized (LOCK) {
            return ShareEntityUtils.toMemberEntities(HomeInfoManager2.getAllShareMemberInfo(), true);
        }
    }

    /**
     * 后台在线程中删除成员
     *
     * @param deleteMember 删除成员
     * @param devices      设备列表
     * @param callback     结果码
     */
    public void deleteMemberInBackground(AiLifeMemberEntity deleteMember, List<AiLifeDeviceEntity> devices,
        ResultCallback14 callback) {
        // If either argument is null, the method returns without scheduling work and without
        // calling the callback.
        if (deleteMember == null || devices == null) {
            return;
        }
        TaskExecutor2.execute(new Runnable() {
            @Override
            public void run() {
                ShareMemberManager.this.deleteMember(deleteMember, callback);
            }
        });
    }

    /**
     * 实现退出原有家庭账号功能
     *
     * @param homeId   原设备所属homeId
     * @param callback 结果回调参数
     */
    public void quitHome(String homeId, ResultCallback14 callback) {
        // The member is not deleted directly. The caller's callback is wrapped in
        // DeleteMemberCallback, which acts on the member list the cloud returns.
        Logger.info(true, TAG, "quit from other home");
        if (TextUtils.isEmpty(homeId)) {
            Logger.warn(true, TAG, "homeId is null");
            return;
        }
        if (callback == null) {
            Logger.warn(true, TAG, "callback is null");
            return;
        }
        DeleteMemberCallback deleteMemberCallback = new DeleteMemberCallback(homeId, callback);
        CloudDataManager.getInstance().getAllMemberFromCloud(true, homeId, deleteMemberCallback, 3);
    }

    /**
     * 退出家庭，开启线程处理
     *
     * @param homeId       原设备所属homeId
     * @param devices      设备列表
     * @param resultCallback 结果码
     */
    public void quitHomeInBackground(String homeId, List<AiLifeDeviceEntity> devices,
        ResultCallback14 resultCallback) {
        // Only devices is checked here; quitHome checks homeId and the callback on the worker
        // thread.
        if (devices == null) {
            return;
        }
        TaskExecutor2.execute(new Runnable() {
            @Override
            public void run() {
                ShareMemberManager.this.quitHome(homeId, resultCallback);
            }
        });
    }

    /**
     * 后台在线程中删除成员
     *
     * @param memberList 成员列表
     */
    public final void removeMembersInBackground(List<AiLifeMemberEntity> memberList) {
        // This null check protects removeMemberDevices, which iterates the list without one.
        if (memberList == null) {
            return;
        }
        TaskExecutor2.execute(new Runnable() {
            @Override
            public void run() {
                ShareMemberManager.this.removeMemberDevices(memberList);
            }
        });
    }

    /**
     * 批量删除指定用户列表
     *
     * @param homeId       家庭id
     * @param memberList   成员列表
     * @param notifyStatus 结果回调
     */
    public void deleteMembers(String homeId, ArrayList<AiLifeMemberEntity> memberList, ResultCallback14 notifyStatus) {
        Logger.info(true, TAG, "delete Members");
        if (TextUtils.isEmpty(homeId)) {
            Logger.warn(true, TAG, " homeId is null");
        }
        // Local device cleanup is scheduled before the callback check. It therefore runs even when
        // notifyStatus is null and the cloud delete is skipped.
        removeMembersInBackground(memberList);
        if (notifyStatus == null) {
            Logger.warn(true, TAG, "callback is null");
            return;
        }
        MemberControl.getInstance().deleteMembers(homeId, memberList, notifyStatus);
    }

    /**
     * 解除成员拥有的设备
     *
     * @param shareInfo 共享成员和设备列表信息
     * @return 取消共享设备实体
     */
    public final MemberUnshareInfoListEntity buildUnshareInfo(ShareMemberAndDeviceInfo shareInfo) {
        // Always returns an entity with a non-null list. The list stays empty when there are no
        // device infos or the member has no user id, and shareInfo itself must not be null.
        MemberUnshareInfoListEntity memberUnshareInfoListEntity = new MemberUnshareInfoListEntity();
        final int initialCapacity = 5;
        memberUnshareInfoListEntity.setMemberUnshareInfoList(new ArrayList<RefuseShareEntity>(initialCapacity));
        // 解除共享的设备列表
        List<ShareDeviceInfo> deviceInfoList = shareInfo.getShareDeviceInfoList();
        if (deviceInfoList == null || deviceInfoList.size() <= 0) {
            Logger.warn(true, TAG, "deviceInfoList is null");
            return memberUnshareInfoListEntity;
        }

        MemberInfo memberInfo = shareInfo.getMemberInfo();
        if (memberInfo == null || TextUtils.isEmpty(memberInfo.getUserId())) {
            Logger.warn(true, TAG, "memberInfo or memberInfo.getUserId is null");
            return memberUnshareInfoListEntity;
        }
        String userId = memberInfo.getUserId();
        // Each device info with at least one device id becomes one entry. For example, a first
        // info with ids "a" and "" and a second info with no ids give one entry holding one DEVICE
        // resource, "a".
        for (ShareDeviceInfo deviceInfo : deviceInfoList) {
            if (deviceInfo == null) {
                continue;
            }

            // The entry is created before the id check and is dropped when the info has no device
            // ids.
            RefuseShareEntity unShareInfoEntity = new RefuseShareEntity();
            String memberId = deviceInfo.getMemberId();
            String homeId = deviceInfo.getHomeId();
            unShareInfoEntity.setUserId(userId);
            unShareInfoEntity.setMemberId(memberId);
            unShareInfoEntity.setHomeId(homeId);
            List<String> deviceIds = deviceInfo.getDevIds();
            if (deviceIds == null || deviceIds.size() <= 0) {
                continue;
            }
            List<Resource> resources = new ArrayList<>(10);
            for (String deviceId : deviceIds) {
                if (TextUtils.isEmpty(deviceId)) {
                    continue;
                }
                Resource resource = new Resource();
                resource.setResourceType("DEVICE");
                resource.setResourceId(deviceId);
                resources.add(resource);
            }

            unShareInfoEntity.setResources(resources);
            memberUnshareInfoListEntity.getMemberUnshareInfoList().add(unShareInfoEntity);
        }
        return memberUnshareInfoListEntity;
    }

    /**
     * 实现多成员取消设备共享
     *
     * @param shareInfo 共享成员和设备列表信息
     * @param callback  回调
     */
    public void unshareMemberDevices(ShareMemberAndDeviceInfo shareInfo, ResultCallback14 callback) {
        // A null shareInfo or callback returns silently. An empty device list or a null member is
        // reported with -1.
        if (shareInfo == null || callback == null) {
            return;
        }

        // 解除共享的设备列表
        List<ShareDeviceInfo> deviceInfoList = shareInfo.getShareDeviceInfoList();
        if (deviceInfoList == null || deviceInfoList.size() <= 0) {
            Logger.warn(true, TAG, "deviceInfoList is null");
            callback.onResult(-1, "deviceInfoList is null", null);
            return;
        }
        if (shareInfo.getMemberInfo() == null) {
            Logger.warn(true, TAG, "memberInfo is null");
            callback.onResult(-1, "memberInfo is null", null);
            return;
        }
        // A member whose user id is empty passes the check above. buildUnshareInfo then returns an
        // empty list, and that empty list is still sent.
        MemberUnshareInfoListEntity memberUnshareInfoListEntity = buildUnshareInfo(shareInfo);
        String homeId = HomeInfoManager2.getOwnerHomeId();
        CloudDataManager.getInstance().memberUnshare(homeId, memberUnshareInfoListEntity, callback, 3);
    }

    /**
     * 实现向一个或多个成员分享多个设备功能
     *
     * @param devices       设备信息
     * @param members       成员信息
     * @param shareDuration 分享时间
     * @param forwardCall   回调方法
     */
    public void shareDeviceToMembers(List<AiLifeDeviceEntity> devices, List<AiLifeMemberEntity> members,
        int shareDuration, ResultCallback14 forwardCall) {
        Logger.info(true, TAG, "shareDeviceToMember");
        // An empty owner home id returns without calling forwardCall.
        String homeId = HomeInfoManager2.getOwnerHomeId();
        if (TextUtils.isEmpty(homeId)) {
            Logger.warn(true, TAG, " homeId is null");
            return;
        }
        if (CommonUtils2.isNullOrEmptyObject(TAG, forwardCall, devices, members)) {
            Logger.warn(true, TAG, "isExistNullOrEmptyObject");
            forwardCall.onResult(-1, "Error", "shareDeviceToMembers");
            return;
        }
        ShareInfoEntity shareInfoEntity = new ShareInfoEntity();
        // User ids and member ids are collected independently, so the two lists can differ in
        // length when some members lack one of them.
        int maxSize = members.size();
        List<String> userIds = new ArrayList<>(maxSize);
        List<String> memberIds = new ArrayList<>(maxSize);
        for (AiLifeMemberEntity user : members) {
            if (user == null) {
                continue;
            }
            if (!TextUtils.isEmpty(user.getUserId())) {
                userIds.add(user.getUserId());
            }
            if (!TextUtils.isEmpty(user.getAccountId())) {
                // The account id is overwritten for each member, so the last member with a
                // non-empty one wins. With members carrying acc1 and acc2, acc2 is sent.
                shareInfoEntity.setAccountId(user.getAccountId());
            }
            if (!TextUtils.isEmpty(user.getMemberId())) {
                memberIds.add(user.getMemberId());
            }
            Logger.info(true, TAG, "shareDeviceToMember memberId = ", StringUtils3.maskText(user.getMemberId()),
                " user:", StringUtils3.maskText(user.getUserId()));
        }
        shareInfoEntity.setUserIds(userIds);
        shareInfoEntity.setMemberIds(memberIds);
        List<Resource> resources = new ArrayList<>(devices.size());
        // Devices that are null or have no id are skipped, so the resource list may end up shorter
        // than the device list.
        for (AiLifeDeviceEntity device : devices) {
            if (device == null || TextUtils.isEmpty(device.getDeviceId())) {
                Logger.warn(true, TAG, "device is null or deviceId isEmpty");
                continue;
            }
            Resource resource = new Resource();
            resource.setResourceType("DEVICE");
            resource.setResourceId(device.getDeviceId());
            resources.add(resource);
        }
        shareInfoEntity.setResources(resources);
        CloudDataManager.getInstance().shareToMember(homeId, shareInfoEntity, shareDuration, forwardCall, 3);
    }

    /**
     * 实现取消成员对设备的共享功能
     *
     * @param unshareUid 取消共享用户的用户字段
     * @param following  取消共享用户的成员字段
     * @param pluginInfo 取消共享项
     * @param callback   回调方法
     */
    public void unshareUserFromDevices(String unshareUid, String following, List<AiLifeDeviceEntity> pluginInfo,
        ResultCallback14 callback) {
        Logger.info(true, TAG, "unshareToMember");
        // An empty owner home id returns without calling the callback.
        String homeId = HomeInfoManager2.getOwnerHomeId();
        if (TextUtils.isEmpty(homeId)) {
            return;
        }
        if (CommonUtils2.isNullOrEmptyObject(TAG, callback, pluginInfo, unshareUid, following)) {
            callback.onResult(-1, "Error", "unshareUserToDevices");
            return;
        }
        UnShareInfoEntity unShareInfoEntity = new UnShareInfoEntity();
        // The single member id and user id are each wrapped in a one-element list, so the request
        // targets exactly one member.
        ArrayList<String> followings = new ArrayList<>(5);
        followings.add(following);
        unShareInfoEntity.setMemberIds(followings);
        ArrayList<String> userIds = new ArrayList<>(5);
        userIds.add(unshareUid);
        unShareInfoEntity.setUserIds(userIds);

        ArrayList<Resource> resources = new ArrayList<>(pluginInfo.size());
        for (AiLifeDeviceEntity device : pluginInfo) {
            if (device == null || TextUtils.isEmpty(device.getDeviceId())) {
                continue;
            }
            Resource resource = new Resource();
            resource.setResourceType("DEVICE");
            resource.setResourceId(device.getDeviceId());
            resources.add(resource);
        }
        unShareInfoEntity.setResources(resources);
        CloudDataManager.getInstance().unshareToMember(homeId, unShareInfoEntity, callback, 3);
    }

    /**
     * 更新子用户
     *
     * @param entity   子用户信息实体类
     * @param callback 回调
     */
    public void updateMember(AiLifeMemberEntity entity, ResultCallback14 callback) {
        Logger.info(true, TAG, "updateMember");
        if (entity == null) {
            Logger.warn(true, TAG, "MemberInfoEntity is null");
            return;
        }
        if (callback == null) {
            Logger.warn(true, TAG, "callback is null");
            return;
        }
        // Updates go to the current home, whereas addMember uses the owner home.
        String homeId = DataBaseApi.getCurrentHomeId();
        if (!TextUtils.isEmpty(homeId)) {
            CloudDataManager.getInstance().updateMember(homeId, entity.getMemberId(), entity, callback, 3);
        } else {
            Logger.info(true, TAG, "updateMember homeId is null");
        }
    }

    /**
     * 删除成员的回调方法
     */
    public static class DeleteMemberCallback implements ResultCallback14 {
        public String homeId;
        public ResultCallback14 callback;

        public DeleteMemberCallback(String homeId, ResultCallback14 callback) {
            this.homeId = homeId;
            this.callback = callback;
        }

        public final void notifyNoMember() {
            if (callback == null) {
                Logger.warn(true, TAG, "mCallback is null");
                return;
            }
            Logger.info(true, TAG, "memberId empty!");
            callback.onResult(-1, "Error", "");
        }

        /**
         * The code 201803, which the code names homeNotExist, is passed through with "Home not
         * Exist". Any other nonzero code becomes -1.
         */
        public final void notifyError(int errCode) {
            if (callback == null) {
                Logger.warn(true, TAG, "mCallbacks is null");
                return;
            }
            final int homeNotExist = 201803;
            if (errCode == homeNotExist) {
                callback.onResult(homeNotExist, "Home not Exist", "");
            } else {
                callback.onResult(-1, "Error", "");
            }
        }

        /**
         * 回调结果方法
         *
         * @param errNum  错误码
         * @param errMsg  错误信息
         * @param message 传递消息
         */
        @Override
        public void onResult(int errNum, String errMsg, @Nullable Object message) {
            Logger.info(true, TAG, "getAllMemberFromCloud enter errCode:", errNum);
            // Reads the stored user id before the error check. That value decides which member is
            // deleted.
            String userId = DataBaseApi.getInternalStorage("last_id");
            if (errNum != 0) {
                notifyError(errNum);
                return;
            }
            // A successful result whose payload is not a List is treated as having no matching
            // member.
            if (!(message instanceof List)) {
                notifyNoMember();
                return;
            }
            String memberId = "";
            List<AiLifeMemberEntity> allMember = JsonUtil2.convertToList(message, AiLifeMemberEntity.class);
            // Null entries are skipped, and the first member whose user id equals the stored value
            // supplies the member id. If no member matches, the caller gets -1.
            for (AiLifeMemberEntity member : allMember) {
                if (member == null) {
                    continue;
                }
                if (TextUtils.equals(userId, member.getUserId())) {
                    memberId = member.getMemberId();
                    break;
                }
            }
            if (!TextUtils.isEmpty(memberId)) {
                Logger.info(true, TAG, "memberId = ", StringUtils3.maskText(memberId));
                // The original caller callback is passed on, so the caller receives the delete
                // result rather than the member-list result.
                CloudDataManager.getInstance().deleteMember(homeId, memberId, callback, 3);
            } else {
                notifyNoMember();
            }
        }
    }

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this class, and the JVM's
     * class initialisation makes that creation happen only once.
     */
    public static class InstanceHolder {
        public static final ShareMemberManager INSTANCE = new ShareMemberManager();

        private InstanceHolder() {
        }
    }

    /**
     * 单例方法
     *
     * @return ShareMemberManager
     */
    public static ShareMemberManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 获取Tag
     *
     * @return Tag
     */
    public static String getTag() {
        return TAG;
    }
}
