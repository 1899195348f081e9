/*
 * Handles a plugin request for health-air execution logs by checking the callback, the argument
 * JSON and the global AiLifeProxy. It then builds a Bundle of homeId, roomId and ctrlSrc and
 * passes it to the proxy. The proxy's asynchronous answer goes to onHealthLogResult, which returns
 * the list as JSON or forwards the proxy's error.
 */
package cafebabe;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.AiLifeProxy;

import java.util.List;

/**
 * 健康空气日志查询插件
 */
public class HealthAirExecuteLogHandler implements PluginCallHandler2 {
    @Override
    public void handleCall(String pluginName, String paramJsonString, PluginCallback arkCallback) {
        Logger4.warnWithFile(true, "GetHealthAirExecuteLogHandler", "GetHealthAirExecuteLogHandler start");
        // With no callback there is no way to answer, so the request is only logged and dropped.
        if (arkCallback == null) {
            Logger4.warnWithFile(true, "GetHealthAirExecuteLogHandler", "GetHealthAirExecuteLogHandler but callback is null");
            return;
        }

        if (TextUtils.isEmpty(paramJsonString)) {
            Logger4.warnWithFile(true, "GetHealthAirExecuteLogHandler", "GetHealthAirExecuteLogHandler paramJsonString is null");
            CallbackResponder.dispatchFailure(arkCallback, -1004, "method args error", null);
            return;
        }

        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            Logger4.warnWithFile(true, "GetHealthAirExecuteLogHandler", "GetHealthAirExecuteLogHandler proxy is null");
            CallbackResponder.dispatchFailure(arkCallback, -1006, "proxy is null", null);
            return;
        }

        fetchExecuteLog(arkCallback, paramJsonString, proxy);
    }

    public final void fetchExecuteLog(PluginCallback arkCallback, String paramJsonString, AiLifeProxy proxy) {
        Bundle bundle = new Bundle();
        bundle.putString("homeId", HomeTabPositionChecker.getCurrentFullHouseHomeId());
        // A missing roomId is sent as an empty string, while ctrlSrc is mandatory. homeId is taken
        // from the current full-house home, not from the arguments.
        String roomId = JsonUtils3.getStringFromJsonString(paramJsonString, "roomId");
        bundle.putString("roomId", roomId == null ? "" : roomId);
        String ctrlSrc = JsonUtils3.getStringFromJsonString(paramJsonString, "ctrlSrc");
        if (TextUtils.isEmpty(ctrlSrc)) {
            Logger4.warnWithFile(true, "GetHealthAirExecuteLogHandler", "GetHealthAirExecuteLogHandler ctrlSrc is empty");
            CallbackResponder.dispatchFailure(arkCallback, -1004, "ctrlSrc is empty", null);
            return;
        }
        bundle.putString("ctrlSrc", ctrlSrc);
        proxy.getHealthAirExecuteLog(bundle, (errorCode, errorMsg, object) -> onHealthLogResult(arkCallback, errorCode, errorMsg, object));
    }

    private static void onHealthLogResult(PluginCallback arkCallback, int errorCode, String errorMsg, List list) {
        Logger4.infoWithFile(true, "GetHealthAirExecuteLogHandler", "getHealthAirExecuteLog errorCode:", errorCode);
        // A null list counts as failure even when errorCode is 0, and then 0 is passed on as the
        // failure code; an empty list is a success and is serialized as JSON.
        if (errorCode != 0 || list == null) {
            Logger4.warnWithFile(true, "GetHealthAirExecuteLogHandler", "getHealthAirExecuteLog errorCode return");
            CallbackResponder.dispatchFailure(arkCallback, errorCode, errorMsg, null);
            return;
        }

        Logger4.infoWithFile(true, "GetHealthAirExecuteLogHandler", "getHealthAirExecuteLog object size:", list.size());
        CallbackResponder.callbackOperationSuccess(arkCallback, JsonUtils3.serializeToJson(list));
    }
}
