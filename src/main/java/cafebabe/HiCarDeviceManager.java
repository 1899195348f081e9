/*
 * Detects a connected car head unit and makes sure it exists as a device in the current home with
 * its plugin ready. The chain runs getConnectedCarDeviceInfo → getHiCarAttributes → connectCar →
 * sendGetSnCommand → processListenerResult, which returns the car's serial (UDID), product id and
 * model id as a JSONObject. From there loadPluginAndCheck and checkHiCarDeviceStatus either
 * connect the existing device's plugin, or fetch the home device list and register the car through
 * one-key BLE registration. State shared across these asynchronous steps lives in the singleton's
 * fields and in static counters. A main-looper handler drives list-load retries (what 10), the
 * serial-reply timeout (11) and the keep-connect release (12).
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hicarsdk.capability.attributes.CarAttributes;
import com.huawei.hicarsdk.capability.attributes.CarAttributesManager;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.BleDeviceRegisterCallbackEntity;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.BleDeviceRegister;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.huawei.smarthome.homeservice.manager.device.HiCarDeviceInfoManager;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HiCarDeviceManager {
    public static final String TAG = "zf5";

    /**
     * Monitor for the second, synchronized null check in getInstance, so that concurrent first
     * calls create only one manager.
     */
    public static final Object LOCK_OBJECT = new Object();

    /**
     * Volatile so that the unsynchronized first read in getInstance sees a fully constructed
     * manager once another thread has published it.
     */
    public static volatile HiCarDeviceManager instance;

    /**
     * UDID taken from the car's SnInfo report in getConnectedCarDeviceInfo; onCallbackAppFinished
     * later passes it to checkNeedLaunchApp.
     */
    public String hiCarDeviceUdId;

    /**
     * Created in the constructor on the main looper, so every delayed message (10, 11, 12) is
     * handled on the main thread.
     */
    public HiCarHandler handler = null;

    /**
     * Set to true only by onCallbackAppFinished; together with mIsLaunchedApp it gates
     * checkNeedLaunchApp. Nothing in this class resets it.
     */
    public boolean mIsClickCardCallbackApp = false;

    /**
     * Becomes true the first time checkNeedLaunchApp decides to launch, so later calls on this
     * instance do not start the launcher again.
     */
    public boolean mIsLaunchedApp = false;

    /**
     * Counts consecutive failed device-list loads. onDeviceListLoaded clears it on success, and
     * message 10 clears it when it gives up after the count passes 2.
     */
    public static int sRetryCount = 0;

    /**
     * Turned on when a car attribute query starts. Message 12 turns it off five seconds after
     * plugin initialisation has called back.
     */
    public boolean hiCarKeepConnect = false;

    /**
     * Holds prodId, deviceUdId and hiCarModelId while the proxy is unavailable, so the
     * bind-success event can replay checkHiCarDeviceStatus later.
     */
    public Map<String, String> pendingParams = new ConcurrentHashMap<>(2);

    /**
     * Shared handshake between onData and message 11: 0 means the serial reply is still awaited, 1
     * means it has arrived.
     */
    public static int sWaitHiCarListenerTag = 0;

    public EventBus4.Listener eventListener = new EventBus4.Listener() {
        @Override
        public void onEvent(EventBus4.Event2 eventMessage) {
            if (eventMessage == null) {
                return;
            }
            String action = eventMessage.getAction();
            LogUtil4.infoWithFile(true, TAG, " action = ", action);
            // The replay runs only when both required keys are present; hiCarModelId may be
            // missing and then arrives as null.
            if (TextUtils.equals(action, "ailife_proxy_bind_success") && pendingParams.containsKey("prodId") && pendingParams.containsKey(
                "deviceUdId")) {
                LogUtil4.infoWithFile(true, TAG, "need recheck HiCar device status");
                String productId = pendingParams.get("prodId");
                String deviceUdId = pendingParams.get("deviceUdId");
                String modelId = pendingParams.get("hiCarModelId");
                // Empty values return early without clearing, so the stored parameters stay in the
                // map.
                if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(deviceUdId)) {
                    return;
                }
                // Cleared before the call, so if the proxy is still null, checkHiCarDeviceStatus
                // can store a fresh set without leftover entries.
                pendingParams.clear();
                checkHiCarDeviceStatus(productId, deviceUdId, modelId);
            } else if (TextUtils.equals(action, "device_plugin_install_success")) {
                // Plugin installs for any device reach here; installPluginForDevice filters out
                // non-car products.
                installPluginForDevice(eventMessage);
            }
        }
    };

    public HiCarDeviceManager() {
        LogUtil4.infoWithFile(true, TAG, "HiCarDeviceManager constructor");
        if (handler == null) {
            // The guard is always true inside the constructor, so each manager gets exactly one
            // handler.
            handler = new HiCarHandler(this, Looper.getMainLooper());
        }
    }

    /**
     * 获取HiCarDeviceManager实例
     *
     * @return HiCarDeviceManager
     */
    public static HiCarDeviceManager getInstance() {
        // Double-checked locking: the common path reads the volatile field without locking, and
        // only the first creation synchronizes.
        if (instance == null) {
            synchronized (LOCK_OBJECT) {
                if (instance == null) {
                    instance = new HiCarDeviceManager();
                }
            }
        }
        return instance;
    }

    /**
     * 注册回调
     */
    public final void registerEventListeners() {
        // Subscribes the shared listener to exactly the two actions it handles.
        // onHiCarDisconnected unregisters the same listener object.
        EventBus4.register(eventListener,
            0,
            "ailife_proxy_bind_success",
            "device_plugin_install_success");
    }

    /**
     * 获取车内自定义数据
     *
     * @param callback 回调
     */
    public void getHiCarAttributes(final ResultCallback14 callback) {
        // With no callback nothing is queried and hiCarKeepConnect is left unchanged.
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "callback is null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "start get hiCar Attributes");
        // Set before the asynchronous query, so the connection is kept while attributes,
        // connection and serial are being fetched.
        this.hiCarKeepConnect = true;
        CarAttributesManager.getInstance()
            .queryCarAttributes(AppGlobals.getAppContext(), new ResultCallback<CarAttributes>() {
                @Override
                public void onResult(int errorCode, String errorDesc, CarAttributes carAttributes) {
                    // Every failure in the chain reports -1 with a null object, which
                    // getConnectedCarDeviceInfo ignores.
                    if (carAttributes == null) {
                        LogUtil4.warnWithFile(true, TAG, "carAttributes is null");
                        callback.onResult(-1, "", null);
                        return;
                    }
                    LogUtil4.infoWithFile(true, TAG, " getCarAttributes errorCode = ", carAttributes.getErrorCode());
                    if (carAttributes.getErrorCode() == 0) {
                        // The model id is built from the module id and sub-module id, and is used
                        // as the Bluetooth UUID key into the BLE device list.
                        String modelId = carAttributes.getModuleId() + carAttributes.getSubModuleId();
                        String productId = findDeviceIdByBtUuid(modelId);
                        LogUtil4.infoWithFile(true, TAG, "productId = ", productId);
                        // The flow stops unless the UUID maps to a product and that product is one
                        // registered through the car path.
                        if (TextUtils.isEmpty(productId) || !ProductUtils.isHiCarRegisterDevice(productId)) {
                            callback.onResult(-1, "", null);
                            return;
                        }
                        // Starts downloading the device configuration when no profile exists,
                        // without waiting for it; the car connection proceeds at once.
                        if (!DeviceProfileManager.hasDeviceProfile(productId)) {
                            DeviceConfigUpdater.downloadDeviceConfig(productId);
                        }
                        LogUtil4.infoWithFile(true, TAG, " id = ", StringUtils3.maskValue(carAttributes.getId()));
                        LogUtil4.infoWithFile(true, TAG, "start get HiCar Info");
                        // Hands the callback down the chain. It finally receives the JSON result
                        // from processListenerResult or a -1 from a failed step.
                        connectCar(productId, modelId, callback);
                    } else {
                        LogUtil4.infoWithFile(true, TAG, " getCarAttributes failure");
                        // A non-null attribute object with a non-zero error code is reported with
                        // a description, unlike the other failures.
                        callback.onResult(-1, "getCarAttributes failure", null);
                    }
                }
            });
    }

    /**
     * 检查hicar设备状态
     *
     * @param productId  productId
     * @param deviceUdId deviceId
     * @param modelId    modelId
     */
    public final void checkHiCarDeviceStatus(String productId, String deviceUdId, String modelId) {
        // Fast path: when the product's plugin is installed and the serial is already in the
        // locally stored home device list, the device is connected straight away without a cloud
        // query.
        LogUtil4.infoWithFile(true, TAG, "checkHiCarDeviceStatus productId ", productId);
        PluginInfoTable pluginInfoTable = PluginUtil.getInstalledPluginInfo(productId);
        List<AiLifeDeviceEntity> deviceInfoTableList = DeviceEntityUtils.getHomeHilinkDevicesFromDataBase();
        HiLinkDeviceEntity hiLinkDeviceEntity = findDeviceBySn(deviceUdId, deviceInfoTableList);
        if (pluginInfoTable != null && hiLinkDeviceEntity != null) {
            LogUtil4.infoWithFile(true, TAG, "checkHiCarDeviceStatus plugin has been installed");
            HiCarDeviceNotifyManager.getInstance()
                .connectHiCarDevice(hiLinkDeviceEntity.getDeviceId(), productId, pluginInfoTable);
            return;
        }

        // The flag is 1 only when there is an active network type and a known login channel type,
        // otherwise 0. It is passed unchanged to the device-list query and its retries.
        int lastNetType = IpAddressUtil.getActiveNetType(AppGlobals.getAppContext());
        int getFlag = (lastNetType != -1 && VerifyCodeHelper.getLoginChannelType() != -1) ? 1 : 0;
        LogUtil4.infoWithFile(true, TAG, "getFlag = ", getFlag);
        // Without the proxy the device list cannot be fetched, so the arguments are stored for the
        // ailife_proxy_bind_success event to replay.
        if (AppGlobals.getAiLifeProxy() == null) {
            LogUtil4.warnWithFile(true, TAG, "proxy is null");
            pendingParams.put("prodId", productId);
            pendingParams.put("deviceUdId", deviceUdId);
            pendingParams.put("hiCarModelId", modelId);
            return;
        }
        queryHomeDevicesAndCheck(productId, deviceUdId, modelId, getFlag);
    }

    /**
     * Handles device_plugin_install_success: the event object must be an AiLifeDeviceEntity of a
     * car-registered product, and the installed plugin needs both a name and a binder action
     * before the device is connected as a non-preload.
     */
    public final void installPluginForDevice(EventBus4.Event2 msg) {
        Object object = msg.getObject();
        if (object instanceof AiLifeDeviceEntity) {
            AiLifeDeviceEntity aiLifeDeviceEntity = (AiLifeDeviceEntity) object;
            String productId = aiLifeDeviceEntity.getProdId();
            if (!ProductUtils.isHiCarRegisterDevice(productId)) {
                LogUtil4.warnWithFile(true, TAG, "it's not hicarBleRegister device access plugin");
                return;
            }
            PluginInfoTable pluginInfoTable = PluginUtil.getInstalledPluginInfo(productId);
            if (pluginInfoTable == null || TextUtils.isEmpty(pluginInfoTable.getPluginName()) || TextUtils.isEmpty(
                pluginInfoTable.getBinderAction())) {
                LogUtil4.warnWithFile(true, TAG, "plugin info error");
                return;
            }
            HiCarDeviceNotifyManager.getInstance()
                .connectDeviceWithPlugin(aiLifeDeviceEntity.getDeviceId(), productId, pluginInfoTable, false);
        }
    }

    /**
     * 获取hicar车机属性
     */
    public void getCarAttributesInfo() {
        // Queries the attributes only to log the car type; message 12 calls it after clearing
        // hiCarKeepConnect.
        CarAttributesManager.getInstance()
            .queryCarAttributes(AppGlobals.getAppContext(), new ResultCallback<CarAttributes>() {
                @Override
                public void onResult(int errorCode, String errorDesc, CarAttributes carAttributes) {
                    if (carAttributes == null) {
                        LogUtil4.warnWithFile(true, TAG, "carAttributes is null");
                        return;
                    }
                    LogUtil4.infoWithFile(true, TAG, "getCarAttributes--carType:", carAttributes.getCarType());
                }
            });
    }

    /**
     * 获取hicar设备信息
     */
    public void getConnectedCarDeviceInfo() {
        // Listeners are registered before the login check, so they stay subscribed even when this
        // method returns early.
        registerEventListeners();
        if (!HmsAccountManager.isHmsLoggedIn()) {
            LogUtil4.warnWithFile(true, TAG, " hw account not login");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, " start get HiCar DeviceInfo");
        getHiCarAttributes(new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String des, @Nullable Object object) {
                LogUtil4.infoWithFile(true, TAG, " getConnectedCarDeviceInfo errorCode = ", errorCode);
                // Only a success code with a JSONObject continues; failures end the flow without
                // further action.
                if (errorCode == 0 && object instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) object;
                    String deviceId = FastJsonUtils2.getStringValue(jsonObject, "hiCarDeviceUdId");
                    String productId = FastJsonUtils2.getStringValue(jsonObject, "hiCarProductId");
                    String modelId = FastJsonUtils2.getStringValue(jsonObject, "hiCarModelId");
                    // Kept in the field so a later onCallbackAppFinished can run the launch check
                    // for the same car.
                    hiCarDeviceUdId = deviceId;
                    checkNeedLaunchApp(deviceId);
                    // The storage key is the product id with hiCarModelId appended; for product P1
                    // it is P1hiCarModelId. registerLocalHiCarDevice reads the same key.
                    DataBaseApi.setInternalStorage(productId + "hiCarModelId", modelId);
                    DataBaseApi.setInternalStorage("hiCarDeviceUdId", deviceId);
                    // Runs after the launch check and storage writes; plugin initialisation then
                    // triggers the device status check.
                    loadPluginAndCheck(deviceId, productId, modelId);
                }
            }
        });
    }

    /**
     * hicar断开连接
     */
    public void onHiCarDisconnected() {
        LogUtil4.infoWithFile(true, TAG, " HiCar disconnected");
        // Plugins are told first. The stored UDID is then blanked and event handling stops; the
        // hiCarDeviceUdId field itself is left as it was.
        HiCarDeviceNotifyManager.getInstance().notifyPluginsHiCarDisconnect();
        DataBaseApi.setInternalStorage("hiCarDeviceUdId", "");
        EventBus4.unregister(eventListener);
    }

    public final void checkNeedLaunchApp(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, TAG, "checkNeedLaunchApp deviceUdId is empty");
            return;
        }
        // A device already in the local database suppresses the launch.
        AiLifeDeviceEntity aiLifeDeviceEntity = findLocalDeviceBySn(deviceId);
        LogUtil4.infoWithFile(true, TAG, "checkNeedLaunchApp mIsClickCardCallbackApp = ", mIsClickCardCallbackApp,
            " mIsLaunchedApp = ", mIsLaunchedApp);
        // Launch happens only once per manager, only after a card callback, and only for a car not
        // yet in the local device list.
        if (aiLifeDeviceEntity == null && mIsClickCardCallbackApp && !mIsLaunchedApp) {
            mIsLaunchedApp = true;
            if (Looper.myLooper() == Looper.getMainLooper()) {
                startLauncherActivity();
            } else {
                // Activity start is moved to the main thread when this runs from a background
                // callback.
                ThreadPoolUtils2.postToMain(() -> startLauncherOnMainThread());
            }
        }
    }

    public final void startLauncherOnMainThread() {
        startLauncherActivity();
    }

    public final void startLauncherActivity() {
        Context appContext = AppGlobals.getAppContext();
        if (appContext == null) {
            LogUtil4.warnWithFile(true, TAG, "context is null");
            return;
        }
        // Only a backgrounded app is brought forward; in the foreground nothing happens.
        if (AppGlobals.isAppInBackground(appContext)) {
            LogUtil4.infoWithFile(true, TAG, "app is background, start LauncherActivity");
            Intent intent = new Intent();
            intent.setClassName(appContext, "com.huawei.smarthome.login.LauncherActivity");
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
            // application context, not from an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                // A missing launcher activity is logged instead of propagating the exception.
                appContext.startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                LogUtil4.errorWithFile(true, TAG, "not found activity");
            }
        }
    }

    public final void loadPluginAndCheck(String deviceUdId, String productId, String modelId) {
        HiCarDeviceNotifyManager.getInstance().initHiCar(productId, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String des, @Nullable Object object) {
                // Runs whatever error code initHiCar returns. Message 12 releases keep-connect
                // five seconds later, while the status check starts at once.
                handler.sendMessageDelayed(Message.obtain(handler, 12), 5000L);
                checkHiCarDeviceStatus(productId, deviceUdId, modelId);
            }
        });
    }

    /**
     * init hicar
     */
    public void initHiCarDevice() {
        LogUtil4.infoWithFile(true, TAG, "initHiCarDevice");
        DeviceInfoTable deviceInfoTable = null;
        List<DeviceInfoTable> deviceInfoTables = DataBaseApiBase.getDeviceInfo();
        // Picks the first non-null stored device whose product is car-registered. Rows after it
        // are not examined.
        for (DeviceInfoTable infoTable : deviceInfoTables) {
            if (infoTable == null) {
                continue;
            }
            if (ProductUtils.isHiCarRegisterDevice(infoTable.getProductId())) {
                deviceInfoTable = infoTable;
                break;
            }
        }
        if (deviceInfoTable == null) {
            LogUtil4.warnWithFile(true, TAG, "HiCar Device is null");
            return;
        }
        // Non-preload connect; checkPluginInstalled still does nothing unless the car is currently
        // running.
        checkPluginInstalled(deviceInfoTable.getProductId(), deviceInfoTable.getDeviceId(), false);
    }

    /**
     * hicar设备是否连接手机
     *
     * @return true/false
     */
    public boolean isHiCarConnected() {
        return HiCarStatusUtils.isHiCarRunning(AppGlobals.getAppContext());
    }

    /**
     * 车机管家app是否安装
     *
     * @return true/false
     */
    public boolean isHiCarAppInstalled() {
        return PackageUtils2.getInstance().isInstalled("com.huawei.hicar");
    }

    /**
     * 获取是否需要保活
     *
     * @return true：保持hicar长连接
     */
    public boolean isHiCarKeepConnect() {
        return hiCarKeepConnect;
    }

    /**
     * 设置保活状态
     *
     * @param isKeep isKeep
     */
    public void setHiCarKeepConnect(boolean isKeep) {
        hiCarKeepConnect = isKeep;
    }

    public final AiLifeDeviceEntity findLocalDeviceBySn(String sn) {
        // Searches only the locally stored home device list, with no cloud request.
        List<AiLifeDeviceEntity> aiLifeDeviceEntities = DeviceEntityUtils.getHomeHilinkDevicesFromDataBase();
        return findDeviceBySn(sn, aiLifeDeviceEntities);
    }

    /**
     * 查询所有设备，判断本地是否有车机设备
     *
     * @param productId  productId
     * @param deviceUdId deviceId
     * @param modelId    modelId
     * @param flag       flag
     */
    public final void queryHomeDevicesAndCheck(final String productId, final String deviceUdId, final String modelId, int flag) {
        // The lambda reorders the arguments into onDeviceListLoaded, keeping productId,
        // deviceUdId, modelId and the flag for a possible retry.
        DeviceEntityUtils.getHomeHilinkDevices(flag, DataBaseApi.getCurrentHomeId(),
            (errorCode, des, object) -> onDeviceListLoaded(deviceUdId, productId, modelId, flag, errorCode, des, object), 3, false);
    }

    /**
     * onDeviceListLoaded
     *
     * @param deviceUdId deviceUdId
     * @param productId productId
     * @param modelId modelId
     * @param flag flag
     * @param errorCode error code
     * @param des error des
     * @param object object
     */
    public final void onDeviceListLoaded(final String deviceUdId, final String productId, final String modelId, int flag, int errorCode, String des,
        Object object) {
        LogUtil4.infoWithFile(true, TAG, " getHomeHiLinkDevices errorCode = ", errorCode);
        // Success: a serial missing from the list leads to BLE registration, and a serial present
        // leads to a plugin preload. Either way the retry counter is reset.
        if (errorCode == 0 && object instanceof List) {
            List<AiLifeDeviceEntity> deviceInfoTableList = TypeConverter.convertToList(object, AiLifeDeviceEntity.class);
            LogUtil4.infoWithFile(true, TAG, "deviceInfoTableList size = ", deviceInfoTableList.size());
            HiLinkDeviceEntity hiLinkDeviceEntity = null;
            if (!deviceInfoTableList.isEmpty()) {
                hiLinkDeviceEntity = findDeviceBySn(deviceUdId, deviceInfoTableList);
            }
            if (hiLinkDeviceEntity == null) {
                registerBleDevice(productId, deviceUdId, modelId);
            } else {
                checkPluginPreload(hiLinkDeviceEntity.getProdId(), hiLinkDeviceEntity.getDeviceId());
            }
            sRetryCount = 0;
        } else {
            // Failure: the arguments are packed into JSON (the flag under key Flag) and message 10
            // replays the query after 3 s. Trace: failures 1 and 2 retry; failure 3 makes the
            // count 3, which is above 2, so the handler shows a toast and stops — at most three
            // attempts in total.
            sRetryCount += 1;
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("productId", productId);
            jsonObject.put("deviceUdId", deviceUdId);
            jsonObject.put("modelId", modelId);
            jsonObject.put("Flag", flag);
            Message message = handler.obtainMessage(10);
            message.obj = jsonObject;
            int milliseconds = 3000;
            handler.sendMessageDelayed(message, milliseconds);
            LogUtil4.infoWithFile(true, TAG, "checkHiCarDeviceStatus errorCode = ", errorCode);
        }
    }

    /**
     * Connects the plugin as a preload, or requests its download if it is not installed.
     */
    public final void checkPluginPreload(String productId, String deviceId) {
        checkPluginInstalled(productId, deviceId, true);
    }

    /**
     * 获取车机缓存设备列表，匹配车机信息
     *
     * @param sn sn
     * @param deviceInfoTableList list
     * @return 车机信息
     */
    public AiLifeDeviceEntity findDeviceBySn(String sn, List<AiLifeDeviceEntity> deviceInfoTableList) {
        // Returns the first entity whose device-info serial equals sn, skipping null entries and
        // null device info. A null list or no match yields null. TextUtils.equals treats two nulls
        // as equal.
        if (deviceInfoTableList != null) {
            for (AiLifeDeviceEntity deviceInfoTable : deviceInfoTableList) {
                if (deviceInfoTable == null) {
                    continue;
                }
                DeviceInfoEntity deviceInfoEntity = deviceInfoTable.getDeviceInfo();
                if (deviceInfoEntity == null) {
                    continue;
                }
                String deviceSn = deviceInfoEntity.getSn();
                if (TextUtils.equals(sn, deviceSn)) {
                    return deviceInfoTable;
                }
            }
        }
        return null;
    }

    /**
     * Maps a Bluetooth UUID string to a product id. Every miss returns an empty string, never
     * null, so callers test with isEmpty.
     */
    public final String findDeviceIdByBtUuid(String btUuid) {
        if (TextUtils.isEmpty(btUuid)) {
            LogUtil4.warnWithFile(true, TAG, "modelIds is empty");
            return "";
        }
        List<MainHelpEntity> bleDeviceList = DeviceListManager.getBleDeviceList();
        if (bleDeviceList.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "bleDeviceList is empty");
            return "";
        }
        for (MainHelpEntity entity : bleDeviceList) {
            if (entity == null || entity.getBtDevInfo() == null) {
                continue;
            }
            List<String> btUuidDataList = entity.getBtDevInfo().getBtUuidDataRegexList();
            // List.contains compares the strings by equality; the entries are not applied as
            // patterns.
            if (btUuidDataList != null && btUuidDataList.contains(btUuid)) {
                return entity.getDeviceId();
            }
        }
        return "";
    }

    public final void connectCar(final String productId, final String modelId, final ResultCallback14 callback) {
        LogUtil4.infoWithFile(true, TAG, "getHiCarInfo connectCar");
        // Step two of the chain: the car connection must succeed before report listening is set
        // up. A null or non-zero result fails the callback.
        CarManager.getInstance()
            .connect(AppGlobals.getAppContext(), new ParserCallback<DeviceErrorResult>() {
                @Override
                public void onResult(DeviceErrorResult connectResponse) {
                    if (connectResponse == null) {
                        LogUtil4.warnWithFile(true, TAG, "connectCar connectResponse is null");
                        callback.onResult(-1, "", null);
                        return;
                    }
                    int errorCode = connectResponse.getErrorCode();
                    LogUtil4.infoWithFile(true, TAG, "connectCar errorCode = ", errorCode);
                    if (errorCode != 0) {
                        callback.onResult(-1, "", null);
                        return;
                    }
                    LogUtil4.infoWithFile(true, TAG, "getHiCarInfo listenCarReportData");
                    // Registers two callbacks: one for the outcome of the listen request, which
                    // sends the serial command, and one for incoming report data.
                    CarManager.getInstance()
                        .listenCarReportData(AppGlobals.getAppContext(),
                            createListenResultCallback(productId, callback),
                            createCarEventListener(productId, modelId, callback));
                }
            });
    }

    public final ParserCallback<ErrorResult> createListenResultCallback(String productId, ResultCallback14 callback) {
        // Captures productId and callback, so the listen outcome can send the serial command for
        // the same product.
        return errorResult -> onListenCarReportData(callback, productId, errorResult);
    }

    public final void onListenCarReportData(ResultCallback14 callback, String productId, ErrorResult errorResult) {
        if (errorResult == null) {
            LogUtil4.warnWithFile(true, TAG, "listenCarReportData response is null");
            callback.onResult(-1, "", null);
            return;
        }
        int listenErrorCode = errorResult.getErrorCode();
        LogUtil4.infoWithFile(true, TAG, "listenCarReportData listenErrorCode = ", listenErrorCode);
        // A non-zero listen result fails the callback, and the serial command is never sent.
        if (listenErrorCode != 0) {
            callback.onResult(-1, "", null);
            return;
        }
        sendGetSnCommand(productId);
    }

    public final void sendGetSnCommand(String productId) {
        // Reset before sending, so an earlier reply cannot mark this request as answered and
        // cancel its timeout.
        sWaitHiCarListenerTag = 0;
        CarManager.getInstance()
            .sendCommand(AppGlobals.getAppContext(), "get_snInfo", new ParserCallback<ErrorResult>() {
                @Override
                public void onResult(ErrorResult errorResult) {
                    if (errorResult == null) {
                        LogUtil4.warnWithFile(true, TAG, "sendCommand response is null");
                        // A null command result drops report listening, and the pending flow
                        // receives no result.
                        unListenCarReportData();
                        return;
                    }
                    int simpleErrorCode = errorResult.getErrorCode();
                    LogUtil4.infoWithFile(true, TAG, " sendCommand errorCode = ", errorResult.getErrorCode());
                    if (simpleErrorCode == 0) {
                        Message message = handler.obtainMessage(11);
                        Bundle bundle = new Bundle();
                        bundle.putString("hiCarProductId", productId);
                        message.setData(bundle);
                        // Message 11 is a 1.5 s timeout for the serial number reply. If
                        // onData runs first, it removes this message, so a TIMEOUT BI report
                        // is sent only when no report arrives in time.
                        handler.sendMessageDelayed(message, 1500L); // 1500L:延时1.5s之后收到
                    } else {
                        // A failed command also drops report listening, without arming the 1.5 s
                        // timeout.
                        unListenCarReportData();
                    }
                }
            });
    }

    public final void unListenCarReportData() {
        LogUtil4.infoWithFile(true, TAG, "unListenCarReportData");
        CarManager.getInstance()
            .unListenCarReportData(AppGlobals.getAppContext(), new ParserCallback<ErrorResult>() {
                @Override
                public void onResult(ErrorResult errorResult) {
                    if (errorResult == null) {
                        LogUtil4.warnWithFile(true, TAG, "unListenCarReportData response is null");
                        return;
                    }
                    LogUtil4.infoWithFile(true, TAG, " unListenCarReportData errorCode = ", errorResult.getErrorCode());
                }
            });
    }

    public final CarEventListener<CarReportData> createCarEventListener(String productId, String modelId, ResultCallback14 callback) {
        return new CarEventListener<CarReportData>() {
            @Override
            public void onData(CarReportData carReportData) {
                // The tag is set and the timeout removed before processing, so message 11 cannot
                // report a timeout for a reply that has already arrived.
                sWaitHiCarListenerTag = 1;
                handler.removeMessages(11);
                processListenerResult(carReportData, productId, modelId, callback);
            }

            @Override
            public void onDisconnect() {
                LogUtil4.infoWithFile(true, TAG, " getHiCarInfo CarEventListener onDisconnect");
                // When the car service disconnects, report listening is dropped; the callback is
                // not invoked from here.
                unListenCarReportData();
            }
        };
    }

    /**
     * Every outcome drops report listening and sends one serial BI report: SUCCESS with the
     * serial, or OTHTER with an empty serial for null data, an error code or an unexpected prefix.
     */
    public final void processListenerResult(CarReportData carReportData, String productId, String modelId, ResultCallback14 callback) {
        LogUtil4.infoWithFile(true, TAG, "processListenerResult");
        if (carReportData == null) {
            LogUtil4.warnWithFile(true, TAG, "processListenerResult carDataReport is null");
            unListenCarReportData();
            DeviceReportHelper.reportDeviceSnBi(productId, "", "OTHTER");
            callback.onResult(-1, "", null);
            return;
        }
        int errorCode = carReportData.getErrorCode();
        LogUtil4.infoWithFile(true, TAG, " processListenerResult errorCode = ", errorCode);
        if (errorCode != 0) {
            unListenCarReportData();
            DeviceReportHelper.reportDeviceSnBi(productId, "", "OTHTER");
            callback.onResult(-1, "", null);
            return;
        }
        String info = carReportData.getCarReportData();
        LogUtil4.infoWithFile(true, TAG, " processListenerResult carReportData = ", StringUtils3.maskValue(info));
        // The minimum length only decides whether the extra log line is written; shorter serials
        // are still accepted.
        int snDeviceMinLength = 2;
        String snTitle = "SnInfo:";
        // Example: "SnInfo: ABC123" loses the prefix to give " ABC123", and trim yields "ABC123",
        // which becomes the UDID.
        if (info.startsWith(snTitle)) {
            info = info.replace(snTitle, "");
            info = info.trim();
            if (info.length() > snDeviceMinLength) {
                LogUtil4.infoWithFile(true, TAG, " processListenerResult device = ", StringUtils3.maskValue(info));
            }
            LogUtil4.infoWithFile(true, TAG, " processListenerResult device ",
                StringUtils3.maskValue(info));
            JSONObject jsonObject = new JSONObject();
            // These keys are the ones getConnectedCarDeviceInfo reads back with FastJsonUtils2.
            jsonObject.put("hiCarDeviceUdId", info);
            jsonObject.put("hiCarProductId", productId);
            jsonObject.put("hiCarModelId", modelId);
            unListenCarReportData();
            DeviceReportHelper.reportDeviceSnBi(productId, info, "SUCCESS");
            callback.onResult(0, "processListenerResult success", jsonObject);
        } else {
            LogUtil4.warnWithFile(true, TAG, " processListenerResult is not snInfo start");
            unListenCarReportData();
            DeviceReportHelper.reportDeviceSnBi(productId, "", "OTHTER");
            callback.onResult(-1, "", null);
        }
    }

    /**
     * 本地车机，注册成蓝牙设备
     *
     * @param hiLinkDeviceInfo hiLinkDeviceInfo
     */
    public void registerLocalHiCarDevice(AiLifeDeviceEntity hiLinkDeviceInfo) {
        // Re-registers a car stored locally: the product must be car-registered and its database
        // row must be of local type local_hi_car. The model id is read from the per-product key
        // written in getConnectedCarDeviceInfo.
        if (hiLinkDeviceInfo == null || hiLinkDeviceInfo.getDeviceInfo() == null) {
            LogUtil4.warnWithFile(true, TAG, "hiLinkDeviceInfo is null");
            return;
        }
        String productId = hiLinkDeviceInfo.getProdId();
        if (!ProductUtils.isHiCarRegisterDevice(productId)) {
            LogUtil4.warnWithFile(true, TAG, "it's not 2ABX device");
            return;
        }
        DeviceInfoTable deviceInfoTable = DeviceInfoManager.getDevice(hiLinkDeviceInfo.getDeviceId());
        if (deviceInfoTable == null) {
            LogUtil4.warnWithFile(true, TAG, "deviceInfoTable is null");
            return;
        }
        if (!TextUtils.equals(deviceInfoTable.getLocalDeviceType(), "local_hi_car")) {
            LogUtil4.warnWithFile(true, TAG, "it's not local device");
            return;
        }
        String modelId = DataBaseApi.getInternalStorage(productId + "hiCarModelId");
        DeviceInfoEntity deviceInfoEntity = hiLinkDeviceInfo.getDeviceInfo();
        registerBleDevice(productId, deviceInfoEntity.getSn(), modelId);
    }

    public final void registerBleDevice(final String productId, final String sn, final String modelId) {
        LogUtil4.infoWithFile(true, TAG, "start registerBleDevice");
        // The MAC is passed as an empty string. A null result means the product is missing from
        // the device list, and registration is then skipped.
        final BleDeviceRegister registerInfo = buildBleDeviceRegister(productId, "", sn, modelId);
        String homeId = DataBaseApi.getCurrentHomeId();
        // Both a current home and a built registration are required before any request is made.
        if (TextUtils.isEmpty(homeId) || registerInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "homeId is empty or registerInfo is null");
            return;
        }
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            LogUtil4.warnWithFile(true, TAG, "aiLifeProxy is null");
            return;
        }
        aiLifeProxy.oneKeyRegisterDevice(DeviceAddHelper2.buildBleAddInfo(registerInfo, homeId, ""),
            new BaseCallback<BleDeviceRegisterCallbackEntity>() {
                @Override
                public void onResult(int errorCode, String errorMessage, BleDeviceRegisterCallbackEntity data) {
                    LogUtil4.infoWithFile(true, TAG, "oneKeyRegisterDevice onRequestSuccess:", errorCode);
                    // Success needs code 0 and data. The local copy is deleted, a cloud list
                    // refresh is posted, and the plugin is preloaded for the new cloud device id.
                    if (errorCode == 0 && data != null) {
                        HiCarDeviceInfoManager.getInstance().deleteLocalHiCarDevice(sn);
                        EventBus4.post(new EventBus4.Event2("get_devices_from_cloud"));
                        checkPluginPreload(productId, data.getDeviceId());
                    } else {
                        // On failure the registration info and model id are kept locally through
                        // HiCarDeviceInfoManager.
                        HiCarDeviceInfoManager.getInstance().saveLocalDeviceInfo(registerInfo, modelId);
                    }
                }
            });
    }

    public final void checkPluginInstalled(final String productId, final String deviceId, final boolean isPreload) {
        // Nothing is connected or downloaded unless the car is currently running.
        if (!isHiCarConnected()) {
            LogUtil4.warnWithFile(true, TAG, "checkPluginPreload !isHiCarConnected() ", !isHiCarConnected());
            return;
        }
        PluginInfoTable pluginInfoTable = PluginUtil.getInstalledPluginInfo(productId);
        if (pluginInfoTable == null) {
            LogUtil4.infoWithFile(true, TAG, "plugin device try to download plugin");
            // Two events are posted in order: plugin_no_install first, then download_plugin
            // carrying the device id.
            EventBus4.post(new EventBus4.Event2("plugin_no_install"));
            EventBus4.post(new EventBus4.Event2("download_plugin", deviceId));
        } else {
            // isPreload is passed through: true from checkPluginPreload, false from
            // initHiCarDevice.
            HiCarDeviceNotifyManager.getInstance().connectDeviceWithPlugin(deviceId, productId, pluginInfoTable, isPreload);
        }
    }

    public final BleDeviceRegister buildBleDeviceRegister(String productId, String deviceMac, String sn, String modelId) {
        // Builds the BLE registration from the product's device-list entry: serial and MAC from
        // the arguments, model, type and manufacturer from the entry, and fixed version strings.
        MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(productId);
        if (mainHelpEntity == null) {
            return null;
        }
        BleDeviceRegister.DeviceInfo deviceInfo = new BleDeviceRegister.DeviceInfo();
        deviceInfo.setSn(sn);
        deviceInfo.setModel(mainHelpEntity.getDeviceModel());
        deviceInfo.setDeviceType(mainHelpEntity.getDeviceTypeId());
        deviceInfo.setManufacturer(mainHelpEntity.getManufacturerId());
        deviceInfo.setProductId(productId);
        deviceInfo.setHiLinkVersion("1.0");
        deviceInfo.setHardwareVersion("1.0");
        deviceInfo.setMac(deviceMac);
        deviceInfo.setFirmwareVersion("1.0");
        deviceInfo.setSoftwareVersion("");
        String SECURITY_V4 = "4";
        // The protocol type is parsed from the string "4" and stored as the integer 4.
        deviceInfo.setProtType(Integer.parseInt(SECURITY_V4));
        BleDeviceRegister registerInfo = new BleDeviceRegister();
        registerInfo.setDeviceName(mainHelpEntity.getDeviceName());
        // For this one model id, the device-list name is replaced by a fixed display name.
        if (TextUtils.equals(modelId, "00042100")) {
            registerInfo.setDeviceName("示例车载智慧屏S50");
        }
        registerInfo.setDeviceInfo(deviceInfo);
        return registerInfo;
    }

    /**
     * 回调app，必要时拉起app
     *
     * @param isHiCarAlertFinish isHiCarAlertFinish
     */
    public void onCallbackAppFinished(boolean isHiCarAlertFinish) {
        LogUtil4.infoWithFile(true, TAG, "callbackApp isHiCarAlertFinish = ", isHiCarAlertFinish);
        // Only a finished alert records the card click and runs the launch check with the UDID
        // from the last successful serial read.
        if (isHiCarAlertFinish) {
            mIsClickCardCallbackApp = true;
            checkNeedLaunchApp(hiCarDeviceUdId);
        }
    }

    /**
     * Rebuilds the query arguments from the JSON packed in onDeviceListLoaded and runs the query
     * again. A malformed message is logged and not retried.
     */
    public static void handleRetryMessage(HiCarDeviceManager instance, Message msg) {
        try {
            Object object = msg.obj;
            if (object instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) object;
                String productId = jsonObject.getString("productId");
                String deviceUdId = jsonObject.getString("deviceUdId");
                String modelId = jsonObject.getString("modelId");
                int getFlag = jsonObject.getIntValue("Flag");
                instance.queryHomeDevicesAndCheck(productId, deviceUdId, modelId, getFlag);
            }
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException e) {
            LogUtil4.errorWithFile(true, TAG, "catch json exception");
        }
    }

    /**
     * Dispatches the manager's delayed messages on the looper given to it. handleMessage receives
     * the manager together with the message, and does nothing when either is null.
     */
    public static class HiCarHandler extends WeakHandler2<HiCarDeviceManager> {
        public HiCarHandler(HiCarDeviceManager referenceObject, @NonNull Looper looper) {
            super(referenceObject, looper);
        }

        @Override
        public void handleMessage(HiCarDeviceManager instance, Message msg) {
            if (instance == null || msg == null) {
                LogUtil4.warnWithFile(true, TAG, "manager or msg is null");
                return;
            }
            LogUtil4.infoWithFile(true, TAG, "message.what = ", msg.what);
            if (msg.what == 10) {
                LogUtil4.infoWithFile(true, TAG, "sRetryCount = ", sRetryCount);
                int retryMaxCount = 2;
                // The limit is checked against the count left by the latest failure. Above 2, a
                // toast reports the registration error and the counter resets.
                if (sRetryCount > retryMaxCount) {
                    ToastUtil.showToastById(AppGlobals.getAppContext(), R.string.hi_car_no_network_register_error);
                    sRetryCount = 0;
                    return;
                }
                handleRetryMessage(instance, msg);
            } else if (msg.what == 11) {
                LogUtil4.infoWithFile(true, TAG, "sWaitHiCarListenerTag = ", sWaitHiCarListenerTag);
                // Tag 1 means onData already handled a reply. It is reset to 0 and no timeout is
                // reported.
                if (sWaitHiCarListenerTag == 1) {
                    sWaitHiCarListenerTag = 0;
                    return;
                }
                Bundle bundle = msg.getData();
                // The product id comes from the bundle set in sendGetSnCommand; without it no BI
                // report can be attributed.
                String productId = bundle.getString("hiCarProductId");

                if (TextUtils.isEmpty(productId)) {
                    LogUtil4.warnWithFile(true, TAG, "productId is empty");
                    return;
                }
                LogUtil4.infoWithFile(true, TAG, "delay 1.5s get sn timeout, BI report");
                DeviceReportHelper.reportDeviceSnBi(productId, "", "TIMEOUT");
            } else if (msg.what == 12) {
                // Releases keep-connect, then queries the attributes again, which only logs the
                // car type.
                instance.setHiCarKeepConnect(false);
                instance.getCarAttributesInfo();
            } else {
                LogUtil4.infoWithFile(true, TAG, "other msg");
            }
        }
    }
}
