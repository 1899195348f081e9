/*
 * Handles the result of a member update request. Nothing happens when ParamChecker.validateParams
 * returns true for the callback, home id and member. Code 0 passes the returned member to the
 * callback. Any other code is normalized, and a normalized -2 runs retryTask while retryCount is
 * above 0; every other failure reports the normalized code to the callback.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.smarthome.common.entity.entity.model.home.AiLifeMemberEntity;

/**
 * 修改成员请求的结果处理：成功时回调成员，归一化为-2的失败在还有重试次数时重新修改
 */
public class MemberUpdateCallback extends ParamChecker implements BaseCallback<AiLifeMemberEntity> {
    public static final String TAG = "MemberUpdateCallback";
    public ResultCallback14 callback;
    public int retryCount;
    /**
     * Set by the caller: repeats the request with one retry fewer.
     */
    public Runnable retryTask;
    public String homeId;
    public String deviceId;
    public AiLifeMemberEntity member;

    public MemberUpdateCallback(ResultCallback14 callback, int retryCount, String homeId, String deviceId,
        AiLifeMemberEntity member) {
        this.callback = callback;
        this.retryCount = retryCount;
        this.homeId = homeId;
        this.deviceId = deviceId;
        this.member = member;
    }

    @Override
    public void onResult(int code, String msg, AiLifeMemberEntity object) {
        LogUtil.infoWithFile(true, TAG, "update member result ", code);
        if (validateParams(TAG, callback, homeId, member)) {
            return;
        }
        if (code == 0) {
            callback.onResult(0, "OK", object);
            return;
        }
        int normalizeCode = normalizeCode(code);
        // retryCount is only read here and never lowered. If retryTask was never set, a -2 is
        // reported as an error instead of being retried.
        if (normalizeCode == -2 && retryCount > 0 && retryTask != null) {
            retryTask.run();
            return;
        }
        // On failure the third argument is the operation name, not a member entity.
        callback.onResult(normalizeCode, "Error", "updateMember");
    }
}
