/*
 * Tracks the connection state of Bluetooth audio and wearable devices, and registers such devices
 * for the current home, using process-wide static maps. A broadcast receiver and two profile
 * proxies feed updateDeviceState, updateHeadsetStates and updateA2dpStates, which keep a two-slot
 * array per MAC in deviceStates: headset state in slot 0 and A2DP state in slot 1. isConnected and
 * isHeadsetConnected read those arrays, and a flip between connected and disconnected makes
 * hasRegisteredDevices push matching stored devices to LocalDeviceCache. Registration data arrives
 * as an Intent or as JSON; it is validated, then either patches the stored record in the
 * background or sends a register request through a proxy or the cloud API, followed by a card
 * refresh. Battery helpers read the system level, fall back to a 20-minute preference cache or an
 * eyewear power query, and build spoken battery descriptions.
 */
package cafebabe;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.accessory.lite.protocol.mbb.BatteryPercent;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.BleDeviceRegisterCallbackEntity;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ContentExtendInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.QuickMenuInfo;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.perrier.goer.CompGoerApi;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.BleDeviceRegister;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.R;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BluetoothDeviceManager {
    public static final String TAG = "lp0";

    /**
     * 存储设备是否连接状态
     * 有序数组，[0]下标为 Headset 连接状态，[1]下标为 A2dp 连接状态
     * {@link android.bluetooth.BluetoothA2dp#STATE_CONNECTED}
     * 耳机 {@link android.bluetooth.BluetoothHeadset#STATE_CONNECTED}
     * {@link android.bluetooth.BluetoothProfile#STATE_CONNECTED}
     */
    public static volatile Map<String, int[]> deviceStates;

    /**
     * 存储设备标签
     */
    public static volatile Map<String, String> deviceLabels;
    /**
     * Registered by registerBluetoothStateReceiver for four actions; each broadcast it receives
     * ends up in handleBluetoothStateIntent.
     */
    public static BroadcastReceiver bluetoothReceiver;

    /**
     * bind AccessoryService callback
     */
    public static ResultCallback14 bindCallback;

    static {
        // Concurrent maps let hasRegisteredDevices iterate deviceStates.keySet() while receivers
        // and proxy callbacks keep writing, without a ConcurrentModificationException; 16 is only
        // the initial capacity.
        deviceStates = new ConcurrentHashMap<>(16);
        deviceLabels = new ConcurrentHashMap<>(16);
        bluetoothReceiver = new BroadcastReceiver() {
            @Override
            @HAInstrumented
            public final void onReceive(Context context, Intent intent) {
                // The instrumentation hook sees the intent first, then the same intent is handled
                // as a Bluetooth state change.
                NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
                BluetoothDeviceManager.onBluetoothIntentReceived(intent);
            }
        };
        bindCallback = new ResultCallback14() {
            // 上次绑定失败时间
            public long lastFailTime;
            // Counts failures that arrive within 3 s of the previous failure. Only a successful
            // bind resets it; a slow failure leaves it unchanged.
            public int failCount;

            @Override
            public void onResult(int errCode, String msg, @Nullable Object object) {
                boolean isRecentFail = true;
                LogUtil4.infoWithFile(true, BluetoothDeviceManager.getTag(), "bind AccessoryService errCode : ", Integer.valueOf(errCode));
                if (errCode == 0) {
                    BluetoothDeviceManager.onAccessoryServiceConnected();
                    this.failCount = 0;
                    return;
                }
                // Example: failures at 0 s, 1 s, 2 s and 2.5 s. The first is not recent
                // (lastFailTime starts at 0) and is retried. The next two raise failCount to 1 and
                // 2 and are retried. The fourth reaches 3 and stops retrying. A later failure
                // after a gap of more than 3 s retries once more, but the next quick failure stops
                // at once because failCount is still 3 or more.
                if (System.currentTimeMillis() - this.lastFailTime < 3000) {
                    this.failCount++;
                    LogUtil4.infoWithFile(true, BluetoothDeviceManager.getTag(), "bind AccessoryService FailCount: ", Integer.valueOf(this.failCount));
                } else {
                    isRecentFail = false;
                }
                // Updated on every failure, so the 3 s window is measured from the previous
                // failure, not from the first one.
                this.lastFailTime = System.currentTimeMillis();
                // 短时间内连续失败达到3次后不再重试
                if (this.failCount >= 3 && isRecentFail) {
                    return;
                }
                // The retry goes back through the plugin check and the main-thread hop instead of
                // calling bindService directly.
                BluetoothDeviceManager.bindAccessoryServiceIfInstalled();
            }
        };
    }

    public static void onBluetoothIntentReceived(Intent intent) {
        handleBluetoothStateIntent(intent);
    }

    /**
     * Binds on the calling thread. bindAccessoryServiceIfInstalled calls this from a pool task
     * when it is invoked on the main looper.
     */
    public static void doBindAccessoryService() {
        AccessoryServiceManager.getInstance().bindService(bindCallback);
    }

    public static String getTag() {
        return TAG;
    }

    public static void onAccessoryServiceConnected() {
        // Runs after a successful bind. The device-change callback ignores errCode and uses only
        // the address, refreshing the home page for that one MAC.
        AccessoryServiceManager.getInstance().setDeviceChangeCallback(new ResultCallback14() {
            @Override
            public void onResult(int errCode, String deviceAddress, @Nullable Object object) {
                BluetoothDeviceManager.refreshBluetoothDevice(deviceAddress);
            }
        });
        // Re-matches every MAC already in deviceStates against the stored devices once the service
        // is available.
        refreshBluetoothConnected();
    }

    /**
     * 根据设备ID查询缓存的设备标签
     *
     * @param deviceId 设备id
     * @return 设备标签，不存在时返回空串
     */
    public static String getDeviceLabel(String deviceId) {
        // Returns empty whenever deviceStates is empty, even if deviceLabels still holds entries.
        // The adapter-off broadcast clears only deviceStates, so labels left behind are hidden
        // this way.
        if (TextUtils.isEmpty(deviceId) || deviceStates.isEmpty()) {
            return "";
        }
        return deviceLabels.getOrDefault(deviceId, "");
    }

    public static boolean hasRegisteredDevices(Set<String> set) {
        // Scans every stored device whose product is an accessory or wearable and parses its JSON
        // record. A device is pushed to LocalDeviceCache when its MAC is in set, or when
        // ProductUtils.isSagaWatch holds for its product, whatever its MAC. The return value is
        // true if at least one device was pushed; callers use the method mainly for this side
        // effect.
        List<DeviceInfoTable> deviceInfo = DataBaseApiBase.getDeviceInfo();
        boolean hasRegistered = false;
        if (deviceInfo == null) {
            return false;
        }
        for (DeviceInfoTable deviceInfoTable : deviceInfo) {
            if (deviceInfoTable != null && DeviceManagerHelper.isAccessoryOrWearable(deviceInfoTable.getProductId())) {
                AiLifeDeviceEntity entity = parseAiLifeDeviceEntity(deviceInfoTable);
                // set holds MAC strings and must not be null. Matching is exact string equality
                // against the MAC stored in the record's JSON.
                if (entity != null && entity.getDeviceInfo() != null && (set.contains(entity.getDeviceInfo().getMac())
                        || ProductUtils.isSagaWatch(deviceInfoTable.getProductId()))) {
                    LocalDeviceCache.getInstance().notifyPersonalDeviceChanged(entity);
                    hasRegistered = true;
                }
            }
        }
        LogUtil4.infoWithFile(true, TAG, "has registered devices : ", hasRegistered);
        return hasRegistered;
    }

    public static String getBluetoothName() {
        BluetoothAdapter bluetoothAdapter = AppGlobals.getBluetoothAdapter();
        if (bluetoothAdapter == null) {
            return "";
        }
        return bluetoothAdapter.getName();
    }

    /**
     * Without an adapter this returns an empty immutable set rather than null, so callers can
     * iterate without a null check.
     */
    public static Set<BluetoothDevice> getBondedDevices() {
        BluetoothAdapter bluetoothAdapter = AppGlobals.getBluetoothAdapter();
        if (bluetoothAdapter == null) {
            return Collections.emptySet();
        }
        return bluetoothAdapter.getBondedDevices();
    }

    /**
     * 检测蓝牙状态
     *
     * @return 蓝牙是否开启
     */
    public static boolean isBluetoothEnabled() {
        BluetoothAdapter bluetoothAdapter = AppGlobals.getBluetoothAdapter();
        if (bluetoothAdapter == null) {
            return false;
        }
        return bluetoothAdapter.isEnabled();
    }

    /**
     * 检测蓝牙是否注册了该设备
     *
     * @param address mac地址
     * @return 是否注册了该设备
     */
    public static boolean isBluetoothRegistered(String address) {
        if (TextUtils.isEmpty(address)) {
            LogUtil4.infoWithFile(true, TAG, "bluetoothRegistered address is empty");
            return false;
        }
        // Only records returned by the interconnect-registered query count here. Each record's
        // JSON is parsed and its MAC compared case-sensitively with address; the first match
        // returns true.
        List<DeviceInfoTable> interconnectRegisteredDevice = DataBaseApiBase.getInterconnectRegisteredDevice();
        if (interconnectRegisteredDevice == null || interconnectRegisteredDevice.isEmpty()) {
            return false;
        }
        for (DeviceInfoTable deviceInfoTable : interconnectRegisteredDevice) {
            if (deviceInfoTable != null) {
                HiLinkDeviceEntity entity = parseAiLifeDeviceEntity(deviceInfoTable);
                if (entity == null) {
                    continue;
                } else {
                    DeviceInfoEntity deviceInfo = entity.getDeviceInfo();
                    if (deviceInfo == null || !TextUtils.equals(address, deviceInfo.getMac())) {
                        continue;
                    } else {
                        LogUtil4.infoWithFile(true, TAG, "bluetooth registered ", StringUtils3.maskText(address));
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 根据设备ID或蓝牙设备mac查询是否已连接
     *
     * @param deviceAddress 设备ID或蓝牙设备mac
     * @return 是否连接
     */
    public static boolean isConnected(String deviceAddress) {
        // Accepts either a MAC or a device ID. A device counts as connected when either slot is
        // non-zero: {2,0} (headset only) sums to 2 and returns true, while {0,0} returns false. An
        // empty map returns false before any database lookup.
        if (TextUtils.isEmpty(deviceAddress) || deviceStates.isEmpty()) {
            return false;
        }
        // 如果不是全球版并且deviceAddress,参数不包含:，则认为是DeviceId
        if (!CustCommUtil.isGlobalRegion() && !deviceAddress.contains(":")) {
            // getSingleDevice may return null; getDeviceMac then returns an empty string, which
            // the next check turns into false. In the global region getDeviceMac would return the
            // ID itself, but that branch is not taken there.
            String mac = getDeviceMac(DataBaseApiBase.getSingleDevice(deviceAddress));
            if (TextUtils.isEmpty(mac)) {
                LogUtil4.warnWithFile(true, TAG, "isConnected deviceAddress is null");
                return false;
            }
            // 获取缓存的设备状态
            int[] states = deviceStates.get(mac);
            // No entry means no broadcast or profile scan has reported this MAC since the map was
            // last cleared.
            if (states == null || states.length != 2) {
                LogUtil4.warnWithFile(true, TAG, "isConnected deviceStates is null or error");
                return false;
            }
            // 获取两端状态求和
            int sum = states[0] + states[1];
            // 和不为0，表示连接，返回true，否则返回false
            if (sum != 0) {
                return true;
            }
            return false;
        }
        // 如果是全球版，或者是deviceAddress参数为Mac地址时处理
        int[] states = deviceStates.get(deviceAddress);
        if (states != null) {
            if (states.length == 2) {
                int sum = states[0] + states[1];
                if (sum != 0) {
                    return true;
                }
                return false;
            }
        }
        LogUtil4.warnWithFile(true, TAG, "isConnected states is null or error");
        return false;
    }

    public static boolean isBonded(String address) {
        // Linear scan of the bonded set; the address comparison is case-sensitive.
        Set<BluetoothDevice> bondedDevices = getBondedDevices();
        if (bondedDevices == null) {
            return false;
        }
        for (BluetoothDevice bluetoothDevice : bondedDevices) {
            if (bluetoothDevice != null && TextUtils.equals(address, bluetoothDevice.getAddress())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 查询耳机连接状态
     *
     * @param mac mac地址
     * @return 是否连接
     */
    public static boolean isHeadsetConnected(String mac) {
        // Unlike isConnected, this reads only the headset slot, and the argument must already be a
        // MAC. An A2DP-only entry such as {0,2} returns false.
        if (TextUtils.isEmpty(mac)) {
            return false;
        }
        if (deviceStates.isEmpty()) {
            return false;
        }
        // 获取缓存设备连接状态
        int[] states = deviceStates.get(mac);
        if (states == null) {
            LogUtil4.warnWithFile(true, TAG, "isConnected states is null or error");
            return false;
        }
        int length = states.length;
        if (length != 2) {
            LogUtil4.warnWithFile(true, TAG, "isConnected states is null or error");
            return false;
        }
        if (states[0] != 0) {
            return true;
        }
        return false;
    }

    public static boolean isDemoVersionDevice(String productId) {
        // True only in demo mode (demo device or demo build) and only when the product's stored
        // device type ID equals "082". registerDeviceFromJson uses this to keep such devices from
        // being registered.
        if (AppGlobals.isDemoDevice() || AppGlobals.isDemoVersion()) {
            MainHelpEntity singleDeviceTable = DataBaseApi.getSingleDeviceTable(productId);
            if (singleDeviceTable != null && TextUtils.equals(singleDeviceTable.getDeviceTypeId(), "082")) {
                LogUtil4.infoWithFile(true, TAG, "isDemoVersion, not register to cloud");
                return true;
            }
        } else {
            LogUtil4.infoWithFile(true, TAG, "isDemoVersion is false");
        }
        return false;
    }

    public static void refreshDeviceStatusesLegacyUnused() {
        // placeholder removed
    }

    /**
     * Returns null for a null table, an empty JSON column, or a parse that yields null; otherwise
     * it returns the parsed entity unchanged.
     */
    public static AiLifeDeviceEntity parseAiLifeDeviceEntity(DeviceInfoTable deviceInfoTable) {
        if (deviceInfoTable == null) {
            return null;
        }
        String deviceInfo = deviceInfoTable.getDeviceInfo();
        if (TextUtils.isEmpty(deviceInfo)) {
            return null;
        }
        AiLifeDeviceEntity aiLifeDeviceEntity = (AiLifeDeviceEntity) JsonUtils3.parseObjectOfClass(deviceInfo, AiLifeDeviceEntity.class);
        if (aiLifeDeviceEntity == null) {
            return null;
        }
        return aiLifeDeviceEntity;
    }

    /**
     * 检测是否跳过注册
     *
     * @param bleAddress 蓝牙mac地址
     * @param serialNumber 序列号
     * @param subProductId 子产品id
     * @param isSupportSubProductId 是否支持子产品id
     * @param isValidSubProductId 是否是有效的子产品id
     * @return 是否需要跳过注册
     */
    public static boolean shouldSkipRegisterDevice(String bleAddress, String serialNumber, String subProductId, boolean isSupportSubProductId, boolean isValidSubProductId) {
        // Decides, for a MAC already registered in the interconnect table, whether re-registration
        // can be skipped. It skips when sub product IDs are unsupported or invalid, when no stored
        // record has this MAC, or when the stored sub product ID already equals the new one.
        // Otherwise it skips only if the serial number differs. Example: stored subId A and sn S1,
        // incoming subId B with sn S1 returns false, so the caller registers again; incoming subId
        // B with sn S2 returns true.
        if (!isSupportSubProductId) {
            LogUtil4.warnWithFile(true, TAG, "registerDevice not support subId");
            return true;
        } else if (!isValidSubProductId) {
            LogUtil4.warnWithFile(true, TAG, "registerDevice not valid subId");
            return true;
        } else {
            // findDeviceInfoByMac searches DataBaseApiBase.getDeviceInfo(), a different query from
            // the interconnect list that isBluetoothRegistered checked.
            DeviceInfoEntity infoEntity = findDeviceInfoByMac(bleAddress);
            if (infoEntity == null) {
                LogUtil4.warnWithFile(true, TAG, "registerDevice infoEntity is null");
                return true;
            } else if (TextUtils.equals(infoEntity.getSubProductId(), subProductId)) {
                LogUtil4.warnWithFile(true, TAG, "registerDevice subId is same");
                return true;
            } else {
                String sn = infoEntity.getSn();
                LogUtil4.infoWithFile(true, TAG, "registerDevice sn [", StringUtils3.maskText(sn), "->", StringUtils3.maskText(serialNumber), "]");
                if (!TextUtils.equals(sn, serialNumber)) {
                    return true;
                }
                return false;
            }
        }
    }

    public static void updateInBackground(DeviceInfoEntity deviceInfoEntity, DeviceInfoTable deviceInfoTable) {
        // The stored JSON is parsed again instead of using deviceInfoEntity directly, so fields
        // that deviceInfoEntity does not carry are kept from the stored record.
        AiLifeDeviceEntity aiLifeDeviceEntity = (AiLifeDeviceEntity) JsonUtils3.parseObjectOfClass(deviceInfoTable.getDeviceInfo(), AiLifeDeviceEntity.class);
        if (aiLifeDeviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "updateInBackground fail: hiLinkDeviceEntity is null");
            return;
        }
        DeviceInfoEntity deviceInfo = aiLifeDeviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "updateInBackground fail: deviceInfoEntity is null");
            return;
        }
        deviceInfo.setFirmwareVersion(deviceInfoEntity.getFirmwareVersion());
        deviceInfo.setHardwareVersion(deviceInfoEntity.getHardwareVersion());
        deviceInfo.setSn(deviceInfoEntity.getSn());
        // The sub product ID is copied only for products that support it; otherwise the stored
        // value stays.
        if (ProductUtils.isSupportSubProductId(deviceInfoEntity.getProductId())) {
            deviceInfo.setSubProductId(deviceInfoEntity.getSubProductId());
        }
        fillModelIfEmpty(deviceInfoEntity, deviceInfo);
        aiLifeDeviceEntity.setDeviceInfo(deviceInfo);
        String serializeToJson = JsonUtils3.serializeToJson(aiLifeDeviceEntity);
        if (TextUtils.isEmpty(serializeToJson)) {
            LogUtil4.warnWithFile(true, TAG, "updateInBackground fail: deviceInfo is empty");
            return;
        }
        // The table object passed in gets the new JSON on the calling thread. Only the database
        // calls below are deferred to the pool task.
        deviceInfoTable.setDeviceInfo(serializeToJson);
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public void doRun() {
                // Both calls run in order inside the same task, so updateDeviceInfo always runs
                // after overseaDeleteDeviceFromDb for the same product and device ID.
                DeviceInfoManager.overseaDeleteDeviceFromDb(deviceInfoTable.getProductId(), deviceInfoTable.getDeviceId());
                DataBaseApi.updateDeviceInfo(deviceInfoTable);
                LogUtil4.infoWithFile(true, BluetoothDeviceManager.getTag(), "updateInBackground success ", StringUtils3.maskText(deviceInfoEntity.getMac()), ", sn ", StringUtils3.maskText(deviceInfoEntity.getSn()));
            }

            @Override
            public String getIdentify() {
                return BluetoothDeviceManager.getTag();
            }
        });
    }

    public static void fillModelIfEmpty(DeviceInfoEntity source, DeviceInfoEntity target) {
        // Fills target's model only when it is empty: first from source, and if source has none
        // either, from the device list entry looked up by target's product ID. Example: target
        // empty, source empty, list model M gives M. A non-empty target model is never
        // overwritten, and nothing is set if the list entry is missing.
        if (TextUtils.isEmpty(target.getModel())) {
            if (TextUtils.isEmpty(source.getModel())) {
                MainHelpEntity deviceListTableByDeviceId = DeviceListManager.getDeviceListTableByDeviceId(target.getProductId());
                if (deviceListTableByDeviceId != null) {
                    target.setModel(deviceListTableByDeviceId.getDeviceModel());
                }
            } else {
                target.setModel(source.getModel());
            }
        }
    }

    public static void updateA2dpStates(List<BluetoothDevice> list) {
        // Sets slot 1 to 2 (BluetoothProfile.STATE_CONNECTED) for each connected A2DP device and
        // keeps an existing headset slot. A new or malformed entry becomes {0,2}, and an existing
        // array is changed in place and put back. Devices absent from the list keep their old
        // state, so this only adds connections.
        int[] newStates;
        LogUtil4.infoWithFile(true, TAG, "bluetoothDeviceList A2dp size:", Integer.valueOf(list.size()));
        for (BluetoothDevice bluetoothDevice : list) {
            if (bluetoothDevice != null) {
                int[] states = deviceStates.get(bluetoothDevice.getAddress());
                if (states == null || states.length != 2) {
                    newStates = new int[]{0, 2};
                } else {
                    states[1] = 2;
                    newStates = states;
                }
                deviceStates.put(bluetoothDevice.getAddress(), newStates);
            }
        }
    }

    public static void initDeviceState(String action, String deviceAddress, int state) {
        // Creates the first entry for a MAC seen in a broadcast. ACL disconnect gives {0,0}, an
        // A2DP change puts state in slot 1, and any other action (from handleBluetoothStateIntent,
        // only the headset change) puts it in slot 0. Example: a first A2DP broadcast with state 2
        // gives {0,2}.
        if (TextUtils.equals(action, "android.bluetooth.device.action.ACL_DISCONNECTED")) {
            deviceStates.put(deviceAddress, new int[]{0, 0});
        } else if (TextUtils.equals(action, "android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED")) {
            deviceStates.put(deviceAddress, new int[]{0, state});
        } else {
            deviceStates.put(deviceAddress, new int[]{state, 0});
        }
    }

    /**
     * 蓝牙设备连接监听
     *
     * @param bluetoothProfile 连接设备
     */
    public static void handleProfileConnected(BluetoothProfile bluetoothProfile) {
        // Runs once for each proxy delivered by registerBluetoothProfileListeners: a headset proxy
        // seeds slot 0 and an A2DP proxy seeds slot 1 from the devices connected at that moment.
        // If the proxy has no connected devices, the method returns early and the cache push at
        // the end is skipped for that proxy.
        if (bluetoothProfile instanceof BluetoothHeadset) {
            List<BluetoothDevice> connectedDevices = ((BluetoothHeadset) bluetoothProfile).getConnectedDevices();
            if (CommonUtils2.isListEmpty(connectedDevices)) {
                LogUtil4.infoWithFile(true, TAG, "Headset devices is null");
                return;
            }
            LogUtil4.infoWithFile(true, TAG, "bluetoothDeviceList Headset size:", Integer.valueOf(connectedDevices.size()));
            updateHeadsetStates(connectedDevices);
        }
        if (bluetoothProfile instanceof BluetoothA2dp) {
            List<BluetoothDevice> a2dpDevices = ((BluetoothA2dp) bluetoothProfile).getConnectedDevices();
            if (CommonUtils2.isListEmpty(a2dpDevices)) {
                LogUtil4.infoWithFile(true, TAG, "a2dp device is null");
                return;
            }
            updateA2dpStates(a2dpDevices);
        }
        // Passes the whole key set, including MACs recorded as {0,0}. A known but disconnected
        // device is therefore pushed to the cache too.
        if (hasRegisteredDevices(deviceStates.keySet())) {
            LogUtil4.infoWithFile(true, TAG, "setConnectedDevice, has connected devices");
        }
    }

    public static void fillRegisterInfo(String mac, String productId, String subModelId, boolean isSubProductIdValid, BleDeviceRegister.DeviceInfo deviceInfo) {
        // The sub product ID is set only when the caller has already found it both supported and
        // valid; otherwise the field keeps its default.
        deviceInfo.setProductId(productId);
        if (isSubProductIdValid) {
            deviceInfo.setSubProductId(subModelId);
        }
        deviceInfo.setMac(mac);
    }

    public static void fillDeviceInfoEntity(String mac, String productId, String subModelId, DeviceInfoEntity deviceInfoEntity) {
        // Unlike fillRegisterInfo, this copies the sub product ID unconditionally.
        // updateInBackground later decides whether to keep it.
        deviceInfoEntity.setProductId(productId);
        deviceInfoEntity.setSubProductId(subModelId);
        deviceInfoEntity.setMac(mac);
    }

    public static void fillFirmwareRegisterInfo(String firmwareVersion, String hardwareVersion, String sn, String model, BleDeviceRegister.DeviceInfo deviceInfo) {
        // model may be null when the intent or JSON lacks it; buildBleRegister then takes it from
        // the device list.
        deviceInfo.setFirmwareVersion(firmwareVersion);
        deviceInfo.setHardwareVersion(hardwareVersion);
        deviceInfo.setSn(sn);
        deviceInfo.setModel(model);
    }

    public static void fillFirmwareInfoEntity(String firmwareVersion, String hardwareVersion, String sn, String model, DeviceInfoEntity deviceInfoEntity) {
        // model may be empty here; fillModelIfEmpty supplies one later if the stored record also
        // lacks it.
        deviceInfoEntity.setFirmwareVersion(firmwareVersion);
        deviceInfoEntity.setHardwareVersion(hardwareVersion);
        deviceInfoEntity.setSn(sn);
        deviceInfoEntity.setModel(model);
    }

    /**
     * 更新耳机连接状态
     *
     * @param list 耳机连接设备
     */
    public static void updateHeadsetStates(List<BluetoothDevice> list) {
        // Mirror of updateA2dpStates for slot 0. A new entry becomes {2,0}, and an existing one
        // keeps its A2DP slot. Example: {0,2} for a device already seen on A2DP becomes {2,2}.
        LogUtil4.infoWithFile(true, TAG, "bluetoothDeviceList Headset size:", Integer.valueOf(list.size()));
        for (BluetoothDevice bluetoothDevice : list) {
            if (bluetoothDevice != null) {
                int[] states = deviceStates.get(bluetoothDevice.getAddress());
                if (states == null || states.length != 2) {
                    states = new int[]{2, 0};
                } else {
                    states[0] = 2;
                }
                deviceStates.put(bluetoothDevice.getAddress(), states);
            }
        }
    }

    /**
     * 蓝牙状态变化监听刷新设备状态
     */
    public static void refreshDeviceStatuses() {
        // Called right after the adapter-off broadcast clears deviceStates. Asks LocalDeviceCache
        // to update every stored accessory or wearable by device ID, so each one is re-evaluated
        // against the emptied map.
        List<DeviceInfoTable> deviceInfo = DataBaseApiBase.getDeviceInfo();
        if (deviceInfo == null) {
            return;
        }
        for (DeviceInfoTable deviceInfoTable : deviceInfo) {
            if (deviceInfoTable != null && DeviceManagerHelper.isAccessoryOrWearable(deviceInfoTable.getProductId())) {
                deviceInfoTable.getProductId();
                LocalDeviceCache.getInstance().updateBluetoothDeviceById(deviceInfoTable.getDeviceId());
            }
        }
    }

    public static void refreshHomePage(String deviceAddress) {
        // Wraps one MAC in a set and reuses hasRegisteredDevices. That pushes the stored device
        // with this MAC, plus any device whose product passes isSagaWatch, to the cache; the
        // boolean only decides what is logged.
        if (TextUtils.isEmpty(deviceAddress)) {
            LogUtil4.warnWithFile(true, TAG, "refreshHomePage deviceAddress is empty");
            return;
        }
        Set<String> hashSet = new HashSet<>();
        hashSet.add(deviceAddress);
        if (hasRegisteredDevices(hashSet)) {
            LogUtil4.infoWithFile(true, TAG, "refreshBluetoothDeviceState");
        }
    }

    public static void refreshInterconnectDevice(String deviceAddress) {
        // Runs after a successful registration. Without a current home ID nothing is refreshed.
        // The address is used only in the success log; the card update covers the whole current
        // home.
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.isEmpty(currentHomeId)) {
            LogUtil4.warnWithFile(true, TAG, "refreshInterconnectDevice homeID is empty");
            return;
        }
        // Cleared before updateCardState runs, so the loader does not keep frozen network data for
        // this refresh.
        DeviceDataLoader.getInstance().setIsFrozenNetData(false);
        DeviceDataLoader.getInstance().updateCardState(currentHomeId, new ResultCallback14() {
            @Override
            public final void onResult(int errCode, String msg, @Nullable Object object) {
                if (errCode != 0) {
                    LogUtil4.warnWithFile(true, BluetoothDeviceManager.getTag(), "refreshInterconnectDevice fail");
                    return;
                }
                LogUtil4.infoWithFile(true, BluetoothDeviceManager.getTag(), "refreshInterconnectDevice success ", StringUtils3.maskText(deviceAddress));
            }
        }, true);
    }

    public static void refreshBluetoothDevice(String deviceAddress) {
        // Reached from the accessory service device-change callback set in
        // onAccessoryServiceConnected.
        refreshHomePage(deviceAddress);
    }

    public static void refreshHomeInterconnect(String deviceAddress) {
        // Reached from both registration paths once their request succeeds.
        refreshInterconnectDevice(deviceAddress);
    }

    /**
     * 连接的设备Profile监听处理
     *
     * @param bluetoothProfile 连接设备Profile
     */
    public static void onProfileServiceConnected(BluetoothProfile bluetoothProfile) {
        // Both profile listeners end here; handleProfileConnected tells the headset and A2DP
        // proxies apart with instanceof.
        handleProfileConnected(bluetoothProfile);
    }

    public static void registerBluetoothListeners() {
        // The receiver is registered whatever the adapter state, while the proxies are requested
        // only if the adapter is already on. An adapter-on broadcast is not handled, so the
        // proxies are not requested again by this class when Bluetooth turns on later.
        registerBluetoothStateReceiver();
        registerBluetoothProfileListeners();
    }

    /**
     * 注册蓝牙分别监听函数
     * 蓝牙状态变化
     * 耳机是否连接查询
     * * 蓝牙断开状态变化
     */
    public static void registerBluetoothStateReceiver() {
        Context appContext = AppGlobals.getAppContext();
        if (appContext == null) {
            return;
        }
        // These four actions match the cases in handleBluetoothStateIntent; an action added here
        // without a case there is only logged.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        intentFilter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
        intentFilter.addAction("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED");
        intentFilter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
        BroadcastUtils2.registerSystemReceiver(appContext, bluetoothReceiver, intentFilter);
        LogUtil4.infoWithFile(true, TAG, "registerBluetoothStateChanged finished");
    }

    public static void registerBluetoothProfileListeners() {
        BluetoothAdapter bluetoothAdapter = AppGlobals.getBluetoothAdapter();
        // With the adapter off or missing, no proxy is requested, and deviceStates fills only from
        // later broadcasts.
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            LogUtil4.warnWithFile(true, TAG, "bluetooth not enable");
            return;
        }
        Context appContext = AppGlobals.getAppContext();
        if (appContext == null) {
            LogUtil4.warnWithFile(true, TAG, "registerBluetoothConnected context is null");
            return;
        }
        bluetoothAdapter.getBondedDevices();
        // Profile 2 is BluetoothProfile.A2DP and profile 1 below is BluetoothProfile.HEADSET. Each
        // proxy's connected list is read once in onServiceConnected, and a proxy disconnect leaves
        // deviceStates as it is.
        bluetoothAdapter.getProfileProxy(appContext, new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceDisconnected(int profile) {
            }

            @Override
            public void onServiceConnected(int profile, BluetoothProfile bluetoothProfile) {
                BluetoothDeviceManager.onProfileServiceConnected(bluetoothProfile);
            }
        }, 2);
        bluetoothAdapter.getProfileProxy(appContext, new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceDisconnected(int profile) {
            }

            @Override
            public void onServiceConnected(int profile, BluetoothProfile bluetoothProfile) {
                BluetoothDeviceManager.onProfileServiceConnected(bluetoothProfile);
            }
        }, 1);
    }

    public static void registerInBackground(BleDeviceRegister.DeviceInfo deviceInfo, String deviceAddress) {
        // Completes the request from the device list entry, then picks one transport: the proxy
        // when the core service is enabled, otherwise the cloud API. A product missing from the
        // device list stops here with only a log line.
        BleDeviceRegister buildBleRegister = buildBleRegister(deviceInfo);
        if (buildBleRegister == null) {
            LogUtil4.warnWithFile(true, TAG, "registerInBackground fail: registerInfo is null");
        } else if (ProductUtils.isEnableAiLifeCoreService()) {
            registerByAiLifeProxy(deviceAddress, buildBleRegister);
        } else {
            registerByCloudRequest(deviceAddress, buildBleRegister);
        }
    }

    public static void registerByAiLifeProxy(final String deviceAddress, BleDeviceRegister bleDeviceRegister) {
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        // Without a proxy the method returns silently, and no refresh follows.
        if (aiLifeProxy == null) {
            return;
        }
        // The add info carries the current home ID and the "Interconnect" source string. Only
        // errCode 0 leads to a card refresh; any other code is just logged.
        aiLifeProxy.oneKeyRegisterDevice(DeviceAddHelper2.buildBleAddInfo(bleDeviceRegister, DataBaseApi.getCurrentHomeId(), "Interconnect"), new BaseCallback<BleDeviceRegisterCallbackEntity>() {
            @Override
            public void onResult(int errCode, String msg, BleDeviceRegisterCallbackEntity callbackEntity) {
                if (errCode != 0) {
                    LogUtil4.warnWithFile(true, BluetoothDeviceManager.getTag(), "errorCode ", Integer.valueOf(errCode));
                } else {
                    BluetoothDeviceManager.refreshHomeInterconnect(deviceAddress);
                }
            }
        });
    }

    public static void registerByCloudRequest(final String deviceAddress, BleDeviceRegister bleDeviceRegister) {
        CloudApi2.getInstance().registerBleDevice(DataBaseApi.getCurrentHomeId(), bleDeviceRegister, new RequestCallback2() {
            @Override
            public void onRequestFailure(int statusCode, Object response) {
                LogUtil4.warnWithFile(true, BluetoothDeviceManager.getTag(), "registerInBackground statusCode ", Integer.valueOf(statusCode));
            }

            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                // Only status 200 with a non-null body counts as success. Other codes that reach
                // onRequestSuccess are logged and ignored, and onRequestFailure only logs.
                if (statusCode != 200 || response == null) {
                    LogUtil4.warnWithFile(true, BluetoothDeviceManager.getTag(), "registerInBackground success statusCode ", Integer.valueOf(statusCode));
                    return;
                }
                LogUtil4.infoWithFile(true, BluetoothDeviceManager.getTag(), "registerInBackground success ", StringUtils3.maskText(deviceAddress));
                BluetoothDeviceManager.refreshHomeInterconnect(deviceAddress);
            }
        });
    }

    public static void registerDeviceFromIntent(Intent intent) {
        // Reads registration data from intent extras through SafeIntent. The MAC, both versions,
        // the serial and the product ID are required, while model and sub model ID may be absent.
        // An empty MAC returns without a log. Unlike registerDeviceFromJson, there is no demo-mode
        // check here.
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        String mac = safeIntent.getStringExtra("mac");
        if (!TextUtils.isEmpty(mac)) {
            String firmwareVersion = safeIntent.getStringExtra("firmwareVersion");
            String hardwareVersion = safeIntent.getStringExtra("hardwareVersion");
            if (TextUtils.isEmpty(firmwareVersion) || TextUtils.isEmpty(hardwareVersion)) {
                LogUtil4.warnWithFile(true, TAG, "registerDevice version is empty");
                return;
            }
            String deviceSn = safeIntent.getStringExtra("deviceSn");
            if (TextUtils.isEmpty(deviceSn)) {
                LogUtil4.warnWithFile(true, TAG, "registerDevice deviceSn is empty");
                return;
            }
            String deviceModel = safeIntent.getStringExtra("deviceModel");
            String productId = safeIntent.getStringExtra("productId");
            if (TextUtils.isEmpty(productId)) {
                return;
            }
            String subModelId = safeIntent.getStringExtra("subModelId");
            boolean isBluetoothRegistered = isBluetoothRegistered(mac);
            boolean isSupportSubProductId = ProductUtils.isSupportSubProductId(productId);
            boolean isValidSubProductId = ProductUtils.isValidSubProductId(productId, subModelId);
            LogUtil4.infoWithFile(true, TAG, "registerDevice id ", productId + subModelId, ", address ", StringUtils3.maskText(mac), ", deviceModel ", deviceModel, ", isRegistered ", Boolean.valueOf(isBluetoothRegistered), ", isSupportSubId ", Boolean.valueOf(isSupportSubProductId), ", isValidSubProductId ", Boolean.valueOf(isValidSubProductId));
            // Products that do not support interconnect registration only get their local record
            // patched; nothing is sent to the cloud or proxy.
            if (!ProductUtils.isInterconnectSupportRegister(productId)) {
                DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
                fillDeviceInfoEntity(mac, productId, subModelId, deviceInfoEntity);
                fillFirmwareInfoEntity(firmwareVersion, hardwareVersion, deviceSn, deviceModel, deviceInfoEntity);
                // The MAC is passed as the device ID, so the stored row must be keyed by MAC for
                // updateLocalDeviceInfo to find it.
                updateLocalDeviceInfo(deviceInfoEntity, mac, productId);
            } else if (!isBluetoothRegistered || !shouldSkipRegisterDevice(mac, deviceSn, subModelId, isSupportSubProductId, isValidSubProductId)) {
                BleDeviceRegister.DeviceInfo deviceInfo = new BleDeviceRegister.DeviceInfo();
                // The sub product ID goes into the request only when the product supports it and
                // the value is valid.
                fillRegisterInfo(mac, productId, subModelId, isSupportSubProductId && isValidSubProductId, deviceInfo);
                fillFirmwareRegisterInfo(firmwareVersion, hardwareVersion, deviceSn, deviceModel, deviceInfo);
                registerInBackground(deviceInfo, mac);
            }
        }
    }

    public static void registerDeviceFromJson(String json) {
        // Same flow as registerDeviceFromIntent, with fields read from a JSON object, plus a
        // demo-mode filter. Each getJsonField call parses the whole string again. Malformed JSON
        // makes every field empty, so the method returns at the MAC check.
        if (TextUtils.isEmpty(json)) {
            LogUtil4.warnWithFile(true, TAG, "setDeviceQueryInfo, return");
            return;
        }
        String mac = getJsonField(json, "mac");
        if (TextUtils.isEmpty(mac)) {
            LogUtil4.warnWithFile(true, TAG, "setDeviceQueryInfo ", StringUtils3.maskText(mac), ", has registered");
            return;
        }
        String firmwareVersion = getJsonField(json, "firmwareVersion");
        String hardwareVersion = getJsonField(json, "hardwareVersion");
        if (TextUtils.isEmpty(firmwareVersion) || TextUtils.isEmpty(hardwareVersion)) {
            LogUtil4.warnWithFile(true, TAG, "setDeviceQueryInfo firm and hard version is empty");
            return;
        }
        String deviceSn = getJsonField(json, "deviceSn");
        String productId = getJsonField(json, "productId");
        if (TextUtils.isEmpty(deviceSn) || TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, TAG, "setDeviceQueryInfo serialNumber is empty or prod is empty");
            return;
        }
        String deviceModel = getJsonField(json, "deviceModel");
        String subModelId = getJsonField(json, "subModelId");
        boolean isBluetoothRegistered = isBluetoothRegistered(mac);
        boolean isSupportSubProductId = ProductUtils.isSupportSubProductId(productId);
        boolean isValidSubProductId = ProductUtils.isValidSubProductId(productId, subModelId);
        LogUtil4.infoWithFile(true, TAG, "registerDevice id ", productId + subModelId, ", address ", StringUtils3.maskText(mac), ", deviceModel ", deviceModel, ", isRegistered ", Boolean.valueOf(isBluetoothRegistered), ", isSupportSubId ", Boolean.valueOf(isSupportSubProductId), ", isValidSubProductId ", Boolean.valueOf(isValidSubProductId));
        // Devices matched by isDemoVersionDevice are neither patched locally nor registered.
        if (!isDemoVersionDevice(productId)) {
            if (!ProductUtils.isInterconnectSupportRegister(productId)) {
                DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
                fillDeviceInfoEntity(mac, productId, subModelId, deviceInfoEntity);
                fillFirmwareInfoEntity(firmwareVersion, hardwareVersion, deviceSn, deviceModel, deviceInfoEntity);
                updateLocalDeviceInfo(deviceInfoEntity, mac, productId);
            } else if (!isBluetoothRegistered || !shouldSkipRegisterDevice(mac, deviceSn, subModelId, isSupportSubProductId, isValidSubProductId)) {
                BleDeviceRegister.DeviceInfo deviceInfo = new BleDeviceRegister.DeviceInfo();
                fillRegisterInfo(mac, productId, subModelId, isSupportSubProductId && isValidSubProductId, deviceInfo);
                fillFirmwareRegisterInfo(firmwareVersion, hardwareVersion, deviceSn, deviceModel, deviceInfo);
                registerInBackground(deviceInfo, mac);
            }
        }
    }

    public static void removeBondedState(String address) {
        // Unbonds the first bonded device whose address equals address by calling removeBond by
        // name through CommonUtils2.invokeMethod; the result is only logged. No adapter, an empty
        // bonded set, or no match does nothing beyond the first log.
        LogUtil4.infoWithFile(true, TAG, "removeBondedState");
        Set<BluetoothDevice> bondedDevices = getBondedDevices();
        if (bondedDevices != null) {
            if (!bondedDevices.isEmpty()) {
                for (BluetoothDevice device : bondedDevices) {
                    if (device != null && TextUtils.equals(device.getAddress(), address)) {
                        Object result = CommonUtils2.invokeMethod(device, "removeBond");
                        LogUtil4.infoWithFile(true, TAG, "removeBondedState address=", StringUtils3.maskText(address), ", result=", result);
                        return;
                    }
                }
            }
        }
    }

    public static void queryBatteryDelayed(String deviceAddress, String deviceId) {
        // Runs 3 s after scheduleBatteryQuery. If the system now reports a level, which
        // getBatteryLevelFromSystem also caches, the device is refreshed in LocalDeviceCache.
        // Otherwise the cache is used or an eyewear power query starts, and that query refreshes
        // the device when its callback fires.
        LogUtil4.infoWithFile(true, TAG, "postDelayed getBatteryLevelFromSystem delay 3s query");
        int batteryLevel = getBatteryLevelFromSystem(deviceAddress);
        if (batteryLevel != -1) {
            LogUtil4.infoWithFile(true, TAG, "postDelayed delay query success, batteryLevel=", StringUtils3.maskText(String.valueOf(batteryLevel)));
            LocalDeviceCache.getInstance().updateBluetoothDeviceById(deviceId);
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "postDelayed getBatteryLevelFromSpp");
        getBatteryFromCacheOrQuery(deviceId, deviceAddress);
    }

    public static void scheduleBatteryQuery(String deviceAddress, String deviceId) {
        // Delay is 3000 ms. The lambda captures both strings, so the same address and ID are used
        // when it runs.
        ThreadPoolUtils2.executeDelayed(() -> queryBatteryDelayed(deviceAddress, deviceId), 3000L);
    }

    public static void queryEyeWearPower(String deviceId, String deviceAddress, String cacheKey) {
        // Asks CompGoerApi for the power level asynchronously, with an empty first argument. Only
        // the first callback value is used: it is stored as minBattery with the current time under
        // cacheKey, which getBatteryFromCacheOrQuery treats as fresh for 20 minutes. The device is
        // then refreshed in LocalDeviceCache.
        LogUtil4.infoWithFile(true, TAG, "queryDevicePower deviceAddress = ", StringUtils3.maskText(deviceAddress));
        CompGoerApi.getInstance().queryDevicePower("", deviceAddress, new DateSetListener() {
            @Override
            public final void onDateSet(int minPower, int value2, int value3, int value4) {
                LogUtil4.infoWithFile(true, BluetoothDeviceManager.getTag(), "eyeWear minPower=", Integer.valueOf(minPower));
                BatteryPercent batteryPercent = new BatteryPercent();
                batteryPercent.setMinBattery(minPower);
                batteryPercent.setTimestamp(System.currentTimeMillis());
                SharedPrefsHelper2.putDefaultString(cacheKey, JsonUtil.toJsonString(batteryPercent));
                LocalDeviceCache.getInstance().updateBluetoothDeviceById(deviceId);
            }
        }, true);
    }

    public static void refreshAccessoryCache(AiLifeDeviceEntity deviceHelpEntity, final ResultCallback14 resultCallback14) {
        // A null callback only logs and starts no query. Every other outcome reports through the
        // callback with code 0 or -1 and an empty object.
        if (resultCallback14 == null) {
            LogUtil4.warnWithFile(true, TAG, "call is null");
        } else if (deviceHelpEntity == null || deviceHelpEntity.getDeviceInfo() == null) {
            LogUtil4.warnWithFile(true, TAG, "aiLifeDeviceEntity or device info is null");
            resultCallback14.onResult(-1, "refreshAccessoryCache failed", "");
        } else {
            final String mac = deviceHelpEntity.getDeviceInfo().getMac();
            if (TextUtils.isEmpty(mac)) {
                LogUtil4.warnWithFile(true, TAG, "refreshAccessoryCache deviceAddress is empty");
                resultCallback14.onResult(-1, "refreshAccessoryCache mac is empty", "");
                return;
            }
            // On success the parsed BatteryPercent is stored under "BatteryLevel" plus the encoded
            // msg from the service. That is the key getAccessoryBattery reads only when msg equals
            // the MAC it resolves.
            AccessoryServiceManager.getInstance().queryBattery(mac, new ResultCallback14() {
                @Override
                public final void onResult(int errCode, String msg, @Nullable Object object) {
                    LogUtil4.infoWithFile(true, BluetoothDeviceManager.getTag(), "refreshAccessoryCache errorCode : ", Integer.valueOf(errCode));
                    if (!(object instanceof String)) {
                        LogUtil4.warnWithFile(true, BluetoothDeviceManager.getTag(), "refreshAccessoryCache battery value is invalid");
                        resultCallback14.onResult(-1, "battery value is invalid", "");
                        return;
                    }
                    BatteryPercent batteryPercent = (BatteryPercent) JsonUtil.parseObject((String) object, BatteryPercent.class);
                    if (batteryPercent != null) {
                        // A parsed result with a non-zero errorCode is handled like a parse
                        // failure: nothing is cached and -1 is reported.
                        if (batteryPercent.getErrorCode() == 0) {
                            SharedPrefsHelper2.putDefaultString("BatteryLevel" + CollectorUtils.encodeKey(msg), JsonUtil.toJsonString(batteryPercent));
                            resultCallback14.onResult(0, "refreshAccessoryCache success", "");
                            return;
                        }
                    }
                    LogUtil4.warnWithFile(true, BluetoothDeviceManager.getTag(), "refreshAccessoryCache parse battery value failed");
                    resultCallback14.onResult(-1, "parse battery value", "");
                }
            });
        }
    }

    public static void refreshBluetoothConnected() {
        // Pushes to LocalDeviceCache every stored device whose MAC is already tracked in
        // deviceStates, connected or not.
        LogUtil4.infoWithFile(true, TAG, "refreshBluetoothConnected");
        hasRegisteredDevices(deviceStates.keySet());
    }

    public static void bindAccessoryServiceIfInstalled() {
        // Binds only when the audio plugin is found among the installed plugins. On the main
        // looper the bind moves to a pool task; on any other thread it binds directly. Retries
        // from bindCallback also come through here.
        if (PluginInfoTableManager.getInstance().getInstalledPluginInfo("com.huawei.smartaudioplugin") == null) {
            LogUtil4.infoWithFile(true, TAG, "bindAccessoryService : no plugin, so no need bind accessoryService");
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            ThreadPoolUtils2.execute(() -> doBindAccessoryService());
        } else {
            AccessoryServiceManager.getInstance().bindService(bindCallback);
        }
    }

    public static void handleBluetoothStateIntent(final Intent intent) {
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        final String safeAction = safeIntent.getAction();
        LogUtil4.infoWithFile(true, TAG, "bluetoothAdapterState,action = ", safeAction);
        if (!TextUtils.isEmpty(safeAction)) {
            switch (safeAction) {
                case "android.bluetooth.adapter.action.STATE_CHANGED": {
                    // Default 0 matches no handled value, so an intent without the extra changes
                    // nothing.
                    int adapterState = safeIntent.getIntExtra("android.bluetooth.adapter.extra.STATE", 0);
                    LogUtil4.infoWithFile(true, TAG, "bluetoothAdapterState =", Integer.valueOf(adapterState));
                    // 10 为蓝牙关闭状态
                    if (adapterState == 10) {
                        // After this, isConnected and isHeadsetConnected return false for every
                        // device until new broadcasts or proxy scans arrive. deviceLabels is left
                        // untouched.
                        deviceStates.clear();
                        refreshDeviceStatuses();
                    }
                    break;
                }
                case "android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED":
                case "android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED": {
                    // Default -1 drops intents without the extra. Only 2 (connected) and 0
                    // (disconnected) are applied, so the transitional states 1 and 3 are ignored.
                    int profileState = safeIntent.getIntExtra("android.bluetooth.profile.extra.STATE", -1);
                    if (profileState == 2 || profileState == 0) {
                        updateDeviceState(safeIntent, profileState, safeAction);
                    }
                    break;
                }
                case "android.bluetooth.device.action.ACL_DISCONNECTED":
                    // ACL disconnect always zeroes both slots, whichever profile was connected.
                    updateDeviceState(safeIntent, 0, safeAction);
                    break;
                default:
                    break;
            }
        }
    }

    public static void updateDeviceState(SafeIntent safeIntent, int state, String action) {
        // Applies one broadcast to the MAC's entry. The home page is refreshed when the entry is
        // first created, or when the overall connected flag (either slot non-zero) flips. Example:
        // {2,2} plus an A2DP disconnect gives {2,0}, still connected, so no refresh; a later
        // headset disconnect gives {0,0} and triggers refreshHomePage.
        if (safeIntent == null) {
            return;
        }
        String deviceAddress = null;
        Parcelable parcelableExtra = safeIntent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
        // A missing or non-BluetoothDevice extra leaves the address null and ends the method at
        // the emptiness check.
        if (parcelableExtra instanceof BluetoothDevice) {
            deviceAddress = ((BluetoothDevice) parcelableExtra).getAddress();
        }
        boolean wasConnected = false;
        if (TextUtils.isEmpty(deviceAddress)) {
            LogUtil4.warnWithFile(true, TAG, "updateDeviceState deviceAddress is empty");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "deviceAddress=", StringUtils3.maskText(deviceAddress), "action : ", action, " state:", Integer.valueOf(state));
        int[] states = deviceStates.get(deviceAddress);
        if (states == null || states.length != 2) {
            LogUtil4.infoWithFile(true, TAG, "data is not exist init");
            // A new entry always leads to refreshHomePage, even for a first broadcast that creates
            // {0,0}.
            initDeviceState(action, deviceAddress, state);
        } else {
            if (states[1] + states[0] != 0) {
                wasConnected = true;
            }
            if (TextUtils.equals(action, "android.bluetooth.device.action.ACL_DISCONNECTED")) {
                states = new int[]{0, 0};
                deviceStates.put(deviceAddress, states);
            } else if (TextUtils.equals(action, "android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED")) {
                states[1] = state;
                deviceStates.put(deviceAddress, states);
            } else {
                states[0] = state;
                deviceStates.put(deviceAddress, states);
            }
            // states refers to the array that was just stored, whether updated in place or the new
            // {0,0}, so the comparison sees the post-update value.
            if (wasConnected == (states[1] + states[0] != 0)) {
                LogUtil4.infoWithFile(true, TAG, "connectionState not changed");
                return;
            }
        }
        refreshHomePage(deviceAddress);
    }

    public static void updateLocalDeviceInfo(DeviceInfoEntity deviceInfoEntity, String deviceId, String productId) {
        // Finds the first interconnect local record whose device ID and product ID both match, and
        // hands it to updateInBackground. Both callers pass the MAC as the device ID. No match
        // only logs.
        List<DeviceInfoTable> localDeviceInfo = DataBaseApiBase.getInterconnectLocalDeviceInfo();
        if (localDeviceInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "updateInBackground fail: deviceInfoTables is null");
            return;
        }
        DeviceInfoTable deviceInfoTable = null;
        Iterator<DeviceInfoTable> iterator = localDeviceInfo.iterator();
        while (true) {
            if (iterator.hasNext()) {
                DeviceInfoTable next = iterator.next();
                if (next != null && TextUtils.equals(next.getDeviceId(), deviceId) && TextUtils.equals(productId, next.getProductId())) {
                    deviceInfoTable = next;
                    break;
                }
            } else {
                break;
            }
        }
        if (deviceInfoTable == null) {
            LogUtil4.warnWithFile(true, TAG, "updateInBackground fail: mismatch table");
        } else {
            updateInBackground(deviceInfoEntity, deviceInfoTable);
        }
    }

    public static void setDeviceBatteryState(String deviceId, int state, String deviceLabel) {
        // Does nothing when either argument is empty, even when state is 0, so an existing label
        // cannot be cleared with an empty label.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(deviceLabel)) {
            return;
        }
        // Overwrites the whole entry with {state,0}, dropping any A2DP slot. A state of 0 stores
        // {0,0} rather than removing the key. The key is whatever the caller passes as deviceId,
        // and getDeviceLabel reads labels by the same key.
        deviceStates.put(deviceId, new int[]{state, 0});
        if (state != 0) {
            deviceLabels.put(deviceId, deviceLabel);
        } else {
            deviceLabels.remove(deviceId);
        }
    }

    public static void putDeviceState(String deviceAddress, int[] states) {
        // The caller's array is stored as is. Later in-place updates such as updateHeadsetStates
        // change that same array, and readers ignore entries whose length is not 2.
        deviceStates.put(deviceAddress, states);
    }

    public static String getDeviceIdByMac(String deviceAddress) {
        // Returns the device ID of the first stored record whose parsed MAC equals deviceAddress.
        // If none matches, or the argument is empty, the argument itself is returned.
        if (TextUtils.isEmpty(deviceAddress)) {
            return deviceAddress;
        }
        List<DeviceInfoTable> deviceInfo = DataBaseApiBase.getDeviceInfo();
        for (DeviceInfoTable deviceInfoTable : deviceInfo) {
            if (deviceInfoTable == null) {
                continue;
            } else {
                String deviceInfoJson = deviceInfoTable.getDeviceInfo();
                if (TextUtils.isEmpty(deviceInfoJson)) {
                    continue;
                } else {
                    AiLifeDeviceEntity aiLifeDeviceEntity = (AiLifeDeviceEntity) JsonUtils3.parseObjectOfClass(deviceInfoJson, AiLifeDeviceEntity.class);
                    if (aiLifeDeviceEntity == null || aiLifeDeviceEntity.getDeviceInfo() == null) {
                        continue;
                    } else if (deviceAddress.equals(aiLifeDeviceEntity.getDeviceInfo().getMac())) {
                        deviceAddress = deviceInfoTable.getDeviceId();
                        break;
                    }
                }
            }
        }
        return deviceAddress;
    }

    public static int getBatteryLevelFromSystem(String deviceAddress) {
        // Returns -1 when the address is empty, the context or adapter is missing, getRemoteDevice
        // rejects the address, or the getBatteryLevel result cannot be read as an int.
        String tag = TAG;
        if (TextUtils.isEmpty(deviceAddress)) {
            return -1;
        }
        Context appContext = AppGlobals.getAppContext();
        if (appContext == null) {
            return -1;
        }
        BluetoothAdapter bluetoothAdapter = AppGlobals.getBluetoothAdapter();
        if (bluetoothAdapter == null) {
            return -1;
        }
        BluetoothDevice bluetoothDevice = null;
        try {
            // getRemoteDevice throws IllegalArgumentException for an address that is not a valid
            // Bluetooth MAC; that case falls through to -1.
            BluetoothDevice remoteDevice = bluetoothAdapter.getRemoteDevice(deviceAddress);
            bluetoothDevice = remoteDevice;
        } catch (IllegalArgumentException exception) {
            LogUtil4.errorWithFile(true, tag, "get bluetoothDevice exception");
        }
        if (bluetoothDevice == null) {
            return -1;
        }
        // getBatteryLevel is invoked by name through CommonUtils2.invokeMethod, and the result is
        // converted with -1 as the fallback.
        Object batteryLevelObject = CommonUtils2.invokeMethod(bluetoothDevice, "getBatteryLevel");
        LogUtil4.infoWithFile(true, tag, "deviceAddress=", StringUtils3.maskText(deviceAddress), "batteryLevelObject=", batteryLevelObject);
        int batteryLevel = CommonUtils2.toIntOrDefault(batteryLevelObject, -1);
        if (batteryLevel != -1) {
            // A valid level is cached with the current time under "BatteryLevel" plus the encoded
            // MAC. getBatteryFromCacheOrQuery and getAccessoryBattery build their keys in the same
            // form.
            String cacheKey = "BatteryLevel" + CollectorUtils.encodeKey(deviceAddress);
            BatteryPercent batteryPercent = new BatteryPercent();
            batteryPercent.setTimestamp(System.currentTimeMillis());
            batteryPercent.setMinBattery(batteryLevel);
            SharedPrefsHelper2.putDefaultString(cacheKey, JSON.toJSONString(batteryPercent));
        }
        return batteryLevel;
    }

    public static BatteryPercent getAccessoryBattery(String deviceId) {
        // Reads only the cache and starts no query. It ignores the entry's age, and returns null
        // when the MAC cannot be resolved or nothing is cached. In the global region the resolved
        // MAC is the device ID itself.
        String mac = resolveDeviceMac(deviceId);
        if (TextUtils.isEmpty(mac)) {
            LogUtil4.warnWithFile(true, TAG, "getAccessoryBattery deviceAddress is empty");
            return null;
        }
        return getBatteryFromCache("BatteryLevel" + CollectorUtils.encodeKey(mac));
    }

    public static BatteryPercent getBatteryFromCache(String key) {
        // Null for a missing or empty preference string; otherwise whatever JsonUtils3 parses from
        // it.
        String stringFromDefaultPrefs = SharedPrefsHelper2.getStringFromDefaultPrefs(key);
        if (!TextUtils.isEmpty(stringFromDefaultPrefs)) {
            return JsonUtils3.parseObjectOfClass(stringFromDefaultPrefs, BatteryPercent.class);
        }
        return null;
    }

    public static BatteryPercent getBatteryFromCacheOrQuery(String deviceId, String deviceAddress) {
        // Returns a cached value younger than 1,200,000 ms. Otherwise it starts an asynchronous
        // eyewear query and returns null, and the fresh value reaches callers only through the
        // cache after the callback. Example: cached at T, a call at T+19 min returns the cache,
        // while a call at T+20 min or later queries.
        String cacheKey = "BatteryLevel" + CollectorUtils.encodeKey(deviceAddress);
        BatteryPercent batteryFromCache = getBatteryFromCache(cacheKey);
        // 缓存有效期20分钟
        if (batteryFromCache == null || System.currentTimeMillis() >= batteryFromCache.getTimestamp() + 1200000L) {
            queryEyeWearPower(deviceId, deviceAddress, cacheKey);
            return null;
        }
        LogUtil4.infoWithFile(true, TAG, "use cache batteryLevel=", Integer.valueOf(batteryFromCache.getMinBattery()));
        return batteryFromCache;
    }

    public static BatteryPercent getEyeWearBattery(String deviceId) {
        // Tries three sources in order: a live system level, a cache entry under 20 minutes old,
        // then null. When null is returned, getBatteryFromCacheOrQuery has already started an
        // eyewear query, and scheduleBatteryQuery adds a second attempt 3 s later.
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, TAG, "getEyeWearBattery failed deviceId is null");
            return null;
        }
        LogUtil4.infoWithFile(true, TAG, "getEyeWearBattery deviceId=", StringUtils3.maskText(deviceId));
        DeviceInfoTable singleDevice = DataBaseApiBase.getSingleDevice(deviceId);
        if (singleDevice == null) {
            LogUtil4.warnWithFile(true, TAG, "getEyeWearBattery failed deviceInfoTable is null");
            return null;
        }
        String deviceMac = getDeviceMac(singleDevice);
        if (TextUtils.isEmpty(deviceMac)) {
            LogUtil4.warnWithFile(true, TAG, "getEyeWearBattery failed deviceAddress is null");
            return null;
        }
        int batteryLevelFromSystem = getBatteryLevelFromSystem(deviceMac);
        if (batteryLevelFromSystem != -1) {
            // This returned object has no timestamp set, unlike the copy getBatteryLevelFromSystem
            // just wrote to the cache.
            BatteryPercent batteryPercent = new BatteryPercent();
            batteryPercent.setMinBattery(batteryLevelFromSystem);
            LogUtil4.infoWithFile(true, TAG, "getEyeWearBattery battery value : ", StringUtils3.maskText(String.valueOf(batteryLevelFromSystem)));
            return batteryPercent;
        }
        BatteryPercent batteryFromCacheOrQuery = getBatteryFromCacheOrQuery(deviceId, deviceMac);
        if (batteryFromCacheOrQuery != null) {
            return batteryFromCacheOrQuery;
        }
        scheduleBatteryQuery(deviceMac, deviceId);
        return null;
    }

    public static DeviceInfoEntity findDeviceInfoByMac(String mac) {
        // Returns the first record from the full device list whose parsed MAC equals mac exactly,
        // or null. Null rows reach parseAiLifeDeviceEntity, which returns null for them.
        if (TextUtils.isEmpty(mac)) {
            return null;
        }
        List<DeviceInfoTable> deviceInfo = DataBaseApiBase.getDeviceInfo();
        Iterator<DeviceInfoTable> iterator = deviceInfo.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return null;
            }
            HiLinkDeviceEntity entity = parseAiLifeDeviceEntity(iterator.next());
            if (entity != null) {
                DeviceInfoEntity deviceInfoEntity = entity.getDeviceInfo();
                if (deviceInfoEntity != null && TextUtils.equals(deviceInfoEntity.getMac(), mac)) {
                    return deviceInfoEntity;
                }
            }
        }
    }

    public static String getJsonField(String json, String key) {
        // Parses the whole string on every call. Malformed JSON or a null parse gives an empty
        // string, and a missing key gives whatever getString returns. Callers test with
        // TextUtils.isEmpty, which treats null and empty alike.
        try {
            JSONObject parseObject = JSON.parseObject(json);
            if (parseObject == null) {
                return "";
            }
            return parseObject.getString(key);
        } catch (JSONException | NumberFormatException exception) {
            return "";
        }
    }

    public static BleDeviceRegister buildBleRegister(BleDeviceRegister.DeviceInfo deviceInfo) {
        // Completes the device info from the product's device list entry and returns null if there
        // is none. The model is set only when empty; device type and manufacturer are always
        // overwritten, and the remaining fields get the fixed constants below.
        MainHelpEntity deviceListTableByDeviceId = DeviceListManager.getDeviceListTableByDeviceId(deviceInfo.getProductId());
        if (deviceListTableByDeviceId == null) {
            LogUtil4.warnWithFile(true, TAG, "deviceListTable is null");
            return null;
        }
        if (TextUtils.isEmpty(deviceInfo.getModel())) {
            deviceInfo.setModel(deviceListTableByDeviceId.getDeviceModel());
        }
        deviceInfo.setDeviceType(deviceListTableByDeviceId.getDeviceTypeId());
        deviceInfo.setManufacturer(deviceListTableByDeviceId.getManufacturerId());
        deviceInfo.setHiLinkVersion("1.0");
        deviceInfo.setSoftwareVersion("");
        deviceInfo.setProtType(CommonUtils2.parseIntOrZero("4"));
        BleDeviceRegister bleDeviceRegister = new BleDeviceRegister();
        bleDeviceRegister.setDeviceInfo(deviceInfo);
        String mac = deviceInfo.getMac();
        // The display name depends on whether this MAC is already in the interconnect-registered
        // list, so this runs one more database scan.
        bleDeviceRegister.setDeviceName(DeviceManagerHelper.getDisplayNameInBackground(isBluetoothRegistered(mac), mac, deviceListTableByDeviceId));
        return bleDeviceRegister;
    }

    public static String getDeviceMac(DeviceInfoTable table) {
        // Empty for a null table. In the global region the device ID itself serves as the MAC and
        // no JSON is parsed; elsewhere the MAC comes from the record's JSON, or empty if that
        // cannot be parsed.
        if (table == null) {
            return "";
        }
        if (CustCommUtil.isGlobalRegion()) {
            return table.getDeviceId();
        }
        HiLinkDeviceEntity entity = parseAiLifeDeviceEntity(table);
        if (entity == null || entity.getDeviceInfo() == null) {
            return "";
        }
        return entity.getDeviceInfo().getMac();
    }

    public static String resolveDeviceMac(String deviceId) {
        // Empty when the ID is empty or no record exists for it; otherwise the result of
        // getDeviceMac.
        DeviceInfoTable singleDevice = DataBaseApiBase.getSingleDevice(deviceId);
        if (singleDevice == null || TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, TAG, "getDeviceMac deviceInfoTable is invalid");
            return "";
        }
        return getDeviceMac(singleDevice);
    }

    /**
     * Appends "%" to the number, e.g. 80 becomes "80%", and passes it as the single format
     * argument of the charging or the normal string resource.
     */
    @NonNull
    public static String getBatteryText(int normalResId, int chargingResId, int percentage, boolean isCharging, Context context) {
        if (isCharging) {
            return context.getString(chargingResId, new Object[]{percentage + "%"});
        }
        return context.getString(normalResId, new Object[]{percentage + "%"});
    }

    public static String getHeadsetBatteryDescription(Context context, int level, boolean isCharging, int position) {
        // Picks a resource pair by position: 0 left, 1 right, 2 box and 3 merged, going by the
        // resource names. A null context, a level outside 0..100, or any other position gives an
        // empty string. Example: position 1, level 80 and charging gives the right-charging text
        // with "80%".
        String description = "";
        if (context == null) {
            LogUtil4.warnWithFile(true, TAG, "headSetElectricity context is null");
            return description;
        } else if (level < 0 || level > 100) {
            return description;
        } else {
            if (position != 0) {
                if (position == 1) {
                    return getBatteryText(R.string.talkback_right_battery_level, R.string.talkback_right_battery_level_charging, level, isCharging, context);
                } else if (position == 2) {
                    return getBatteryText(R.string.talkback_box_battery_level, R.string.talkback_box_battery_level_charging, level, isCharging, context);
                } else if (position != 3) {
                    LogUtil4.warnWithFile(true, TAG, "headSetElectricity abnormal branch");
                } else {
                    return getBatteryText(R.string.talkback_merged_battery_level, R.string.talkback_merged_battery_level_charging, level, isCharging, context);
                }
            } else {
                return getBatteryText(R.string.talkback_left_battery_level, R.string.talkback_left_battery_level_charging, level, isCharging, context);
            }
            return description;
        }
    }

    public static boolean hasAccessoryQuickMenu(String productId) {
        // True for products that pass ProductUtils.isSagaWatch, without reading the profile.
        // Otherwise true only if some quick menu entry in the product's device profile has a
        // matching accessory item.
        if (ProductUtils.isSagaWatch(productId)) {
            return true;
        }
        DeviceProfileConfig deviceProfile = DeviceProfileManager.getDeviceProfile(productId);
        if (deviceProfile == null) {
            return false;
        }
        List<QuickMenuInfo> quickmenu = deviceProfile.getQuickmenu();
        if (quickmenu == null || quickmenu.isEmpty()) {
            return false;
        }
        for (QuickMenuInfo quickMenuInfo : quickmenu) {
            if (quickMenuInfo != null) {
                List<ContentExtendInfo> accessoryInfo = quickMenuInfo.getAccessoryInfo();
                if (accessoryInfo != null) {
                    for (ContentExtendInfo contentExtendInfo : accessoryInfo) {
                        // Reads as: the item is non-null, its type is "audio", and its battery
                        // value equals 3. The first such item returns true.
                        if (!(contentExtendInfo == null || !TextUtils.equals(contentExtendInfo.getType(), "audio") || contentExtendInfo.getBattery() != 3)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
