/*
 * Acts as the single front door for adding devices. It validates JSON or entity inputs, then
 * routes each request by connect type or source type to NAN, soft-AP or BLE session managers, or
 * to per-task add, config and bind processes. The instance fields keep the process objects created
 * by earlier calls, so the later stop, disconnect and config calls act on whatever the matching
 * start or connect call last stored. Initialization runs once per instance through initLock and
 * initDone, and scans run inside sessions allocated from DaScanSessionManager.
 */
package cafebabe;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.iotplatform.appcommon.base.openapi.HwIotSdk;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.LocaleUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SecretKeyUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceAddBleEntity;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceAddInitEntity;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceBindEntity;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceConfigEntity;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceConnectEntity;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceDisconnectEntity;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceNanControlEntity;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceNanRegisterEntity;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceScanEntity;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceStopScanEntity;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.WifiSsidEntity;
import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleConfigInfo;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.BleMsgEntity;
import com.huawei.iotplatform.appcommon.deviceadd.model.GetVerifyCodeModel;
import com.huawei.iotplatform.appcommon.deviceadd.utils.CommonUtils;
import com.huawei.iotplatform.appcommon.deviceadd.utils.HotspotWifiUtil;
import com.huawei.iotplatform.appcommon.deviceadd.utils.IotCloudMsgUtils;
import com.huawei.iotplatform.appcommon.deviceadd.utils.WifiConnectUtils;
import com.huawei.iotplatform.appcommon.deviceadd.utils.WifiUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.ClientInfoEntity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Entry point for adding devices: scanning, network configuration, binding and registration.
 */
public class DeviceAddImpl {
    /**
     * Logging tag made of the simple class name plus the "-da" suffix; the static helpers and
     * every log call in this class use it.
     */
    public static final String TAG = DeviceAddImpl.class.getSimpleName() + "-da";

    /**
     * Config process stored by startNetworkConfig and stopped by stopNetworkConfig. Each new
     * startNetworkConfig call replaces it, so only the latest one can be stopped.
     */
    public AddDeviceManagerApi wifiConfigProcess;

    /**
     * Plain holder for a requester that callers register through setAddCallback; nothing in this
     * class calls it.
     */
    public OpenApiRequester addCallback;

    /**
     * Soft-AP session created by connectDevice for connect type 1. disconnectNan and
     * configNetworkDevice use it for type 1 and report -1 while it is still null, so connectDevice
     * must run first.
     */
    public SoftApConfigurator wifiConnectTask;

    /**
     * Bind callback stored by startDeviceBind only after a config process was created;
     * stopDeviceBind uses it to stop registration.
     */
    public DeviceBindController bindRegisterProcess;

    /**
     * Created lazily by startAddDevice or startSpeakerAddDevice and then reused. setPairingMode
     * and sendBleMsg do nothing while it is null.
     */
    public SpeakerAddProcess speakerAddProcess;

    /**
     * Replaced on each startDeviceRegister or startBleAdd call; stopAddDevice stops only the most
     * recent one.
     */
    public DeviceAddController addDeviceProcess;

    //用于绑定的配网类，区分用户配网和绑定配网时使用
    public AddDeviceManagerApi bindConfigProcess;

    /**
     * Set by configNetworkDevice for connect type 0. controlDeviceByNan falls back to the raw
     * command channel while it is null, and disconnectNan stops it if present.
     */
    public DeviceAddPresenter nanManager;

    /**
     * Guards only the check-and-set of initDone in initLocal, not the init work that follows.
     */
    public final Object initLock = new Object();

    /**
     * Set true by the first initLocal call so later calls skip the work; the no-arg constructor
     * starts it at false.
     */
    public boolean initDone;

    /**
     * Passed to the soft-AP bind manager when startDeviceBind creates it; stopDeviceBind clears it
     * before stopping the bind processes.
     */
    public boolean bindingActive = false;

    /**
     * Only the int constructor sets this; the singleton path passes 0.
     */
    public int type;

    /**
     * 获取实例对象
     *
     * @return 实例对象
     */
    public static DeviceAddImpl getImplInstance() {
        // Returns the holder's static instance, built the first time InstanceHolder is
        // initialized, so the no-arg constructor's event-bus registration happens then.
        return InstanceHolder.getInstance();
    }

    /**
     * Static accessor for TAG, for code that logs under the same tag.
     */
    public static String getTag() {
        return TAG;
    }

    public DeviceAddImpl() {
        // Delegates first so type is set to 0 before the extra setup below, which the int
        // constructor does not do.
        this(0);
        Log.info(true, TAG, "DeviceAddImpl sdkVersion ", Build.VERSION.SDK_INT);
        // Each new instance starts uninitialized, so its first initLocal call runs the full init.
        initDone = false;
        // Registers an event handler bound to this instance; each no-arg construction registers
        // one more handler on the shared bus.
        EventBus3.getInstance().register(new ParallelTaskEventHandler(this, 3));
    }

    /**
     * Stores the type only; it does not log, reset initDone explicitly or register the event
     * handler.
     */
    public DeviceAddImpl(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Lazy holder: the JVM initializes INSTANCE once, when getInstance is first reached, so no
     * lock is needed for the singleton.
     */
    public static class InstanceHolder {
        public static final DeviceAddImpl INSTANCE = new DeviceAddImpl();

        public static DeviceAddImpl getInstance() {
            return INSTANCE;
        }
    }

    /**
     * NFC polling control
     *
     * @param isPolling The polling status : deactivate = false; activate =true
     */
    public void operateNfcPolling(boolean isPolling) {
        // Loads a vendor NFC adapter class by reflection and calls its enablePolling or
        // disablePolling. Each reflective failure is only logged, so the caller gets no signal
        // about whether polling changed.
        Log.info(true, TAG, "operateNfcPolling ", isPolling);
        try {
            // Throws ClassNotFoundException on devices without this adapter class, which ends in
            // the first catch below.
            Class<?> nfcClass = Class.forName("com.nxp.nfc.NxpNfcAdapter");
            Method method = nfcClass.getDeclaredMethod("getNxpNfcAdapter", NfcAdapter.class);
            // Wraps the platform default NfcAdapter for the app context to get the vendor adapter
            // object that the polling call is made on.
            Object object = method.invoke(method, NfcAdapter.getDefaultAdapter(SdkConfigHolder.getAppContext()));

            // true picks enablePolling and false picks disablePolling, both no-argument methods
            // looked up on the same class.
            if (isPolling) {
                Method enablePolling = nfcClass.getMethod("enablePolling");
                enablePolling.invoke(object);
            } else {
                Method enablePolling = nfcClass.getMethod("disablePolling");
                enablePolling.invoke(object);
            }
        } catch (ClassNotFoundException e) {
            Log.error(true, TAG, "operateNfcPolling class not found ");
        } catch (NoSuchMethodException e) {
            Log.error(true, TAG, "operateNfcPolling method not found");
        } catch (SecurityException e) {
            Log.error(true, TAG, "operateNfcPolling security fail");
        } catch (IllegalAccessException e) {
            Log.error(true, TAG, "operateNfcPolling access fail");
        } catch (IllegalArgumentException e) {
            Log.error(true, TAG, "operateNfcPolling argument fail");
        } catch (InvocationTargetException e) {
            Log.error(true, TAG, "operateNfcPolling invocation fail");
        }
    }

    /**
     * Sends control data to a connected device. Connect type 2 goes to the BLE session; the other
     * types go either to nanManager or to the raw Wi-Fi Aware command channel. A null callback
     * returns silently, while empty or unparsable input reports -1.
     */
    public void controlDeviceByNan(String nanData, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "controlDeviceByNan callback is null");
            return;
        }

        if (TextUtils.isEmpty(nanData)) {
            Log.warn(true, TAG, "controlDeviceByNan controlSetting is empty");
            callback.onResult(-1, "", "");
            return;
        }

        // A parse that yields null reports -1 the same way as empty input.
        DeviceNanControlEntity entity = JsonUtil.parseObject(nanData, DeviceNanControlEntity.class);
        if (entity == null) {
            Log.warn(true, TAG, "entity is null");
            callback.onResult(-1, "", "");
            return;
        }

        Log.info(true, TAG, "control device, connect type: ", entity.getConnectType());
        // Connect type 2 routes to BleSessionManager3 by session id, with the vendor data passed
        // through unchanged.
        if (entity.getConnectType() == 2) {
            BleSessionManager3.getInstance().sendControlMsg(entity.getSessionId(), entity.getVendorData(), callback);
        } else {
            // The raw channel is used when nanManager is null or the NAN data type is not 1. Since
            // isNanEnabled returns true, that term never forces the fallback. Example: type 0 with
            // nanDataType 0 takes the raw channel even after configNetworkDevice has set
            // nanManager.
            if ((nanManager == null) || (entity.getNanDataType() != 1) || !isNanEnabled()) {
                // Wraps the vendor payload under key "c" in a JSON message for service id
                // "rawDataChannel", then sends it on the session identified by the entity's
                // session id.
                Map<String, Object> vendorData = new HashMap<>();
                vendorData.put("c", entity.getVendorData());
                JsonMessage jsonMessage = new JsonMessage();
                jsonMessage.setServiceId("rawDataChannel");
                jsonMessage.setData(vendorData);

                WifiAwareCommandSender.getInstance().sendControlCommandBySession(entity.getSessionId(), jsonMessage, callback);
            } else {
                // Only reached when nanManager exists and the data type is 1.
                nanManager.sendControlData(entity, callback);
            }
        }
    }

    /**
     * Returns true unconditionally, so each isNanEnabled() term at the call sites reduces to its
     * other conditions.
     */
    public final boolean isNanEnabled() {
        // 关闭特殊处理，逻辑走一致
        return true;
    }

    /**
     * Registers a registration-status callback for connect type 0 on DeviceAddPresenter. Other
     * types are only logged and the callback is never invoked, while empty or unparsable input
     * reports -1.
     */
    public void registerDeviceRegisterStatusCallback(String nanData, BaseCallback<String> callback) {
        Log.info(true, TAG, "registerDeviceRegisterStatusCallback");

        if (callback == null) {
            Log.warn(true, TAG, "callback is null");
            return;
        }

        if (TextUtils.isEmpty(nanData)) {
            Log.warn(true, TAG, "setting is empty");
            callback.onResult(-1, "", "");
            return;
        }

        DeviceNanRegisterEntity entity = JsonUtil.parseObject(nanData, DeviceNanRegisterEntity.class);
        if (entity == null) {
            Log.warn(true, TAG, "entity is null");
            callback.onResult(-1, "", "");
            return;
        }

        if (entity.getConnectType() == 0) {
            DeviceAddPresenter.registerStatusCallback(entity.getSessionId(), callback);
        } else {
            Log.warn(true, TAG, "current connect type: ", entity.getConnectType(), " not support");
        }
    }

    /**
     * Registers the receiver for incoming control messages. Connect type 2 registers with the BLE
     * session; every other type first installs NanSessionManager's sendControlCommandMessage as
     * the Wi-Fi Aware control sender and then registers with mode 1 or 0.
     */
    public void registerNanControlCallback(String controlSetting, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "registerNanControlCallback callback is null");
            return;
        }

        if (TextUtils.isEmpty(controlSetting)) {
            Log.warn(true, TAG, "registerNanControlCallback controlSetting is empty");
            callback.onResult(-1, "", "");
            return;
        }

        DeviceNanControlEntity entity = JsonUtil.parseObject(controlSetting, DeviceNanControlEntity.class);
        if (entity == null) {
            Log.warn(true, TAG, "entity is null");
            callback.onResult(-1, "", "");
            return;
        }

        Log.info(true, TAG, "register control callback, connect type: ", entity.getConnectType());
        // BLE sessions deliver received messages straight to the callback through
        // registerMsgReceive.
        if (entity.getConnectType() == 2) {
            BleSessionManager3.getInstance().registerMsgReceive(entity.getSessionId(), callback);
        } else {
            // The mode passed to registerNanControlCallback mirrors the data type: 1 for
            // nanDataType 1, and 0 for any other value.
            if (entity.getNanDataType() == 1) {
                Log.info(true, TAG, "register control callback, NAN_DATA_HILINK");
                NanSessionManager nanSessionMgr = NanSessionManager.getInstance();
                // Installing the sender here means later raw-channel sends from controlDeviceByNan
                // go through the NAN session manager.
                WifiAwareCommandSender.getInstance().setWifiAwareControl(nanSessionMgr::sendControlCommandMessage);
                nanSessionMgr.registerNanControlCallback(entity.getSessionId(), 1, callback);
            } else {
                NanSessionManager nanSessionMgr = NanSessionManager.getInstance();
                WifiAwareCommandSender.getInstance().setWifiAwareControl(nanSessionMgr::sendControlCommandMessage);
                nanSessionMgr.registerNanControlCallback(entity.getSessionId(), 0, callback);
            }
        }
    }

    /**
     * Tears down a connection by type. Type 0 stops nanManager and sends a NAN disconnect command,
     * type 1 uses the soft-AP task from connectDevice, and type 2 disconnects the BLE session. The
     * sessionId parameter is separate from the entity's session id and is passed along with it.
     */
    public void disconnectNan(String connectSetting, String sessionId, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "disconnectNan callback is null");
            return;
        }

        if (TextUtils.isEmpty(connectSetting)) {
            Log.warn(true, TAG, "disconnectNan setting is empty");
            callback.onResult(-1, "", "");
            return;
        }

        DeviceDisconnectEntity entity = JsonUtil.parseObject(connectSetting, DeviceDisconnectEntity.class);
        if (entity == null) {
            Log.warn(true, TAG, "disconnectNan entity is null");
            callback.onResult(-1, "", "");
            return;
        }

        // isNanEnabled is always true, so this branch depends only on connect type 0.
        if ((entity.getConnectType() == 0) && isNanEnabled()) {
            if (nanManager != null) {
                // Stops the presenter before the disconnect command is sent; a null nanManager
                // just skips this step.
                nanManager.stop();
            }
            NanSessionManager.getInstance().sendDisconnectCommand(entity.getSessionId(), sessionId, callback);
        } else if (entity.getConnectType() == 1) {
            // Type 1 needs the task stored by an earlier connectDevice call; without it the result
            // is -1.
            if (wifiConnectTask == null) {
                callback.onResult(-1, "", "");
                return;
            }
            wifiConnectTask.disconnect(callback);
        } else if (entity.getConnectType() == 2) {
            // BLE disconnect returns nothing, so success (0) is reported right after the call is
            // issued rather than after confirmation.
            BleSessionManager3.getInstance().disconnect(entity.getSessionId(), sessionId);
            callback.onResult(0, "", "");
        } else {
            Log.warn(true, TAG, "unknown connect type", entity.getConnectType());
            callback.onResult(-1, "", "");
        }
    }

    /**
     * Forwards only when the current bind config process is a BleManager; otherwise nothing
     * happens and the callback is never called.
     */
    public void sendAdvBleMsg(String entityJsonStr, BaseCallback<String> callback) {
        Log.info(true, TAG, "sendAdvBleMsg.");

        if (bindConfigProcess instanceof BleManager) {
            ((BleManager) bindConfigProcess).sendAdvBleMsg(entityJsonStr, callback);
        }
    }

    /**
     * Final step of createBond: it drops the BR connection for this address before handing the
     * result on, so the next createBond for the same address creates a fresh connection.
     */
    public static void handleBondResult(String btAddress, BaseCallback<String> callback, int resultCode, String msg,
        String data) {
        // The data is passed through fuzzyData before logging, while the callback below receives
        // it unchanged.
        Log.info(true, TAG, "[createBond] result: " + resultCode + ", msg: " + msg + "data: " + CommonLibUtil.fuzzyData(
            data));
        BrConnectionManager.getInstance().removeBrConnectionMgr(btAddress);
        callback.onResult(resultCode, msg, data);
    }

    /**
     * Opens a device connection by type. Type 0 reports success at once without doing any work,
     * type 1 builds a new soft-AP task, and type 2 hands the entity to the BLE session manager. A
     * null callback returns silently and bad input reports -1.
     */
    public void connectDevice(String connectSetting, BaseCallback<String> callback) {
        if (callback == null) {
            return;
        }

        if (TextUtils.isEmpty(connectSetting)) {
            callback.onResult(-1, "", "");
            return;
        }

        DeviceConnectEntity entity = JsonUtil.parseObject(connectSetting, DeviceConnectEntity.class);
        if (entity == null) {
            callback.onResult(-1, "", "");
            return;
        }

        if (entity.getConnectType() == 0) {
            callback.onResult(0, "", "");
        } else if (entity.getConnectType() == 1) {
            // Replaces any earlier soft-AP task; the later type-1 config and disconnect calls use
            // this one.
            wifiConnectTask = new SoftApConfigurator(entity);
            wifiConnectTask.connect(callback);
        } else if (entity.getConnectType() == 2) {
            BleSessionManager3.getInstance().connectDevice(entity, callback);
        } else {
            Log.warn(true, TAG, "unknown connect type", entity.getConnectType());
            callback.onResult(-1, "", "");
        }
    }

    /**
     * Registers a listener for later disconnection rather than disconnecting: type 0 goes to
     * NanSessionManager and type 2 to the BLE session manager.
     */
    public void disconnectDevice(String connectSetting, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "callback is null");
            return;
        }

        if (TextUtils.isEmpty(connectSetting)) {
            Log.warn(true, TAG, "setting is empty");
            callback.onResult(-1, "", "");
            return;
        }

        DeviceDisconnectEntity entity = JsonUtil.parseObject(connectSetting, DeviceDisconnectEntity.class);
        if (entity == null) {
            Log.warn(true, TAG, "entity is null");
            callback.onResult(-1, "", "");
            return;
        }

        if (entity.getConnectType() == 0) {
            NanSessionManager.getInstance().registerDisconnectCallback(entity.getSessionId(), callback);
        } else if (entity.getConnectType() == 2) {
            BleSessionManager3.getInstance().registerDisconnectListener(entity.getSessionId(), callback);
        } else {
            // Other types, including 1, are only logged, so the callback is never invoked for
            // them.
            Log.warn(true, TAG, "current connect type: ", entity.getConnectType(), " not support");
        }
    }

    /**
     * Wi-Fi scan needs a scan-type bit in mask 5, a count in [0, 20] and an interval in ms within
     * [0, 10000].
     */
    public static boolean isValidWifiScan(int scanType, int scanCount, int scanInterval) {
        // Mask 5 accepts either of two bits. Example: scanType 3 gives 3 & 5 = 1, so Wi-Fi is
        // selected; scanType 2 gives 0, so it is not.
        if ((scanType & 5) == 0) {
            Log.info(true, TAG, "startDeviceScan scanType not support wifi");
            return false;
        }

        if (scanCount < 0 || scanCount > 20) { // [0, 20] 扫描次数有效范围
            Log.warn(true, TAG, "startDeviceScan scanCount parameter invalid");
            return false;
        }

        if (scanInterval < 0 || scanInterval > 10000) { // [0, 10000] 扫描间隔有效范围
            Log.warn(true, TAG, "startDeviceScan scanInterval parameter invalid");
            return false;
        }
        return true;
    }

    /**
     * BLE scan needs bit 2 of scanType and a scan time in [6000, 30000]. A time outside that range
     * returns false without logging.
     */
    public static boolean isValidBleScan(int scanType, int scanTime) {
        // Example: scanType 3 gives 3 & 2 = 2, so BLE is requested; scanTime 5000 would still
        // reject it.
        if ((scanType & 2) == 0) {
            Log.info(true, TAG, "startDeviceScan scanType not support ble");
            return false;
        }

        if (scanTime < 6000 || scanTime > 30000) { // [6000, 30000] 扫描时间有效范围
            return false;
        }
        return true;
    }

    /**
     * USB scan needs bit 0x10, a count in [0, 20] and a scan time in [0, 10000], a different time
     * range than BLE and SLE.
     */
    public static boolean isValidUsbScan(int scanType, int scanCount, int scanTime) {
        if ((scanType & 0x10) == 0) {
            Log.warn(true, TAG, "startDeviceScan scanType not support usb");
            return false;
        }

        if (scanCount < 0 || scanCount > 20) { // [0, 20] 扫描次数有效范围
            Log.warn(true, TAG, "startDeviceScan scanCount parameter invalid");
            return false;
        }

        // Example: scanTime 5000 passes here but fails the BLE and SLE minimum of 6000, so the
        // same request can start USB without BLE.
        if (scanTime < 0 || scanTime > 10000) { // [0, 10000] 扫描时间有效范围
            return false;
        }
        return true;
    }

    /**
     * SLE scan needs bit 0x20 and uses the same [6000, 30000] time range as BLE.
     */
    public static boolean isValidSleScan(int scanType, int scanTime) {
        if ((scanType & 0x20) == 0) {
            Log.info(true, TAG, "startDeviceScan scanType not support sle");
            return false;
        }
        if (scanTime < 6000 || scanTime > 30000) { // [6000, 30000] 扫描时间有效范围
            return false;
        }
        return true;
    }

    /**
     * Body of initDeviceAdd, run on the thread pool. Local init runs once per instance, while the
     * main-help store refreshes on every call; language and country are applied only when the
     * setting parses.
     */
    public final void initDeviceAddPart(String initSetting) {
        // initLocal returns at once after the first call, so repeat calls cost only the refresh
        // below.
        initLocal();
        DeviceAddManager2.getInstance().refreshMainHelpStore();
        if (TextUtils.isEmpty(initSetting)) {
            return;
        }

        // Null or unparsable settings leave the current locale values untouched.
        DeviceAddInitEntity mDeviceAddInitEntity = JsonUtil.parseObject(initSetting, DeviceAddInitEntity.class);
        if (mDeviceAddInitEntity == null) {
            Log.warn(true, TAG, "device add part fail.");
            return;
        }
        LocaleUtil.setCurrentLanguage(mDeviceAddInitEntity.getLanguage());
        LocaleUtil.setCurrentCountry(mDeviceAddInitEntity.getCountry());
    }

    /**
     * Runs the scan for scanDevice. It checks each medium separately, allocates a scan session,
     * reports the session id, and then starts each accepted medium on that one scanner. Failure
     * codes go to onFailure: -4 when no medium is valid and 601 when no session id is allocated.
     */
    public final void startDeviceScan(DeviceScanEntity entity, @Nullable ClientInfoEntity clientInfoEntity,
        ScanCallback2 scanCallback) {
        int scanType = entity.getScanType();
        List<String> targetMacList = entity.getTargetMacList();
        int scanCount = entity.getScanCount();
        int interval = entity.getScanInterval();
        int scanTime = entity.getScanTime();

        Log.info(true, TAG, "startDeviceScan scanType ", scanType, ",scanCount ", scanCount, ",scanInterval ", interval,
            ",scanTime ", scanTime);

        // Each check is independent, so one request can start several media. Example: scanType 3,
        // count 5, interval 1000 and time 10000 start Wi-Fi and BLE but not USB or SLE.
        boolean isSupportWifiScan = isValidWifiScan(scanType, scanCount, interval);
        boolean isSupportBleScan = isValidBleScan(scanType, scanTime);
        boolean isSupportUsbScan = isValidUsbScan(scanType, scanCount, scanTime);
        boolean isSupportSleScan = isValidSleScan(scanType, scanTime);
        // Cloud refresh runs before session allocation, even when no medium turns out to be valid;
        // the device list is only forced when BLE scan is accepted.
        refreshIotCloudData(isSupportBleScan);
        int result;
        if (isSupportWifiScan || isSupportBleScan || isSupportUsbScan || isSupportSleScan) {
            // Allocation is tied to the client info, which the next steps also use to register a
            // client listener.
            String sessionId = DaScanSessionManager.getInstance().allocateSession(clientInfoEntity);
            if (!TextUtils.isEmpty(sessionId)) {
                DeviceScanner2 deviceScanMgr = DaScanSessionManager.getInstance().getSession(sessionId);
                // A session id without a scanner is reported as -1 and released, and the method
                // returns.
                if (deviceScanMgr == null) {
                    removeScanSession(scanCallback, sessionId);
                    return;
                }
                // 一次性设置所有目标设备类型的mac地址列表
                deviceScanMgr.filterBleDevices(targetMacList);
                // The listener is added and the session id reported before any scan starts, so the
                // client holds the id when the first results come in.
                DaScanSessionManager.getInstance().addClientListener(clientInfoEntity);
                scanCallback.onSessionCreated(sessionId);
                // Media start in the order Wi-Fi, SLE, BLE, USB, each through the same
                // scanCallback.
                if (isSupportWifiScan) {
                    deviceScanMgr.scanDeviceWifiAp(scanCount, interval, scanType, scanCallback);
                }
                if (isSupportSleScan) {
                    deviceScanMgr.scanSleDevice(scanCallback, scanTime);
                }
                if (isSupportBleScan) {
                    deviceScanMgr.scanBleDevice(scanCallback, scanTime);
                }

                if (isSupportUsbScan) {
                    deviceScanMgr.scanUsbDevice(scanCallback, scanTime);
                }
                // Success reports nothing further here; results come from the scanner through the
                // callback.
                return;
            } else {
                Log.warn(true, TAG, "startDeviceScan sessionId null");
                // Reached when allocation returns an empty id; no session exists, so nothing is
                // released.
                result = 601;
            }
        } else {
            Log.warn(true, TAG, "startDeviceScan scan type not support ", scanType);
            result = -4;
        }
        // Shared failure exit for the 601 and -4 cases.
        scanCallback.onFailure(result);
    }

    /**
     * Reports -1 first and then releases the session, which is the order used when a new session
     * has no scanner.
     */
    public final void removeScanSession(ScanCallback2 scanCallback, String sessionId) {
        Log.warn(true, TAG, "removeScanSession");
        scanCallback.onFailure(-1);
        DaScanSessionManager.getInstance().releaseSession(sessionId);
    }

    /**
     * Pulls main-help and SSID rules from the cloud each time; the device list is refreshed with
     * the current access token only when isForceUpdateUuid is true.
     */
    public final void refreshIotCloudData(boolean isForceUpdateUuid) {
        if (isForceUpdateUuid) {
            String token = SdkConfigHolder.getAccessToken();
            IotCloudMsgUtils.updateDevicesFromCloud(token);
        }
        IotCloudMsgUtils.updateMainHelp();
        IotCloudMsgUtils.updateSsidRules();
    }

    /**
     * Stops and releases the scanner for a session. Empty ids and unknown sessions are ignored
     * quietly, so repeat calls are harmless.
     */
    public void stopDeviceScan(String sessionId) {
        Log.info(true, TAG, "stopDeviceScan session ", CommonLibUtil.fuzzyData(sessionId));

        if (TextUtils.isEmpty(sessionId)) {
            return;
        }
        // Lookup happens before release; after releaseSession, getSession for the same id is not
        // used again here.
        DeviceScanner2 deviceScanMgr = DaScanSessionManager.getInstance().getSession(sessionId);

        if (deviceScanMgr != null) {
            deviceScanMgr.stopScan();
            DaScanSessionManager.getInstance().releaseSession(sessionId);
        }
    }

    /**
     * Clears bindingActive, then stops the config stage and the registration stage in that order.
     * Each stage is skipped if startDeviceBind never set it.
     */
    public void stopDeviceBind() {
        bindingActive = false;
        if (bindConfigProcess != null) {
            Log.info(true, TAG, "device bind stop networkConfig");
            bindConfigProcess.stop();
        }
        if (bindRegisterProcess != null) {
            Log.info(true, TAG, "device bind stop register");
            bindRegisterProcess.stopDeviceBind();
        }
    }

    public void setBindingActive(boolean bindingActive) {
        this.bindingActive = bindingActive;
    }

    /**
     * Stops only the process stored by the latest startNetworkConfig; it is a no-op before any
     * config has started.
     */
    public void stopNetworkConfig() {
        if (wifiConfigProcess != null) {
            wifiConfigProcess.stop();
        }
    }

    /**
     * Starts user network config with a manager chosen by source type: "softap" uses the soft-AP
     * manager and anything else the generic one. The callback gets 301 when the ssid is empty or
     * the device info is null, and a null callback returns silently.
     */
    public void startNetworkConfig(String ssid, String password, AddDeviceInfo addDeviceInfo, String configInfo,
        NetworkConfigCallback networkConfigCallback) {
        if (networkConfigCallback == null) {
            Log.warn(true, TAG, "networkConfigCallback is null");
            return;
        }

        // The ssid and device info checks share one failure code, 301, and one log message.
        if (TextUtils.isEmpty(ssid) || (addDeviceInfo == null)) {
            Log.warn(true, TAG, "ssid is empty");
            networkConfigCallback.onFailure(301);
            return;
        }
        String sourceType = addDeviceInfo.getSourceType();
        Log.warn(true, TAG, "onClick deviceSourceType ", sourceType);
        // The source type is compared exactly, so null or differently cased values take the
        // generic manager.
        if ("softap".equals(sourceType)) {
            wifiConfigProcess = AddSoftApDeviceManager.createManager(SdkConfigHolder.getAppContext());
        } else {
            wifiConfigProcess = AddDeviceManager.createInstance(SdkConfigHolder.getAppContext());
        }

        // The home id comes from CommonUtils rather than from the caller; if creation returned
        // null, the callback is never invoked.
        if (wifiConfigProcess != null) {
            wifiConfigProcess.startConfig(CommonUtils.getHomeId(), ssid, password, addDeviceInfo,
                networkConfigCallback);
        }
    }

    /**
     * Stops the latest process from startDeviceRegister or startBleAdd, if any.
     */
    public void stopAddDevice() {
        if (addDeviceProcess != null) {
            addDeviceProcess.stop();
        }
    }

    /**
     * Returns whatever setAddCallback stored last, or null.
     */
    public OpenApiRequester getAddCallback() {
        return addCallback;
    }

    public void setAddCallback(OpenApiRequester addCallback) {
        this.addCallback = addCallback;
    }

    /**
     * Start device scan.
     *
     * @param deviceScanSetting start scan setting params.
     * @param clientInfoEntity  the information about whether to automatic destroy
     * @param scanCallback      callback API required for scanning
     */
    public void scanDevice(DeviceScanEntity deviceScanSetting, @Nullable ClientInfoEntity clientInfoEntity,
        ScanCallback2 scanCallback) {
        // A null callback makes the request silent, since there is no channel to report through.
        if (scanCallback == null) {
            Log.warn(true, TAG, "scanDeviceCallback is null");
            return;
        }

        // A missing setting is reported with -4, the same code startDeviceScan uses when no scan
        // type is valid.
        if (deviceScanSetting == null) {
            Log.warn(true, TAG, "startDeviceScan input is null");
            scanCallback.onFailure(-4);
            return;
        }

        startDeviceScan(deviceScanSetting, clientInfoEntity, scanCallback);
    }

    /**
     * Delegates a scan by session id to the BLE session manager with no validation here.
     */
    public void startDeviceScanNan(DeviceScanEntity deviceScanSetting, String sessionId, BaseCallback<String> callback) {
        BleSessionManager3.getInstance().scanDevice(deviceScanSetting, sessionId, callback);
    }

    /**
     * Runs a WifiScanTask for this instance on the shared thread pool, so the callback is invoked
     * from that task, not from the caller's thread.
     */
    public void fetchDeviceList(BaseCallback<String> callback) {
        ThreadPoolUtil.execute(new WifiScanTask(this, callback));
    }

    /**
     * Connects the phone to a Wi-Fi network described by JSON with keys "ssid", "pwd" and "type".
     * A null callback returns before any work.
     */
    public void connectWifi(String connectWifiSetting, BaseCallback<String> callback) {
        Log.info(TAG, "start connect wifi");
        if (callback == null) {
            return;
        }

        // Missing keys yield whatever JsonUtil.getString returns for them; the values are passed
        // on without checks.
        WifiConnectService.ConnectParams connectParams = new WifiConnectService.ConnectParams();
        connectParams.setSsid(JsonUtil.getString(connectWifiSetting, "ssid"));
        connectParams.setPassword(JsonUtil.getString(connectWifiSetting, "pwd"));
        connectParams.setCallback(callback);
        // The "type" value is carried as the connector's extra field.
        connectParams.setExtra(JsonUtil.getString(connectWifiSetting, "type"));
        // A new connector is built per call, so parallel calls do not share connection state here.
        WifiConnectService connector = new WifiConnectService(null);
        connector.startConnectSsid(connectParams);
    }

    /**
     * Configures a device's network over the link chosen by connect type. Type 0 creates
     * nanManager and configures through it, type 1 uses the soft-AP task from connectDevice, and
     * type 2 uses the BLE session manager. Any missing input reports -1.
     */
    public void configNetworkDevice(String configSetting, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "configNetworkDevice configNetworkCallback is null");
            return;
        }

        if (TextUtils.isEmpty(configSetting)) {
            Log.warn(true, TAG, "configNetworkDevice configSetting is empty");
            callback.onResult(-1, "", "");
            return;
        }

        DeviceConfigEntity entity = JsonUtil.parseObject(configSetting, DeviceConfigEntity.class);
        if (entity == null) {
            Log.warn(true, TAG, "configNetworkDevice entity is null");
            callback.onResult(-1, "", "");
            return;
        }

        Log.info(true, TAG, "connectType = ", entity.getConnectType());
        // networkConfig is required because its password is resolved and rewritten before
        // dispatch.
        if (entity.getNetworkConfig() == null) {
            Log.warn(true, TAG, "configNetworkDevice networkConfig is null");
            callback.onResult(-1, "", "");
            return;
        }

        // The resolved password is written back into the entity, so every branch sends the
        // resolved value.
        String password = resolvePassword(entity.getNetworkConfig());
        entity.getNetworkConfig().setPassword(password);
        // Type 0 replaces nanManager here, so later controlDeviceByNan and disconnectNan calls act
        // on this presenter.
        if ((entity.getConnectType() == 0) && isNanEnabled()) {
            nanManager = DeviceAddPresenter.getInstance(SdkConfigHolder.getAppContext());
            nanManager.configNetwork(entity, callback);
        } else if (entity.getConnectType() == 1) {
            // Type 1 needs connectDevice to have stored a soft-AP task first; otherwise the result
            // is -1.
            if (wifiConnectTask == null) {
                callback.onResult(-1, "", "");
                return;
            }
            wifiConnectTask.configNetworkDevice(entity, callback);
        } else if (entity.getConnectType() == 2) {
            BleSessionManager3.getInstance().configDevice(entity, callback);
        } else {
            Log.warn(true, TAG, "unknown connect type", entity.getConnectType());
            callback.onResult(-1, "", "");
        }
    }

    /**
     * When the default-password flag is set and the given password is empty, it reads the phone's
     * stored pre-shared key for the ssid; if that is also empty, it falls back to the given
     * password. Example: flag true, password "" and a stored key "k" give "k"; flag false gives
     * the input unchanged.
     */
    public final String resolvePassword(DeviceConfigEntity.NetConfigInfo configInfo) {
        if (configInfo.getIsDefaultPassword() && TextUtils.isEmpty(configInfo.getPassword())) {
            String readPsw = WifiUtil.getRawPreSharedKey(SdkConfigHolder.getAppContext(), configInfo.getSsid());
            if (TextUtils.isEmpty(readPsw)) {
                Log.info(true, TAG, "user input is used");
                return configInfo.getPassword();
            } else {
                return readPsw;
            }
        } else {
            return configInfo.getPassword();
        }
    }

    /**
     * Creates a fresh add process for each call and registers the device in the given home. The
     * callback gets 301 for null device info, and a null callback returns silently.
     */
    public void startDeviceRegister(String homeId, AddDeviceInfo addDeviceInfo, ControlCallback deviceRegisterCallback) {
        if (deviceRegisterCallback == null) {
            Log.warn(true, TAG, "deviceRegisterCallback is null");
            return;
        }

        if (addDeviceInfo == null) {
            Log.warn(true, TAG, "startDeviceRegister addDeviceInfo is null");
            deviceRegisterCallback.onFailure(Integer.valueOf(301));
            return;
        }

        // Replaces addDeviceProcess, so stopAddDevice afterwards targets this registration.
        addDeviceProcess = AddDeviceManager.createInstance(SdkConfigHolder.getAppContext());
        if (addDeviceProcess != null) {
            addDeviceProcess.addDevice(homeId, addDeviceInfo, deviceRegisterCallback);
        }
    }

    /**
     * Requests a verify code from the cloud for a home. An empty homeId or a null callback returns
     * without calling cb. Optional JSON can override uniDevId (default true) and registryType
     * (default 0).
     */
    public void getVerifyCode(String homeId, String verifyCodeInfoStr, BaseCallback<Object> cb) {
        boolean isUniDevId = true;
        if (cb == null) {
            Log.warn(true, TAG, "getVerifyCode callback is null");
            return;
        }

        // Both defaults stay in effect when verifyCodeInfoStr is empty.
        int registryType = 0;
        if (TextUtils.isEmpty(homeId)) {
            Log.warn(true, TAG, "get register info homeId is empty");
            return;
        }

        // Starts async init on the singleton, not necessarily this instance. The cloud request
        // below does not wait for that init to finish.
        DeviceAddImpl.getImplInstance().initDeviceAdd(null);
        GetVerifyCodeModel getVerifyCodeModel = new GetVerifyCodeModel();
        // Missing keys fall back to the same defaults through the default arguments.
        if (!TextUtils.isEmpty(verifyCodeInfoStr)) {
            isUniDevId = JsonUtil.getBooleanValue(verifyCodeInfoStr, "uniDevId", true);
            registryType = JsonUtil.getInt(verifyCodeInfoStr, "registryType", 0);
        }

        getVerifyCodeModel.setRegistryType(registryType);
        getVerifyCodeModel.setUniqueDeviceId(isUniDevId);
        IotCloudMsgUtils.getVerifyCode(homeId, getVerifyCodeModel, cb);
    }

    /**
     * Forwards to the speaker add process, and does nothing until startAddDevice or
     * startSpeakerAddDevice has created it.
     */
    public void setPairingMode(boolean isConfigured) {
        if (speakerAddProcess != null) {
            speakerAddProcess.setPairingMode(isConfigured);
        }
    }

    /**
     * Forwards only when the speaker add process exists; otherwise the callback is never called.
     */
    public void sendBleMsg(BleMsgEntity msgEntity, BaseCallback<String> callback) {
        if (speakerAddProcess != null) {
            speakerAddProcess.sendBleMsg(msgEntity, callback);
        }
    }

    /**
     * 开始添加设备。
     *
     * @param addDeviceInfo       扫描获得的接入对象
     * @param deviceAddCallback 添加结果回调
     */
    public void startAddDevice(AddDeviceInfo addDeviceInfo, BaseCallback<String> deviceAddCallback) {
        // Creates the process once and reuses it for later adds and for setPairingMode and
        // sendBleMsg.
        if (speakerAddProcess == null) {
            speakerAddProcess = AddDeviceManager.createInstance(SdkConfigHolder.getAppContext());
        }
        if (speakerAddProcess != null) {
            speakerAddProcess.startAdd(addDeviceInfo, deviceAddCallback);
        }
    }

    /**
     * 启动智能音箱设备注册request。
     */
    public void startSpeakerAddDevice(AddDeviceInfo addDeviceInfo, BleConfigInfo bleConfigInfo,
        ControlCallback deviceRegisterCallback) {
        // Same lazy creation as startAddDevice; addDeviceInfo is read for the log line only when
        // the process is first created.
        if (speakerAddProcess == null) {
            speakerAddProcess = AddDeviceManager.createInstance(SdkConfigHolder.getAppContext());

            Log.info(true, TAG, "create add device manager success, speaker device ", addDeviceInfo.getDeviceIndexNum(),
                "register");
        }
        if (speakerAddProcess != null) {
            speakerAddProcess.startSpeakerRegister(addDeviceInfo, bleConfigInfo, deviceRegisterCallback);
        }
    }

    /**
     * Stops the phone's hotspot. A HotspotException is only logged, so in that case the callback
     * may never be called.
     */
    public void closeHotspot(BaseCallback<String> callback) {
        Log.info(true, TAG, "closeHotSpot()");

        if (callback == null) {
            Log.warn(true, TAG, "closeHotSpot callback is null");
            return;
        }

        // The callback is handed to stopHotspotWifi, which is responsible for reporting the
        // outcome.
        try {
            HotspotWifiUtil.stopHotspotWifi(callback);
        } catch (HotspotWifiUtil.HotspotException e) {
            Log.warn(true, TAG, "close Hot spot failed");
        }
    }

    /**
     * Replaces addDeviceProcess with a new instance for each BLE add; there is no null check on
     * the entity or callback here.
     */
    public void startBleAdd(DeviceAddBleEntity entity, BaseCallback<Object> callback) {
        addDeviceProcess = AddDeviceManager.createInstance(SdkConfigHolder.getAppContext());
        if (addDeviceProcess != null) {
            addDeviceProcess.startBleAdd(entity, callback);
        }
    }

    /**
     * 开始对指定设备进行配网操作
     *
     * @param deviceBindEntity 配网绑定信息
     * @param addDeviceInfo 待配网的设备信息
     * @param deviceBindCallback 配网回调
     */
    public void startDeviceBind(DeviceBindEntity deviceBindEntity, AddDeviceInfo addDeviceInfo,
        DeviceBindController deviceBindCallback) {
        // A null bind callback ends silently; null bind entity or device info reports -4 through
        // it.
        if (deviceBindCallback == null) {
            Log.warn(true, TAG, "deviceBindCallback is null");
            return;
        }

        if ((deviceBindEntity == null) || (addDeviceInfo == null)) {
            Log.warn(true, TAG, "deviceBindEntity or addDeviceInfo is null");
            deviceBindCallback.onFailure(Integer.valueOf(-4));
            return;
        }
        String sourceType = addDeviceInfo.getSourceType();
        Log.info(true, TAG, "onClick deviceSourceType ", sourceType);
        // "softap" gets a soft-AP manager that receives bindingActive, "ble_device" and
        // "sle_device" get a BLE manager built from the bind entity, and every other type gets the
        // generic manager.
        if ("softap".equals(sourceType)) {
            // The current bindingActive value is captured at creation, so setBindingActive should
            // run before startDeviceBind for it to take effect.
            bindConfigProcess = AddSoftApDeviceManager.createManagerWithSkip(SdkConfigHolder.getAppContext(), bindingActive);
        } else if ("ble_device".equals(sourceType) || "sle_device".equals(sourceType)) {
            bindConfigProcess = BleProcessFactory.createBleManager(SdkConfigHolder.getAppContext(), deviceBindEntity);
        } else {
            bindConfigProcess = AddDeviceManager.createInstance(SdkConfigHolder.getAppContext());
        }

        // If creation returned null, neither field is updated and the callback is never invoked.
        if (bindConfigProcess != null) {
            // Stored before startConfig, so stopDeviceBind can reach it even while config is still
            // running.
            bindRegisterProcess = deviceBindCallback;
            bindConfigProcess.startConfig(deviceBindEntity.getHomeId(), deviceBindEntity.getSsid(),
                deviceBindEntity.getPassword(), addDeviceInfo, bindRegisterProcess);
        }
    }

    /**
     * Starts bonding with a remote Bluetooth address over the given transport. The result passes
     * through handleBondResult, which removes the connection for that address.
     */
    public void createBond(String btAddress, int transport, BaseCallback<String> callback) {
        // The connection for btAddress is created on first use and reused afterwards.
        BrConnection connectionManager = BrConnectionManager.getInstance().getOrCreateManager(btAddress);
        // The lambda keeps btAddress and callback so the result can be matched to the right
        // connection and caller.
        connectionManager.createBond(transport, (resultCode, msg, data) -> {
            handleBondResult(btAddress, callback, resultCode, msg, data);
        });
    }

    /**
     * Starts a hotspot from JSON "ssid" and "pwd". An empty input reports -1, an exception from
     * the start call reports -1 with "HotspotException", and the normal result arrives through
     * HotspotTetheringCallback.
     */
    public void createHotspot(String wifiInfo, BaseCallback<String> callback) {
        Log.info(true, TAG, "createHotSpot()");
        if (callback == null) {
            Log.warn(true, TAG, "createHotSpot callback is null");
            return;
        }

        if (TextUtils.isEmpty(wifiInfo)) {
            Log.warn(true, TAG, "createHotSpot wifiInfo is empty");
            callback.onResult(-1, "wifiInfo is empty", "");
            return;
        }

        // When isWifiApDisabled returns false, it reports 0 with "wifi is Enabled" and does not
        // start a new hotspot.
        if (!HotspotWifiUtil.isWifiApDisabled()) {
            callback.onResult(0, "wifi is Enabled", "");
            return;
        }

        // The ssid and password are not validated here before being passed to startHotSpotWifi.
        String ssid = JsonUtil.getString(wifiInfo, "ssid");
        String pwd = JsonUtil.getString(wifiInfo, "pwd");
        try {
            HotspotWifiUtil.startHotSpotWifi(ssid, pwd, new HotspotTetheringCallback(this, callback));
        } catch (HotspotWifiUtil.HotspotException e) {
            callback.onResult(-1, "create HotSpot failed", "HotspotException");
        }
    }

    /**
     * One-time local setup: it loads key material from assets, loads the domain properties, starts
     * parallel init tasks and, when an app context exists, initializes the white box.
     */
    public final void initLocal() {
        // Only the flag is set under the lock. A second caller returns at once even if the first
        // is still running the setup below.
        synchronized (initLock) {
            if (initDone) {
                Log.info(true, TAG, "initLocal already init");
                return;
            }
            // The flag is set before the work is done, so a failure later in setup is not retried
            // on the next call.
            initDone = true;
        }

        Log.info(true, TAG, "initLocal init");
        SecretKeyUtils.initReadFileFromAsset(ConstantStrings.getValueC(), ConstantStrings.getValueD());
        //初始化加载域名
        PropertyConfigLoader.getInstance().loadProperties("ailife_domain.properties");
        // 耗时操作，异步执行
        ParallelTask initTasks = new ParallelTask(null);
        // Starts the parallel tasks and continues without waiting for them.
        initTasks.executeParallel();
        // A null app context skips only the white-box init; the earlier steps have already run.
        Context context = SdkConfigHolder.getAppContext();
        if (context != null) {
            Log.info(true, TAG, "initLocal init wb");
            HwIotSdk.initWhiteBox(context);
        }
    }

    /**
     * Logs a build-time tag and then runs initDeviceAddPart on the thread pool, so callers return
     * before init completes.
     */
    public void initDeviceAdd(String setting) {
        Log.info(true, TAG, "device add init. buildTime ", "2025-09-05 07:07:10");
        ThreadPoolUtil.execute(() -> initDeviceAddPart(setting));
    }

    /**
     * Builds a de-duplicated SSID list from WifiUtil's scan results, marking whether each network
     * uses a password. The callback gets 0 with a JSON array; a null callback returns silently.
     */
    public void startDeviceSsidScan(DeviceScanEntity deviceScanSetting, BaseCallback<String> callback) {
        if (callback == null) {
            return;
        }

        // No new scan is started here; the list is whatever WifiUtil.getScanResult returns.
        List<ScanResult> result = WifiUtil.getScanResult();
        Log.info(true, TAG, "startDeviceSsidScan result:", result.size());
        // Entries collapse only as far as WifiSsidEntity equality treats them as the same, so the
        // output can be shorter than the input.
        Set<WifiSsidEntity> resultSet = new HashSet<>();

        for (ScanResult info : result) {
            if (info == null) {
                continue;
            }
            WifiSsidEntity entity = new WifiSsidEntity();
            // A security value other than 0 from getSecurity marks the network as needing a
            // password.
            entity.setIsUsePassword(WifiConnectUtils.getSecurity(info.capabilities) != 0);
            entity.setSsid(info.SSID);
            resultSet.add(entity);
        }
        // Logs the count after de-duplication, to compare with the raw count logged above.
        Log.info(true, TAG, "startDeviceSsidScan result:", new ArrayList<>(resultSet).size());
        callback.onResult(0, "", JsonUtil.toJsonString(new ArrayList<>(resultSet)));
    }

    /**
     * Starts a NAN device scan after input checks and a NAN support check. Results come back
     * through a NanScanResultCallback bound to this instance.
     */
    public void startDeviceScanByNan(DeviceScanEntity setting, String callbackId, BaseCallback<String> callback) {
        if (isScanParamsInvalid(setting, callback)) {
            return;
        }


        NanSessionManager mScan = NanSessionManager.getInstance();
        // Any nonzero support status counts as unsupported and is reported as -1.
        if (mScan.checkNanSupport() != 0) {
            Log.warn(true, TAG, "startDeviceScanByNan phone not support nan.");
            callback.onResult(-1, "phone not support nan", "");
            return;
        }

        // The callbackId is handed to the session manager with the setting.
        mScan.startScanDevice(callbackId, setting, new NanScanResultCallback(this, callback));
    }

    /**
     * A null callback returns silently, while a null entity reports -4 with "Invalid params.".
     */
    public void stopBleScan(DeviceStopScanEntity entity, String callbackId, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "stop ble scan fail, entity is null.");
            return;
        }

        if (entity == null) {
            Log.warn(true, TAG, "stop ble scan fail, invalid params");
            callback.onResult(-4, "Invalid params.", "");
            return;
        }

        // Stops the BLE scan identified by the entity's session id together with callbackId.
        BleSessionManager3.getInstance().stopScan(entity.getSessionId(), callbackId, callback);
    }

    /**
     * Returns true when the caller must stop. A null callback gives true with no report, and a
     * null entity gives true after reporting -1 with "onFailure".
     */
    public final boolean isScanParamsInvalid(DeviceScanEntity entity, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "startDeviceScanByNan callback is null");
            return true;
        }

        if (entity == null) {
            Log.warn(true, TAG, "startDeviceScanByNan entity is null");
            callback.onResult(-1, "onFailure", "");
            return true;
        }
        return false;
    }
}
