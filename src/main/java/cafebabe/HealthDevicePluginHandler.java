/*
 * Routes plugin calls, named by a function string, to handlers that read fields from the parsed
 * JSON arguments, get the shared proxy from AppGlobals and reply through the PluginCallback. Each
 * handler checks its required fields and then the proxy before doing any work, and replies
 * onFailure with code -1 when either is missing. Sleep fragment and detail queries answer from
 * local store managers when they return rows, and otherwise ask the proxy. The other queries go
 * straight to the proxy. Query replies go through sendResult, which maps code 0 to success and any
 * other code to failure, while the bind, unbind and cared-person handlers pass the proxy's code
 * through onSuccess.
 */
package cafebabe;

import android.os.RemoteException;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.healthservice.BreathFrequencyEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.CaredPersonEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.SumSleepReportEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.db.store.HealthSleepDetailManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.HealthSleepFragmentManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.SleepDetailEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.SleepFragmentEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 健康设备插件调用处理
 */
public class HealthDevicePluginHandler implements PluginCallHandler2 {
    public static final String TAG = HealthDevicePluginHandler.class.getSimpleName();

    /**
     * 获取日志 TAG
     *
     * @return 日志 TAG
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * 处理插件调用
     *
     * @param function 调用方法
     * @param args     参数
     * @param callback 回调
     */
    @Override
    public void handleCall(String function, String args, PluginCallback callback) {
        LogUtil4.infoWithFile(true, TAG, " HsDeviceListHandler handlePluginCall in");
        JSONObject data = FastJsonUtils2.parseJsonObject(args);
        // Without a callback there is no way to reply, so the call ends here with only a log
        // entry.
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "callback is null");
            return;
        }
        try {
            if (TextUtils.isEmpty(function)) {
                callback.onFailure(-1, "no functionName", null);
                return;
            }
            // A RemoteException thrown while dispatching, including one from a handler's direct
            // onFailure call, lands in the catch below, which reports code -1004 through
            // CallbackResponder.
            dispatchFunction(function, callback, data);
        } catch (RemoteException e) {
            LogUtil4.errorWithFile(true, TAG, "cared people RemoteException error");
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
        }
    }

    /**
     * Matches each supported function name exactly, and case-sensitively, to its handler. Results
     * of proxy calls come back later through the BaseCallback or lambda that each handler passes.
     */
    public final void dispatchFunction(String function, PluginCallback callback, JSONObject data)
            throws RemoteException {
        switch (function) {
            case "bindHealthDevice":
                bindHealthDevice(data, callback);
                break;
            case "unbindHealthDevice":
                unbindHealthDevice(data, callback);
                break;
            case "querySleepFragment":
                querySleepFragment(data, callback);
                break;
            case "querySleepDetail":
                querySleepDetail(data, callback);
                break;
            case "getSleepReport":
                getSleepReport(data, callback);
                break;
            case "addBeCaredPerson":
                addBeCaredPerson(data, callback);
                break;
            case "deleteCaredPerson":
                deleteCaredPerson(data, callback);
                break;
            case "modifyCaredPerson":
                modifyCaredPerson(data, callback);
                break;
            case "getSleepReportFromLocal":
                getSleepReportFromLocal(data, callback);
                break;
            case "queryBreathFrequency":
                queryBreathFrequency(data, callback);
                break;
            // An unrecognised name is only logged, the callback is never invoked, and the caller
            // gets no reply.
            default:
                LogUtil4.infoWithFile(true, TAG, "unknown function name");
                break;
        }
    }

    /**
     * Requires serviceId, serialNo and deviceId, which go to the proxy as home id, serial number
     * and user id in that order. Any empty value fails with code -1 before the proxy is looked up.
     */
    public final void bindHealthDevice(JSONObject data, PluginCallback callback) throws RemoteException {
        String homeId = FastJsonUtils2.getStringValue(data, "serviceId");
        String serialNo = FastJsonUtils2.getStringValue(data, "serialNo");
        String userId = FastJsonUtils2.getStringValue(data, "deviceId");
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(serialNo) || TextUtils.isEmpty(userId)) {
            callback.onFailure(-1, "param key error", null);
            return;
        }
        // Only a masked form of the serial number reaches the log.
        LogUtil4.infoWithFile(true, TAG, "bindHealthDevice", StringUtils3.maskText(serialNo));
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            callback.onFailure(-1, "proxy is null", null);
            LogUtil4.warnWithFile(true, TAG, "proxy is null");
            return;
        }
        proxy.bindHealthDevice(homeId, serialNo, userId, new BaseCallback<String>() {
            @Override
            public void onResult(int errCode, String message, String data) {
                LogUtil4.infoWithFile(true, TAG, "bindHealthDevice, errCode = ", errCode, "message = ",
                        message);
                try {
                    // Every proxy result, including a nonzero errCode, is delivered through
                    // onSuccess with the proxy's code and data. A RemoteException here can only be
                    // logged, because it is raised inside the proxy callback and not inside
                    // handleCall's try block.
                    callback.onSuccess(errCode, "success", data);
                } catch (RemoteException e) {
                    LogUtil4.errorWithFile(true, TAG, "bindHealthDevice callback error");
                }
            }
        });
    }

    /**
     * Same flow as bindHealthDevice but without a user id, so only serviceId and serialNo are
     * required.
     */
    public final void unbindHealthDevice(JSONObject data, PluginCallback callback) throws RemoteException {
        String homeId = FastJsonUtils2.getStringValue(data, "serviceId");
        String serialNo = FastJsonUtils2.getStringValue(data, "serialNo");
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(serialNo)) {
            callback.onFailure(-1, "param key error", null);
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "unbindHealthDevice", StringUtils3.maskText(serialNo));
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            callback.onFailure(-1, "proxy is null", null);
            LogUtil4.warnWithFile(true, TAG, "proxy is null");
            return;
        }
        proxy.unbindHealthDevice(homeId, serialNo, new BaseCallback<String>() {
            @Override
            public void onResult(int errCode, String message, String data) {
                LogUtil4.infoWithFile(true, TAG, "unbindHealthDevice, errCode = ", errCode,
                        "message = ", message);
                try {
                    callback.onSuccess(errCode, "success", data);
                } catch (RemoteException e) {
                    LogUtil4.errorWithFile(true, TAG, "unbindHealthDevice callback error");
                }
            }
        });
    }

    /**
     * Looks up fragments for the home, serial number and time window in the local store first, and
     * queries the proxy only when that lookup gives null or an empty list. beginTime and endTime
     * default to 0 when absent.
     */
    public final void querySleepFragment(JSONObject data, PluginCallback callback) throws RemoteException {
        String homeId = FastJsonUtils2.getStringValue(data, "serviceId");
        String serialNo = FastJsonUtils2.getStringValue(data, "serialNo");
        long beginTime = FastJsonUtils2.getLongOrDefault(data, "beginTime", 0);
        long endTime = FastJsonUtils2.getLongOrDefault(data, "endTime", 0);
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(serialNo)) {
            callback.onFailure(-1, "serviceId or serialNo is empty", null);
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "querySleepFragment", StringUtils3.maskText(homeId),
                "beginTime ", beginTime, "endTime ", endTime);
        // The proxy check comes before the local lookup, so cached fragments are not returned
        // either when no proxy is available.
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            callback.onFailure(-1, "proxy is null", null);
            LogUtil4.warnWithFile(true, TAG, "proxy is null");
            return;
        }
        List<SleepFragmentEntity.SleepFragment> localSleepFragments = HealthSleepFragmentManager.getInstance()
                .getHealthSleepFragment(homeId, serialNo, beginTime, endTime);
        if (localSleepFragments != null && !localSleepFragments.isEmpty()) {
            // A local hit is always reported as code 0, with the list serialized to JSON.
            sendResult(0, FastJsonUtils2.serializeToJson(localSleepFragments), callback);
            LogUtil4.infoWithFile(true, TAG, "querySleepDetail from local end, size is ",
                    localSleepFragments.size());
            return;
        }
        proxy.querySleepFragment(homeId, serialNo, beginTime, endTime,
                new BaseCallback<List<com.huawei.hilink.framework.kit.entity.healthservice.SleepFragmentEntity.SleepFragment>>() {
            @Override
            public void onResult(int errCode, String message,
                    List<com.huawei.hilink.framework.kit.entity.healthservice.SleepFragmentEntity.SleepFragment> data) {
                LogUtil4.infoWithFile(true, TAG, "querySleepFragment, errCode = ", errCode,
                        "message = ", message);
                // The proxy's list is serialized and passed through sendResult, so the data is
                // forwarded only for errCode 0. Any other code replies onFailure with null data.
                forwardResult(HealthDevicePluginHandler.this, errCode, FastJsonUtils2.serializeToJson(data), callback);
            }
        });
    }

    /**
     * Mirrors querySleepFragment for sleep details. It validates the input, checks the proxy,
     * answers from HealthSleepDetailManager if that returns rows, and otherwise fetches through
     * the proxy.
     */
    public final void querySleepDetail(JSONObject data, PluginCallback callback) throws RemoteException {
        String homeId = FastJsonUtils2.getStringValue(data, "serviceId");
        String serialNo = FastJsonUtils2.getStringValue(data, "serialNo");
        long beginTime = FastJsonUtils2.getLongOrDefault(data, "beginTime", 0);
        long endTime = FastJsonUtils2.getLongOrDefault(data, "endTime", 0);
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(serialNo)) {
            callback.onFailure(-1, "param key error", null);
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "querySleepDetail", "beginTime ", beginTime, "endTime ", endTime);
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            callback.onFailure(-1, "proxy is null", null);
            LogUtil4.warnWithFile(true, TAG, "proxy is null");
            return;
        }
        List<SleepDetailEntity.SleepDetail> sleepDetails = HealthSleepDetailManager.getInstance()
                .getHealthSleepDetail(homeId, serialNo, beginTime, endTime);
        if (sleepDetails != null && !sleepDetails.isEmpty()) {
            LogUtil4.infoWithFile(true, TAG, "querySleepDetail from local end, size is ",
                    sleepDetails.size());
            sendResult(0, FastJsonUtils2.serializeToJson(sleepDetails), callback);
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "querySleepDetail from cloud");
        proxy.querySleepDetail(homeId, serialNo, beginTime, endTime,
                new BaseCallback<List<com.huawei.hilink.framework.kit.entity.healthservice.SleepDetailEntity.SleepDetail>>() {
            @Override
            public void onResult(int errCode, String message,
                    List<com.huawei.hilink.framework.kit.entity.healthservice.SleepDetailEntity.SleepDetail> data) {
                LogUtil4.infoWithFile(true, TAG, "querySleepDetail, errCode = ", errCode, "message = ",
                        message);
                forwardResult(HealthDevicePluginHandler.this, errCode, FastJsonUtils2.serializeToJson(data), callback);
            }
        });
    }

    /**
     * Fetches the summary report through the proxy with first argument 1. After replying, it
     * issues a second request with the same arguments, whose result is only logged.
     */
    public final void getSleepReport(JSONObject data, PluginCallback callback) throws RemoteException {
        // Declared final so the anonymous callback can capture these values for the follow-up
        // request.
        final String homeId = FastJsonUtils2.getStringValue(data, "serviceId");
        final long beginTime = FastJsonUtils2.getLongOrDefault(data, "beginTime", 0);
        final long endTime = FastJsonUtils2.getLongOrDefault(data, "endTime", 0);
        if (TextUtils.isEmpty(homeId)) {
            callback.onFailure(-1, "serviceId is empty", null);
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "getSleepReport", StringUtils3.maskText(homeId), "beginTime: ",
                beginTime, "endTime:", endTime);
        final AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            callback.onFailure(-1, "proxy is null", null);
            LogUtil4.warnWithFile(true, TAG, "proxy is null");
            return;
        }
        proxy.getSleepReport(1, homeId, beginTime, endTime, new BaseCallback<List<SumSleepReportEntity>>() {
            @Override
            public void onResult(int errCode, String message, List<SumSleepReportEntity> data) {
                LogUtil4.infoWithFile(true, TAG, "getSleepReport, errCode = ", errCode, "message = ",
                        "data is ", StringUtils3.maskText(FastJsonUtils2.serializeToJson(data)));
                forwardResult(HealthDevicePluginHandler.this, errCode, FastJsonUtils2.serializeToJson(data), callback);
                // Runs after the caller already has its reply, so the follow-up request never
                // changes what the caller receives.
                refreshSleepReport(HealthDevicePluginHandler.this, proxy, beginTime, endTime, homeId);
            }
        });
    }

    /**
     * Requires serviceId and beCaredName. deviceId is read only after the proxy check and is
     * passed on without validation, and iconNo defaults to 0.
     */
    public final void addBeCaredPerson(JSONObject data, PluginCallback callback) throws RemoteException {
        String homeId = FastJsonUtils2.getStringValue(data, "serviceId");
        String beCaredName = FastJsonUtils2.getStringValue(data, "beCaredName");
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(beCaredName)) {
            callback.onFailure(-1, "param key error", null);
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "addBeCaredPerson", StringUtils3.maskText(beCaredName));
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            callback.onFailure(-1, "proxy is null", null);
            LogUtil4.warnWithFile(true, TAG, "proxy is null");
            return;
        }
        String userId = FastJsonUtils2.getStringValue(data, "deviceId");
        // The lambda hands the result to notifyAddCaredPerson, which converts the returned entity
        // to JSON.
        proxy.addCaredPerson(homeId, beCaredName,
                FastJsonUtils2.getIntOrDefault(data, "iconNo", 0), userId,
                (errCode, message, caredPersonEntity) -> notifyAddCaredPerson(callback, errCode, message,
                        caredPersonEntity));
    }

    /**
     * Here serialNo supplies the cared person's user id, and both it and serviceId must be
     * non-empty.
     */
    public final void deleteCaredPerson(JSONObject data, PluginCallback callback) throws RemoteException {
        String homeId = FastJsonUtils2.getStringValue(data, "serviceId");
        String userId = FastJsonUtils2.getStringValue(data, "serialNo");
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(userId)) {
            callback.onFailure(-1, "param key error", null);
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "deleteCaredPerson", StringUtils3.maskText(userId));
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            callback.onFailure(-1, "proxy is null", null);
            LogUtil4.warnWithFile(true, TAG, "proxy is null");
            return;
        }
        proxy.deleteCaredPerson(homeId, userId, new BaseCallback<String>() {
            @Override
            public void onResult(int errCode, String message, String data) {
                LogUtil4.infoWithFile(true, TAG, "deleteCaredPerson, errCode = ", errCode, "message = ",
                        message);
                try {
                    callback.onSuccess(errCode, "success", data);
                } catch (RemoteException e) {
                    LogUtil4.errorWithFile(true, TAG, "deleteCaredPerson callback error");
                }
            }
        });
    }

    /**
     * Rejects null or empty data up front, which matters because buildCaredPersonParams below
     * calls containsKey on data.
     */
    public final void modifyCaredPerson(JSONObject data, PluginCallback callback) throws RemoteException {
        if (data == null || data.isEmpty()) {
            callback.onFailure(-1, "data invalid", null);
            return;
        }
        String homeId = FastJsonUtils2.getStringValue(data, "serviceId");
        String userId = FastJsonUtils2.getStringValue(data, "serialNo");
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(userId)) {
            callback.onFailure(-1, "param key error", null);
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "modifyCaredPerson", StringUtils3.maskText(userId));
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            callback.onFailure(-1, "proxy is null", null);
            LogUtil4.warnWithFile(true, TAG, "proxy is null");
            return;
        }
        // Only fields the caller supplied are sent, so omitted fields are left out of the change
        // request.
        Map<String, Object> param = buildCaredPersonParams(data);
        proxy.modifyCaredPerson(homeId, userId, param, (errCode, message, responseData) -> notifyModifyCaredPerson(
                callback, errCode, message, responseData));
    }

    /**
     * Copies beCaredName and iconNo into a new map only when the key exists in data. Example:
     * {serviceId: h, serialNo: u, iconNo: 3} yields {iconNo: 3}. With neither key present the map
     * is empty and is still sent.
     */
    public final Map<String, Object> buildCaredPersonParams(JSONObject data) {
        Map<String, Object> param = new HashMap<>();
        if (data.containsKey("beCaredName")) {
            param.put("beCaredName",
                    FastJsonUtils2.getStringValue(data, "beCaredName"));
        }
        if (data.containsKey("iconNo")) {
            param.put("iconNo",
                    FastJsonUtils2.getIntOrDefault(data, "iconNo", 0));
        }
        return param;
    }

    /**
     * Takes the same inputs as getSleepReport but calls the proxy with first argument 0, replies
     * through notifyLocalSleepReport and makes no follow-up request.
     */
    public final void getSleepReportFromLocal(JSONObject data, PluginCallback callback) throws RemoteException {
        String homeId = FastJsonUtils2.getStringValue(data, "serviceId");
        long beginTime = FastJsonUtils2.getLongOrDefault(data, "beginTime", 0);
        long endTime = FastJsonUtils2.getLongOrDefault(data, "endTime", 0);
        if (TextUtils.isEmpty(homeId)) {
            callback.onFailure(-1, "param key error", null);
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "getSleepReportFromLocal", StringUtils3.maskText(homeId),
                "beginTime: ", beginTime, "endTime:", endTime);
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            callback.onFailure(-1, "proxy is null", null);
            LogUtil4.warnWithFile(true, TAG, "proxy is null");
            return;
        }
        proxy.getSleepReport(0, homeId, beginTime, endTime, (errCode, message, data1) -> notifyLocalSleepReport(
                callback, errCode, message, data1));
    }

    /**
     * Static bridge used from the anonymous callback in getSleepReport to reach the instance
     * method.
     */
    public static void refreshSleepReport(final HealthDevicePluginHandler pluginHandler, AiLifeProxy proxy,
            long beginTime, long endTime, String homeId) {
        pluginHandler.updateSleepReport(proxy, beginTime, endTime, homeId);
    }

    /**
     * Repeats the report request with argument 1. The result is only logged and never reaches a
     * plugin callback.
     */
    public final void updateSleepReport(AiLifeProxy proxy, long beginTime, long endTime, String homeId) {
        proxy.getSleepReport(1, homeId, beginTime, endTime, new BaseCallback<List<SumSleepReportEntity>>() {
            @Override
            public void onResult(int errorCode, String message, List<SumSleepReportEntity> reports) {
                LogUtil4.infoWithFile(true, TAG, "updateSleepReport errorCode = ", errorCode, " message = ",
                        message);
            }
        });
    }

    /**
     * Packs both identifiers and the three time values, each defaulting to 0, into one JSON string
     * for the proxy instead of passing separate arguments. The value read into userId is sent back
     * under its original serialNo key.
     */
    public final void queryBreathFrequency(JSONObject data, PluginCallback callback) throws RemoteException {
        String homeId = FastJsonUtils2.getStringValue(data, "serviceId");
        String userId = FastJsonUtils2.getStringValue(data, "serialNo");
        long beginTime = FastJsonUtils2.getLongOrDefault(data, "beginTime", 0);
        long endTime = FastJsonUtils2.getLongOrDefault(data, "endTime", 0);
        long durationTime = FastJsonUtils2.getLongOrDefault(data, "durationTime", 0);
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(userId)) {
            callback.onFailure(-1, "param key error", null);
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "queryBreathFragment beginTime ", beginTime, "endTime ", endTime,
                "durationTime ", durationTime);
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            callback.onFailure(-1, "proxy is null", null);
            LogUtil4.warnWithFile(true, TAG, "proxy is null");
            return;
        }
        // The proxy receives this map serialized as JSON, and the key order is not fixed.
        Map<String, Object> params = new HashMap<>();
        params.put("serviceId", homeId);
        params.put("serialNo", userId);
        params.put("beginTime", beginTime);
        params.put("endTime", endTime);
        params.put("durationTime", durationTime);
        proxy.queryBreathFrequency(FastJsonUtils2.serializeToJson(params), new BaseCallback<BreathFrequencyEntity>() {
            @Override
            public void onResult(int errCode, String message, BreathFrequencyEntity data) {
                LogUtil4.infoWithFile(true, TAG, "queryBreathFragment, errCode = ", errCode, "message = ",
                        message);
                forwardResult(HealthDevicePluginHandler.this, errCode, FastJsonUtils2.serializeToJson(data), callback);
            }
        });
    }

    /**
     * Static bridge that lets anonymous callbacks reach sendResult on the outer instance.
     */
    public static void forwardResult(final HealthDevicePluginHandler pluginHandler, int code, String stringValue,
            PluginCallback callback) {
        pluginHandler.sendResult(code, stringValue, callback);
    }

    /**
     * Single reply path for query results: errCode 0 becomes onSuccess with code 0 and the data,
     * and any other code becomes onFailure with that code and null data. Example: errCode 5
     * replies onFailure(5, "fail", null) whatever data was given.
     */
    public final void sendResult(int errCode, String data, PluginCallback callback) {
        try {
            if (errCode == 0) {
                callback.onSuccess(0, "success", data);
            } else {
                callback.onFailure(errCode, "fail", null);
            }
        } catch (RemoteException e) {
            LogUtil4.errorWithFile(true, TAG, "callback error");
        }
    }

    /**
     * Replies onSuccess whatever errCode is, with the entity converted to a JSON string by
     * JsonUtil.
     */
    public static void notifyAddCaredPerson(PluginCallback callback, int errCode, String message,
            CaredPersonEntity caredPersonEntity) {
        LogUtil4.infoWithFile(true, TAG, "addBeCaredPerson, errCode = ", errCode, "message = ", message);
        try {
            callback.onSuccess(errCode, "success", JsonUtil.toJsonString(caredPersonEntity));
        } catch (RemoteException e) {
            LogUtil4.errorWithFile(true, TAG, "addBeCaredPerson callback error");
        }
    }

    /**
     * Passes the proxy's response string through unchanged in onSuccess, keeping the proxy's
     * errCode.
     */
    public static void notifyModifyCaredPerson(PluginCallback callback, int errCode, String message,
            String responseData) {
        LogUtil4.infoWithFile(true, TAG, "deleteCaredPerson, errCode = ", errCode, "message = ", message);
        try {
            callback.onSuccess(errCode, "success", responseData);
        } catch (RemoteException e) {
            LogUtil4.errorWithFile(true, TAG, "modifyCaredPerson callback error");
        }
    }

    /**
     * Serializes the report list and defers to sendResult, so the list is delivered only for code
     * 0.
     */
    public final void notifyLocalSleepReport(PluginCallback callback, int errCode, String message,
            List<SumSleepReportEntity> data) {
        LogUtil4.infoWithFile(true, TAG, "getSleepReportFromLocal, errCode = ", errCode);
        sendResult(errCode, FastJsonUtils2.serializeToJson(data), callback);
    }
}
