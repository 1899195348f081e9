/*
 * Answers two plugin calls for a home's devices. "getDeviceIcon" returns a map of device id to
 * online icon URI at once, while "getDeviceNetInfo" gathers a signal-strength value for each
 * online device and answers later. For net info, getDeviceNetInfo resets the shared state, and
 * requestNetInfo sends a "netInfo" property change off the main thread for each online device.
 * Replies come back either through handleNetInfoResult or through the data-changed listener; both
 * write into mNetInfoResult and raise mCallbackCount. callbackNetInfo answers once mCallbackCount
 * reaches mDeviceCount, callbackOnTimeout answers with whatever was gathered after 2000 ms, and
 * mIsCallbackDone guards against a second answer.
 */
package cafebabe;

import android.content.Intent;
import android.os.RemoteException;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备网络信息处理逻辑
 */
public class DeviceNetInfoHandler implements PluginCallHandler2 {
    public static final String TAG = "zy5";

    /**
     * Maps device id to signal-strength string for the current net-info request. The listener, the
     * reply handlers and the timeout all share this one object, and getDeviceNetInfo empties it at
     * the start of each request.
     */
    public JSONObject mNetInfoResult = new JSONObject();

    public PluginCallback mCallback;
    /**
     * Set once a net-info answer has gone out, so later replies and the timeout do nothing.
     * getDeviceNetInfo clears it again, and so does callbackNetInfo when onSuccess throws.
     */
    public boolean mIsCallbackDone;
    /**
     * mDeviceCount is the number of online devices queried in the current request, and
     * mCallbackCount is the number of replies counted so far. With 3 devices the answer goes out
     * on the third counted reply, unless the timeout comes first.
     */
    public int mDeviceCount = 0;
    public int mCallbackCount = 0;

    /**
     * Takes the "rssi" value from a device's "netInfo" service when device data changes. It acts
     * only on devices that are already keys in mNetInfoResult. A device gets a key once
     * handleNetInfoResult has stored an entry for it; for protocol types 11 and 5 that entry is an
     * empty placeholder waiting for this event.
     */
    public EventBus3.ArkEventListener mDeviceDataListener = new EventBus3.ArkEventListener() {
        @Override
        public void onEvent(EventBus3.EventMessage eventMessage) {
            Logger4.infoWithFile(true, TAG, "HsCommonHandler onEvent");
            if (eventMessage == null) {
                Logger4.warnWithFile(true, TAG, "event is null.");
                return;
            }
            Intent intent = eventMessage.getIntent();
            if (intent == null) {
                Logger4.infoWithFile(true, TAG, "intent is null.");
                return;
            }
            Serializable entityExtra = new SafeIntent(intent).getSerializableExtra("entity_key");
            if (!(entityExtra instanceof AiLifeDeviceEntity)) {
                Logger4.warnWithFile(true, TAG, "not AiLifeDeviceEntity");
                return;
            }
            AiLifeDeviceEntity aiLifeDeviceEntity = (AiLifeDeviceEntity) entityExtra;
            String deviceId = aiLifeDeviceEntity.getDeviceId();
            // Ignores devices outside the current request and devices whose profile call has not
            // yet stored an entry.
            if (!DeviceNetInfoHandler.this.mNetInfoResult.containsKey(deviceId)) {
                return;
            }
            List<ServiceEntity> services = aiLifeDeviceEntity.getServices();
            if (services == null || services.isEmpty()) {
                return;
            }
            // Each "netInfo" service found counts as one reply and overwrites the value stored for
            // the device.
            for (ServiceEntity serviceEntity : services) {
                if (serviceEntity != null && TextUtils.equals(serviceEntity.getServiceId(), "netInfo")) {
                    DeviceNetInfoHandler.this.mCallbackCount++;
                    DeviceNetInfoHandler.this.mNetInfoResult.put(deviceId,
                        JsonUtil.getString(serviceEntity.getData(), "rssi"));
                }
            }
            DeviceNetInfoHandler deviceNetInfoHandler = DeviceNetInfoHandler.this;
            // Answers only if the count check in callbackNetInfo passes; otherwise it waits for
            // more replies or for the timeout.
            deviceNetInfoHandler.callbackNetInfo(deviceNetInfoHandler.mNetInfoResult, deviceNetInfoHandler.mCallback,
                true);
        }
    };

    /**
     * 处理相关逻辑
     *
     * @param functionName
     *            方法名称
     * @param data
     *            参数
     * @param callback
     *            回调
     */
    @Override
    public void handleCall(String functionName, String data, PluginCallback callback) {
        Logger4.infoWithFile(true, TAG, "handlePluginCall in");
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "callback is null");
            return;
        }
        // Kept so that the listener and the timeout, which get no callback argument, can answer
        // the same caller.
        this.mCallback = callback;
        try {
            // Registers on every call, before any query starts, so a data-changed event that
            // arrives quickly is not missed.
            EventBus3.register(this.mDeviceDataListener, 0, "device_Data_Changed");
            handleFunction(data, functionName, callback);
        } catch (RemoteException unused) {
            Logger4.errorWithFile(true, TAG, "get All Device Icon failure");
        }
    }

    /**
     * Sends the map as JSON unless an answer has already gone out. With isNeedCheckCount true it
     * waits until mCallbackCount reaches mDeviceCount: 1 reply out of 2 devices returns early, and
     * 2 out of 2 answers. The done flag is set before onSuccess and cleared if onSuccess throws,
     * so a later reply can try again.
     */
    public final void callbackNetInfo(JSONObject netInfo, PluginCallback callback, boolean isNeedCheckCount) {
        if (callback == null || this.mIsCallbackDone) {
            return;
        }
        Logger4.infoWithFile(true, TAG, "commonHandler callback, mCallbackCount : ", Integer.valueOf(this.mCallbackCount),
            " mDeviceCount : ", Integer.valueOf(this.mDeviceCount), " mIsNeedCheckCount : ", isNeedCheckCount);
        // With no online devices, mDeviceCount stays 0 and no query is sent, so only the timeout
        // answers, with an empty object.
        if (isNeedCheckCount && this.mCallbackCount < this.mDeviceCount) {
            return;
        }
        this.mIsCallbackDone = true;
        try {
            callback.onSuccess(0, "get device net info success", JsonUtil.toJsonString(netInfo));
        } catch (RemoteException unused) {
            Logger4.errorWithFile(true, TAG, "get net info callback error");
            this.mIsCallbackDone = false;
        }
    }

    /**
     * Builds a map of device id to online icon URI from each device's product id, device id and
     * sub-product id. Empty ids, unknown devices and devices without info are skipped, and success
     * is reported even when every id is skipped. A null or empty list fails with -1.
     */
    public final void getDeviceIcon(String homeId, List<String> deviceIdList, PluginCallback callback)
        throws RemoteException {
        if (deviceIdList == null || deviceIdList.isEmpty()) {
            callback.onFailure(-1, "parse device Id list is empty", "");
            return;
        }
        JSONObject iconResult = new JSONObject();
        for (String deviceId : deviceIdList) {
            if (!TextUtils.isEmpty(deviceId)) {
                HiLinkDeviceEntity deviceEntity = DeviceEntityManager.getDeviceEntity(deviceId, homeId);
                if (deviceEntity == null) {
                    Logger4.infoWithFile(true, TAG, "deviceEntity is null");
                } else {
                    DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
                    if (deviceInfo == null) {
                        Logger4.warnWithFile(true, TAG, "device info is null");
                    } else {
                        iconResult.put(deviceId, DeviceUriCommUtils.getOnlineDeviceUri(deviceInfo.getProductId(),
                            deviceId, deviceInfo.getSubProductId()));
                    }
                }
            }
        }
        callback.onSuccess(0, "get device icon success", JsonUtil.toJsonString(iconResult));
    }

    /**
     * Checks the function name, the JSON body, "homeId" and "deviceIdList" in that order, fails
     * with -1 at the first one missing, and then dispatches. An unknown function name gets the
     * same "input json is empty" message as an empty body.
     */
    public final void handleFunction(String data, String functionName, PluginCallback callback)
        throws RemoteException {
        if (!TextUtils.equals(functionName, "getDeviceNetInfo") && !TextUtils.equals(functionName, "getDeviceIcon")) {
            Logger4.warnWithFile(true, TAG, "invalid function name, ", functionName);
            callback.onFailure(-1, "input json is empty", "");
            return;
        }
        if (TextUtils.isEmpty(data)) {
            callback.onFailure(-1, "input json is empty", "");
            return;
        }
        String homeId = JsonUtils3.getStringFromJsonString(data, "homeId");
        if (TextUtils.isEmpty(homeId)) {
            Logger4.warnWithFile(true, TAG, "home Id is empty");
            callback.onFailure(-1, "homeId is empty", "");
            return;
        }
        String deviceIdListJson = JsonUtils3.getStringFromJsonString(data, "deviceIdList");
        if (TextUtils.isEmpty(deviceIdListJson)) {
            callback.onFailure(-1, "device Id list is empty", "");
            return;
        }
        // deviceIdList is itself a JSON array string nested inside data.
        List<String> deviceIdList = JsonUtils3.parseList(deviceIdListJson, String.class);
        if (TextUtils.equals(functionName, "getDeviceNetInfo")) {
            // The timeout is scheduled before any query is sent, so the 2000 ms count from the
            // start of the request.
            TaskExecutor2.executeDelayed(this::callbackOnTimeout, 2000L);
            getDeviceNetInfo(homeId, deviceIdList, callback);
        } else if (TextUtils.equals(functionName, "getDeviceIcon")) {
            getDeviceIcon(homeId, deviceIdList, callback);
        }
    }

    /**
     * Resets the shared state, then counts and queries only the online devices. Offline or unknown
     * devices get no entry in the result.
     */
    public final void getDeviceNetInfo(String homeId, List<String> deviceIdList, PluginCallback callback) {
        this.mNetInfoResult.clear();
        this.mIsCallbackDone = false;
        this.mCallbackCount = 0;
        this.mDeviceCount = 0;
        // An alias of mNetInfoResult, so reply handlers that write to netInfo fill the shared
        // result.
        JSONObject netInfo = this.mNetInfoResult;
        for (String deviceId : deviceIdList) {
            if (!TextUtils.isEmpty(deviceId)) {
                AiLifeDeviceEntity deviceEntity = DeviceEntityManager.getDeviceEntity(deviceId, homeId);
                if (deviceEntity == null || !TextUtils.equals(deviceEntity.getStatus(), "online")) {
                    Logger4.infoWithFile(true, TAG, "deviceEntity is null or device offline");
                } else {
                    String protType = deviceEntity.getProtType();
                    this.mDeviceCount++;
                    requestNetInfo(protType, deviceId, netInfo, callback);
                }
            }
        }
    }

    /**
     * Protocol types 11 and 5 get a "netInfoCmd" of 0 in the properties; other types send an empty
     * map. The query itself runs off the main thread.
     */
    public final void requestNetInfo(String protType, String deviceId, JSONObject netInfo, PluginCallback callback) {
        HashMap hashMap = new HashMap();
        if (isNeedNetInfoCmd(protType)) {
            hashMap.put("netInfoCmd", 0);
        }
        TaskExecutor2.runOffMainThread(() -> queryNetInfo(deviceId, hashMap, protType, netInfo, callback));
    }

    /**
     * Sends the property change through the AiLifeProxy. When the proxy is missing it returns
     * without calling baseCallback, so that device never replies and only the timeout can answer.
     */
    public final void performAction(String deviceId, String serviceId, Map<String, Object> properties,
        BaseCallback baseCallback) {
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            Logger4.warnWithFile(true, "get Health Device Property proxy is null");
            return;
        }
        aiLifeProxy.modifyDeviceProperty(deviceId, serviceId, properties, baseCallback);
    }

    /**
     * True only for protocol type "11" or "5". handleNetInfoResult ignores the response for these
     * types, so their value arrives through the data-changed event.
     */
    public final boolean isNeedNetInfoCmd(String protType) {
        Logger4.infoWithFile(true, TAG, "protocol type is : ", protType);
        return TextUtils.equals(protType, "11") || TextUtils.equals(protType, "5");
    }

    /**
     * Answers with whatever has been collected, without the count check. It marks the request done
     * even if that answer failed, so nothing answers after the timeout.
     */
    public final void callbackOnTimeout() {
        if (!this.mIsCallbackDone) {
            callbackNetInfo(this.mNetInfoResult, this.mCallback, false);
            this.mIsCallbackDone = true;
        }
    }

    /**
     * Handles the reply to one device's "netInfo" call. For protocol types 11 and 5 it stores an
     * empty placeholder, which lets the listener accept the device's event, and it counts no
     * reply. For other types every reply counts, but only errorCode 0 stores a value and tries to
     * answer. An error reply never calls callbackNetInfo, so if it is the last reply the answer
     * waits for the timeout.
     */
    public final void handleNetInfoResult(String protType, JSONObject netInfo, String deviceId, PluginCallback callback,
        int errorCode, String message, Object response) {
        Logger4.warn(TAG, "profile get netInfo errorCode:", Integer.valueOf(errorCode));
        if (isNeedNetInfoCmd(protType)) {
            netInfo.put(deviceId, "");
            return;
        }
        this.mCallbackCount++;
        if (errorCode != 0) {
            return;
        }
        // Reads the value from the response serialized to JSON, first under "body" and then under
        // "RSSI"; the listener instead reads lower-case "rssi" from the service data.
        netInfo.put(deviceId,
            JsonUtil.getString(JsonUtil.getString(JsonUtils3.serializeToJson(response), "body"), "RSSI"));
        callbackNetInfo(netInfo, callback, true);
    }

    /**
     * Sends the property change to the "netInfo" service and routes the reply into
     * handleNetInfoResult with this device's protocol type and id.
     */
    public final void queryNetInfo(String deviceId, Map<String, Object> properties, String protType,
        JSONObject netInfo, PluginCallback callback) {
        performAction(deviceId, "netInfo", properties,
            (errorCode, message, response) -> handleNetInfoResult(protType, netInfo, deviceId, callback, errorCode,
                message, response));
    }
}
