/*
 * Answers a plugin call for energy contribution data. It validates the request id, the JSON
 * payload and the callback, then parses the payload into a ContributionReq. It passes that request
 * to HomeManager2.getEnergyContribution. The asynchronous result is then turned into either a
 * success carrying the result serialized as JSON or a failure carrying the code and message.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.common.entity.entity.model.ContributionReq;

/**
 * EnergyContributionHandler
 *
 */
public class EnergyContributionHandler implements PluginCallHandler2 {
    public static final String TAG = "sx4";

    private static void handleContributionResult(PluginCallback callback, int resultCode, String message, Object object) {
        LogUtil4.infoWithFile(true, TAG, "getEnergyContribution resultCode: ", resultCode);
        // Success needs both code 0 and a non-null result; code 0 with a null result is sent as a
        // failure with code 0.
        if (resultCode == 0 && object != null) {
            String data = JsonSerializer2.toJsonString(object);
            CallbackResponder.dispatchSuccess(callback, resultCode, message, data);
        } else {
            CallbackResponder.callbackFailure(callback, resultCode, message);
        }
    }

    @Override
    public void handleCall(String requestId, String energyContribution, PluginCallback callback) {
        if (TextUtils.isEmpty(requestId) || TextUtils.isEmpty(energyContribution) || callback == null) {
            LogUtil4.warnWithFile(true, TAG, "param is invalid.");
            // Invalid input is reported with code -1004 and the method returns without parsing
            // anything.
            CallbackResponder.callbackFailure(callback, -1004, "param is invalid.");
            return;
        }
        // The parsed request is handed on as-is, with no check on its fields.
        ContributionReq contributionRequest = JsonUtil.parseObject(energyContribution, ContributionReq.class);
        HomeManager2.getEnergyContribution(contributionRequest, (int resultCode, String message, Object object) -> {
            // Runs whenever the manager reports back, so the callback is answered from that
            // context.
            handleContributionResult(callback, resultCode, message, object);
        });
    }
}
