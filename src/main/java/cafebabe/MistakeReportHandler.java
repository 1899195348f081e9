package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;

/**
 * Plugin call handler that forwards a mistake report to AiLifeProxy. Every validation failure is
 * reported with code -1004.
 */
public class MistakeReportHandler implements PluginCallHandler2 {
    public static final String tag = "c22";

    public static String getTag() {
        return tag;
    }

    @Override
    public void handleCall(String str, String str2, final PluginCallback callback) {
        LogUtil4.infoWithFile(true, tag, "DealHsMistakeReportHandler enter");
        // "serviceId" and "eventType" are checked first. "eventId" and "occurTime" are checked
        // separately, and each check logs its own message.
        String jsonString = CallbackResponder.getJsonString(str2, "serviceId");
        String jsonString2 = CallbackResponder.getJsonString(str2, "eventType");
        if (TextUtils.isEmpty(jsonString) || TextUtils.isEmpty(jsonString2)) {
            LogUtil4.warnWithFile(true, tag, "DealHsMistakeReportHandler params is invalid");
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }
        String jsonString3 = CallbackResponder.getJsonString(str2, "eventId");
        String jsonString4 = CallbackResponder.getJsonString(str2, "occurTime");
        if (TextUtils.isEmpty(jsonString4) || TextUtils.isEmpty(jsonString3)) {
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
        jSONObject.put("serviceId", jsonString);
        jSONObject.put("eventType", jsonString2);
        jSONObject.put("eventId", jsonString3);
        jSONObject.put("occurTime", jsonString4);
        // The forwarded payload always carries active set to 1, whatever the caller sent.
        jSONObject.put("active", (Object) 1);
        aiLifeProxy.notifyMistakeReport(JsonUtil.toJsonString(jSONObject), new BaseCallback<String>() {
            @Override
            public void onResult(int i2, String str3, String str4) {
                if (i2 != 0) {
                    LogUtil4.warnWithFile(true, MistakeReportHandler.getTag(), "DealHsMistakeReportHandler failed errorCode =  ", Integer.valueOf(i2));
                    CallbackResponder.callbackFailure(callback, -1004, "operation failure");
                    return;
                }
                LogUtil4.infoWithFile(true, MistakeReportHandler.getTag(), "DealHsMistakeReportHandler success result = ", str4);
                CallbackResponder.callbackOperationSuccess(callback, str4);
            }
        });
    }
}
