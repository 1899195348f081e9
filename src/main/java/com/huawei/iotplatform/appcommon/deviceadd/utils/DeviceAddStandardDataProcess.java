/*
 * Turns standard add-device parameters into the internal scan, bind and BLE entities, and keeps a
 * cache that links each discovered device to its scan data. getDiscoverDeviceFromAddDeviceInfo
 * fills scanRecords under a discoverId built from product id and MAC or base URL; the later bind
 * builders look that id up to get the AddDeviceInfo back. Records older than three minutes since
 * their last update are dropped by a self-rescheduling task on the main looper, started when the
 * class loads. The bind builders and startCoapRegister also write cloud URLs into CommonUtils
 * before a bind or CoAP registration begins.
 */
package com.huawei.iotplatform.appcommon.deviceadd.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.AddDeviceManager;
import cafebabe.ControlCallback;
import cafebabe.SdkConfigHolder;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceAddBleEntity;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceBindEntity;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceScanEntity;
import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleConfigInfo;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddBleDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.standardapi.params.BindParams;
import com.huawei.iotplatform.appcommon.deviceadd.standardapi.params.BleBindParams;
import com.huawei.iotplatform.appcommon.deviceadd.standardapi.params.ScanParams;
import com.huawei.iotplatform.appcommon.deviceadd.standardapi.result.DiscoveredDevice;
import com.huawei.iotplatform.appcommon.homebase.db.store.ClientAppManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.MainHelpStore;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceAddStandardDataProcess {
    public static final String TAG = "DeviceAddStandardDataProcess";

    public static AddDeviceManager coapManager;

    /**
     * Keyed by discoverId; concurrent so entries can be removed while the cleanup task iterates
     * and while scans add new ones.
     */
    public static Map<String, ScanDeviceRecord> scanRecords = new ConcurrentHashMap<>();

    /**
     * Bound to the main looper, so the cleanup task runs on the main thread.
     */
    public static Handler handler = new Handler(Looper.getMainLooper());

    private static final long DEFAULT_DELAY = 60000;

    /**
     * A record is dropped once 180000 ms pass without setAddDeviceInfo refreshing it; because the
     * check runs every 60000 ms, removal can lag by up to another minute.
     */
    private static final long RECORD_CLEAR_TIMEOUT_DURATION = 180000;

    /**
     * Removes expired or null entries, then posts itself again, so one post starts a check every
     * 60 s for the life of the process.
     */
    public static Runnable scanCheckRunnable = new Runnable() {
        @Override
        public void run() {
            for (Map.Entry<String, ScanDeviceRecord> item : getScanRecords().entrySet()) {
                if (item == null) {
                    continue;
                }
                // Removing through the map during iteration is allowed by ConcurrentHashMap's
                // weakly consistent iterators.
                if (item.getValue() == null || item.getValue().isTimeout()) {
                    getScanRecords().remove(item.getKey());
                }
            }

            Log.info(true, getTag(), "ScanCheckRunnable run ", getScanRecords().size());
            // Rescheduling comes last, so the next check waits the full delay after this pass.
            getHandler().postDelayed(getScanCheckRunnable(), DEFAULT_DELAY);
        }
    };

    static {
        // 60S保底执行一次检查
        handler.postDelayed(scanCheckRunnable, DEFAULT_DELAY);
    }

    /**
     * buildDiscoverId
     *
     * @param productId 产品id
     * @param uniqueId 网关mac，Wi-Fi设备baseUrl
     * @return 扫描的id
     */
    public static String buildDiscoverId(String productId, String uniqueId) {
        // Product id and unique id are joined without a separator before CommonLibUtil.sha is
        // applied, so the same pair always yields the same id across scans.
        return CommonLibUtil.sha(productId + uniqueId);
    }

    public static Map<String, ScanDeviceRecord> getScanRecords() {
        return scanRecords;
    }

    /**
     * Decides whether the sub-product id is inserted into the icon path: never for an empty id,
     * always for the "bleRegisterAccessory" config type, otherwise for every id except "00". The
     * caller must pass a non-null entity.
     */
    public static boolean isIconPathNeeded(MainHelpEntity mainHelpEntity, String subProductId) {
        if (TextUtils.isEmpty(subProductId)) {
            return false;
        }
        if (TextUtils.equals("bleRegisterAccessory", mainHelpEntity.getNetConfigType())) {
            return true;
        } else {
            return !TextUtils.equals(subProductId, "00");
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * 获取设备icon
     * @param productId 产品id
     * @param subProductId subProductId
     * @return 设备图片
     */
    public static String getDeviceIconUrl(String productId, String subProductId) {
        MainHelpEntity mainHelpEntity = MainHelpStore.getInstance().get(productId);
        if (mainHelpEntity == null) {
            return "";
        }
        String deviceIcon = mainHelpEntity.getDeviceIcon();
        if (TextUtils.isEmpty(deviceIcon)) {
            return "";
        }
        StringBuilder iconUrl = new StringBuilder();
        // The host is the CDN on the commercial cloud and the plain domain otherwise, followed by
        // the configured directory.
        iconUrl.append(CommonUtils.isCommercialCloud() ? SdkConfigHolder.getCdn() : SdkConfigHolder.getDomain());
        iconUrl.append(SdkConfigHolder.getDirectory());
        if (isIconPathNeeded(mainHelpEntity, subProductId)) {
            // Every slash in the icon path gains the sub-product id after it; for example
            // "a/b.png" with "01" becomes "a/01/b.png".
            iconUrl.append(deviceIcon.replaceAll("/", "/" + subProductId + "/"));
        } else {
            iconUrl.append(deviceIcon);
        }
        return iconUrl.toString();
    }

    public static Runnable getScanCheckRunnable() {
        return scanCheckRunnable;
    }

    public static Handler getHandler() {
        return handler;
    }

    // 获取addDevice信息
    @Nullable
    public static AddDeviceInfo getAddDeviceInfobyDiscoverId(String discoverId) {
        // Returns null for any id not cached or already expired by the cleanup task.
        ScanDeviceRecord scanRecord = scanRecords.get(discoverId);
        if (scanRecord == null) {
            Log.warn(true, TAG, "getAddDeviceInfobyDiscoverId scanRecord invalid ",
                    CommonLibUtil.fuzzyData(discoverId));
            return null;
        } else {
            return scanRecord.getAddDeviceInfo();
        }
    }

    /**
     * 创建BleConfigInfo
     *
     * @param homeId homeId
     * @param authCode homeCode
     * @param bindParams 绑定参数
     * @return BleConfigInfo
     */
    @Nullable
    public static BleConfigInfo getBleConfigInfoByBindParams(String homeId, String authCode, BindParams bindParams) {
        // Speaker parameters are required; without them no BLE config is built.
        if (bindParams == null || bindParams.getSpeakerParams() == null) {
            return null;
        }
        BleConfigInfo bleConfigInfo = new BleConfigInfo();
        bleConfigInfo.setHomeId(homeId);
        // The app name from SdkConfigHolder is put in the access-token field, and the uuid and
        // reserved fields are set to empty strings.
        bleConfigInfo.setAccessToken(SdkConfigHolder.getAppName());
        bleConfigInfo.setAuthCode(authCode);
        bleConfigInfo.setWifiName(bindParams.getWifiSsid());
        bleConfigInfo.setWifiPsd(bindParams.getPassword());
        bleConfigInfo.setDevicePin(bindParams.getDevicePin());
        bleConfigInfo.setUuid("");
        bleConfigInfo.setIotUrl(AddDeviceCloudHostUtils.getSpeakerIotUrl());
        bleConfigInfo.setIomUrl(AddDeviceCloudHostUtils.getAddDeviceCloudHost(""));
        bleConfigInfo.setVoiceUrl(AddDeviceCloudHostUtils.getSpeakerVoiceUrl());
        bleConfigInfo.setVoiceDeviceUrl(AddDeviceCloudHostUtils.getSpeakerDeviceVoiceUrl());
        bleConfigInfo.setBaiduUrl(AddDeviceCloudHostUtils.getSpeakerMapUrl());
        bleConfigInfo.setReserved("");
        BindParams.SpeakerParams speakerParams = bindParams.getSpeakerParams();
        bleConfigInfo.setCurrentCountry(speakerParams.getCurrentCountry());
        bleConfigInfo.setMcc(speakerParams.getMcc());
        // 语言
        bleConfigInfo.setCurrentLanguage(speakerParams.getCurrentLanguage());
        return bleConfigInfo;
    }

    /**
     * 创建DeviceAddBleEntity
     *
     * @param homeId homeId
     * @param discoverId discoverId
     * @param bindParams 绑定参数
     * @return DeviceAddBleEntity
     */
    @Nullable
    public static DeviceAddBleEntity getBleEntityByBleBindParams(String homeId, String discoverId,
            BleBindParams bindParams) {
        if (TextUtils.isEmpty(homeId) || bindParams == null) {
            return null;
        }
        // The id must map to a BLE scan result; a Wi-Fi or CoAP record for the same id returns
        // null.
        ScanDeviceRecord scanDeviceRecord = scanRecords.get(discoverId);
        if (scanDeviceRecord == null || !(scanDeviceRecord.getAddDeviceInfo() instanceof AddBleDeviceInfo)) {
            return null;
        }
        AddBleDeviceInfo addBleDeviceInfo = (AddBleDeviceInfo) scanDeviceRecord.getAddDeviceInfo();
        DeviceAddBleEntity deviceAddBleEntity = new DeviceAddBleEntity();
        deviceAddBleEntity.setHomeId(homeId);
        // The device type is set only when the parameters carry 1; other values leave the entity's
        // default.
        if (bindParams.getDeviceType() == 1) {
            deviceAddBleEntity.setDeviceType(Integer.toString(1));
        }
        deviceAddBleEntity.setProductId(addBleDeviceInfo.getProductId());
        deviceAddBleEntity.setSubProductId(addBleDeviceInfo.getSubProductId());
        deviceAddBleEntity.setMac(bindParams.getMac());
        deviceAddBleEntity.setSn(bindParams.getSn());
        deviceAddBleEntity.setFirmwareVersion(bindParams.getFirmwareVersion());
        deviceAddBleEntity.setHardwareVersion(bindParams.getHardwareVersion());
        deviceAddBleEntity.setDeviceModel(bindParams.getDeviceModle());
        deviceAddBleEntity.setDeviceName(bindParams.getDisplayName());
        return deviceAddBleEntity;
    }

    /**
     * 创建DeviceBindEntity
     *
     * @param homeId homeId
     * @param discoverId discoverId
     * @param bindParams bindParams
     * @return DeviceBindEntity
     */
    @Nullable
    public static DeviceBindEntity getDeviceBindEntityFromParams(String homeId, String discoverId,
            BindParams bindParams) {
        // The scan record must exist and hold device info; the bind entity takes its AddDeviceInfo
        // from the cache, not from the parameters.
        ScanDeviceRecord scanDeviceRecord = scanRecords.get(discoverId);
        if (scanDeviceRecord == null || scanDeviceRecord.getAddDeviceInfo() == null) {
            Log.warn(true, TAG, "getDeviceBindEntityFromParams scanRecord invalid ",
                    CommonLibUtil.fuzzyData(discoverId));
            return null;
        }
        if (bindParams == null) {
            Log.warn(true, TAG, "getDeviceBindEntityFromParams bindParams null");
            return null;
        }
        AddDeviceInfo addDeviceInfo = scanDeviceRecord.getAddDeviceInfo();
        DeviceBindEntity bindEntity = new DeviceBindEntity();
        bindEntity.setSsid(bindParams.getWifiSsid());
        bindEntity.setPassword(bindParams.getPassword());
        bindEntity.setAddDeviceInfo(addDeviceInfo);
        bindEntity.setDevicePin(bindParams.getDevicePin());
        bindEntity.setHomeId(homeId);
        // The PIN is also written into the shared AddDeviceInfo object, so it stays on the cached
        // record as well.
        CommonUtils.setDevicePin(bindEntity.getDevicePin(), addDeviceInfo);
        // 刷新 cloudBaseUrl
        String productId = addDeviceInfo.getProductId();
        bindEntity.setDeviceCloudUrl(AddDeviceCloudHostUtils.getAddDeviceCloudHost(productId));
        bindEntity.setDeviceCloudPrimaryUrl(AddDeviceCloudHostUtils.getAddDeviceCloudPrimaryHost(productId));
        bindEntity.setDeviceCloudStandbyUrl(AddDeviceCloudHostUtils.getAddDeviceCloudStandbyHost(productId));
        // The general cloud URL in CommonUtils is replaced only when a host was found, while the
        // primary and standby URLs below are always overwritten, even with empty values.
        if (!TextUtils.isEmpty(bindEntity.getDeviceCloudUrl())) {
            Log.info(true, TAG, "startDeviceBind update deviceUrl");
            CommonUtils.setCloudInfo(bindEntity.getDeviceCloudUrl());
        }
        CommonUtils.setCloudPrimaryUrl(bindEntity.getDeviceCloudPrimaryUrl());
        CommonUtils.setCloudStandbyUrl(bindEntity.getDeviceCloudStandbyUrl());
        return bindEntity;
    }

    /**
     * 创建DeviceScanEntity
     *
     * @param scanParams scanParams
     * @return DeviceScanEntity
     */
    public static DeviceScanEntity getDeviceScanEntityFromParams(ScanParams scanParams) {
        DeviceScanEntity scanEntity;
        if (scanParams == null) {
            scanEntity = null;
        } else {
            scanEntity = new DeviceScanEntity();
            scanEntity.setScanType(scanParams.getScanType());
            // 蓝牙扫描时长
            scanEntity.setScanTime(scanParams.getBleScanTime());
            // 蓝牙扫描次数
            scanEntity.setScanCount(4);
            // 蓝牙扫描间隔
            scanEntity.setScanInterval(3);
        }
        return scanEntity;
    }

    /**
     * 创建DiscoveredDevice
     *
     * @param homeId homeId
     * @param addDeviceInfoList addDeviceInfoList
     * @return DiscoveredDevice
     */
    public static List<DiscoveredDevice> getDiscoverDeviceFromAddDeviceInfo(String homeId,
            List<AddDeviceInfo> addDeviceInfoList) {
        // Null or empty input yields an immutable empty list.
        if (addDeviceInfoList == null || addDeviceInfoList.isEmpty()) {
            return Collections.emptyList();
        }
        List<DiscoveredDevice> discoveredDeviceList = new ArrayList<>(addDeviceInfoList.size());
        for (AddDeviceInfo addDeviceInfo : addDeviceInfoList) {
            if (addDeviceInfo == null) {
                continue;
            }
            // Devices the client app does not support for this home are left out of both the
            // result and the scan cache.
            if (!ClientAppManager.getInstance().isDeviceSupport(homeId, addDeviceInfo.getDeviceTypeId(),
                    addDeviceInfo.getFactoryId(), addDeviceInfo.getProductId())) {
                Log.debug(true, TAG, "getDiscoverDeviceFromAddDeviceInfo not support ", addDeviceInfo.getProductId());
                continue;
            }

            String discoverId = "";
            // MAC takes priority over base URL as the unique part; devices with neither are
            // skipped.
            if (!TextUtils.isEmpty(addDeviceInfo.getMac())) {
                discoverId = buildDiscoverId(addDeviceInfo.getProductId(), addDeviceInfo.getMac());
            } else if (!TextUtils.isEmpty(addDeviceInfo.getBaseUrl())) {
                discoverId = buildDiscoverId(addDeviceInfo.getProductId(), addDeviceInfo.getBaseUrl());
            } else {
                Log.warn("not discoverId ", addDeviceInfo.getSourceType(), ", ", addDeviceInfo.getProductId());
                continue;
            }
            // Guards against the hash call returning an empty id.
            if (TextUtils.isEmpty(discoverId)) {
                Log.warn("discoverId null ", addDeviceInfo.getSourceType(), ", ", addDeviceInfo.getProductId());
                continue;
            }
            DiscoveredDevice discoveredDevice = new DiscoveredDevice();
            discoveredDevice.setDiscoverId(discoverId);
            discoveredDevice.setNameSpreading(addDeviceInfo.getDeviceNameSpreading());
            // 设备icon
            discoveredDevice.setIconUrl(getDeviceIconUrl(addDeviceInfo.getProductId(), addDeviceInfo.getSubProductId()));
            discoveredDevice.setProductId(addDeviceInfo.getProductId());
            discoveredDevice.setSubProductId(addDeviceInfo.getSubProductId());
            discoveredDevice.setMac(addDeviceInfo.getMac());
            discoveredDevice.setIpAddress(addDeviceInfo.getBaseUrl());
            discoveredDevice.setDiscoverType(addDeviceInfo.getSourceType());
            discoveredDeviceList.add(discoveredDevice);
            // Each reported device creates or refreshes its record, which also resets its
            // three-minute expiry; two entries with the same id both appear in the result, but the
            // cache keeps the later one.
            ScanDeviceRecord scanDeviceRecord = scanRecords.get(discoverId);
            if (scanDeviceRecord == null) {
                scanDeviceRecord = new ScanDeviceRecord(addDeviceInfo);
                scanRecords.put(discoverId, scanDeviceRecord);
            } else {
                scanDeviceRecord.setAddDeviceInfo(addDeviceInfo);
            }
        }
        return discoveredDeviceList;
    }

    public static void startCoapRegister(String homeCode, AddDeviceInfo addDeviceInfo, @Nullable String devicePin,
            ControlCallback controlCallback) {
        Log.info(true, TAG, "bind coap");
        // With no callback there is nowhere to report failure, so the call just returns.
        if (controlCallback == null) {
            Log.warn(true, TAG, "startCoapRegister callback null");
            return;
        }
        if (addDeviceInfo == null) {
            Log.warn(true, TAG, "startCoapRegister addDeviceInfo null");
            controlCallback.onFailure(-4);
            return;
        }
        // Each call replaces the stored manager, so stopCoapRegister acts only on the most recent
        // one; a null manager is reported as -1, missing device info as -4.
        coapManager = AddDeviceManager.createInstance(SdkConfigHolder.getAppContext());
        if (coapManager == null) {
            Log.warn(true, TAG, "startCoapRegister manager null");
            controlCallback.onFailure(-1);
            return;
        }

        String productId = addDeviceInfo.getProductId();
        // 刷新 cloudBaseUrl
        CommonUtils.setCloudInfo(AddDeviceCloudHostUtils.getAddDeviceCloudHost(productId));
        CommonUtils.setCloudPrimaryUrl(AddDeviceCloudHostUtils.getAddDeviceCloudPrimaryHost(productId));
        CommonUtils.setCloudStandbyUrl(AddDeviceCloudHostUtils.getAddDeviceCloudStandbyHost(productId));
        CommonUtils.setDevicePin(devicePin, addDeviceInfo);
        coapManager.addDevice(homeCode, addDeviceInfo, controlCallback);
    }

    /**
     * stopCoapRegister
     */
    public static void stopCoapRegister() {
        // Does nothing when no registration was ever started.
        if (coapManager != null) {
            coapManager.stop();
        }
    }

    /**
     * Cache entry pairing a scanned device with the time it was last seen; the time starts at
     * construction.
     */
    public static class ScanDeviceRecord {
        public AddDeviceInfo addDeviceInfo;
        public long lastUpdateTime = System.currentTimeMillis();

        public ScanDeviceRecord(AddDeviceInfo addDeviceInfo) {
            this.addDeviceInfo = addDeviceInfo;
        }

        public AddDeviceInfo getAddDeviceInfo() {
            return addDeviceInfo;
        }

        /**
         * Expired once 180000 ms have passed since construction or the last setAddDeviceInfo.
         */
        public boolean isTimeout() {
            return (System.currentTimeMillis() - lastUpdateTime) >= RECORD_CLEAR_TIMEOUT_DURATION;
        }

        /**
         * Updating the device info also renews the record, keeping devices that keep showing up in
         * scans from expiring.
         */
        public void setAddDeviceInfo(AddDeviceInfo addDeviceInfo) {
            lastUpdateTime = System.currentTimeMillis();
            this.addDeviceInfo = addDeviceInfo;
        }
    }
}
