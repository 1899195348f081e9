/*
 * Creates, recognises and deletes local device cards for car-type devices after registration.
 * saveLocalDeviceInfo builds a database row and an entity from the registration data and the
 * product list entry. It uses the serial number plus ":" as the device id and marks the row with
 * local type "local_hi_car". getLocalDeviceInfo finds a card by scanning stored rows of that type
 * for a matching serial number, which both saving (to avoid duplicates) and deleting rely on.
 * isLocalHiCarDevice recognises such cards by id shape or by the stored local type.
 */
package com.huawei.smarthome.homeservice.manager.device;

import android.text.TextUtils;

import cafebabe.FastJsonUtils;
import cafebabe.LocalDeviceCache;
import cafebabe.LogUtil;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.BleDeviceRegister;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;

import java.util.List;

/**
 * 车机型子母设备管理器
 */
public class HiCarDeviceInfoManager {
    private static final String TAG = HiCarDeviceInfoManager.class.getSimpleName();

    private static final Object LOCK = new Object();

    /**
     * volatile so the double-checked lock in getInstance gives other threads a fully built object.
     */
    private static volatile HiCarDeviceInfoManager sHiCarDeviceInfoManager;

    private HiCarDeviceInfoManager() {
        LogUtil.info(true, TAG, "HiCarDeviceManager constructor");
    }

    /**
     * 返回单例对象
     *
     * @return 单例对象
     */
    public static HiCarDeviceInfoManager getInstance() {
        if (sHiCarDeviceInfoManager == null) {
            synchronized (LOCK) {
                if (sHiCarDeviceInfoManager == null) {
                    sHiCarDeviceInfoManager = new HiCarDeviceInfoManager();
                }
            }
        }
        return sHiCarDeviceInfoManager;
    }

    private DeviceInfoEntity getDeviceInfoEntity(BleDeviceRegister.DeviceInfo deviceInfo,
        MainHelpEntity mainHelpEntity) {
        // Combines registration fields (product id, MAC, versions, serial) with model and type
        // from the product list entry; protocol type is fixed to "4".
        DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
        deviceInfoEntity.setProductId(deviceInfo.getProductId());
        deviceInfoEntity.setMac(deviceInfo.getMac());
        deviceInfoEntity.setFirmwareVersion(deviceInfo.getFirmwareVersion());
        deviceInfoEntity.setHardwareVersion(deviceInfo.getHardwareVersion());
        deviceInfoEntity.setSn(deviceInfo.getSn());
        deviceInfoEntity.setModel(mainHelpEntity.getDeviceModel());
        deviceInfoEntity.setDeviceType(mainHelpEntity.getDeviceTypeId());
        deviceInfoEntity.setProtType("4");
        return deviceInfoEntity;
    }

    /**
     * 车机型设备注册后创建本地车机卡片并存库
     *
     * @param bleDeviceRegister 注册信息
     * @param sxcpPluginName 子设备拓展名称
     */
    public void saveLocalDeviceInfo(BleDeviceRegister bleDeviceRegister, String sxcpPluginName) {
        if (bleDeviceRegister == null || bleDeviceRegister.getDeviceInfo() == null) {
            LogUtil.warn(true, TAG, "deviceInfo is null");
            return;
        }
        BleDeviceRegister.DeviceInfo deviceInfo = bleDeviceRegister.getDeviceInfo();
        String productId = deviceInfo.getProductId();
        // The product id selects the product list entry; without one there is no name or type for
        // the card, so nothing is saved.
        MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(productId);
        if (mainHelpEntity == null) {
            LogUtil.warn(true, TAG, "mainHelpEntity is null");
            return;
        }
        String sn = deviceInfo.getSn();
        // A card with the same serial number already exists, so a repeated registration creates no
        // duplicate.
        DeviceInfoTable localDeviceInfoTable = getLocalDeviceInfo(sn);
        if (localDeviceInfoTable != null) {
            LogUtil.info(true, TAG, "The local card has been created.");
            return;
        }
        DeviceInfoTable deviceInfoTablePingPang = new DeviceInfoTable();
        // This colon suffix is what isLocalHiCarDevice looks for in the id.
        String localDeviceId = sn + ":";
        deviceInfoTablePingPang.setDeviceId(localDeviceId);
        String deviceName = mainHelpEntity.getDeviceName();
        // One specific plugin name replaces the product list name with a fixed name.
        if (sxcpPluginName != null && TextUtils.equals(sxcpPluginName, "00042100")) {
            deviceName = "\u76ef\u76ef\u62cd\u8f66\u8f7d\u667a\u6167\u5c4fS50";
        }
        deviceInfoTablePingPang.setDeviceName(deviceName);
        deviceInfoTablePingPang.setProductId(productId);
        deviceInfoTablePingPang.setDeviceType(mainHelpEntity.getDeviceTypeId());
        deviceInfoTablePingPang.setRole("owner");
        deviceInfoTablePingPang.setLocalDeviceType("local_hi_car");
        // The row is tied to the stored last user id and to the home that is current at
        // registration.
        String userId = DataBaseApi.getInternalStorage("last_id");
        String homeId = DataBaseApi.getCurrentHomeId();
        deviceInfoTablePingPang.setUserId(userId);
        deviceInfoTablePingPang.setHomeId(homeId);

        AiLifeDeviceEntity deviceInfoTablePingPangEntity = new AiLifeDeviceEntity();
        deviceInfoTablePingPangEntity.setDeviceId(localDeviceId);
        deviceInfoTablePingPangEntity.setDeviceName(deviceName);
        deviceInfoTablePingPangEntity.setRole("owner");
        deviceInfoTablePingPangEntity.setDeviceInfo(getDeviceInfoEntity(deviceInfo, mainHelpEntity));
        String infoJson = FastJsonUtils.serializeToJson(deviceInfoTablePingPangEntity);
        // An empty serialization aborts before anything is cached or stored.
        if (TextUtils.isEmpty(infoJson)) {
            LogUtil.warn(true, TAG, "saveLocalDeviceInfo deviceInfo is empty");
            return;
        }
        deviceInfoTablePingPang.setDeviceInfo(infoJson);
        LogUtil.info(true, TAG, "save local device");
        // The cache is notified and then the row is written; both use the same id and name.
        LocalDeviceCache.getInstance().notifyPersonalDeviceChanged(deviceInfoTablePingPangEntity);
        DataBaseApi.updateDeviceInfo(deviceInfoTablePingPang);
    }

    /**
     * 车机注册的设备 类型过滤
     *
     * @param deviceId 设备Id
     * @param proType 设备类型
     * @return 是否注册的车机型设备
     */
    public boolean isDeviceFilter(String deviceId, String proType) {
        // The result depends only on ProductUtils' check of the id.
        if (ProductUtils.isHiCarRegisterDevice(deviceId)) {
            return true;
        }
        return false;
    }

    /**
     * 是否车机本端设备
     *
     * @param deviceInfo 设备信息
     * @return 是否本端设置
     */
    public boolean isLocalHiCarDevice(AiLifeDeviceEntity deviceInfo) {
        if (deviceInfo == null) {
            LogUtil.warn(true, TAG, "hiLinkDeviceInfo is null");
            return false;
        }
        String deviceId = deviceInfo.getDeviceId();
        // The first test is a registered car-type product id together with an id containing ":",
        // the form saveLocalDeviceInfo gives to its ids.
        if (ProductUtils.isHiCarRegisterDevice(deviceInfo.getProdId())) {
            if (!TextUtils.isEmpty(deviceId) && deviceId.contains(":")) {
                return true;
            }
        }
        // Otherwise the stored row's local type decides, which still recognises a card whose
        // entity product id fails the first test.
        DeviceInfoTable deviceInfoTable = DeviceInfoManager.getDevice(deviceId);
        if (deviceInfoTable != null && TextUtils.equals(deviceInfoTable.getLocalDeviceType(),
            "local_hi_car")) {
            return true;
        }
        return false;
    }

    /**
     * 删除本地车机设备
     *
     * @param sn 设备序列号
     */
    public void deleteLocalHiCarDevice(String sn) {
        // No matching serial means nothing is deleted; otherwise the row is removed by product and
        // device id, and the same id is dropped from the Bluetooth device cache.
        DeviceInfoTable deviceInfoTable = getLocalDeviceInfo(sn);
        if (deviceInfoTable != null) {
            DeviceInfoManager.overseaDeleteDeviceFromDb(deviceInfoTable.getProductId(), deviceInfoTable.getDeviceId());
            LocalDeviceCache.getInstance().deleteBluetoothDevice(deviceInfoTable.getDeviceId());
        }
    }

    private DeviceInfoTable getLocalDeviceInfo(String sn) {
        // Scans every stored device row in order. Only rows marked local_hi_car are converted, and
        // the first one whose serial equals sn is returned. A null sn matches only a null stored
        // serial, since TextUtils.equals treats two nulls as equal.
        List<DeviceInfoTable> deviceInfoTableList = DataBaseApiBase.getDeviceInfo();
        if (deviceInfoTableList.isEmpty()) {
            return null;
        } else {
            for (DeviceInfoTable deviceInfoTable : deviceInfoTableList) {
                if (deviceInfoTable != null && TextUtils.equals(deviceInfoTable.getLocalDeviceType(),
                    "local_hi_car")) {
                    HiLinkDeviceEntity deviceInfoTablePingPangEntity = DeviceInfoUtils
                        .convertDeviceInfoTable2HilinkDeviceEntity(deviceInfoTable);
                    if (deviceInfoTablePingPangEntity != null) {
                        if (deviceInfoTablePingPangEntity.getDeviceInfo() != null) {
                            if (TextUtils.equals(sn, deviceInfoTablePingPangEntity.getDeviceInfo().getSn())) {
                                return deviceInfoTable;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }
}
