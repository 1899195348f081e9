/*
 * Static helpers that classify devices by product id, type, role and services, sort device, home
 * and member lists, and keep per-device IFTTT flags as JSON objects in internal storage.
 * getDevicesOfHome narrows a full device list to one home according to the home's role. For owner
 * homes it delegates to addMergedMemberDevices, which can also pull in devices of merged member
 * homes. canTransferDevice runs an ordered chain of rejections built from isLocalDevice,
 * isFamilyNonMultiHome and resolveDeviceType, which in turn inspects services and protocol type
 * through isPreInstallationCenter and isSubDeviceOfPlcGateway. The static id collections are
 * lookup tables that no method here modifies.
 */
package com.huawei.smarthome.homeservice.sdk.utils;

import android.text.TextUtils;

import cafebabe.CollectionUtil;
import cafebabe.DeviceEntityManager;
import cafebabe.DeviceRepository2;
import cafebabe.DeviceUtil2;
import cafebabe.DeviceVisibility;
import cafebabe.JsonUtil;
import cafebabe.DeviceLocalUtils;
import cafebabe.LogUtil;
import cafebabe.FuzzyUtil;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.home.AiLifeMemberEntity;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.cust.CustCommUtil;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * 设备信息处理工具类
 *
 */
public class DeviceUtil {
    private static final String TAG = DeviceUtil.class.getSimpleName();
    /**
     * Product ids checked by isInSpecialProductList, using exact, case-sensitive string matches.
     */
    private static final List<String> specialProductIds
            = Arrays.asList("113X", "113Y", "113Z", "114A", "114B", "114C");
    /**
     * Product ids that isHiCarSupportedDevice accepts directly, before it falls back to
     * ProductUtils.
     */
    private static final List<String> hiCarProductIds
            = Arrays.asList("114R", "114S", "114T", "114U", "103V", "107Q", "107P", "110Z",
            "A0DZ", "A0EW", "A0F2", "A0F4", "20YV", "223W", "2B65", "2B7E", "2ABX", "113L");
    /**
     * Device types that make canTransferDevice reject a device.
     */
    private static final Set<String> specialDeviceTypes = new HashSet<>(Arrays.asList("A0A"));
    /**
     * Product ids that make canTransferDevice reject a device; they are checked together with the
     * device type set above.
     */
    private static final Set<String> specialProdIds = new HashSet<>(Arrays.asList("K1AP"));

    /**
     * Private constructor, because the class only holds static helpers.
     */
    private DeviceUtil() {
    }

    /**
     * 判断是否为特殊产品
     *
     * @param aiLifeDeviceEntity 待设备实体
     * @return 是否为特殊设备
     */
    public static boolean isInSpecialProductList(AiLifeDeviceEntity aiLifeDeviceEntity) {
        // A missing entity or missing device info counts as not special instead of throwing.
        if (aiLifeDeviceEntity == null || aiLifeDeviceEntity.getDeviceInfo() == null) {
            return false;
        }
        String prodId = aiLifeDeviceEntity.getDeviceInfo().getProductId();
        // The id is compared exactly against the list, so a null product id yields false.
        return specialProductIds.contains(prodId);
    }

    /**
     * 将设备列表按名称排序
     *
     * @param datas List
     * @return 按名称排序后的新列表
     */
    public static ArrayList<AiLifeDeviceEntity> getSortedDeviceList(List<AiLifeDeviceEntity> datas) {
        // A null input gives a new empty list rather than null, so callers can iterate the result
        // directly.
        if (datas == null) {
            return CollectionUtil.newArrayList();
        }
        int dataSize = datas.size();
        // A new list is built, so the caller's list keeps its order. Null entries are dropped, so
        // the result may be shorter than the input.
        ArrayList<AiLifeDeviceEntity> dataList = new ArrayList<>(dataSize);
        for (AiLifeDeviceEntity data : datas) {
            if (data == null) {
                continue;
            }
            // An empty name is replaced on the entity itself with the product's default name. The
            // caller's objects therefore change too, and the sort has a name to compare.
            if (TextUtils.isEmpty(data.getDeviceName())) {
                DeviceInfoEntity deviceInfo = data.getDeviceInfo();
                if (deviceInfo != null) {
                    data.setDeviceName(GetDeviceInfoUtils.getDeviceNameByProductId(deviceInfo.getProductId()));
                }
            }

            dataList.add(data);
        }

        if (!dataList.isEmpty()) {
            // The sort uses compareDeviceByName: names in Chinese-locale collation, with ties
            // broken by device id.
            Collections.sort(dataList, DeviceUtil::compareDeviceByName);
        }
        return dataList;
    }

    /**
     * 排序家庭列表
     *
     * @param datas List
     */
    public static void sortHomeList(List<AiLifeHomeEntity> datas) {
        // Sorts the caller's list in place. The list must not be null, because isEmpty is called
        // on it.
        if (datas.isEmpty()) {
            return;
        }
        Collections.sort(datas, DeviceUtil::compareHomes);
    }

    /**
     * 排序家庭成员
     *
     * @param datas List
     */
    public static void sortMemberList(List<AiLifeMemberEntity> datas) {
        // In-place sort like sortHomeList, so a null list is not allowed; equal names fall back to
        // account name.
        if (datas.isEmpty()) {
            return;
        }
        Collections.sort(datas, DeviceUtil::compareMembers);
    }

    /**
     * 判断是否为智能主机设备
     *
     * @param deviceId 待判断设备ID
     * @return true是智能主机设备，反之false
     */
    public static boolean isSmartHostDevice(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        // Reads the shared smart-host list from DeviceListManager. The given id matches if it
        // equals a host's device id or appears in that host's product id list.
        List<MainHelpEntity> hostList = DeviceListManager.getSmartHostList();
        if (hostList == null || hostList.isEmpty()) {
            return false;
        }
        for (MainHelpEntity data : hostList) {
            if (data == null) {
                return false;
            }
            if (TextUtils.equals(deviceId, data.getDeviceId())) {
                return true;
            }
            List<String> prodIdList = data.getProdIdList();
            if (prodIdList == null || prodIdList.isEmpty()) {
                continue;
            }
            if (prodIdList.contains(deviceId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断设备是否符合车机接入条件
     *
     * @param prodId 产品ID
     * @return 结果
     */
    public static boolean isHiCarSupportedDevice(String prodId) {
        if (prodId == null) {
            return false;
        }
        // Ids in the fixed list are accepted first; for example, "114R" returns true without
        // calling ProductUtils. Any other id is decided by ProductUtils.isHiCarRegisterDevice.
        return hiCarProductIds.contains(prodId) || ProductUtils.isHiCarRegisterDevice(prodId);
    }

    /**
     * 判断当前产品的类型是否符合目标集合中前两项的任意一项
     *
     * @param productType 当前设备的产品类型
     * @param targetIds   目标产品类型集合
     * @return true 符合目标，false 不符合目标
     */
    public static boolean matchesAnyProductType(String productType, String... targetIds) {
        if (TextUtils.isEmpty(productType)) {
            return false;
        }
        // Only the first two targets are examined, so callers must pass at least two. Extra
        // targets are ignored and empty ones never match. For example, ("X", "A", "B", "X")
        // returns false because "X" sits at index 2.
        for (int i = 0; i < 2; i++) {
            String target = targetIds[i];
            if (!TextUtils.isEmpty(target) && TextUtils.equals(target, productType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断当前产品是否为第一组产品
     *
     * @param productType 当前设备的产品类型
     * @return true 第一组产品，false 不是第一组产品
     */
    public static boolean isProductTypeGroupA(String productType) {
        // Exact, case-sensitive comparison; null input returns false.
        return TextUtils.equals("113C", productType) || TextUtils.equals("113B", productType)
                || TextUtils.equals("113D", productType) || TextUtils.equals("113L", productType);
    }

    /**
     * 判断当前产品是否为第二组产品
     *
     * @param productType 当前设备的产品类型
     * @return true 第二组产品，false 不是第二组产品
     */
    public static boolean isProductTypeGroupB(String productType) {
        return TextUtils.equals("113E", productType) || TextUtils.equals("20X8", productType);
    }

    /**
     * 获取当前设备的自动升级开启状态
     *
     * @param deviceEntity 设备实体
     * @return -1表示设备无该接口或获取数据不合法,0表示设备手动升级,1表示设备自动升级
     */
    public static int getAutoUpgradeStatus(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            return -1;
        }
        List<ServiceEntity> services = deviceEntity.getServices();
        if (services == null || services.isEmpty()) {
            return -1;
        }
        // The first service whose id is "update" decides the result. The search moves on to later
        // services only when that service's value fails to parse.
        for (ServiceEntity service : services) {
            if (service == null) {
                continue;
            }
            if (!TextUtils.isEmpty(service.getServiceId())
                    && service.getServiceId().equals("update")) {
                Map<String, Object> dataMap = service.getDataMap();
                if (dataMap == null) {
                    return -1;
                }
                if (dataMap.containsKey("autoUpdateOn")) {
                    try {
                        // Concatenating with an empty string turns any stored value into text. An
                        // Integer 1 gives "1" and returns 1, while a Boolean true gives "true",
                        // which throws and is caught below.
                        return Integer.parseInt("" + dataMap.get("autoUpdateOn"));
                    } catch (NumberFormatException e) {
                        LogUtil.error(true, TAG, "check getAutoUpgradeStatus exception");
                        // A parse failure skips to the next service; if no later service matches,
                        // the method ends with -1.
                        continue;
                    }
                }
                // An update service without the key ends the search with -1 rather than checking
                // other services.
                return -1;
            }
        }
        return -1;
    }

    /**
     * 查看数据库中是否有类型为025的设备
     *
     * @return 是否有类型为025的设备
     */
    public static boolean hasDeviceWithType025() {
        // Loads the device rows for the id kept under "last_id" in internal storage.
        ArrayList<DeviceInfoTable> deviceInfoTables = DataBaseApi.getDeviceInfo(
            DataBaseApi.getInternalStorage("last_id"), "", 0);
        if (deviceInfoTables != null) {
            for (DeviceInfoTable deviceInfoTable : deviceInfoTables) {
                if (deviceInfoTable == null) {
                    return false;
                }
                // The device type is compared as the exact string "025".
                if (TextUtils.equals("025", deviceInfoTable.getDeviceType())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断设备的iftttConfig状态是否为允许，未记录时默认允许
     *
     * @param deviceId 设备deviceId
     * @return iftttConfig是否允许
     */
    public static boolean isIftttConfigEnabled(String deviceId) {
        // An empty id and a null parse result both default to enabled.
        if (TextUtils.isEmpty(deviceId)) {
            return true;
        }
        // The stored value is one JSON object that maps device id to a boolean. For example,
        // {"d1":false} makes d1 disabled, while any id not present stays enabled.
        JSONObject iftttConfigJsonObject = JsonUtil.parseObject(
            DataBaseApi.getInternalStorage("cloud_device_iftttconfig_status"));
        if (iftttConfigJsonObject == null) {
            return true;
        }
        return iftttConfigJsonObject.containsKey(deviceId)
                ? iftttConfigJsonObject.getBooleanValue(deviceId)
                : true;
    }

    /**
     * 设置设备iftttConfigEnable为false
     *
     * @param deviceId 设备deviceId
     */
    public static void setIftttConfigDisabled(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        // Read-modify-write of the shared JSON map: entries for other devices are kept and only
        // this id is set to false. A null parse result starts a fresh object.
        JSONObject iftttConfigJsonObject = JsonUtil.parseObject(
            DataBaseApi.getInternalStorage("cloud_device_iftttconfig_status"));
        if (iftttConfigJsonObject == null) {
            iftttConfigJsonObject = new JSONObject();
        }
        iftttConfigJsonObject.put(deviceId, false);
        // The whole map is written back under the same key that isIftttConfigEnabled reads.
        DataBaseApi.setInternalStorage("cloud_device_iftttconfig_status",
            JsonUtil.toJsonString(iftttConfigJsonObject));
    }

    /**
     * 根据产品ID判断是否是特殊设备（163Q或164A或164B）
     *
     * @param prodId 产品ID
     * @return 是返回true，否返回false
     */
    public static boolean isSpecialDeviceModel(String prodId) {
        // Exact matches only; null gives false.
        return TextUtils.equals(prodId, "163Q") || TextUtils.equals(prodId, "164A") || TextUtils.equals(prodId, "164B");
    }

    /**
     * 查看设备是否是默认允许注册
     *
     * @param deviceId 设备deviceId
     * @return 是否在默认名单
     */
    public static boolean isDefaultIftttEnabled(String deviceId) {
        // An empty id returns false here, unlike an unrecorded id, which counts as enabled.
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        JSONObject defaultIftttConfigJsonObject = JsonUtil.parseObject(
                DataBaseApi.getInternalStorage("cloud_device_default_ifttt_status"));
        if (defaultIftttConfigJsonObject == null) {
            return true;
        }
        // A stored entry decides the result; ids never recorded count as enabled.
        if (defaultIftttConfigJsonObject.containsKey(deviceId)) {
            return defaultIftttConfigJsonObject.getBooleanValue(deviceId);
        } else {
            return true;
        }
    }

    /**
     * 设置设备在默认允许注册配置表中的状态
     *
     * @param deviceId 设备deviceId
     * @param eanbled  是否允许作为触发源
     */
    public static void setDefaultIftttStatus(String deviceId, boolean eanbled) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        // Same read-modify-write as setIftttConfigDisabled, but on the default-list key and with
        // the caller's flag, so true can be stored too.
        JSONObject defaultIftttConfigJsonObject = JsonUtil.parseObject(
                DataBaseApi.getInternalStorage("cloud_device_default_ifttt_status"));
        if (defaultIftttConfigJsonObject == null) {
            defaultIftttConfigJsonObject = new JSONObject();
        }
        defaultIftttConfigJsonObject.put(deviceId, eanbled);
        DataBaseApi.setInternalStorage("cloud_device_default_ifttt_status",
                JsonUtil.toJsonString(defaultIftttConfigJsonObject));
    }

    /**
     * 判断是否为本地设备
     *
     * @param deviceId 设备deviceId
     * @return 是否为本地设备
     */
    public static boolean isLocalDevice(String deviceId) {
        // An empty id is reported as local.
        if (TextUtils.isEmpty(deviceId)) {
            return true;
        }
        // An id counts as local if it contains a colon (for example "AA:BB"), is the literal
        // "infrared", or is recognized by DeviceLocalUtils as a router/CPE or a local card id.
        return deviceId.contains(":") || "infrared".equals(deviceId)
                || DeviceLocalUtils.isRouterOrCpe(deviceId) || DeviceLocalUtils.isLocalCardId(deviceId);
    }

    /**
     * 获取当前家庭的设备列表
     *
     * @param currentHome      当前设备列表所属家庭信息
     * @param allDeviceList    全量设备列表
     * @param isConsiderMerged 是否考虑合屋
     * @param isConsiderShared 是否考虑分享
     * @return List
     */
    public static List<AiLifeDeviceEntity> getDevicesOfHome(HomeInfoTable currentHome,
        List<AiLifeDeviceEntity> allDeviceList, boolean isConsiderMerged, boolean isConsiderShared) {
        // With home filtering unsupported, the input list itself is returned unfiltered, not a
        // copy, and it may be null.
        if (!CustCommUtil.isHomeFilterSupported()) {
            return allDeviceList;
        }
        // 当前界面展示的家庭设备列表
        List<AiLifeDeviceEntity> currentDeviceList = new ArrayList<>();
        // From here on, invalid input yields an empty list rather than null.
        if (currentHome == null || allDeviceList == null) {
            LogUtil.warn(true, TAG, "parameter invalid");
            return currentDeviceList;
        }

        String homeId = currentHome.getHomeId();
        if (TextUtils.isEmpty(homeId)) {
            LogUtil.warn(true, TAG, "homeId is null");
            return currentDeviceList;
        }

        // 当前家庭的角色类型
        String role = currentHome.getRole();
        // A null role is treated as an unknown role.
        switch (role == null ? "" : role) {
            // 当前家庭设备管理员下的逻辑
            case "owner":
                // Owners also see personal, gateway and non-multi-home family devices, plus
                // devices of merged member homes when isConsiderMerged is set.
                addMergedMemberDevices(homeId, allDeviceList, currentDeviceList, isConsiderMerged, isConsiderShared);
                break;
            // 当前家庭普通家庭成员下的逻辑
            case "family":
                for (AiLifeDeviceEntity aiLifeDeviceEntity : allDeviceList) {
                    // homeId is non-empty here, so a device with a null home id simply does not
                    // match.
                    if (!homeId.equals(aiLifeDeviceEntity.getHomeId())) {
                        continue;
                    }
                    // Devices in this home are still dropped when DeviceVisibility hides them;
                    // isConsiderShared is passed through to that check.
                    boolean isRemovedDevice = DeviceVisibility.isHideDevice(aiLifeDeviceEntity, isConsiderShared);
                    if (isRemovedDevice) {
                        continue;
                    }
                    currentDeviceList.add(aiLifeDeviceEntity);
                }
                break;
            default:
                LogUtil.warn(true, TAG, "Unknown role");
                break;
        }
        return currentDeviceList;
    }

    /**
     * 合屋家庭设备及家庭设备处理
     *
     * @param homeId           家庭ID
     * @param allDeviceList    全量设备列表
     * @param currentDeviceList 当前设备列表
     * @param isConsiderMerged 是否考虑合屋
     * @param isConsiderShared 是否考虑分享
     */
    private static void addMergedMemberDevices(String homeId,
        List<AiLifeDeviceEntity> allDeviceList, List<AiLifeDeviceEntity> currentDeviceList,
        boolean isConsiderMerged, boolean isConsiderShared) {
        // Each device is added at most once: either through the home match, or, failing that,
        // through the merged-home loop below.
        for (AiLifeDeviceEntity aiLifeDeviceEntity : allDeviceList) {
            if (aiLifeDeviceEntity == null) {
                LogUtil.warn(true, TAG, "aiLifeDeviceEntity is null");
                continue;
            }

            // A device qualifies if it belongs to this home, is personal or gateway per
            // DeviceUtil2, or is a family device outside a multi-home.
            boolean isMatchingHome = (homeId.equals(aiLifeDeviceEntity.getHomeId())
                || DeviceUtil2.isPersonalOrGatewayDevice(aiLifeDeviceEntity)) || isFamilyNonMultiHome(aiLifeDeviceEntity);
            if (isMatchingHome) {
                boolean isRemovedDevice = DeviceVisibility.isHideDevice(aiLifeDeviceEntity, isConsiderShared);
                if (!isRemovedDevice) {
                    currentDeviceList.add(aiLifeDeviceEntity);
                }
            }

            if (!isConsiderMerged) {
                continue;
            }

            boolean isMultipleMergedHomes;
            // Merged member homes are looked up once per device, inside the loop.
            List<String> currentMergedHomeList = HomeDataBaseApi.getMergedMemberHomeId(homeId);
            if (currentMergedHomeList == null || currentMergedHomeList.isEmpty()) {
                isMultipleMergedHomes = false;
            } else {
                if (currentMergedHomeList.size() > 1) {
                    LogUtil.warn(true, TAG, "The current home is merged with multiple member homes.");
                }
                // Set for any non-empty list; having more than one merged home only adds a
                // warning.
                isMultipleMergedHomes = true;
            }
            if (!isMultipleMergedHomes) {
                continue;
            }

            // A second lookup of the same home's merged ids, used for the matching loop.
            List<String> homeIdList = HomeDataBaseApi.getMergedMemberHomeId(homeId);
            // A device whose homeId is in the merged list is added once, through the same removal
            // filter, unless it was already handled above.
            for (String id : homeIdList) {
                // Null ids and ids other than the device's home are skipped, and the first
                // matching id ends the loop.
                if (id == null || !id.equals(aiLifeDeviceEntity.getHomeId())) {
                    continue;
                }
                if (!isMatchingHome && !DeviceVisibility.isHideDevice(aiLifeDeviceEntity, isConsiderShared)) {
                    currentDeviceList.add(aiLifeDeviceEntity);
                }
                break;
            }
        }
    }

    /**
     * 判断是否是家庭成员的非合屋家庭设备
     *
     * @param aiLifeDeviceEntity 设备实体
     * @return true是，false否
     */
    public static boolean isFamilyNonMultiHome(AiLifeDeviceEntity aiLifeDeviceEntity) {
        // A null entity logs a warning and counts as false.
        if (aiLifeDeviceEntity == null) {
            LogUtil.warn(true, TAG, "aiLifeDeviceEntity is null");
            return false;
        }
        // Comparing from the constant side means a null role gives false and a null home type
        // counts as not multi-home.
        return "family".equals(aiLifeDeviceEntity.getRole())
            && !"MultiHome".equals(aiLifeDeviceEntity.getHomeType());
    }

    /**
     * 是否为家庭成员设备（排除群组，多家庭）
     *
     * @param aiLifeDeviceEntity aiLifeDeviceEntity
     * @return true是家庭，false不是
     */
    public static boolean isPersonalHomeDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return false;
        }

        // Stricter than isFamilyNonMultiHome, because SNSGroup homes are excluded as well.
        return TextUtils.equals(aiLifeDeviceEntity.getRole(), "family")
            && !TextUtils.equals("SNSGroup", aiLifeDeviceEntity.getHomeType())
            && !TextUtils.equals("MultiHome", aiLifeDeviceEntity.getHomeType());
    }

    /**
     * 判断当前设备是否支持迁移
     *
     * @param deviceId 设备 Id
     * @return true supported false not supported
     */
    public static boolean canTransferDevice(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.warn(true, TAG, "deviceId is empty");
            return false;
        }
        // 不支持前提： 成员设备
        if (DeviceEntityManager.isMemberDevice(DeviceEntityManager.getDeviceEntity(deviceId))) {
            // Each rejection writes its reason to both the record log and the info log, joined
            // with "|".
            Object[] logMessages = {"not supported transferred, member device"};
            LogUtil.record(TAG, LogUtil.join(logMessages, "|"));
            LogUtil.info(TAG, logMessages);
            return false;
        }
        // 不支持前提： 本地设备
        if (isLocalDevice(deviceId)) {
            Object[] logMessages = {"not supported transferred, local device"};
            LogUtil.record(TAG, LogUtil.join(logMessages, "|"));
            LogUtil.info(TAG, logMessages);
            return false;
        }
        AiLifeDeviceEntity deviceEntity = DeviceEntityManager.getDeviceEntity(deviceId);
        if (deviceEntity == null) {
            LogUtil.warn(true, TAG, "not supported transferred, deviceEntity is null");
            return false;
        }
        if (deviceEntity == null) {
            LogUtil.warn(true, TAG, "not supported transferred, deviceEntity is null");
            return false;
        }

        // These flags reuse the same helpers that decide owner-home membership in
        // addMergedMemberDevices.
        boolean isShareDevice = DeviceUtil2.isPersonalOrGatewayDevice(deviceEntity);
        boolean isHomeFamily = isFamilyNonMultiHome(deviceEntity);
        String deviceType = deviceEntity.getDeviceType();
        String prodId = deviceEntity.getProdId();
        // A device is special when its type is in specialDeviceTypes or its product id is in
        // specialProdIds; empty values skip the lookups.
        boolean isSpecialDevice = (!TextUtils.isEmpty(deviceType) && specialDeviceTypes.contains(deviceType))
                || (!TextUtils.isEmpty(prodId) && specialProdIds.contains(prodId));

        // 不支持前提： 分享设备、家庭设备或特殊设备
        if (isShareDevice || isHomeFamily || isSpecialDevice) {
            Object[] logMessages = {"not supported transferred, personal, shared or gateway device"};
            LogUtil.record(TAG, LogUtil.join(logMessages, "|"));
            LogUtil.info(TAG, logMessages);
            return false;
        }
        // 不支持前提： 预安装中心或plc网关设备的子设备
        if (TextUtils.equals(resolveDeviceType(deviceEntity), DeviceType.PRE_INSTALLATION_CENTER.getDeviceType())
                || TextUtils.equals(resolveDeviceType(deviceEntity),
                DeviceType.SUB_DEVICE_OF_PLC_GATEWAY.getDeviceType())) {
            Object[] logMessages = {"not supported transferred, pre-installation center or sub device "
                    + "Of plc gateway device"};
            LogUtil.record(TAG, LogUtil.join(logMessages, "|"));
            LogUtil.info(TAG, logMessages);
            return false;
        }
        // 不支持前提： 特殊产品
        List<String> gatewayList = DeviceUtil2.getSpecialDeviceWithoutHomeId();
        // Product IDs listed by DeviceUtil2 block transfer in addition to the fixed
        // specialProdIds set.
        if (gatewayList != null && !gatewayList.isEmpty() && gatewayList.contains(deviceEntity.getProdId())) {
            Object[] logMessages = {"not supported transferred, special device"};
            LogUtil.record(TAG, LogUtil.join(logMessages, "|"));
            LogUtil.info(TAG, logMessages);
            return false;
        }
        // 不支持前提： 设备组
        if (DeviceRepository2.isDeviceGroup(deviceEntity)) {
            Object[] logMessages = {"not supported transferred, device group"};
            LogUtil.record(TAG, LogUtil.join(logMessages, "|"));
            LogUtil.info(TAG, logMessages);
            return false;
        }

        // Reached only when none of the rejection checks matched.
        return true;
    }

    /**
     * 当前设备是否为预安装中心
     *
     * @param deviceEntity 设备实体
     */
    private static boolean isPreInstallationCenter(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            LogUtil.warn(true, TAG, "isPreInstallationCenter::deviceEntity is null");
            return false;
        }
        // A device without services cannot be a pre-installation center.
        List<ServiceEntity> serviceEntityList = deviceEntity.getServices();
        if (serviceEntityList == null || serviceEntityList.isEmpty()) {
            LogUtil.warn(true, TAG, "isPreInstallationCenter::services is null or empty");
            return false;
        }

        for (ServiceEntity service : serviceEntityList) {
            if (service == null) {
                LogUtil.warn(true, TAG, "isPreInstallationCenter::service is null");
                continue;
            }
            // Only "stsSession" services are examined for the capability field; other services are
            // skipped.
            if (!TextUtils.equals(service.getServiceId(), "stsSession")) {
                continue;
            }
            String data = service.getData();
            // Missing data, a null parse result or an empty capability in a stsSession service
            // ends the check with false, without looking at later services.
            if (data == null) {
                LogUtil.warn(true, TAG, "isPreInstallationCenter::data is null");
                return false;
            }
            JSONObject dataObject = JsonUtil.parseObject(data);
            if (dataObject == null) {
                LogUtil.warn(true, TAG, "isPreInstallationCenter::jsonObject is null");
                return false;
            }
            String capability = dataObject.getString("capability");
            if (TextUtils.isEmpty(capability)) {
                LogUtil.warn(true, TAG, "isPreInstallationCenter::capability is empty");
                return false;
            }
            Object[] capabilityMessages = {"isPreInstallationCenter::capability=", capability};
            LogUtil.record(TAG, LogUtil.join(capabilityMessages, "|"));
            LogUtil.info(TAG, capabilityMessages);
            // Capabilities are pipe-separated, and the pipe is escaped because split takes a
            // regex. For example, "remote|installation" splits into ["remote", "installation"] and
            // returns true.
            List<String> capabilityList = Arrays.asList(capability.split("\\|"));
            if (capabilityList == null || capabilityList.isEmpty()) {
                LogUtil.warn(true, TAG, "isPreInstallationCenter::capabilities is empty");
                return false;
            }
            // This is an exact token match, so "preinstallation" would not count. Without the
            // token, the loop moves on to the next service.
            if (capabilityList.contains("installation")) {
                Object[] logMessages = {"isSubDeviceOfPlcGateway::Current device is pre-installation center. "
                    + "deviceName=", FuzzyUtil.fuzzyData(deviceEntity.getDeviceName()),
                    ", productId=", FuzzyUtil.fuzzyData(deviceEntity.getProdId()),
                    ", deviceId=", FuzzyUtil.fuzzyData(deviceEntity.getDeviceId())};
                LogUtil.record(TAG, LogUtil.join(logMessages, "|"));
                LogUtil.info(TAG, logMessages);
                return true;
            }
        }
        return false;
    }

    /**
     * 当前设备是否为PLC网关的子设备
     *
     * @param deviceEntity 设备实体
     */
    private static boolean isSubDeviceOfPlcGateway(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            LogUtil.warn(true, TAG, "isSubDeviceOfPlcGateway::deviceEntity is null");
            return false;
        }

        DeviceInfoEntity deviceInfoEntity = deviceEntity.getDeviceInfo();
        if (deviceInfoEntity == null) {
            LogUtil.warn(true, TAG, "isSubDeviceOfPlcGateway::deviceInfoEntity is null");
            return false;
        }

        // The protocol type is read from the device info, not from services.
        String protocolType = deviceInfoEntity.getProtType();
        if (TextUtils.isEmpty(protocolType)) {
            LogUtil.warn(true, TAG, "isSubDeviceOfPlcGateway::protocolType is empty");
            return false;
        }

        // Protocol type "5" is the only value treated as a PLC gateway sub-device.
        if (TextUtils.equals(protocolType, "5")) {
            Object[] logMessages = {"isSubDeviceOfPlcGateway::Current device is sub device Of plc gateway. "
                    + "deviceName=", FuzzyUtil.fuzzyData(deviceEntity.getDeviceName()),
                ", productId=", FuzzyUtil.fuzzyData(deviceEntity.getProdId()),
                ", deviceId=", FuzzyUtil.fuzzyData(deviceEntity.getDeviceId())};
            LogUtil.record(TAG, LogUtil.join(logMessages, "|"));
            LogUtil.info(TAG, logMessages);
            return true;
        }

        return false;
    }

    /**
     * 获取设备类型
     *
     * @param entity 设备实体
     * @return DeviceType
     */
    private static String resolveDeviceType(AiLifeDeviceEntity entity) {
        if (entity == null) {
            LogUtil.warn(true, TAG, "getDeviceType::entity is null");
            return "";
        }
        String deviceType = "";
        // Pre-installation is tested first, so a device matching both reports
        // PRE_INSTALLATION_CENTER. A device matching neither gives an empty string.
        if (isPreInstallationCenter(entity)) {
            deviceType = DeviceType.PRE_INSTALLATION_CENTER.getDeviceType();
        } else if (isSubDeviceOfPlcGateway(entity)) {
            deviceType = DeviceType.SUB_DEVICE_OF_PLC_GATEWAY.getDeviceType();
        }
        return deviceType;
    }

    /**
     * 获取设备类型
     *
     * @param deviceId 设备ID
     * @return 设备类型
     */
    public static String getDeviceType(String deviceId) {
        // An empty id or an unknown entity returns "", the same value as a device of neither kind.
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.warn(true, TAG, "getDeviceType::deviceId is empty");
            return "";
        }
        AiLifeDeviceEntity deviceEntity = DeviceEntityManager.getDeviceEntity(deviceId);
        if (deviceEntity == null) {
            LogUtil.warn(true, TAG, "getDeviceType::entity is null");
            return "";
        }
        return resolveDeviceType(deviceEntity);
    }

    /**
     * 根据首字母拼音大小写进行比较，若首字母拼音相同则根据首字母英文大小写比较
     *
     * @param lhs 对比项1
     * @param rhs 对比项2
     * @return int
     */
    public static int compareDeviceByName(AiLifeDeviceEntity lhs, AiLifeDeviceEntity rhs) {
        // Nulls sort first, and two nulls compare equal.
        if (lhs == null && rhs != null) {
            return -1;
        }
        if (rhs == null && lhs != null) {
            return 1;
        }
        if (lhs == null && rhs == null) {
            return 0;
        }
        // Names are ordered with the Chinese-locale collator. Equal names fall back to device id
        // under the US locale, so same-named devices get a fixed order.
        int value = Collator.getInstance(Locale.CHINA).compare(lhs.getDeviceName(), rhs.getDeviceName());
        if (value == 0) {
            value = Collator.getInstance(Locale.US).compare(lhs.getDeviceId(), rhs.getDeviceId());
        }
        return value;
    }

    /**
     * 根据首字母拼音大小写进行比较，若首字母拼音相同则根据首字母英文大小写比较
     *
     * @param lhs 对比项1
     * @param rhs 对比项2
     * @return int
     */
    public static int compareHomes(AiLifeHomeEntity lhs, AiLifeHomeEntity rhs) {
        if (lhs == null && rhs != null) {
            return -1;
        }
        if (rhs == null && lhs != null) {
            return 1;
        }
        if (lhs == null && rhs == null) {
            return 0;
        }
        // Same ordering as compareDeviceByName, with the account name as the tie-breaker.
        int value = Collator.getInstance(Locale.CHINA).compare(lhs.getName(), rhs.getName());
        if (value == 0) {
            value = Collator.getInstance(Locale.US).compare(lhs.getHwAccountName(), rhs.getHwAccountName());
        }
        return value;
    }

    /**
     * 根据首字母拼音大小写进行比较，若首字母拼音相同则根据首字母英文大小写比较
     *
     * @param lhs 对比项1
     * @param rhs 对比项2
     * @return int
     */
    public static int compareMembers(AiLifeMemberEntity lhs, AiLifeMemberEntity rhs) {
        if (lhs == null && rhs != null) {
            return -1;
        }
        if (rhs == null && lhs != null) {
            return 1;
        }
        if (lhs == null && rhs == null) {
            return 0;
        }
        // Same ordering again, with ties broken by account name.
        int value = Collator.getInstance(Locale.CHINA).compare(lhs.getName(), rhs.getName());
        if (value == 0) {
            value = Collator.getInstance(Locale.US).compare(lhs.getAccountName(), rhs.getAccountName());
        }
        return value;
    }

    /**
     * 设备类型常量
     */
    public enum DeviceType {
        /**
         * 预安装中心
         */
        PRE_INSTALLATION_CENTER("preInstallationCenter"),

        /**
         * 当前设备是PLC网关的子设备
         */
        SUB_DEVICE_OF_PLC_GATEWAY("SubDeviceOfPlcGateway");

        /** 设备类型 */
        private final String mDeviceType;

        /**
         * Each constant holds the string that resolveDeviceType returns and canTransferDevice
         * compares against.
         */
        DeviceType(String deviceType) {
            mDeviceType = deviceType;
        }

        /**
         * 获取设备类型
         *
         * @return 设备类型
         */
        public final String getDeviceType() {
            return mDeviceType;
        }
    }
}
