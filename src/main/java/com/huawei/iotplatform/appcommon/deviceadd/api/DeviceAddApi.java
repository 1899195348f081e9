/*
 * Static entry points for adding devices: each method takes JSON strings and callbacks, checks
 * them, parses them into entity objects with JsonUtil, and passes them to the instance from
 * DeviceAddImpl.getImplInstance(), to QuickLinkManager2, to the NAN and BLE session managers, or
 * to IotCloudMsgUtils. Where a callback is checked, a null one ends the call with at most a log
 * line, and bad input is then reported through onResult with codes such as -1 or -4.
 * DeviceAddProtectUtil gates the bind and register flows: a refused start reports 601, and a
 * refused stop is only logged. Before starting, these flows write the device PIN and cloud URLs
 * into CommonUtils. The only state held here is the list of per-index DeviceAddImpl managers,
 * guarded by the class lock and used by the speaker BLE flows.
 */
package com.huawei.iotplatform.appcommon.deviceadd.api;

import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.BleConnectionRouter;
import cafebabe.BleSessionManager3;
import cafebabe.DeviceAddCallbackAdapter2;
import cafebabe.DeviceAddImpl;
import cafebabe.DeviceBindController;
import cafebabe.DeviceDiscoveryCallback;
import cafebabe.DeviceSyncCallback;
import cafebabe.FaMonitor;
import cafebabe.NanSessionManager;
import cafebabe.OpenApiRequester;
import cafebabe.QuickLinkManager2;
import cafebabe.WifiConnectService;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.huawei.iotplatform.appcommon.base.openapi.HwIotSdk;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceAddBleEntity;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceBindEntity;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceRegisterEntity;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceScanEntity;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceStopScanEntity;
import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleConfigInfo;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddBleDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.BleMsgEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.OhsDeviceNfcRelationEntity;
import com.huawei.iotplatform.appcommon.deviceadd.manager.AddDeviceOhsHiViewManager;
import com.huawei.iotplatform.appcommon.deviceadd.utils.CommonUtils;
import com.huawei.iotplatform.appcommon.deviceadd.utils.DeviceAddProtectUtil;
import com.huawei.iotplatform.appcommon.deviceadd.utils.IotCloudMsgUtils;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.ClientInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.PolicyRequestEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DeviceAddApi {
    /**
     * Log tag built from the simple class name plus a suffix, which gives "DeviceAddApi-da"; every
     * log call here reads it through getTag().
     */
    public static final String TAG = DeviceAddApi.class.getSimpleName() + "-da";

    /**
     * Holds one DeviceAddImpl per non-zero index, created on demand by getOrCreateManager. Index 0
     * is never stored here, because it maps to the shared instance. In the shown code, reads and
     * writes hold the DeviceAddApi class monitor.
     */
    public static List<DeviceAddImpl> deviceManagers = new ArrayList<>();

    /**
     * Returns the manager for a device index. Index 0 maps to the shared instance. Any other index
     * finds or creates a dedicated DeviceAddImpl, so repeated calls with the same index reuse one
     * object. Being static synchronized, it locks the same monitor that
     * stopSpeakerBleDeviceRegister takes when it copies the list.
     */
    public static synchronized DeviceAddImpl getOrCreateManager(int index) {
        // Index 0 short-circuits to the shared instance, so getOrCreateManager(0) and
        // DeviceAddImpl.getImplInstance() return the same object and nothing is added to the list.
        if (index == 0) {
            return DeviceAddImpl.getImplInstance();
        }
        // Linear search matched by getType(), skipping null entries. For example, a second call
        // with index 3 returns the manager stored by the first call, as long as that manager's
        // getType() reports 3.
        for (DeviceAddImpl entity : deviceManagers) {
            if (entity != null && index == entity.getType()) {
                return entity;
            }
        }
        // No match was found, so a new manager is built for this index and remembered. Lists stay
        // short because each distinct index is added at most once through this method.
        DeviceAddImpl manager = new DeviceAddImpl(index);
        deviceManagers.add(manager);
        return manager;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Strings are returned unchanged so callers can pass ready JSON. Other values, such as the
     * result codes -4 and 601 used below, are serialized through JsonUtil before they become the
     * callback's data argument.
     */
    public static <T> String toJsonString(T t) {
        if (t instanceof String) {
            return (String) t;
        } else {
            return JsonUtil.toJsonString(t);
        }
    }

    /**
     * 关闭路由器的组网态，请连接到路由器的wifi后再关闭！
     *
     * @param operationCallback operationCallback
     */
    public static void closeHotSpot(BaseCallback<String> operationCallback) {
        DeviceAddImpl.getImplInstance().closeHotspot(operationCallback);
    }

    /**
     * 通过 BLE 向Wi-Fi模组配网
     * <p>
     * 通过 BLE 向Wi-Fi模组配网
     *
     * @param deviceId 设备id
     * @param baseCallback baseCallback
     */
    public static void configNetworkDevice(String deviceId, BaseCallback<String> baseCallback) {
        Log.info(true, getTag(), "configNetworkDevice in");
        DeviceAddImpl.getImplInstance().configNetworkDevice(deviceId, baseCallback);
    }

    /**
     * 蓝牙连接设备
     * <p>
     * 性能上有要求，因为设备需要同时连接wifi和蓝牙；
     * 要确保在连接设备前搜索设备是已经停止搜索！
     *
     * @param deviceId 设备id
     * @param operationCallback operationCallback
     */
    public static void connectDevice(String deviceId, BaseCallback<String> operationCallback) {
        Log.info(true, getTag(), "connectDevice in");
        DeviceAddImpl.getImplInstance().connectDevice(deviceId, operationCallback);
    }

    /**
     * 连接快连设备
     * <p>
     * 连接快连设备
     *
     * @param deviceId DeviceId
     * @param deviceBindInfo DeviceBindInfo
     * @param baseCallback baseCallback
     */
    public static void connectQuickLink(String deviceId, String deviceBindInfo,
        BaseCallback<String> baseCallback) {
        // A null callback ends the call with only a warning, because no result could be delivered.
        if (baseCallback == null) {
            Log.warn(true, getTag(), "connectQuickLink callback null");
            return;
        }
        // Both the device id and the bind JSON are required. If either is empty, the failure is
        // reported as -1 with "onFailure" before anything is parsed.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(deviceBindInfo)) {
            Log.warn(true, getTag(), "connectQuickLink params null");
            baseCallback.onResult(-1, "onFailure", "");
            return;
        }
        // The bind JSON is parsed inline into a DeviceBindEntity and handed to QuickLinkManager2
        // together with the same callback. This method produces no success result of its own.
        QuickLinkManager2.getInstance()
            .connectQuickLink(deviceId, JsonUtil.parseObject(deviceBindInfo, DeviceBindEntity.class),
                baseCallback);
    }

    /**
     * 连接蓝牙语音设备
     *
     * @param deviceInfo  deviceInfo
     * @param baseCallback  baseCallback
     */
    public static void connectSpeakerBleDevice(String deviceInfo, BaseCallback<String> baseCallback) {
        // Unlike most checks here, a null callback returns without even a log line.
        if (baseCallback == null) {
            return;
        }
        // Empty device info reports -1, while JSON that parses to null below reports -4. Callers
        // can use the code to tell the two cases apart.
        if (TextUtils.isEmpty(deviceInfo)) {
            baseCallback.onResult(-1, "", "");
            return;
        }
        AddDeviceInfo addDeviceInfo = JsonUtil.parseObject(deviceInfo, AddDeviceInfo.class);
        if (addDeviceInfo == null) {
            Log.warn(true, getTag(), "connect speaker fail, info is null.");
            baseCallback.onResult(-4, "", "");
            return;
        }
        // Uses the shared instance directly, whereas startSpeakerBleDeviceRegister picks a manager
        // by the device index.
        DeviceAddImpl.getImplInstance().startAddDevice(addDeviceInfo, baseCallback);
    }

    /**
     * 连接指定ssid的wifi
     * <p>
     * 连接指定ssid的wifi
     *
     * @param ssid ssid
     * @param password password
     * @param baseCallback baseCallback
     */
    public static void connectSpecifiedSsidWifi(String ssid, String password,
        BaseCallback<String> baseCallback) {
        // Invalid input returns without calling the callback, because the callback itself may be
        // the null argument. Only a null password is rejected, so an empty password passes through
        // to the connect request.
        if (TextUtils.isEmpty(ssid) || password == null || baseCallback == null) {
            Log.warn(true, getTag(), "connectSpecifiedSsidWifi params input err");
            return;
        }

        WifiConnectService.ConnectParams connectParams = new WifiConnectService.ConnectParams();
        connectParams.setSsid(ssid);
        connectParams.setPassword(password);
        connectParams.setCallback(baseCallback);
        // Each call builds a new WifiConnectService bound to the main looper, so its callbacks are
        // posted on the UI thread.
        new WifiConnectService(Looper.getMainLooper()).startConnectSsid(connectParams);
    }

    /**
     * SDK内部直接连接到指定ssid，不向外通知连接进度
     * <p>
     * 连接指定ssid的wifi
     *
     * @param ssid ssid
     * @param baseCallback baseCallback
     */
    public static void connectToSsid(String ssid, BaseCallback<String> baseCallback) {
        // No checks are made here; validation of the ssid and the callback is left to
        // DeviceAddImpl.connectWifi.
        DeviceAddImpl.getImplInstance().connectWifi(ssid, baseCallback);
    }

    /**
     * 蓝牙绑定
     * <p>
     * 性能上有要求，因为设备需要同时连接wifi和蓝牙；
     * 要确保在连接设备前搜索设备是已经停止搜索！
     *
     * @param deviceId 设备id
     * @param sourceType sourceType
     * @param baseCallback baseCallback
     */
    public static void createBond(String deviceId, int sourceType, BaseCallback<String> baseCallback) {
        DeviceAddImpl.getImplInstance().createBond(deviceId, sourceType, baseCallback);
    }

    /**
     * 创建家庭
     *
     * @param userAccessToken userAccessToken
     * @param homeName homeName
     * @param callback callback
     */
    public static void createHome(String userAccessToken, String homeName,
                                  BaseCallback<Object> callback) {
        Log.info(true, getTag(), "createHome");
        // homeName is checked before the callback. An empty name therefore returns silently even
        // when a callback was supplied, and the userAccessToken is passed on unchecked.
        if (TextUtils.isEmpty(homeName)) {
            Log.warn(true, getTag(), "homeName is null");
            return;
        }
        if (callback == null) {
            Log.warn(true, getTag(), "createHome callback is null");
            return;
        }
        IotCloudMsgUtils.createHome(userAccessToken, homeName, callback);
    }

    /**
     * 创建路由器组网
     * <p>
     * 手机先断开wifi连接，然后调用连接到路由器的热点
     *
     * @param ssidInfo ssidInfo
     * @param baseCallback baseCallback
     */
    public static void createHotSpot(String ssidInfo, BaseCallback<String> baseCallback) {
        DeviceAddImpl.getImplInstance().createHotspot(ssidInfo, baseCallback);
    }

    /**
     * 断开nan
     * <p>
     * 断开nan
     *
     * @param deviceId deviceId
     * @param ipPort ipPort
     * @param baseCallback baseCallback
     */
    public static void disconnectNan(String deviceId, String ipPort,
        BaseCallback<String> baseCallback) {
        Log.info(true, getTag(), "disconnectNan in");
        DeviceAddImpl.getImplInstance().disconnectNan(deviceId, ipPort, baseCallback);
    }

    /**
     * 断开快连设备
     * <p>
     * 断开快连设备
     *
     * @param deviceId deviceId
     */
    public static void disconnectQuickLink(String deviceId) {
        QuickLinkManager2.getInstance().disconnectQuickLink(deviceId);
    }

    /**
     * 获取控制回调
     *
     * @return OpenApiRequester
     */
    public static OpenApiRequester getControlDelegate() {
        return DeviceAddImpl.getImplInstance().getAddCallback();
    }

    /**
     * 功能描述 ：获取设备访客策略
     *
     * @param homeId       homeId
     * @param deviceId     deviceId
     * @param  cancelFlag cancelFlag
     * @param callback     callback
     */
    public static void getDeviceGuestStrategy(String homeId, String deviceId, String cancelFlag, BaseCallback<Object> callback) {
        Log.info(true, getTag(), "get device guest strategy");
        if (callback == null) {
            Log.warn(true, getTag(), "getDeviceGuestStrategy fail, callback is null.");
            return;
        }
        // All three of homeId, deviceId and cancelFlag must be non-empty. If any is missing, the
        // callback gets -1 with "invalid param" instead of a cloud request.
        if (!TextUtils.isEmpty(homeId) && !TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(cancelFlag)) {
            IotCloudMsgUtils.getDeviceGuestStrategy(homeId, deviceId, cancelFlag, callback);
        } else {
            Log.warn(true, getTag(), "getDeviceGuestStrategy failed, uniqueId or type or prodId is null");
            callback.onResult(-1, "invalid param", "");
        }
    }

    /**
     * 功能描述 ：获取nfc策略
     *
     * @param policyRequestEntity policyRequestEntity
     * @param baseCallback        baseCallback
     */
    public static void getNfcStrategy(String policyRequestEntity, BaseCallback<Object> baseCallback) {
        Log.info(true, getTag(), "getNfcStrategy");
        // An empty request string or a null callback returns without reporting anything. Both are
        // checked before parsing.
        if (TextUtils.isEmpty(policyRequestEntity)) {
            Log.warn(true, getTag(), "getNfcStrategy fail, policyRequestInfo is null");
            return;
        }
        if (baseCallback == null) {
            Log.warn(true, getTag(), "getNfcStrategy callback is null");
            return;
        }

        PolicyRequestEntity policyRequestInfo = JsonUtil.parseObject(policyRequestEntity, PolicyRequestEntity.class);
        if (policyRequestInfo == null) {
            Log.warn(true, getTag(), "getNfcStrategy policyRequestEntity " + " is null");
            return;
        }
        String nfcTagId = policyRequestInfo.getNfcTagId();
        String sn = policyRequestInfo.getSn();
        String productId = policyRequestInfo.getProductId();
        String accessToken = policyRequestInfo.getAccessToken();
        // A non-empty token from the request is stored globally through HwIotSdk.setAccessToken
        // before the cloud call. A missing token is only logged, and the request continues with
        // whatever token is already set.
        if (!TextUtils.isEmpty(accessToken)) {
            HwIotSdk.setAccessToken(accessToken);
        } else {
            Log.warn(true, getTag(), "getNfcStrategy fail, accessToken is null");
        }
        // At least one of nfcTagId and sn is needed. For example, a request with only sn set still
        // passes, and both values, empty or not, are forwarded along with productId and the
        // third-party id.
        if (TextUtils.isEmpty(nfcTagId) && TextUtils.isEmpty(sn)) {
            Log.warn(true, getTag(), "nfcTagId and sn is null");
            return;
        }
        if (TextUtils.isEmpty(productId)) {
            Log.warn(true, getTag(), "getNfcStrategy fail, product id is null");
            return;
        }
        IotCloudMsgUtils.getNfcStrategy(nfcTagId, sn, productId, policyRequestInfo.getThirdPartyId(), baseCallback);
    }

    /**
     * 获取注册信息
     * <p>
     * 获取注册信息
     *
     * @param sessionId sessionId
     * @param type type
     * @param callback callback
     */
    public static void getRegisterInfo(String sessionId, String type,
        BaseCallback<Object> callback) {
        DeviceAddImpl.getImplInstance().getVerifyCode(sessionId, type, callback);
    }

    /**
     * 初始化，设置回调
     * <p>
     * 初始化，设置回调
     *
     * @param controlDelegate controlDelegate
     */
    public static void init(String controlDelegate) {
        // Passes the delegate string to initDeviceAdd on the shared instance; setControlDelegate
        // is the variant that takes an OpenApiRequester object instead.
        DeviceAddImpl.getImplInstance().initDeviceAdd(controlDelegate);
    }

    /**
     * 判断是否是Hilink设备
     *
     * @return true or false
     */
    public static boolean isHiLinkService() {
        return CommonUtils.isHiLinkService();
    }

    /**
     * 判断手机版本是否支持nan扫描
     * <p>
     * 判断手机版本是否支持nan扫描
     *
     * @return nan支持检查的结果
     */
    public static int isPhoneSupportNan() {
        // The support check is an int result from NanSessionManager, returned as-is after logging;
        // this method does not map it to a boolean.
        int ret = NanSessionManager.getInstance().checkNanSupport();
        Log.info(true, getTag(), "phone is support nan: ", ret);
        return ret;
    }

    /**
     * 一键配网入网
     *
     * @param deviceInfo  deviceInfo
     * @param baseCallback  baseCallback
     */
    public static void oneKeyRegisterDevice(String deviceInfo, BaseCallback<Object> baseCallback) {
        // A null callback only logs. Empty device info reports -4.
        if (baseCallback == null) {
            Log.warn(true, getTag(), "oneKeyRegisterDevice callback null.");
            return;
        }
        if (TextUtils.isEmpty(deviceInfo)) {
            baseCallback.onResult(-4, "", "");
            return;
        }
        DeviceAddBleEntity bleEntity = JsonUtil.parseObject(deviceInfo, DeviceAddBleEntity.class);
        // The parsed DeviceAddBleEntity is handed to startBleAdd on the shared instance without a
        // further check here.
        DeviceAddImpl.getImplInstance().startBleAdd(bleEntity, baseCallback);
    }

    /**
     * 改变Nfc状态
     *
     * @param nfcValue true表示启动nfc轮询状态,false表示停止nfc轮询状态
     */
    public static void operateNfcPolling(boolean nfcValue) {
        DeviceAddImpl.getImplInstance().operateNfcPolling(nfcValue);
    }

    /**
     * 功能描述 ：结合nfc，查询设备专有属性
     *
     * @param deviceSn      deviceSn
     * @param deviceModelId deviceModelId
     * @param callback      callback
     */
    public static void queryDevicePersonalInfo(String deviceSn, String deviceModelId, BaseCallback<Object> callback) {
        Log.info(true, getTag(), "queryDevicePersonalInfo");
        if (callback == null) {
            Log.warn(true, getTag(), "queryDevicePersonalInfo fail, callback is null.");
            return;
        }
        // Both deviceSn and deviceModelId must be non-empty; otherwise the callback gets -1 with
        // "invalid param".
        if (!TextUtils.isEmpty(deviceSn) && !TextUtils.isEmpty(deviceModelId)) {
            IotCloudMsgUtils.queryDevicePersonalInfo(deviceSn, deviceModelId, callback);
        } else {
            Log.warn(true, getTag(), "queryDevicePersonalInfo failed, uniqueId or type or prodId is null");
            callback.onResult(-1, "invalid param", "");
        }
    }

    /**
     * 设备上报状态监听
     * <p>
     * 设备上报状态监听
     *
     * @param deviceId deviceId
     * @param baseCallback baseCallback
     */
    public static void registerDeviceRegisterStatusCallback(String deviceId,
        BaseCallback<String> baseCallback) {
        Log.info(true, getTag(), "registerDeviceRegisterStatusCallback in");
        DeviceAddImpl.getImplInstance().registerDeviceRegisterStatusCallback(deviceId, baseCallback);
    }

    /**
     * 监听连接断开
     * <p>
     * 监听连接断开
     *
     * @param deviceId deviceId
     * @param operationCallback operationCallback
     */
    public static void registerDisconnectCallback(String deviceId,
        BaseCallback<String> operationCallback) {
        Log.info(true, getTag(), "registerDisconnectCallback in");
        // The callback is handed to DeviceAddImpl.disconnectDevice with the device id, and this
        // method adds no validation of its own.
        DeviceAddImpl.getImplInstance().disconnectDevice(deviceId, operationCallback);
    }

    /**
     * 注册nan监听控制回调
     * <p>
     * 注册nan监听控制回调
     *
     * @param deviceId 设备id
     * @param baseCallback baseCallback
     */
    public static void registerNanControlCallback(String deviceId,
        BaseCallback<String> baseCallback) {
        Log.info(true, getTag(), "registerNanControlCallback in");
        DeviceAddImpl.getImplInstance().registerNanControlCallback(deviceId, baseCallback);
    }

    /**
     * 释放nan资源
     * <p>
     * 释放nan资源
     *
     * @param packName packName
     */
    public static void releaseNan(String packName) {
        Log.info(true, getTag(), "releaseNan in");
        // One package name releases both the NAN sessions and the BLE sessions opened for that
        // caller, so a single call clears both transports.
        NanSessionManager.getInstance().releaseByPackageName(packName);
        //蓝牙释放连接
        BleSessionManager3.getInstance().releaseAll(packName);
    }

    /**
     * 功能描述 ：app请求Device权限
     *
     * @param parameterJson parameterJson
     * @param callback      callback
     */
    public static void requestOwnerAuthorization(String parameterJson, BaseCallback<Object> callback) {
        Log.info(true, getTag(), "requestOwnerAuthorization");
        if (callback == null) {
            Log.warn(true, getTag(), "requestOwnerAuthorization fail, callback is null.");
            return;
        }
        // Empty input and an empty map return silently. Only unparsable input and missing fields
        // are reported through the callback, with -1.
        if (TextUtils.isEmpty(parameterJson)) {
            Log.warn(true, getTag(), "requestOwnerAuthorization failed, deviceInfoString is null");
            return;
        }
        // Gson's Map.class parsing turns JSON numbers into Double and nested objects into maps.
        // This is why isEmptyText below tests the value type rather than only its length.
        Gson gson = new Gson();
        Map map;
        try {
            // Malformed JSON is the one parse failure reported through the callback, with -1.
            map = gson.fromJson(parameterJson, Map.class);
        } catch (JsonParseException e) {
            Log.warn(true, getTag(), "requestOwnerAuthorization failed, deviceInfo parse error");
            callback.onResult(-1, "invalid param", "");
            return;
        }
        if (map == null || map.isEmpty()) {
            Log.warn(true, getTag(), "requestOwnerAuthorization failed, deviceInfo is null");
            return;
        }
        // uniqueId, type and prodId must each be a non-empty string. For example,
        // {"uniqueId":"a","type":"b","prodId":5} fails, because 5 arrives as a Double. sn is not
        // checked in this path.
        if (isEmptyText(map.get("uniqueId"))
                || isEmptyText(map.get("type"))
                || isEmptyText(map.get("prodId"))) {
            Log.warn(true, getTag(), "requestOwnerAuthorization failed, uniqueId or type or prodId is null");
            callback.onResult(-1, "invalid param", "");
        } else {
            // The whole parsed map is forwarded, so extra keys beyond the three checked ones reach
            // IotCloudMsgUtils unchanged.
            IotCloudMsgUtils.requestOwnerAuthorization(map, callback);
        }
    }

    /**
     * Returns true for null, for any value that is not a CharSequence, and for an empty
     * CharSequence. Only a non-empty string-like value counts as present.
     */
    private static boolean isEmptyText(Object value) {
        return !(value instanceof CharSequence) || TextUtils.isEmpty((CharSequence) value);
    }

    /**
     * 发现设备
     * <p>
     * 发现设备
     *
     * @param discoverSetting discoverSetting
     * @param callerPackName callerPackName
     * @param discoverCallback discoverCallback
     */
    public static void scanDevice(String discoverSetting, String callerPackName,
        BaseCallback<String> discoverCallback) {
        Log.info(true, getTag(), "scanDevice in");
        // A null callback only logs; empty settings or settings that parse to null report -1.
        if (discoverCallback == null) {
            Log.warn(true, getTag(), "discoverCallback null");
            return;
        }
        if (TextUtils.isEmpty(discoverSetting)) {
            Log.warn(true, getTag(), "discoverSetting null");
            discoverCallback.onResult(-1, "", "");
            return;
        }
        DeviceScanEntity deviceScanEntity = JsonUtil.parseObject(discoverSetting, DeviceScanEntity.class);
        if (deviceScanEntity == null) {
            discoverCallback.onResult(-1, "", "");
            Log.warn(true,  getTag(), "scanDevice entity null");
            return;
        }
        // Source type 1 marks the network-config source as "nfc" in AddDeviceOhsHiViewManager
        // before scanning starts, whatever the scan type.
        if (deviceScanEntity.getSourceType() == 1) {
            AddDeviceOhsHiViewManager.getInstance().setNetworkConfigSourceType("nfc");
        }
        int type = deviceScanEntity.getScanType();
        // Scan type picks the route. Both 8 and 2 register the caller package with FaMonitor and
        // then call different NAN start methods on the shared instance, passing the package name.
        if (type == 8) {
            FaMonitor.getInstance().addMonitoredPackage(callerPackName);
            DeviceAddImpl.getImplInstance().startDeviceScanByNan(deviceScanEntity, callerPackName, discoverCallback);
        } else if (type == 1) {
            DeviceAddImpl.getImplInstance().startDeviceSsidScan(deviceScanEntity, discoverCallback);
        } else if (type == 2) {
            FaMonitor.getInstance().addMonitoredPackage(callerPackName);
            DeviceAddImpl.getImplInstance().startDeviceScanNan(deviceScanEntity, callerPackName, discoverCallback);
        } else {
            Log.warn(true,  getTag(), "scan fail, error type: ", type);
        }
    }

    /**
     * 获取wifi列表
     * <p>
     * 获取wifi列表
     *
     * @param operationCallback operationCallback
     */
    public static void scanWifiList(BaseCallback<String> operationCallback) {
        DeviceAddImpl.getImplInstance().fetchDeviceList(operationCallback);
    }

    /**
     * 广播信息到设备
     * <p>
     * 广播信息到设备；
     * 当前实现是广播 deviceName 到设备，用于设备绑定；
     *
     * @param data data
     * @param baseCallback baseCallback
     */
    public static void sendAdvBleMsg(String data, BaseCallback<String> baseCallback) {
        DeviceAddImpl.getImplInstance().sendAdvBleMsg(data, baseCallback);
    }

    /**
     * 蓝牙发送指令
     *
     * @param entityJson  entityJson
     * @param baseCallback  baseCallback
     */
    public static void sendBleDeviceMsg(String entityJson, BaseCallback<String> baseCallback) {
        // A null callback only logs. An empty string or JSON that parses to null both report -4.
        if (baseCallback == null) {
            Log.warn(true, getTag(), "sendNotifySpeak callback null.");
            return;
        }
        if (TextUtils.isEmpty(entityJson)) {
            Log.warn(true, getTag(), "sendNotifySpeak entity is null.");
            baseCallback.onResult(-4, "", "");
            return;
        }
        BleMsgEntity bleMsgEntity = JsonUtil.parseObject(entityJson, BleMsgEntity.class);
        if (bleMsgEntity == null) {
            Log.warn(true, getTag(), "sendNotifySpeak trans entity null.");
            baseCallback.onResult(-4, "", "");
            return;
        }
        // Messages of type 3 are routed by MAC address through BleConnectionRouter; every other
        // type goes to sendBleMsg on the shared instance.
        if (bleMsgEntity.getType() != 3) {
            DeviceAddImpl.getImplInstance().sendBleMsg(bleMsgEntity, baseCallback);
        } else {
            // For type 3, the entity's data field must itself be JSON. If it does not parse, the
            // method returns without calling the callback.
            JSONObject data = JsonUtil.parseObject(bleMsgEntity.getData());
            if (data == null) {
                Log.warn(true, getTag(), "entity data is null.");
                return;
            }
            Bundle args = new Bundle();
            // Only requestBody, serviceType and encryptedType are copied into the Bundle.
            // fastjson's getString yields null for an absent key, so missing fields become null
            // extras.
            args.putString("requestBody", data.getString("requestBody"));
            args.putString("serviceType", data.getString("serviceType"));
            args.putString("encryptedType", data.getString("encryptedType"));
            BleConnectionRouter.sendBleMsg(bleMsgEntity.getMac(), args, baseCallback);
        }
    }

    /**
     * 设备控制
     * <p>
     * 设备控制
     *
     * @param serviceId serviceId
     * @param baseCallback baseCallback
     */
    public static void sendDeviceControlByNan(String serviceId,
        BaseCallback<String> baseCallback) {
        Log.info(true, getTag(), "sendDeviceControlByNan in");
        DeviceAddImpl.getImplInstance().controlDeviceByNan(serviceId, baseCallback);
    }

    /**
     * 发送快连命令
     * <p>
     * 发送快连命令
     *
     * @param deviceId DeviceId
     * @param command Command
     * @param baseCallback baseCallback
     */
    public static void sendQuickLinkCommond(String deviceId, Bundle command,
        BaseCallback<String> baseCallback) {
        // The command Bundle and callback are passed to QuickLinkManager2 unchecked.
        QuickLinkManager2.getInstance().sendQuickCommand(deviceId, command, baseCallback);
    }

    /**
     * 设置控制回调
     * <p>
     * 将设置事件通过回调函数传出
     *
     * @param controlCallback controlCallback
     */
    public static void setControlDelegate(OpenApiRequester controlCallback) {
        // Stores the requester on the shared instance; getControlDelegate reads the same value
        // back through getAddCallback.
        DeviceAddImpl.getImplInstance().setAddCallback(controlCallback);
    }

    /**
     * 功能描述 ：设置nfc和第三方设备信息的关系
     *
     * @param nfcRelationship nfcRelationship
     * @param nfcRelationCallback nfcRelationCallback
     */
    public static void setNfcRelationWithThirdDevId(String nfcRelationship,
                                                    BaseCallback<Object> nfcRelationCallback) {
        Log.info(true, getTag(), "setNfcRelationWithThirdDevId");
        // A null callback only logs. Empty relationship info reports -1 with the integer -4 as the
        // data argument, which the Object-typed callback allows.
        if (nfcRelationCallback == null) {
            Log.warn(true, getTag(), "setNfcRelationWithThirdDevId fail, callback is null");
            return;
        }
        if (TextUtils.isEmpty(nfcRelationship)) {
            Log.warn(true, getTag(), "setNfcRelationWithThirdDevId fail, nfcRelationShip is empty.");
            nfcRelationCallback.onResult(-1, "setNfcRelationWithThirdDevId info is error.", -4);
            return;
        }
        // The JSON is parsed inline into an OhsDeviceNfcRelationEntity and passed to
        // IotCloudMsgUtils with no null check at this level.
        IotCloudMsgUtils.setNfcRelationWithThirdDevId(
            JsonUtil.parseObject(nfcRelationship, OhsDeviceNfcRelationEntity.class),
            nfcRelationCallback);
    }

    /**
     * 功能描述 ：设置nfc的状态
     *
     * @param userId  userId
     * @param homeId  homeId
     * @param businessInfo businessInfo
     * @param callback callback
     */
    public static void setNfcStatus(String userId, String homeId, String businessInfo, BaseCallback<Object> callback) {
        Log.info(true, getTag(), "setNfcStatus");
        if (callback == null) {
            Log.warn(true, getTag(), "setNfcStatus fail, callback is null");
            return;
        }
        // Both userId and homeId must be non-empty; otherwise the callback gets -1 with the
        // integer -4 as data.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            Log.warn(true, getTag(), "setNfcStatus fail, status info is error.");
            callback.onResult(-1, "status info is error.", -4);
            return;
        }
        IotCloudMsgUtils.setNfcStatus(userId, homeId, callback);
    }

    /**
     * 开始设备绑定
     *
     * @param deviceBindInfo deviceBindInfo
     * @param clientInfo clientInfo
     * @param deviceBindCallback deviceBindCallback
     */
    public static void startDeviceBind(String deviceBindInfo,
                                       @Nullable ClientInfoEntity clientInfo, BaseCallback<String> deviceBindCallback) {
        Log.info(true, getTag(), "startDeviceBind in");
        // Validation goes in layers: callback, raw string, parsed DeviceBindEntity, then its
        // nested AddDeviceInfo. Each failure after the callback check reports -1 "onFailure" with
        // -4 serialized as data.
        if (deviceBindCallback == null) {
            Log.warn(true, getTag(), "startDeviceBind deviceBindCallback is null");
            return;
        }
        if (TextUtils.isEmpty(deviceBindInfo)) {
            Log.warn(true, getTag(), "startDeviceBind deviceBindInfo is null");
            deviceBindCallback.onResult(-1, "onFailure",
                    toJsonString(-4));
            return;
        }
        DeviceBindEntity deviceBindEntity = JsonUtil.parseObject(deviceBindInfo, DeviceBindEntity.class);
        if (deviceBindEntity == null) {
            Log.warn(true, getTag(), "startDeviceBind entity is null");
            deviceBindCallback.onResult(-1, "onFailure",
                    toJsonString(-4));
            return;
        }
        AddDeviceInfo addDeviceInfo = deviceBindEntity.getAddDeviceInfo();
        if (addDeviceInfo == null) {
            Log.warn(true, getTag(), "startDeviceBind addDeviceInfo is null");
            deviceBindCallback.onResult(-1, "onFailure",
                toJsonString(-4));
            return;
        }
        // Mode 1 asks DeviceAddProtectUtil whether this client may start a bind for the device's
        // source type. A refusal reports 601, so a second bind attempt never reaches
        // DeviceAddImpl.
        if (!DeviceAddProtectUtil
                .canOperateBind(clientInfo, addDeviceInfo.getSourceType(), 1)) {
            Log.warn(true, getTag(), "startDeviceBind is binding");
            deviceBindCallback.onResult(-1, "onFailure", toJsonString(601));
            return;
        }
        // The PIN from the bind entity is written into addDeviceInfo before the bind starts, so
        // the same object carries it into DeviceBindController and DeviceAddImpl.
        CommonUtils.setDevicePin(deviceBindEntity.getDevicePin(), addDeviceInfo);
        // Cloud endpoints and country code are applied globally before the bind starts.
        updateDeviceCloudUrl(deviceBindEntity);
        // DeviceBindController wraps the caller's callback together with the home id, the device
        // info and the only-network-config flag, and DeviceAddImpl reports progress through it.
        DeviceAddImpl.getImplInstance().startDeviceBind(deviceBindEntity, addDeviceInfo,
            new DeviceBindController(deviceBindEntity.getHomeId(), addDeviceInfo,
                deviceBindEntity.isOnlyNetworkConfig(), deviceBindCallback));
    }

    /**
     * Copies cloud settings from the bind entity into CommonUtils. The base cloud URL is replaced
     * only when non-empty, while the primary and standby URLs, their keys and the country code are
     * set unconditionally. A bind without them therefore overwrites earlier values with whatever
     * the entity holds, including null.
     */
    private static void updateDeviceCloudUrl(DeviceBindEntity deviceBindEntity) {
        if (!TextUtils.isEmpty(deviceBindEntity.getDeviceCloudUrl())) {
            Log.info(true, getTag(), "startDeviceBind update deviceUrl");
            CommonUtils.setCloudInfo(deviceBindEntity.getDeviceCloudUrl());
        }
        CommonUtils.setCloudPrimaryUrl(deviceBindEntity.getDeviceCloudPrimaryUrl());
        CommonUtils.setCloudStandbyUrl(deviceBindEntity.getDeviceCloudStandbyUrl());
        CommonUtils.setSendCountryCode(deviceBindEntity.getCountryCode());
        CommonUtils.setDeviceCloudPrimaryUrlKey(deviceBindEntity.getDeviceCloudPrimaryUrlKey());
        CommonUtils.setDeviceCloudStandbyUrlKey(deviceBindEntity.getDeviceCloudStandbyUrlKey());
    }

    /**
     * 启动设备绑定跳过Ap连接
     *
     * @param bindingState 绑定状态，true表示绑定中，false表示绑定结束
     * @param deviceBindInfo 设备绑定信息
     * @param clientInfo clientInfo
     * @param deviceBindCallback deviceBindCallback
     */
    public static void startDeviceBindSkipConnectAp(boolean bindingState, String deviceBindInfo,
            @Nullable ClientInfoEntity clientInfo, BaseCallback<String> deviceBindCallback) {
        // The binding flag is set on the shared instance before startDeviceBind runs, so it stays
        // changed even if startDeviceBind then rejects the input or is refused with 601.
        DeviceAddImpl.getImplInstance().setBindingActive(bindingState);
        startDeviceBind(deviceBindInfo, clientInfo, deviceBindCallback);
    }

    /**
     * 开始设备上线
     * <p>
     * 设备上线流程
     *
     * @param deviceRegisterInfo deviceRegisterInfo
     * @param clientInfo clientInfo
     * @param deviceRegisterCallback deviceRegisterCallback
     */
    public static void startDeviceRegister(String deviceRegisterInfo,
                                           @Nullable ClientInfoEntity clientInfo, BaseCallback<String> deviceRegisterCallback) {
        Log.info(true, getTag(), "startDeviceRegister in ");
        if (deviceRegisterCallback == null) {
            Log.warn(true, getTag(), "startDeviceRegister deviceRegisterCallback is null");
            return;
        }
        if (TextUtils.isEmpty(deviceRegisterInfo)) {
            Log.warn(true, getTag(), "startDeviceRegister registerInfo is null");
            deviceRegisterCallback.onResult(-1, "onFailure",
                    toJsonString(-4));
            return;
        }
        DeviceRegisterEntity deviceRegisterEntity = JsonUtil.parseObject(deviceRegisterInfo, DeviceRegisterEntity.class);
        if (deviceRegisterEntity == null) {
            Log.warn(true, getTag(), "startDeviceRegister entity is null");
            deviceRegisterCallback.onResult(-1, "onFailure",
                    toJsonString(-4));
            return;
        }
        AddDeviceInfo addDeviceInfo = deviceRegisterEntity.getAddDeviceInfo();
        if (addDeviceInfo == null) {
            Log.warn(true, getTag(), "startDeviceRegister addDeviceInfo is null");
            deviceRegisterCallback.onResult(-1, "onFailure",
                    toJsonString(-4));
            return;
        }
        // Register uses canOperateRegister with mode 1 and no source type. A refusal reports 601,
        // just as in the bind flow.
        if (!DeviceAddProtectUtil.canOperateRegister(clientInfo, 1)) {
            Log.warn(true, getTag(), "startDeviceRegister is registering");
            deviceRegisterCallback.onResult(-1, "onFailure", toJsonString(601));
            return;
        }
        CommonUtils.setDevicePin(deviceRegisterEntity.getDevicePin(), addDeviceInfo);
        updateDeviceRegisterCloudUrl(deviceRegisterEntity);
        // Only the home id and device info reach DeviceAddImpl, and the caller's callback is
        // wrapped in DeviceAddCallbackAdapter2.
        DeviceAddImpl.getImplInstance().startDeviceRegister(deviceRegisterEntity.getHomeId(), addDeviceInfo,
                new DeviceAddCallbackAdapter2(deviceRegisterCallback));
    }

    /**
     * Same rules as updateDeviceCloudUrl, applied to a register entity: the base URL is replaced
     * only when non-empty, and the other fields are always written.
     */
    private static void updateDeviceRegisterCloudUrl(DeviceRegisterEntity deviceBindEntity) {
        if (!TextUtils.isEmpty(deviceBindEntity.getDeviceCloudUrl())) {
            Log.info(true, getTag(), "startDeviceRegister update deviceUrl");
            CommonUtils.setCloudInfo(deviceBindEntity.getDeviceCloudUrl());
        }
        CommonUtils.setCloudPrimaryUrl(deviceBindEntity.getDeviceCloudPrimaryUrl());
        CommonUtils.setCloudStandbyUrl(deviceBindEntity.getDeviceCloudStandbyUrl());
        CommonUtils.setDeviceCloudPrimaryUrlKey(deviceBindEntity.getDeviceCloudPrimaryUrlKey());
        CommonUtils.setDeviceCloudStandbyUrlKey(deviceBindEntity.getDeviceCloudStandbyUrlKey());
        CommonUtils.setSendCountryCode(deviceBindEntity.getCountryCode());
    }

    /**
     * 设备发现
     * <p>
     * 设备发现
     *
     * @param deivceScanInfo deivceScanInfo
     * @param clientInfo clientInfo
     * @param deviceDiscoveryCallback deviceDiscoveryCallback
     */
    public static void startDeviceScan(String deivceScanInfo,
                                       @Nullable ClientInfoEntity clientInfo, BaseCallback<String> deviceDiscoveryCallback) {
        Log.info(true, getTag(), "startDeviceScan in");
        if (deviceDiscoveryCallback == null) {
            Log.warn(true, getTag(), "startDeviceScan baseCallback null");
            return;
        }
        // Unlike scanDevice, failures here are reported with -4 as the result code itself, with
        // "onFailure" and empty data.
        if (TextUtils.isEmpty(deivceScanInfo)) {
            Log.warn(true, getTag(), "startDeviceScan deivceScanInfo empty");
            deviceDiscoveryCallback.onResult(-4, "onFailure",
                "");
            return;
        }
        DeviceScanEntity deviceScanEntity = JsonUtil.parseObject(deivceScanInfo, DeviceScanEntity.class);
        if (deviceScanEntity == null) {
            Log.warn(true, getTag(), "startDeviceScan deviceScanEntity null");
            deviceDiscoveryCallback.onResult(-4, "onFailure",
                "");
            return;
        }
        // Client info is passed through so DeviceAddImpl can apply its own checks, and the
        // caller's callback is wrapped in DeviceDiscoveryCallback.
        DeviceAddImpl.getImplInstance()
            .scanDevice(deviceScanEntity, clientInfo, new DeviceDiscoveryCallback(deviceDiscoveryCallback));
    }

    /**
     * 连接快连设备
     * <p>
     * 连接快连设备
     *
     * @param deviceId DeviceId
     * @param deviceBindInfo deviceBindInfo
     * @param baseCallback baseCallback
     */
    public static void startQuickLinkRegister(String deviceId, String deviceBindInfo,
        BaseCallback<String> baseCallback) {
        if (baseCallback == null) {
            Log.warn(true, getTag(), "startQuickLinkRegister callback null");
            return;
        }
        // Same checks as connectQuickLink: a null callback only logs, and a missing device id or
        // bind JSON reports -1 "onFailure".
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(deviceBindInfo)) {
            Log.warn(true, getTag(), "startQuickLinkRegister params null");
            baseCallback.onResult(-1, "onFailure", "");
            return;
        }
        QuickLinkManager2.getInstance()
            .startQuickLinkRegister(deviceId,
                JsonUtil.parseObject(deviceBindInfo, DeviceBindEntity.class), baseCallback);
    }

    /**
     * 蓝牙语音配网
     *
     * @param deviceInfo  deviceInfo
     * @param configInfo  configInfo
     * @param baseCallback  baseCallback
     */
    public static void startSpeakerBleDeviceRegister(String deviceInfo, String configInfo,
        BaseCallback<String> baseCallback) {
        if (baseCallback == null) {
            Log.warn(true, getTag(), "start speaker ble register fail, callback is null.");
            return;
        }
        if (TextUtils.isEmpty(deviceInfo) || TextUtils.isEmpty(configInfo)) {
            Log.warn(true, getTag(), "start speaker ble register fail, input info is null.");
            baseCallback.onResult(-1, "",
                toJsonString(-4));
            return;
        }
        Log.info(true, getTag(), "start speaker ble register.");
        // The device info is parsed once into a JSONObject, so malformed input is caught here as
        // -1 with -4 data before any typed conversion.
        JSONObject jsonObject = JsonUtil.parseObject(deviceInfo);
        if (jsonObject == null) {
            Log.warn(true, getTag(), "start speaker ble register fail, jsonObject is null.");
            baseCallback.onResult(-1, "",
                toJsonString(-4));
            return;
        }
        AddDeviceInfo addDeviceInfo;
        // First tries the BLE-specific subtype. If fastjson throws JSONException, the original
        // string is parsed again as a plain AddDeviceInfo, and either result is used as an
        // AddDeviceInfo below.
        try {
            addDeviceInfo = jsonObject.toJavaObject(AddBleDeviceInfo.class);
        } catch (JSONException exception1) {
            Log.warn(true, getTag(), "trans to ble device info exception, try to device info.");
            addDeviceInfo = JsonUtil.parseObject(deviceInfo, AddDeviceInfo.class);
        }
        BleConfigInfo bleConfigInfo = JsonUtil.parseObject(configInfo, BleConfigInfo.class);
        // Both the device info and the BleConfigInfo must parse; a null from either reports -1
        // with -4 data.
        if (addDeviceInfo == null || bleConfigInfo == null) {
            Log.warn(true, getTag(), "start speaker ble register fail, info is null.");
            baseCallback.onResult(-1, "",
                toJsonString(-4));
            return;
        }
        // The device index number picks the manager: 0 uses the shared instance, and any other
        // value uses a per-index DeviceAddImpl from deviceManagers.
        DeviceAddImpl bleManager = getOrCreateManager(addDeviceInfo.getDeviceIndexNum());
        bleManager.startSpeakerAddDevice(addDeviceInfo, bleConfigInfo,
            new DeviceAddCallbackAdapter2(baseCallback));
    }

    /**
     * 设备绑定停止
     * <p>
     * 设备绑定停止
     *
     * @param clientInfo clientInfo
     */
    public static void stopDeviceBind(@Nullable ClientInfoEntity clientInfo) {
        Log.info(true, getTag(), "stop device bind");
        // Stopping uses mode 2 with an empty source type. If DeviceAddProtectUtil refuses, the
        // stop is only logged and the bind continues.
        if (!DeviceAddProtectUtil.canOperateBind(clientInfo, "", 2)) {
            Log.warn(true, getTag(), "stopDeviceBind other user is binding");
            return;
        }
        DeviceAddImpl.getImplInstance().stopDeviceBind();
    }

    /**
     * 设备上线停止
     * <p>
     * 设备上线停止
     *
     * @param clientInfo clientInfo
     */
    public static void stopDeviceRegister(@Nullable ClientInfoEntity clientInfo) {
        // Mode 2 asks whether this client may stop the register flow; a refusal only logs and
        // leaves the flow running.
        if (!DeviceAddProtectUtil.canOperateRegister(clientInfo, 2)) {
            Log.warn(true, getTag(), "stopDeviceRegister other user is registering");
            return;
        }
        DeviceAddImpl.getImplInstance().stopAddDevice();
    }

    /**
     * 设备发现停止
     * <p>
     * 设备发现停止
     *
     * @param deviceId deviceId
     */
    public static void stopDeviceScan(String deviceId) {
        // Delegates with the device id and performs no validation here.
        DeviceAddImpl.getImplInstance().stopDeviceScan(deviceId);
    }

    /**
     * 停止快连设备注册
     *
     * @param deviceId deviceId
     */
    public static void stopQuickLinkRegister(String deviceId) {
        QuickLinkManager2.getInstance().stopQuickRegister(deviceId);
    }

    /**
     * 停止蓝牙扫描
     * <p>
     * 停止蓝牙扫描
     *
     * @param discoverSetting discoverSetting
     * @param callerPackName callerPackName
     * @param discoverCallback discoverCallback
     */
    public static void stopScanBleDevice(String discoverSetting, String callerPackName,
        BaseCallback<String> discoverCallback) {
        Log.info(true, getTag(), "stopScanBleDevice in");

        if (discoverCallback == null) {
            Log.warn(true, getTag(), "discoverCallback null");
            return;
        }
        // A null callback only logs. Empty settings or settings that parse to null report -1
        // before the stop request reaches DeviceAddImpl.
        if (TextUtils.isEmpty(discoverSetting)) {
            Log.warn(true, getTag(), "scanSetting null");
            discoverCallback.onResult(-1, "", "");
            return;
        }
        DeviceStopScanEntity deviceScanEntity = JsonUtil
            .parseObject(discoverSetting, DeviceStopScanEntity.class);
        if (deviceScanEntity == null) {
            discoverCallback.onResult(-1, "", "");
            Log.warn(true,  getTag(), "stop scan device entity null");
            return;
        }
        // The caller package name is passed along with the parsed stop settings, matching the
        // package recorded when the scan started.
        DeviceAddImpl.getImplInstance().stopBleScan(deviceScanEntity, callerPackName, discoverCallback);

    }

    /**
     * 停止蓝牙广播
     *
     * @param setting  setting
     */
    public static void stopSpeakerBleDeviceRegister(boolean setting) {
        // getOrCreateManager never stores the shared instance, so its pairing mode is set
        // separately before the per-index managers.
        DeviceAddImpl.getImplInstance().setPairingMode(setting);
        List<DeviceAddImpl> managers;
        // The list is copied under the same class monitor that getOrCreateManager locks, so the
        // loop below runs without holding it and concurrent additions cannot disturb the
        // iteration.
        synchronized (DeviceAddApi.class) {
            managers = new ArrayList<>(deviceManagers);
        }
        // Every per-index manager gets the same pairing mode, and null entries are skipped.
        for (DeviceAddImpl entity : managers) {
            if (entity == null) {
                continue;
            }
            entity.setPairingMode(setting);
        }
    }

    /**
     * 同步云端设备列表
     * <p>
     * 将云端的设备列表同步到本地
     *
     * @param homeId homeId
     * @param deviceId deviceId
     */
    public static void synchronizeInfo(String homeId, String deviceId) {
        Log.info(true, getTag(), "synchronizeInfo ", homeId);
        // homeId is only logged. The cloud fetch takes just the device id, and DeviceSyncCallback
        // handles the result.
        IotCloudMsgUtils.getDevicesFromCloud(deviceId, new DeviceSyncCallback());
    }

    /**
     * 功能描述 ：获取设备访客策略
     *
     * @param uniqueId uniqueId
     * @param type     type
     * @param prodId   prodId
     * @param sn       sn
     * @param callback callback
     */
    public static void getDeviceGuestStrategy(String uniqueId, String type, String prodId, String sn, BaseCallback<Object> callback) {
        Log.info(true, getTag(), "get device guest strategy");
        if (callback == null) {
            Log.warn(true, getTag(), "getDeviceGuestStrategy fail, callback is null.");
            return;
        }
        // This overload requires uniqueId, type and prodId; sn is forwarded even when empty. A
        // missing field reports -1 with "invalid param".
        if (TextUtils.isEmpty(uniqueId) || TextUtils.isEmpty(type) || TextUtils.isEmpty(prodId)) {
            Log.warn(true, getTag(), "getDeviceGuestStrategy failed, uniqueId or type or prodId is null");
            callback.onResult(-1, "invalid param", "");
            return;
        }
        // Chooses the cloud request variant keyed by device identity instead of the
        // homeId/deviceId/cancelFlag variant above.
        IotCloudMsgUtils.getDeviceGuestStrategy(uniqueId, type, prodId, sn, callback);
    }

    /**
     * 功能描述 ：app请求Device权限
     *
     * @param uniqueId uniqueId
     * @param type     type
     * @param prodId   prodId
     * @param sn       sn
     * @param callback callback
     */
    public static void requestOwnerAuthorization(String uniqueId, String type, String prodId, String sn,
                                                 BaseCallback<Object> callback) {
        Log.info(true, getTag(), "requestOwnerAuthorization");
        if (callback == null) {
            Log.warn(true, getTag(), "requestOwnerAuthorization fail, callback is null.");
            return;
        }
        // Same field rules as the map-based overload, applied to separate arguments: uniqueId,
        // type and prodId must be non-empty, and sn is optional.
        if (TextUtils.isEmpty(uniqueId) || TextUtils.isEmpty(type) || TextUtils.isEmpty(prodId)) {
            Log.warn(true, getTag(), "requestOwnerAuthorization failed, uniqueId or type or prodId is null");
            callback.onResult(-1, "invalid param", "");
            return;
        }
        // Calls the string-argument variant of IotCloudMsgUtils.requestOwnerAuthorization, while
        // the map-based overload forwards its whole map.
        IotCloudMsgUtils.requestOwnerAuthorization(uniqueId, type, prodId, sn, callback);
    }
}
