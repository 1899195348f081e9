/*
 * Handles the reply to an add-member request and turns it into one call on a ResultCallback14 plus
 * a stats report. onResult is the entry point. On success it goes through handleResult to
 * handleAddResult, which merges a stored home id, saves the member to the local database and
 * reports OK. On failure it goes through handleError, which either reports the normalized code or
 * re-issues the request through CommControl with this task's service id, member, callback and
 * retry count.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.home.AiLifeMemberEntity;

/**
 * 添加成员请求的结果处理
 *
 */
public class AddMemberTask extends ParamChecker implements BaseCallback<AiLifeMemberEntity> {
    public static final String TAG = "ai";
    public ResultCallback14 callback;
    public AiLifeMemberEntity member;
    public String serviceId;
    public String homeId;
    public int retryCount;


    public AddMemberTask(ResultCallback14 callback, int retryCount, String serviceId, String homeId, AiLifeMemberEntity member) {
        this.callback = callback;
        this.retryCount = retryCount;
        this.serviceId = serviceId;
        this.homeId = homeId;
        this.member = member;
    }

    /**
     * For a non-null member, a stored record looked up by this task's homeId and serviceId plus
     * the member id supplies the home id when one exists. The row written back is always built
     * from this task's homeId and serviceId. A null member ends in -1, and code is used only in
     * that failure log.
     */
    public final void handleAddResult(int code, AiLifeMemberEntity object) {
        if (object != null) {
            MemberInfoEntity memberInfo = ShareEntityUtils.parseMemberInfo(MineDataBaseApi.getMemberInfo(homeId, serviceId, object.getMemberId()));
            if (memberInfo != null) {
                object.setHomeId(memberInfo.getHomeId());
            }
            MineDataBaseApi.updateMemberInfo(ShareEntityUtils.buildMemberInfoTable(homeId, serviceId, object));
            callback.onResult(0, "OK", object);
            StatsReporter.reportAsync(5039L, 0);
            return;
        }
        callback.onResult(-1, "Error", "addMember");
        LogUtil4.error(TAG, code, "msg=", 5039L, "addMember failed.");
        StatsReporter.reportAsync(5039L, -1);
    }

    @Override
    public void onResult(int code, String str, AiLifeMemberEntity object) {
        LogUtil4.infoWithFile(true, TAG, "add member result");
        if (code == 0) {
            // A zero code is passed on as 200, so success takes handleResult's 200/201 branch.
            handleResult(200, object);
        } else {
            handleError(code);
        }
    }

    public void handleError(int code) {
        // Nothing is called back when validateParams returns true. A normalized -2 with retryCount
        // above 0 is retried; any other code, or a retryCount of 0 or less, is reported as final.
        if (!validateParams(TAG, callback, member, serviceId)) {
            int normalizeCode = normalizeCode(code);
            if (normalizeCode != -2 || retryCount <= 0) {
                callback.onResult(normalizeCode, "Error", "addMember");
                LogUtil4.error(TAG, normalizeCode, "msg=", 5039L, "addMember failed.");
                StatsReporter.reportAsync(5039L, normalizeCode);
                return;
            }
            LogUtil9.logErrorCode(TAG, normalizeCode, "msg=", 5039L, "| request= failed , addMember failed.retry ");
            if (retryCount == 1) {
                StatsReporter.reportAsync(5039L, -2);
            }
            CommControl.getInstance().addMember(this.serviceId, this.member, this.callback, this.retryCount);
        }
    }

    public void handleResult(int responseCode, AiLifeMemberEntity object) {
        if (!validateParams(TAG, callback, member, serviceId)) {
            switch (responseCode) {
                case 201:
                case 200:
                    handleAddResult(responseCode, object);
                    return;
                default:
                    callback.onResult(-1, "Error", "addMember");
                    LogUtil4.error(TAG, responseCode, "msg=", 5039L, "addMember failed.");
                    StatsReporter.reportAsync(5039L, -1);
                    return;
            }
        }
    }
}
