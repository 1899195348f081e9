/*
 * Handles a plugin call that fetches health-service events. It reads a params JSON from the
 * incoming call string and checks that serviceId and eventType are present and that an AiLifeProxy
 * is available. It then passes a rebuilt request JSON to getHealthEvent with a cloud or local
 * source. The result arrives asynchronously in a BaseCallback, which answers the PluginCallback
 * with -1004 on a nonzero error code or with the serialized event entity on success.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.constants.ApiConstants;
import com.huawei.hilink.framework.kit.entity.healthservice.HsSingleEventEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;

/**
 * 获取健康服务事件
 */
public class HealthEventHandler implements PluginCallHandler2 {

    public static final String TAG = "jy4";

    public static String getTag() {
        return TAG;
    }

    @Override
    public void handleCall(String from, String callId, PluginCallback callback) {
        Logger4.infoWithFile(true, TAG, "get health Event enter");
        // callId is parsed as JSON here, and its params field is itself read as a JSON string by
        // the lookups that follow.
        String params = CallbackResponder.getJsonString(callId, "params");
        String serviceId = CallbackResponder.getJsonString(params, "serviceId");
        String eventType = CallbackResponder.getJsonString(params, "eventType");
        // Uses the cloud source unless isFromCloud is present and false.
        boolean isFromCloud = CallbackResponder.isJsonBooleanEqual(params, "isFromCloud", true);
        // Validation and the null-proxy check both answer with -1004 before any request is sent.
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(eventType)) {
            Logger4.warnWithFile(true, TAG, "GetHealthServiceEventHandler params is invalid");
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            Logger4.warnWithFile(true, TAG, "GetHealthServiceEventHandler aiLifeProxy is null");
            CallbackResponder.callbackFailure(callback, -1004, "ailifeproxy is null");
            return;
        }
        // params is passed as buildParams' first argument, which is where it reads the time,
        // paging and cursor fields.
        JSONObject paramsJson = buildParams(params, serviceId, eventType);
        ApiConstants.Source source = isFromCloud ? ApiConstants.Source.FROM_CLOUD : ApiConstants.Source.FROM_LOCAL;
        aiLifeProxy.getHealthEvent(source.getSource(), JsonUtil.toJsonString(paramsJson),
            new BaseCallback<HsSingleEventEntity>() {
                @Override
                public void onResult(int errorCode, String errMsg, HsSingleEventEntity result) {
                    // Any nonzero errorCode is collapsed into the same -1004 failure; only the
                    // code is logged, and errMsg is dropped.
                    if (errorCode != 0) {
                        Logger4.warnWithFile(true, TAG, "getHealthEvent failed errorCode =  ", errorCode);
                        CallbackResponder.callbackFailure(callback, -1004, "operation failure");
                        return;
                    }
                    Logger4.infoWithFile(true, TAG, "getHealthEvent success: ", isFromCloud);
                    CallbackResponder.callbackOperationSuccess(callback,
                        JsonUtils3.serializeToJson(result));
                }
            });
    }

    /**
     * Copies serviceId and eventType, then parses beginTime, endTime and pageSize from the JSON
     * string in callId. A missing, empty or non-numeric value makes parseLong or parseInt throw
     * NumberFormatException, which is logged and leaves that field at 0. cursor is copied as
     * returned, even when absent.
     */
    public final JSONObject buildParams(String callId, String serviceId, String eventType) {
        JSONObject paramsJson = new JSONObject();
        paramsJson.put("serviceId", serviceId);
        paramsJson.put("eventType", eventType);
        long beginTime = 0;
        try {
            beginTime = Long.parseLong(CallbackResponder.getJsonString(callId, "beginTime"));
        } catch (NumberFormatException exp) {
            Logger4.errorWithFile(true, TAG, "error get beginTime");
        }
        paramsJson.put("beginTime", beginTime);

        long endTime = 0;
        try {
            endTime = Long.parseLong(CallbackResponder.getJsonString(callId, "endTime"));
        } catch (NumberFormatException exp) {
            Logger4.errorWithFile(true, TAG, "error get endTime");
        }
        paramsJson.put("endTime", endTime);

        int pageSize = 0;
        try {
            pageSize = Integer.parseInt(CallbackResponder.getJsonString(callId, "pageSize"));
        } catch (NumberFormatException exp) {
            Logger4.errorWithFile(true, TAG, "error get pageSize");
        }
        paramsJson.put("pageSize", pageSize);

        String cursor = CallbackResponder.getJsonString(callId, "cursor");
        paramsJson.put("cursor", cursor);
        return paramsJson;
    }
}
