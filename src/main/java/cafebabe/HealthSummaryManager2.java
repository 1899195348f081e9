/*
 * Answers plugin calls for health-service summaries through the AiLife proxy and reports the
 * outcome to a plugin callback. handleCall enters getSummaryWithRetry, which retries until the
 * proxy appears, then sends either a status-only request or a summary request whose source comes
 * from the call's JSON arguments. A first result that fails or is invalid falls back to a source 1
 * request. A good source 0 result is returned and then followed by a source 1 request whose
 * outcome is only logged. Summaries go back as JSON, and most failures as -1004.
 */
package cafebabe;

import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.entity.healthservice.HsDeviceEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.HsDeviceInfosEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.HsSummaryEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;

import java.util.List;

public class HealthSummaryManager2 implements PluginCallHandler2 {
    public static final String TAG = "ny4";

    /**
     * Static bridge used by the retry Runnable to re-enter getSummaryWithRetry with a lowered
     * count.
     */
    public static void retrySummary(HealthSummaryManager2 healthSummaryManager, String method, String args, PluginCallback pluginCallback, int retryCount) {
        healthSummaryManager.getSummaryWithRetry(method, args, pluginCallback, retryCount);
    }

    /**
     * Only logs, and only when the list holds exactly one non-null summary. The event count is
     * logged as -1 when the event list is null, and device ids are passed through fuzzyData first.
     */
    public static void logDeviceStatus(List<HsSummaryEntity> list, int source) {
        if (list == null) {
            LogUtil4.warnWithFile(true, TAG, " hsSummaryEntities is null");
        } else if (list.size() == 1 && list.get(0) != null) {
            LogUtil4.infoWithFile(true, TAG, "current home event count : ", list.get(0).getEventList() == null ? -1 : list.get(0).getEventList().size());
            HsDeviceInfosEntity deviceInfos = list.get(0).getDeviceInfos();
            if (deviceInfos == null) {
                LogUtil4.warnWithFile(true, TAG, " deviceInfos is null");
                return;
            }
            List<HsDeviceEntity> deviceList = deviceInfos.getDeviceList();
            if (deviceList == null) {
                LogUtil4.warnWithFile(true, TAG, " deviceList is null");
                return;
            }
            for (HsDeviceEntity hsDeviceEntity : deviceList) {
                if (hsDeviceEntity != null) {
                    LogUtil4.infoWithFile(true, TAG, " device status: ", hsDeviceEntity.getStatus(), " device id : ", CommonLibUtil.fuzzyData(hsDeviceEntity.getDeviceId()), " source : ", Integer.valueOf(source));
                }
            }
        }
    }

    /**
     * Any non-zero code is reported as -1004 rather than the original code. On success the list is
     * serialized to JSON before its devices are logged with source 1.
     */
    public static void onCloudSummaryResult(PluginCallback pluginCallback, int errorCode, String message, List list) {
        LogUtil4.infoWithFile(true, TAG, "getSummaryList cloud errorCode = ", Integer.valueOf(errorCode), " message = ", message);
        if (errorCode != 0) {
            LogUtil4.warnWithFile(true, TAG, "getSummaryList cloud failed errorCode = ", Integer.valueOf(errorCode));
            CallbackResponder.callbackFailure(pluginCallback, -1004, "operation failure");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "getSummaryList cloud success");
        CallbackResponder.callbackOperationSuccess(pluginCallback, FastJsonUtils2.serializeToJson(list));
        logDeviceStatus(list, 1);
    }

    /**
     * Reports only the code and message, never summary data. With a null callback it just logs,
     * which is how the follow-up request from onLocalSummaryResult ends. A RemoteException thrown
     * by the callback is logged and swallowed.
     */
    public static void notifyCallback(PluginCallback pluginCallback, int errorCode, String message, List list) {
        LogUtil4.infoWithFile(true, TAG, "getSummaryList errorCode = ", Integer.valueOf(errorCode), " message = ", message);
        if (pluginCallback == null) {
            LogUtil4.infoWithFile(true, TAG, "callback is null , return");
            return;
        }
        try {
            if (errorCode == 0) {
                pluginCallback.onSuccess(errorCode, message, null);
            } else {
                pluginCallback.onFailure(errorCode, message, null);
            }
        } catch (RemoteException unused) {
            LogUtil4.errorWithFile(true, TAG, "remote exception");
        }
    }

    @Override
    public void handleCall(String method, String args, PluginCallback pluginCallback) {
        LogUtil4.infoWithFile(true, TAG, "get health service summary list enter");
        // Starting at 3, the count allows proxy checks at 3, 2, 1 and 0, so a proxy that never
        // appears fails on the fifth call, when the count reaches -1.
        getSummaryWithRetry(method, args, pluginCallback, 3);
    }

    public final void getSummaryWithRetry(final String method, final String args, final PluginCallback pluginCallback, final int retryCount) {
        if (retryCount < 0) {
            LogUtil4.warnWithFile(true, TAG, "getSummary fail");
            CallbackResponder.callbackFailure(pluginCallback, -1004, "ailifeproxy is null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "getSummary tryCount = ", Integer.valueOf(retryCount));
        final AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            LogUtil4.warnWithFile(true, TAG, "MqttRequest aiLifeProxy is null");
            // When the proxy is missing, the same call is queued on the thread pool with a count
            // one lower, passing 600 to ThreadPoolUtil.execute.
            ThreadPoolUtil.execute(new Runnable() {
                @Override
                public void run() {
                    HealthSummaryManager2.retrySummary(HealthSummaryManager2.this, method, args, pluginCallback, retryCount - 1);
                }
            }, 600);
        } else if (TextUtils.equals(method, "arkUiUpdateSummaryData")) {
            fetchSummaryForCallback(aiLifeProxy, "", "", pluginCallback);
        } else {
            // Both homeId and days must be non-empty strings in the JSON args; otherwise the call
            // fails with -1004 before any request is sent.
            String homeId = CallbackResponder.getJsonString(args, "homeId");
            String days = CallbackResponder.getJsonString(args, "days");
            if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(days)) {
                LogUtil4.warnWithFile(true, TAG, "params is invalid");
                CallbackResponder.callbackFailure(pluginCallback, -1004, "method args error");
                return;
            }
            int sourceParam = CallbackResponder.getQueryIntParameter(args, "source");
            Object[] objArr = new Object[2];
            objArr[0] = "getSummaryList source : ";
            objArr[1] = Integer.valueOf(sourceParam);
            LogUtil4.infoWithFile(true, TAG, objArr);
            // Any source other than 1 is treated as 0
            int source;
            if (sourceParam == 1) {
                source = sourceParam;
            } else {
                source = 0;
            }
            // The lambda keeps proxy, homeId and days, so the result handler can issue a fallback
            // or follow-up request with the same inputs.
            aiLifeProxy.getSummaryList(source, homeId, days, (resultCode, message, list) ->
                    onLocalSummaryResult(aiLifeProxy, homeId, days, pluginCallback, source, resultCode, message, list));
        }
    }

    public final void fetchCloudSummary(AiLifeProxy aiLifeProxy, String homeId, String days, PluginCallback pluginCallback) {
        aiLifeProxy.getSummaryList(1, homeId, days, (errorCode, message, list) -> onCloudSummaryResult(pluginCallback, errorCode, message, list));
    }

    /**
     * Valid means a non-empty list whose first entry has base info with a non-empty service id.
     * Later entries are not checked.
     */
    public final boolean isSummaryValid(List<HsSummaryEntity> list) {
        if (list == null || list.size() <= 0) {
            LogUtil4.warnWithFile(true, TAG, "hsSummaryEntities is invalid");
            return false;
        }
        HsSummaryEntity hsSummaryEntity = list.get(0);
        if (hsSummaryEntity == null || hsSummaryEntity.getBaseInfo() == null) {
            LogUtil4.warnWithFile(true, TAG, "entity or baseInfo is invalid");
            return false;
        } else if (!TextUtils.isEmpty(hsSummaryEntity.getBaseInfo().getServiceId())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Example: source 0 returns code 0 with a valid list, so the callback gets the JSON and then a
     * source 1 request is sent whose result is only logged. With code 5, or a list lacking a
     * service id, a source 1 request answers the callback instead. A failed source 1 request is
     * therefore retried once this way.
     */
    public final void onLocalSummaryResult(AiLifeProxy aiLifeProxy, String homeId, String days, PluginCallback pluginCallback, int source, int errorCode, String message, List list) {
        if (errorCode != 0 || !isSummaryValid(list)) {
            LogUtil4.warnWithFile(true, TAG, "getSummaryList failed errorCode = ", Integer.valueOf(errorCode));
            fetchCloudSummary(aiLifeProxy, homeId, days, pluginCallback);
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "getSummaryList local success");
        logDeviceStatus(list, source);
        CallbackResponder.callbackOperationSuccess(pluginCallback, FastJsonUtils2.serializeToJson(list));
        if (source == 0) {
            fetchSummaryForCallback(aiLifeProxy, homeId, days, null);
        }
    }

    /**
     * Always asks for source 1. Passing null as the callback means the result is only logged.
     */
    public final void fetchSummaryForCallback(AiLifeProxy aiLifeProxy, String homeId, String days, PluginCallback pluginCallback) {
        aiLifeProxy.getSummaryList(1, homeId, days, (errorCode, message, list) -> notifyCallback(pluginCallback, errorCode, message, list));
    }
}
