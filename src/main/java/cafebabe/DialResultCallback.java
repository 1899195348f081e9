/*
 * Receives the outcome of a WAN dial detection: onSuccess gets the detected result type with the
 * result, and onFailure gets the result alone.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.smarthome.hilink.guide.wandetect.WanDetectResult;
import com.huawei.smarthome.hilink.guide.wandetect.constant.DetectResultType;

/**
 * 上网方式检测（拨号）结果回调。
 */
public interface DialResultCallback {
    void onSuccess(DetectResultType resultType, @NonNull WanDetectResult result);

    void onFailure(@NonNull WanDetectResult result);
}
