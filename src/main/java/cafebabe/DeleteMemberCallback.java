/*
 * Handles the cloud reply to a home-member delete. A success code, or a reply saying the member is
 * already gone, removes the member and that member's devices from the local database, but only
 * when the home being edited is the current home. It then reports success to ResultCallback14 and
 * to StatsReporter. A -2 reply with retries left re-sends the delete through CloudDataManager with
 * the same callback and retry count, and any other reply is reported as an error.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.callback.RequestCallback;
import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.MemberInfoTable;

public class DeleteMemberCallback extends ParamChecker implements RequestCallback {
    public static final String TAG = "z92";
    /**
     * Receives exactly one result per reply that reaches a branch; nothing is sent when
     * validateParams returns true.
     */
    public ResultCallback14 mResultCallback;
    /**
     * Only compared against 0 and 1 here, and passed unchanged to CloudDataManager on a retry.
     */
    public int mRetryCount;
    public String mHomeId;
    public String mMemberId;

    public DeleteMemberCallback(ResultCallback14 resultCallback, int retryCount, String homeId, String memberId) {
        this.mResultCallback = resultCallback;
        this.mRetryCount = retryCount;
        this.mHomeId = homeId;
        this.mMemberId = memberId;
    }

    @Override
    public void onResult(int i, String str) {
        LogUtil4.infoWithFile(true, TAG, "delete member result");
        if (i == 0) {
            onRequestSuccess(200, null);
        } else {
            handleDeleteError(i);
        }
    }

    /**
     * The member row is read before it is deleted, so its user id is still available for removing
     * that member's devices. Reversing these steps would leave nothing to read. The devices are
     * only deleted when a row was found.
     */
    public final void removeMemberRecord(String str) {
        MemberInfoTable memberInfoTable = new MemberInfoTable();
        memberInfoTable.setUserId(str);
        memberInfoTable.setHomeId(this.mHomeId);
        memberInfoTable.setMemberId(this.mMemberId);
        MemberInfoEntity parseMemberInfo = ShareEntityUtils.parseMemberInfo(MineDataBaseApi.getMemberInfo(str, this.mHomeId, this.mMemberId));
        MineDataBaseApi.deleteMember(memberInfoTable);
        if (parseMemberInfo != null) {
            DataBaseApi.deleteDevice(parseMemberInfo.getUserId(), this.mHomeId, 1);
        }
    }

    /**
     * The user id is taken from the stored last_id value, and nothing is removed locally when the
     * member's home is not the current home.
     */
    public final void clearLocalMember() {
        String internalStorage = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.equals(DataBaseApi.getCurrentHomeId(), this.mHomeId)) {
            removeMemberRecord(internalStorage);
        }
    }

    public void onRequestSuccess(int code, Object data) {
        if (ParamChecker.validateParams(TAG, this.mResultCallback, this.mHomeId, this.mMemberId)) {
            return;
        }
        // Both 200 and 201 count as success and return the caller's data. Any other code returns
        // -1 and reports that code to the stats.
        if (code == 201 || code == 200) {
            clearLocalMember();
            this.mResultCallback.onResult(0, "OK", data);
            LogUtil4.warnWithFile(true, TAG, "msg=", 5040L, "| deleteMember success ");
            StatsReporter.reportAsync(5040L, 0L);
            return;
        }
        this.mResultCallback.onResult(-1, "Error", "deleteMember");
        LogUtil4.errorWithFile(true, TAG, code, "msg=", 5040L, "deleteMember failed.");
        StatsReporter.reportAsync(5040L, code);
    }

    /**
     * Example after normalizing: 205001 counts as success. -2 with mRetryCount 2 retries without a
     * stats report, and with mRetryCount 1 it reports -2 and retries. -2 with mRetryCount 0, or
     * any other code, returns that code as an error.
     */
    public void handleDeleteError(int i) {
        if (ParamChecker.validateParams(TAG, this.mResultCallback, this.mHomeId, this.mMemberId)) {
            return;
        }
        int normalizeCode = ParamChecker.normalizeCode(i);
        if (normalizeCode == 205001) {
            LogUtil4.warnWithFile(true, TAG, "msg=", 5040L, "| member already delete from cloud ");
            clearLocalMember();
            this.mResultCallback.onResult(0, "OK", "deleteMember");
            StatsReporter.reportAsync(5040L, 0L);
        } else if (normalizeCode != -2 || this.mRetryCount <= 0) {
            this.mResultCallback.onResult(normalizeCode, "Error", "deleteMember");
            LogUtil4.errorWithFile(true, TAG, normalizeCode, "msg=", 5040L, "deleteMember failed.");
            StatsReporter.reportAsync(5040L, normalizeCode);
        } else {
            LogUtil4.errorWithFile(true, TAG, normalizeCode, "msg=", 5040L, "| request= failed , deleteMember failed. retry");
            if (this.mRetryCount == 1) {
                StatsReporter.reportAsync(5040L, -2L);
            }
            CloudDataManager.getInstance().deleteMember(this.mHomeId, this.mMemberId, this.mResultCallback, this.mRetryCount);
        }
    }
}
