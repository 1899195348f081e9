/*
 * Routes JavaScript bridge calls about device properties, event listeners, rooms, device names and
 * locations, deletion, shortcuts, surveys, page jumps and service shutdown, and reports outcomes
 * through a CallbackHub. handleBridgeCall reads function_name from the JSON params.
 * dispatchFunction handles the first group of names and passes all others to
 * dispatchUtilityFunction, which silently drops unknown names. Most handlers read string fields
 * from the same JSON with getStringParam, start an asynchronous cloud request, and turn its (code,
 * msg, data) reply into onSuccess or onFailure through the invoke helpers. Per-device event
 * listeners are kept in the shared static callbackRegistry, keyed by device id.
 */
package cafebabe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.RoomInfoListEntity;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.smarthome.common.entity.entity.model.room.RoomCloudEntity;
import com.huawei.smarthome.content.speaker.business.content.SpeakerContentActivity;
import com.huawei.smarthome.homeservice.nps.beans.SurveyContentBean;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 设备相关 JSbridge 功能分发
 * DeviceJsBridge
 *
 */
public class DeviceJsBridge {
    public static final String TAG = "ua7";

    /**
     * Maps a device id to the single wrapper registered for it, so that repeated registrations
     * reuse and retarget the same listener and unregistration can find it. It is a plain static
     * HashMap shared by every caller, and the capacity of 10 is only an initial sizing hint.
     */
    public static final Map<String, DeviceEventCallbackWrapper> callbackRegistry = new HashMap<>(10);

    /**
     * Handles the property, survey, event registration, speaker jump and room creation names. Any
     * other name falls through to dispatchUtilityFunction. A switch on a String throws
     * NullPointerException for a null name, and handleBridgeCall prevents this by rejecting empty
     * names first.
     */
    public static void dispatchFunction(String functionName, String params, CallbackHub callbackHub) {
        switch (functionName) {
            case "getDeviceProperty":
                getDeviceProperty(params, callbackHub);
                break;
            case "getDevicePropertyFromMqtt":
                notifyDevicePropertyFromMqtt(params, callbackHub);
                break;
            case "modifyDeviceProperty":
                modifyDeviceProperty(params, callbackHub);
                break;
            case "checkNps":
                checkNps(params, callbackHub);
                break;
            case "registerEventCallback":
                registerDeviceEventCallback(params, callbackHub);
                break;
            case "jumpContentMainActivity":
                jumpToSpeakerPlugin(params, callbackHub);
                break;
            case "unregisterEventCallback":
                unregisterDeviceEventCallback(params, callbackHub);
                break;
            case "createRoom":
                createRoom(params, callbackHub);
                break;
            default:
                dispatchUtilityFunction(functionName, params, callbackHub);
                break;
        }
    }

    /**
     * This is the second dispatch table, for names that dispatchFunction did not match. A name
     * matched by neither table is ignored and no callback is made. The jump_to_hi_scenario and
     * jump_to_content handlers receive only the params, so they never report a result.
     */
    public static void dispatchUtilityFunction(String functionName, String params, CallbackHub callbackHub) {
        switch (functionName) {
            case "getRooms":
                getRooms(params, callbackHub);
                break;
            case "modifyDeviceName":
                modifyDeviceName(params, callbackHub);
                break;
            case "modifyDeviceLocation":
                modifyDeviceLocation(params, callbackHub);
                break;
            case "deleteDevice":
                deleteDevice(params, callbackHub);
                break;
            case "addShortCut":
                addShortCut(params, callbackHub);
                break;
            case "jump_to_hi_scenario":
                jumpToHiScenario(params);
                break;
            case "stopService":
                stopService(params, callbackHub);
                break;
            case "jump_to_content":
                launchSpeakerContent(params);
                break;
            case "jump_to_meet_time":
                jumpToMeetTime(params, callbackHub);
                break;
            default:
                break;
        }
    }

    /**
     * 跳转智能播放音频库页面
     *
     * @param bridgeResponse 参数 JSON 字符串
     */
    public static void launchSpeakerContent(String bridgeResponse) {
        // Each value comes from its own parse of the same JSON string in getStringParam. A missing
        // key gives a null extra, and params that cannot be parsed give an empty string.
        String iotDeviceId = getStringParam(bridgeResponse, "key_device_id");
        String fromType = getStringParam(bridgeResponse, "key_device_type");
        Activity currentActivity = AppGlobals.getMainActivity();
        // Without a main activity there is nothing to start from, so the jump is dropped without
        // any reply.
        if (currentActivity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(currentActivity, SpeakerContentActivity.class);
        intent.putExtra("fromType", fromType);
        intent.putExtra("iotDeviceId", iotDeviceId);
        AppGlobals.safeStartActivity(currentActivity, intent);
    }

    /**
     * Copies only the top-level String values of the params into a Bundle and posts it on the
     * event bus under speaker_plugin_main_jump. Numbers, booleans and nested objects are left out.
     * For example, {"a":"x","b":2} yields a Bundle holding only a=x.
     */
    public static void jumpToSpeakerPlugin(String params, CallbackHub callback) {
        JSONObject jsonObject = JsonUtils3.parseJsonObject(params);
        Bundle bundle = new Bundle();
        for (String key : jsonObject.keySet()) {
            if (key == null) {
                continue;
            }
            Object value = jsonObject.get(key);
            if (value instanceof String) {
                bundle.putString(key, (String) value);
            }
        }
        EventBus3.post(new EventBus3.EventMessage("speaker_plugin_main_jump", bundle));
    }

    /**
     * Parses the device entity that is nested as a JSON string under key_device_entity and opens
     * the scenario screen for it, passing 1 to jumpToScenarioAt. No result is reported back.
     */
    public static void jumpToHiScenario(final String responseStr) {
        String str = getStringParam(responseStr, "key_device_entity");
        AiLifeDeviceEntity deviceEntity = JsonUtils3.parseObjectOfClass(str, AiLifeDeviceEntity.class);
        DeviceScenarioJumper.jumpToScenarioAt(AppGlobals.getAppContext(), deviceEntity, 1);
    }

    /**
     * Forwards the three string fields unchanged as Intent extras under the same names.
     * deviceEntity stays a JSON string here and is not parsed.
     */
    public static void jumpToMeetTime(String responseStr, CallbackHub callback) {
        String jumpFrom = getStringParam(responseStr, "jumpFrom");
        String routerType = getStringParam(responseStr, "routerType");
        String deviceEntity = getStringParam(responseStr, "deviceEntity");
        Intent jumpIntent = new Intent();
        jumpIntent.putExtra("jumpFrom", jumpFrom);
        jumpIntent.putExtra("routerType", routerType);
        jumpIntent.putExtra("deviceEntity", deviceEntity);
        MeetimePluginLauncher.getInstance().startMeetimePlugin(jumpIntent);
    }

    /**
     * invokeSuccess
     */
    public static void invokeSuccessCallback(CallbackHub callback, int errorCode, String errorMsg, String result) {
        if (callback == null) {
            return;
        }
        // A null callback is a no-op. A RemoteException from the remote side is logged and
        // swallowed, so callers never see a delivery failure.
        try {
            callback.onSuccess(errorCode, errorMsg, result);
        } catch (RemoteException e) {
            Logger4.errorWithFile(true, TAG, "onSuccessCallback error");
        }
    }

    /**
     * invokeFailure
     */
    public static void invokeFailureCallback(CallbackHub callback, int errorCode, String errorMsg, String result) {
        if (callback == null) {
            return;
        }
        // Uses the same null and RemoteException handling as invokeSuccessCallback, so handlers
        // can report failures without guards of their own.
        try {
            callback.onFailure(errorCode, errorMsg, result);
        } catch (RemoteException e) {
            Logger4.errorWithFile(true, TAG, "onFailureCallback error");
        }
    }

    public static void registerDeviceEventCallback(final String responseStr, CallbackHub callback) {
        String deviceId = getStringParam(responseStr, "deviceId");
        // Registration needs both a non-empty device id and a callback. Otherwise it only logs a
        // warning.
        if (TextUtils.isEmpty(deviceId) || callback == null) {
            Logger4.warnWithFile(true, TAG, "registerDeviceEventCallback, callback is null or deviceId isEmpty");
            return;
        }
        DeviceEventCallbackWrapper deviceCallback = null;
        if (callbackRegistry.containsKey(deviceId)) {
            deviceCallback = callbackRegistry.get(deviceId);
        }
        // If the id already has a wrapper, that wrapper is retargeted to the new callback instead
        // of a second one being created. Events for that device then go only to the latest caller.
        if (deviceCallback == null) {
            deviceCallback = new DeviceEventCallbackWrapper(callback);
            callbackRegistry.put(deviceId, deviceCallback);
        } else {
            DeviceEventCallbackWrapper.replaceCallback(deviceCallback, callback);
        }

        // The wrapper is registered with the cloud service under the DEVICE type on both paths,
        // whether it was newly created or reused.
        CloudDeviceService.getInstance().registerListener("DEVICE", deviceId, deviceCallback);
    }

    public static void unregisterDeviceEventCallback(final String responseStr, CallbackHub callback) {
        String deviceId = getStringParam(responseStr, "deviceId");
        if (TextUtils.isEmpty(deviceId)) {
            Logger4.warnWithFile(true, TAG, "unregisterDeviceEventCallback deviceId isEmpty");
            return;
        }
        // The entry is removed before the cloud unregister call. A second unregister for the same
        // id therefore finds nothing and skips the cloud call.
        DeviceCallback deviceCallback = callbackRegistry.remove(deviceId);
        if (deviceCallback != null) {
            CloudDeviceService.getInstance().unregisterListener(deviceCallback);
        }
    }

    /**
     * handleDeviceInfoResult
     *
     * @param code     errorCode
     * @param msg      msg
     * @param data     data
     * @param callback callback
     */
    public static void handleDeviceInfoResult(int code, String msg, Object data, CallbackHub callback) {
        if (callback == null) {
            return;
        }
        // A non-zero code passes through as a failure. A zero code with data that is not an
        // AiLifeDeviceEntity, including null, fails with code 12. Only an entity goes on to
        // serialization.
        if (code != 0) {
            invokeFailureCallback(callback, code, msg, "");
            return;
        }
        if (!(data instanceof AiLifeDeviceEntity)) {
            invokeFailureCallback(callback, 12, msg, "");
            return;
        }
        AiLifeDeviceEntity deviceEntity = (AiLifeDeviceEntity) data;
        // The device name is replaced, before serializing, with the name that
        // getSmartSelectionName returns for the product id and stored name, so the JSON carries
        // that name.
        deviceEntity.setDeviceName(DeviceManagerHelper.getSmartSelectionName(deviceEntity.getProdId(), deviceEntity.getDeviceName()));
        String resultString = JSON.toJSONString(deviceEntity);
        if (!TextUtils.isEmpty(resultString)) {
            // The Java literal holds two backslashes and a quote. In a replaceAll replacement, two
            // backslashes stand for one literal backslash, so each ' becomes \'. For example,
            // Bob's becomes Bob\'s.
            resultString = resultString.replaceAll("'", "\\\\'");
        }
        invokeSuccessCallback(callback, 0, msg, resultString);
    }

    /**
     * 查询设备属性
     *
     * @param params 接收参数
     * @param callback     结果回调
     */
    public static void getDeviceProperty(final String params, CallbackHub callback) {
        // The key_is_from_cloud flag is passed straight through as the fromCloud argument. The
        // home id is looked up locally from the device id before the request.
        boolean fromCloud = JsonUtils3.getBooleanFromJsonString(params, "key_is_from_cloud");
        String deviceId = getStringParam(params, "key_device_id");
        String homeId = DeviceUtil2.getHomeIdForDevice(deviceId);
        CloudDeviceService.getInstance().getDeviceProperty(fromCloud, homeId, deviceId, (code, msg, data) -> {
            onDevicePropertyResult(callback, code, msg, data);
        });
    }

    public static void onDevicePropertyResult(CallbackHub callback, int code, String msg, Object data) {
        // This adapter lets the lambda reply reach handleDeviceInfoResult with its differing
        // argument order.
        handleDeviceInfoResult(code, msg, data, callback);
    }

    public static void getRooms(String params, CallbackHub callback) {
        // The cloud flag is read from the key_room_name key as a boolean, where
        // DeviceEventSender.getUserHomes puts it.
        boolean fromCloud = JsonUtils3.getBooleanFromJsonString(params, "key_room_name");
        CloudDeviceService.getInstance().getHomeDevices(fromCloud, (code, msg, data) -> {
            onGetAllRoomResult(callback, code, msg, data);
        });
    }

    public static void onGetAllRoomResult(CallbackHub callback, int errorCode, String msg, Object data) {
        // The code is logged first, so every reply is recorded whether or not the caller is
        // answered.
        Logger4.infoWithFile(true, TAG, "getAllRoom enter --- errorCode : ", errorCode);
        if (errorCode != 0) {
            return;
        }
        invokeSuccessCallback(callback, 0, "", "");
    }

    public static void modifyDeviceName(String response, CallbackHub callback) {
        String deviceId = getStringParam(response, "key_device_id");
        String deviceName = getStringParam(response, "key_device_name");
        CloudDeviceService.getInstance().modifyDeviceName(deviceId, deviceName,
                (code, msg, data) -> onModifyDeviceNameResult(callback, code, msg, data));
    }

    public static void onModifyDeviceNameResult(CallbackHub callback, int errorCode, String msg, Object data) {
        Logger4.infoWithFile(true, TAG, "modifyDeviceName errorCode = ", errorCode);
        // Zero reports success and any other code passes through as a failure with the cloud
        // message. The result string is empty in both cases.
        if (errorCode == 0) {
            invokeSuccessCallback(callback, errorCode, msg, "");
        } else {
            invokeFailureCallback(callback, errorCode, msg, "");
        }
    }

    public static void modifyDeviceLocation(String response, CallbackHub callback) {
        String deviceId = getStringParam(response, "key_device_id");
        String roomName = getStringParam(response, "key_room_name");
        String chooseDeviceRoomName = getStringParam(response, "key_choose_room_name");
        // The room id is read as a long and sent as its decimal string, so 42 becomes "42". The
        // single device is wrapped in a one-element list because the cloud call takes a list of
        // ids.
        long roomId = FastJsonUtils2.getLongFromJsonString(response, "key_room_id");
        List<String> deviceIds = Collections.singletonList(deviceId);
        CloudDeviceService.getInstance().modifyDeviceLocation(deviceIds, Long.toString(roomId),
                (code, msg, data) -> onModifyLocationResult(chooseDeviceRoomName, roomName, callback, code, msg, data));

    }

    public static void onModifyLocationResult(String chooseDeviceRoomName, String roomName, CallbackHub callback,
                                               int errorCode, String msg, Object data) {
        Logger4.infoWithFile(true, TAG, "Modify finish,errorCode = ", errorCode);
        if (errorCode == 0) {
            // category_change is posted only when the chosen room name differs from key_room_name,
            // so a move between rooms with the same name posts nothing. Both replies carry empty
            // message and result strings.
            if (!TextUtils.equals(chooseDeviceRoomName, roomName)) {
                EventBus3.post(new EventBus3.EventMessage("category_change"));
            }
            invokeSuccessCallback(callback, errorCode, "", "");
        } else {
            invokeFailureCallback(callback, errorCode, "", "");
        }
    }

    public static void deleteDevice(String param, CallbackHub callback) {
        String deviceId = getStringParam(param, "key_device_id");
        String deviceEntityStr = getStringParam(param, "key_device_entity");
        // The entity is parsed up front and captured by the lambda, so the success path can attach
        // it to the change event. The device id comes from its own key, not from the entity.
        AiLifeDeviceEntity deviceEntity = JsonUtils3.parseObjectOfClass(deviceEntityStr,
                AiLifeDeviceEntity.class);
        CloudDeviceService.getInstance().deleteDevice(deviceId,
                (code, msg, data) -> onDeleteDeviceResult(deviceEntity, callback, code, msg, data));
    }

    public static void onDeleteDeviceResult(AiLifeDeviceEntity deviceEntity, CallbackHub callback,
                                             int errorCode, String msg, Object data) {
        if (errorCode == 0) {
            // On success, a ModifyDeviceSettingInfo flagged as both modified and deleted is posted
            // as a devicechange event before the caller is told. On failure, only the caller hears
            // about it.
            ModifyDeviceSettingInfo modifyInfo = new ModifyDeviceSettingInfo();
            modifyInfo.setHasModified(true);
            modifyInfo.setHasDeletedDevice(true);
            modifyInfo.setDeviceInfo(deviceEntity);
            DeviceChangeEvent deviceChangeEvent = new DeviceChangeEvent("devicechange");
            deviceChangeEvent.setModifyInfo(modifyInfo);
            EventBus3.post(deviceChangeEvent);
            invokeSuccessCallback(callback, errorCode, msg, "");
        } else {
            invokeFailureCallback(callback, errorCode, msg, "");
        }
    }

    public static void addShortCut(String response, CallbackHub callback) {
        String productId = getStringParam(response, "key_product_id");
        String deviceId = getStringParam(response, "key_device_id");
        String deviceName = getStringParam(response, "key_device_name");
        // The deep link is opened through the interface that DeviceSettingActivity exposes
        // statically, with device_type as the fixed type argument. When no interface is set, the
        // request is only logged.
        NavigationHandler addShortCutInterface = DeviceSettingActivity.getAddShortCutInterface();
        if (addShortCutInterface == null) {
            Logger4.warnWithFile(true, TAG, "add shortCut failed, callback is null.");
            return;
        }
        addShortCutInterface.openDeepLink(AppGlobals.getAppContext(), productId, deviceId, "device_type", deviceName);
    }

    public static void stopService(String param, CallbackHub callback) {
        String productId = getStringParam(param, "key_product_id");
        String termsFlagType = getStringParam(param, "key_terms_flag_type");
        // Stopping a service runs in two asynchronous stages. First every device of the product is
        // deleted. Then, on a zero code, the cloud record for termsFlagType is cleared, and the
        // lambda captures termsFlagType for that second stage.
        SpeakerDeviceCleaner.deleteDevicesByProductId(productId, code -> {
            onStopServiceResult(callback, termsFlagType, code);
        });
    }

    public static void onStopServiceResult(CallbackHub callback, String termsFlagType, int errorCode) {
        Logger4.infoWithFile(true, TAG, "stopService error code=", errorCode);
        // Any deletion error is reported as -1 rather than the original code, and the cloud-record
        // stage is skipped.
        if (errorCode != 0) {
            invokeFailureCallback(callback, -1, "", "");
            return;
        }
        Logger4.infoWithFile(true, TAG, "delete device success");
        GdprSignManager.logoutClearCloudRecord(termsFlagType,
                (code, msg, data) -> onClearCloudRecordResult(termsFlagType, callback, code, msg, data));
    }

    public static void onClearCloudRecordResult(String termsFlagType, CallbackHub callback, int errorCode, String missed, Object responseResult2) {
        Logger4.infoWithFile(true, TAG, " logoutClearCloudRecord onResult errCode = ", errorCode, "; termsFlagType is ",
                termsFlagType);
        // On success, the local privacy record for the flag type is cleared before the caller
        // hears success, and then authorize_service_success is posted. On failure, the caller gets
        // -1 and authorize_service_fail is posted, so the original code reaches only the log.
        if (0 == errorCode) {
            DataBaseApi.clearThreeInOnePrivacy(termsFlagType);
            invokeSuccessCallback(callback, 0, "", "");
            EventBus3.post(new EventBus3.EventMessage("authorize_service_success"));
        } else {
            invokeFailureCallback(callback, -1, "", "");
            EventBus3.post(new EventBus3.EventMessage("authorize_service_fail"));
        }
    }

    public static void notifyDevicePropertyFromMqtt(final String params, CallbackHub callback) {
        String entityStr = getStringParam(params, "key_device_entity");
        AiLifeDeviceEntity deviceEntity = JsonUtils3.parseObjectOfClass(entityStr, AiLifeDeviceEntity.class);
        String serviceId = getStringParam(params, "key_service_id");
        // key_body is kept aside as a JSON list of field names that filterHiLinkDeviceInfo later
        // uses to trim the reply.
        String body = getStringParam(params, "key_body");
        // Unlike the other keys here, this flag key is upper-case, so callers must send it with
        // exactly this spelling.
        boolean isWithProductId = JsonUtils3.getBooleanFromJsonString(params, "KEY_IS_WITH_PRODUCT_ID");
        CloudDeviceService.getInstance().getDevicePropertyFromMqttByFlag(deviceEntity, serviceId, isWithProductId,
                (code, msg, data) -> onMqttPropertyResult(callback, body, code, msg, data));
    }

    public static void onMqttPropertyResult(CallbackHub callback, String body, int errorCode,
                                             String msg, Object data) {
        // A non-zero code passes through as a failure. A zero code with non-String data, including
        // null, fails with code 12. Only a String payload goes on to filtering.
        if (errorCode != 0) {
            invokeFailureCallback(callback, errorCode, msg, "");
            return;
        }

        if (!(data instanceof String)) {
            invokeFailureCallback(callback, 12, msg, "");
            return;
        }
        filterHiLinkDeviceInfo((String) data, body, callback, msg);
    }

    /**
     * Keeps only the top-level fields whose names appear in the body list. For example, data
     * {"on":1,"lux":30,"mode":"a"} with body ["on","mode"] returns {"on":1,"mode":"a"}. A listed
     * name that is missing from data, or maps to null, is left out.
     */
    public static void filterHiLinkDeviceInfo(String dataStr, String body, CallbackHub callback, String msg) {
        List<String> params = null;
        if (!TextUtils.isEmpty(body)) {
            params = JsonUtils3.parseList(body, String.class);
        }
        // An empty body, or one that parses to null or to an empty list, returns the data
        // unchanged as a success.
        if (params == null || params.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "getHiLinkDeviceInfo() filter params is empty");
            invokeSuccessCallback(callback, 0, msg, dataStr);
            return;
        }
        JSONObject filterJson = new JSONObject();
        JSONObject dataJson = JsonUtils3.parseJsonObject(dataStr);
        for (String param : params) {
            Object item = dataJson.get(param);
            if (item != null) {
                filterJson.put(param, item);
            }
        }
        invokeSuccessCallback(callback, 0, msg, JSON.toJSONString(filterJson));
    }

    public static void modifyDeviceProperty(final String params, final CallbackHub callback) {
        String serviceId = getStringParam(params, "key_service_id");
        String entityStr = getStringParam(params, "key_device_entity");
        // If the entity cannot be parsed, the call stops after a log and the caller gets no reply.
        final AiLifeDeviceEntity entity = JsonUtils3.parseObjectOfClass(entityStr, AiLifeDeviceEntity.class);
        if (entity == null) {
            Logger4.warnWithFile(true, TAG, "data is null, so return");
            return;
        }
        String serviceJson = getStringParam(params, "key_service_id_json");
        // The values to set come from key_service_id_json, parsed into a JSON object and copied
        // into a HashMap by toParamMap.
        JSONObject serviceIdBean = JsonUtils3.parseJsonObject(serviceJson);
        HashMap<String, Object> map = toParamMap(serviceIdBean);
        CloudDeviceService.getInstance().modifyDeviceProperty(entity, serviceId, map, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String s, @Nullable Object deviceNetState) {
                // With no callback, the reply is dropped before the expiry check too, so codes
                // 10004, 10007 and 10002 post no third_auth_expiry event in that case.
                if (callback == null) {
                    return;
                }
                if (errorCode == 0) {
                    notifySuccess(callback, errorCode, s, "");
                } else {
                    notifyFailure(callback, errorCode, s, "");
                }
                // These three codes also post a third_auth_expiry event carrying the entity's
                // third-party id, after the failure has already been reported.
                if (errorCode == 10004
                        || errorCode == 10007
                        || errorCode == 10002) {
                    notifyExpiryEvent(entity);
                }
            }
        });
    }

    public static void checkNps(String param, CallbackHub callback) {
        String entityStr = getStringParam(param, "key_device_entity");
        AiLifeDeviceEntity deviceEntity = JsonUtils3.parseObjectOfClass(entityStr, AiLifeDeviceEntity.class);

        // If parsing fails, deviceId is null, and that null is the key for every NpsClient call
        // below.
        String deviceId = deviceEntity != null ? deviceEntity.getDeviceId() : null;

        // With no callback, the call only cancels via NpsClient for this device.
        if (callback == null) {
            NpsClient.getInstance().onCancel(deviceId);
            return;
        }

        // The offering name and entity are stored with NpsClient under the device id before the
        // check starts. The submit callback then reports submitNpsSuccess for result code 0.
        String offeringName = getStringParam(param, "key_terms_flag_type");
        NpsClient.putOfferingName(deviceId, offeringName);
        NpsClient.putDevice(deviceId, deviceEntity);

        ICommonCallback2.Stub mCallback = new ICommonCallback2.Stub() {
            @Override
            public void onResult(int resultCode, String extraInfo, String msg) {
                if (resultCode == 0) {
                    notifySuccess(callback, 0, "submitNpsSuccess", "");
                }
            }
        };
        NpsClient.getInstance().registerCallbackAndCheck(deviceId, ((errorCode, extra, npsContent) -> {
            handleNpsResult(deviceId, callback, errorCode, extra, npsContent);
        }));
        NpsClient.setNpsSubmitCallback(mCallback);
    }

    public static void handleNpsResult(String deviceId, CallbackHub callback, int errorCode,
                                        String extra, Object npsContent) {
        // Only a zero code with a SurveyContentBean answers the caller. The id from
        // NpsClient.getNpsId is the message and the serialized content is the result.
        String result = JsonUtils3.toJsonStringAny(npsContent);
        String npsId = NpsClient.getNpsId(deviceId);
        if (errorCode == 0 && npsContent instanceof SurveyContentBean) {
            invokeSuccessCallback(callback, 0, npsId, result);
            // When extra is exactly "true", a failure with -1 and the same JSON follows the
            // success on the same callback.
            if (!TextUtils.isEmpty(extra) && TextUtils.equals(extra, "true")) {
                invokeFailureCallback(callback, -1, "", result);
            }
        }
    }

    public static void createRoom(String param, CallbackHub callback) {
        String roomName = getStringParam(param, "key_room_name");
        // The room is created in the current home read from the database. The requested name is
        // captured so the reply can be checked against it.
        CloudDeviceService.getInstance().addRoom(DataBaseApi.getCurrentHomeId(), roomName,
                (code, msg, data) -> onCreateRoomResult(roomName, callback, code, msg, data));
    }

    public static void onCreateRoomResult(String roomName, CallbackHub callback, int errorCode, String msg, Object data) {
        Logger4.infoWithFile(true, TAG, "createRoomCallback enter errorCode : ", errorCode);
        // Success requires a RoomInfoListEntity whose first room has a non-null id and exactly the
        // requested name. The id is sent as text, so 7 becomes "7". If that check fails, the
        // outcome is only logged and the caller gets no reply. Non-zero codes pass through as
        // failures.
        if (errorCode == 0) {
            if (!(data instanceof RoomInfoListEntity)) {
                Logger4.warnWithFile(true, TAG, "Created room successfully, but object error");
                return;
            }
            RoomInfoListEntity entity = (RoomInfoListEntity) data;
            RoomCloudEntity roomEntity = extractFirstRoom(entity);
            if (roomEntity == null || roomEntity.getId() == null || !TextUtils.equals(roomName, roomEntity.getName())) {
                Logger4.warnWithFile(true, TAG, "Created room successfully, but matched room's name failed");
                return;
            }
            invokeSuccessCallback(callback, 0, msg, String.valueOf(roomEntity.getId()));
        } else {
            invokeFailureCallback(callback, errorCode, msg, "");
        }
    }

    /**
     * Returns the first room of the reply after filling a missing name or id from the
     * response-side fields, changing that entity in place. Returns null for a null or empty list
     * or a null first element. entity itself must not be null.
     */
    public static RoomCloudEntity extractFirstRoom(RoomInfoListEntity entity) {
        List<RoomCloudEntity> allRooms = entity.getRooms();
        if (allRooms == null || allRooms.isEmpty()) {
            return null;
        }
        RoomCloudEntity roomEntity = allRooms.get(0);
        if (roomEntity == null) {
            return null;
        }
        if (roomEntity.getName() == null) {
            roomEntity.setName(roomEntity.getResponseRoomName());
        }
        if (roomEntity.getId() == null) {
            roomEntity.setId(roomEntity.getResponseRoomId());
        }
        return roomEntity;
    }

    /**
     * Copies the JSON object's entries into a HashMap sized to the entry count and skips null
     * entries. jsonObject must not be null, because entrySet is called on it directly.
     */
    public static HashMap<String, Object> toParamMap(JSONObject jsonObject) {
        Set<Map.Entry<String, Object>> entries = jsonObject.entrySet();
        HashMap<String, Object> map = new HashMap<>(entries.size());
        for (Map.Entry<String, Object> entry : entries) {
            if (entry == null) {
                continue;
            }
            map.put(entry.getKey(), entry.getValue());
        }
        return map;
    }

    /**
     * Forwards cloud device events to a single CallbackHub, always through onSuccess with code 0.
     * The message names the event and the result carries the entity JSON where there is one. The
     * callback field can be changed, so a re-registration for the same device redirects events
     * without a new listener.
     */
    public static final class DeviceEventCallbackWrapper implements DeviceCallback {
        public CallbackHub callback;

        public DeviceEventCallbackWrapper(CallbackHub callback) {
            this.callback = callback;
        }

        public static void replaceCallback(DeviceEventCallbackWrapper deviceCallback, CallbackHub callback) {
            deviceCallback.setCallback(callback);
        }

        public final void setCallback(CallbackHub callback) {
            this.callback = callback;
        }

        @Override
        public void onNetworkChanged() {
            notifySuccess(callback, 0, "onNetworkChanged", "");
        }

        @Override
        public void onDeviceDataChanged(AiLifeDeviceEntity deviceEntity) {
            notifySuccess(callback, 0, "onDeviceChanged", JsonUtils3.serializeToJson(deviceEntity));
        }

        @Override
        public void onDeviceStatusChanged(AiLifeDeviceEntity deviceEntity) {
            notifySuccess(callback, 0, "onDeviceStateChanged", JsonUtils3.serializeToJson(deviceEntity));
        }
    }

    public static void notifySuccess(CallbackHub callback, int code, String msg, String result) {
        invokeSuccessCallback(callback, code, msg, result);
    }

    public static void notifyFailure(CallbackHub callback, int code, String msg, String result) {
        invokeFailureCallback(callback, code, msg, result);
    }

    public static void notifyExpiryEvent(AiLifeDeviceEntity entity) {
        notifyThirdAuthExpiry(entity);
    }

    /**
     * Posts third_auth_expiry with the entity's third-party id as the payload, so entity must be
     * non-null.
     */
    public static void notifyThirdAuthExpiry(AiLifeDeviceEntity entity) {
        EventBus3.post(new EventBus3.EventMessage("third_auth_expiry",
                entity.getThirdPartyId()));
    }

    public static void handleBridgeCall(final String params, final CallbackHub callback) throws RemoteException {
        // Empty params are ignored without any reply.
        if (TextUtils.isEmpty(params)) {
            return;
        }
        String functionName = DeviceJsBridge.getStringParam(params, "function_name");
        // A missing function name fails with -1001 only when there is a callback. With no
        // callback, the call returns and does nothing.
        if (TextUtils.isEmpty(functionName)) {
            // This is the only path in this class that calls the hub directly, so its
            // RemoteException escapes to the caller. Handler replies go through the swallowing
            // helpers instead.
            if (callback != null) {
                callback.onFailure(-1001, "function_not_found", null);
            }
            return;
        }
        dispatchFunction(functionName, params, callback);
    }

    /**
     * Parses the whole JSON string again on every call. Returns an empty string when parsing gives
     * null, and otherwise whatever fastjson's getString gives: null for a missing key, or the text
     * of other values, so 5 becomes "5".
     */
    public static String getStringParam(String responseString, String key) {
        JSONObject jsonObject = JsonParser3.getInstance().parseJsonObject(responseString);
        if (jsonObject == null) {
            return "";
        }
        return jsonObject.getString(key);
    }
}
