/*
 * Turns an on/off request for a device category into a skill intent and sends it to the devices
 * that hang off a stored device. controlDevices checks the category and action, reads the device
 * id from shared preferences, and looks up the intent name in intentMap. If the device is not
 * known locally, the device list is fetched from the cloud first. Either way, controlDevice
 * expands the device to the ids in its device-management service, keeps those in the same room,
 * and runs executeSkill on the thread pool. Outcomes are reported through BaseCallback.onResult
 * with code 0 or -1.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.DeviceMgrOpenApi;
import com.huawei.iotplatform.appcommon.homebase.db.DeviceManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.ServiceEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceIntentController {
    public static final String LOG_TAG = "sge";

    /**
     * Eagerly created singleton returned by getInstance.
     */
    public static final DeviceIntentController INSTANCE = new DeviceIntentController();

    /**
     * Maps a category to a two-item list: index 0 is the intent for "on" and index 1 the intent
     * for "off".
     */
    public static Map<String, List<String>> intentMap = new ConcurrentHashMap<>();

    static {
        List<String> LIGHT_INTENT = Arrays.asList("light_intent_open", "light_intent_open_reverse");
        List<String> DOOR_INTENT = Arrays.asList("sunshade_intent_open_curtain", "sunshade_intent_open_curtain_reverse");
        List<String> AIR_INTENT = Arrays.asList("environment_intent_open_air_conditioner",
            "environment_intent_open_air_conditioner_reverse");
        intentMap.put("Light", LIGHT_INTENT);
        intentMap.put("Sunshade", DOOR_INTENT);
        intentMap.put("Environment", AIR_INTENT);
    }

    public static DeviceIntentController getInstance() {
        return INSTANCE;
    }

    /**
     * The data string is ignored and the callback always receives an empty list. It gets code 0
     * with a fixed message on success, or -1 with the error text otherwise.
     */
    public static void onCommandResult(BaseCallback callback, int errorCode, String errorMessage, String data) {
        String msg;
        int code;
        List<String> result = CompatUtil.emptyList();
        if (errorCode != 0) {
            Log.error(true, LOG_TAG, "error msg:" + errorMessage);
            code = -1;
            msg = "send command fail:" + errorMessage;
        } else {
            code = 0;
            msg = "send command success.";
        }
        callback.onResult(code, msg, result);
    }

    public static void startControl(String intentName, Bundle bundle, BaseCallback callback) {
        Log.info(true, LOG_TAG, "start control.", "intentName:", intentName);
        DeviceControlApi.getInstance()
            .executeSkill(null, intentName, bundle, null,
                (code, msg, data) -> onCommandResult(callback, code, msg, data));
    }

    /**
     * filter hiLink devices
     *
     * @param roomId roomId
     * @param devices device
     * @return list
     */
    public final List<String> filterByRoomId(Long roomId, List<String> devices) {
        String roomStr = String.valueOf(roomId);
        // With no room, or no locally known devices, the input list is returned unfiltered.
        if (roomId == null) {
            Log.warn(true, LOG_TAG, "roomId is null.");
            return devices;
        }
        List<HiLinkDeviceEntity> deviceList = DeviceManager.getInstance().get();
        if (deviceList == null || deviceList.isEmpty()) {
            Log.warn(true, LOG_TAG, "filterByRoomId get devices is null");
            return devices;
        }
        List<String> filterDeviceIds = new ArrayList<>();
        for (HiLinkDeviceEntity item : deviceList) {
            if (item == null) {
                continue;
            }
            // Room ids are compared as strings, so roomId 5 matches a device room id that prints
            // as "5". Ids that are absent from the local device list are dropped.
            if (devices.contains(item.getDeviceId()) && roomStr.equals(String.valueOf(item.getRoomId()))) {
                filterDeviceIds.add(item.getDeviceId());
            }
        }
        Log.info(true, LOG_TAG, "filter end size:", filterDeviceIds.size());
        return filterDeviceIds;
    }

    /**
     * get Hang Device Ids
     *
     * @param deviceId deviceId
     * @return DeviceIds
     */
    public final List<String> getHangingDeviceIds(String deviceId) {
        // The given id is always first in the result, so the list is never empty; ids from the
        // device's devList service are appended after it.
        List<String> deviceIds = new ArrayList<>();
        deviceIds.add(deviceId);
        HiLinkDeviceEntity deviceEntity = DeviceMgrOpenApi.getDevice(deviceId);
        if (deviceEntity == null) {
            Log.error(true, LOG_TAG, "no device by the deviceId");
            return deviceIds;
        }
        List<ServiceEntity> serviceList = deviceEntity.getServices();
        if (serviceList == null) {
            Log.error(true, LOG_TAG, "services is null");
            return deviceIds;
        }
        for (ServiceEntity item : serviceList) {
            if (item == null) {
                continue;
            }
            // Only the first service with id deviceManage and type devList is read; any later
            // match is ignored.
            if (TextUtils.equals("deviceManage", item.getServiceId()) && TextUtils.equals("devList",
                item.getServiceType())) {
                String serviceData = item.getData();
                if (serviceData == null || JsonUtil.parseObject(serviceData) == null) {
                    Log.error(true, LOG_TAG, "serviceData is null");
                    return deviceIds;
                }
                return parseDeviceIds(deviceIds, serviceData);
            }
        }
        return deviceIds;
    }

    /**
     * Expects serviceData shaped like {"id":["a","b"]}. It appends the non-empty strings to
     * deviceIds and returns that same list, so ["main"] becomes ["main","a","b"]. A missing or
     * empty id array, or a JSONException while reading it, leaves the list unchanged.
     */
    public final List<String> parseDeviceIds(@NonNull List<String> deviceIds, @NonNull String serviceData) {
        JSONObject data = JsonUtil.parseObject(serviceData);
        if (data == null || data.isEmpty() || !data.containsKey("id")) {
            Log.error(true, LOG_TAG, "data or devlist is null");
            return deviceIds;
        }
        try {
            JSONArray jsonArray = data.getJSONArray("id");
            if (jsonArray == null || jsonArray.isEmpty()) {
                Log.error(true, LOG_TAG, "parseEntity jsonArray is null");
                return deviceIds;
            }
            for (int i = 0; i < jsonArray.size(); i++) {
                String id = jsonArray.getString(i);
                if (!TextUtils.isEmpty(id)) {
                    deviceIds.add(id);
                }
            }
            return deviceIds;
        }
        catch (JSONException e) {
            Log.error(true, LOG_TAG, "FastJson parse error ,getJsonArray Exception");
            return deviceIds;
        }
    }

    /**
     * Handles the cloud fetch result. Any non-null device list, even an empty one, goes on to
     * controlDevice with the original device id; an error or a null list reports -1.
     */
    public final void onCloudDevicesResult(BaseCallback callback, String intentName, String deviceId,
        Bundle bundle, int errorCode, String errorMessage, List devices) {
        if (errorCode != 0) {
            Log.error(true, LOG_TAG, "call from cloud fail:" + errorMessage);
        }
        else {
            if (devices != null) {
                controlDevice(intentName, deviceId, bundle, callback);
                return;
            }
            Log.error(true, LOG_TAG, "call from cloud is empty.");
        }
        callback.onResult(-1, "send command fail.", CompatUtil.emptyList());
    }

    /**
     * multiDevsControl
     *
     * @param deviceIntent deviceIntent
     * @param deviceAction deviceAction
     * @param bundle bundle
     * @param baseCallback baseCallback
     */
    public void controlDevices(String deviceIntent, String deviceAction, Bundle bundle,
        BaseCallback<Object> baseCallback) {
        // With no callback there is nowhere to report, so the request is dropped.
        if (baseCallback == null) {
            Log.error(true, LOG_TAG, "multiDevsControl, callback is null");
            return;
        }
        if (isParamInvalid(deviceIntent, deviceAction)) {
            Log.error(true, LOG_TAG, "parameter invalid.");
            baseCallback.onResult(-1, "parameter invalid.", CompatUtil.emptyList());
            return;
        }
        String deviceId = getDeviceIdFromPrefs();
        if (TextUtils.isEmpty(deviceId)) {
            Log.error(true, LOG_TAG, "deviceId not in preference.");
            baseCallback.onResult(-1, "deviceId not in preference.", CompatUtil.emptyList());
            return;
        }
        // A device missing locally triggers a cloud fetch before control; a device that is present
        // is controlled directly.
        HiLinkDeviceEntity deviceEntity = DeviceMgrOpenApi.getDevice(deviceId);
        String intentName = getIntentName(deviceIntent, deviceAction);
        if (deviceEntity == null) {
            fetchDevicesFromCloud(intentName, deviceId, bundle, baseCallback);
        }
        else {
            controlDevice(intentName, deviceId, bundle, baseCallback);
        }
    }

    public final boolean isDeviceInvalid(HiLinkDeviceEntity deviceEntity) {
        if (deviceEntity == null || TextUtils.isEmpty(deviceEntity.getDeviceId())) {
            Log.error(true, LOG_TAG, "device is null.");
            return true;
        }
        return false;
    }

    public final boolean isParamInvalid(String deviceIntent, String deviceAction) {
        // Accepts only the three categories keyed in intentMap and the actions "on" and "off".
        // That keeps the map lookup and the index in getIntentName valid.
        if (!"Light".equals(deviceIntent) && !"Sunshade"
            .equals(deviceIntent)
            && !"Environment".equals(deviceIntent)) {
            return true;
        }
        return !"on".equals(deviceAction)
            && !"off".equals(deviceAction);
    }

    public final String getDeviceIdFromPrefs() {
        Context context = SdkConfigHolder.getAppContext();
        // Uses the preferences file named after the package. A missing device_id key returns null,
        // and the caller also rejects an empty stored value.
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        if (preferences == null || !preferences.contains("device_id")) {
            Log.error(true, LOG_TAG, "get deviceId sp is null.");
            return null;
        }
        return preferences.getString("device_id", "");
    }

    /**
     * Callers must validate first, because an unknown category makes the map lookup null. Example:
     * ("Light", "off") gives "light_intent_open_reverse"; an unknown action gives an empty string.
     */
    public final String getIntentName(String deviceIntent, String deviceAction) {
        String intentName = "";
        switch (deviceAction) {
            case "on":
                intentName = intentMap.get(deviceIntent).get(0);
                break;
            case "off":
                intentName = intentMap.get(deviceIntent).get(1);
                break;
            default:
                break;
        }
        return intentName;
    }

    public final void controlDevice(String intentName, String deviceId, Bundle bundle, BaseCallback<Object> baseCallback) {
        if (TextUtils.isEmpty(intentName)) {
            Log.error(true, LOG_TAG, "intentName is null.");
            baseCallback.onResult(-1, "intentName is null.", CompatUtil.emptyList());
            return;
        }
        HiLinkDeviceEntity deviceEntity = DeviceMgrOpenApi.getDevice(deviceId);
        if (isDeviceInvalid(deviceEntity)) {
            Log.error(true, LOG_TAG, "device is null.");
            baseCallback.onResult(-1, "device is null.", CompatUtil.emptyList());
            return;
        }
        List<String> ids = getHangingDeviceIds(deviceId);
        if (ids == null || ids.isEmpty()) {
            Log.error(true, LOG_TAG, "get hanging deviceIds is null.");
            baseCallback.onResult(-1, "get deviceIds is null.", CompatUtil.emptyList());
            return;
        }
        // The filtered ids go into the caller's bundle as a JSON string under "devices". The skill
        // then runs on the thread pool, so this method returns before the command completes.
        bundle.putString("devices", JsonUtil.toJsonString(filterByRoomId(deviceEntity.getRoomId(), ids)));
        ThreadPoolUtil.execute(() -> startControl(intentName, bundle, baseCallback));
    }

    public final void fetchDevicesFromCloud(String intentName, String deviceId, Bundle bundle,
        BaseCallback<Object> baseCallback) {
        Log.info(true, LOG_TAG, "get devices from cloud");
        DeviceMgrOpenApi.getDevices(Collections.emptyList(), (errorCode, errorMessage,
            devices) -> onCloudDevicesResult(baseCallback, intentName, deviceId, bundle, errorCode,
            errorMessage, devices));
    }
}
