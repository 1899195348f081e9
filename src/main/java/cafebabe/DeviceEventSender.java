package cafebabe;

import com.alibaba.fastjson.JSONObject;
import com.facebook.react.bridge.Promise;

/**
 * Sends the device page's home and room requests from the React process to the main process,
 * where DeviceJsBridge carries them out, and settles the page's promise with the answer.
 */
public class DeviceEventSender {
    public static final String TAG = "DeviceEventSender";

    /**
     * Rooms of the current home, read from the local data (no cloud query).
     */
    public static void getRoomList(ReactDeviceManager manager, Promise promise) {
        getUserHomes(manager, false, promise);
    }

    /**
     * The main process refreshes the home's devices and rooms, from the cloud when asked to.
     */
    public static void getUserHomes(ReactDeviceManager manager, boolean isCloudGet, Promise promise) {
        JSONObject params = new JSONObject();
        params.put("function_name", "getRooms");
        params.put("key_room_name", isCloudGet);
        invoke(params, promise);
    }

    public static void modifyDeviceName(ReactDeviceManager manager, String deviceName, Promise promise) {
        String deviceId = manager.getDeviceId(promise);
        if (deviceId == null) {
            return;
        }
        JSONObject params = new JSONObject();
        params.put("function_name", "modifyDeviceName");
        params.put("key_device_id", deviceId);
        params.put("key_device_name", deviceName);
        invokeModify(manager, params, promise);
    }

    public static void modifyDeviceRoomName(ReactDeviceManager manager, String roomId, Promise promise) {
        String deviceId = manager.getDeviceId(promise);
        if (deviceId == null) {
            return;
        }
        JSONObject params = new JSONObject();
        params.put("function_name", "modifyDeviceLocation");
        params.put("key_device_id", deviceId);
        params.put("key_room_id", roomId);
        invokeModify(manager, params, promise);
    }

    /**
     * The value is the whole request in JSON, naming its function_name itself; it is passed on as
     * it is.
     */
    public static void sendDeviceRequest(ReactDeviceManager manager, String value, Promise promise) {
        JSONObject params = JsonUtils3.parseJsonObject(value);
        if (params == null || promise == null) {
            LogUtil4.warnWithFile(true, TAG, "sendDeviceRequest: invalid params.");
            if (promise != null) {
                promise.reject(String.valueOf(-1), "");
            }
            return;
        }
        invoke(params, promise);
    }

    /**
     * The main process opens the speaker content page for the device; no answer comes back.
     */
    public static void jumpToContent(BaseReactDeviceManager manager, String deviceId, String fromType) {
        JSONObject params = new JSONObject();
        params.put("function_name", "jump_to_content");
        params.put("key_device_id", deviceId);
        params.put("key_device_type", fromType);
        invoke(params, null);
    }

    /**
     * The value is the request in JSON, holding the device entity under key_device_entity; the main
     * process opens the scenario page at that device. No answer comes back.
     */
    public static void jumpToHiScenario(BaseReactDeviceManager manager, String value) {
        JSONObject params = JsonUtils3.parseJsonObject(value);
        if (params == null) {
            LogUtil4.warnWithFile(true, TAG, "jumpToHiScenario: invalid params.");
            return;
        }
        params.put("function_name", "jump_to_hi_scenario");
        invoke(params, null);
    }

    /**
     * The value is the request in JSON (jumpFrom, routerType, deviceEntity); the main process starts
     * the MeeTime plugin and does not call back, so the promise stays unsettled.
     */
    public static void jumpToMeetTime(BaseReactDeviceManager manager, String value, Promise promise) {
        JSONObject params = JsonUtils3.parseJsonObject(value);
        if (params == null) {
            LogUtil4.warnWithFile(true, TAG, "jumpToMeetTime: invalid params.");
            promise.reject(String.valueOf(-1), "");
            return;
        }
        params.put("function_name", "jump_to_meet_time");
        invoke(params, promise);
    }

    private static void invoke(JSONObject params, Promise promise) {
        ReactProcessBinder.getInstance().invokeAsync(params.toJSONString(), new CallbackHub.ResponseListener() {
            @Override
            public void onFailure(int errorCode, String errorMsg, String infoData) {
                if (promise != null) {
                    promise.reject(String.valueOf(errorCode), "");
                }
            }

            @Override
            public void onSuccess(int errorCode, String dataInfo, String infoData) {
                if (promise != null) {
                    promise.resolve(dataInfo);
                }
            }
        });
    }

    private static void invokeModify(ReactDeviceManager manager, JSONObject params, Promise promise) {
        ReactProcessBinder.getInstance().invokeAsync(params.toJSONString(), new CallbackHub.ResponseListener() {
            @Override
            public void onFailure(int errorCode, String errorMsg, String infoData) {
                ReactDeviceManager.dispatchModifyResult(manager, errorCode, promise);
            }

            @Override
            public void onSuccess(int errorCode, String dataInfo, String infoData) {
                ReactDeviceManager.dispatchModifyResult(manager, errorCode, promise);
            }
        });
    }
}
