/*
 * Answers yes/no questions about smart-home devices and products, such as sharing role, smart
 * host, PLC gateway sub-device, recall, replace, transfer, personal device and bluetooth gateway,
 * by reading device entities, local database tables and internal-storage strings. Many checks
 * build on one another: isTransferableById screens out local and member devices, then hands off to
 * isSupportTransfer, which uses isPersonalDevice, isSubDeviceOfPlcGateway and isSupportRecall.
 * isRecallAvailable and isPointToPointShareDevice also go through isSupportRecall. Per-product
 * IFTTT flags live as one JSON object per storage key; the setters write them and the two readers
 * treat missing entries as enabled. filterDevicesByHome picks devices by the home's role and hands
 * owner homes to collectMergedMemberDevices.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DeviceIftttHelper {
    public static final String TAG = "cz2";
    /**
     * Matched by isSpecialProductDevice against the product id in the entity's device info, not
     * against the entity's own getProdId.
     */
    public static final List<String> SPECIAL_PRODUCT_IDS = Arrays.asList("113X", "113Y", "113Z", "114A", "114B", "114C");
    /**
     * Checked by isHiCarDevice before falling back to ProductUtils.isHiCarRegisterDevice, so a
     * product matches if it is in this list or passes that check.
     */
    public static final List<String> HI_CAR_PRODUCT_IDS = Arrays.asList("114R", "114S", "114T", "114U", "103V", "107Q", "107P", "110Z", "A0DZ", "A0EW", "A0F2", "A0F4",
        "20YV", "223W", "2B65", "2B7E", "2ABX", "113L");
    /**
     * Read by isHomeHubDevice; holds the same device type literal that isSmartHost compares
     * against directly.
     */
    public static final Set<String> SMART_HOST_DEVICE_TYPES = new HashSet(Arrays.asList("A0A"));
    /**
     * Read by isHomeHubDevice as the product-id route to a hub match, checked after the device
     * type.
     */
    public static final Set<String> SMART_HOST_PRODUCT_IDS = new HashSet(Arrays.asList("K1AP"));
    /**
     * Used by canAddMemberHomeInfo; a device qualifies if its product id is here or its device
     * type is in MEMBER_HOME_DEVICE_TYPES.
     */
    public static final List<String> MEMBER_HOME_PRODUCT_IDS = Arrays.asList("003V", "0072", "001T", "003R", "005E", "0070", "X005", "X006", "X007", "X0A0", "X0A2", "X0A3", "X0A5");
    public static final List<String> MEMBER_HOME_DEVICE_TYPES = Arrays.asList("09C", "A03", "A09", "A0B");

    /**
     * True only when the role is exactly "family" and the home type is neither "SNSGroup" nor
     * "MultiHome"; TextUtils.equals is null-safe, so a null home type passes the home-type tests.
     * The rule must stay in step with isSharedFamilyDevice.
     */
    public static boolean isSharedFamilyTable(DeviceInfoTable deviceInfoTable) {
        if (deviceInfoTable == null) {
            return false;
        }
        return TextUtils.equals(deviceInfoTable.getRole(), "family") && !TextUtils.equals("SNSGroup", deviceInfoTable.getHomeType())
            && !TextUtils.equals("MultiHome", deviceInfoTable.getHomeType());
    }

    /**
     * Same rule as isSharedFamilyTable, applied to an entity rather than a table row.
     * isPersonalDevice uses a looser rule that lets "SNSGroup" through.
     */
    public static boolean isSharedFamilyDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return false;
        }
        return TextUtils.equals(aiLifeDeviceEntity.getRole(), "family") && !TextUtils.equals("SNSGroup", aiLifeDeviceEntity.getHomeType())
            && !TextUtils.equals("MultiHome", aiLifeDeviceEntity.getHomeType());
    }

    /**
     * Compares only the device type with "A0A". Unlike isHomeHubDevice, it ignores product ids,
     * hub policy, beacon and recall checks.
     */
    public static boolean isSmartHost(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "isSmartHost:: entity is null");
            return false;
        }
        return TextUtils.equals(deviceEntity.getDeviceType(), "A0A");
    }

    /**
     * Accepts either kind of id: it matches the id against each smart-host entry's device id and
     * also against that entry's product-id list. An empty id or an empty host list gives false.
     */
    public static boolean isSmartHostId(String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        List<MainHelpEntity> smartHostList = DeviceListManager.getSmartHostList();
        if (smartHostList == null || smartHostList.isEmpty()) {
            return false;
        }
        for (MainHelpEntity mainHelpEntity : smartHostList) {
            if (mainHelpEntity == null) {
                return false;
            }
            if (TextUtils.equals(id, mainHelpEntity.getDeviceId())) {
                return true;
            }
            List<String> prodIdList = mainHelpEntity.getProdIdList();
            if (prodIdList != null && !prodIdList.isEmpty() && prodIdList.contains(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A device counts as a PLC gateway sub-device only when its device info protocol type is
     * exactly "5". A missing entity, missing device info or empty protocol type is logged as a
     * warning and gives false.
     */
    public static boolean isSubDeviceOfPlcGateway(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "isSubDeviceOfPlcGateway::deviceEntity is null");
            return false;
        }
        DeviceInfoEntity deviceInfo = aiLifeDeviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            Logger4.warnWithFile(true, TAG, "isSubDeviceOfPlcGateway::deviceInfoEntity is null");
            return false;
        }
        String protType = deviceInfo.getProtType();
        if (TextUtils.isEmpty(protType)) {
            Logger4.warnWithFile(true, TAG, "isSubDeviceOfPlcGateway::protocolType is empty");
            return false;
        }
        // Any other protocol type returns false without logging; only positive matches are logged,
        // with masked name and ids.
        if (!TextUtils.equals(protType, "5")) {
            return false;
        }
        Logger4.infoWithFile(true, TAG, "isSubDeviceOfPlcGateway::Current device is sub device Of plc gateway. deviceName=", StringUtils3.maskText(aiLifeDeviceEntity.getDeviceName()), ", productId=", StringUtils3.maskText(aiLifeDeviceEntity.getProdId()), ", deviceId=", StringUtils3.maskText(aiLifeDeviceEntity.getDeviceId()));
        return true;
    }

    /**
     * Unknown ids make getDeviceById pass null to the entity overload, which logs a warning and
     * returns false.
     */
    public static boolean isSubDeviceOfPlcGatewayById(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        return isSubDeviceOfPlcGateway(DeviceEntityManager.getDeviceById(deviceId));
    }

    /**
     * Recall support means the operations list contains the exact string "HANDOVER". A null or
     * empty list gives false.
     */
    public static boolean isSupportRecall(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "isSupportRecall device is null");
            return false;
        }
        List<String> operations = aiLifeDeviceEntity.getOperations();
        if (CommonUtils2.isListEmpty(operations)) {
            return false;
        }
        return operations.contains("HANDOVER");
    }

    /**
     * skipReplace short-circuits before GatewayIdUtils is consulted, so a caller can force false
     * for a non-null device.
     */
    public static boolean isSupportReplace(AiLifeDeviceEntity aiLifeDeviceEntity, boolean skipReplace) {
        if (aiLifeDeviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "isSupportReplace not supported replace, device is null");
            return false;
        } else if (skipReplace) {
            return false;
        } else {
            return GatewayIdUtils.isSupportReplace(aiLifeDeviceEntity);
        }
    }

    /**
     * Adds one condition to isSupportRecall: the current home from DataBaseApi must be an owner
     * home. The home check runs first, so a non-owner home gives false whatever the device
     * supports.
     */
    public static boolean isRecallAvailable(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "isSupportRecall device is null");
            return false;
        } else if (!HomeDataBaseApi.isOwnerHome(DataBaseApi.getCurrentHomeId())) {
            return false;
        } else {
            return isSupportRecall(aiLifeDeviceEntity);
        }
    }

    /**
     * Checks run in a fixed order, and the first failing check gives false with its own log line:
     * personal or gateway device, bluetooth surround secondary, PLC sub-device, special product
     * without a home id, device group, then the recall rules. Recall-capable devices must also sit
     * in the current home, and that home must be an owner home.
     */
    public static boolean isSupportTransfer(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "not supported transferred, deviceEntity is null");
            return false;
        } else if (DeviceUtil2.isPersonalOrGatewayDevice(aiLifeDeviceEntity) || isPersonalDevice(aiLifeDeviceEntity)) {
            Logger4.infoWithFile(true, TAG, "not supported transferred, personal, shared or gateway device");
            return false;
        } else if (SpeakerStereoManager.isBleSurroundSoundSecondary(aiLifeDeviceEntity.getDeviceId())) {
            Logger4.infoWithFile(true, TAG, "not supported transferred, bluetooth surround sound secondary speaker");
            return false;
        } else if (isSubDeviceOfPlcGateway(aiLifeDeviceEntity)) {
            Logger4.infoWithFile(true, TAG, "not supported transferred, sub device of plc gateway device");
            return false;
        } else {
            List<String> specialDeviceWithoutHomeId = DeviceUtil2.getSpecialDeviceWithoutHomeId();
            // Rejects only when the special-product list is non-empty and contains this device's
            // product id; a null or empty list lets every device through.
            if (!(specialDeviceWithoutHomeId == null || specialDeviceWithoutHomeId.isEmpty() || !specialDeviceWithoutHomeId.contains(aiLifeDeviceEntity.getProdId()))) {
                Logger4.infoWithFile(true, TAG, "not supported transferred, special device");
                return false;
            } else if (DeviceRepository2.isDeviceGroup(aiLifeDeviceEntity)) {
                Logger4.infoWithFile(true, TAG, "not supported transferred, device group");
                return false;
            } else if (isSupportRecall(aiLifeDeviceEntity) && !HomeDataBaseApi.isOwnerHome(DataBaseApi.getCurrentHomeId())) {
                Logger4.infoWithFile(true, TAG, "not supported transferred, recall device not in home");
                return false;
            } else if (!isSupportRecall(aiLifeDeviceEntity) || TextUtils.equals(aiLifeDeviceEntity.getHomeId(), DataBaseApi.getCurrentHomeId())) {
                return true;
            } else {
                Logger4.infoWithFile(true, TAG, "not supported transferred, recall device not in home");
                return false;
            }
        }
    }

    /**
     * Empty ids are rejected first, then local ids (see isLocalDeviceId), then ids with no cached
     * entity, then member devices. Only the rest reach isSupportTransfer.
     */
    public static boolean isTransferableById(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            Logger4.warnWithFile(true, TAG, "deviceId is empty");
            return false;
        } else if (isLocalDeviceId(deviceId)) {
            Logger4.infoWithFile(true, TAG, "not supported transferred, local device");
            return false;
        } else {
            AiLifeDeviceEntity deviceEntity = DeviceEntityManager.getDeviceById(deviceId);
            if (deviceEntity == null) {
                Logger4.warnWithFile(true, TAG, "not supported transferred, deviceEntity is null");
                return false;
            } else if (DeviceEntityManager.isMemberDevice(deviceEntity)) {
                Logger4.infoWithFile(true, TAG, "not supported transferred, member device");
                return false;
            } else {
                return isSupportTransfer(deviceEntity);
            }
        }
    }

    /**
     * Reads the device row from the database. A missing row or empty id gives false; otherwise
     * either list match is enough, e.g. device type "A03" with any product id gives true.
     */
    public static boolean canAddMemberHomeInfo(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        DeviceInfoTable singleDevice = DataBaseApiBase.getSingleDevice(deviceId);
        if (singleDevice == null) {
            return false;
        }
        if (MEMBER_HOME_DEVICE_TYPES.contains(singleDevice.getDeviceType()) || MEMBER_HOME_PRODUCT_IDS.contains(singleDevice.getProductId())) {
            return true;
        }
        Logger4.infoWithFile(true, TAG, "addMemberHomeInfo does not contain deviceType:", singleDevice.getDeviceType(), ", productId:", singleDevice.getProductId());
        return false;
    }

    /**
     * Read-modify-write of one JSON map stored under "cloud_device_default_ifttt_status". If the
     * stored text is absent or does not parse, a new object is started and saved over it. An empty
     * productId leaves storage untouched.
     */
    public static void setDefaultIftttStatus(String productId, boolean isEnabled) {
        if (!TextUtils.isEmpty(productId)) {
            JSONObject parseJsonObject = JsonUtils3.parseJsonObject(DataBaseApi.getInternalStorage("cloud_device_default_ifttt_status"));
            if (parseJsonObject == null) {
                parseJsonObject = new JSONObject();
            }
            parseJsonObject.put(productId, Boolean.valueOf(isEnabled));
            DataBaseApi.setInternalStorage("cloud_device_default_ifttt_status", JsonUtils3.toJsonString(parseJsonObject));
        }
    }

    /**
     * Same read-modify-write as setDefaultIftttStatus, but on the
     * "cloud_device_iftttconfig_status" key, which isIftttConfigEnabled reads.
     */
    public static void setIftttConfigStatus(String productId, boolean isEnabled) {
        if (!TextUtils.isEmpty(productId)) {
            JSONObject parseJsonObject = JsonUtils3.parseJsonObject(DataBaseApi.getInternalStorage("cloud_device_iftttconfig_status"));
            if (parseJsonObject == null) {
                parseJsonObject = new JSONObject();
            }
            parseJsonObject.put(productId, Boolean.valueOf(isEnabled));
            DataBaseApi.setInternalStorage("cloud_device_iftttconfig_status", JsonUtils3.toJsonString(parseJsonObject));
        }
    }

    /**
     * Adds subItem to parentItem's sub-device list unless an entry with the same device id exists,
     * and recomputes the parent's online flag. Null arguments do nothing.
     */
    public static void addPlcWifiSubItem(DeviceUpgradeItem parentItem, DeviceUpgradeItem subItem) {
        boolean isOnline;
        if (parentItem != null && subItem != null) {
            String productId = subItem.getProductId();
            // An offline sub item whose product is flagged plcWifiOta is dropped entirely: it is
            // not added and the parent's online flag is left unchanged.
            if (!subItem.isOnline() && !TextUtils.isEmpty(productId) && isPlcWifiOta(productId)) {
                Logger4.infoWithFile(true, TAG, "dealAddSubItem plc wifi item is offline=", StringUtils3.maskText(subItem.getDeviceName()));
                return;
            }
            // The list is created and attached to the parent on first use, so later calls append
            // to the same list.
            List<DeviceUpgradeItem> subDeviceInfos = parentItem.getSubDeviceInfos();
            if (subDeviceInfos == null) {
                subDeviceInfos = CommonUtils2.newEmptyArrayList();
                parentItem.setSubDeviceInfos(subDeviceInfos);
            }
            // The gateway-sub-device flag is set on subItem even when it turns out to be a
            // duplicate and is not added.
            subItem.setIsGatewaySubDevice(true);
            boolean hasOnlineSub = false;
            boolean isExist = false;
            // Null entries are skipped. The loop stops early only once it has seen both an online
            // sibling and the same device id; the parent is then marked online and nothing is
            // added.
            for (DeviceUpgradeItem item : subDeviceInfos) {
                if (item != null) {
                    if (!hasOnlineSub && item.isOnline()) {
                        hasOnlineSub = true;
                    }
                    if (TextUtils.equals(item.getDeviceId(), subItem.getDeviceId())) {
                        isExist = true;
                    }
                    if (hasOnlineSub && isExist) {
                        parentItem.setIsOnline(true);
                        return;
                    }
                }
            }
            if (!isExist) {
                subDeviceInfos.add(subItem);
            }
            Logger4.infoWithFile(true, TAG, "checkPlcWifiItemExist subItem is ", StringUtils3.maskText(subItem.getDeviceName()), " deviceId is ", StringUtils3.maskText(subItem.getDeviceId()), " isExist = ", Boolean.valueOf(isExist));
            // The parent is online if any existing sibling is online or the new item is. Example:
            // all siblings offline and subItem offline sets the parent to false, even if it was
            // true before.
            if (hasOnlineSub || subItem.isOnline()) {
                isOnline = true;
            } else {
                isOnline = false;
            }
            parentItem.setIsOnline(isOnline);
        }
    }

    /**
     * Outside the global version the input list itself is returned unfiltered (the same instance).
     * Otherwise a new list is built, and a null home, null list or empty home id gives an empty
     * list.
     */
    public static List<AiLifeDeviceEntity> filterDevicesByHome(HomeInfoTable homeInfoTable, List<AiLifeDeviceEntity> devices, boolean mainPageRequest, boolean includeHidden) {
        if (!CustCommUtil.isGlobalVersion()) {
            return devices;
        }
        ArrayList result = new ArrayList();
        if (homeInfoTable == null || devices == null) {
            Logger4.warnWithFile(true, TAG, "parameter invalid");
            return result;
        }
        String homeId = homeInfoTable.getHomeId();
        if (TextUtils.isEmpty(homeId)) {
            Logger4.warnWithFile(true, TAG, "homeId is null");
            return result;
        }
        String role = homeInfoTable.getRole();
        // A null role is treated as an unknown role.
        switch (role == null ? "" : role) {
            // Owner homes also take personal, gateway and merged-member devices; see
            // collectMergedMemberDevices.
            case "owner":
                collectMergedMemberDevices(homeId, devices, result, mainPageRequest, includeHidden);
                break;
            case "family":
                // Family homes keep only non-null devices whose homeId equals this home's id and
                // that are not hidden. An unknown role returns an empty list.
                for (AiLifeDeviceEntity aiLifeDeviceEntity : devices) {
                    if (!(aiLifeDeviceEntity == null || !homeId.equals(aiLifeDeviceEntity.getHomeId()) || DeviceVisibility.isHideDevice(aiLifeDeviceEntity, includeHidden))) {
                        result.add(aiLifeDeviceEntity);
                    }
                }
                break;
            default:
                Logger4.warnWithFile(true, TAG, "Unknown role");
                break;
        }
        return result;
    }

    /**
     * Appends to result. A device is kept when it belongs to the home, or is personal or gateway,
     * and is not hidden. When mainPageRequest is true in a merged home, devices from merged member
     * homes that are not hidden are also kept.
     */
    public static void collectMergedMemberDevices(String currentHomeId, List<AiLifeDeviceEntity> devices, List<AiLifeDeviceEntity> result, boolean mainPageRequest, boolean includeHidden) {
        // Fetched once per call; a non-empty list marks the current home as merged.
        List<String> mergedMemberHomeId = HomeDataBaseApi.getMergedMemberHomeId(currentHomeId);
        boolean isMergedHome = isMergedHome(mergedMemberHomeId);
        Logger4.infoWithFile(true, TAG, "isNeedMergeMemberDevice：", Boolean.valueOf(isMergedHome));
        for (AiLifeDeviceEntity aiLifeDeviceEntity : devices) {
            // currentHomeId must be non-null, because isSameHomeOrMergedDevice calls equals on it;
            // filterDevicesByHome guarantees this by rejecting empty home ids.
            if (aiLifeDeviceEntity == null) {
                Logger4.warnWithFile(true, TAG, "aiLifeDeviceEntity is null");
            } else if (isSameHomeOrMergedDevice(currentHomeId, aiLifeDeviceEntity) && !DeviceVisibility.isHideDevice(aiLifeDeviceEntity, includeHidden)) {
                result.add(aiLifeDeviceEntity);
            } else if (mainPageRequest && isMergedHome) {
                String homeId = aiLifeDeviceEntity.getHomeId();
                if (TextUtils.isEmpty(homeId)) {
                    Logger4.warnWithFile(true, TAG, "deviceHomeId is null");
                } else if (mergedMemberHomeId.contains(homeId) && !DeviceVisibility.isHideDevice(aiLifeDeviceEntity, includeHidden)) {
                    result.add(aiLifeDeviceEntity);
                }
            }
        }
    }

    /**
     * Uses the first service whose id is "update". Missing entity, services, data map or
     * "autoUpdateOn" key gives -1.
     */
    public static int getAutoUpgradeStatus(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return -1;
        }
        List<ServiceEntity> services = aiLifeDeviceEntity.getServices();
        if (services == null || services.isEmpty()) {
            return -1;
        }
        for (ServiceEntity serviceEntity : services) {
            if (serviceEntity != null && !TextUtils.isEmpty(serviceEntity.getServiceId()) && serviceEntity.getServiceId().equals("update")) {
                Map dataMap = serviceEntity.getDataMap();
                if (dataMap == null) {
                    return -1;
                }
                if (dataMap.containsKey("autoUpdateOn")) {
                    try {
                        // The value is turned into a string before parsing, so any stored type
                        // works: Integer 1 gives "1" and returns 1, while "true" throws and is
                        // logged.
                        return Integer.parseInt(dataMap.get("autoUpdateOn") + "");
                    } catch (NumberFormatException ex) {
                        Logger4.errorWithFile(true, TAG, "check getAutoUpgradeStatus exception");
                        // After a parse failure, scanning goes on to later services instead of
                        // returning at once; -1 results if none parses.
                        continue;
                    }
                }
                return -1;
            }
        }
        return -1;
    }

    /**
     * Gives "" for a null item or empty product id. Otherwise the name comes from
     * DeviceInfoUtils.getDeviceNameSpreading, using the product id and the stored name.
     */
    public static String getUpgradeDeviceName(DeviceUpgradeItem deviceUpgradeItem) {
        if (deviceUpgradeItem == null) {
            return "";
        }
        String productId = deviceUpgradeItem.getProductId();
        if (TextUtils.isEmpty(productId)) {
            return "";
        }
        return DeviceInfoUtils.getDeviceNameSpreading(productId, deviceUpgradeItem.getDeviceName());
    }

    /**
     * Returns the database row's device name whenever a row exists for the id. An empty id or a
     * missing row falls back to defaultName.
     */
    public static String getDeviceShowName(String deviceId, String defaultName) {
        if (TextUtils.isEmpty(deviceId)) {
            Logger4.warnWithFile(true, TAG, "getDeviceShowName::groupBean is null");
            return defaultName;
        }
        DeviceInfoTable device = DeviceInfoManager.getDevice(deviceId);
        if (device != null) {
            Logger4.warnWithFile(true, TAG, "getDeviceShowName::entity is null");
            return device.getDeviceName();
        }
        return defaultName;
    }

    public static boolean hasSpecialDeviceType() {
        // Scans the device rows for the user id stored under "last_id" and reports true on the
        // first row whose device type is "025".
        ArrayList<DeviceInfoTable> deviceInfo = DataBaseApi.getDeviceInfo(DataBaseApi.getInternalStorage("last_id"), "", 0);
        if (deviceInfo == null) {
            return false;
        }
        for (DeviceInfoTable deviceInfoTable : deviceInfo) {
            if (deviceInfoTable == null) {
                return false;
            }
            if (TextUtils.equals("025", deviceInfoTable.getDeviceType())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 路由器产品：设备表中该产品的设备类型为路由器
     */
    public static boolean isRouterProductId(String productId) {
        return ProductUtils.isRouterDevice(productId);
    }

    /**
     * 网关产品：设备表中该产品的设备类型为网关（020）
     */
    public static boolean isGatewayProductId(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        // Looks at the product's device table row and compares its device type id with the shared
        // BLUETOOTH_GATEWAY_PROPERTY constant; a missing row gives false.
        return mainHelpEntity != null && TextUtils.equals(com.huawei.smarthome.common.lib.constants.Constants.BLUETOOTH_GATEWAY_PROPERTY, mainHelpEntity.getDeviceTypeId());
    }

    /**
     * 离线时仍按在线显示的设备：产品id在云端下发的常在线产品列表（内部存储，逗号分隔，默认为空）中
     */
    public static boolean isAlwaysOnlineDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null || TextUtils.isEmpty(aiLifeDeviceEntity.getProdId())) {
            return false;
        }
        String productIds = DataBaseApi.getInternalStorage("always_online_product_ids");
        if (TextUtils.isEmpty(productIds)) {
            return false;
        }
        // The stored list is split on "," without trimming, so matches must be exact. Example:
        // "X1,Y2" matches prodId "Y2", but "X1, Y2" does not.
        return Arrays.asList(productIds.split(",")).contains(aiLifeDeviceEntity.getProdId());
    }

    /**
     * Defaults to enabled: missing or unparseable storage, or no entry for the product, gives
     * true. Only an explicit stored entry can give false, and an empty productId gives false.
     */
    public static boolean isDefaultIftttEnabled(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        String internalStorage = DataBaseApi.getInternalStorage("cloud_device_default_ifttt_status");
        JSONObject statusObject = JsonUtils3.parseJsonObject(internalStorage);
        if (statusObject == null) {
            return true;
        }
        if (statusObject.containsKey(productId)) {
            // The boolean is read by parsing the raw storage string again through JsonUtils3, not
            // from statusObject.
            return JsonUtils3.getBooleanFromJsonString(internalStorage, productId);
        }
        return true;
    }

    /**
     * Same defaults as isDefaultIftttEnabled on the config key, except that an empty productId
     * gives true here.
     */
    public static boolean isIftttConfigEnabled(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return true;
        }
        String internalStorage = DataBaseApi.getInternalStorage("cloud_device_iftttconfig_status");
        JSONObject statusObject = JsonUtils3.parseJsonObject(internalStorage);
        if (statusObject == null) {
            return true;
        }
        if (statusObject.containsKey(productId)) {
            return JsonUtils3.getBooleanFromJsonString(internalStorage, productId);
        }
        return true;
    }

    /**
     * Device types "A17" and "A16" and voice panels always qualify. Any other device must have a
     * product that is both a router MBB device and a router bluetooth gateway.
     */
    public static boolean isBluetoothGateway(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "isBluetoothGateway:: entity is null");
            return false;
        } else if (TextUtils.equals("A17", aiLifeDeviceEntity.getDeviceType()) || TextUtils.equals("A16", aiLifeDeviceEntity.getDeviceType()) || ProductUtils.isVoicePanel(aiLifeDeviceEntity.getDeviceType())) {
            return true;
        } else {
            if (!ProductUtils.isRouterMbbDevice(aiLifeDeviceEntity.getProdId()) || !ProductUtils.isRouterBluetoothGateway(aiLifeDeviceEntity.getProdId())) {
                return false;
            }
            return true;
        }
    }

    /**
     * The device owner is the user whose stored "last_id" equals the handover info's fromUserId.
     * Missing handover info is logged and gives false.
     */
    public static boolean isDeviceOwner(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "isDeviceOwner device is null");
            return false;
        }
        HiLinkDeviceEntity.DeviceHandoverInfo deviceHandoverInfo = aiLifeDeviceEntity.getDeviceHandoverInfo();
        if (deviceHandoverInfo == null) {
            Logger4.warnWithFile(true, TAG, "isDeviceOwner deviceHandoverInfo is null");
            return false;
        }
        return TextUtils.equals(deviceHandoverInfo.getFromUserId(), DataBaseApi.getInternalStorage("last_id"));
    }

    /**
     * Looks up the cached entity and compares its device info protocol type with "13"; a missing
     * entity or device info gives false.
     */
    public static boolean isHiBeaconDevice(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        HiLinkDeviceEntity deviceEntity = DeviceEntityManager.getDeviceById(deviceId);
        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
            Logger4.warnWithFile(true, TAG, "isHiBeaconDevice device null");
            return false;
        }
        return TextUtils.equals(deviceEntity.getDeviceInfo().getProtType(), "13");
    }

    /**
     * The overseas on-cloud speaker check runs before any table lookup, so those products are
     * disabled in the global version whatever their table row says.
     */
    public static boolean isP2pShareDisabled(String productId) {
        if (ProductUtils.isOverseaOnCloudSpeaker(productId) && CustCommUtil.isGlobalVersion()) {
            return true;
        }
        MainHelpEntity singleDeviceTable = DataBaseApi.getSingleDeviceTable(productId);
        if (singleDeviceTable == null) {
            return false;
        }
        String deviceOption = singleDeviceTable.getDeviceOption();
        if (TextUtils.isEmpty(deviceOption)) {
            return false;
        }
        // Substring match on the whole option string, unlike isPlcWifiOta, which splits on "|" and
        // compares whole tokens.
        return deviceOption.contains("disP2Pshare");
    }

    public static boolean isLimitedProductId(String productId) {
        return TextUtils.equals("113E", productId) || TextUtils.equals("20X8", productId);
    }

    public static boolean isSpecialProductDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null || aiLifeDeviceEntity.getDeviceInfo() == null) {
            return false;
        }
        return SPECIAL_PRODUCT_IDS.contains(aiLifeDeviceEntity.getDeviceInfo().getProductId());
    }

    /**
     * An empty id counts as local and gives true. Ids containing ":", the literal "infrared",
     * router/CPE ids and local card ids are also local.
     */
    public static boolean isLocalDeviceId(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return true;
        }
        if (deviceId.contains(":") || "infrared".equals(deviceId) || DeviceLocalUtils.isRouterOrCpe(deviceId) || DeviceLocalUtils.isLocalCardId(deviceId)) {
            return true;
        }
        return false;
    }

    public static boolean isSpecialProductId163(String productId) {
        return TextUtils.equals(productId, "163Q") || TextUtils.equals(productId, "164A") || TextUtils.equals(productId, "164B");
    }

    public static boolean isMergedHome(List<String> mergedMemberHomeIds) {
        if (mergedMemberHomeIds != null && !mergedMemberHomeIds.isEmpty()) {
            // A non-empty list is logged at warn level with its size before the method reports
            // true.
            Logger4.warnWithFile(true, TAG, "The current home is merged size ：", Integer.valueOf(mergedMemberHomeIds.size()));
            return true;
        }
        return false;
    }

    public static boolean isHiCarDevice(String productId) {
        if (productId == null) {
            return false;
        }
        // A null id is rejected explicitly, before it reaches the list lookup or ProductUtils.
        return HI_CAR_PRODUCT_IDS.contains(productId) || ProductUtils.isHiCarRegisterDevice(productId);
    }

    /**
     * Exact match of target against any non-empty entry. An empty target or a null array gives false.
     */
    public static boolean containsAnyId(String target, String... ids) {
        if (TextUtils.isEmpty(target) || ids == null) {
            return false;
        }
        for (String id : ids) {
            // Null or empty entries are skipped, so they never match; the comparison is exact and
            // case-sensitive.
            if (!TextUtils.isEmpty(id) && TextUtils.equals(id, target)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isHomeHubDevice(String deviceId) {
        // Without a database row for deviceId the result is false, even if the cached entity would
        // pass the later checks. The cheaper row lookups run before the hub-policy, beacon and
        // recall checks.
        DeviceInfoTable singleDevice = DataBaseApiBase.getSingleDevice(deviceId);
        if (singleDevice == null) {
            return false;
        }
        if (!TextUtils.isEmpty(singleDevice.getDeviceType()) && SMART_HOST_DEVICE_TYPES.contains(singleDevice.getDeviceType())) {
            return true;
        }
        if (!TextUtils.isEmpty(singleDevice.getProductId()) && SMART_HOST_PRODUCT_IDS.contains(singleDevice.getProductId())) {
            return true;
        }
        if (DeviceChannelPolicy.getInstance().isHubDevice(deviceId)) {
            return true;
        }
        if (isHiBeaconDevice(deviceId)) {
            return true;
        }
        // The last fallback is recall support on the cached entity; a missing entity makes
        // isSupportRecall log a warning and return false.
        return isSupportRecall(DeviceEntityManager.getDeviceById(deviceId));
    }

    public static boolean isSameHomeOrMergedDevice(String homeId, AiLifeDeviceEntity aiLifeDeviceEntity) {
        // Both arguments must be non-null: equals is called on homeId, and getHomeId runs before
        // any null check on the entity.
        return homeId.equals(aiLifeDeviceEntity.getHomeId()) || DeviceUtil2.isPersonalOrGatewayDevice(aiLifeDeviceEntity) || isPersonalDevice(aiLifeDeviceEntity);
    }

    /**
     * A recall-capable device in an owner home is never personal. Otherwise the role must be
     * "family" and the home type must not be "MultiHome".
     */
    public static boolean isPersonalDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "aiLifeDeviceEntity is null");
            return false;
        }
        if (!isSupportRecall(aiLifeDeviceEntity) || !HomeDataBaseApi.isOwnerHome(aiLifeDeviceEntity.getHomeId())) {
            // Unlike isSharedFamilyDevice, "SNSGroup" is allowed here. Example: role "family",
            // home type "SNSGroup", no recall gives true here but false there.
            return "family".equals(aiLifeDeviceEntity.getRole()) && !"MultiHome".equals(aiLifeDeviceEntity.getHomeType());
        }
        return false;
    }

    public static boolean isPlcWifiOta(String productId) {
        if (TextUtils.isEmpty(productId)) {
            Logger4.warnWithFile(true, TAG, "isPlcWifiOta:: prodId is null");
            return false;
        }
        MainHelpEntity mainHelpEntity = DeviceListManager.getMainHelpEntity(productId);
        if (mainHelpEntity == null) {
            Logger4.warnWithFile(true, TAG, "Err: get mainHelp failed.");
            return false;
        }
        String deviceOption = mainHelpEntity.getDeviceOption();
        if (TextUtils.isEmpty(deviceOption)) {
            Logger4.warnWithFile(true, TAG, "Err: get deviceOption failed from mainHelp.");
            return false;
        }
        // The option string is split on "|" and each token is trimmed, so "a | plcWifiOta" gives
        // true, while "plcWifiOtaX" does not.
        for (String option : deviceOption.split("\\|")) {
            if (option != null && TextUtils.equals(option.trim(), "plcWifiOta")) {
                return true;
            }
        }
        return false;
    }

    public static boolean isPointToPointShareDevice(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            Logger4.warnWithFile(true, TAG, "isPointToPointShareDevice deviceId is null");
            return false;
        }
        AiLifeDeviceEntity deviceEntity = DeviceEntityManager.getDeviceById(deviceId);
        if (deviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "isPointToPointShareDevice deviceEntity is null");
            return false;
        } else if (isRecallAvailable(deviceEntity)) {
            Logger4.infoWithFile(true, TAG, "isPointToPointShareDevice isSupportRecall:true");
            return false;
        } else if (!TextUtils.equals(deviceEntity.getRole(), "family") || (!TextUtils.isEmpty(deviceEntity.getHomeType()) && !TextUtils.equals(deviceEntity.getHomeType(), "SNSGroup_To_P2PShare"))) {
            return false;
        } else {
            return true;
        }
    }

    public static boolean isSpecial113Product(String productId) {
        // Exact match against four fixed ids; "113L" is also in HI_CAR_PRODUCT_IDS, so that
        // product passes both checks.
        return TextUtils.equals("113C", productId) || TextUtils.equals("113B", productId) || TextUtils.equals("113D", productId) || TextUtils.equals("113L", productId);
    }
}
