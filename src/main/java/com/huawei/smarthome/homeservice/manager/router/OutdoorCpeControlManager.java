/*
 * Holds one outdoor CPE record in the static sDeviceInfo and mirrors every change into
 * LocalDeviceCache. saveOutdoorCpeInfo builds that record from a device info response: it
 * serialises an AiLifeDeviceEntity into the record's deviceInfo JSON, stores the record and posts
 * the same JSON to the plugin. The getters parse that JSON back each time they are called. The
 * added, deleted, offline and status-update handlers change the stored record in place, while
 * clearDeviceInfo or invalid save input drops it. sIsNeedRegister is a separate flag that is only
 * set and read here.
 */
package com.huawei.smarthome.homeservice.manager.router;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.HmsAccountManager;
import cafebabe.LocalDeviceCache;
import cafebabe.ResultCallback14;
import cafebabe.DeviceTableHelper;
import cafebabe.LogUtil4;
import cafebabe.PluginHomeMbbHelper;
import cafebabe.FastJsonUtils2;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.Device;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

/**
 * OutdoorCpe控制类
 *
 */
public class OutdoorCpeControlManager {
    /**
     * 日志标签
     */
    private static final String TAG = "OutdoorCpeControlManager";

    /**
     * 角色
     */
    private static final String ROLE = "owner";

    /**
     * 不分享
     */
    private static final int NOT_SHARED_BY_MYSELF = 0;

    /**
     * 是否需要添加标志位
     */
    private static boolean sIsNeedRegister = false;

    /**
     * 室外CPE
     */
    private static DeviceInfoTable sDeviceInfo = null;

    /**
     * Never instantiated; every member is static.
     */
    private OutdoorCpeControlManager() {
    }

    /**
     * 清空本地存储的数据
     */
    public static void clearDeviceInfo() {
        // With no stored record the call does nothing, and that includes leaving the
        // LocalDeviceCache CPE entries alone.
        if (sDeviceInfo != null) {
            LogUtil4.i(true, TAG, "clearDeviceInfo,productId:", sDeviceInfo.getProductId());
            sDeviceInfo = null;
            LocalDeviceCache.getInstance().clearCpeDevices();
        }
    }

    /**
     * Substitutes the fixed id "outdoor_cpe" for a null or empty id, so the card id is never
     * empty. The delete and offline handlers reset to this same value.
     */
    private static String getCardDeviceId(String deviceId) {
        return TextUtils.isEmpty(deviceId) ? "outdoor_cpe" : deviceId;
    }

    /**
     * 获取当前保存的室外CPE设备信息
     */
    public static DeviceInfoTable getDeviceInfo() {
        return sDeviceInfo;
    }

    /**
     * Fills the entity nested inside the stored JSON. The model stays unset without custinfo, and
     * the productId stays unset without smartDevInfo.
     */
    private static DeviceInfoEntity getDeviceInfoEntity(DeviceInfoResponseEntityModel deviceInfo) {
        DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
        deviceInfoEntity.setDeviceType("061");
        deviceInfoEntity.setMac(deviceInfo.getMacAddress1());
        deviceInfoEntity.setSn(deviceInfo.getSerialNumber());
        deviceInfoEntity.setManu(deviceInfo.getManufacturerId());
        deviceInfoEntity.setHardwareVersion(deviceInfo.getHardwareVersion());
        deviceInfoEntity.setSoftwareVersion(deviceInfo.getSoftwareVersion());
        if (deviceInfo.getCustinfo() != null) {
            deviceInfoEntity.setModel(deviceInfo.getCustinfo().getCustDeviceType());
        }
        if (deviceInfo.getSmartDevInfo() != null) {
            deviceInfoEntity.setProductId(deviceInfo.getSmartDevInfo().getProdId());
        }
        return deviceInfoEntity;
    }

    /**
     * The name comes from a DeviceListManager lookup by productId and stays unset if nothing is
     * found. The user and home ids are fixed local placeholders. Online is set to true here
     * whatever the status is; the caller sets the status afterwards.
     */
    private static DeviceInfoTable getDeviceInfoTable(String productId, String deviceId) {
        DeviceInfoTable deviceInfoTable = new DeviceInfoTable();
        deviceInfoTable.setIsOnline(true);
        MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(productId);
        if (mainHelpEntity != null) {
            deviceInfoTable.setDeviceName(mainHelpEntity.getDeviceName());
        }
        deviceInfoTable.setProductId(productId);
        deviceInfoTable.setDeviceType("061");
        deviceInfoTable.setDeviceId(getCardDeviceId(deviceId));
        deviceInfoTable.setRole(ROLE);
        deviceInfoTable.setUserId("LocalDeviceUserId");
        deviceInfoTable.setHomeId("LocalDeviceHomeId");
        deviceInfoTable.setIsShared(NOT_SHARED_BY_MYSELF);
        return deviceInfoTable;
    }

    /**
     * 获取当前CPE的序列号
     *
     * @return sn号
     */
    public static String getDeviceSn() {
        // Each failure (no record, empty JSON, unparseable JSON) yields "". The serial is read
        // from the nested Device written by saveOutdoorCpeInfo, and stays "" when that Device is
        // absent.
        if (sDeviceInfo == null) {
            LogUtil4.e(true, TAG, "getOutdoorCpeInfo DeviceInfoTable is null");
            return "";
        }
        String deviceInfo = sDeviceInfo.getDeviceInfo();
        if (TextUtils.isEmpty(deviceInfo)) {
            LogUtil4.e(true, TAG, "getOutdoorCpeInfo deviceInfo is null");
            return "";
        }
        AiLifeDeviceEntity hiLinkDeviceEntity = FastJsonUtils2.parseObjectOfClass(deviceInfo, AiLifeDeviceEntity.class);
        if (hiLinkDeviceEntity == null) {
            LogUtil4.e(true, TAG, "getOutdoorCpeInfo HiLinkDeviceEntity is null");
            return "";
        }
        Device device = hiLinkDeviceEntity.getDevice();
        String sn = "";
        if (device != null) {
            sn = device.getSerialNumber();
        }
        return sn;
    }

    /**
     * The name is taken from the DeviceListManager entry for prodId, or else from the friendly
     * name. The serial-number id set first is replaced below by getCardDeviceId(devId), so the
     * final id is devId, or "outdoor_cpe" when smartDevInfo is missing or its devId is empty.
     */
    private static AiLifeDeviceEntity getHiLinkDeviceEntity(DeviceInfoResponseEntityModel deviceInfo) {
        AiLifeDeviceEntity hiLinkDeviceEntity = new AiLifeDeviceEntity();
        hiLinkDeviceEntity.setDeviceId(deviceInfo.getSerialNumber());
        String devId = "";
        DeviceInfoResponseEntityModel.SmartDevInfo smartDevInfo = deviceInfo.getSmartDevInfo();
        if (smartDevInfo != null) {
            MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(smartDevInfo.getProdId());
            if (mainHelpEntity != null) {
                hiLinkDeviceEntity.setDeviceName(mainHelpEntity.getDeviceName());
            } else {
                hiLinkDeviceEntity.setDeviceName(deviceInfo.getFriendlyName());
            }
            devId = smartDevInfo.getDevId();
        } else {
            hiLinkDeviceEntity.setDeviceName(deviceInfo.getFriendlyName());
        }
        hiLinkDeviceEntity.setIsLocalDevice(true);
        hiLinkDeviceEntity.setDeviceInfo(getDeviceInfoEntity(deviceInfo));
        hiLinkDeviceEntity.setRole(ROLE);
        hiLinkDeviceEntity.setDeviceId(getCardDeviceId(devId));
        return hiLinkDeviceEntity;
    }

    /**
     * 获取室外的HiLink实体对象
     *
     * @return 室外Hilink实体对象
     */
    @Nullable
    public static AiLifeDeviceEntity getOutdoorCpeHiLinkEntityInfo() {
        // Each call parses a new entity, so editing the result does not change the record. The
        // status is copied from the table because the status handlers update only the table's
        // status, while the JSON keeps the status it had at save time.
        if (sDeviceInfo == null) {
            LogUtil4.w(true, TAG, "OutdoorCpe:sDeviceInfo is null");
            return null;
        }
        String deviceInfo = sDeviceInfo.getDeviceInfo();
        if (TextUtils.isEmpty(deviceInfo)) {
            LogUtil4.w(true, TAG, "OutdoorCpe:deviceInfo is empty");
            return null;
        }
        AiLifeDeviceEntity entity = FastJsonUtils2.parseObjectOfClass(deviceInfo, AiLifeDeviceEntity.class);
        if (entity == null) {
            LogUtil4.w(true, TAG, "OutdoorCpe:entity is null");
            return null;
        }
        entity.setStatus(sDeviceInfo.getStatus());
        return entity;
    }

    /**
     * 获取设备信息
     *
     * @param callback callback
     */
    public static void getOutdoorCpeInfo(ResultCallback14 callback) {
        // A null callback is only logged. Each failure reports code -1 with a null entity, and
        // success reports code 0 with the parsed entity.
        if (callback == null) {
            LogUtil4.e(true, TAG, "getOutdoorCpeInfo is null");
            return;
        }
        if (sDeviceInfo == null) {
            callback.onResult(-1, "sDeviceInfo is null", null);
            return;
        }
        String deviceInfo = sDeviceInfo.getDeviceInfo();
        if (TextUtils.isEmpty(deviceInfo)) {
            LogUtil4.e(true, TAG, "getOutdoorCpeInfo deviceInfo is null");
            callback.onResult(-1, "getOutdoorCpeInfo is null", null);
            return;
        }
        AiLifeDeviceEntity hiLinkDeviceEntity = FastJsonUtils2.parseObjectOfClass(deviceInfo, AiLifeDeviceEntity.class);
        if (hiLinkDeviceEntity == null) {
            callback.onResult(-1, "hiLinkDeviceEntity is null", null);
            return;
        }
        // The entity is marked local and synced into the device table before the callback sees it.
        hiLinkDeviceEntity.setIsLocalDevice(true);
        DeviceTableHelper.syncHilinkDevice(hiLinkDeviceEntity);
        callback.onResult(0, "getOutdoorCpeInfo succeed", hiLinkDeviceEntity);
    }

    /**
     * 是否已连接当前设备
     *
     * @param deviceId 需要比较的deviceId
     * @return true 已连接
     */
    public static boolean isConnectThisDevice(String deviceId) {
        // An empty id never matches, even if the stored id is also empty.
        if (sDeviceInfo == null || TextUtils.isEmpty(deviceId)) {
            return false;
        }
        return TextUtils.equals(sDeviceInfo.getDeviceId(), deviceId);
    }

    /**
     * 判断是否需要隐藏室外CPE设备卡片
     *
     * @return true 需要隐藏
     */
    public static boolean isNeedHide() {
        // No record means hide. Any status other than "online", such as "offline" or "un_bind",
        // means show. When online, the card is hidden only if an HMS account is logged in.
        if (sDeviceInfo == null) {
            return true;
        }
        if (!TextUtils.equals(sDeviceInfo.getStatus(), "online")) {
            return false;
        }
        return HmsAccountManager.isHmsLoggedIn();
    }

    /**
     * Starts false and changes only through setIsNeedRegisterFlag.
     */
    public static boolean isNeedRegister() {
        return sIsNeedRegister;
    }

    /**
     * 设置已经添加
     *
     * @param id deviceId
     */
    public static void onAddCpeSucceed(String id) {
        // Only the table's status and id change; the stored JSON keeps its save-time status.
        if (sDeviceInfo != null) {
            sDeviceInfo.setStatus("online");
            sDeviceInfo.setDeviceId(id);
        }
        LocalDeviceCache.getInstance().updateCpeDevice(sDeviceInfo);
    }

    /**
     * 设置为已解绑
     */
    public static void onDeleteOutdoorCpe() {
        if (sDeviceInfo != null) {
            LogUtil4.i(true, TAG, "onDeleteOutdoorCpe");
            // Resetting to the placeholder id makes isConnectThisDevice stop matching the
            // previously added device id.
            sDeviceInfo.setStatus("un_bind");
            sDeviceInfo.setDeviceId("outdoor_cpe");
        }
        LocalDeviceCache.getInstance().updateCpeDevice(sDeviceInfo);
    }

    /**
     * 设置为离线
     */
    public static void onOfflineOutdoorCpe() {
        if (sDeviceInfo != null) {
            sDeviceInfo.setStatus("offline");
            sDeviceInfo.setDeviceId("outdoor_cpe");
        }
        LocalDeviceCache.getInstance().updateCpeDevice(sDeviceInfo);
    }

    /**
     * 保存室外CPE信息的数据
     *
     * @param deviceInfo   CPE信息
     * @param deviceStatus 状态
     */
    public static void saveOutdoorCpeInfo(DeviceInfoResponseEntityModel deviceInfo, String deviceStatus) {
        // Invalid input or an unsupported product clears any existing record instead of keeping a
        // stale one.
        if (deviceInfo == null || deviceInfo.getSmartDevInfo() == null || TextUtils.isEmpty(deviceStatus)) {
            LogUtil4.e(true, TAG, "input error");
            clearDeviceInfo();
            return;
        }
        String productId = deviceInfo.getSmartDevInfo().getProdId();
        if (HomeDataBaseApi.isUnsupportedDevice(productId)) {
            LogUtil4.w(true, TAG, "unsupported device:", productId);
            clearDeviceInfo();
            return;
        }
        // When devId is empty, the id is taken from getRealDevId applied to getEnDevId. If that is
        // empty too, getCardDeviceId later substitutes "outdoor_cpe".
        String deviceId = deviceInfo.getSmartDevInfo().getDevId();
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DataBaseApiBase.getRealDevId(deviceInfo.getSmartDevInfo().getEnDevId());
        }
        // The same status goes into both the table and the nested entity, so the table and its
        // JSON agree at the moment of saving.
        DeviceInfoTable deviceInfoTable = getDeviceInfoTable(productId, deviceId);
        deviceInfoTable.setStatus(deviceStatus);
        Device device = new Device();
        device.setIsLocal(true);
        device.setDeviceInfo(deviceInfo);
        AiLifeDeviceEntity hiLinkDeviceEntity = getHiLinkDeviceEntity(deviceInfo);
        hiLinkDeviceEntity.setStatus(deviceStatus);
        hiLinkDeviceEntity.setDevice(device);
        // Example: with prodId "P1", an empty devId and an empty result from getRealDevId, the
        // table id becomes "outdoor_cpe" and the entity id inside this JSON is "outdoor_cpe" too.
        deviceInfoTable.setDeviceInfo(JSON.toJSONString(hiLinkDeviceEntity));
        LogUtil4.i(true, TAG, "saveOutdoorCpeInfo, productId:", productId,
            ", deviceStatus:", deviceStatus, " deviceId:", CommonLibUtil.toHashString(deviceInfoTable.getDeviceId()));
        // The record is replaced only after it is fully built. The cache then receives it, and the
        // plugin receives the same JSON that is stored.
        sDeviceInfo = deviceInfoTable;
        LocalDeviceCache.getInstance().updateCpeDevice(sDeviceInfo);
        PluginHomeMbbHelper.postEventToPlugin("outdoor_cpe_check_success_has_config",
            "eventBusType", JSON.toJSONString(hiLinkDeviceEntity));
    }

    /**
     * 设置需要添加标志
     *
     * @param needRegister true表示需要添加
     */
    public static void setIsNeedRegisterFlag(boolean needRegister) {
        sIsNeedRegister = needRegister;
    }

    /**
     * 更新设备状态
     *
     * @param status      设备在线状态
     * @param isNeedReset true 设置本地状态，false 设置设备状态
     */
    public static void updateOutdoorCpeDeviceStatus(String status, boolean isNeedReset) {
        if (sDeviceInfo != null) {
            // isNeedReset chooses between the local status and the status. Only the status is read
            // by isNeedHide and getOutdoorCpeHiLinkEntityInfo. With no record, nothing happens and
            // the cache is not touched.
            if (isNeedReset) {
                sDeviceInfo.setLocalStatus(status);
            } else {
                sDeviceInfo.setStatus(status);
            }
            LocalDeviceCache.getInstance().updateCpeDevice(sDeviceInfo);
        }
    }
}
