/*
 * Serves device requests from the React Native page of a device screen and answers each one
 * through a Promise. Most operations become a JSON string whose function_name names the operation;
 * ReactProcessBinder.invokeAsync sends it, and an async listener settles the promise. Storage
 * calls use the local DeviceDataManager table, and room lookups use the current home's database.
 * Screen effects go as numbered messages to the handler from getDeviceHandler, which may be null
 * and is checked before direct use. Bad arguments are mostly rejected with code 12, but several
 * calls return without settling the promise when the activity is invalid or the promise is null.
 */
package cafebabe;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceHistoryDataEntity;
import com.huawei.react.devicecontrol.activity.BaseReactDeviceActivity;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceDataTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.react.manager.ReactActivityManager;

import java.util.Map;

/**
 * React框架接口类 <br>
 *
 */
public class ReactDeviceManager extends BaseReactDeviceManager implements RoleTitleView {
    public ReactDeviceManager(@NonNull ReactApplicationContext context) {
        super(context);
    }

    /**
     * <br>
     *
     * @param deviceId   String
     * @param serviceId  String
     * @param promise    Promise
     * @param isCloudGet boolean
     */
    private void queryDeviceProperty(String deviceId, String serviceId, Promise promise, boolean isCloudGet) {
        SecurityUtils2.fuzzyData(deviceId);
        BaseReactDeviceActivity activity = getActivity();
        // An invalid activity or a null promise ends the call with the promise untouched. Only an
        // empty id is rejected, with 12.
        if (ActivityUtil2.isActivityInvalid(activity) || promise == null) {
            return;
        }

        if (TextUtils.isEmpty(deviceId)) {
            promise.reject(String.valueOf(12), "");
            return;
        }
        // An id of "0" is replaced by the id of the activity's own device, so the page can query
        // its own device without knowing the id.
        if (TextUtils.equals(deviceId, "0")) {
            deviceId = activity.getDevId();
        }
        getDeviceProperty(isCloudGet, deviceId, promise);
    }

    /**
     * <br>
     *
     * @param jsonObject 入参jsonObject
     * @return serviceId
     */
    private String extractServiceId(JSONObject jsonObject) {
        String serviceId = "";
        // The last non-empty key the key set yields wins. For {"switch":{"on":1}} the result is
        // "switch". If the only key is "", the result stays empty, and the caller rejects that.
        for (String key : jsonObject.keySet()) {
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            serviceId = key;
        }
        return serviceId;
    }

    private static void onSignInResult(Promise promise, int errorCode, String s1, Object object) {
        LogUtil4.infoWithFile(true, "ReactDeviceManager", "signInByQrCode: errorCode=", errorCode, ", message=", s1);
        // Resolves with the raw code, so a failed sign-in still resolves and the page must check
        // the number. The message is only logged, and the object is ignored.
        promise.resolve(errorCode);
    }

    /**
     * <br>
     *
     * @param result  int
     * @param promise Promise
     */
    private void handleModifyResult(int result, Promise promise) {
        // Message 6 goes out for every result once a handler exists. Message 10, carrying the
        // code, is added only for a non-zero result. The promise is settled even when no handler
        // exists.
        Handler handler = getDeviceHandler();
        if (handler != null) {
            handler.sendEmptyMessage(6);
            if (result != 0) {
                handler.obtainMessage(10, result).sendToTarget();
            }
        }
        LogUtil4.infoWithFile(true, "ReactDeviceManager", "modifyDevice errorCode = ", result);
        // Zero resolves with 0. Any other code, such as -1, rejects with its decimal text "-1".
        if (result == 0) {
            promise.resolve(result);
        } else {
            promise.reject(String.valueOf(result), "");
        }
    }

    /**
     * 下发值到设备 <br>
     *
     * @param deviceId  String
     * @param jsonValue String
     * @param promise   Promise
     */
    private void handleModifyDeviceProperty(String deviceId, String jsonValue, Promise promise) {
        JSONObject jsonObject = FastJsonUtils2.parseJsonObject(jsonValue);
        // Unparsable or empty input is rejected with 12, like the later checks.
        if (jsonObject == null || jsonObject.keySet().isEmpty()) {
            LogUtil4.warnWithFile(true, "ReactDeviceManager", "modifyDeviceProperty() jsonObject | jsonObject.keySet() empty");
            promise.reject(String.valueOf(12), "");
            return;
        }
        // Only one service is sent per call. When the object has several top-level keys,
        // extractServiceId decides which one is used.
        String serviceId = extractServiceId(jsonObject);
        if (TextUtils.isEmpty(serviceId)) {
            LogUtil4.warnWithFile(true, "ReactDeviceManager", "modifyDeviceProperty() serviceId empty");
            promise.reject(String.valueOf(12), "");
            return;
        }
        // The value under the chosen key must come back as a JSON object. It is later serialized
        // whole as the property set to write.
        JSONObject serviceIdJson = FastJsonUtils2.getJsonObject(jsonObject, serviceId);
        if (serviceIdJson == null) {
            LogUtil4.warnWithFile(true, "ReactDeviceManager", "modifyDeviceProperty() serviceIdJson == null");
            promise.reject(String.valueOf(12), "");
            return;
        }
        // Message 5 goes out only after the entity lookup succeeds; a null entity rejects with 12.
        AiLifeDeviceEntity deviceEntity = getDeviceEntity(deviceId);
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, "ReactDeviceManager", "modifyDeviceProperty deviceEntity is null");
            promise.reject(String.valueOf(12), "");
            return;
        }
        if (getDeviceHandler() != null) {
            getDeviceHandler().sendEmptyMessage(5);
        }
        // From here the result arrives asynchronously and reaches handleModifyResult through
        // dispatchModifyResult.
        sendModifyPropertyRequest(deviceEntity, serviceId, serviceIdJson, promise);
    }

    /**
     * 处理修改结果 <br>
     *
     * @param entity  ReactDeviceManager
     * @param result  int
     * @param promise Promise
     */
    public static void dispatchModifyResult(ReactDeviceManager entity, int result, Promise promise) {
        // Both listener callbacks of sendModifyPropertyRequest come through here. The code, not
        // which callback fired, decides between resolve and reject.
        entity.handleModifyResult(result, promise);
    }

    /**
     * 查询设备属性 <br>
     *
     * @param isCloudGet boolean
     * @param deviceId   String
     * @param promise    Promise
     */
    public final void getDeviceProperty(boolean isCloudGet, String deviceId, Promise promise) {
        // Only a success callback with code 0 resolves, with the reply's jsonObject string. A
        // success callback with any other code settles nothing. Every failure rejects with its
        // code.
        JSONObject data = new JSONObject();
        data.put("function_name", "getDeviceProperty");
        data.put("key_is_from_cloud", isCloudGet);
        data.put("key_device_id", deviceId);
        ReactProcessBinder.getInstance().invokeAsync(data.toString(), new CallbackHub.ResponseListener() {
            @Override
            public void onFailure(int errorCode, String errorMsg, String jsonObject) {
                if (promise != null) {
                    promise.reject(String.valueOf(errorCode), "");
                }
            }

            @Override
            public void onSuccess(int errorCode, String dataInfo, String jsonObject) {
                if (promise != null && errorCode == 0) {
                    promise.resolve(jsonObject);
                }
            }
        });
    }

    public void getDeviceAttributes(String deviceId, Promise promise) {
    }

    public void queryDeviceExtra(String param1, String param2, String param3,
                                 String param4, Promise param5) {
    }

    /**
     * 查询设备服务属性 <br>
     *
     * @param deviceId   String
     * @param serviceId  String
     * @param body       String
     * @param isCloudGet boolean
     * @param promise    Promise
     */
    public final void queryDeviceServiceProperty(String deviceId, String serviceId, String body, boolean isCloudGet, Promise promise) {
        SecurityUtils2.fuzzyData(deviceId);
        BaseReactDeviceActivity activity = getActivity();
        if (ActivityUtil2.isActivityInvalid(activity) || promise == null) {
            return;
        }
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(serviceId)) {
            promise.reject(String.valueOf(12), "");
            return;
        }
        // The entity sent is the activity's own device, whatever deviceId was passed; deviceId is
        // only checked for being non-empty. body travels as the pageType argument and isCloudGet
        // as isRequestAlways, which becomes KEY_IS_WITH_PRODUCT_ID in the request.
        AiLifeDeviceEntity deviceInfo = activity.getDeviceInfo();
        getDevicePropertyFromMqtt(deviceInfo, serviceId, body, isCloudGet, promise);
    }

    /**
     * <br>
     *
     * @param promise Promise
     */
    public void getDeviceStatus(Promise promise) {
    }

    public void getRoomList(Promise promise) {
        if (promise == null) {
            LogUtil4.infoWithFile(true, "ReactDeviceManager", "getRoomList: invalid params.");
            return;
        }
        // A null promise was only logged above. The query and the settlement of the promise both
        // happen in DeviceEventSender.
        DeviceEventSender.getRoomList(this, promise);
    }

    /**
     * <br>
     *
     * @param deviceId String
     * @param promise  Promise
     */
    public void getDeviceDetail(String deviceId, Promise promise) {
    }

    /**
     * <br>
     *
     * @param deviceId String
     * @param promise  Promise
     */
    public void getDeviceInfoById(String deviceId, Promise promise) {
    }

    public void getStorageSync(String key, Promise promise) {
        if (TextUtils.isEmpty(key) || promise == null) {
            return;
        }
        // A null id from getDeviceId ends the call here, and this method settles nothing further.
        String deviceId = getDeviceId(promise);
        if (deviceId == null) {
            return;
        }
        // Rows are keyed by the pair of device id and key, so two devices can store the same key
        // independently.
        DeviceDataTable deviceDataTable = new DeviceDataManager().get(deviceId, key);
        // A missing row and an empty stored value both reject with 11.
        if (deviceDataTable == null || TextUtils.isEmpty(deviceDataTable.getValue())) {
            promise.reject(String.valueOf(11), "");
        } else {
            promise.resolve(deviceDataTable.getValue());
        }
    }

    public void getDeviceList(String deviceId, Promise promise) {
    }

    /**
     * <br>
     *
     * @param scheduleJson String
     */
    public void setDeviceSchedule(String scheduleJson) {
    }

    public boolean isActivityUnavailable() {
        return ActivityUtil2.isActivityInvalid(getActivity());
    }

    public void startDeviceAction(String pageIndex, Promise promise) {
        // Navigation, and any settling of the promise, are left to ActivityUtils2.jumpTo, which
        // receives the handler even when it is null.
        ActivityUtils2.jumpTo(pageIndex, promise, getDeviceHandler());
    }

    public void jumpToContentMainActivity(int pageIndex, ReadableMap jsonObj, Promise promise) {
        BaseReactDeviceActivity activity = getActivity();
        // Rejects with -1 only when the activity is invalid and a promise exists.
        if (ActivityUtil2.isActivityInvalid(activity)) {
            if (promise != null) {
                promise.reject(String.valueOf(-1), "");
            }
            return;
        }
        // Navigation always happens first. The remote call below is made only for page 2 with a
        // parameter map; for any other page, nothing else in this method touches the promise.
        ActivityUtils2.jumpToMainActivity(activity, pageIndex, true, promise);
        if (pageIndex == 2 && jsonObj != null) {
            JSONObject params = new JSONObject();
            // Only String values are copied. For example, {"speakerDeviceId":"0","count":3}
            // becomes speakerDeviceId set to the activity's device id, and count is dropped
            // because the bridge does not give it as a String.
            for (Map.Entry<String, Object> entry : jsonObj.toHashMap().entrySet()) {
                Object value = entry.getValue();
                if (!(value instanceof String)) {
                    continue;
                }
                String key = entry.getKey();
                if ("speakerDeviceId".equals(key) && "0".equals(value)) {
                    params.put(key, activity.getDevId());
                } else {
                    params.put(key, (String) value);
                }
            }
            // These two keys are written after the copy, so page entries with the same names are
            // overwritten.
            params.put("function_name", "jumpContentMainActivity");
            params.put("key_page_index", pageIndex);
            ReactProcessBinder.getInstance().invokeAsync(params.toString(), new CallbackHub.ResponseListener() {
                @Override
                public void onFailure(int errorCode, String errorMsg, String infoData) {
                    // Only failure code -1 settles the promise, and it resolves with the text "-1"
                    // instead of rejecting. Other failure codes settle nothing.
                    if (errorCode == -1 && promise != null) {
                        promise.resolve(String.valueOf(-1));
                    }
                }

                @Override
                public void onSuccess(int errorCode, String dataInfo, String infoData) {
                    // Success resolves with the number 0, and only when the code is 0.
                    if (errorCode == 0 && promise != null) {
                        promise.resolve(0);
                    }
                }
            });
        }
    }

    public void modifyDeviceName(String deviceName, Promise promise) {
        // Only null is refused here; an empty name is passed on. A refusal is just logged and
        // leaves the promise unsettled.
        if (deviceName == null || promise == null) {
            LogUtil4.infoWithFile(true, "ReactDeviceManager", "modifyDeviceName: invalid params.");
            return;
        }
        DeviceEventSender.modifyDeviceName(this, deviceName, promise);
    }

    public void getDeviceHistory(String productId, Promise promise) {
    }

    public void getUserHomes(boolean isCloudGet, Promise promise) {
        // No argument checks here: a null promise is handed on to DeviceEventSender as it is.
        DeviceEventSender.getUserHomes(this, isCloudGet, promise);
    }

    public void getDeviceShareInfo(String deviceId, Promise promise) {
    }

    public final void sendModifyPropertyRequest(AiLifeDeviceEntity deviceEntity, String serviceId,
        JSONObject serviceIdJson, Promise promise) {
        JSONObject tempData = new JSONObject();
        tempData.put("function_name", "modifyDeviceProperty");
        // The entity and the property object are each turned into JSON text and nested as strings
        // inside the request, which is itself sent as text.
        tempData.put("key_device_entity", FastJsonUtils2.serializeToJson(deviceEntity));
        tempData.put("key_service_id", serviceId);
        tempData.put("key_service_id_json", FastJsonUtils2.toJsonString(serviceIdJson));
        ReactProcessBinder.getInstance().invokeAsync(tempData.toString(), new CallbackHub.ResponseListener() {
            @Override
            public void onFailure(int errorCode, String errorMsg, String infoData) {
                ReactDeviceManager.dispatchModifyResult(ReactDeviceManager.this, errorCode, promise);
            }

            @Override
            public void onSuccess(int errorCode, String dataInfo, String infoData) {
                ReactDeviceManager.dispatchModifyResult(ReactDeviceManager.this, errorCode, promise);
            }
        });
    }

    public void modifyDeviceRoomName(String roomId, Promise promise) {
        // Unlike modifyDeviceName, an empty room id is refused as well as null. The refusal is
        // only logged.
        if (TextUtils.isEmpty(roomId) || promise == null) {
            LogUtil4.infoWithFile(true, "ReactDeviceManager", "modifyDeviceRoomName: invalid params.");
            return;
        }
        DeviceEventSender.modifyDeviceRoomName(this, roomId, promise);
    }

    public void unbindDeviceService(String deviceId, String productId, Promise promise) {
    }

    /**
     * <br>
     *
     * @param productId String
     * @param deviceId  String
     * @param value     String
     * @param promise   Promise
     */
    public void setDeviceTimer(String productId, String deviceId, String value, Promise promise) {
    }

    /**
     * modify actionBar color <br>
     *
     * @param isWhiteSkin boolean
     * @param color       String
     * @param promise     Promise
     */
    public void modifyTitleBarColor(boolean isWhiteSkin, String color, Promise promise) {
        // A null promise ends the call silently. An empty color or a missing handler rejects with
        // 12.
        if (promise == null) {
            return;
        }
        if (TextUtils.isEmpty(color)) {
            LogUtil4.warnWithFile(true, "ReactDeviceManager", "modifyTitleBar color is empty");
            promise.reject(String.valueOf(12), "");
            return;
        }
        Handler handle = getDeviceHandler();
        if (handle == null) {
            LogUtil4.warnWithFile(true, "ReactDeviceManager", "modifyTitleBar handler is null");
            promise.reject(String.valueOf(12), "");
            return;
        }
        try {
            // parseColor only validates here; its result is discarded and the original string is
            // sent. "#FF8800" passes, while "#F80" throws IllegalArgumentException and rejects
            // with 12.
            Color.parseColor(color);
            Message message = Message.obtain();
            JSONObject tempData = new JSONObject();
            tempData.put("isWhite", isWhiteSkin);
            tempData.put("color", color);
            message.obj = tempData;
            message.what = 3;
            handle.sendMessage(message);
            // Resolves as soon as the message is queued, before the handler has applied the color.
            promise.resolve(0);
        } catch (IllegalArgumentException ex) {
            promise.reject(String.valueOf(12), "");
        }
    }

    public void getDeviceSettings(String deviceId, Promise promise) {
    }

    /**
     * <br>
     *
     * @param param1  param1
     * @param param2  param2
     * @param promise promise
     */
    public void bindDeviceService(String param1, String param2, Promise promise) {
    }

    /**
     * <br>
     *
     * @param promise Promise
     */
    public void getDeviceConfig(Promise promise) {
    }

    public void removeStorageSync(String key, Promise promise) {
        if (TextUtils.isEmpty(key) || promise == null) {
            return;
        }
        String deviceId = getDeviceId(promise);
        if (deviceId == null) {
            return;
        }
        // Resolves 0 whether or not a row for this key existed, since nothing here checks.
        new DeviceDataManager().delete(deviceId, key);
        promise.resolve(0);
    }

    public void modifyDeviceProperty2(String deviceId, String jsonValue, Promise promise) {
        SecurityUtils2.fuzzyData(deviceId);
        // A null promise returns silently and an empty id rejects with 12. Every further check
        // happens in handleModifyDeviceProperty.
        if (promise == null) {
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            promise.reject(String.valueOf(12), "");
            return;
        }

        handleModifyDeviceProperty(deviceId, jsonValue, promise);
    }

    public void setStorageSync(String key, String data, Promise promise) {
        // An empty key, empty data or a null promise each return without settling, so an empty
        // value is never written.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (TextUtils.isEmpty(data)) {
            return;
        }
        if (promise == null) {
            return;
        }
        String deviceId = getDeviceId(promise);
        if (deviceId == null) {
            return;
        }
        DeviceDataManager deviceDataManager = new DeviceDataManager();
        DeviceDataTable deviceDataTable = new DeviceDataTable(deviceId, key, data);
        // An existing row for this device and key is updated; otherwise a new row is inserted.
        // Either way the promise resolves 0.
        if (deviceDataManager.isExist(deviceDataTable)) {
            deviceDataManager.update(deviceDataTable);
            LogUtil4.infoWithFile(true, "ReactDeviceManager", "setStorageSync table is exist");
        } else {
            deviceDataManager.insert(deviceDataTable);
            LogUtil4.infoWithFile(true, "ReactDeviceManager", "setStorageSync table is not exit");
        }
        promise.resolve(0);
    }
    public void clearDeviceCache() {
    }

    /**
     * <br>
     *
     * @param deviceId String
     * @param sn       String
     * @param promise  Promise
     */
    public void signInByQrCode(String deviceId, String sn, Promise promise) {
        // Invalid input is only logged. The sign-in result is settled by onSignInResult, which
        // always resolves.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(sn) || promise == null) {
            LogUtil4.infoWithFile(true, "ReactDeviceManager", "signInByQrCode: params invalid.");
            return;
        }

        HmsAccountManager.signInByQrCode(deviceId, sn, (i, s, o) -> {
            onSignInResult(promise, i, s, o);
        });
    }

    public void addShortCut(String deviceId, String deviceName, String deviceType) {
        addShortCutToDesktop(deviceId, deviceName, deviceType);
    }


    /**
     * 添加设备至桌面 <br>
     *
     * @param deviceId   设备id
     * @param deviceName 设备名称
     * @param deviceType String
     */
    public final void addShortCutToDesktop(String deviceId, String deviceName, String deviceType) {
        NavigationHandler navigationHandler = DeviceSettingActivity.getAddShortCutInterface();
        // When no handler is available, the shortcut is skipped with a warning, and the caller is
        // not told.
        if (navigationHandler == null) {
            LogUtil4.warnWithFile(true, "ReactDeviceManager", "add shortCut failed, callback is null.");
            return;
        }
        // deviceType is passed together with the key "device_type", next to the name and id.
        navigationHandler.openDeepLink(mContext, deviceName, deviceId, "device_type", deviceType);
    }

    public void sendDeviceRequest(String value, Promise promise) {
        DeviceEventSender.sendDeviceRequest(this, value, promise);
    }

    public void getDeviceValue(String deviceId, String serviceId, Promise promise) {
        // Local query with isCloudGet false; getDevicePropertyFromCloud takes the same path with
        // true.
        queryDeviceProperty(deviceId, serviceId, promise, false);
    }

    public void getDeviceServiceProperty(String deviceId, String serviceId, String body, Promise promise) {
        // Always passes isCloudGet false, which reaches the request as KEY_IS_WITH_PRODUCT_ID
        // false.
        queryDeviceServiceProperty(deviceId, serviceId, body, false, promise);
    }
    public void updateDeviceStatus(String deviceId, String onOff, Promise promise) {
    }

    public void subscribeDeviceEvent(String deviceId, String pageType, Promise promise) {
    }

    public void reportDeviceEvent(String pageType, String eventName, String eventData, Promise promise) {
    }

    public void queryDeviceHistoryRange(String deviceId, String serviceId, String isTotal, long startTime,
            long endTime, String pageType, Promise promise) {
    }

    public void pairDevice(String deviceId, String productId, Promise promise) {
    }

    public void unpairDevice(String deviceId, Promise promise) {
    }

    public void resetDevice(String deviceId, String productId, Promise promise) {
    }

    public void getDeviceLog(String deviceId, Promise promise) {
    }

    public void cancelDeviceTask(String deviceId, Promise promise) {
    }

    public void getDevicePropertyFromCloud(String deviceId, String serviceId, Promise promise) {
        queryDeviceProperty(deviceId, serviceId, promise, true);
    }
    public int getSupportedFeatures() {
        return 0;
    }

    public void getDeviceVersion(Promise promise) {
    }

    public void setDeviceGroup(String param1, String param2, String param3, String param4,
                               String param5, String param6, String param7, Promise param8) {
    }

    public final void getDevicePropertyFromMqtt(AiLifeDeviceEntity aiLifeDeviceEntity,
                                          String properties, String pageType,
                                          boolean isRequestAlways, Promise promise) {
        JSONObject data = new JSONObject();
        data.put("function_name", "getDevicePropertyFromMqtt");
        data.put("key_device_entity", FastJsonUtils2.serializeToJson(aiLifeDeviceEntity));
        data.put("key_service_id", properties);
        // key_service_id takes the properties argument and key_body takes the pageType argument.
        data.put("key_body", pageType);
        data.put("KEY_IS_WITH_PRODUCT_ID", isRequestAlways);

        ReactProcessBinder.getInstance().invokeAsync(data.toString(), new CallbackHub.ResponseListener() {
            @Override
            public void onFailure(int errorCode, String errorMsg, String jsonObject) {
                if (promise != null) {
                    promise.reject(String.valueOf(errorCode), "");
                }
            }

            @Override
            public void onSuccess(int errorCode, String dataInfo, String jsonObject) {
                // Unlike getDeviceProperty, any success callback resolves, whatever its error
                // code.
                if (promise != null) {
                    promise.resolve(jsonObject);
                }
            }
        });
    }
    @Override
    @Nullable
    public ReactActivityManager.ReactActivityHandler getDeviceHandler() {
        // Only adds @Nullable to the declaration. Callers that use the handler directly check it
        // for null first, while startDeviceAction hands it on unchecked.
        return super.getDeviceHandler();
    }

    @Override
    public String getUserRole() {
        BaseReactDeviceActivity activity = getActivity();
        // Falls back to "family" when the activity is invalid, the device info is missing, or its
        // role is empty. Otherwise the stored role is returned unchanged.
        if (ActivityUtil2.isActivityInvalid(activity)) {
            return "family";
        }
        HiLinkDeviceEntity deviceInfo = activity.getDeviceInfo();
        if (deviceInfo == null) {
            LogUtil4.warnWithFile(true, "ReactDeviceManager", "getUserRole deviceInfo isNull");
            return "family";
        }
        String role = deviceInfo.getRole();
        if (TextUtils.isEmpty(role)) {
            LogUtil4.warnWithFile(true, "ReactDeviceManager", "getUserRole role isEmpty");
            return "family";
        }
        return role;
    }
    @Override
    public void setTitleVisible(boolean isVisible) {
        BaseReactDeviceActivity activity = getActivity();
        if (activity != null) {
            // The activity is flagged with true whatever isVisible is. The actual visibility
            // travels only in message 14, and only when a handler exists.
            activity.setTitleVisibilityChanged(true);
        }
        Handler handle = getDeviceHandler();
        if (handle == null) {
            return;
        }
        Message message = Message.obtain();
        JSONObject tempData = new JSONObject();
        tempData.put("visible", isVisible);
        message.obj = tempData;
        message.what = 14;
        handle.sendMessage(message);
    }
    public void sendDeviceMessage(int eventCode) {
        Handler handle = getDeviceHandler();
        if (handle == null) {
            return;
        }
        // The event code is the message object, as a boxed Integer, with what 47. With no handler
        // the event is dropped.
        handle.obtainMessage(47, eventCode).sendToTarget();
    }


    /**
     * The device's recorded events of one service property (the cloud history of serviceId/propName),
     * first page; the reply is handed to the page as it came.
     */
    public void getDeviceRuleEvents(String serviceId, String propName, String deviceId, String deviceType,
        Promise promise) {
        if (promise == null) {
            return;
        }
        // deviceType is only logged and does not shape the query.
        LogUtil4.infoWithFile(true, "ReactDeviceManager", "getDeviceRuleEvents deviceType = ", deviceType);
        GetDeviceHistoryDataEntity dataEntity = new GetDeviceHistoryDataEntity();
        dataEntity.setServiceId(serviceId);
        dataEntity.setCharacter(propName);
        // Only page 1 is requested, holding at most 20 records.
        dataEntity.setPageNo(1);
        dataEntity.setPageSize(20);
        DeviceEntityUtils.getDeviceHistory(DataBaseApi.getCurrentHomeId(), deviceId, dataEntity,
            (errorCode, errorDesc, returnObj) -> {
                if (errorCode == 0 && returnObj != null) {
                    // A String reply is passed through as it is, and any other object is
                    // serialized with fastjson, so the page always receives text. Code 0 with a
                    // null reply still rejects, with "0".
                    promise.resolve(returnObj instanceof String ? returnObj : JSONObject.toJSONString(returnObj));
                } else {
                    promise.reject(String.valueOf(errorCode), "");
                }
            });
    }

    /**
     * One room of the current home (id, name, floor, type), or -1 when the home holds no such room.
     */
    public void getRoomInfo(String roomId, Promise promise) {
        if (promise == null) {
            return;
        }
        RoomInfoTable room = DataBaseApiBase.getRoomInfoTableById(DataBaseApi.getCurrentHomeId(), roomId);
        if (room == null) {
            promise.reject("-1", "");
            return;
        }
        JSONObject data = new JSONObject();
        data.put("roomId", room.getRoomId());
        data.put("roomName", room.getRoomName());
        data.put("floor", room.getFloor());
        data.put("type", room.getType());
        // Resolves with JSON text rather than a map, holding roomId, roomName, floor and type, so
        // the page has to parse it.
        promise.resolve(data.toJSONString());
    }

}
