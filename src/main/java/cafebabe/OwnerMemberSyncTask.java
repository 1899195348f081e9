/*
 * Processes the response of an owner-member request for one user and home. onRequestSuccess moves
 * the work to a pool thread, where a 200 response holding a JSON array of member JSON strings is
 * parsed into member entities. Each member gets a display name and is collected, then the members
 * are written as member info rows, and homes that no longer appear lose their stored devices. The
 * result reaches the callback on the main thread as 0/"OK" or -1/"Error", while failures call the
 * callback directly unless the code is -2 and retries remain.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilink.framework.kit.entity.MemberDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.MemberInfoTable;
import com.huawei.smarthome.common.entity.entity.model.home.AiLifeMemberEntity;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.util.ArrayList;
import java.util.List;

public class OwnerMemberSyncTask extends ParamChecker implements RequestCallback2 {

    public static final String TAG = "tv4";

    /**
     * Members parsed so far, in sorted order; saveMemberInfo writes all of them as the home's
     * member rows.
     */
    public List<AiLifeMemberEntity> memberEntities = new ArrayList<>(10);

    /**
     * Home ids of the parsed members, used to find homes that have disappeared.
     */
    public List<String> homeIds = new ArrayList<>(10);

    public String homeId;

    public String userId;

    public ResultCallback14 callback;

    /**
     * Only compared with zero here; a positive value suppresses the callback for a normalised -2
     * failure.
     */
    public int retryTimes;

    public OwnerMemberSyncTask(String homeId, String userId, ResultCallback14 callback, int retryTimes) {
        this.homeId = homeId;
        this.userId = userId;
        this.callback = callback;
        this.retryTimes = retryTimes;
    }

    /** Deletes the stored devices of every old member home that is no longer in the given list. */
    public final void deleteRemovedHomes(List<String> list, ArrayList<MemberInfoTable> arrayList) {
        // Old rows that fail to parse or have no home id are skipped; list must be non-null
        // whenever arrayList is.
        if (arrayList != null) {
            for (MemberInfoTable memberInfoTable : arrayList) {
                MemberInfoEntity memberInfoEntity = ShareEntityUtils.parseMemberInfo(memberInfoTable);
                if (memberInfoEntity != null) {
                    String memberHomeId = memberInfoEntity.getHomeId();
                    if (!TextUtils.isEmpty(memberHomeId) && !list.contains(memberHomeId)) {
                        DataBaseApi.deleteDevice(this.userId, memberHomeId);
                    }
                }
            }
        }
    }

    @NonNull
    public final List<MemberDeviceEntity> parseMemberDevices(List<String> list) {
        if (list == null) {
            return CommonUtils2.newEmptyArrayList();
        }
        List<MemberDeviceEntity> memberDevices = new ArrayList<>(10);
        for (String json : list) {
            // Entries that do not parse as MemberInfoEntity are dropped rather than failing the
            // whole batch.
            MemberInfoEntity memberInfoEntity = (MemberInfoEntity) FastJsonUtils2.parseObjectOfClass(json, MemberInfoEntity.class);
            if (memberInfoEntity != null) {
                MemberDeviceEntity memberDeviceEntity = new MemberDeviceEntity();
                memberDeviceEntity.setMemberInfo(memberInfoEntity);
                memberDevices.add(memberDeviceEntity);
            }
        }
        LogUtil4.infoWithFile(true, TAG, " memberDeviceEntityList = ", Integer.valueOf(memberDevices.size()));
        return ShareEntityUtils.sortMemberDevices(memberDevices);
    }

    public final void runRequestSuccess(int statusCode, Object response) {
        handleRequestSuccess(statusCode, response);
    }

    public final void notifyError() {
        this.callback.onResult(-1, "Error", "OwnerInfo");
    }

    public final boolean parseOwnerMembers(String json) {
        // Returns false only when the JSON is not a string array, which the caller reports as an
        // error; an empty array counts as success and leaves stored member info untouched.
        List<String> list = (List) FastJsonUtils2.parseList(json, String.class);
        if (list == null) {
            return false;
        }
        LogUtil4.infoWithFile(true, TAG, "Could--owner member size = ", Integer.valueOf(list.size()));
        if (list.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "Could--owner member size = 0");
            return true;
        }
        int updateCount = 0;
        for (MemberDeviceEntity memberDeviceEntity : parseMemberDevices(list)) {
            if (memberDeviceEntity != null) {
                AiLifeMemberEntity aiLifeMemberEntity = new AiLifeMemberEntity();
                // Members whose copy into AiLifeMemberEntity fails, or that have no home id, are
                // neither counted nor saved.
                if (CommonLibUtil.copyObjectToTarget(memberDeviceEntity.getMemberInfo(), aiLifeMemberEntity)) {
                    String memberHomeId = aiLifeMemberEntity.getHomeId();
                    if (!TextUtils.isEmpty(memberHomeId)) {
                        updateCount++;
                        SecurityUtils2.maskText(aiLifeMemberEntity.getUserId());
                        this.homeIds.add(memberHomeId);
                        fillMemberName(aiLifeMemberEntity, memberHomeId);
                        // The current user's own row in this home is written immediately, and
                        // every member is also kept for the bulk save below.
                        storeMemberInfo(collectMember(this.memberEntities, aiLifeMemberEntity));
                    }
                }
            }
        }
        saveMemberInfo();
        LogUtil4.infoWithFile(true, TAG, "Could--owner member size = ", Integer.valueOf(list.size()), "updateCount = ", Integer.valueOf(updateCount));
        return true;
    }

    public final void handleRequestSuccess(int statusCode, Object response) {
        // Work continues only when validateParams returns false; otherwise nothing is reported.
        if (!ParamChecker.validateParams(TAG + "_onRequestSuccess", this.callback, this.homeId)) {
            LogUtil4.infoWithFile(true, TAG, "Could--onRequestSuccess statusCode = ", Integer.valueOf(statusCode));
            // A non-200 status, a non-string body or an unparsable body is reported to stats under
            // 5018 with the status code and answered through notifyError.
            if (statusCode != 200 || !(response instanceof String) || !parseOwnerMembers((String) response)) {
                StatsReporter.reportAsync(5018L, statusCode);
                ThreadPoolUtils2.postToMain(() -> notifyError());
            } else {
                ThreadPoolUtils2.postToMain(() -> this.callback.onResult(0, "OK", "OwnerInfo"));
            }
        }
    }

    public final void saveMemberInfo() {
        // The existing rows are read before setMemberInfo replaces them, so deleteRemovedHomes can
        // compare the old homes with the new ones.
        ArrayList<MemberInfoTable> arrayList = MineDataBaseApi.getMemberInfo(this.userId, this.homeId, 1);
        List<MemberInfoTable> tables = ShareEntityUtils.buildMemberInfoTables(this.userId, this.homeId, this.memberEntities);
        MineDataBaseApi.setMemberInfo(this.userId, this.homeId, tables, 1);
        deleteRemovedHomes(this.homeIds, arrayList);
    }

    public final MemberInfoTable collectMember(List<AiLifeMemberEntity> list, AiLifeMemberEntity aiLifeMemberEntity) {
        MemberInfoTable memberInfoTable = null;
        if (!(list == null || aiLifeMemberEntity == null)) {
            list.add(aiLifeMemberEntity);
            if (TextUtils.equals(this.userId, aiLifeMemberEntity.getUserId())
                    && TextUtils.equals(this.homeId, aiLifeMemberEntity.getHomeId())) {
                memberInfoTable = ShareEntityUtils.buildMemberInfoTable(this.userId, this.homeId, aiLifeMemberEntity);
            }
        }
        return memberInfoTable;
    }

    /**
     * An empty name takes the account name, or, if that is also empty, the name of the member's
     * home from the database; a present name fills in an empty account name.
     */
    public final void fillMemberName(@NonNull AiLifeMemberEntity aiLifeMemberEntity, String memberHomeId) {
        if (TextUtils.isEmpty(aiLifeMemberEntity.getName())) {
            if (TextUtils.isEmpty(aiLifeMemberEntity.getAccountName())) {
                applyHomeName(aiLifeMemberEntity, HomeDataBaseApi.tableToEntity(HomeDataBaseApi.getHomeInfo(this.userId, memberHomeId)));
            } else {
                aiLifeMemberEntity.setName(aiLifeMemberEntity.getAccountName());
            }
        } else if (TextUtils.isEmpty(aiLifeMemberEntity.getAccountName())) {
            aiLifeMemberEntity.setAccountName(aiLifeMemberEntity.getName());
        }
    }

    public final void applyHomeName(AiLifeMemberEntity aiLifeMemberEntity, AiLifeHomeEntity aiLifeHomeEntity) {
        if (aiLifeMemberEntity != null && aiLifeHomeEntity != null && !TextUtils.isEmpty(aiLifeHomeEntity.getName())) {
            aiLifeMemberEntity.setName(aiLifeHomeEntity.getName());
            aiLifeMemberEntity.setAccountName(aiLifeHomeEntity.getName());
        }
    }

    @Override
    public void onRequestFailure(int statusCode, Object response) {
        if (!ParamChecker.validateParams(TAG + "_onRequestFailure", this.callback, this.homeId)) {
            LogUtil4.infoWithFile(true, TAG, "onRequestFailure statusCode = ", Integer.valueOf(statusCode));
            int resultCode = ParamChecker.normalizeCode(statusCode);
            // A normalised code of -2 with retries left is only reported to stats and the callback
            // is not answered here; any other code, or no retries left, is reported and the
            // callback runs on the current thread.
            if (resultCode != -2 || this.retryTimes <= 0) {
                this.callback.onResult(resultCode, "Error", "OwnerInfo");
                StatsReporter.reportAsync(5018L, resultCode);
                return;
            }
            StatsReporter.reportAsync(5018L, resultCode);
        }
    }

    @Override
    public void onRequestSuccess(int statusCode, Object response) {
        // Parsing and database writes run on a pool thread, not on the calling one.
        ThreadPoolUtils2.execute(() -> runRequestSuccess(statusCode, response));
    }

    public final void storeMemberInfo(MemberInfoTable memberInfoTable) {
        if (memberInfoTable != null) {
            MineDataBaseApi.setMemberInfo(memberInfoTable);
        }
    }
}
