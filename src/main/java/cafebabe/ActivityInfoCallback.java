/*
 * Turns the raw activity-info reply into one response for the caller's callback. A code-0 reply
 * with a payload is parsed as a JSON list, and its first entry is forwarded with code 0.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.entity.lottery.response.ActivityInfoResponse;

import java.util.List;

/**
 * 查询活动信息回调
 *
 */
public class ActivityInfoCallback implements ResultCallback {
    public final ResultCallback callback;

    public final LotteryAwardManager manager;

    public ActivityInfoCallback(LotteryAwardManager ma, ResultCallback callback) {
        this.manager = ma;
        this.callback = callback;
    }

    @Override
    public void onResult(int errorCode, String errorMessage, @Nullable Object object) {
        // Every other outcome, including a payload that does not parse or an empty list, falls
        // through to the log and a -1 reply with a null result.
        if (errorCode == 0 && object != null) {
            List<ActivityInfoResponse> responseList
                = FastJsonUtils2.parseObjectByType(object.toString(),
                new ActivityInfoTypeReference(this));
            if (responseList != null && !responseList.isEmpty()) {
                callback.onResult(0, "OK", CommonUtils2.getOrNull(responseList, 0));
                return;
            }
        }
        Logger4.errorWithFile(true, LotteryAwardManager.getTag(), "queryActivityInfo(), onResult errorCode = ", errorCode);
        callback.onResult(-1, "Error", null);
    }
}
