/*
 * Manages Bluetooth LE work for speakers. A singleton keeps the main and paired speaker upgrade
 * state. It queries a device's cache message to build a firmware list, then runs update checks for
 * both speakers. It also wraps proxy calls to connect, disconnect, read and write properties,
 * subscribe to events and clear registration. Scanning runs through BleScanCallback2, which
 * reports through a main-thread handler that also enforces an 8-second timeout, while subscribed
 * events flow from BleEventCallback into handleBleEvent and out as EventBus messages. upgradeList
 * is shared state that parseUpgradeList fills and the later checks read, and LOCK guards both
 * singleton creation and scan start and stop.
 */
package cafebabe;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.callback.BleBaseCallback;
import com.huawei.hilink.framework.kit.callback.RequestCallback;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceBaseInfoEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.updatable.beans.CheckResultBeans;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

/**
 * 连接音箱的封装工具类
 *
 */
public class BleSpeakerManager {
    public static final String TAG = "sn0";

    /**
     * Captured once when the singleton is built; connectSpeaker passes this value, while the other
     * proxy calls read the package name again on each call.
     */
    public String packageName = AppContextHolder.getPackageName();

    /**
     * Main speaker state, returned by getSpeaker(true); volatile so a write from a callback thread
     * is seen by readers on other threads.
     */
    public volatile UpgradeEntity mainSpeaker;

    /**
     * Paired speaker state, returned by getSpeaker(false).
     */
    public volatile UpgradeEntity pairSpeaker;

    /**
     * Filled by parseUpgradeList. checkMainSpeakerUpdateFor, updateAllFirmware and
     * checkStereoUpdate then read it, and checkStereoUpdate also rewrites its entries, so it must
     * be parsed before any of them runs.
     */
    public List<BleDeviceEntity> upgradeList;

    /**
     * The callback of the most recent scan; stopBleScan passes it to stopScan, and the handler
     * notifies it on timeout or match, so it must be set before a scan starts.
     */
    public BleScanCallback2 scanCallback;

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    public volatile static BleSpeakerManager bleSpeakerManager;

    /**
     * Shared by getInstance, scanBleDevice and stopBleScan, so a scan start and a scan stop never
     * run at the same time.
     */
    public static final Object LOCK = new Object();

    /**
     * Runs on the main looper, so scan results and timeouts reach the caller's ResultCallback on
     * the main thread whichever thread posted the message.
     */
    public Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg == null) {
                Logger.errorWithFile(true, TAG, "msg is empty");
                return true;
            }
            Logger.infoWithFile(true, TAG, "scanResult: msg what = ", msg.what);
            switch (msg.what) {
                // scan timed out
                case 1013:
                    BleSpeakerManager.this.stopBleScan();

                    if (BleSpeakerManager.this.scanCallback != null) {
                        // On timeout the scan is stopped first and the caller gets -1 with no
                        // data.
                        BleSpeakerManager.this.scanCallback.notifyResult(-1, "Failure", null);

                    }
                    break;
                // matching device found
                case 1014:
                    if (BleSpeakerManager.this.scanCallback != null) {
                        // msg.obj is the MAC address of the matched scanned device, set in
                        // BleScanCallback2.onScanResult.
                        BleSpeakerManager.this.scanCallback.notifyResult(0, "Success", msg.obj);
                    }
                    break;
                default:
                    Logger.warnWithFile(true, TAG, "other default");
                    break;
            }

            // Returning false lets the Handler's own handleMessage run as well; a plain Handler
            // does nothing there.
            return false;

        }
    });

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the instance exists,
     * and the second check inside LOCK stops two threads from each creating one.
     */
    public static BleSpeakerManager getInstance() {
        if (bleSpeakerManager == null) {
            synchronized (LOCK) {
                if (bleSpeakerManager == null) {
                    bleSpeakerManager = new BleSpeakerManager();
                }
            }
        }

        return bleSpeakerManager;
    }

    /**
     * true selects the main speaker, false the paired one; either may be null until setSpeaker
     * stores an entity.
     */
    public UpgradeEntity getSpeaker(boolean isMcuSpeaker) {
        if (isMcuSpeaker) {
            return this.mainSpeaker;
        }

        return this.pairSpeaker;
    }

    public void setSpeaker(UpgradeEntity entity, boolean isMcuSpeaker) {
        if (isMcuSpeaker) {
            this.mainSpeaker = entity;
        } else {
            this.pairSpeaker = entity;
        }
    }

    /**
     * Shorthand for updateSpeakerComponent on the main speaker.
     */
    public void setMcuComponent(CheckResultBeans.Component group) {
        this.updateSpeakerComponent(group, true);

    }

    /**
     * Does nothing if the chosen speaker has not been set. Otherwise it marks the entity as the
     * current speaker only for the main one (false for the paired one) and hands it the component
     * group.
     */
    public void updateSpeakerComponent(CheckResultBeans.Component group, boolean isMcuSpeaker) {
        UpgradeEntity speaker = getSpeaker(isMcuSpeaker);

        if (speaker != null) {
            speaker.setIsCurrentSpeaker(isMcuSpeaker);
            speaker.setMcuComponentWithoutModule(group);
        }
    }

    /**
     * Runs the update check for the paired speaker over the list already parsed for the main one;
     * resultCallback must not be null, because the null-entity path calls it directly.
     */
    public final void checkStereoUpdate(final Context context, UpgradeEntity upgradeEntity, List<BleDeviceEntity> list, final ResultCallback resultCallback) {
        if (upgradeEntity == null) {
            resultCallback.onResult(-1, "upgradeEntity is null", null);

            return;
        }

        String deviceBleMac = upgradeEntity.getDeviceBleMac();
        String deviceId = upgradeEntity.getDeviceId();
        // An empty list is rejected here as well as a null one, so startCheckAll always receives
        // at least one entry.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(deviceBleMac) || list == null || list.size() == 0) {
            Logger.warnWithFile(true, TAG, "checkStereoUpdateResult: parameter is invalid");
            resultCallback.onResult(-1, "parameter is invalid", null);
            return;
        }

        // Each entry is stamped with the paired speaker's serial and current version before
        // checking; this rewrites the shared upgradeList in place when called from
        // checkMainSpeakerUpdateFor.
        for (BleDeviceEntity device : list) {
            if (device != null) {
                device.setDeviceId(upgradeEntity.getDeviceSn());
                device.setFirmWare(upgradeEntity.getCurrentVersion());
            }
        }

        BleHotaManager bleHotaManager = new BleHotaManager();

        bleHotaManager.startCheckAll(deviceId, deviceBleMac, list, new BaseCallback<Object>() {
            @Override
            public void onResult(int statusCode, String errorDis, Object data) {
                Logger.infoWithFile(true, TAG, "checkStereoUpdateResult: statusCode = ",
                    statusCode);

                // Both outcomes carry the "isPairSpeaker" message, so a caller that shares this
                // callback with the main-speaker check tells the two apart by that text.
                if (statusCode == 0 && data != null) {
                    resultCallback.onResult(0, "isPairSpeaker", data);
                } else {
                    resultCallback.onResult(-1, "isPairSpeaker",null);
                }
            }
        }, context);
    }

    /**
     * Asks the device for its cache message over BLE and, on success, parses the firmware list,
     * checks both speakers for updates and stores firmware versions. retryCount is the number of
     * extra attempts: with 2, up to three queries run before the callback gets -1.
     */
    public void queryMaxCacheMessage(final Context context, final AiLifeDeviceEntity deviceEntity, final UpgradeEntity upgradeEntity, final ResultCallback callback,
        final int retryCount) {
        if (callback == null) {
            return;
        }

        // With Bluetooth off, a toast is shown and the call fails at once; no retry is spent.
        if (!BluetoothInterconnectManager.getInstance().isBluetoothEnabled()) {
            ToastUtil.showToastById(R.string.app_permission_bt_reason);
            callback.onResult(-1, "blueTooth is not Enabled", null);

            return;
        }

        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
            callback.onResult(-1, "param is error", null);

            return;
        }

        final String bleMac = deviceEntity.getDeviceInfo().getBleMac();
        final String deviceId = deviceEntity.getDeviceId();

        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(bleMac)) {
            callback.onResult(-1, "param is error", null);
            return;
        }

        BleHotaManager bleHotaManager = new BleHotaManager();

        bleHotaManager.queryMaxCacheMessage(deviceId, bleMac, false, new BaseCallback<Object>() {
            @Override
            public void onResult(int statusCode, String errorDis, Object data) {
                Logger.infoWithFile(true, TAG, "queryMaxCacheMessage: statusCode:",
                    statusCode, ", retryCount = ", retryCount);
                // Any non-zero status goes to the retry path, which calls this method again with
                // one fewer retry.
                if (statusCode != 0) {
                    queryMaxCacheMessageRetry(retryCount, context, deviceEntity, upgradeEntity,
                        callback);
                    return;
                }

                // On success errorDis carries the hex text of the reply, not an error message;
                // parseUpgradeList reports its own failure to the callback.
                if (!BleSpeakerManager.this.parseUpgradeList(errorDis, callback)) {
                    Logger.warnWithFile(true, TAG, "not get deviceInfo");

                    return;
                }

                // Must follow parseUpgradeList because it reads upgradeList. It may report to the
                // callback twice: once for the main speaker and, if the entity has a version, once
                // more for the paired one.
                BleSpeakerManager.this.checkMainSpeakerUpdateFor(context, deviceId,
                    bleMac, upgradeEntity, callback);

                // Called right after the check is started, also reading upgradeList to push each
                // reported firmware version to the stored device.
                BleSpeakerManager.this.updateAllFirmware(deviceEntity);
            }
        });
    }

    /**
     * Example: retryCount 1 re-queries with 0, and a failure at 0 ends with "queryMaxCacheMessage:
     * failure".
     */
    public final void queryMaxCacheMessageRetry(int retryCount, Context context,
        AiLifeDeviceEntity deviceEntity, UpgradeEntity upgradeEntity, ResultCallback callback) {
        if (retryCount > 0) {
            queryMaxCacheMessage(context, deviceEntity, upgradeEntity, callback, retryCount - 1);
        } else {
            callback.onResult(-1, "queryMaxCacheMessage: failure", null);
        }
    }

    /**
     * Returns false and reports -1 when the hex text cannot be turned into bytes; otherwise
     * replaces upgradeList with whatever the parser returns.
     */
    public final boolean parseUpgradeList(String data, ResultCallback callback) {
        byte[] bytes = HexUtil.hexStringToBytes(data);

        if (bytes == null) {
            Logger.warn(TAG, "msgByte == null");
            callback.onResult(-1, "msgByte is null", null);

            return false;
        }

        this.upgradeList = BleDeviceInfoParser.getInstance().parseDeviceInfo(bytes);

        return true;
    }

    /**
     * Checks the main speaker against upgradeList, then chains into checkStereoUpdate with the
     * same callback when the paired speaker entity has a non-empty current version.
     */
    public final void checkMainSpeakerUpdateFor(final Context context, final String deviceId,
        final String deviceBleMac, final UpgradeEntity upgradeEntity,
        final ResultCallback callback) {
        // Also guards against parseUpgradeList having produced a null or empty list.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(deviceBleMac) || this.upgradeList == null
            || this.upgradeList.size() == 0) {
            Logger.warnWithFile(true, TAG, "checkUpdateResult: parameter is invalid");
            callback.onResult(-1, "parameter is invalid", null);
            return;
        }

        BleHotaManager bleHotaManager = new BleHotaManager();

        bleHotaManager.startCheckAll(deviceId, deviceBleMac, this.upgradeList,
            new BaseCallback<Object>() {
                @Override
                public void onResult(int statusCode, String errorDis, Object data) {
                    if (statusCode != 0 || data == null) {
                        callback.onResult(-1, "isMainSpeaker",  null);
                        return;
                    }

                    // The main-speaker result is delivered before the paired check starts, so the
                    // caller sees "isMainSpeaker" first.
                    callback.onResult(0, "isMainSpeaker", data);

                    if (upgradeEntity != null && !TextUtils.isEmpty(
                        upgradeEntity.getCurrentVersion())) {
                        BleSpeakerManager.this.checkStereoUpdate(context, upgradeEntity,
                            BleSpeakerManager.this.upgradeList, callback);
                    } else {
                        Logger.warnWithFile(true, TAG,
                            "pairUpgradeEntity or currentVersion is empty");
                    }
                }
            }, context);
    }

    /**
     * Each entry with a non-empty firmware string overwrites the device's firmware version in
     * turn, so the last such entry wins. Example: firmware "1.0", "", "2.0" gives two updates and
     * leaves "2.0".
     */
    public final void updateAllFirmware(AiLifeDeviceEntity deviceEntity) {
        for (BleDeviceEntity entity : this.upgradeList) {
            if (entity == null) {
                continue;
            }

            String firmware = entity.getFirmWare();

            if (TextUtils.isEmpty(firmware)) {
                continue;
            }
            this.updateDeviceVersion(deviceEntity, firmware);
        }
    }

    /**
     * Sets the version on the in-memory device info first, then sends the whole device info in a
     * DeviceBaseInfoEntity; the update's result is only logged and never reported to a caller.
     */
    public void updateDeviceVersion(AiLifeDeviceEntity deviceEntity, String firmwareVersion) {
        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null || TextUtils.isEmpty(
            firmwareVersion)) {
            Logger.warnWithFile(true, TAG, "updateDeviceVersion: param is error");

            return;
        }

        deviceEntity.getDeviceInfo().setFirmwareVersion(firmwareVersion);

        DeviceBaseInfoEntity baseInfoEntity = new DeviceBaseInfoEntity();

        baseInfoEntity.setDeviceInfo(deviceEntity.getDeviceInfo());

        DeviceEntityUtils.updateDeviceBaseInfo(deviceEntity.getDeviceId(), baseInfoEntity,
            new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String errorInfo, @Nullable Object data) {
                    Logger.infoWithFile(true, TAG, "updateDeviceVersion: errorCode = ",
                        errorCode, ", version = ", firmwareVersion);
                }
            });
    }

    /**
     * Connects through the proxy; the proxy's error code is passed on unchanged and its
     * description string becomes the callback's data.
     */
    public void connectSpeaker(final String deviceId, String deviceMac,
        final ResultCallback resultCallback) {
        Logger.infoWithFile(true, TAG, "connectSpeaker: deviceMac =  ",
            StringUtils.maskText(deviceMac), ", deviceId = ", StringUtils.maskText(deviceId));

        if (resultCallback == null) {
            Logger.warnWithFile(true, TAG, "connectSpeaker: callback is null");

            return;
        }

        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(deviceMac)) {
            Logger.warnWithFile(true, TAG, "connectSpeaker: params key error");
            resultCallback.onResult(-1, "params key error", null);

            return;
        }

        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();

        if (proxy == null) {
            resultCallback.onResult(-1, "proxy is null", null);
            Logger.warnWithFile(true, TAG, "proxy is null");

            return;
        }

        // Bonding is requested by default and only decided by product id when the device is found
        // in the local database.
        boolean isNeedBond = true;
        DeviceInfoTable speakerInfo = DataBaseApiBase.getSingleDevice(deviceId);

        if (speakerInfo != null) {
            isNeedBond = ProductUtils.isNeedBond(speakerInfo.getProductId());
        }

        Bundle connBundle = new Bundle();

        connBundle.putBoolean("isBond", isNeedBond);
        connBundle.putBoolean("is2MPhy", true);

        int conPriority = 1;

        connBundle.putInt("connectPriority", conPriority);

        // The bundle keys and values are passed as they are to connectBleEx.
        proxy.connectBleEx(this.packageName, deviceId, deviceMac, connBundle,
            new RequestCallback() {
                @Override
                public void onResult(int errorCode, String errorDis) {
                    Logger.infoWithFile(true, TAG, "connectSpeaker: BleConnectHandler",
                        StringUtils.maskText(deviceId), "resultcode:",
                        errorCode);
                    resultCallback.onResult(errorCode, "result", errorDis);
                }
            });
    }

    /**
     * Returns the proxy's result directly; empty arguments or a missing proxy give false without
     * calling it.
     */
    public boolean disconnectBle(String deviceId, String deviceMac) {
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(deviceMac)) {
            Logger.warnWithFile(true, TAG, "disconnectBle params key error");

            return false;
        }

        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();

        if (proxy == null) {
            Logger.warnWithFile(true, TAG, "disconnectBle proxy is null");

            return false;
        }

        boolean isDisconnected =
            proxy.disconnectBleEx(AppContextHolder.getPackageName(), deviceId, deviceMac);

        Logger.infoWithFile(true, TAG, "disconnectBleEx: ", StringUtils.maskText(deviceId),
            isDisconnected);

        return isDisconnected;
    }

    /**
     * Reads properties by sending the caller's JSON with "type" set to "get" through
     * modifyDevicePropertyEx; success passes the proxy's data through, and any non-zero code
     * becomes -1.
     */
    public void getBleDeviceProperty(final String deviceId, final String deviceMac,
        JSONObject jsonParser, final ResultCallback resultCallback) {
        if (resultCallback == null) {
            return;
        }

        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(deviceMac) || jsonParser == null) {
            resultCallback.onResult(-1, "param is error", null);
            Logger.warnWithFile(true, TAG, "params key error");

            return;
        }

        Bundle params = new Bundle();

        // This writes into the caller's JSONObject, so the caller's object keeps "type"
        // afterwards.
        jsonParser.put("type", "get");

        String customData = JsonUtils.serializeToJson(jsonParser);

        params.putString("deviceId", deviceId);
        params.putString("customData", customData);
        params.putString("bleMac", deviceMac);

        // The same protType value is used by setBleDeviceProperty and clearRegisterInfo.
        int bleChannel = 3;

        params.putInt("protType", bleChannel);

        Logger.infoWithFile(true, TAG, "getBleDeviceProperty begin",
            StringUtils.maskText(deviceId));

        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();

        if (proxy == null) {
            resultCallback.onResult(-1, "proxy is error", null);
            Logger.warnWithFile(true, TAG, "proxy is null");

            return;
        }

        proxy.modifyDevicePropertyEx(deviceId, params, new BaseCallback<Object>() {
            @Override
            public void onResult(int errorCode, String errorDis, Object data) {
                Logger.infoWithFile(true, TAG, "getBleDeviceProperty result:",
                    StringUtils.maskText(deviceId),"code:", errorCode);

                if (errorCode == 0) {
                    resultCallback.onResult(0, "set successful", data);

                    return;
                }

                resultCallback.onResult(-1, "set failure", null);
            }
        });
    }

    /**
     * Same path as getBleDeviceProperty, but marks the request "put"; static, so it needs no
     * instance.
     */
    public static void setBleDeviceProperty(final String deviceId, String deviceMac, JSONObject jsonParser,
        final ResultCallback resultCallback) {
        Logger.infoWithFile(true, TAG, "setBleDeviceProperty");

        if (resultCallback == null) {
            return;
        }

        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(deviceMac) || jsonParser == null) {
            resultCallback.onResult(-1, "param is error", null);
            Logger.warnWithFile(true, TAG, "params key error");

            return;
        }

        Bundle params = new Bundle();

        // Overwrites any "type" the caller put in the JSON.
        jsonParser.put("type", "put");

        String customData = JsonUtils.serializeToJson(jsonParser);

        params.putString("deviceId", deviceId);
        params.putString("customData", customData);
        params.putString("bleMac", deviceMac);

        int bleChannel = 3;

        params.putInt("protType", bleChannel);

        Logger.infoWithFile(true, TAG, "setBleDeviceProperty begin",
            StringUtils.maskText(deviceId));

        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();

        if (proxy == null) {
            resultCallback.onResult(-1, "proxy is null", null);
            Logger.warnWithFile(true, TAG, "proxy is null");

            return;
        }

        proxy.modifyDevicePropertyEx(deviceId, params, new BaseCallback<Object>() {
            @Override
            public void onResult(int errorCode, String errorDis, Object data) {
                Logger.infoWithFile(true, TAG, "setBleDeviceProperty result:",
                    StringUtils.maskText(deviceId), "=code:", errorCode);

                if (errorCode == 0) {
                    resultCallback.onResult(0, "set successful", data);

                    return;
                }

                resultCallback.onResult(-1, "set failure", null);
            }
        });
    }

    /**
     * Starts an unfiltered LE scan whose results BleScanCallback2 matches against the given
     * device; a match or the timeout is reported through the handler.
     */
    public void scanBleDevice(AiLifeDeviceEntity deviceEntity, ResultCallback callback) {
        Logger.infoWithFile(true, TAG, "scanBleDevice");

        synchronized (LOCK) {
            // The timeout is re-armed before any check, so every call, including one that returns
            // early, leads to a stop and a -1 report 8000 ms later unless a match removes it
            // first.
            this.handler.removeMessages(1013);
            this.handler.sendEmptyMessageDelayed(1013, 8000);
            if (callback == null) {
                return;
            }

            if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
                callback.onResult(-1, "param is wrong", null);

                return;
            }

            BluetoothAdapter adapter = AppGlobals.getBluetoothAdapter();

            if (adapter == null) {
                Logger.errorWithFile(true, TAG, "scanBleDevice: adapter is null");
                callback.onResult(-1, "adapter is null", null);

                return;
            }

            // Set before startScan because stopBleScan and the handler read this field; if the
            // scanner or settings are missing after this, the caller hears only from the later
            // timeout.
            this.scanCallback = new BleScanCallback2(callback, deviceEntity);

            BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();

            if (scanner == null) {
                Logger.warnWithFile(true, TAG, "scanBleDevice: scanner is null");

                return;
            }

            ScanSettings scanSettings = this.buildScanSettings();
            if (scanSettings == null) {
                Logger.warnWithFile(true, TAG, "scanSettings == null");

                return;
            }

            // No filters are passed, so every advertisement reaches onScanResult, which does all
            // the matching.
            scanner.startScan(null, scanSettings, this.scanCallback);

        }

    }

    /**
     * Balanced mode with results reported as each one arrives.
     */
    public final ScanSettings buildScanSettings() {
        ScanSettings.Builder builder = new ScanSettings.Builder();

        builder.setReportDelay(0);// 调为0，上报就是实时的。可以调的更大，则上报延迟。
        builder.setScanMode(ScanSettings.SCAN_MODE_BALANCED);

        return builder.build();
    }

    /**
     * On API 27 and above the activity's own show-when-locked and turn-screen-on methods are used;
     * below that the same effect is requested through window flags.
     */
    public void keepScreenOn(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            activity.setShowWhenLocked(true);
            activity.setTurnScreenOn(true);
        } else {
            // The constant is used as named, alongside the platform flags.
            int showWhenLockedFlag = 0x00080000;

            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | showWhenLockedFlag);
        }
    }

    /**
     * On API 27 and above only the keep-screen-on flag is cleared; the activity settings made by
     * keepScreenOn stay as they are.
     */
    public void releaseScreenOn(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            int showWhenLockedFlag = 0x00080000;

            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | showWhenLockedFlag);
        }
    }

    /**
     * The proxy answers synchronously; true becomes 0 and false becomes -1, always with an empty
     * message and no data.
     */
    public void unsubscribeBleEvent(final String deviceId, final String deviceMac,
        final DataCallback resultCallback) {
        if (resultCallback == null) {
            return;
        }

        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(deviceMac)) {
            resultCallback.onResult(-1, "param is error", null);

            return;
        }

        Logger.infoWithFile(true, TAG, "BleUnsubscribeBleEventHandler",
            StringUtils.maskText(deviceId));

        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();

        if (proxy == null) {
            resultCallback.onResult(-1, "unSubscribeBleEvent proxy is null", null);

            return;
        }

        boolean result = proxy.unSubscribeBleEventEx(AppContextHolder.getPackageName(), deviceId, deviceMac);

        Logger.infoWithFile(true, TAG, "BleUnsubscribeBleEventHandler",
            StringUtils.maskText(deviceId), " reslut:", result);

        resultCallback.onResult(result ? 0 : -1, "", null);
    }

    /**
     * Registers a new BleEventCallback bound to this manager, so later BLE events from the proxy
     * arrive in handleBleEvent; the boolean result is mapped to 0 or -1.
     */
    public void subscribeBleEvent(final String deviceId, final String deviceMac,
        final DataCallback resultCallback) {
        if (resultCallback == null) {
            Logger.warnWithFile(true, TAG, "subscribeBleEvent: callback is null");

            return;
        }

        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(deviceMac)) {
            resultCallback.onResult(-1, "param is error", null);
            Logger.warnWithFile(true, TAG, "subscribeBleEvent params key error");

            return;
        }

        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();

        if (proxy == null) {
            resultCallback.onResult(-1, "subscribeBleEvent proxy is null", null);

            return;
        }

        BleEventCallback bleBaseCallback = new BleEventCallback(this);

        boolean result = proxy.subscribeBleEventEx(AppContextHolder.getPackageName(), deviceId, deviceMac,
            bleBaseCallback);

        Logger.infoWithFile(true, TAG,
            "subscribeBle:", result);

        resultCallback.onResult(result ? 0 : -1, "", null);
    }

    /**
     * True for any non-empty string that is not six colon-separated hex pairs. Example:
     * "AA:BB:CC:DD:EE:FF" gives false, "12345" gives true, and null or "" give false.
     */
    public boolean isNotMacAddress(String address) {
        if (TextUtils.isEmpty(address)) {
            return false;
        }

        return !address.matches("([A-Fa-f0-9]{2}:){5}[A-Fa-f0-9]{2}");
    }

    /**
     * A speaker registered to the cloud has a cloud device id; one that is not yet registered goes
     * by its Bluetooth MAC address.
     */
    public boolean isRegistered(String deviceId) {
        // So null or an empty id counts as not registered.
        return isNotMacAddress(deviceId);
    }

    /**
     * Adapts proxy BLE callbacks into named events for handleBleEvent; every method does nothing
     * beyond logging when manager is null.
     */
    public static class BleEventCallback implements BleBaseCallback {
        public BleSpeakerManager manager;

        public BleEventCallback(BleSpeakerManager manager) {
            this.manager = manager;
        }

        @Override
        public void onCharacteristicRead(String respData) {
            Logger.infoWithFile(true, TAG, "onCharacteristicRead");
            if (this.manager != null) {
                this.manager.handleBleEvent("CharacteristicRead", respData);
            }
        }

        @Override
        public void onCharacteristicWrite(String respData) {
            Logger.infoWithFile(true, TAG, "onCharacteristicWrite");

            if (this.manager != null) {
                this.manager.handleBleEvent("CharacteristicWrite", respData);
            }
        }

        @Override
        public void onCharacteristicChanged(String respData) {
            Logger.infoWithFile(true, TAG, "onCharacteristicChanged");

            if (this.manager != null) {
                // Data containing this UUID text is sent as a log event first; the plain change
                // event follows in every case.
                if (!TextUtils.isEmpty(respData)
                    && respData.contains("c9f0b151-1793-11ec-9621-0242ac130002")) {
                    this.manager.handleBleEvent("LogCharacteristicChanged", respData);
                }

                this.manager.handleBleEvent("CharacteristicChanged", respData);
            }
        }

        @Override
        public void onConnectionStateChange(String deviceMac, int oldState, int toState) {
            Logger.infoWithFile(true, TAG, "onConnectionStateChange: oldStatus = ",
                oldState, ", newStatus = ", toState);

            if (this.manager == null) {
                return;
            }
            // Packs the connection change into JSON with keys mac, oldStatus and newStatus, which
            // handleConnectionState reads back.
            JSONObject jsonParser = new JSONObject();

            jsonParser.put("mac", deviceMac);
            jsonParser.put("oldStatus", oldState);
            jsonParser.put("newStatus", toState);

            String data = jsonParser.toJSONString();

            this.manager.handleBleEvent("ConnectionStateChange", data);
        }

        /**
         * Services discovered and MTU changes are only logged.
         */
        @Override
        public void onServicesDiscovered(int statusCode) {
            Logger.infoWithFile(true, TAG, "onServicesDiscovered: status = ",
                statusCode);

        }

        @Override
        public void onMtuChanged(int mtu, int status) {
            Logger.infoWithFile(true, TAG, "onMtuChanged: mtu = ",
                mtu, "; status = ", status);
        }
    }

    /**
     * Dispatches by event name: changes and connection states are parsed, read and write events
     * are only logged, log data sets a title, and unknown names are ignored.
     */
    public final void handleBleEvent(String event, String data) {
        switch (event) {
            case "CharacteristicChanged":
                this.handleCharacteristicChanged(data);
                break;
            case "ConnectionStateChange":
                this.handleConnectionState(data);
                break;
            case "CharacteristicRead":
                Logger.infoWithFile(true, TAG,"handleBleEvent: BLE_REPORT_CHARACTER_READ");
                break;
            case "CharacteristicWrite":
                Logger.infoWithFile(true, TAG,"handleBleEvent: BLE_REPORT_CHARACTER_WRITE");
                break;
            case "LogCharacteristicChanged":
                DeviceActionHelper.setTitle(data);
                break;
            default:
                break;
        }

    }

    /**
     * Expects JSON with "sid" and "payload". Example: {"sid":"battery","payload":"..."} posts an
     * EventBus message named "battery" whose intent holds the payload string under the extra
     * "battery".
     */
    public final void handleCharacteristicChanged(String characteristicRead) {
        JSONObject jsonParser = JsonUtils.parseJsonObject(characteristicRead);

        if (jsonParser == null || !jsonParser.containsKey("sid")) {
            Logger.warnWithFile(true, TAG, "parseChangedData:sid is invalid");
            return;
        }

        if (!jsonParser.containsKey("payload")) {
            Logger.warnWithFile(true, TAG, "parseChangedData:data is invalid");
            return;
        }

        // Only the eight listed sids are forwarded, each under an event name equal to the sid; any
        // other sid is logged and dropped.
        String sid = jsonParser.getString("sid");
        String eventName;
        switch (sid) {
            case "bluetooth":
                eventName = "bluetooth";
                break;
            case "speaker":
                eventName = "speaker";
                break;
            case "musicShare":
                eventName = "musicShare";
                break;
            case "surroundSound":
                eventName = "surroundSound";
                break;
            case "smartspeaker":
                eventName = "smartspeaker";
                break;
            case "lightRing":
                eventName = "lightRing";
                break;
            case "battery":
                eventName = "battery";
                break;
            case "acousticsAbility2":
                eventName = "acousticsAbility2";
                break;
            default:
                Logger.warn(TAG, "other sid");
                return;
        }

        String payload = jsonParser.getString("payload");
        Intent intent = new Intent();
        intent.putExtra(sid, payload);
        EventBus.post(new EventBus.EventMessage(eventName, intent));


    }

    /**
     * Only a newStatus of 0 produces an event, which carries both the parsed JSON and its string
     * form; a value that cannot be read as an int is logged and ignored.
     */
    public final void handleConnectionState(String characteristicRead) {
        JSONObject jsonObject = JsonUtils.parseJsonObject(characteristicRead);

        if (jsonObject.containsKey("newStatus")) {
            try {
                int newStatus = jsonObject.getIntValue("newStatus");

                if (newStatus == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("btConnectStatus", jsonObject);
                    intent.putExtra("phoenix_ble_unconnect", jsonObject.toString());
                    EventBus.post(new EventBus.EventMessage("phoenix_ble_unconnect", intent));
                }

            } catch (JSONException | NumberFormatException | IllegalStateException | ClassCastException err) {
                Logger.warnWithFile(true, TAG, "json error");
            }
        }
    }

    /**
     * Returns the bonded devices that BluetoothDeviceNameHelper.isBluetoothExSupportLocalManager
     * accepts, skipping null entries; an empty bonded set returns an immutable empty set.
     */
    public final Set<BluetoothDevice> queryConnectedDevices() {
        Set<BluetoothDevice> bondedDevices = BluetoothInterconnectManager.getInstance().getBondedBluetoothDevice();

        if (bondedDevices.isEmpty()) {
            return Collections.emptySet();
        }

        Set<BluetoothDevice> connectedSet = new HashSet<>();

        for (BluetoothDevice next : bondedDevices) {
            if (next == null) {
                continue;
            }

            if (!BluetoothDeviceNameHelper.isBluetoothExSupportLocalManager(next)) {
                continue;
            }

            connectedSet.add(next);
        }

        Logger.infoWithFile(true, TAG, "the size of interconnect is ", connectedSet.size());

        return connectedSet;
    }

    /**
     * Stops the scan tied to the current scanCallback; it is called by the timeout and by a match
     * in onScanResult.
     */
    public final void stopBleScan() {

        synchronized (LOCK) {
            Logger.infoWithFile(true, TAG, "stopBleScan");

            BluetoothAdapter adapter = AppGlobals.getBluetoothAdapter();

            if (adapter == null) {
                Logger.warnWithFile(true, TAG, "stopBleScan: adapter is null");
                return;
            }

            BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();

            if (scanner == null) {
                Logger.warnWithFile(true, TAG, "stopBleScan: scanner is null");
                return;
            }

            scanner.stopScan(this.scanCallback);
        }

    }

    /**
     * Uses only the first manufacturer-data entry, decodes it as UTF-8 and keeps its first 22
     * characters; a result with no scan record throws from requireNonNull.
     */
    public static String getManufacturerData(ScanResult scanResult) {
        ScanRecord scanRecord = scanResult.getScanRecord();
        Objects.requireNonNull(scanRecord);

        SparseArray<byte[]> manufacturerData = scanRecord.getManufacturerSpecificData();

        if (manufacturerData == null) {
            return "";
        }

        // Missing data, an empty array, a null first entry or text shorter than 22 characters all
        // give "", which isSnMatch takes as the cue to use service data.
        if (manufacturerData.size() > 0) {
            byte[] bte = manufacturerData.valueAt(0);

            if (bte != null) {
                return truncateToSn(
                    new String(bte, 0, bte.length, StandardCharsets.UTF_8));
            }

            return "";
        }

        return "";
    }

    /**
     * Matches an advertisement to a device by a short serial suffix. The raw record must contain
     * projectCode; then the suffix is read from the record text when manufacturer data exists, or
     * from service data otherwise, and compared with lastSn.
     */
    public static boolean isSnMatch(ScanResult scanResult, String projectCode, String lastSn) {
        if (scanResult == null || scanResult.getScanRecord() == null) {
            return false;
        }

        String scanSn;
        // The whole advertisement is decoded as UTF-8 text so projectCode and the serial can be
        // found by string search.
        String headStr = new String(scanResult.getScanRecord().getBytes(), StandardCharsets.UTF_8);
        if (!headStr.contains(projectCode)) {
            return false;
        }

        int projectCodeLen = 2;
        int snBitNumConfig = 6;
        if (!TextUtils.isEmpty(getManufacturerData(scanResult))) {
            int projectCodeIndex = headStr.indexOf(projectCode);
            int projectCodeEnd = projectCodeIndex + projectCode.length();
            // Example: projectCode "AB" found at index 10 gives projectCodeEnd 12, and the record
            // text must be longer than 16 characters to pass.
            if (projectCodeEnd + projectCodeLen <= 0
                || (projectCodeEnd + snBitNumConfig - 2) >= headStr.length()) {
                return false;
            }

            // Takes the two characters at projectCodeEnd + 2 and + 3; in the example above,
            // characters 14 and 15.
            scanSn = headStr.substring(projectCodeEnd + projectCodeLen,
                projectCodeEnd + snBitNumConfig - projectCodeLen);

            Logger.infoWithFile(true, TAG, "control broadcast: snSuffix = ", lastSn, ", snValue = ",
                scanSn);

            return TextUtils.equals(lastSn, scanSn);
        } else {
            // Service data under this UUID is read only when the manufacturer data is empty.
            String filterUuId = "0000fdee-0000-1000-8000-00805f9b34fb";
            int scanSnResultLen = 6;
            int serialNumIndex = 2;
            byte[] data = scanResult.getScanRecord().getServiceData(new ParcelUuid(UUID.fromString(filterUuId)));
            // hexStr is the text StringUtils.sha256Hex returns for the service data, and the
            // marker search below runs on that text.
            String hexStr = StringUtils.sha256Hex(data);

            if (TextUtils.isEmpty(hexStr)) {
                return false;
            }
            // the serial number follows the first "02" after the "FF" marker
            int index = hexStr.indexOf("FF");
            if (index < 0) {
                return false;
            }
            hexStr = hexStr.substring(index);

            index = hexStr.indexOf("02");
            // Example: if "02" sits at index 4, hex digits 6 through 9 are taken, which needs
            // hexStr to be at least 10 characters long.
            if (index + serialNumIndex <= 0
                || (index + scanSnResultLen) > hexStr.length()) {
                return false;
            }

            // The four hex digits after the marker are turned into text by hexStringToUtf8, and
            // that text is compared with lastSn.
            scanSn = HexUtil.getInstance().hexStringToUtf8(
                hexStr.substring(index + serialNumIndex, index + scanSnResultLen));
            Logger.infoWithFile(true, TAG, "near by discovery broadcast: snSuffix = ", lastSn,
                ", scanSN = ", scanSn);

            return TextUtils.equals(lastSn, scanSn);
        }
    }

    /**
     * Example: a 30-character name returns its first 22 characters, while a 21-character name
     * returns "" rather than the shorter string.
     */
    public static String truncateToSn(String manufName) {
        if (manufName == null) {
            return "";
        }

        int max = 22;

        if (manufName.length() >= max) {
            return manufName.substring(0, max);
        }

        return "";
    }

    /**
     * Sends an empty JSON object as customData and names the service "clearDevRegInfo" in the
     * bundle; success passes the proxy's data through, and any non-zero code becomes -1.
     */
    public void clearRegisterInfo(final String deviceId, String deviceMac,
        final ResultCallback resultCallback) {
        if (resultCallback == null) {
            return;
        }

        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(deviceMac)) {

            resultCallback.onResult(-1, "params key error", null);
            Logger.warnWithFile(true, TAG, "params key error");

            return;
        }

        Bundle params = new Bundle();
        String customData = new JSONObject().toJSONString();

        params.putString("deviceId", deviceId);
        params.putString("customData", customData);
        params.putString("bleMac", deviceMac);
        params.putString("bleServiceName", "clearDevRegInfo");

        int bleChannel = 3;

        params.putInt("protType", bleChannel);

        Logger.infoWithFile(true, TAG, "clearRegisterInfo begin",
            StringUtils.maskText(deviceId));

        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();

        if (proxy == null) {
            resultCallback.onResult(-1, "proxy is null", null);
            Logger.warnWithFile(true, TAG, "proxy is null");

            return;
        }

        proxy.modifyDevicePropertyEx(deviceId, params, new BaseCallback<Object>() {
            @Override
            public void onResult(int errorCode, String errorDis, Object data) {
                Logger.infoWithFile(true, TAG,
                    "clearRegisterInfo result:",
                    StringUtils.maskText(deviceId), "code:", errorCode);

                if (errorCode == 0) {
                    resultCallback.onResult(0, "modify success", data);

                    return;
                }

                resultCallback.onResult(-1, "modify failure", null);
            }
        });

    }

    /**
     * Inner class, so it uses the manager's handler and stopBleScan; each instance serves one
     * scan, and its found flag keeps it to one match report.
     */
    public class BleScanCallback2 extends ScanCallback {
        public ResultCallback callback;
        public String prodId;
        public Set<BluetoothDevice> bondedDevices;
        public boolean found = false;
        public String deviceName;

        /**
         * On bad input the callback hears -1 and the fields stay unset. The bonded set is captured
         * once here, so devices bonded later in the scan are not considered.
         */
        public BleScanCallback2(@NonNull ResultCallback callback, @NonNull AiLifeDeviceEntity deviceEntity) {
            if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
                callback.onResult(-1, "param is wrong", null);
                return;
            }

            this.callback = callback;
            this.deviceName = deviceEntity.getDeviceName();
            this.prodId = deviceEntity.getProdId();
            this.bondedDevices = BleSpeakerManager.this.queryConnectedDevices();
        }

        /**
         * Called only from the handler, on the main thread.
         */
        public void notifyResult(int code, String desc, Object data) {
            this.callback.onResult(code, desc, data);
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            if (result == null) {
                Logger.warnWithFile(true, TAG, "scan result is null");
                return;
            }

            BluetoothDevice device = result.getDevice();
            if (device == null) {
                Logger.warnWithFile(true, TAG, "scan device is null");
                return;
            }

            // The last two characters of the stored device name are the serial suffix to find, so
            // deviceName must have at least two characters.
            String compareStr = this.deviceName.substring(this.deviceName.length() - 2);

            if (!isSnMatch(result, prodId, compareStr)) {
                return;
            }

            Logger.infoWithFile(true, TAG, "has scanned device");

            // After the advertisement matches, the suffix must also match the last two characters
            // of a bonded device's name before a result is reported.
            for (BluetoothDevice next : this.bondedDevices) {
                if (next == null) {
                    continue;
                }

                String strName = next.getName();

                if (TextUtils.isEmpty(strName)) {
                    continue;
                }

                if (strName.length() < 2) {
                    continue;
                }

                String range = strName.substring(strName.length() - 2);
                Logger.infoWithFile(true, TAG, "has scanned device: range = ",
                    range, ", scanData = ", compareStr);

                // found blocks further reports, since results can keep arriving until the scan
                // stops.
                if (TextUtils.equals(range, compareStr) && !this.found) {
                    this.found = true;

                    Message message = handler.obtainMessage();

                    message.what = 1014;
                    // The address of the scanned device is reported, not that of the bonded device
                    // whose name matched.
                    message.obj = device.getAddress();

                    handler.sendMessage(message);
                    // The timeout is removed so the handler does not also report failure after the
                    // match.
                    handler.removeMessages(1013);

                    stopBleScan();
                    break;
                }
            }
    }
}
}
