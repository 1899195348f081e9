/*
 * Runs family member and sharing operations against the cloud and reports each outcome through a
 * ResultCallback14. Most entry points follow the same order: a null callback returns at once, bad
 * arguments report -1, and a network type other than 0 or 1 reports -3. After those checks a
 * per-operation callback object is built that carries the retry count and ids, and the request is
 * sent through AiLifeProxy or CloudApiClient. Member results are converted from MemberInfoEntity
 * to AiLifeMemberEntity by field copy before delivery. Member lists can first be served from the
 * local database.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.RequestCallback;
import com.huawei.hilink.framework.kit.constants.ApiConstants;
import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.hilink.framework.kit.entity.share.OwnerInfoEntity;
import com.huawei.hilink.framework.kit.entity.share.ShareInfoEntity;
import com.huawei.hilink.framework.kit.entity.share.UnShareInfoEntity;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.MemberInfoTable;
import com.huawei.smarthome.common.entity.entity.model.cloud.MemberUnshareInfoListEntity;
import com.huawei.smarthome.common.entity.entity.model.home.AiLifeMemberEntity;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 成员管理-操作家庭成员
 *
 */
public class FamilyMemberManager {
    public static final String LOG_TAG = "ul7";

    /**
     * 删除成员
     *
     * @param homeId   家庭id
     * @param memberId 成员Id
     * @param callback 回调
     * @param retry    重试次数
     */
    public static void deleteMemberFromCloud(String homeId, String memberId,
        ResultCallback14 callback, int retry) {
        // With no callback there is nowhere to report, so the call is only logged.
        if (callback == null) {
            Logger4.error(true, LOG_TAG, "deleteMember callback is null");
            return;
        }
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(memberId)) {
            callback.onResult(-1, "Error", "deleteMember");
            return;
        }
        int netType = CloudDataManager.getInstance().getCommNetType();
        Logger4.warn(true, LOG_TAG, "deleteMember from cloud", netType);
        // Only network types 0 and 1 count as usable; anything else reports -3 before any request
        // is made.
        if (netType != 0 && netType != 1) {
            callback.onResult(-3, "Error", "deleteMember");
            return;
        }
        // The proxy's result goes straight to DeleteMemberCallback, which holds the retry count
        // and both ids.
        DeleteMemberCallback deleteMemberCallback =
            new DeleteMemberCallback(callback, retry, homeId, memberId);
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            return;
        }
        aiLifeProxy.deleteMember(homeId, memberId, deleteMemberCallback);
    }

    /**
     * 获取家庭成员
     *
     * @param gridSource 来源，为0时优先读取本地数据库
     * @param homeId 家庭id
     * @param callback 回调
     * @param retry 重试次数
     */
    public static void getAllMembers(int gridSource, String homeId, ResultCallback14 callback,
        int retry) {
        getAllMembersWithEntity(gridSource, homeId, null, callback, retry);
    }

    /**
     * 获取家庭成员列表，先尝试本地数据库，再从云端获取
     *
     * @param gridSource 来源，为0时优先读取本地数据库
     * @param homeId 家庭id
     * @param model 分享实体类
     * @param callback 回调函数
     * @param retry 重试次数
     */
    public static void getAllMembersWithEntity(int gridSource, String homeId,
        final ShareInfoEntity model, final ResultCallback14 callback, final int retry) {
        if (callback == null) {
            Logger4.error(true, LOG_TAG, "getAllMember callback is null");
            return;
        }
        // Read before the database check but used only by the cloud fetch, where
        // MemberListCallback receives it.
        String userId = DataBaseApi.getInternalStorage("last_id");

        // 从本地获取成员列表，查询本地数据库
        if (tryLoadMembersFromDatabase(gridSource, homeId, callback)) {
            return;
        }

        // 本地无数据时从云端获取
        int netType = CloudDataManager.getInstance().getCommNetType();
        Logger4.warn(true, LOG_TAG, "getAllMember from cloud", netType);
        if (netType != 0 && netType != 1) {
            callback.onResult(-3, "Error", "getAllMember");
            return;
        }
        // Reached only when the database gave nothing, or when gridSource was not 0.
        fetchMembersWithEntity(homeId, model, callback, retry, userId);
    }

    /**
     * 获取所有家庭成员从云端
     *
     * @param gridSource 来源，为0时优先读取本地数据库
     * @param homeId 家庭id
     * @param callback 回调
     * @param retry 重试次数
     */
    public static void getAllMembersFromCloud(int gridSource, String homeId,
        ResultCallback14 callback, int retry) {
        if (callback == null) {
            Logger4.error(true, LOG_TAG, "getAllMemberFromCloud callback is null");
            return;
        }

        // 本地数据库数据
        if (tryLoadMembersFromDatabase(gridSource, homeId, callback)) {
            return;
        }

        int netType = CloudDataManager.getInstance().getCommNetType();
        Logger4.warn(true, LOG_TAG, "getAllMemberFromCloud from cloud", netType);
        if (netType != 0 && netType != 1) {
            callback.onResult(-3, "Error", "getAllMember");
            return;
        }
        // 请求服务器
        StringUtils3.maskText(homeId);
        fetchAllMembersFromCloud(homeId, callback, retry);
    }

    /**
     * 新增成员
     *
     * @param homeId 家庭id
     * @param member 成员信息
     * @param callback 回调
     * @param retry 重试次数
     */
    public static void addMemberToCloud(String homeId, AiLifeMemberEntity member,
        final ResultCallback14 callback, final int retry) {
        if (callback == null) {
            Logger4.error(true, LOG_TAG, "addMember callback is null");
            return;
        }
        if (TextUtils.isEmpty(homeId) || member == null) {
            callback.onResult(-1, "Error", "addMember");
            return;
        }
        int netType = CloudDataManager.getInstance().getCommNetType();
        Logger4.warn(true, LOG_TAG,"addMember from cloud", netType);
        if (netType != 0 && netType != 1) {
            callback.onResult(-3, "Error", "addMember");
            return;
        }
        String userId = DataBaseApi.getInternalStorage("last_id");
        // AddMemberTask receives the proxy's result after deliverAddMemberResult converts it to
        // the app entity.
        final AddMemberTask task = new AddMemberTask(callback, retry, homeId, userId, member);
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            return;
        }
        aiLifeProxy.addMember(homeId, member,
            (errorCode, msg, aiLifeMemberEntity) ->
                deliverAddMemberResult(task, errorCode, msg, aiLifeMemberEntity));
    }

    /**
     * 转换并回调新增成员结果
     *
     * @param task task
     * @param errorCode 错误码
     * @param msg 返回码附带的信息或描述
     * @param memberInfoEntity memberInfoEntity
     */
    public static void deliverAddMemberResult(AddMemberTask task, int errorCode, String msg,
        MemberInfoEntity memberInfoEntity) {
        // A null cloud entity still yields an empty AiLifeMemberEntity, never null.
        AiLifeMemberEntity aiLifeMember =
            toAiLifeMember(memberInfoEntity);
        task.onResult(errorCode, msg, aiLifeMember);
    }

    /**
     * 更新成员
     *
     * @param homeId 家庭id
     * @param deviceId 设备id
     * @param member 成员信息
     * @param callback 回调
     * @param retry 重试次数
     */
    public static void updateMemberInCloud(String homeId, String deviceId,
        AiLifeMemberEntity member, ResultCallback14 callback, int retry) {
        if (callback == null) {
            Logger4.error(true, LOG_TAG, "updateMember callback is null");
            return;
        }
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(deviceId) || member == null) {
            callback.onResult(-1, "Error", "updateMember");
            return;
        }
        int netType = CloudDataManager.getInstance().getCommNetType();
        Logger4.warn(true, LOG_TAG, "updateMember from cloud", netType);
        if (netType != 0 && netType != 1) {
            callback.onResult(-3, "Error", "updateMember");
            return;
        }
        final MemberUpdateCallback resultCallback = new MemberUpdateCallback(callback, retry,
            homeId, deviceId, member);
        // The retry task re-enters this method with one fewer retry. When it runs is decided
        // inside MemberUpdateCallback.
        resultCallback.retryTask = () -> updateMemberInCloud(homeId, deviceId, member, callback, retry - 1);
        final AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            return;
        }
        // The proxy's result goes through onModifyMemberResult and postMemberResult, which hand
        // delivery to TaskExecutor2.
        aiLifeProxy.modifyMember(homeId, deviceId, member,
            ((errorCode, msg, memberInfoEntity) ->
                onModifyMemberResult(resultCallback, errorCode, msg, memberInfoEntity)));
    }

    /**
     * 处理修改成员结果
     *
     * @param callback callback
     * @param errorCode 错误码
     * @param msg 返回码附带的信息或描述
     * @param memberInfoEntity memberInfoEntity
     */
    public static void onModifyMemberResult(MemberUpdateCallback callback, int errorCode,
        String msg, MemberInfoEntity memberInfoEntity) {
        postMemberResult(errorCode, msg, memberInfoEntity, callback);
    }

    /**
     * 通过TaskExecutor2分发更新结果
     *
     * @param errorCode 错误码
     * @param msg 信息或描述
     * @param memberInfoEntity memberInfoEntity
     * @param callback callback
     */
    public static void postMemberResult(int errorCode, String msg,
        MemberInfoEntity memberInfoEntity, MemberUpdateCallback callback) {
        // Delivery runs as a task given to TaskExecutor2.execute rather than inside the proxy
        // callback itself.
        TaskExecutor2.execute(() ->
            deliverMemberResult(callback, errorCode, msg, memberInfoEntity));
    }

    /**
     * deliverMemberResult
     *
     * @param callback callback
     * @param errorCode 错误码
     * @param msg 信息或描述
     * @param memberInfoEntity memberInfoEntity
     */
    public static void deliverMemberResult(MemberUpdateCallback callback, int errorCode,
        String msg, MemberInfoEntity memberInfoEntity) {
        callback.onResult(errorCode, msg, toAiLifeMember(memberInfoEntity));
    }

    public static AiLifeMemberEntity toAiLifeMember(
        MemberInfoEntity memberInfoEntity) {
        // Always returns a new object; with null input every field stays at its default.
        AiLifeMemberEntity aiLifeMemberEntity = new AiLifeMemberEntity();
        if (memberInfoEntity != null) {
            CommonLibUtil.copyObjectToTarget(memberInfoEntity, aiLifeMemberEntity);
        }
        return aiLifeMemberEntity;
    }

    public static List<AiLifeMemberEntity> toAiLifeMemberList(
        List<MemberInfoEntity> memberInfoList) {
        List<AiLifeMemberEntity> resultList = new ArrayList<>();
        // Null and empty input both give a new empty list, so callers never receive null.
        if (memberInfoList == null || memberInfoList.isEmpty()) {
            return resultList;
        }
        for (MemberInfoEntity memberInfoEntity : memberInfoList) {
            AiLifeMemberEntity aiLifeMemberEntity = new AiLifeMemberEntity();
            // Each element is copied into its own new target, preserving list order.
            CommonLibUtil.copyObjectToTarget(memberInfoEntity, aiLifeMemberEntity);
            resultList.add(aiLifeMemberEntity);
        }
        return resultList;
    }

    /**
     * unshareMemberFromCloud
     *
     * @param homeId homeId
     * @param entity entity
     * @param callback callback
     * @param retry retry
     */
    public static void unshareMemberFromCloud(String homeId,
        MemberUnshareInfoListEntity entity, final ResultCallback14 callback, int retry) {
        if (callback == null) {
            Logger4.error(true, LOG_TAG, "memberUnshare callback is null");
            return;
        }
        if (TextUtils.isEmpty(homeId) || entity == null) {
            callback.onResult(-1, "Error", "memberUnshare");
            return;
        }
        int netType = CloudDataManager.getInstance().getCommNetType();
        Logger4.warn(true, LOG_TAG, "memberUnshare from cloud", netType);
        if (netType != 0 && netType != 1) {
            callback.onResult(-3, "Error", "memberUnshare");
            return;
        }
        final UnshareMemberCallback unshareMemberCallback =
            new UnshareMemberCallback(callback, retry, homeId, entity);
        // As with updateMember, the retry task calls back in with retry - 1.
        unshareMemberCallback.retryTask = () -> unshareMemberFromCloud(homeId, entity, callback, retry - 1);
        // This operation goes through CloudApiClient rather than AiLifeProxy.
        CloudApiClient.getInstance().postMemberUnshare(homeId, entity,
            unshareMemberCallback);
    }

    /**
     * acceptOwnerInvite
     *
     * @param homeId homeId
     * @param ownerInfoEntity ownerInfoEntity
     * @param callback callback
     * @param retry retry
     */
    public static void acceptOwnerInvite(String homeId, OwnerInfoEntity ownerInfoEntity,
        final ResultCallback14 callback, int retry) {
        // The only entry point that returns without logging when the callback is null.
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(homeId)) {
            callback.onResult(-1, "Error", "acceptOwnerInvite");
            return;
        }
        int netType = CloudDataManager.getInstance().getCommNetType();
        Logger4.warn(true, LOG_TAG,"acceptOwnerInvite from cloud", netType);
        if (netType != 0 && netType != 1) {
            callback.onResult(-3, "Error", "acceptOwnerInvite");
            return;
        }
        joinFamilyByInvite(homeId, ownerInfoEntity, callback, retry);
    }

    public static void joinFamilyByInvite(String homeId, OwnerInfoEntity ownerInfoEntity,
        final ResultCallback14 callback, int retry) {
        final AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            // Unlike most other entry points, a missing proxy is reported here, as -1 with
            // "AiLifeProxyError".
            callback.onResult(-1, "AiLifeProxyError",
                "acceptOwnerInvite");
            return;
        }
        aiLifeProxy.joinFamily(homeId, ownerInfoEntity, ((errorCode, msg) ->
            onJoinFamilyResult(homeId, ownerInfoEntity, callback, retry, errorCode, msg)));
    }

    public static void onJoinFamilyResult(String homeId, OwnerInfoEntity ownerInfoEntity,
        ResultCallback14 callback, int retry, int errorCode, String msg) {
        Logger4.info(true, LOG_TAG, "addToFamilyGroup errCode is ", errorCode, ", msg is ", msg);
        if (errorCode == 0) {
            onJoinFamilySuccess(homeId, ownerInfoEntity, callback, retry);
            return;
        }
        handleJoinFamilyError(errorCode, retry, homeId, ownerInfoEntity, callback);
    }

    public static void handleJoinFamilyError(int errorCode, int retry, String homeId,
        OwnerInfoEntity ownerInfoEntity, ResultCallback14 callback) {
        int normalizedError = ErrorCodeUtils.normalizeCode(errorCode);
        // Only a normalized -2 with retries left is retried. It goes back through
        // CloudDataManager.acceptOwnerInvite with the same retry value, not a decremented one.
        if (normalizedError == -2 && retry > 0) {
            CloudDataManager.getInstance().acceptOwnerInvite(homeId, ownerInfoEntity, callback, retry);
            return;
        }
        // Every other failure, and -2 once retries reach 0, is reported with the normalized code.
        callback.onResult(normalizedError, "Error",
            "acceptOwnerInvite");
    }

    public static void onJoinFamilySuccess(String homeId, OwnerInfoEntity ownerInfoEntity,
        ResultCallback14 callback, int retry) {
        // Success is reported before the follow-up refreshes, so their outcomes never reach the
        // caller. The getAllHome result is only logged.
        callback.onResult(0, "OK", "acceptOwnerInvite");
        CloudDataManager.getInstance().getAllHome(true,
            (errorCode, msg, data) -> logGetAllHomeResult(errorCode, msg, data), retry);
        // Net data is unfrozen before updateCardState is requested for the joined home.
        DeviceDataLoader.getInstance().setIsFrozenNetData(false);
        DeviceDataLoader.getInstance().updateCardState(homeId,
            ((errorCode, msg, data) ->
                refreshDevicesAfterJoin(ownerInfoEntity, errorCode, msg, data)), false);
    }

    public static void logGetAllHomeResult(int errorCode, String msg, Object data) {
        Logger4.info(true, LOG_TAG, "getAllHome errorCode = ", errorCode);
    }

    public static void refreshDevicesAfterJoin(OwnerInfoEntity ownerInfoEntity, int errorCode,
        String msg, Object data) {
        Logger4.info(true, LOG_TAG, "refresh devices errorCode = ", errorCode);
        // Saved share devices are handled only when owner info was supplied, whatever the refresh
        // error code.
        if (ownerInfoEntity != null) {
            SpeakerStereoManager.handleSavedShareDevices(ownerInfoEntity.getShareCode());
        }
    }

    /**
     * shareToMember
     *
     * @param homeId homeId
     * @param model model
     * @param accountType accountType
     * @param callback callback
     * @param retry retry
     */
    public static void shareDevicesToMember(String homeId, ShareInfoEntity model, int accountType,
        final ResultCallback14 callback, int retry) {
        if (callback == null) {
            Logger4.error(true, LOG_TAG, "shareToMember callback is null");
            return;
        }
        if (TextUtils.isEmpty(homeId) || model == null) {
            Logger4.warn(true, LOG_TAG, "shareToMember homeId is empty or model is null");
            callback.onResult(-1, "Error", "shareToMember");
            return;
        }
        int netType = CloudDataManager.getInstance().getCommNetType();
        Logger4.warn(true, LOG_TAG,"shareToMember from cloud", netType);
        if (netType != 0 && netType != 1) {
            callback.onResult(-3, "Error", "shareToMember");
            return;
        }
        final AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            Logger4.warn(true, LOG_TAG, "shareToMember aiLifeProxy == null");
            callback.onResult(-1, "Error", "shareToMember");
            return;
        }
        ApiConstants.ShareType targetAccountType = null;
        // Only the two known share types are mapped. Any other value is logged and the method
        // returns without calling the callback.
        if (accountType == ApiConstants.ShareType.SHARE_TO_MEMBER.getShareType()) {
            targetAccountType = ApiConstants.ShareType.SHARE_TO_MEMBER;
        } else if (accountType == ApiConstants.ShareType.SHARE_TO_HUAWEI_ACCOUNT.getShareType()) {
            targetAccountType = ApiConstants.ShareType.SHARE_TO_HUAWEI_ACCOUNT;
        } else {
            Logger4.warn(true, LOG_TAG, "accountType is invalid");
            return;
        }
        final ShareToMemberCallback shareToMemberCallback = new ShareToMemberCallback(callback,
            retry, homeId, accountType, model);
        // Used only for the log line; missing resources count as 0.
        int processCount = model.getResources() != null ? model.getResources().size() : 0;
        Logger4.info(true, LOG_TAG,"shareToMember to cloud homeId=", StringUtils.maskValue(homeId),
            " shareType=", targetAccountType, " device size=", processCount);
        // Adapts the proxy's two-argument result into the three-argument form, with
        // "shareToMember" as the data.
        aiLifeProxy.shareDevices(homeId, model, targetAccountType,
            new RequestCallback() {
                @Override
                public void onResult(int errorCode, String msg) {
                    shareToMemberCallback.onResult(errorCode, msg, "shareToMember");
                }
            });
    }

    /**
     * unshareToMember
     *
     * @param homeId homeId
     * @param model model
     * @param callback callback
     * @param retry retry
     */
    public static void unshareDevicesFromMember(String homeId, UnShareInfoEntity model,
        final ResultCallback14 callback, int retry) {
        if (callback == null) {
            Logger4.error(true, LOG_TAG, "unshareToMember callback is null");
            return;
        }
        if (TextUtils.isEmpty(homeId) || model == null) {
            callback.onResult(-1, "Error", "unshareToMember");
            return;
        }
        int netType = CloudDataManager.getInstance().getCommNetType();
        Logger4.warn(true, LOG_TAG,"unshareToMember from cloud", netType);
        if (netType != 0 && netType != 1) {
            callback.onResult(-3, "Error", "unshareToMember");
            return;
        }
        final UnshareToMemberCallback unShareCallback = new UnshareToMemberCallback(callback,
            retry, homeId, model);
        final AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            Logger4.info(true, LOG_TAG, "unshareToMember aiLifeProxy is null");
            callback.onResult(-1, "Error", "unshareToMember");
            return;
        }
        // A JSON round trip builds a separate UnShareInfoEntity, so the proxy gets a new object,
        // not the caller's model.
        UnShareInfoEntity unShareInfoEntity = JsonUtil.parseObject(
            JsonUtil.toJsonString(model), UnShareInfoEntity.class);
        aiLifeProxy.unshareDevices(homeId, unShareInfoEntity, unShareCallback);
    }

    public static boolean tryLoadMembersFromDatabase(int gridSource, String homeId,
        final ResultCallback14 callback) {
        // 本地数据库数据
        if (TextUtils.isEmpty(homeId)) {
            callback.onResult(-1, "Error", "getAllMember");
            return true;
        }
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (gridSource == 0) {
            ArrayList<MemberInfoTable> memberInfoTables =
                MineDataBaseApi.getMemberInfo(userId, homeId);
            // Any non-null table list is returned as found, including an empty one. Only a null
            // result from getMemberInfo falls through to the cloud.
            if (memberInfoTables != null) {
                Logger4.warn(true, LOG_TAG, "getAllMember from database");
                callback.onResult(0, "OK",
                    ShareEntityUtils.toMemberEntityList(memberInfoTables));
                return true;
            }
        }
        // Sources other than 0 skip the database entirely.
        return false;
    }

    public static void fetchMembersWithEntity(String homeId, ShareInfoEntity model,
        ResultCallback14 callback, int retry, String userId) {
        StringUtils3.maskText(homeId);
        // MemberListCallback also receives the userId and the share model, unlike
        // GetAllMemberCallback.
        final MemberListCallback memberListCallback = new MemberListCallback(callback, retry,
            homeId, userId, model);
        final AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            Logger4.warn(true, LOG_TAG, "aiLifeProxy is null");
            return;
        }
        aiLifeProxy.getAllMembers(homeId,
            (errCode, msg, memberList) -> deliverCloudMemberList(memberListCallback, errCode, msg, memberList));
    }

    public static void deliverCloudMemberList(MemberListCallback callback, int errCode,
        String msg, List<MemberInfoEntity> memberList) {
        // A null list from the proxy reaches the callback as an empty list.
        callback.onResult(errCode, msg, toAiLifeMemberList(memberList));
    }

    public static void fetchAllMembersFromCloud(String homeId, ResultCallback14 callback,
        int retry) {
        final GetAllMemberCallback getAllMemberCallback = new GetAllMemberCallback(callback,
            retry, homeId);
        final AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            Logger4.warn(true, LOG_TAG,"getAllMemberFromCloud aiLifeProxy is null");
            return;
        }
        aiLifeProxy.getAllMembers(homeId,
            (errCode, msg, memberList) ->
                deliverMemberList(getAllMemberCallback, errCode, msg, memberList));
    }

    public static void deliverMemberList(GetAllMemberCallback callback, int errCode,
        String msg, List<MemberInfoEntity> memberList) {
        callback.onResult(errCode, msg, toAiLifeMemberList(memberList));
    }
}
