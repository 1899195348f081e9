/*
 * Handles a plugin call that reports a mistaken event to the AiLife proxy. It reads serviceId,
 * eventType, eventId and occurTime from the JSON args and checks them in two stages, then checks
 * that the proxy exists. It sends the four values plus active=1 as a JSON string and relays the
 * outcome to the plugin callback. Every failure is reported with code -1004 and a different
 * message, and the method name is not consulted.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;

public class MistakeReportHandler implements PluginCallHandler2 {
    public static final String tag = "c22";

    public static String getTag() {
        return tag;
    }

    @Override
    public void handleCall(String method, String args, final PluginCallback callback) {
        LogUtil4.infoWithFile(true, tag, "DealHsMistakeReportHandler enter");
        String serviceId = CallbackResponder.getJsonString(args, "serviceId");
        String eventType = CallbackResponder.getJsonString(args, "eventType");
        // serviceId and eventType are checked before the other two fields are read; both stages
        // reply with the same error, and the logs tell them apart.
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(eventType)) {
            LogUtil4.warnWithFile(true, tag, "DealHsMistakeReportHandler params is invalid");
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }
        String eventId = CallbackResponder.getJsonString(args, "eventId");
        String occurTime = CallbackResponder.getJsonString(args, "occurTime");
        if (TextUtils.isEmpty(occurTime) || TextUtils.isEmpty(eventId)) {
            LogUtil4.warnWithFile(true, tag, "DealHsMistakeReportHandler params2 is invalid");
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            LogUtil4.warnWithFile(true, tag, "DealHsMistakeReportHandler aiLifeProxy is null");
            CallbackResponder.callbackFailure(callback, -1004, "ailifeproxy is null");
            return;
        }
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("serviceId", serviceId);
        jSONObject.put("eventType", eventType);
        jSONObject.put("eventId", eventId);
        jSONObject.put("occurTime", occurTime);
        // active is always sent as 1; nothing in the args can change it.
        jSONObject.put("active", (Object) 1);
        aiLifeProxy.notifyMistakeReport(JsonUtil.toJsonString(jSONObject), new BaseCallback<String>() {
            @Override
            public void onResult(int errorCode, String message, String result) {
                // Any nonzero proxy error is reported as -1004 with a fixed message, so the
                // proxy's own code appears only in the log.
                if (errorCode != 0) {
                    LogUtil4.warnWithFile(true, MistakeReportHandler.getTag(), "DealHsMistakeReportHandler failed errorCode =  ", Integer.valueOf(errorCode));
                    CallbackResponder.callbackFailure(callback, -1004, "operation failure");
                    return;
                }
                LogUtil4.infoWithFile(true, MistakeReportHandler.getTag(), "DealHsMistakeReportHandler success result = ", result);
                // On success the proxy's result string is passed through unchanged.
                CallbackResponder.callbackOperationSuccess(callback, result);
            }
        });
    }
}
