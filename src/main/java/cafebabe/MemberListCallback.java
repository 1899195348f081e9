/*
 * Handles the result of fetching all members of a home. A zero result code leads to handleSuccess.
 * It drops entries without a user id, syncs shared devices per member, copies home ids from cached
 * member rows, replaces the cache for the owner and home, and passes the list on. Other codes go
 * to handleFailure, which retries through FamilyMemberManager while tryTime remains and the
 * normalised code is -2, and otherwise reports the error. Outcomes are also reported to
 * StatsReporter under event 5042.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.share.ShareInfoEntity;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.MemberInfoTable;
import com.huawei.smarthome.common.entity.entity.model.home.AiLifeMemberEntity;

import java.util.Iterator;
import java.util.List;

public class MemberListCallback extends ParamChecker implements BaseCallback<List<AiLifeMemberEntity>> {
    public static final String TAG = ("uv4");
    public ResultCallback14 callback;
    public String homeId;
    public String ownerId;
    public ShareInfoEntity shareInfo;
    /**
     * Remaining retries; each retry passes one fewer on.
     */
    public int tryTime;

    public MemberListCallback(ResultCallback14 resultCallback, int tryTime, String homeId, String ownerId, ShareInfoEntity shareInfoEntity) {
        this.callback = resultCallback;
        this.tryTime = tryTime;
        this.homeId = homeId;
        this.ownerId = ownerId;
        this.shareInfo = shareInfoEntity;
    }

    @Override // com.huawei.hilink.framework.kit.callback.BaseCallback
    public void onResult(int i, String msg, List<AiLifeMemberEntity> list) {
        Log.infoWithFile(true, TAG, "get all member result");
        if (i == 0) {
            handleSuccess(200, list);
        } else {
            handleFailure(i);
        }
    }

    public void handleSuccess(int i, List<AiLifeMemberEntity> list) {
        Log.warnWithFile(true, TAG, "getAllMember success：", Integer.valueOf(i));
        // When validateParams returns true, handling stops and the callback is never called.
        if (validateParams(TAG, this.callback, this.homeId)) {
            return;
        }
        if (i == 201 || i == 200) {
            // A null or empty list only logs a warning; the callback is not invoked and no
            // statistic is sent.
            if (!CommonUtils2.isListEmpty(list)) {
                // Filtering comes first, so later steps see only members with a user id, provided
                // shareInfo is present.
                filterIllegalData(list);
                // Must run before setMemberInfo below, because it reads the cached rows that call
                // replaces.
                fillHomeIds(list);
                List<MemberInfoTable> memberInfoTables = ShareEntityUtils.buildMemberInfoTables(this.ownerId, this.homeId, list);
                MineDataBaseApi.setMemberInfo(this.ownerId, this.homeId, memberInfoTables);
                this.callback.onResult(0, "OK", list);
                StatsReporter.reportAsync(5042L, 0L);
                return;
            }
            Log.warnWithFile(true, TAG, "empty entities");
        } else {
            // Codes other than 200 and 201 report -1 to the callback but pass the real code to the
            // logs and statistics.
            this.callback.onResult(-1, "Error", "getAllMember");
            LogUtil9.logErrorCode(TAG, i, "msg=", 5042L, " getAllRoom failed.");
            StatsReporter.reportAsync(5042L, (long) i);
        }
    }

    public void handleFailure(int i) {
        Log.warnWithFile(true, TAG, "get AllMember failed：", Integer.valueOf(i));
        if (!validateParams(TAG, this.callback, this.homeId)) {
            int normalizeCode = normalizeCode(i);
            // The retry skips the database (source 1) and counts one try down.
            if (normalizeCode == -2 && this.tryTime > 0) {
                LogUtil9.logErrorCode(TAG, normalizeCode, "msg=", 5042L, "| get AllMember failed.");
                StatsReporter.reportAsync(5042L, normalizeCode);
                FamilyMemberManager.getAllMembersWithEntity(1, this.homeId, this.shareInfo, this.callback, this.tryTime - 1);
                return;
            }
            this.callback.onResult(normalizeCode, "Error", "getAllMember");
            LogUtil9.logErrorCode(TAG, normalizeCode, "msg=", 5042L, "|get AllMember failed.");
            StatsReporter.reportAsync(5042L, normalizeCode);
        }
    }

    public final void fillHomeIds(List<AiLifeMemberEntity> list) {
        // Loads cached rows for this owner and home. For each member, it copies the home id from
        // every cached row with the same user id, so with duplicates the last match wins. Nothing
        // changes when the cache is empty or null.
        List<AiLifeMemberEntity> memberEntityList = ShareEntityUtils.toMemberEntityList(MineDataBaseApi.getMemberInfo(this.ownerId, this.homeId));
        if (list != null && memberEntityList != null && !memberEntityList.isEmpty()) {
            for (AiLifeMemberEntity aiLifeMemberEntity : list) {
                if (aiLifeMemberEntity != null) {
                    String userId = aiLifeMemberEntity.getUserId();
                    Iterator<AiLifeMemberEntity> it = memberEntityList.iterator();
                    while (it.hasNext()) {
                        AiLifeMemberEntity next = it.next();
                        if (next != null && TextUtils.equals(userId, next.getUserId())) {
                            aiLifeMemberEntity.setHomeId(next.getHomeId());
                        }
                    }
                }
            }
        }
    }

    public final void filterIllegalData(List<AiLifeMemberEntity> list) {
        // Without shareInfo no entry is removed, so null or id-less members stay in the list.
        if (this.shareInfo == null) {
            Log.errorWithFile(true, TAG, "filterIllegalData mModel is null");
            return;
        }
        Iterator<AiLifeMemberEntity> it = list.iterator();
        while (it.hasNext()) {
            AiLifeMemberEntity next = it.next();
            if (next == null) {
                // Removal goes through the iterator so the list can shrink while it is being
                // walked.
                it.remove();
            } else {
                String userId = next.getUserId();
                if (TextUtils.isEmpty(userId)) {
                    it.remove();
                } else {
                    ShareEntityUtils.syncSharedDevices(this.homeId, this.shareInfo, userId, next);
                }
            }
        }
    }
}
