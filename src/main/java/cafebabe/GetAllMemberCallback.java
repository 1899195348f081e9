/*
 * Handles a cloud result for a home's member list. onResult turns code 0 into onSuccess with
 * status 200 and any other code into onFailure. A failure normalized to -2 calls
 * CommControl.getAllMember again while retryCount is positive. Any other failure, or one with no
 * retries left, reports the normalized code.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.smarthome.common.entity.entity.model.home.AiLifeMemberEntity;

import java.util.List;

public class GetAllMemberCallback extends ParamChecker implements BaseCallback<List<AiLifeMemberEntity>> {
    public static final String TAG = "vv4";
    public ResultCallback14 callback;
    public String homeId;
    public int retryCount;

    public GetAllMemberCallback(ResultCallback14 callback, int retryCount, String homeId) {
        this.callback = callback;
        this.retryCount = retryCount;
        this.homeId = homeId;
    }

    public void onSuccess(int code, List<AiLifeMemberEntity> list) {
        // When validateParams returns true, processing stops without reporting anything.
        if (ParamChecker.validateParams(TAG, this.callback, this.homeId)) {
            return;
        }
        // An empty member list returns without calling the callback, so the caller gets no result.
        if (CommonUtils2.isListEmpty(list)) {
            LogUtil4.warnWithFile(true, TAG, "memberInfoEntities is empty");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "getAllMember success：", code);
        // onResult always passes 200, so the error branch is reached only when onSuccess is called
        // directly with another code.
        if (code == 201 || code == 200) {
            this.callback.onResult(0, "OK", list);
        } else {
            this.callback.onResult(-1, "Error", "getAllMember");
        }
    }

    public void onFailure(int code) {
        if (ParamChecker.validateParams(TAG, this.callback, this.homeId)) {
            return;
        }
        int normalizeCode = ParamChecker.normalizeCode(code);
        if (normalizeCode != -2 || this.retryCount <= 0) {
            this.callback.onResult(normalizeCode, "Error", "getAllMember");
        } else {
            // This class does not decrement retryCount; it passes the same value on.
            CommControl.getInstance().getAllMember(true, this.homeId, this.callback, this.retryCount);
        }
    }

    @Override
    public void onResult(int code, String msg, List<AiLifeMemberEntity> list) {
        LogUtil4.infoWithFile(true, TAG, "get all member from cloud result");
        if (code == 0) {
            onSuccess(200, list);
        } else {
            onFailure(code);
        }
    }
}
