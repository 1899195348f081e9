/*
 * Gathers Bluetooth helpers for device adding behind one lazily created shared instance. Product
 * checks look up a MainHelpEntity in MainHelpStore by product id, split its pipe-delimited
 * netConfigType or deviceOption, and test for a token. Adapter and manager handles are fetched
 * from the system service on first use and cached on the instance, so later calls reuse them. Scan
 * data is matched against configured name or UUID-data regexes, and a matched entity is turned
 * into an AddBleDeviceInfo. Bonding and local-cache checks compare a MAC-style ssid against bonded
 * adapter devices or cached interconnect devices.
 */
package com.huawei.iotplatform.appcommon.deviceadd.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.ParcelUuid;
import android.text.TextUtils;

import cafebabe.DeviceTableCache;
import cafebabe.SdkConfigHolder;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonUtils;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddBleDeviceInfo;
import com.huawei.iotplatform.appcommon.homebase.db.store.MainHelpStore;
import com.huawei.iotplatform.appcommon.homebase.db.table.UserDeviceTable;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public class BluetoothUtil {
    public static final int BLE_DEVICE_UNIFORM_RULE = 3;

    public static final String BLE_DEFAULT_SUB_PRODUCT_ID = "00";

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    public static volatile BluetoothUtil instance;

    public static final String TAG = "BluetoothUtil";

    public static final Object INSTANCE_LOCK = new Object();

    public BluetoothAdapter bluetoothAdapter = null;

    public BluetoothManager bluetoothManager = null;

    /**
     * The first null check skips the lock once created; the second, under INSTANCE_LOCK, stops two
     * racing threads from each building an instance.
     */
    public static BluetoothUtil getInstance() {
        if (instance == null) {
            synchronized (INSTANCE_LOCK) {
                if (instance == null) {
                    instance = new BluetoothUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Static, unlike the other checks, and tests the raw netConfigType for the exact token kitfwk.
     * With "hiLinkBleConfig|kitfwk" the split gives two entries and the result is true; a missing
     * entity or null netConfigType gives false.
     */
    public static boolean isKitFwkDevice(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        MainHelpEntity mainHelpEntity = MainHelpStore.getInstance().get(productId);
        if (mainHelpEntity == null) {
            return false;
        }

        Log.info(true, TAG, "isKitFwkDevice productId = ", productId);
        String netConfigType = mainHelpEntity.getNetConfigType();
        if (netConfigType == null) {
            return false;
        }
        ArrayList<String> netConfigTypeArray = new ArrayList<>(Arrays.asList(netConfigType.split("\\|")));
        return new HashSet<>(netConfigTypeArray).contains("kitfwk");
    }

    /**
     * Returns the cached manager when present; otherwise it asks the context for the Bluetooth
     * service and caches it only if it really is a BluetoothManager, so a null context or other
     * service type leaves null.
     */
    public final BluetoothManager getBluetoothManager(Context context) {
        if (bluetoothManager != null) {
            return bluetoothManager;
        }

        if (context != null) {
            Object bluetoothService = context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothService instanceof BluetoothManager) {
                bluetoothManager = (BluetoothManager)bluetoothService;
            }
        }
        return bluetoothManager;
    }

    /**
     * Returns an empty list for an empty id, an unknown product or a null netConfigType, so
     * callers can call contains without null checks. For "a|b" the result is [a, b]; the list
     * comes from Arrays.asList and cannot grow or shrink.
     */
    public final List<String> getNetConfigTypes(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return Collections.emptyList();
        }

        MainHelpEntity mainHelpEntity = MainHelpStore.getInstance().get(productId);
        if (mainHelpEntity == null) {
            Log.warn(true, TAG, "getDeviceNetConfigType mainHelpEntity is null, productId: ", productId);
            return Collections.emptyList();
        }

        String netConfigType = mainHelpEntity.getNetConfigType();
        if (netConfigType == null) {
            Log.warn(true, TAG, "getDeviceNetConfigType netConfigType is invalid");
            return Collections.emptyList();
        }
        return Arrays.asList(netConfigType.split("\\|"));
    }

    /**
     * Never returns null: a missing adapter or a null bonded set both become an empty set. The
     * adapter is resolved through the app context held by SdkConfigHolder when not yet cached.
     */
    public final Set<BluetoothDevice> getBondedDevices() {
        if (bluetoothAdapter == null) {
            bluetoothAdapter = getBluetoothAdapter(SdkConfigHolder.getAppContext());
        }

        if (bluetoothAdapter == null) {
            return Collections.emptySet();
        }
        Set<BluetoothDevice> bondedDevices = bluetoothAdapter.getBondedDevices();
        return bondedDevices != null ? bondedDevices : Collections.<BluetoothDevice>emptySet();
    }

    /**
     * Returns true as soon as one regex finds a match anywhere in the target, since find is used
     * rather than a full match; an empty list gives false.
     */
    public final boolean matchesAnyRegex(String targetString, ArrayList<String> regexList) {
        // 匹配原则为：只要有一个正则匹配成功就认为通过
        for (String regexString : regexList) {
            if (regexString == null) {
                continue;
            }
            // 规定入参正则表达式的最低长度为8
            if (regexString.length() < 8
                || regexString.length() > 200) {
                continue;
            }
            Pattern regex = Pattern.compile(regexString);
            if (regex.matcher(targetString).find()) {
                return true;
            }
        }
        return false;
    }

    public String[] getAdvertiseServiceUuidsStrings(ParcelUuid[] advertiseServiceUuids) {
        if (advertiseServiceUuids == null || advertiseServiceUuids.length == 0) {
            return new String[0];
        }
        String[] uuidStrings = new String[advertiseServiceUuids.length];
        for (int i = 0; i < advertiseServiceUuids.length; i++) {
            uuidStrings[i] = advertiseServiceUuids[i].toString();
        }
        Log.info(true, TAG, "getAdvertiseServiceUuidsStrings uuidStrings size ", uuidStrings.length);
        return uuidStrings;
    }

    /**
     * Builds the registration info only when both the entity and accessoryMac are present;
     * otherwise it returns null. Product, factory, type and version fields are copied from the
     * entity.
     */
    public AddBleDeviceInfo getBleRegisterAccessoryTypeInfo(MainHelpEntity mainHelpEntity, String accessoryLocalName,
        String accessoryMac, String name, String subProductId) {
        if (mainHelpEntity == null) {
            return null;
        }
        if (TextUtils.isEmpty(accessoryMac)) {
            return null;
        }
        AddBleDeviceInfo addBleDeviceInfo = new AddBleDeviceInfo();
        addBleDeviceInfo.setProductId(mainHelpEntity.getDeviceId());
        if (TextUtils.isEmpty(subProductId)) {
            // subProductId如果不存在就替换为00，不能为空
            addBleDeviceInfo.setSubProductId(BLE_DEFAULT_SUB_PRODUCT_ID);
        } else {
            addBleDeviceInfo.setSubProductId(subProductId);
        }
        addBleDeviceInfo.setFactoryId(mainHelpEntity.getManufacturerId());
        addBleDeviceInfo.setDeviceTypeCode(mainHelpEntity.getDeviceModel());
        addBleDeviceInfo.setDeviceVersionCode(mainHelpEntity.getDeviceVersionCode());
        addBleDeviceInfo.setDeviceTypeId(mainHelpEntity.getDeviceTypeId());
        // Without BtDevInfo the accessory UUID is set to an empty string rather than left unset.
        MainHelpEntity.BtDevInfo btDeviceConfiguration = mainHelpEntity.getBtDevInfo();
        if (btDeviceConfiguration != null) {
            addBleDeviceInfo.setAccessoryUuid(btDeviceConfiguration.getBtUuidRegex());
        } else {
            addBleDeviceInfo.setAccessoryUuid("");
        }
        addBleDeviceInfo.setLocalName(accessoryLocalName);

        // An empty caller-supplied name falls back to the name AddDeviceUtil derives from the
        // entity.
        if (TextUtils.isEmpty(name)) {
            // name为空时使用默认的设备名称
            addBleDeviceInfo.setDeviceNameSpreading(AddDeviceUtil.getDeviceNameSpreading(mainHelpEntity));
        } else {
            addBleDeviceInfo.setDeviceNameSpreading(name);
        }
        addBleDeviceInfo.setFactoryName(AddDeviceUtil.getManufacturerName(mainHelpEntity));

        if (!TextUtils.isEmpty(accessoryMac)) {
            // The MAC is stored as both mac and ssid.
            addBleDeviceInfo.setMac(accessoryMac);
            addBleDeviceInfo.setSsid(accessoryMac);
        }
        addBleDeviceInfo.setDeviceTypeName(AddDeviceUtil.getDeviceTypeName(mainHelpEntity));

        // Marks the info as coming from the BLE path.
        addBleDeviceInfo.setSourceType("ble_device");
        return addBleDeviceInfo;
    }

    /**
     * The context is checked before the cache, so a null context yields null even when an adapter
     * is already cached. Otherwise the adapter is taken from the manager once and then reused.
     */
    public BluetoothAdapter getBluetoothAdapter(Context context) {
        if (context == null) {
            return null;
        }
        if (bluetoothAdapter != null) {
            return bluetoothAdapter;
        }
        BluetoothManager mgr = getBluetoothManager(context);
        if (mgr != null) {
            bluetoothAdapter = mgr.getAdapter();
        }
        return bluetoothAdapter;
    }

    /**
     * Returns an empty string, not null, for an empty id or unknown product.
     */
    public String getDeviceTypeId(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return "";
        }
        MainHelpEntity mainHelpEntity = MainHelpStore.getInstance().get(productId);
        if (mainHelpEntity == null) {
            Log.warn(true, TAG, "isInterconnectDeviceByProductId deviceListTable is null");
            return "";
        }
        return mainHelpEntity.getDeviceTypeId();
    }

    /**
     * Walks the list in order and returns the first entity whose device-name regex finds a match
     * in localName, so earlier entries win when several match. Null entries, entries without
     * BtDevInfo, and empty regexes or regexes over 200 characters are skipped; unlike
     * matchesAnyRegex there is no minimum length.
     */
    public MainHelpEntity getInterconnectTableByLocalName(String localName, List<MainHelpEntity> multiModeList) {
        if (TextUtils.isEmpty(localName) || multiModeList == null) {
            return null;
        }

        for (MainHelpEntity iConnect : multiModeList) {
            if (iConnect == null) {
                continue;
            }
            MainHelpEntity.BtDevInfo btDeviceConfiguration = iConnect.getBtDevInfo();
            if (btDeviceConfiguration == null) {
                Log.warn(true, TAG, "getInterconnectTableByLocalName iConnect btDeviceConfiguration is null");
                continue;
            }
            String deviceNameRegex = btDeviceConfiguration.getBtDevNameReg();
            if (TextUtils.isEmpty(deviceNameRegex) || deviceNameRegex.length() > 200) {
                continue;
            }
            Pattern regex = Pattern.compile(deviceNameRegex);
            if (regex.matcher(localName).find()) {
                return iConnect;
            }
        }
        return null;
    }

    /**
     * True only when some bonded device's address equals ssid according to CommonUtils.macEquals;
     * an empty ssid or no bonded devices gives false.
     */
    public boolean isBleDeviceBonded(String ssid) {
        if (TextUtils.isEmpty(ssid)) {
            return false;
        }
        Set<BluetoothDevice> bondedDevices = getBondedDevices();
        if (bondedDevices.isEmpty()) {
            return false;
        }
        for (BluetoothDevice bondedDevice : bondedDevices) {
            if (bondedDevice != null && CommonUtils.macEquals(bondedDevice.getAddress(), ssid)) {
                return true;
            }
        }
        return false;
    }

    public boolean isHiLinkBleDevice(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // Any one of the three tokens is enough; a device listing only directActivateCloud still
        // counts as true.
        List<String> netConfigTypeList = getNetConfigTypes(productId);
        if (!netConfigTypeList.contains("hiLinkBleConfig")
            && !netConfigTypeList.contains("hiLinkBleRegister")
            && !netConfigTypeList.contains("directActivateCloud")) {
            return false;
        }
        Log.info(true, TAG, "netConfigType is hilink ble device");
        return true;
    }

    /**
     * Reads deviceOption instead of netConfigType and looks for the exact token bleHalfOpen after
     * splitting on the pipe character.
     */
    public boolean isHiLinkBleHalfOpenProtocolDevice(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }

        MainHelpEntity mainHelpEntity = MainHelpStore.getInstance().get(productId);
        if (mainHelpEntity == null) {
            Log.warn(true, TAG, "mainHelpEntity is null, productId: ", productId);
            return false;
        }

        String deviceOption = mainHelpEntity.getDeviceOption();
        Log.info(true, TAG, "isHiLinkHalfBleOpenProtocolDevice:deviceOption = ", deviceOption);
        if (TextUtils.isEmpty(deviceOption)) {
            Log.warn(true, TAG, "isHiLinkHalfBleOpenProtocolDevice:deviceOption is not valid");

            return false;
        }

        List<String> deviceOptionList = Arrays.asList(deviceOption.split("\\|"));
        return deviceOptionList.contains("bleHalfOpen");
    }

    public boolean isHiLinkBleHmsAuthDevice(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // Only the deviceHmsQrCodeAuth token qualifies.
        List<String> netConfigTypeList = getNetConfigTypes(productId);
        if (!netConfigTypeList.contains("deviceHmsQrCodeAuth")) {
            return false;
        }
        Log.info(true, TAG, "netConfigType is hilink ble hms auth device");
        return true;
    }

    public boolean isHiLinkBleOpenProtocolDevice(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        List<String> netConfigTypeList = getNetConfigTypes(productId);
        // An empty list from getNetConfigTypes gives false.
        return netConfigTypeList.contains("hiLinkBleOpenRegister");
    }

    public boolean isInterconnectDevice(String deviceId) {
        return AddDeviceUtil.isInterconnectDevice(deviceId);
    }

    /**
     * Requires both a device config and non-empty data, then defers to matchesAnyRegex, so the
     * regex length limits there apply too.
     */
    public boolean isInterconnectMatchUuidDataRegex(MainHelpEntity.BtDevInfo iConnectDevice, String uuidDataString) {
        if (iConnectDevice == null || TextUtils.isEmpty(uuidDataString)) {
            Log.warn(true, TAG, "isInterconnectMatchUuidDataRegex parameter is abnormal");
            return false;
        }
        ArrayList<String> uuidDataRegexList = iConnectDevice.getBtUuidDataRegexList();

        if (uuidDataRegexList == null) {
            Log.warn(true, TAG, "isInterconnectMatchUuidDataRegex uuidDataRegexList is null");
            return false;
        }

        return matchesAnyRegex(uuidDataString, uuidDataRegexList);
    }

    /**
     * Only checks for emptiness and a length over 32 characters; the MAC format itself is not
     * validated, so a 17-character value is accepted.
     */
    public boolean isInvalidMacAddress(String macAddress) {
        if (TextUtils.isEmpty(macAddress) || macAddress.length() > 32) {
            Log.warn(true, TAG, "isInvalidMacAddress");
            return true;
        }
        return false;
    }

    /**
     * Looks for ssid among the device ids of the interconnect devices held in DeviceTableCache; an
     * empty ssid or an empty or missing cache list gives false.
     */
    public boolean isLocalDataExisted(String ssid) {
        boolean isExisted = false;
        if (TextUtils.isEmpty(ssid)) {
            return isExisted;
        }
        List<UserDeviceTable> list = DeviceTableCache.getInstance().getInterconnectDevices();
        if (list == null || list.isEmpty()) {
            return isExisted;
        }
        for (UserDeviceTable device : list) {
            if (device == null) {
                continue;
            }
            if (CommonUtils.macEquals(ssid, device.getDeviceId())) {
                isExisted = true;
                // The ssid is passed through fuzzyData before being logged.
                Log.info(true, TAG, "isExisted ", CommonLibUtil.fuzzyData(ssid));
                return isExisted;
            }
        }
        return isExisted;
    }

    /**
     * Unlike isKitFwkDevice, an empty netConfigType is rejected here as well as a null one, before
     * testing for thirdCloudBleConfig.
     */
    public boolean isThirdCloudBleConfig(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }

        MainHelpEntity mainHelpEntity = MainHelpStore.getInstance().get(productId);
        if (mainHelpEntity == null) {
            Log.warn(true, TAG, "isThirdCloudBleConfig: mainHelpEntity is null, productId: ", productId);
            return false;
        }

        String netConfigType = mainHelpEntity.getNetConfigType();
        if (TextUtils.isEmpty(netConfigType)) {
            Log.warn(true, TAG, "isThirdCloudBleConfig: netConfigType is empty");
            return false;
        }

        return Arrays.asList(netConfigType.split("\\|"))
            .contains("thirdCloudBleConfig");
    }
}
