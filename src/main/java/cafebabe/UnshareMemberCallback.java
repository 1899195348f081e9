/*
 * Reports a member-unshare reply to callback. Success gives 0, "OK" and the data. Failure gives
 * the normalized code, "Error" and "memberUnshare", unless that code is -2 with retries left and
 * retryTask set; then the request runs again instead.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.entity.model.cloud.MemberUnshareInfoListEntity;

/**
 * 取消成员分享请求的结果处理：归一化为-2的失败在还有重试次数时重新请求
 */
public class UnshareMemberCallback extends ParamChecker implements RequestCallback2 {
    public static final String TAG = "UnshareMemberCallback";
    public ResultCallback14 callback;
    public int retryCount;
    /**
     * Set by the caller: repeats the request with one retry fewer.
     */
    public Runnable retryTask;
    public String homeId;
    public MemberUnshareInfoListEntity entity;

    public UnshareMemberCallback(ResultCallback14 callback, int retryCount, String homeId,
        MemberUnshareInfoListEntity entity) {
        this.callback = callback;
        this.retryCount = retryCount;
        this.homeId = homeId;
        this.entity = entity;
    }

    @Override
    public void onRequestSuccess(int code, Object data) {
        LogUtil.infoWithFile(true, TAG, "memberUnshare success ", code);
        // The callback fires only when validateParams returns false for callback and homeId.
        if (!validateParams(TAG, callback, homeId)) {
            callback.onResult(0, "OK", data);
        }
    }

    @Override
    public void onRequestFailure(int code, Object data) {
        LogUtil.warnWithFile(true, TAG, "memberUnshare failed ", code);
        if (validateParams(TAG, callback, homeId)) {
            return;
        }
        int normalizeCode = normalizeCode(code);
        // For example, a code normalizing to -2 with retryCount 1 runs retryTask and reports
        // nothing. With retryCount 0 or no retryTask, the -2 goes to the callback.
        if (normalizeCode == -2 && retryCount > 0 && retryTask != null) {
            retryTask.run();
            return;
        }
        callback.onResult(normalizeCode, "Error", "memberUnshare");
    }
}
