/*
 * Answers questions about the locally connected router or mobile broadband device and about device
 * entities: whether the current gateway is a router, whether an id or entity is a local card,
 * router, repeater or outdoor CPE, and what the device supports. Most queries go through
 * getDeviceInfo, which reads the stored device-info JSON under "cur_hilink_info2", parses it with
 * DeviceInfoBuilder and hands back the model. A local card is matched by a hashed serial number:
 * getHashSerialNumber turns the serial into an eight-character lowercase prefix behind
 * "local-card-", and getLocalDeviceInfoTable looks for a stored local device whose id contains it.
 * A separate public static field holds a model that callers set through setDeviceInformation.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.QuickMenuShowEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.device.DeviceCardItemEntity;
import com.huawei.smarthome.common.entity.entity.router.LingXiaoRouterInfo;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.io.File;
import java.util.List;
import java.util.Locale;

public class DeviceLocalUtils {
    public static final String TAG = "eaa";

    /**
     * Public, unsynchronized holder read by isMobileWifiDevice; it stays null until something
     * stores a model, for example through setDeviceInformation.
     */
    public static BaseEntityModel deviceInformation;

    /**
     * Looks up the device stored under the "last_id" and "current_gateway_id" internal-storage
     * keys and reports true only when its device type is "001"; a missing row gives false.
     */
    public static boolean isRouterNet() {
        DeviceInfoTable deviceTable = DataBaseApi.getSingleDevice(
                DataBaseApi.getInternalStorage("last_id"), "",
                DataBaseApi.getInternalStorage("current_gateway_id"));
        if (deviceTable == null) {
            Logger4.warnWithFile(true, TAG, "isRouterNet deviceTable is null");
            return false;
        }
        if (TextUtils.equals(deviceTable.getDeviceType(), "001")) {
            Logger4.infoWithFile(true, TAG, "mDeviceType is equals 001");
            return true;
        }
        return false;
    }

    /**
     * Same lookup as isRouterNet, but true only for a type "001" device whose role is anything
     * other than "owner", a null role included.
     */
    public static boolean isShareRouterNet() {
        DeviceInfoTable deviceTable = DataBaseApi.getSingleDevice(
                DataBaseApi.getInternalStorage("last_id"), "",
                DataBaseApi.getInternalStorage("current_gateway_id"));
        if (deviceTable == null) {
            Logger4.warnWithFile(true, TAG, "isShareRouterNet deviceTable is null");
            return false;
        }
        if (TextUtils.equals(deviceTable.getDeviceType(), "001") && !TextUtils.equals("owner",
                deviceTable.getRole())) {
            Logger4.infoWithFile(true, TAG, "mDeviceType is equals 001 and role is not owner");
            return true;
        }
        return false;
    }

    /**
     * True for the fixed ids "local_router" and "outdoor_cpe" and for any repeater id; null gives
     * false.
     */
    public static boolean isRouterOrCpe(String deviceId) {
        return TextUtils.equals("local_router",
                deviceId) || TextUtils.equals("outdoor_cpe", deviceId) || isRepeaterId(
                deviceId);
    }

    /**
     * Matches by substring, so "x_local_router_repeater_2" counts as well, while plain
     * "local_router" does not.
     */
    public static boolean isRepeaterId(String deviceId) {
        return !TextUtils.isEmpty(deviceId) && deviceId.contains("local_router_repeater");
    }

    /**
     * Null entries are skipped and an empty list gives false; the first type "001" entry ends the
     * scan.
     */
    public static boolean hasRouterDevice(List<AiLifeDeviceEntity> deviceList) {
        if (deviceList == null) {
            Logger4.warnWithFile(true, TAG, "deviceList is null");
            return false;
        }
        for (AiLifeDeviceEntity device : deviceList) {
            if (device != null && TextUtils.equals(device.getDeviceType(), "001")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Needs a non-null entity with device info and type "001", plus either CustCommUtil.N() or a
     * global region; isRouterDeviceInCust below is the same test without the region branch.
     */
    public static boolean isRouterDeviceInRegion(AiLifeDeviceEntity deviceEntity) {
        return deviceEntity != null && deviceEntity.getDeviceInfo() != null && TextUtils.equals(
                deviceEntity.getDeviceType(), "001") && (CustCommUtil.N() || CustCommUtil.isGlobalRegion());
    }

    public static boolean isRouterDeviceInCust(AiLifeDeviceEntity deviceEntity) {
        return deviceEntity != null && deviceEntity.getDeviceInfo() != null && TextUtils.equals(
                deviceEntity.getDeviceType(), "001") && CustCommUtil.N();
    }

    public static boolean hasLocalDeviceInfoTable() {
        return getLocalDeviceInfoTable() != null;
    }

    /**
     * Types "001" and "061" count, but ids with the "local-card-" prefix are excluded, so a local
     * card of either type gives false.
     */
    public static boolean isRouterTypeNotLocal(String deviceType, String deviceId) {
        return (TextUtils.equals("001", deviceType) || TextUtils.equals("061",
                deviceType)) && !isLocalCardId(deviceId);
    }

    /**
     * Stores the serial number from the stored device info under "key_router_serial_number" with
     * one of three encryptions: AccessTokenHelper when CustCommUtil.N() holds, otherwise
     * aesEncrypt on Wi-Fi and aesEncryptForSn off it. Without stored device info nothing is
     * written, so any earlier value stays.
     */
    public static void saveRouterSerialNumber(boolean isWifiConnect) {
        DeviceInfoResponseEntityModel entityModel = getDeviceInfo();
        if (entityModel == null) {
            return;
        }
        if (CustCommUtil.N()) {
            DataBaseApi.setInternalStorage("key_router_serial_number",
                    AccessTokenHelper.encrypt(entityModel.getSerialNumber()));
        } else if (isWifiConnect) {
            DataBaseApi.setInternalStorage("key_router_serial_number",
                    AesCryptUtils.aesEncrypt(entityModel.getSerialNumber()));
        } else {
            DataBaseApi.setInternalStorage("key_router_serial_number",
                    AesCryptUtils.aesEncryptForSn(entityModel.getSerialNumber()));
        }
    }

    /**
     * Parses the stored device info on every call and delegates to the overload; a missing step
     * anywhere yields null.
     */
    public static DeviceInfoTable getLocalDeviceInfoTable() {
        return getLocalDeviceInfoTable(getDeviceInfo());
    }

    /**
     * Returns "" rather than null when the connected product has no device-list entry.
     */
    public static String getConnectDeviceTypeId() {
        MainHelpEntity deviceListTable = getConnectDeviceListTable();
        if (deviceListTable == null) {
            Logger4.warnWithFile(true, TAG, "deviceListTable is null");
            return "";
        }
        return deviceListTable.getDeviceTypeId();
    }

    /**
     * Hashes the plain serial with SHA-256 and keeps the first eight characters in lowercase;
     * unlike getHashSerialNumber it ignores the hash type and adds no "local-card-" prefix.
     */
    public static String getHashSerialNumberOf(String sn) {
        if (TextUtils.isEmpty(sn)) {
            Logger4.warnWithFile(true, TAG, "plaintext is null");
            return "";
        }
        String hashSn = getSubHashSerialNumber(SecurityUtils.sha256Hex(sn));
        Logger4.infoWithFile(true, TAG,
                "Home&&Mbb:getHashSerialNumber sub sn length ", hashSn.length(), ":",
                CommonLibUtil.toHashString(hashSn));
        return hashSn;
    }

    /**
     * Only a reported regType of exactly 999 counts here; isRegTypeSupported below also accepts 1.
     */
    public static boolean isSupportRegType999() {
        boolean isSupport = false;
        DeviceInfoResponseEntityModel model = getDeviceInfo();
        if (model == null || model.getWlanModelFromDevice() == null) {
            Logger4.warnWithFile(true, TAG, "model or mWlanModelCap is null");
            return false;
        }
        int regType = model.getWlanModelFromDevice().getIsSupportRegType();
        if (regType == 999) {
            isSupport = true;
        }
        return isSupport;
    }

    public static boolean isRegTypeSupported() {
        boolean isSupport = false;
        DeviceInfoResponseEntityModel model = getDeviceInfo();
        if (model == null || model.getWlanModelFromDevice() == null) {
            Logger4.warnWithFile(true, TAG, "model or mWlanModelCap is null");
            return false;
        }
        int regType = model.getWlanModelFromDevice().getIsSupportRegType();
        if (regType == 1 || regType == 999) {
            isSupport = true;
        }
        Logger4.infoWithFile(true, TAG, "isSupportRegType:", isSupport);
        return isSupport;
    }

    /**
     * An entity counts when any of its services has the id "shareAbility"; null services are
     * skipped and an empty list gives false.
     */
    public static boolean isPolicyAlert(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            Logger4.errorWithFile(true, TAG, "isPolicyAlert entity is null");
            return false;
        }
        List<ServiceEntity> services = deviceEntity.getServices();
        if (CommonUtils2.isListEmpty(services)) {
            Logger4.warnWithFile(true, TAG, "isPolicyAlert services is null");
            return false;
        }
        for (ServiceEntity service : services) {
            if (service == null) {
                continue;
            }
            if (TextUtils.equals(service.getServiceId(), "shareAbility")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null for a null entity, a product that ProductUtils does not class as a router MBB
     * device, or no services. Otherwise an info object comes back, marked LingXiao only when a
     * "lingxiaoAbility" service exists.
     */
    public static LingXiaoRouterInfo getLingXiaoRouterInfo(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "isLingXiaoRouter entity is null");
            return null;
        }
        if (!ProductUtils.isRouterMbbDevice(deviceEntity.getProdId())) {
            return null;
        }
        List<ServiceEntity> services = deviceEntity.getServices();
        if (StringUtil.isEmptyList(services)) {
            Logger4.warnWithFile(true, TAG, "isLingXiaoRouter services is null");
            return null;
        }
        LingXiaoRouterInfo routerInfo = new LingXiaoRouterInfo();
        // The first matching service with non-empty data sets the count and ends the loop; a
        // matching service with empty data marks the router but leaves the count unset and the
        // search goes on.
        for (ServiceEntity service : services) {
            if (service == null || !TextUtils.equals("lingxiaoAbility",
                    service.getServiceId())) {
                continue;
            }
            routerInfo.setLingXiaoRouter(true);
            String data = service.getData();
            if (TextUtils.isEmpty(data)) {
                continue;
            }
            routerInfo.setLingXiaoCount(JsonUtils3.getIntValueFromJsonString(data,
                    "lingxiaoCount"));
            Logger4.infoWithFile(true, TAG, "isLingXiaoRouter count is : ", routerInfo.getLingXiaoCount());
            break;
        }
        return routerInfo;
    }

    /**
     * Picks iconB_1 for counts of 1 or less (0 and negatives too), iconB_2 for 2 and iconB_N above
     * that, then appends product id, "lingxiao" and the name to the cloud root; for example count
     * 3 and product P give root + "P/lingxiao/iconB_N.png" on Android.
     */
    public static String getLingxiaoIconUrl(int lingxiaoCount, AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "getLingxiaoIcon entity is null");
            return "";
        }
        String prodId = deviceEntity.getProdId();
        String iconName;
        if (lingxiaoCount <= 1) {
            iconName = "iconB_1.png";
        } else if (lingxiaoCount == 2) {
            iconName = "iconB_2.png";
        } else {
            iconName = "iconB_N.png";
        }
        String rootPath = IotHostManager.getInstance().getCloudUrlRootPath();
        return rootPath + prodId + File.separator + "lingxiao" + File.separator + iconName;
    }

    /**
     * Builds the local card id for a device of type "001" or "061" and returns "" for a null
     * model, any other type, an empty serial or an unknown hash type.
     */
    public static String getHashSerialNumber(DeviceInfoResponseEntityModel entityModel, String deviceType) {
        String sn = "";
        if (entityModel == null) {
            Logger4.warnWithFile(true, DeviceLocalUtils.TAG, "Home&&Mbb:getHashSerialNumber entity is null");
            return sn;
        }
        if (!TextUtils.equals("001", deviceType) && !TextUtils.equals("061",
                deviceType)) {
            Logger4.warnWithFile(true, DeviceLocalUtils.TAG, "Home&&Mbb:getHashSerialNumber wrong deviceType");
            return sn;
        }
        sn = entityModel.getSerialNumber();
        if (TextUtils.isEmpty(sn)) {
            Logger4.warnWithFile(true, DeviceLocalUtils.TAG, "Home&&Mbb:getHashSerialNumber sn empty");
            return "";
        }
        Logger4.infoWithFile(true, DeviceLocalUtils.TAG,
                "Home&&Mbb:getHashSerialNumber deviceType ", deviceType, ", hashType ", entityModel.getSnHashType(),
                ", sn length ", sn.length(), ":", CommonLibUtil.toHashString(sn));
        // hash types 2 and 3 are used as they are, type 0 is hashed here first
        switch (entityModel.getSnHashType()) {
            case 2:
            case 3:
                break;
            case 0:
                sn = SecurityUtils.sha256Hex(sn);
                break;
            default:
                Logger4.warnWithFile(true, DeviceLocalUtils.TAG, "Home&&Mbb:wrong sn type");
                return "";
        }
        Logger4.infoWithFile(true, DeviceLocalUtils.TAG,
                "Home&&Mbb:getHashSerialNumber sn length ", sn.length(), ":", CommonLibUtil.toHashString(sn));
        // Example: a type 2 serial "ABCDEF0123456789" is cut to "abcdef01" and then becomes
        // "local-card-abcdef01".
        String hashSn = getSubHashSerialNumber(sn);
        hashSn = DeviceLocalUtils.toLocalCardId(hashSn);
        Logger4.infoWithFile(true, DeviceLocalUtils.TAG,
                "Home&&Mbb:getHashSerialNumber sub sn length ", hashSn.length(), ":",
                CommonLibUtil.toHashString(hashSn));
        return hashSn;
    }

    public static boolean isLocalCardId(String id) {
        return !TextUtils.isEmpty(id) && id.startsWith("local-card-");
    }

    public static boolean isLocalCardEntity(AiLifeDeviceEntity deviceEntity) {
        return deviceEntity != null && isLocalCardId(deviceEntity.getDeviceId());
    }

    /**
     * Unlike isLocalCardId, this matches "local-card-" anywhere in the id, not only as a prefix,
     * and also accepts "local_router" and repeater ids; it logs a warning on a match too.
     */
    public static boolean isLocalRouterDevice(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            Logger4.warnWithFile(true, TAG, "deviceId is null");
            return false;
        }
        if (TextUtils.equals(deviceId,
                "local_router") || isRepeaterId(
                deviceId) || deviceId.contains("local-card-")) {
            Logger4.warnWithFile(true, TAG, "deviceId is equals local_router or local-card-");
            return true;
        }
        return false;
    }

    /**
     * Null becomes ""; when CustCommUtil.E() holds, a serial longer than one character is cut to
     * its last character, so "AB12" gives "2", and otherwise the serial comes back unchanged.
     */
    public static String getSerialNumberSuffix(String serialNumber) {
        if (serialNumber == null) {
            serialNumber = "";
        } else if (CustCommUtil.E()) {
            if (serialNumber.length() > 1) {
                serialNumber = serialNumber.substring(serialNumber.length() - 1);
            }
        }
        return serialNumber;
    }

    /**
     * Keeps at most the first eight characters and lowercases them with the English locale, so the
     * result does not change with the device locale; "ABCDEF0123" gives "abcdef01" and empty or
     * null input gives "".
     */
    public static String getSubHashSerialNumber(final String sn) {
        if (TextUtils.isEmpty(sn)) {
            Logger4.warnWithFile(true, DeviceLocalUtils.TAG, "Home&&Mbb:getSubHashSerialNumber sn is empty");
            return "";
        }
        String id = sn;
        if (sn.length() > 8) {
            id = sn.substring(0, 8);
        }
        if (!TextUtils.isEmpty(id)) {
            id = id.toLowerCase(Locale.ENGLISH);
        }
        return id;
    }

    /**
     * Sets quick-menu text on the card only for router types "001" and "061", devices DeviceUtils
     * reports as repeaters, or repeater ids; other cards stay unchanged. Missing device info
     * counts as an empty type and manufacturer.
     */
    public static void setQuickMenuStatus
            (DeviceCardItemEntity data, AiLifeDeviceEntity deviceEntity, String status) {
        if (data == null || deviceEntity == null || TextUtils.isEmpty(status)) {
            Logger4.warnWithFile(true, TAG, "data or deviceEntity or status is null");
            return;
        }
        DeviceInfoEntity deviceInfoEntity = deviceEntity.getDeviceInfo();
        String deviceType = "";
        String manu = "";
        if (deviceInfoEntity != null) {
            deviceType = deviceInfoEntity.getDeviceType();
            manu = deviceInfoEntity.getManu();
        }
        if (TextUtils.equals("001", deviceType) || TextUtils.equals("061",
                deviceType) || DeviceUtils.isHuaweiRepeter(deviceType, manu) || isRepeaterId(
                deviceEntity.getDeviceId())) {
            QuickMenuShowEntity menuShowEntity = new QuickMenuShowEntity();
            menuShowEntity.setText(status);
            data.setQuickMenuInfo(menuShowEntity);
            Logger4.infoWithFile(true, TAG, "status: ", status,
                    ", menuShowEntity: ", menuShowEntity.getText());
        }
    }

    /**
     * Forces the entity offline when the stored row is a local card marked offline
     * (case-insensitive) and the entity says otherwise; it never sets anything back online.
     */
    public static void correctOfflineStatus(DeviceInfoTable deviceInfoTable, AiLifeDeviceEntity hilinkDeviceEntity) {
        if (deviceInfoTable == null || hilinkDeviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "deviceInfoTable or hilinkDeviceEntity is null");
            return;
        }
        boolean isLocalDeviceOffline = isLocalCardId(deviceInfoTable.getDeviceId()) && "offline".equalsIgnoreCase(
                deviceInfoTable.getStatus());
        if (isLocalDeviceOffline && !"offline".equalsIgnoreCase(hilinkDeviceEntity.getStatus())) {
            Logger4.infoWithFile(true, TAG, "correct status to ", "offline");
            hilinkDeviceEntity.setStatus("offline");
        }
    }

    public static boolean isOutdoorCpe(String deviceId) {
        return TextUtils.equals("outdoor_cpe", deviceId);
    }

    /**
     * Returns null whenever the builder produces anything other than a
     * DeviceInfoResponseEntityModel.
     */
    public static DeviceInfoResponseEntityModel parseDeviceInfo(String deviceInfoJson) {
        BaseEntityModel entityModel = new DeviceInfoBuilder().makeResponseEntity(deviceInfoJson);
        if (entityModel instanceof DeviceInfoResponseEntityModel) {
            return (DeviceInfoResponseEntityModel) entityModel;
        }
        return null;
    }

    /**
     * Reads the static field rather than storage, so it stays false until a device-info model has
     * been set.
     */
    public static boolean isMobileWifiDevice() {
        BaseEntityModel entityModel = getDeviceInformation();
        if (entityModel instanceof DeviceInfoResponseEntityModel) {
            return TextUtils.equals(((DeviceInfoResponseEntityModel) entityModel).getClassify(), "mobile-wifi");
        }
        return false;
    }

    /**
     * Finds the stored Home MBB local device whose id contains the hashed serial of the given
     * model; the product id in its smart-device info picks the device-list entry whose type
     * decides the hash. Returns null at the first missing piece or when no id matches.
     */
    public static DeviceInfoTable getLocalDeviceInfoTable(DeviceInfoResponseEntityModel entityModel) {
        if (entityModel == null) {
            Logger4.warnWithFile(true, DeviceLocalUtils.TAG, "Home&&Mbb:getLocalDeviceInfoTable entity is null");
            return null;
        }
        List<DeviceInfoTable> tables = DataBaseApiBase.getHomeMbbLocalDevice();
        if (tables.isEmpty()) {
            Logger4.warnWithFile(true, DeviceLocalUtils.TAG, "Home&&Mbb:getLocalDeviceInfoTable tables are empty");
            return null;
        }
        DeviceInfoResponseEntityModel.SmartDevInfo smartDeviceInfo = entityModel.getSmartDevInfo();
        if (smartDeviceInfo == null) {
            Logger4.warnWithFile(true, DeviceLocalUtils.TAG,
                    "Home&&Mbb:getLocalDeviceInfoTable smartDeviceInfo is null");
            return null;
        }
        MainHelpEntity deviceTable = DeviceListManager.getDeviceListTableByDeviceId(smartDeviceInfo.getProdId());
        if (deviceTable == null) {
            Logger4.warnWithFile(true, TAG, "deviceTable is null");
            return null;
        }
        String sn = getHashSerialNumber(entityModel, deviceTable.getDeviceTypeId());
        if (TextUtils.isEmpty(sn)) {
            Logger4.warnWithFile(true, TAG, "serialNumber is empty");
            return null;
        }
        for (DeviceInfoTable info : tables) {
            if (info == null) {
                continue;
            }
            String id = info.getDeviceId();
            // Uses contains, so the first row whose id includes the local card id wins, and list
            // order decides between duplicates.
            if (!TextUtils.isEmpty(id) && id.contains(sn)) {
                return info;
            }
        }
        return null;
    }

    /**
     * Null when there is no stored info, no smart-device info or an empty product id.
     */
    public static MainHelpEntity getConnectDeviceListTable() {
        DeviceInfoResponseEntityModel uiEntityModel = getDeviceInfo();
        if (uiEntityModel == null || uiEntityModel.getSmartDevInfo() == null) {
            Logger4.warnWithFile(true, TAG, "entityModel or mSmartDevInfo is null");
            return null;
        }
        String deviceId = uiEntityModel.getSmartDevInfo().getProdId();
        if (TextUtils.isEmpty(deviceId)) {
            Logger4.warnWithFile(true, TAG, "productId is null");
            return null;
        }
        Logger4.infoWithFile(true, TAG, "connect ProductId:", deviceId);
        return DeviceListManager.getDeviceListTableByDeviceId(deviceId);
    }

    public static String toLocalCardId(String hashSn) {
        return "local-card-" + hashSn;
    }

    /**
     * Parses on every call with no caching; an empty or missing stored value gives null.
     */
    public static DeviceInfoResponseEntityModel getDeviceInfo() {
        String deviceInfo = DataBaseApi.getInternalStorage("cur_hilink_info2");
        if (!TextUtils.isEmpty(deviceInfo)) {
            return parseDeviceInfo(deviceInfo);
        }
        return null;
    }

    public static BaseEntityModel getDeviceInformation() {
        return deviceInformation;
    }

    public static void setDeviceInformation(BaseEntityModel entityModel) {
        deviceInformation = entityModel;
    }
}
