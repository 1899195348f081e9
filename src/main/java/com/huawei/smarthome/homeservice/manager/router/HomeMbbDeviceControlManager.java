/*
 * Tracks one home router card and any repeater cards discovered on the local network, and keeps
 * them in step with the in-memory device cache, the device database and the event bus. All state
 * lives in static fields: the main card's table, id, real cloud id and SSID, plus a list and a map
 * of repeater entries that are kept together. Saving starts at setHomeMbbDeviceInfo, which runs
 * off the main thread and takes one of three paths: a history-router probe, saving device info
 * already held locally, or fetching it first. Each path ends either in a database row (persisted
 * card) or only in memory (unsaved card). The caller's callback is then posted back to the main
 * thread. Bind and unbind events, repeater saves and clear requests update or remove those same
 * cards.
 */
package com.huawei.smarthome.homeservice.manager.router;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.AppGlobals;
import cafebabe.DeviceApiFacade;
import cafebabe.DeviceRequests;
import cafebabe.DeviceDataLoader;
import cafebabe.DeviceRepository2;
import cafebabe.EntityModelRouter;
import cafebabe.EventBus3;
import cafebabe.HiLinkDeviceConverter;
import cafebabe.HilinkDeviceState;
import cafebabe.HmsAccountManager;
import cafebabe.IpAddressUtil;
import cafebabe.JsonUtils3;
import cafebabe.LocalDeviceCache;
import cafebabe.LocalRouterHelper;
import cafebabe.Logger4;
import cafebabe.PluginHomeMbbHelper;
import cafebabe.RegisterState;
import cafebabe.ResponseCallback4;
import cafebabe.ResultCallback14;
import cafebabe.StringUtils3;
import cafebabe.StringUtils5;
import cafebabe.TaskExecutor2;
import cafebabe.ThreadMonitorTask;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.Device;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.smarthome.homecommon.utils.hilink.HistoryRouterEntity;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Hilink "Device" 卡片控制类
 *
 */
public class HomeMbbDeviceControlManager {
    /**
     * 未共享
     */
    public static final String STATUS_UN_BIND = "un_bind";

    /**
     * del  home mbb event
     */
    public static final String DEL_HOME_MBB = "del";

    /**
     * add home mbb event
     */
    public static final String ADD_HOME_MBB = "add";

    /**
     * 已共享
     */
    public static final String STATUS_ONLINE = "online";

    /**
     * 已共享但不在发现范围
     */
    public static final String STATUS_OFFLINE = "offline";

    /**
     * 已共享海外设备
     */
    public static final String STATUS_ONLINE_OVERSEA = "online_oversea";

    /**
     * mbb 状态，非设备状态
     */
    public static final String STATUS_UN_CONFIGURE = "un_configured";

    /**
     * 清空原因WIFI_SWITCH
     */
    public static final String CLEAR_REASON_WIFI = "WIFI_SWITCH";

    /**
     * 清空原因HMS_LOGOUT
     */
    public static final String CLEAR_REASON_HMS_LOGOUT = "HMS_LOGOUT";

    /**
     * clear reason HMS_LOGIN
     */
    public static final String CLEAR_REASON_HMS_LOGIN = "HMS_LOGIN";

    /**
     * 清空原因LOCAL_SAVE
     */
    public static final String CLEAR_REASON_LOCAL_SAVE = "LOCAL_SAVE";
    private static final String TAG = HomeMbbDeviceControlManager.class.getSimpleName();
    /**
     * Role written both into the card table and into the converted entity, so the two always carry
     * the same value.
     */
    private static final String ROLE = "owner";

    /**
     * Number of leading hex characters dropped from the SHA-256 of a device id before it is
     * compared with an encrypted device id in getRealDeviceId.
     */
    private static final int EN_DEV_ID_SHA_INDEX = 8;
    /**
     * Sharing flag stored on every locally built card table; it is never set to any other value
     * here.
     */
    private static final int NOT_SHARED_BY_MYSELF = 0;

    /**
     * Free-form marker for the currently shown fragment; it is only stored and returned, never
     * inspected by this class.
     */
    private static String sCurrentFragment = "";
    /**
     * Either empty or "local_router" once an unsaved card has been built; isHomeMbbDataExisted
     * compares against that exact value.
     */
    private static String sHomeMbbDeviceId = "";
    /**
     * Cloud device id reported by the router; empty means unknown, which makes bind and unbind
     * handling fetch device info again before matching.
     */
    private static String sHomeMbbRealDeviceId = "";
    private static String sHomeMbbSsid = ""; // WIFI名字
    /**
     * Reset to true on every clear; no code in this class ever sets it to false.
     */
    private static boolean sIsEnableCloudOverseaLocalManager = true; // 开关
    /**
     * Combined with the region check in isEnableDomesticLocalManager; reset to true on every
     * clear.
     */
    private static boolean sIsEnableDomesticLocalManager = true; // 开关
    /**
     * Never reset or changed inside this class, so only the region decides
     * isEnableOverseaCloudLocalManager unless other code alters it.
     */
    private static boolean sIsEnableOverseaCloudLocalManager = true; // 开关

    /**
     * Hilink conf router设备卡片弹窗
     */
    private static boolean sIsShowConfigRouterDialog = true;
    /**
     * Cleared by clearHomeMbbDeviceInfo and resetHomeMbbStatus; only its setter sets it to true.
     */
    private static boolean sIsMoveToHilinkMainActivityAfterHomeMbbLogin;
    /**
     * Cleared on the same two paths as the flag above.
     */
    private static boolean sIsShowCardAfterHomeMbbConfigured;
    /**
     * Main card table; it is shared with the cache by rebuilding an entity from its JSON each time
     * it changes. Null until a save or history probe fills it.
     */
    private static DeviceInfoTable sHomeMbbDeviceInfo;
    /**
     * Repeater card ids in insertion order; each entry has a matching key in sRouterRepeaterMap,
     * and both are added and removed together.
     */
    private static List<String> sRouterRepeaterDeviceIdList = new ArrayList<>(10);
    /**
     * Repeater card tables keyed by the same ids as the list above.
     */
    private static Map<String, DeviceInfoTable> sRouterRepeaterMap = new HashMap<>(10);

    private HomeMbbDeviceControlManager() {
    }

    /**
     * Storing null under the module-switch key drops the capability model that
     * parseCapabilityResponse saved.
     */
    public static void clearCurrentMbbDeviceCapability() {
        EntityModelRouter.saveEntityModel("module-switch", null);
    }

    /**
     * 清空卡片信息
     *
     * @param reason 清空原因
     */
    public static void clearHomeMbbDeviceInfo(String reason) {
        // Only the main card is always removed from the cache. Repeater cards are dropped only for
        // a Wi-Fi switch, HMS logout or an empty reason, so LOCAL_SAVE and HMS_LOGIN keep them.
        Logger4.infoWithFile(true, TAG, "Home&&Mbb:clearHomeMbbDeviceInfo: ", reason);
        // An empty id means no main card was built, so there is nothing to remove from the cache.
        if (!TextUtils.isEmpty(sHomeMbbDeviceId)) {
            LocalDeviceCache.getInstance().deleteMbbDevice(sHomeMbbDeviceId);
        }

        // Example: reason "LOCAL_SAVE" skips this block, so a repeater saved earlier survives
        // while the main router card is rebuilt.
        if (CLEAR_REASON_WIFI.equals(reason) || CLEAR_REASON_HMS_LOGOUT.equals(reason) || "".equals(reason)) {
            if (!sRouterRepeaterDeviceIdList.isEmpty()) {
                for (String repeaterDeviceId : sRouterRepeaterDeviceIdList) {
                    LocalDeviceCache.getInstance().deleteMbbDevice(repeaterDeviceId);
                }
            }
            sRouterRepeaterDeviceIdList.clear();
            sRouterRepeaterMap.clear();
        }
        // All main-card fields are cleared whatever the reason, so after this call
        // getHomeMbbStatus returns "" and isConnectThisDevice returns false.
        sHomeMbbDeviceId = "";
        sHomeMbbDeviceInfo = null;
        sHomeMbbRealDeviceId = "";
        sHomeMbbSsid = "";

        // These reset the same two flags as resetHomeMbbStatus and re-enable the domestic and
        // cloud-oversea switches; the oversea-cloud switch is left as it was.
        setMoveToHilinkMainActivityAfterHomeMbbLogin(false);
        setShowCardAfterHomeMbbConfigured(false);
        sIsEnableDomesticLocalManager = true;
        sIsEnableCloudOverseaLocalManager = true;
        // Posted after every field has been reset, so listeners that react to it see the cleared
        // state.
        EventBus3.post(new EventBus3.EventMessage("DataBaseApi_DEL_HOME_MBB"));
    }

    /**
     * 首页mbb 卡片持久化去重复删除卡片
     *
     * @param sn 移除卡片 SN码（云端）
     */
    private static void clearRepeatDeviceCardInfo(String sn) {
        // Searches the persisted local cards for the first one whose id contains sn and deletes
        // it, so the same router does not appear both as a stored card and as a fresh card.
        if (TextUtils.isEmpty(sn)) {
            return;
        }

        // A null list ends the search quietly; an empty list simply finds nothing.
        List<DeviceInfoTable> deviceInfoTableList = DataBaseApiBase.getHomeMbbLocalDevice();
        if (deviceInfoTableList == null) {
            return;
        }
        for (DeviceInfoTable deviceInfoTable : deviceInfoTableList) {
            if (deviceInfoTable == null) {
                continue;
            }
            String localDeviceId = deviceInfoTable.getDeviceId();
            // A substring match is used because stored ids wrap the hashed serial. Example: sn
            // "ABC" matches a stored id "local-card-ABC".
            if (!TextUtils.isEmpty(localDeviceId) && localDeviceId.contains(sn)) {
                HomeDataBaseApi.deleteDeviceInfo(deviceInfoTable);
                // In the global region, listeners are told through the event bus; elsewhere the
                // card is removed directly from the cache and from the data loader.
                if (CustCommUtil.isGlobalRegion()) {
                    EventBus3.post(new EventBus3.EventMessage("oversea_Device_Change"));
                } else {
                    LocalDeviceCache.getInstance().deleteMbbDevice(localDeviceId);
                    DeviceDataLoader.getInstance().removeDevice(localDeviceId);
                }
                // Only the first matching card is removed, even if several stored ids contain sn.
                break;
            }
        }
    }

    /**
     * 清空子设备多余卡片
     *
     * @param deviceId // 子设备id
     */
    public static void clearRouterRepeaterDeviceInfo(String deviceId) {
        // Deletes a repeater card from the cache and from both repeater collections, but only if
        // deviceId is one of the tracked repeater ids; any other id is ignored.
        if (sRouterRepeaterDeviceIdList.isEmpty()) {
            return;
        }

        boolean isRepeater = false;
        // The list is only read during iteration. Removal waits until after the loop, because
        // removing inside a for-each over an ArrayList would throw
        // ConcurrentModificationException.
        for (String deviceIds : sRouterRepeaterDeviceIdList) {
            if (TextUtils.equals(deviceIds, deviceId)) {
                LocalDeviceCache.getInstance().deleteMbbDevice(deviceId);
                isRepeater = true;
            }
        }
        // List.remove(Object) removes the first equal entry and Map.remove removes the key, so
        // both collections lose the id together.
        if (isRepeater) {
            sRouterRepeaterDeviceIdList.remove(deviceId);
            sRouterRepeaterMap.remove(deviceId);
        }
    }

    /**
     * 将device 信息缓存清空
     *
     * @param deviceId deviceId
     */
    public static void deleteHomeMbb(String deviceId) {
        LocalDeviceCache.getInstance().deleteMbbDevice(deviceId);
    }

    /**
     * Wraps the caller's callback in a HistoryRouterCallback so that the probe result is turned
     * into the main card before the caller hears back.
     */
    private static void detectHistoryRouter(ResultCallback14 callback, String status, String ssid) {
        // The stored product id is read here only for logging.
        String proId = (String) DataBaseApi.getInternalStorage("key_router_prodid");
        Logger4.infoWithFile(true, TAG, "detectHistoryRouter proId ", proId);
        HistoryRouterCallback historyRouterCallback = new HistoryRouterCallback(callback, status, ssid);
        PluginHomeMbbHelper.detectHistoryMbb(historyRouterCallback);
    }

    /**
     * Copies a numeric centralCap into the entity's installation status and returns the entity
     * serialised to JSON. That string replaces the stored device info in
     * updateRouterInfoToDatabase.
     */
    private static String getCentralCap(DeviceInfoResponseEntityModel entityModel, AiLifeDeviceEntity aiLifeDeviceEntity) {
        String centralCap = entityModel.getCentralCap();
        if (StringUtils5.isDigits(centralCap)) {
            Logger4.infoWithFile(true, TAG, "Home&&Mbb:updateRouterInfoToDatabase Installation = ", centralCap);
            // Even an all-digit value can overflow int (for example "99999999999"), so the parse
            // is guarded; on failure the installation status is left unset and the JSON is still
            // returned.
            try {
                aiLifeDeviceEntity.setInstallationStatus(Integer.parseInt(centralCap));
            } catch (NumberFormatException exception) {
                Logger4.errorWithFile(true, TAG, "updateRouterInfoToDatabase parseInt failed");
            }
        } else {
            Logger4.infoWithFile(true, TAG, "Home&&Mbb:updateRouterInfoToDatabase is not Installation");
        }

        return JSON.toJSONString(aiLifeDeviceEntity);
    }

    /**
     * 获取当前显示的mbbfragment
     *
     * @return string mbb对应的fragment
     */
    public static String getCurrentFragment() {
        return sCurrentFragment;
    }

    /**
     * 触发去获取Mbb设备能力
     */
    public static void getCurrentMbbDeviceCapability() {
        // Asynchronous; the module-switch model is saved only if the response is non-null, has
        // error code 0 and is a GlobalModuleSwitchEntityModel.
        DeviceRequests.getGlobalModuleSwitch(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel == null) {
                    Logger4.warnWithFile(true, TAG, "getGlobalModuleSwitch response is null");
                } else {
                    parseCapabilityResponse(baseEntityModel);
                }
            }
        });
    }

    /**
     * 获取Hilink mbb 设备Id
     *
     * @return String Hilink mbb 设备Id
     */
    public static String getDeviceId() {
        return sHomeMbbDeviceId;
    }

    /**
     * Builds the DeviceInfoEntity nested inside the converted entity from the router's response.
     * The product id and device type come from smartDevInfo when it is present.
     */
    private static DeviceInfoEntity getDeviceInfoEntity(DeviceInfoResponseEntityModel entityModel, boolean isLocalSave) {
        DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
        deviceInfoEntity.setMac(entityModel.getMacAddress1());
        deviceInfoEntity.setSn(entityModel.getSerialNumber());
        deviceInfoEntity.setManu(entityModel.getManufacturerId());
        deviceInfoEntity.setHardwareVersion(entityModel.getHardwareVersion());
        deviceInfoEntity.setSoftwareVersion(entityModel.getSoftwareVersion());

        if (entityModel.getCustinfo() != null) {
            deviceInfoEntity.setModel(entityModel.getCustinfo().getCustDeviceType());
        }

        if (entityModel.getSmartDevInfo() != null) {
            // 补充productId信息
            String productId = entityModel.getSmartDevInfo().getProdId();
            Logger4.infoWithFile(true, TAG, "smartDeviceInfo productId: ", productId);

            // 只有是蹦床模式下才需要更新产品id
            if (sHomeMbbDeviceInfo != null && !isLocalSave) {
                // Skipped when isLocalSave is true. This way repeater saves and persisted saves
                // never overwrite the main in-memory card's product id.
                sHomeMbbDeviceInfo.setProductId(productId);
            }
            deviceInfoEntity.setProductId(entityModel.getSmartDevInfo().getProdId());
            // The device type is set only when the product id is found in the device list table;
            // otherwise it stays unset.
            MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(productId);
            if (mainHelpEntity != null) {
                deviceInfoEntity.setDeviceType(mainHelpEntity.getDeviceTypeId());
            }
        }
        return deviceInfoEntity;
    }

    /**
     * Example: HMS logged in and a connect type of 4 turns any status into "un_bind"; in every
     * other case the status comes back unchanged.
     */
    private static String getDeviceStatus(String status) {
        String newStatus = status;
        if (HmsAccountManager.isHmsLoggedIn() && DataBaseApi.getConnectType() == 4) {
            newStatus = STATUS_UN_BIND;
        }
        return newStatus;
    }

    /**
     * 将Hilink model转换为云端model
     *
     * @param entityModel  Hilink设备信息
     * @param isLocalRouter 本地路由器标识
     * @param status        设备状态
     * @param isLocalSave   是否为持久化
     * @return hilink model转换后的云端model
     */
    public static AiLifeDeviceEntity getHiLinkDeviceEntity(DeviceInfoResponseEntityModel entityModel, boolean isLocalRouter,
                                                           String status, boolean isLocalSave) {
        // Returns an entity even for a null model (an empty one), so callers can set fields on the
        // result without a null check.
        AiLifeDeviceEntity aiLifeDeviceEntity = new AiLifeDeviceEntity();
        if (entityModel == null) {
            Logger4.warnWithFile(true, TAG, "getHiLinkDeviceEntity entity is null ");
            return aiLifeDeviceEntity;
        }

        aiLifeDeviceEntity.setDeviceId(entityModel.getSerialNumber());
        DeviceInfoResponseEntityModel.SmartDevInfo smartDevInfo = entityModel.getSmartDevInfo();
        // With smartDevInfo, the name comes from the product catalogue entry for the product id;
        // without it, the router's friendly name is used.
        if (smartDevInfo != null) {
            MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(smartDevInfo.getProdId());
            String localDeviceName = DeviceInfoUtils.getDeviceNameSpreading(mainHelpEntity);
            aiLifeDeviceEntity.setDeviceName(localDeviceName);
        } else {
            aiLifeDeviceEntity.setDeviceName(entityModel.getFriendlyName());
        }

        // Same installation-status rule as getCentralCap: only all-digit values are parsed, and
        // parse failures are logged and leave the status unset.
        String centralCap = entityModel.getCentralCap();
        if (StringUtils5.isDigits(centralCap)) {
            Logger4.infoWithFile(true, TAG, "Home&&Mbb:setHomeMbbDeviceInfo Installation = ", centralCap);
            try {
                aiLifeDeviceEntity.setInstallationStatus(Integer.parseInt(centralCap));
            } catch (NumberFormatException exception) {
                Logger4.errorWithFile(true, TAG, "parseInt failed");
            }
        } else {
            Logger4.infoWithFile(true, TAG, "Home&&Mbb:setHomeMbbDeviceInfo is not Installation");
        }

        aiLifeDeviceEntity.setStatus(status);
        aiLifeDeviceEntity.setIsLocalDevice(true);
        aiLifeDeviceEntity.setRole(ROLE);
        aiLifeDeviceEntity.setDeviceInfo(getDeviceInfoEntity(entityModel, isLocalSave));
        // isLocalRouter marks the unsaved main card; the history-router probe and the
        // internal-storage saves pass true.
        if (isLocalRouter) {
            aiLifeDeviceEntity.setDeviceId("local_router");
        }
        return aiLifeDeviceEntity;
    }

    /**
     * 获取Hilink mbb 设备id
     *
     * @return String Hilink mbb 设备id
     */
    public static String getHomeMbbDeviceId() {
        return sHomeMbbDeviceId;
    }

    /**
     * 获取Hilink mbb 设备信息获取Hilink mbb 设备信息
     *
     * @return DeviceInfoTable hilink 设备信息
     */
    public static DeviceInfoTable getHomeMbbDeviceInfo() {
        return sHomeMbbDeviceInfo;
    }

    /**
     * 通过设备信息Tablet获取Hilink mbbDeviceEntity
     *
     * @param deviceInfoTable 设备Tablet信息
     * @return AiLifeDeviceEntity mbbDeviceEntity
     */
    @Nullable
    public static AiLifeDeviceEntity getHomeMbbHiLinkEntityInfo(DeviceInfoTable deviceInfoTable) {
        // Turns a card table into a cache entity by parsing its stored JSON. A missing table,
        // empty JSON, a failed parse or an empty status each return null, and callers pass that
        // result straight to the cache.
        if (deviceInfoTable == null) {
            Logger4.warnWithFile(true, TAG, "Home&&Mbb:deviceInfoTable is null");
            return null;
        }
        String deviceInfo = deviceInfoTable.getDeviceInfo();
        if (TextUtils.isEmpty(deviceInfo)) {
            Logger4.warnWithFile(true, TAG, "Home&&Mbb:getHomeMbbHiLinkEntityInfo null");
            return null;
        }
        AiLifeDeviceEntity aiLifeDeviceEntity = JsonUtils3.parseObjectOfClass(deviceInfo, AiLifeDeviceEntity.class);
        if (aiLifeDeviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "Home&&Mbb:entity is null");
            return null;
        }
        // The table's status overrides whatever status was serialised in the JSON, so status
        // changes made only on the table still reach the cache.
        if (TextUtils.isEmpty(deviceInfoTable.getStatus())) {
            Logger4.warnWithFile(true, TAG, "Home&&Mbb:status is null");
            return null;
        }
        aiLifeDeviceEntity.setStatus(deviceInfoTable.getStatus());
        // Runs only on the table-based variant; the no-argument getHomeMbbHiLinkEntityInfo returns
        // its entity without this sync.
        HiLinkDeviceConverter.syncHilinkDevice(aiLifeDeviceEntity);
        return aiLifeDeviceEntity;
    }

    /**
     * Uses the BSSID of the current Wi-Fi connection as the router's MAC. The result stays ""
     * without a Wi-Fi manager or connection info, and WifiInfo.getBSSID may itself return null
     * when not associated.
     */
    private static String getHomeMbbMacAddress() {
        String ma = "";
        WifiManager wifiManager = AppGlobals.getWifiManager();
        if (wifiManager != null) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                ma = wifiInfo.getBSSID();
                Logger4.warnWithFile(true, TAG, "homeMbbDeviceManagerInit ma: ", StringUtils3.maskText(ma));
            }
        }
        return ma;
    }

    /**
     * 获取Hilink mbb 实际设备id
     *
     * @return String Hilink mbb 实际设备id
     */
    public static String getHomeMbbRealDeviceId() {
        return sHomeMbbRealDeviceId;
    }

    /**
     * 获取hilink mbb wi-fi名
     *
     * @return String -- 连接的WIFI名
     */
    public static String getHomeMbbSsid() {
        return sHomeMbbSsid;
    }

    /**
     * 获取Hilink mbb设备当前状态
     *
     * @return String -- 设备当前状态
     */
    public static String getHomeMbbStatus() {
        // The status is read from the in-memory main card only; persisted database cards are not
        // consulted.
        if (sHomeMbbDeviceInfo != null) {
            return sHomeMbbDeviceInfo.getStatus();
        }
        return "";
    }

    /**
     * Used when the router's real cloud id is not yet known. It fetches the device info, derives
     * the real id, then runs the same bind or unbind handling as the cached-id path.
     */
    private static void getLocalRouterInfo(String devId, String status, String baseSn) {
        DeviceApiFacade.fetchDeviceInfo(baseEntityModel -> {
            // A null response, any other model type or a non-zero error code stops here without
            // changing any card.
            if (!(baseEntityModel instanceof DeviceInfoResponseEntityModel) || baseEntityModel.errorCode != 0) {
                Logger4.warnWithFile(true, TAG, "updateHomeMbbStatusForBindAndUnbindEvent error ",
                    baseEntityModel != null ? baseEntityModel.errorCode : null);
                return;
            }

            DeviceInfoResponseEntityModel entityModel = (DeviceInfoResponseEntityModel) baseEntityModel;
            DeviceInfoResponseEntityModel.SmartDevInfo smartDevInfo = entityModel.getSmartDevInfo();
            if (smartDevInfo == null) {
                Logger4.warnWithFile(true, TAG, "updateHomeMbbStatusForBindAndUnbindEvent smartDevInfo is null");
                return;
            }

            // refreshLocalCard runs after the status update, so a reload triggered for "online"
            // sees the new status.
            String realDevId = getRealDeviceId(smartDevInfo, devId);
            handleHomeMbbBindAndUnbindEvent(realDevId, devId, status, baseSn);
            refreshLocalCard(status);
        });
    }

    /**
     * Prefers the plain devId from smartDevInfo. Otherwise it tries to confirm that the encrypted
     * enDevId belongs to the caller's devId and, if so, returns devId so that
     * handleHomeMbbBindAndUnbindEvent sees a match.
     */
    private static String getRealDeviceId(DeviceInfoResponseEntityModel.SmartDevInfo smartDevInfo, String devId) {
        String realDevId = smartDevInfo.getDevId();
        if (!TextUtils.isEmpty(realDevId)) {
            return realDevId;
        }
        // If either id is empty no comparison is possible, and the encrypted id (possibly empty)
        // is returned as it is.
        realDevId = smartDevInfo.getEnDevId();
        if (TextUtils.isEmpty(devId) || TextUtils.isEmpty(realDevId)) {
            Logger4.infoWithFile(true, TAG, "can not find deviceId");
            return realDevId;
        }

        // The SHA-256 hex of devId has 64 characters; dropping the first 8 leaves 56, which must
        // equal the upper-cased enDevId exactly. If it does not, the encrypted id is returned, and
        // it will not equal devId.
        String sub = StringUtils3.sha256HexString(devId).substring(EN_DEV_ID_SHA_INDEX);
        if (sub.equals(realDevId.toUpperCase(Locale.ROOT))) {
            return devId;
        }
        Logger4.infoWithFile(true, TAG, "can not find deviceId");
        return realDevId;
    }

    /**
     * Adjusts the status for the unsaved main card. The oversea rule writes its result into
     * sHomeMbbDeviceInfo; the domestic rule changes only the returned value.
     */
    private static String getResultStatus(String status, DeviceInfoResponseEntityModel entityModel) {
        String resultStatus = status;
        if (sHomeMbbDeviceInfo == null) {
            Logger4.warnWithFile(true, TAG, "sHomeMbbDeviceInfo is null ");
        } else {
            // Example: region "FOREIGNCLOUD", oversea registration supported, HMS logged in and
            // connect type 4 gives "un_bind". With any other connect type the status passes
            // through unchanged.
            if (TextUtils.equals(CustCommUtil.getRegion(), "FOREIGNCLOUD")
                && DeviceUtils.isSupportOverseaRegister(entityModel)
                && HmsAccountManager.isHmsLoggedIn()) {
                resultStatus = getDeviceStatus(status);
                sHomeMbbDeviceInfo.setStatus(resultStatus);
            }

            // Example: a "001" card whose router has no remote management, in the domestic region
            // with status "un_bind", is reported as "online" instead.
            if (TextUtils.equals("001", sHomeMbbDeviceInfo.getDeviceType())
                && !DeviceUtils.isRouterSupportRemoteManagement(entityModel)
                && CustCommUtil.isDomesticRegion()
                && STATUS_UN_BIND.equals(resultStatus)) {
                resultStatus = STATUS_ONLINE;
            }
        }
        return resultStatus;
    }

    /**
     * Returns the live list rather than a copy, so callers see later additions and removals and
     * can modify it.
     */
    public static List<String> getRouterRepeaterDeviceIdList() {
        return sRouterRepeaterDeviceIdList;
    }

    /**
     * 通过子设备ID获取子设备信息
     *
     * @param deviceId 子设备Id
     * @return 子设备Tablet信息
     */
    public static DeviceInfoTable getRouterRepeaterDeviceInfo(String deviceId) {
        return sRouterRepeaterMap.get(deviceId);
    }

    /**
     * mbb配网后卡片新增的初始化状态
     *
     * @return String -- 卡片的初始状态
     */
    public static String getStatusAfterHomeMbbConfigured() {
        // The domestic check comes first, so when both local managers are enabled the result is
        // "un_bind". With neither enabled and outside the global region the result is "".
        if (isEnableDomesticLocalManager()) {
            return STATUS_UN_BIND;
        }
        if (isEnableOverseaCloudLocalManager() || CustCommUtil.isGlobalRegion()) {
            return STATUS_ONLINE_OVERSEA;
        }
        return "";
    }

    /**
     * Acts only when realDevId equals devId (TextUtils.equals also treats two nulls as equal);
     * otherwise the event is logged and ignored.
     */
    private static void handleHomeMbbBindAndUnbindEvent(String realDevId, String devId, String status, String baseSn) {
        // For "online" the main card is set online and any persisted duplicate for the same hashed
        // serial is removed; any other status sets "un_bind".
        if (TextUtils.equals(realDevId, devId)) {
            Logger4.infoWithFile(true, TAG, "handleHomeMbbBindAndUnbindEvent set: ", status);
            if (TextUtils.equals(STATUS_ONLINE, status)) {
                updateHomeMbbDeviceStatus(STATUS_ONLINE, false);
                // Runs after the status update, so the in-memory card is already online when the
                // duplicate stored card is deleted.
                clearRepeatDeviceCardInfo(LocalRouterHelper.getHashSerialNumberOf(baseSn));
            } else {
                updateHomeMbbDeviceStatus(STATUS_UN_BIND, false);
                // Clearing the real id makes the next bind or unbind event go through
                // getLocalRouterInfo and fetch the id again.
                setHomeMbbRealDeviceId("");
            }
        } else {
            Logger4.warnWithFile(true, TAG, "updateHomeMbbStatusForBindAndUnbindEvent devid is empty");
        }
    }

    /**
     * 初始化Mbb设备管理器
     *
     * @param entity hilink设备信息
     */
    public static void homeMbbDeviceManagerInit(AiLifeDeviceEntity entity) {
        // Prepares a router entity for HiLink use. A null entity or device stops early; otherwise
        // the device capabilities are dropped, the friendly name and MAC are synced, the device is
        // registered with the state tracker and the entity is handed to DeviceManager.
        if (entity == null) {
            Logger4.warnWithFile(true, TAG, "homeMbbDeviceManagerInit entity is null");
            return;
        }
        Device device = entity.getDevice();
        if (device == null) {
            return;
        }
        // Both capability slots are nulled before registration, so HilinkDeviceState starts from
        // no capability data.
        device.setDeviceCapability(null);
        device.setDeviceSecondCapability(null);

        DeviceInfoResponseEntityModel deviceInfoResponseEntityModel = device.getDeviceInfo();
        if (deviceInfoResponseEntityModel != null) {
            deviceInfoResponseEntityModel.setFriendlyName(entity.getDeviceName());
        }

        DeviceInfoEntity deviceInfoEntity = entity.getDeviceInfo();
        if (deviceInfoEntity != null) {
            // The MAC comes from the current Wi-Fi BSSID, so it reflects whichever access point
            // the phone is attached to when this runs.
            deviceInfoEntity.setMac(getHomeMbbMacAddress());
        }
        if (!DeviceUtils.isHuaweiWiFiExTender()) {
            // 当前扩展器能力丢失，会引起上报消息无法保存，此处排除掉扩展器
            HilinkDeviceState.getInstance().addDevice(device);
        }
        // Runs for extenders too; only the state-tracker registration above is skipped for them.
        DeviceManager.getInstance().setHilinkDeviceInfo(entity);
    }

    /**
     * 是否显示conf router设备卡片弹窗
     *
     * @return boolean true显示卡片弹窗，反之不显示
     */
    public static boolean isConfigRouterDialog() {
        return sIsShowConfigRouterDialog;
    }

    /**
     * Compares against the in-memory main card only; a null card or an empty id gives false.
     */
    public static boolean isConnectThisDevice(String currentMbbDeviceId) {
        if (sHomeMbbDeviceInfo == null || TextUtils.isEmpty(currentMbbDeviceId)) {
            Logger4.warnWithFile(true, TAG, "sHomeMbbDeviceInfo is null");
            return false;
        }
        return TextUtils.equals(sHomeMbbDeviceInfo.getDeviceId(), currentMbbDeviceId);
    }

    /**
     * 是否启用海外本地管理
     *
     * @return boolean true 启用海外云产品首页，反之不启用
     */
    public static boolean isEnableCloudOverseaLocalManager() {
        // Each local-manager check requires both the region code and its static switch.
        return TextUtils.equals(CustCommUtil.getRegion(), "MY") && sIsEnableCloudOverseaLocalManager;
    }

    /**
     * 是否启用国内mbb本地管理
     *
     * @return boolean true 启用mbb本地管理，反之不启用
     */
    public static boolean isEnableDomesticLocalManager() {
        return TextUtils.equals(CustCommUtil.getRegion(), "ZH") && sIsEnableDomesticLocalManager;
    }

    /**
     * 判断是否启用Home Mbb本地管理,条件为mbb版本且开关打开
     *
     * @return boolean true 启用mbb本地管理，反之不启用
     */
    public static boolean isEnableHomeMbbLocalManager() {
        // The cloud-oversea manager is not part of this combined check.
        return isEnableDomesticLocalManager() || isEnableOverseaCloudLocalManager();
    }

    /**
     * 启用海外云产品mbb本地管理
     *
     * @return boolean true 启用海外云产品mbb本地管理，反之不启用
     */
    public static boolean isEnableOverseaCloudLocalManager() {
        return TextUtils.equals(CustCommUtil.getRegion(), "FOREIGNCLOUD") && sIsEnableOverseaCloudLocalManager;
    }

    /**
     * 判断是否连接的HiLIink设备
     *
     * @return true HiLink设备，false 非HiLink设备
     */
    public static boolean isHiLinkWifiConnected() {
        // 判断WIFI最新连接状态
        boolean isWifiConnected = IpAddressUtil.isWifiNetworkConnected(AppGlobals.getAppContext());
        boolean isHmsLogin = HmsAccountManager.isHmsLoggedIn();
        int registerState = RegisterState.getRegisterState();
        // Example: when logged in, register state 3 counts as registered; when logged out, only
        // state 1 does, so state 3 then counts as an unregistered HiLink router.
        boolean isRegister = isHmsLogin ? (registerState == 1 || registerState == 3) : (registerState == 1);
        // A connection counts as a HiLink router exactly when it is not registered; the Wi-Fi link
        // must also be up for a true result.
        boolean isHiLinkRouter = !isRegister;
        Logger4.infoWithFile(true, TAG, "isWifiConnected: ", isWifiConnected,
            ", isHiLinkRouter: ", isHiLinkRouter, ", isHmsLogin ", isHmsLogin, ", isRegister ", registerState);
        return isWifiConnected && isHiLinkRouter;
    }

    /**
     * 用来判断已登录用户是否已连接了主路由器,或存在主路由器/从路由器卡片数据
     *
     * @return true mbb设备连接状态，false mbb设备断开状态
     */
    public static boolean isHomeMbbDataExisted() {
        boolean isHiLinkWifiConnected = HomeMbbDeviceControlManager.isHiLinkWifiConnected();
        boolean isHasMemoryCard = TextUtils.equals(sHomeMbbDeviceId, "local_router");
        // Calls isEmpty directly on the returned list, so this relies on getHomeMbbLocalDevice
        // returning a list rather than null.
        boolean isHasDatabaseCard = !DataBaseApiBase.getHomeMbbLocalDevice().isEmpty();
        boolean isHasMemoryRepeaterCard = !sRouterRepeaterDeviceIdList.isEmpty();
        Logger4.infoWithFile(true, TAG, "isHiLinkWifiConnected: ", isHiLinkWifiConnected, ", isHasMemoryCard: ",
            isHasMemoryCard, ", isHasDatabaseCard: ", isHasDatabaseCard);
        // A persisted card is enough on its own. In-memory main or repeater cards count only while
        // HiLink Wi-Fi is connected.
        return (isHiLinkWifiConnected && (isHasMemoryCard || isHasMemoryRepeaterCard)) || isHasDatabaseCard;
    }

    /**
     * 是否为Mbb设备
     *
     * @param deviceType 设备类型
     * @return true mbb设备，false 非mbb设备
     */
    public static boolean isHomeMbbDeviceByType(String deviceType) {
        // Only these two type codes count, and they are the only non-empty types
        // setDeviceInfoTable assigns.
        return "061".equals(deviceType) || "001".equals(deviceType);
    }

    /**
     * 获取HilinkActivity主页
     *
     * @return boolean isMoveTo
     */
    public static boolean isMoveToHilinkMainActivityAfterHomeMbbLogin() {
        return sIsMoveToHilinkMainActivityAfterHomeMbbLogin;
    }

    /**
     * 配网成功后是否显示卡片
     *
     * @return boolean isShow true显示卡片否则不显示
     */
    public static boolean isShowCardAfterHomeMbbConfigured() {
        return sIsShowCardAfterHomeMbbConfigured;
    }

    /**
     * A model without smartDevInfo is never treated as unsupported.
     */
    private static boolean isUnsupportedDevice(DeviceInfoResponseEntityModel entity) {
        DeviceInfoResponseEntityModel.SmartDevInfo smartDevInfo = entity.getSmartDevInfo();
        if (smartDevInfo != null && HomeDataBaseApi.isUnsupportedDevice(smartDevInfo.getProdId())) {
            Logger4.infoWithFile(true, TAG, "Home&&Mbb:isUnsupportedDevice ", smartDevInfo.getProdId());
            return true;
        }

        return false;
    }

    /**
     * Separated from the request callback so that the error code and model type are checked before
     * anything is saved.
     */
    private static void parseCapabilityResponse(BaseEntityModel baseEntityModel) {
        int errorCode = baseEntityModel.errorCode;
        if (errorCode == 0) {
            Logger4.infoWithFile(true, TAG, "getGlobalModuleSwitch success");
            if (baseEntityModel instanceof GlobalModuleSwitchEntityModel) {
                EntityModelRouter.saveEntityModel("module-switch", (GlobalModuleSwitchEntityModel) baseEntityModel);
            } else {
                Logger4.warnWithFile(true, TAG, "getGlobalModuleSwitch instanceof false");
            }
        } else {
            Logger4.warnWithFile(true, TAG, "getGlobalModuleSwitch fail ", errorCode);
        }
    }

    /**
     * Only an "online" status triggers a reload of the current home's devices; the reload's result
     * is only logged.
     */
    private static void refreshLocalCard(String status) {
        if (TextUtils.equals(STATUS_ONLINE, status)) {
            DeviceDataLoader.getInstance().queryDevice(DataBaseApi.getCurrentHomeId(), (errorCode, message, data) -> Logger4.infoWithFile(true, TAG, "update local devices card"));
        }
    }

    /**
     * 重制智慧网关mbb卡片的静态variable
     */
    public static void resetHomeMbbStatus() {
        setShowCardAfterHomeMbbConfigured(false);
        setMoveToHilinkMainActivityAfterHomeMbbLogin(false);
    }

    /**
     * 首次登陆帐号成功后沉淀信息
     *
     * @param localDeviceId 路由devid
     */
    public static void saveDataAfterLoginSuccess(String localDeviceId) {
        // Moves the save onto the task executor; the callback inside saveHomeMbbDeviceInfo then
        // posts a download-changed event carrying the saved entity.
        TaskExecutor2.execute(new ThreadMonitorTask() {
            @Override
            public void doRun() {
                saveHomeMbbDeviceInfo(localDeviceId);
            }

            @Override
            public String getIdentify() {
                return TAG;
            }
        });
    }

    private static void saveHomeMbbDeviceInfo(String localDeviceId) {
        // In the domestic region an HMS login is required; other regions proceed without one.
        if (!HmsAccountManager.isHmsLoggedIn() && CustCommUtil.isDomesticRegion()) {
            Logger4.warnWithFile(true, TAG, "Home&&Mbb setHomeMbbDeviceInfo hms not login");
            return;
        }
        if (DeviceUtils.isHuaweiWiFiExTender()) {
            // 扩展器不做处理
            Logger4.warnWithFile(true, TAG, "Home&&Mbb setHomeMbbDeviceInfo extender");
            return;
        }

        // Only a device id recognised as the local router leads to a save; any other id ends
        // without action.
        boolean isNeedSaveToDb = LocalRouterHelper.isLocalRouterDevice(localDeviceId);
        Logger4.infoWithFile(true, TAG, "Home&&Mbb setHomeMbbDeviceInfo after login, isNeedSaveToDb ",
            isNeedSaveToDb);
        if (isNeedSaveToDb) {
            String ssid = IpAddressUtil.getConnectedSsid(AppGlobals.getAppContext());
            // needSave true sends this through the database path, so the card survives beyond
            // memory.
            setHomeMbbDeviceInfo(getStatusAfterHomeMbbConfigured(), ssid, new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String message, @Nullable Object data) {
                    Logger4.infoWithFile(true, TAG, "Home&&Mbb setHomeMbbDeviceInfo after login success");
                    EventBus3.post(new EventBus3.EventMessage("plugin_info_device_download_changed", data));
                }
            }, true);
        }
    }

    private static void saveNewRouterInfoToDatabase(String status, String ssid,
                                                    DeviceInfoResponseEntityModel entity, ResultCallback14 callback, boolean isExisted) {
        if (entity == null) {
            Logger4.warnWithFile(true, TAG, "Home&&Mbb:saveNewRouterInfoToDatabase entity is null");
            callback.onResult(-1, "entity is null", null);
            return;
        }
        if (isUnsupportedDevice(entity)) {
            Logger4.warnWithFile(true, TAG, "Home&&Mbb:saveNewRouterInfoToDatabase isUnsupportedDevice");
            callback.onResult(-1, "isUnsupportedDevice", null);
            return;
        }
        // Clearing with LOCAL_SAVE drops the in-memory main card but keeps repeater cards before
        // the database row is written.
        clearHomeMbbDeviceInfo(CLEAR_REASON_LOCAL_SAVE);

        //未找到DB中存在的卡片，新增.否则直接更新
        if (!isExisted) {
            // isExisted comes from hasLocalDeviceInfoTable: false inserts a new row, true updates
            // the row that findLocalDeviceInfoTable returns.
            saveRouterInfoToDatabase(status, ssid, entity, callback);
        } else {
            updateRouterInfoToDatabase(status, callback, entity);
        }
    }

    /**
     * Builds the unsaved main card: fills sHomeMbbDeviceInfo as "local_router", converts it to a
     * cache entity and records the real id and SSID. Nothing is written to the device database.
     */
    private static void saveNewRouterInfoToInternalStorage(String status, String ssid,
                                                           DeviceInfoResponseEntityModel entity, ResultCallback14 callback) {
        if (entity == null) {
            Logger4.warnWithFile(true, TAG, "DeviceInfoResponseEntityModel is null");
            return;
        }
        Logger4.infoWithFile(true, TAG, "Save New Router Info To Internal Storage,entity.name = ",
            StringUtils3.maskText(entity.getDeviceName()));
        if (isUnsupportedDevice(entity)) {
            Logger4.warnWithFile(true, TAG, "isUnsupportedDevice");
            callback.onResult(-1, "isUnsupportedDevice", null);
            return;
        }

        // Set before the table is filled, so isHomeMbbDataExisted already sees a memory card once
        // this line has run.
        sHomeMbbDeviceId = "local_router";
        if (sHomeMbbDeviceInfo == null) {
            Logger4.warnWithFile(true, TAG, "saveNewRouterInfoToInternalStorage sHomeMbbDeviceInfo is null ");
            sHomeMbbDeviceInfo = new DeviceInfoTable();
        }
        // isLocal true forces the table id to "local_router"; status rules are applied on the next
        // line, after the table holds the raw status.
        setDeviceInfoTable(sHomeMbbDeviceInfo, entity, status, true);
        String newStatus =getResultStatus(status, entity);
        // This returns the same object as sHomeMbbDeviceInfo, which the lines above made non-null,
        // so the JSON below lands on the main card itself.
        DeviceInfoTable deviceInfoTable = getHomeMbbDeviceInfo();
        if (deviceInfoTable == null) {
            deviceInfoTable = new DeviceInfoTable();
        }
        Device device = new Device();
        setDeviceLocal(device, entity);
        AiLifeDeviceEntity deviceEntity = getHiLinkDeviceEntity(entity, true, newStatus, false);
        deviceEntity.setDevice(device);
        // The converted entity carries the adjusted status, while the table's own status may still
        // be the raw one when only the domestic rule changed it.
        deviceInfoTable.setDeviceInfo(JSON.toJSONString(deviceEntity));
        // The cache entry takes its status from the table, not from the JSON.
        LocalDeviceCache.getInstance().updateMbbDevice(getHomeMbbHiLinkEntityInfo(deviceInfoTable));

        // An empty devId leaves any previously known real id in place.
        if (entity.getSmartDevInfo() != null && !TextUtils.isEmpty(entity.getSmartDevInfo().getDevId())) {
            sHomeMbbRealDeviceId = entity.getSmartDevInfo().getDevId();
        }
        sHomeMbbSsid = ssid;
        // Stores "local_router" as the current HiLink device id.
        DataBaseApi.setInternalStorage("current_hilink_device_id", deviceInfoTable.getDeviceId());
        if (entity.getSmartDevInfo() != null) {
            Logger4.infoWithFile(true, TAG, "saveNewRouterInfo devType: ", deviceInfoTable.getDeviceType(),
                ", status:", status, ", productId: ", entity.getSmartDevInfo().getProdId());
            Logger4.infoWithFile(true, TAG, "Home&&Mbb request success: devId: ",
                StringUtils3.maskText(entity.getSmartDevInfo().getDevId()), ", homeMbbRealDeviceId: ", StringUtils3.maskText(sHomeMbbRealDeviceId),
                ", ssid: ", StringUtils3.maskText(sHomeMbbSsid));
        }
        // A null callback is tolerated on the success path only.
        if (callback != null) {
            callback.onResult(0, "setHomeMbbDeviceInfo", null);
        }
    }

    /**
     * Adds or refreshes a repeater card keyed by the repeater's hashed serial, kept in memory and
     * in the cache only.
     */
    private static void saveNewRouterRepeaterInfoToInternalStorage(String status,
                                                                   DeviceInfoResponseEntityModel responseEntityModel,
                                                                   ResultCallback14 callback) {
        if (isUnsupportedDevice(responseEntityModel)) {
            Logger4.warnWithFile(true, TAG, "saveRouterRepeaterWanIp isUnsupportedDevice");
            callback.onResult(-1, "isUnsupportedDevice", null);
            return;
        }

        // The hash is computed as for a "001" type, then its "local-card-" prefix is replaced.
        // Example: "local-card-ABC" becomes "local_router_repeaterABC".
        String hashSn = LocalRouterHelper.getHashSerialNumber(responseEntityModel, "001");
        if (!TextUtils.isEmpty(hashSn)) {
            hashSn = hashSn.replaceAll("local-card-", "local_router_repeater");
        }
        // The id is added to the list only when the map lacks it, so repeated saves of one
        // repeater do not create duplicate list entries.
        DeviceInfoTable deviceInfoTable = getRouterRepeaterDeviceInfo(hashSn);
        if (deviceInfoTable == null) {
            deviceInfoTable = new DeviceInfoTable();
            sRouterRepeaterMap.put(hashSn, deviceInfoTable);
            sRouterRepeaterDeviceIdList.add(hashSn);
        }

        // In this oversea case the card is forced to "un_bind" whatever status the caller passed.
        if (TextUtils.equals(CustCommUtil.getRegion(), "FOREIGNCLOUD")
            && DeviceUtils.isSupportOverseaRegister(responseEntityModel)
            && HmsAccountManager.isHmsLoggedIn()) {
            status = STATUS_UN_BIND;
            deviceInfoTable.setStatus(STATUS_UN_BIND);
        }
        Logger4.infoWithFile(true, TAG, "saveNewRouterRepeaterInfoToInternalStorage newStatus = ", status);
        // This sets the table id to "local_router" because isLocal is true; the next line must run
        // after it to put the repeater id back.
        setDeviceInfoTable(deviceInfoTable, responseEntityModel, status, true);
        deviceInfoTable.setDeviceId(hashSn);

        Device device = new Device();
        setDeviceLocal(device, responseEntityModel);
        // isLocalSave true keeps the main card's product id untouched; the id is then overwritten
        // from "local_router" to the repeater id.
        AiLifeDeviceEntity deviceEntity = getHiLinkDeviceEntity(responseEntityModel, true, status, true);
        deviceEntity.setDeviceId(hashSn);
        deviceEntity.setDevice(device);
        deviceInfoTable.setDeviceInfo(JSON.toJSONString(deviceEntity));
        LocalDeviceCache.getInstance().updateMbbDevice(getHomeMbbHiLinkEntityInfo(deviceInfoTable));
        if (callback != null) {
            callback.onResult(0, "setHomeMbbDeviceInfo", null);
        }
    }

    /**
     * Inserts a new persisted router card: fills a fresh table, decides its status, derives its id
     * from the hashed serial, then writes the cache, the current-id key and the database.
     */
    private static void saveRouterInfoToDatabase(String status, String ssid, DeviceInfoResponseEntityModel entity,
                                                 ResultCallback14 callback) {
        DeviceInfoTable deviceInfoTable = new DeviceInfoTable();
        // isLocal false leaves the id unset until the hashed serial is derived below.
        setDeviceInfoTable(deviceInfoTable, entity, status, false);
        DeviceInfoResponseEntityModel.SmartDevInfo smartDevInfo = entity.getSmartDevInfo();
        String newStatus = status;
        // The status rules apply only when the router has no cloud id, or its id is a local-router
        // id.
        if (smartDevInfo == null || (TextUtils.isEmpty(smartDevInfo.getDevId()) && TextUtils.isEmpty(smartDevInfo.getEnDevId()))
            || LocalRouterHelper.isLocalRouterDevice(smartDevInfo.getDevId())) {
            if (TextUtils.equals(CustCommUtil.getRegion(), "FOREIGNCLOUD")
                && DeviceUtils.isSupportOverseaRegister(entity)) {
                newStatus = getDeviceStatus(status);
            }
            if (TextUtils.equals("001", deviceInfoTable.getDeviceType())
                && !DeviceUtils.isRouterSupportRemoteManagement(entity)
                && CustCommUtil.isDomesticRegion()
                && STATUS_UN_BIND.equals(newStatus)) {
                newStatus = STATUS_ONLINE;
            }
        } else {
            // A router that reports its own cloud id is always stored as "online".
            newStatus = STATUS_ONLINE;
        }
        deviceInfoTable.setStatus(newStatus);

        Logger4.infoWithFile(true, TAG, "Home&&Mbb:saveRouterInfoToDatabase productId ",
            deviceInfoTable.getProductId(), "，snType ", entity.getSnHashType(), ", sn ",
            StringUtils3.maskText(entity.getSerialNumber()), ", deviceType ", deviceInfoTable.getDeviceType(),
            ", ssid ", StringUtils3.maskText(ssid));
        // 设置路由器唯一id
        String deviceId = LocalRouterHelper.getHashSerialNumber(entity,
            deviceInfoTable.getDeviceType());
        // deviceId为空时不创建卡片
        if (TextUtils.isEmpty(deviceId)) {
            Logger4.warnWithFile(true, TAG, "Home&&Mbb:saveNewRouterInfoToDatabase deviceId is empty");
            callback.onResult(-1, "deviceId is empty", null);
            return;
        }
        // The database row and the entity share this id, so later lookups by hashed serial find
        // both.
        deviceInfoTable.setDeviceId(deviceId);
        Device device = new Device();
        setDeviceLocal(device, entity);
        AiLifeDeviceEntity deviceEntity = getHiLinkDeviceEntity(entity, false, newStatus, false);
        deviceEntity.setDevice(device);
        deviceEntity.setDeviceId(deviceId);
        Logger4.infoWithFile(true, TAG, "Home&&Mbb:saveRouterInfoToDatabase deviceId ", StringUtils3.maskText(deviceId));
        deviceInfoTable.setDeviceInfo(JSON.toJSONString(deviceEntity));
        // The cache receives the entity directly here, not the table-parsed copy, so the status
        // set above carries through.
        LocalDeviceCache.getInstance().updateMbbDevice(deviceEntity);
        DataBaseApi.setInternalStorage("current_hilink_device_id", deviceInfoTable.getDeviceId());
        DataBaseApi.updateDeviceInfo(deviceInfoTable);
        // Only this save path returns the saved entity to the callback; saveHomeMbbDeviceInfo
        // forwards it in its event.
        callback.onResult(0, "saveRouterInfoToDatabase", deviceEntity);
    }

    private static void saveRouterInfoWithHiLinkInfo(String status, String ssid, ResultCallback14 callback,
                                                     boolean isSave, DeviceInfoResponseEntityModel entity) {
        // An existing persisted card forces the database path even when the caller asked not to
        // save.
        boolean isExisted = LocalRouterHelper.hasLocalDeviceInfoTable();
        int connectType = DataBaseApi.getConnectType();
        Logger4.infoWithFile(true, TAG, "Home&&Mbb:setHomeMbbDeviceInfo isSave ", isSave,
            ", isExisted ", isExisted, ", connectType ", connectType);
        if (isSave || isExisted) {
            saveNewRouterInfoToDatabase(status, ssid, entity, callback, isExisted);
        } else {
            //蹦床模式
            saveNewRouterInfoToInternalStorage(status, ssid, entity, callback);
        }
    }

    private static void saveRouterInfoWithoutHiLinkInfo(String status, String ssid, ResultCallback14 callback,
                                                        boolean isSave) {
        // Used when no device info is held locally. A failed fetch ends with only a log, so the
        // caller's callback is not called on that path.
        DeviceApiFacade.fetchDeviceInfo(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (!(baseEntityModel instanceof DeviceInfoResponseEntityModel) || baseEntityModel.errorCode != 0) {
                    Logger4.warnWithFile(true, TAG, "requestDeviceInfoAndSaveToDatabase error ",
                            baseEntityModel != null ? baseEntityModel.errorCode : null);
                    return;
                }
                DeviceInfoResponseEntityModel entityModel = (DeviceInfoResponseEntityModel) baseEntityModel;
                saveRouterInfoWithHiLinkInfo(status, ssid, callback, isSave, entityModel);
            }
        });
    }

    /**
     * Both entries are keyed by the repeater's raw serial number: its CoAP IP and its full device
     * info model.
     */
    private static void saveRouterRepeaterWanIp(AddDeviceInfo addDeviceInfo, DeviceInfoResponseEntityModel model) {
        DeviceRepository2.getInstance().putWanIp(model.getSerialNumber(), addDeviceInfo.getCoapIp());
        DeviceRepository2.getInstance().putDeviceInfoModel(model.getSerialNumber(), model);
    }

    /**
     * 设置当前显示的mbbfragment
     *
     * @param currentFragment string mbb对应的fragment
     */
    public static void setCurrentFragment(String currentFragment) {
        sCurrentFragment = currentFragment;
    }

    /**
     * Fills the shared card fields. The device type is reset to "" and set to "001" or "061" only
     * when the product id is found in the catalogue.
     */
    private static void setDeviceInfoTable(DeviceInfoTable deviceInfoTable, DeviceInfoResponseEntityModel entity, String status,
                                           boolean isLocal) {
        deviceInfoTable.setStatus(status);
        if (isLocal) {
            deviceInfoTable.setDeviceId("local_router");
        }
        deviceInfoTable.setIsOnline(true);

        // 默认非路由器类产品
        deviceInfoTable.setDeviceType("");
        // Example: a product id absent from the catalogue leaves the type "" and the name
        // unchanged, while the product id itself is still stored.
        if (entity != null && entity.getSmartDevInfo() != null) {
            String productId = entity.getSmartDevInfo().getProdId();
            MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(productId);
            if (mainHelpEntity != null) {
                String localDeviceName = DeviceInfoUtils.getDeviceNameSpreading(mainHelpEntity);
                deviceInfoTable.setDeviceName(localDeviceName);
                // Any catalogue type other than "001" is stored as "061".
                if (TextUtils.equals("001", mainHelpEntity.getDeviceTypeId())) {
                    deviceInfoTable.setDeviceType("001");
                } else {
                    deviceInfoTable.setDeviceType("061");
                }
            }
            deviceInfoTable.setProductId(productId);
        }
        deviceInfoTable.setRole(ROLE);
        // User and home ids are fixed strings on every local card.
        deviceInfoTable.setUserId("LocalDeviceUserId");
        deviceInfoTable.setHomeId("LocalDeviceHomeId");
        deviceInfoTable.setIsShared(NOT_SHARED_BY_MYSELF);
        deviceInfoTable.setFaultCode("");
    }

    /**
     * Marks the device as local and attaches the raw router response; every builder of a card
     * entity uses this.
     */
    private static void setDeviceLocal(Device device, DeviceInfoResponseEntityModel entity) {
        device.setIsLocal(true);
        device.setDeviceInfo(entity);
    }

    /**
     * 持久化本地mbb设备数据到数据库中
     *
     * @param status    mbb设备当前状态
     * @param ssid    mbb设备wi-fi名
     * @param callback  回调函数
     * @param needSave 是否需要持久化
     */
    public static void setHomeMbbDeviceInfo(String status, String ssid, ResultCallback14 callback, boolean needSave) {
        // A null callback aborts the whole save, not just the notification.
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "Home&&Mbb:setHomeMbbDeviceInfo callback is null");
            return;
        }
        String newStatus = status;
        // Example: logged out with status "un_bind" saves "online"; every other status is passed
        // on unchanged.
        if (!HmsAccountManager.isHmsLoggedIn() && STATUS_UN_BIND.equals(status)) {
            // 国内已退出登录，则直接设置成online，否则在离线token过期后，会提示需要登录
            newStatus = STATUS_ONLINE;
        }
        final String finalStatus = newStatus;
        // The save runs off the main thread and the callback is posted back to it, so callers may
        // touch UI in onResult.
        TaskExecutor2.runOffMainThread(() -> asyncSetHomeMbbDeviceInfo(finalStatus, ssid, (errorCode, message, data) ->
                TaskExecutor2.postToMain(() -> callback.onResult(errorCode, message, data)), needSave));
    }

    private static void asyncSetHomeMbbDeviceInfo(String status, String ssid,
                                                  ResultCallback14 callback, boolean needSaveToDatabase) {
        Logger4.infoWithFile(true, TAG, "Home&&Mbb:setHomeMbbDeviceInfo enter");
        String key = (String) DataBaseApi.getInternalStorage("key_router_prodid");
        // A product id matched by isXxxmDevice goes through the history-router probe instead of
        // reading device info.
        if (StringUtils3.isXxxmDevice(key)) {
            detectHistoryRouter(callback, status, ssid);
        } else {
            // Device info already held locally avoids a network fetch; a null result triggers the
            // fetch path.
            DeviceInfoResponseEntityModel entity = LocalRouterHelper.getDeviceInfo();
            if (entity != null) {
                saveRouterInfoWithHiLinkInfo(status, ssid, callback, needSaveToDatabase, entity);
            } else {
                saveRouterInfoWithoutHiLinkInfo(status, ssid, callback, needSaveToDatabase);
            }
        }
        // The event is posted once the chosen path has started; it does not wait for that path's
        // callback.
        if (CustCommUtil.isGlobalRegion()) {
            EventBus3.post(new EventBus3.EventMessage("oversea_Device_Change"));
        }
    }

    /**
     * 更新mbb设备数据
     *
     * @param deviceId 设备id
     * @param callback 回调函数
     */
    public static void setHomeMbbHiLinkEntityInfo(String deviceId, ResultCallback14 callback) {
        Logger4.infoWithFile(true, TAG, "Home&&Mbb Set HomeMbbHiLink EntityInfo");
        // A null callback or an empty id returns without calling back.
        if (callback == null || TextUtils.isEmpty(deviceId)) {
            Logger4.warnWithFile(true, TAG, "Home&&Mbb parameter abnormal");
            return;
        }

        DeviceInfoTable deviceInfoTable;
        // The lookup source is chosen from the id: a "local-card-" id reads the stored row, a
        // repeater id reads the repeater map, and any other id uses the in-memory main card.
        if (deviceId.contains("local-card-")) {
            Logger4.infoWithFile(true, TAG, "Home&&Mbb:local card");
            deviceInfoTable = DeviceInfoManager.getDevice(deviceId);
        } else if (LocalRouterHelper.isRepeaterId(deviceId)) {
            deviceInfoTable = getRouterRepeaterDeviceInfo(deviceId);
        } else {
            deviceInfoTable = getHomeMbbDeviceInfo();
        }
        if (deviceInfoTable == null) {
            Logger4.warnWithFile(true, TAG, "Home&&Mbb:deviceInfoTable is null");
            callback.onResult(-1, "deviceInfoTable is null", null);
            return;
        }
        String mbbDeviceInfo = deviceInfoTable.getDeviceInfo();
        // When the table's JSON is empty, the persisted local card can supply it, but only if its
        // id equals the requested id.
        if (TextUtils.isEmpty(mbbDeviceInfo)) {
            Logger4.warnWithFile(true, TAG, "Home&&Mbb:deviceInfo is empty");
            // 缓存丢失，从数据库恢复数据
            DeviceInfoTable lastTable = LocalRouterHelper.getLocalDeviceInfoTable();
            if (lastTable != null && TextUtils.equals(lastTable.getDeviceId(), deviceId)) {
                mbbDeviceInfo = lastTable.getDeviceInfo();
            }
        }
        if (TextUtils.isEmpty(mbbDeviceInfo)) {
            Logger4.warnWithFile(true, TAG, "Home&&Mbb deviceInfo is empty");
            callback.onResult(-1, "deviceInfo is empty", null);
            return;
        }
        // An entity is returned to the caller only after the JSON parses successfully.
        AiLifeDeviceEntity entity = JsonUtils3.parseObjectOfClass(mbbDeviceInfo, AiLifeDeviceEntity.class);
        if (entity == null) {
            callback.onResult(-1, "Home&&Mbb updateHomeMbbGroupBeanInfo is null", null);
            return;
        }
        entity.setIsLocalDevice(true);

        HiLinkDeviceConverter.syncHilinkDevice(entity);
        // The offline correction runs last, after the HiLink sync, so it has the final say over
        // the entity's status.
        LocalRouterHelper.correctOfflineStatus(deviceInfoTable, entity);
        callback.onResult(0, "Home&&Mbb updateHomeMbbGroupBeanInfo", entity);
        return;
    }

    private static void setHomeMbbRealDeviceId(String homeMbbRealDeviceId) {
        sHomeMbbRealDeviceId = homeMbbRealDeviceId;
    }

    /**
     * 配置router设备卡片弹窗
     *
     * @param isShow boolean true显示卡片弹窗
     */
    public static void setIsConfigRouterDialog(boolean isShow) {
        sIsShowConfigRouterDialog = isShow;
    }

    /**
     * 启用HilinkActivity主页
     *
     * @param result boolean isMove true启用Hilink主页，反之不启用
     */
    public static void setMoveToHilinkMainActivityAfterHomeMbbLogin(boolean result) {
        sIsMoveToHilinkMainActivityAfterHomeMbbLogin = result;
    }

    /**
     * 状态设置成Hilink类型
     */
    public static void setNetworkTypeToHilink() {
        // Stores network type 2 in DataBaseApi.
        DataBaseApi.setNetworkType(2);
    }

    /**
     * 持久化子设备数据
     *
     * @param addDeviceInfo      网络信息
     * @param model              服务端返回设备信息
     * @param callback           回调函数
     */
    public static void setRouterRepeaterDeviceInfo(AddDeviceInfo addDeviceInfo,
                                                   BaseEntityModel model, ResultCallback14 callback) {
        // A null callback stops the repeater save before anything is parsed.
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "Home&&Mbb:setHomeMbbDeviceInfo callback is null");
            return;
        }

        // The incoming model is serialised and rebuilt with DeviceInfoBuilder, so this works with
        // any model that serialises to the device-info JSON shape.
        BaseEntityModel baseEntityModel = new DeviceInfoBuilder().makeResponseEntity(JSON.toJSONString(model));
        if (baseEntityModel instanceof DeviceInfoResponseEntityModel) {
            DeviceInfoResponseEntityModel responseEntityModel = (DeviceInfoResponseEntityModel) baseEntityModel;

            // Without smartDevInfo the method returns quietly, without calling back and without
            // posting the oversea event.
            if (responseEntityModel.getSmartDevInfo() == null) {
                return;
            }

            // Repeaters start as "online_oversea" unless the oversea registration rule inside the
            // save forces "un_bind".
            saveNewRouterRepeaterInfoToInternalStorage(STATUS_ONLINE_OVERSEA, responseEntityModel, callback);
            saveRouterRepeaterWanIp(addDeviceInfo, responseEntityModel);
            // Runs after the memory card exists, and removes any persisted card whose id contains
            // the raw serial.
            clearRepeatDeviceCardInfo(responseEntityModel.getSerialNumber());
        }

        // Posted also when the rebuilt model was not device info, since this check sits outside
        // that branch.
        if (CustCommUtil.isGlobalRegion()) {
            EventBus3.post(new EventBus3.EventMessage("oversea_Device_Change"));
        }
    }

    /**
     * mbb配网后卡片新增设置
     *
     * @param isShow 是否显示卡片
     */
    public static void setShowCardAfterHomeMbbConfigured(boolean isShow) {
        sIsShowCardAfterHomeMbbConfigured = isShow;
    }

    /**
     * 尝试设置Mbb设备信息
     *
     * @param realReason 清空原因
     */
    public static void tryToSetHomeMbbInfo(String realReason) {
        // 清空home mbb信息
        clearHomeMbbDeviceInfo(realReason);
        // 触发删除旧卡片，创建新卡片
        EventBus3.post(new EventBus3.EventMessage("create_home_mbb_card"));
    }

    /**
     * 更新mbb设备状态
     *
     * @param status mbb卡片状态
     */
    public static void updateHomeMbbDeviceStatus(String status, boolean isLocal) {
        // isLocal writes the separate local status field; otherwise it writes the main status that
        // getHomeMbbStatus returns. Nothing happens without a main card.
        if (sHomeMbbDeviceInfo != null) {
            if (isLocal) {
                sHomeMbbDeviceInfo.setLocalStatus(status);
            } else {
                sHomeMbbDeviceInfo.setStatus(status);
            }
            LocalDeviceCache.getInstance().updateMbbDevice(getHomeMbbHiLinkEntityInfo(sHomeMbbDeviceInfo));
            Logger4.infoWithFile(true, TAG, "Update HomeMbb Device Status mbb");
        }
    }

    /**
     * 发现服务绑定和解绑事件更新mbb状态
     *
     * @param devId 服务返回的devid
     * @param status mbb绑定/解绑状态
     * @param baseSn 服务返回的sn
     */
    public static void updateHomeMbbStatusForBindAndUnbindEvent(String devId, String status, String baseSn) {
        Logger4.warnWithFile(true, TAG, "Home&&Mbb updateHomeMbbStatusForBindAndUnbindEvent set: ", status);
        // With no known real id the device info is fetched first. This path is also taken after an
        // unbind, because unbind clears the id.
        if (TextUtils.isEmpty(sHomeMbbRealDeviceId)) {
            Logger4.warnWithFile(true, TAG, "Home&&Mbb updateHomeMbbStatusForBindAndUnbindEvent homeMbbRealDeviceId is empty");
            getLocalRouterInfo(devId, status, baseSn);
        } else {
            // A cached real id lets the event be matched at once, without a network request.
            handleHomeMbbBindAndUnbindEvent(sHomeMbbRealDeviceId, devId, status, baseSn);
        }
    }

    private static void updateRouterInfoToDatabase(String status, ResultCallback14 callback,
                                                   DeviceInfoResponseEntityModel entity) {
        // Updates the existing persisted router card in place; with no matching card it returns
        // without changes.
        DeviceInfoTable deviceInfoTable = LocalRouterHelper.findLocalDeviceInfoTable(entity);
        if (deviceInfoTable == null) {
            Logger4.warnWithFile(true, TAG, "Home&&Mbb:updateRouterInfoToDatabase deviceInfoTable is null");
            return;
        }

        DeviceInfoResponseEntityModel.SmartDevInfo smartDevInfo = entity.getSmartDevInfo();
        String newStatus = status;
        // Same status rules as saveRouterInfoToDatabase, but the "001" check reads the type
        // already stored on the existing card.
        if (smartDevInfo == null || (TextUtils.isEmpty(smartDevInfo.getDevId()) && TextUtils.isEmpty(smartDevInfo.getEnDevId()))
            || LocalRouterHelper.isLocalRouterDevice(smartDevInfo.getDevId())) {
            if (TextUtils.equals(CustCommUtil.getRegion(), "FOREIGNCLOUD")
                && DeviceUtils.isSupportOverseaRegister(entity)) {
                newStatus = getDeviceStatus(status);
            }
            if (TextUtils.equals("001", deviceInfoTable.getDeviceType())
                && !DeviceUtils.isRouterSupportRemoteManagement(entity)
                && CustCommUtil.isDomesticRegion()
                && STATUS_UN_BIND.equals(newStatus)) {
                newStatus = STATUS_ONLINE;
            }
        } else {
            newStatus = STATUS_ONLINE;
        }

        Logger4.infoWithFile(true, TAG, "Home&&Mbb:updateRouterInfoToDatabase from ", deviceInfoTable.getStatus(),
            ", to ", newStatus);
        // The stored JSON is rewritten only when it parses and has a nested device info; otherwise
        // the old JSON is kept while the row's status is still updated.
        String deviceInfo = deviceInfoTable.getDeviceInfo();
        if (!TextUtils.isEmpty(deviceInfo)) {
            AiLifeDeviceEntity aiLifeDeviceEntity = JsonUtils3.parseObjectOfClass(deviceInfo, AiLifeDeviceEntity.class);
            if (aiLifeDeviceEntity != null && aiLifeDeviceEntity.getDeviceInfo() != null) {
                aiLifeDeviceEntity.setStatus(newStatus);
                aiLifeDeviceEntity.getDeviceInfo().setSoftwareVersion(entity.getSoftwareVersion());
                // Carries the new status, software version and installation status into the stored
                // JSON.
                String centralValue = getCentralCap(entity, aiLifeDeviceEntity);
                deviceInfoTable.setDeviceInfo(centralValue);
            }
        }
        // The row is marked online whatever the new status is.
        deviceInfoTable.setStatus(newStatus);
        deviceInfoTable.setIsOnline(true);
        DataBaseApi.updateDeviceInfo(deviceInfoTable);
        // The cache is updated from the table after the database write, so both hold the same
        // status.
        LocalDeviceCache.getInstance().updateMbbDevice(getHomeMbbHiLinkEntityInfo(deviceInfoTable));
        callback.onResult(0, "updateRouterInfoToDatabase", null);
    }

    /**
     * 通过Mbb设备信息获取云端MbbDeviceEntity
     *
     * @return AiLifeDeviceEntity mbb设备实体信息
     */
    @Nullable
    public static AiLifeDeviceEntity getHomeMbbHiLinkEntityInfo() {
        // Variant for the main card. Unlike the table-based overload, it does not reject an empty
        // status and does not run the HiLink sync.
        if (sHomeMbbDeviceInfo == null) {
            Logger4.warnWithFile(true, TAG, "Home&&Mbb:homeMbbDeviceInfo is null");
            return null;
        }
        String deviceInfo = sHomeMbbDeviceInfo.getDeviceInfo();
        if (TextUtils.isEmpty(deviceInfo)) {
            Logger4.warnWithFile(true, TAG, "Home&&Mbb:deviceInfo is empty");
            return null;
        }
        AiLifeDeviceEntity aiLifeDeviceEntity = JsonUtils3.parseObjectOfClass(deviceInfo, AiLifeDeviceEntity.class);
        if (aiLifeDeviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "Home&&Mbb:entity is null");
            return null;
        }
        aiLifeDeviceEntity.setStatus(sHomeMbbDeviceInfo.getStatus());
        return aiLifeDeviceEntity;
    }

    /**
     * 添加路由回调函数
     */
    public static class HistoryRouterCallback implements ResultCallback14 {
        /**
         * Caller's callback plus the status and SSID captured when the probe started; onResult
         * uses them after the probe answers.
         */
        private ResultCallback14 mCallback;
        private String mStatus;
        private String mSsid;

        public HistoryRouterCallback(ResultCallback14 callback, String status, String ssid) {
            mCallback = callback;
            mStatus = status;
            mSsid = ssid;
        }

        /**
         * Reuses the existing main card if there is one, otherwise creates it; the type is always
         * "061" and the id "local_router".
         */
        private void setDeviceInfoTable(HistoryRouterEntity entity, String status) {
            DeviceInfoTable table = getHomeMbbDeviceInfo();
            if (table == null) {
                table = new DeviceInfoTable();
            }
            table.setStatus(status);
            table.setDeviceId("local_router");
            table.setIsOnline(true);
            table.setDeviceName(entity.getDeviceName());
            table.setDeviceType("061");
            table.setRole(ROLE);
            table.setUserId("LocalDeviceUserId");
            table.setHomeId("LocalDeviceHomeId");
            table.setIsShared(NOT_SHARED_BY_MYSELF);
            // Assigning back makes a newly created table the main card.
            sHomeMbbDeviceInfo = table;
        }

        @Override
        public void onResult(int errorCode, String message, @Nullable Object data) {
            Logger4.infoWithFile(true, TAG, "errorCode: ", errorCode);
            // Any result other than a HistoryRouterEntity ends here, and the caller's callback is
            // not called.
            if (!(data instanceof HistoryRouterEntity)) {
                Logger4.errorWithFile(true, TAG, "get history router basicInfo fail");
                return;
            }
            // Set before the card is built, matching the unsaved-card path in
            // saveNewRouterInfoToInternalStorage.
            sHomeMbbDeviceId = "local_router";
            HistoryRouterEntity entity = (HistoryRouterEntity) data;
            setDeviceInfoTable(entity, mStatus);

            Device device = new Device();
            device.setIsLocal(true);
            // model
            DeviceInfoResponseEntityModel deviceInfoResponseEntityModel = new DeviceInfoResponseEntityModel();
            // The model holds only a product id of "XXXM"; no serial number or device id is set on
            // it.
            deviceInfoResponseEntityModel.setSmartDevInfo(new DeviceInfoResponseEntityModel.SmartDevInfo());
            deviceInfoResponseEntityModel.getSmartDevInfo().setProdId("XXXM");
            device.setDeviceInfo(deviceInfoResponseEntityModel);
            // The entity is always built as "online", while the table keeps mStatus, and the cache
            // later takes its status from the table.
            AiLifeDeviceEntity deviceEntity = getHiLinkDeviceEntity(deviceInfoResponseEntityModel, true, STATUS_ONLINE, false);
            deviceEntity.setDeviceName(entity.getDeviceName());
            deviceEntity.setDevice(device);

            // After setDeviceInfoTable the main card is always non-null, so the JSON is always
            // stored.
            if (sHomeMbbDeviceInfo != null) {
                sHomeMbbDeviceInfo.setDeviceInfo(JSON.toJSONString(deviceEntity));
            }

            // The freshly built SmartDevInfo gets no devId here, so the real id is updated only if
            // that object has one by default.
            if (deviceInfoResponseEntityModel.getSmartDevInfo() != null && !TextUtils.isEmpty(
                deviceInfoResponseEntityModel.getSmartDevInfo().getDevId())) {
                sHomeMbbRealDeviceId = deviceInfoResponseEntityModel.getSmartDevInfo().getDevId();
            }
            sHomeMbbSsid = mSsid;

            if (sHomeMbbDeviceInfo != null) {
                DataBaseApi.setInternalStorage("current_hilink_device_id", sHomeMbbDeviceInfo.getDeviceId());
            }
            // The cache entry comes from the table, so it carries mStatus rather than the "online"
            // serialised in the JSON.
            LocalDeviceCache.getInstance().updateMbbDevice(getHomeMbbHiLinkEntityInfo(sHomeMbbDeviceInfo));
            if (mCallback != null) {
                mCallback.onResult(0, "setHomeMbbDeviceInfo", null);
            }
        }
    }
}
