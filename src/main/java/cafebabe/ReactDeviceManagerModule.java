/*
 * Exposes device operations to a React Native page and settles each JavaScript Promise with a
 * result code or data. Property reads and writes go through DeviceController, and its callbacks
 * come back into onDeviceInfoResult or onModifyDeviceResult. Invalid input is usually rejected
 * with code "12". The module also posts numbered messages to the handler from getDeviceHandler,
 * and uses the activity from getActivity for the current device. Both can be null, so every use is
 * checked first.
 */
package cafebabe;

import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.react.devicecontrol.activity.BaseReactDeviceActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.react.manager.ReactActivityManager.ReactActivityHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * ReactNative设备通信相关Module
 */
public class ReactDeviceManagerModule extends BaseReactDeviceManager {
    private static final String TAG = "ReactBridgeDeviceManager";

    public ReactDeviceManagerModule(@NonNull ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public void reportErrorCode(int errCode, Promise promise) {
        // A null promise returns early, so the handler message is not sent either.
        if (promise == null) {
            LogUtil4.infoWithFile(true, TAG, "commonErrorCodeRn: promise is null.");
            return;
        }
        // The error code goes to the handler as message 10 when a handler exists. The promise is
        // resolved with the same code whether or not it was sent.
        Message msg = Message.obtain();
        msg.obj = errCode;
        msg.what = 10;
        if (getDeviceHandler() != null) {
            getDeviceHandler().sendMessage(msg);
        }
        promise.resolve(errCode);
    }

    /**
     * 添加桌面快捷方式
     *
     * @param deviceId   deviceId
     * @param deviceName 设备名称
     * @param deviceType 设备商品型号
     */
    public void addShortCut(String deviceId, String deviceName, String deviceType) {
        NavigationHandler callback = DeviceSettingActivity.getAddShortCutInterface();
        // All three strings and the shortcut interface must be present; if any is missing the call
        // only logs and returns.
        if (callback == null || TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(deviceName)
                || TextUtils.isEmpty(deviceType)) {
            LogUtil4.warnWithFile(true, TAG, "add shortCut failed, callback is null.");
            return;
        }
        callback.openDeepLink(mContext, deviceName, deviceId, "device_type", deviceType);
    }

    /**
     * 查询设备信息
     *
     * @param isNeedRefresh 是否需要刷新
     * @param promise       回调
     */
    public void queryDeviceState(boolean isNeedRefresh, Promise promise) {
        DeviceBridgeHelper.deleteDevice(this, isNeedRefresh, promise);
    }

    @Override
    @Nullable
    public ReactActivityHandler getDeviceHandler() {
        return super.getDeviceHandler();
    }

    /**
     * getDeviceInfoAll c++被调
     * 通过设备id获取设备全部信息
     *
     * @param deviceId 设备id
     * @param callback RN层Callback
     */
    public void controlDevice(@Nullable String deviceId, String promise, Promise callback) {
        // controlDevice and controlDeviceAsync differ only in the isAsync flag passed to
        // DeviceController.getDeviceProperty.
        requestDevice(deviceId, promise, callback, false);
    }

    public void controlDeviceAsync(String deviceId, String promise, Promise callback) {
        requestDevice(deviceId, promise, callback, true);
    }

    public final void requestDevice(String deviceId, String promise, Promise callback, boolean isAsync) {
        CommonLibUtil.toHashString(deviceId);

        BaseReactDeviceActivity activity = getActivity();
        // A destroyed activity or a null Promise returns without settling anything, so the
        // JavaScript side gets no answer in that case.
        if (ActivityUtil2.isActivityDestroyed(activity) || callback == null) {
            return;
        }

        if (TextUtils.isEmpty(deviceId)) {
            callback.reject(String.valueOf(12), "");
            return;
        }
        // The id "0" stands for the page's own device and is replaced with the activity's device
        // id before the home id is looked up.
        if (TextUtils.equals(deviceId, "0")) {
            deviceId = activity.getDevId();
        }

        String homeId = DeviceUtil2.getHomeIdForDevice(deviceId);
        // The result comes back asynchronously through onDeviceInfoResult, which checks the
        // returned object before it is resolved.
        DeviceController.getInstance().getDeviceProperty(isAsync, homeId, deviceId,
            (errorCode, msg, obj) -> onDeviceInfoResult(callback, errorCode, msg, obj));
    }

    /**
     * On device info result.
     *
     * @param errorCode    the err code
     * @param deviceEntity the device info entity
     * @param promise      the callback
     */
    public final void resolveDeviceEntity(int errorCode, AiLifeDeviceEntity deviceEntity, Promise promise) {
        if (promise == null) {
            return;
        }

        // A non-zero code rejects with that code. A zero code expects a non-null entity, which
        // onDeviceInfoResult ensures through its instanceof check.
        if (errorCode != 0) {
            promise.reject(String.valueOf(errorCode), "");
            return;
        }
        // The device name is replaced with the result of getSmartSelectionName for its product id
        // before serialization, so the page receives that name.
        deviceEntity
            .setDeviceName(DeviceManagerHelper.getSmartSelectionName(deviceEntity.getProdId(), deviceEntity.getDeviceName()));
        String finalResultStr = JSON.toJSONString(deviceEntity);
        if (!TextUtils.isEmpty(finalResultStr)) {
            // Every single quote in the JSON becomes a backslash and a quote, because the
            // replacement string is read as an escaped backslash followed by a quote. For example,
            // {"deviceName":"Bob's"} becomes {"deviceName":"Bob\'s"}.
            finalResultStr = finalResultStr.replaceAll("'", "\\\\'");
        }
        promise.resolve(finalResultStr);
    }

    public final HashMap<String, Object> toHashMap(JSONObject jsonObject) {
        Set<Map.Entry<String, Object>> set = jsonObject.entrySet();
        // The map is sized to the number of entries. Null entries are skipped, and keys and values
        // are copied as they are, with no deep copy.
        HashMap<String, Object> map = new HashMap<>(set.size());
        for (Map.Entry<String, Object> entry : set) {
            if (entry == null) {
                continue;
            }
            map.put(entry.getKey(), entry.getValue());
        }
        return map;
    }

    /**
     * getRoomList
     * 获取房间列表
     * promise 请求结果
     */
    public void getRoomList(Promise promise) {
        if (promise == null) {
            LogUtil4.infoWithFile(true, TAG, "getRoomList: invalid params.");
            return;
        }
        DeviceBridgeHelper.getRoomList(this, promise);
    }

    public final String findServiceId(JSONObject jsonObject) {
        String serviceId = "";
        // Every key is visited and the last non-empty one wins, so with several top-level keys
        // only one is used. No non-empty key gives "". For example, {"switch":{"on":1}} gives
        // "switch".
        for (String key : jsonObject.keySet()) {
            if (!TextUtils.isEmpty(key)) {
                serviceId = key;
            }
        }
        return serviceId;
    }

    public boolean isActivityInvalid() {
        return ActivityUtil2.isActivityDestroyed(getActivity());
    }

    public final void onDeviceInfoResult(Promise callback, int errorCode, String errorInfo, Object obj) {
        LogUtil4.infoWithFile(true, TAG, "getDeviceInfoAll() errorCode = ", errorCode);
        // A null or other non-entity object is rejected with 12 even when errorCode is non-zero,
        // so the original failure code is not passed on in that case.
        if (!(obj instanceof AiLifeDeviceEntity)) {
            callback.reject(String.valueOf(12), "");
            return;
        }
        AiLifeDeviceEntity deviceEntity = (AiLifeDeviceEntity) obj;
        resolveDeviceEntity(errorCode, deviceEntity, callback);
    }

    public final void onModifyDeviceResult(Promise promise, int errorCode, String errorMsg, Object obj) {
        handleModifyResult(errorCode, promise);
    }

    public final void handleModifyResult(int errorCode, Promise promise) {
        // Message 6 is sent before the promise is settled; modifyDeviceProperty sends message 5
        // before the request, so the two are posted as a pair around each modify.
        if (getDeviceHandler() != null) {
            getDeviceHandler().sendEmptyMessage(6);
        }
        LogUtil4.infoWithFile(true, TAG, "modifyDevice errorCode = ", errorCode);
        if (errorCode == 0) {
            promise.resolve(0);
        } else {
            promise.reject(String.valueOf(errorCode), "");
        }
        // After the promise is settled, these three codes also trigger notifyThirdAuthExpiry.
        if (errorCode == 10004
            || errorCode == 10007
            || errorCode == 10002) {
            notifyThirdAuthExpiry();
        }
    }

    /**
     * modifyDeviceName
     * 修改智能产品名称
     * promise 请求结果
     */
    public void modifyDeviceName(String newName, Promise promise) {
        // Only null is checked here, so an empty new name is still passed on, while
        // modifyDeviceRoomName also rejects an empty room name. Invalid input logs and returns
        // without settling the promise.
        if (newName == null || promise == null) {
            LogUtil4.infoWithFile(true, TAG, "modifyDeviceName: invalid params.");
            return;
        }
        DeviceBridgeHelper.modifyDeviceName(this, newName, promise);
    }

    /**
     * modifyDeviceRoomName
     * 修改智能产品所在房间的名称
     * promise 请求结果
     */
    public void modifyDeviceRoomName(String roomName, Promise promise) {
        if (TextUtils.isEmpty(roomName) || promise == null) {
            LogUtil4.infoWithFile(true, TAG, "modifyDeviceRoomName: invalid params.");
            return;
        }
        DeviceBridgeHelper.modifyDeviceRoomName(this, roomName, promise);
    }

    /**
     * 控制设备
     *
     * @param deviceId 设备Id
     * @param serviceMap 控制字段
     * @param promise 回调
     */
    public void sendDeviceProperty(String deviceId, String serviceMap, Promise promise) {
        CommonLibUtil.toHashString(deviceId);
        CommonLibUtil.toHashString(serviceMap);

        if (promise == null) {
            return;
        }

        if (TextUtils.isEmpty(deviceId)) {
            promise.reject(String.valueOf(12), "");
            return;
        }
        // The control payload is copied to the handler as message 11 only when a handler exists
        // and the internal storage key is_h5_debug_info holds the string "true".
        if (getDeviceHandler() != null
                && TextUtils.equals(DataBaseApi.getInternalStorage("is_h5_debug_info"), "true")) {
            // 调试模式日志展示
            Message msg = Message.obtain();
            msg.what = 11;
            msg.obj = serviceMap;
            getDeviceHandler().sendMessage(msg);
        }
        modifyDeviceProperty(deviceId, serviceMap, promise);
    }

    private void modifyDeviceProperty(String deviceId, String serviceMap, Promise promise) {
        // The payload must be an object whose service key maps to an object of property values.
        // For example, {"switch":{"on":1}} gives service "switch" and the map {on=1}.
        JSONObject jsonObject = FastJsonUtils2.parseJsonObject(serviceMap);
        // An empty object is rejected with 12, like the later checks.
        if (jsonObject.keySet().isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "modifyDeviceProperty() jsonObject | jsonObject.keySet() empty");
            promise.reject(String.valueOf(12), "");
            return;
        }
        // 可能要判断serviceKey非法字符
        String serviceKey = findServiceId(jsonObject);
        if (TextUtils.isEmpty(serviceKey)) {
            LogUtil4.warnWithFile(true, TAG, "modifyDeviceProperty() serviceId empty");
            promise.reject(String.valueOf(12), "");
            return;
        }
        JSONObject serviceIdJson = FastJsonUtils2.getJsonObject(jsonObject, serviceKey);
        if (serviceIdJson == null) {
            LogUtil4.warnWithFile(true, TAG, "modifyDeviceProperty() serviceIdJson == null");
            promise.reject(String.valueOf(12), "");
            return;
        }
        if (getDeviceHandler() != null) {
            getDeviceHandler().sendEmptyMessage(5);
        }
        HashMap<String, Object> map = toHashMap(serviceIdJson);
        // getDeviceEntity is called only after message 5 was sent, so a missing device goes
        // through handleModifyResult to post the matching message 6.
        AiLifeDeviceEntity deviceEntity = getDeviceEntity(deviceId);
        // A missing device is handled as a failed modify result with code 12.
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "modifyDeviceProperty deviceEntity is null");
            handleModifyResult(12, promise);
            return;
        }
        DeviceController.getInstance().modifyDeviceProperty(deviceEntity, serviceKey, map,
                (errorCode, errorInfo, obj) -> onModifyDeviceResult(promise, errorCode, errorInfo, obj));
    }

    /**
     * removeDevice
     * 删除设备
     * promise 请求结果
     */
    public void removeDevice(String deviceId, Promise promise) {
        DeviceBridgeHelper.stopService(this, deviceId, promise);
    }

    /**
     * Needs a live activity that has device info. The third-party id of that device is posted on
     * EventBus4 under the name "third_auth_expiry".
     */
    public final void notifyThirdAuthExpiry() {
        BaseReactDeviceActivity activity = getActivity();
        if (ActivityUtil2.isActivityDestroyed(activity)) {
            LogUtil4.warnWithFile(true, TAG, "thirdAuthExpiry mActivity is destroy");
            return;
        }
        HiLinkDeviceEntity deviceEntity = activity.getDeviceInfo();
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "thirdAuthExpiry deviceEntity is null");
            return;
        }
        EventBus4.post(new EventBus4.Event2("third_auth_expiry", deviceEntity.getThirdPartyId()));
    }

    @Override
    @Nullable
    public BaseReactDeviceActivity getActivity() {
        return super.getActivity();
    }
}
