/*
 * Serves plugin-channel requests that read or rename a smart-home device, and answers each through
 * a PluginCallback with 0 on success or a negative code on failure. Read requests check the login
 * state, look up the device's home and ask CommControl for that one device, then return its name
 * or room name. For an A29 device found in DeviceRepository2, the room request instead asks
 * BridgeDeviceManager for its registered subclass devices and returns them as JSON. Renaming
 * checks its arguments and the login state, then calls HomeCloudApi3, and on success announces the
 * new name before answering.
 */
package cafebabe;

import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.ModifyDeviceNameEntity;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;

import java.util.List;

/**
 * 设备工具
 *
 */
public class DeviceInfoUtils6 {
    public static final String TAG = "b22";

    public static String getTag() {
        return TAG;
    }

    /**
     * Copies only deviceId, sn and roomName into a fastjson object. The bridge entry and each
     * subclass entry both use this shape.
     */
    public static JSONObject toDeviceJson(AiLifeDeviceEntity deviceInfo) {
        JSONObject deviceJson = new JSONObject();
        deviceJson.put("deviceId", deviceInfo.getDeviceId());
        deviceJson.put("sn", deviceInfo.getSn());
        deviceJson.put("roomName", deviceInfo.getRoomName());
        return deviceJson;
    }

    /**
     * 获取挂载主设备
     *
     * @param subDeviceJson 子设备数据
     * @param callback      插件通道回调函数
     */
    public static void getBridgeSubclassDevices(final AiLifeDeviceEntity subDeviceJson,
            final PluginCallback callback) {
        LogUtil4.infoWithFile(true, TAG, "getBridgeSubclassDevices");
        // Queries by the given device's id and passes the answer, together with the original
        // device and callback, to onBridgeSubclassResult.
        BridgeDeviceManager.getBridgeSubclassRegisteredDevices(
                false, subDeviceJson.getDeviceId(),
                (errorCode, message, bridgeResponse) -> onBridgeSubclassResult(
                        subDeviceJson, callback, errorCode, message, bridgeResponse),
                1);
    }

    public static void onBridgeSubclassResult(final AiLifeDeviceEntity subDeviceJson,
            final PluginCallback callback, int errorCode, String message, Object obj) {
        // A null result counts as failure even when errorCode is 0, and both cases are answered
        // with -2003.
        if (obj == null || errorCode != 0) {
            // 获取失败
            CallbackResponder.callbackFailure(callback, -2003, "operation failure");
        } else {
            // 获取成功
            List<AiLifeDeviceEntity> deviceInfos = TypeConverter.convertToList(obj, AiLifeDeviceEntity.class);
            // The reply has the form {"bridge": {...}, "subclass": [...]}. "bridge" is the device
            // the request was made for, and an empty result list gives an empty array.
            JSONObject deviceJson = new JSONObject();
            JSONArray deviceInfoArray = new JSONArray();
            for (AiLifeDeviceEntity deviceInfo : deviceInfos) {
                deviceInfoArray.add(toDeviceJson(deviceInfo));
            }
            deviceJson.put("bridge", toDeviceJson(subDeviceJson));
            deviceJson.put("subclass", deviceInfoArray);

            try {
                // A RemoteException while answering is only logged, and the caller gets no second
                // reply.
                callback.onSuccess(0, "operation success",
                        deviceJson.toJSONString());
            } catch (RemoteException e) {
                e.printStackTrace();
                LogUtil4.errorWithFile(true, TAG, "RemoteException");
            }
        }
    }

    public static void getDeviceInfo3(String jsonStringData, final int infoType, final PluginCallback callback) {
        // Stops before any query when checkLoginState returns false. The check is given the
        // callback, so any reply on this path comes from CallbackResponder.
        if (!CallbackResponder.checkLoginState(callback)) {
            return;
        }
        // The argument is already the extracted deviceId, not JSON.
        String deviceId = jsonStringData;
        String homeId = AiLifeDeviceHelper.getHomeIdForDevice(deviceId);
        CommControl.getInstance().getSingleDevice(false, homeId, deviceId, new ResultCallback14() {
            @Override
            public void onResult(final int errorCode, final String msg, @Nullable final Object data) { // 请求回调
                LogUtil4.infoWithFile(true, TAG, "getDeviceInfo() errorCode = ", errorCode);
                if (errorCode != 0) {
                    CallbackResponder.callbackFailure(callback, -2003, "operation failure");
                } else {
                    if (data instanceof AiLifeDeviceEntity) {
                        String resultInfo = "";
                        AiLifeDeviceEntity deviceInfo = (AiLifeDeviceEntity) data;
                        // infoType 1 selects the room name and 0 the device name. Any other value
                        // is logged and still answered as success with an empty string.
                        if (infoType == 1) {
                            resultInfo = deviceInfo.getRoomName();
                        } else if (infoType == 0) {
                            resultInfo = deviceInfo.getDeviceName();
                        } else {
                            LogUtil4.warnWithFile(
                                true, TAG, "getDeviceInfo() unknown infoType = ", infoType);
                        }
                        try {
                            callback.onSuccess(0,
                                "operation success", resultInfo);
                        } catch (RemoteException e) {
                            LogUtil4.errorWithFile(true, TAG, "RemoteException");
                        }
                    } else {
                        // Successful data that is not an AiLifeDeviceEntity, including null, gets
                        // the same -2003 as a failed call.
                        CallbackResponder.callbackFailure(callback, -2003, "operation failure");
                    }
                }
            }
        }, 3);
    }

    /**
     * 接口对外开放式，用于获取设备的名称
     *
     * @param jsonStringData 含 deviceId 的 JSON 字符串
     * @param callback       插件通道回调函数
     */
    public static void getDeviceName(String jsonStringData, PluginCallback callback) {
        LogUtil4.warnWithFile(true, TAG, "Function entry:getDeviceName");
        String jsonString = CallbackResponder.getJsonString(jsonStringData, "deviceId");
        getDeviceInfo3(jsonString, 0, callback);
    }

    /**
     * A29特殊处理，挂载子设备走获取挂载主设备接口，其他的设备就是正常
     *
     * @param jsonStringData 含 deviceId 的 JSON 字符串
     * @param callback       插件通道回调函数
     */
    public static void getDeviceRoomName(String jsonStringData, PluginCallback callback) {
        LogUtil4.warnWithFile(true, TAG, "Function entry:getDeviceRoomName");
        String jsonString = CallbackResponder.getJsonString(jsonStringData, "deviceId");
        AiLifeDeviceEntity deviceInfo = DeviceRepository2.getDeviceById(jsonString);
        // Only a device found locally whose type is exactly "A29" takes the bridge path. An
        // unknown id or any other type falls through to the room-name query with infoType 1.
        if (null != deviceInfo && TextUtils.equals(deviceInfo.getDeviceType(), "A29")) {
            getBridgeSubclassDevices(deviceInfo, callback);
        } else {
            getDeviceInfo3(jsonString, 1, callback);
        }
    }

    public static void modifyDeviceNameResult(int errorCode, String deviceName,
            String deviceId, PluginCallback deviceSettingsCallback) {
        try {
            // Only errorCode 0 counts as success. Any other code is answered with -2001 and sends
            // no change event.
            if (errorCode == 0) {
                ModifyDeviceSettingInfo deviceSettingInfo = new ModifyDeviceSettingInfo();
                deviceSettingInfo.setHasModified(true);
                deviceSettingInfo.setDeviceName(deviceName);
                // The change carries a fresh entity holding just the id and the new name, not the
                // full stored device.
                AiLifeDeviceEntity deviceInfo = new AiLifeDeviceEntity();
                deviceInfo.setDeviceId(deviceId);
                deviceInfo.setDeviceName(deviceName);
                deviceSettingInfo.setDeviceInfo(deviceInfo);
                // The change event and the shortcut notice are both posted before onSuccess
                // answers the plugin caller.
                CallbackResponder.postDeviceChange(deviceSettingInfo);
                notifyShortcutUpdateName2(deviceSettingInfo);
                deviceSettingsCallback.onSuccess(0,
                    "operation success", null);
            } else {
                deviceSettingsCallback.onFailure(-2001,
                        "operation failure", null);
            }
        } catch (RemoteException exception) {
            LogUtil4.errorWithFile(true, TAG, "modifyDeviceNameResult RemoteException");
        }
    }

    public static void onSetDeviceNameResult(final String deviceName, final String deviceId,
            final PluginCallback deviceSettingsCallback, int errorCode, String message, Object data) {
        LogUtil4.warnWithFile(true, TAG, "setDeviceName errCode=", errorCode);
        // The server's message and data are not used; errorCode alone decides the outcome.
        modifyDeviceNameResult(errorCode, deviceName, deviceId, deviceSettingsCallback);
    }

    /**
     * 接口对外开放式，用于设置设备的名称
     *
     * @param jsonStringData 含 deviceId 与 deviceName 的 JSON 字符串
     * @param callback       deviceSettingsCallback
     */
    public static void setDeviceName(String jsonStringData, final PluginCallback callback) {
        LogUtil4.warnWithFile(true, TAG, "Function entry:setDeviceName");
        String deviceId = CallbackResponder.getJsonString(jsonStringData, "deviceId");
        String deviceName = CallbackResponder.getJsonString(jsonStringData, "deviceName");
        // Argument errors are answered with -1004 before the login check, so a malformed request
        // never reaches the network.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(deviceName)) {
            CallbackResponder.dispatchFailure(callback, -1004,
                    "method args error", null);
            return;
        }
        if (!CallbackResponder.checkLoginState(callback)) {
            return;
        }
        String homeId = AiLifeDeviceHelper.getHomeIdForDevice(deviceId);
        ModifyDeviceNameEntity modifyNameEntity = new ModifyDeviceNameEntity();
        modifyNameEntity.setName(deviceName);
        HomeCloudApi3.modifyDeviceName(
            homeId, deviceId, modifyNameEntity,
            (errorCode, message, data) -> onSetDeviceNameResult(
                deviceName, deviceId, callback, errorCode, message, data));
    }

    /**
     * 通知快捷方式更新设备名
     *
     * @param modifyInfo ModifyDeviceSettingInfo
     */
    public static void notifyShortcutUpdateName2(ModifyDeviceSettingInfo modifyInfo) {
        LogUtil4.infoWithFile(true, TAG, "notifyShortcutUpdateName()");
        if (modifyInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "modifyInfo is null");
            return;
        }
        ModifyDeviceSettingResult modifyResult = new ModifyDeviceSettingResult("deviceNameUpdated");
        modifyResult.setModifyInfo(modifyInfo);
        // Listeners receive a ModifyDeviceSettingResult tagged "deviceNameUpdated" that wraps the
        // given settings info.
        EventBus4.post(modifyResult);
    }
}
