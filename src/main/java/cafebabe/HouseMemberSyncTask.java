/*
 * Handles the reply to a house member list request. A 200 reply with a body is parsed on
 * TaskExecutor2, and the members are synced into the local database: local members missing from
 * the new list are deleted, each new member is upserted, and the home member count is refreshed.
 * After that the callback gets 0 and "OK" with the raw body. On failure, status 0 is treated as
 * -2, and a -2 with retries left re-registers through DeviceCallbackRegistrar with one fewer
 * retry. All other failures go to the callback as errors.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.utils.ObjectConvertUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.HouseDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.HouseMemberTable;
import com.huawei.smarthome.common.entity.house.bean.HouseMemberInfoBean;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * 查询成员列表同步数据库
 *
 */
public class HouseMemberSyncTask implements RequestCallback2 {
    public static final String TAG = "ol9";

    public ResultCallback14 callback;

    /**
     * Retries still allowed. Each network-style failure passes retryCount - 1 to the next attempt.
     */
    public int retryCount;

    public String houseId;

    public HouseMemberSyncTask(ResultCallback14 callback, int retryCount, String houseId) {
        this.callback = callback;
        this.retryCount = retryCount;
        this.houseId = houseId;
    }

    @Override
    public void onRequestSuccess(final int statusCode, final Object body) {
        if (callback == null) {
            return;
        }
        // A non-200 status, or a null body, is reported to the callback with the status unchanged
        // and no database work.
        if (statusCode != 200 || body == null) {
            Logger4.warnWithFile(true, TAG, "queryHouseMemberList fail, statusCode = ", statusCode);
            callback.onResult(statusCode, "Error", body);
            return;
        }

        TaskExecutor2.submitCallable(new Callable<Object>() {
            @Override
            public Object call() {
                return parseMembers(body);
            }
        }, new Callback5() {
            @Override
            public void callback(Object obj) {
                // Runs after parseMembers finishes and always reports 0 and "OK"; the value
                // returned by the task is not checked.
                callback.onResult(0, "OK", body);
            }
        });
    }

    public final int parseMembers(Object body) {
        String data = ObjectConvertUtil.convertToString(body);

        List<HouseMemberInfoBean> result = JsonUtils3.parseList(data, HouseMemberInfoBean.class);

        syncHouseMembers(result);

        return 0;
    }

    public final boolean containsMember(List<HouseMemberInfoBean> newMemberList, String memberId) {
        // 如果获取到的newMemberList为空，则一律不保留
        if (CollectionUtil.isListEmpty(newMemberList)) {
            return false;
        }

        for (HouseMemberInfoBean memberInfo : newMemberList) {
            // 如果遍历到的数据为空，则跳过
            if (memberInfo == null) {
                continue;
            }

            if (TextUtils.equals(memberInfo.getMemberId(), memberId)) {
                return true;
            }
        }

        return false;
    }

    public final void syncHouseMembers(List<HouseMemberInfoBean> memberInfoList) {
        String homeId = DataBaseApi.getInternalStorage("last_id");
        // Syncing needs both the stored "last_id" home id and this task's houseId; without either,
        // the database is left untouched.
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(houseId)) {
            return;
        }
        // An empty server list changes nothing, so local members are not all deleted.
        if (CollectionUtil.isListEmpty(memberInfoList)) {
            return;
        }

        // 先查询本地家庭成员列表
        List<HouseMemberTable> localMemberList = HouseDataBaseApi.getHouseMember(houseId);
        // 如果本地成员列表为空，则不需要做删除操作
        if (!CollectionUtil.isListEmpty(localMemberList)) {
            // Deletions are done before the upserts, so a member present in both lists is only
            // updated, never removed.
            for (HouseMemberTable localMember : localMemberList) {
                // 如果本地家成员为空，或者家成员存在新的成员列表中，则跳过
                if (localMember == null || containsMember(memberInfoList, localMember.getMemberId())) {
                    continue;
                }
                // 新成员列表不存在，说明本地成员已被删除，删除本地数据库
                HouseDataBaseApi.deleteHouseMember(homeId, houseId, localMember.getMemberId());
            }
        }

        // 更新本地成员列表
        for (HouseMemberInfoBean memberInfo : memberInfoList) {
            HouseMemberTable member = HouseMemberConverter.toHouseMemberTable(houseId, memberInfo);
            HouseDataBaseApi.updateHouseMember(member);
        }

        HomeDataBaseApi.updateHomeMemberNumber(homeId, houseId);
    }

    @Override
    public void onRequestFailure(int statusCode, Object body) {
        if (callback == null) {
            return;
        }
        Logger4.warnWithFile(true, TAG, "queryHouseMemberList onRequestFailure, statusCode = ", statusCode);

        // 发生异常，默认重试
        if (statusCode == 0) {
            // Example with retryCount 2: a status-0 failure becomes -2 and retries with 1, the
            // next retries with 0, and the third reports -2 and "Error" to the callback.
            statusCode = -2;
        }
        // 是否需要重试
        if (statusCode == -2 && retryCount > 0) {
            DeviceCallbackRegistrar.registerSceneListener(callback, retryCount - 1, houseId);
            return;
        }

        // 请求已经不需要重试了，则异常返回
        callback.onResult(statusCode, "Error", body);
    }
}
