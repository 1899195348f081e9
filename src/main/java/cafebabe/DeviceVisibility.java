/*
 * Decides whether a device card is hidden from the device list, with isHideDevice as the outer
 * gate and the other methods as layered checks beneath it. isHideDevice rejects null and personal
 * devices and lets a fixed set of local IDs and type 347 through. It then asks isHiddenDevice,
 * which combines a demo-mode check, a customized-version rule, the health ecosystem rules, the
 * virtual-device list and the table-driven not-show rule. The health rules read
 * DataProcessManager's wear data: after a successful fetch a device must match the wear map by
 * name or ID, otherwise the local wear list decides. Nothing is stored here; every answer comes
 * from static helpers and singletons queried at call time.
 */
package cafebabe;

import android.os.Build;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.othertable.WearInfoEntity;
import com.huawei.smarthome.common.db.manager.DataProcessManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class DeviceVisibility {
    public static final String TAG = "xg4";
    /**
     * Product IDs that isVirtualDevice treats as virtual, alongside device type 051; Arrays.asList
     * gives a fixed-size list, so adding to it throws.
     */
    public static final List<String> VIRTUAL_PRODUCT_IDS = Arrays.asList("113X", "113Y", "113Z", "114A", "114B", "114C");

    /**
     * Returns true to hide, with three outcomes: the demo-mode case below, the layered checks, or
     * an unconditional hide.
     */
    public static boolean isHiddenDevice(AiLifeDeviceEntity aiLifeDeviceEntity, boolean checkProtocol, String deviceId) {
        // In demo mode, "082" devices known to the cloud but missing locally are hidden
        if ((AppGlobals.isDemoDevice() || AppGlobals.isDemoVersion()) && TextUtils.equals(aiLifeDeviceEntity.getDeviceType(), "082")
                && aiLifeDeviceEntity.getDeviceInfo() != null && !BluetoothDeviceManager.isBonded(aiLifeDeviceEntity.getDeviceInfo().getMac())) {
            LogUtil.infoWithFile(true, TAG, "isDemoVersion, local not exist, cloud exist, hide card.");
            return true;
        } else if (DeviceControlUtil.isHmsLoggedIn() || !CustCommUtil.isCustVersion() || ((deviceId == null || !deviceId.contains(":")) && !ProfileSyncManager.getInstance().isDefaultProfileDevice(aiLifeDeviceEntity.getDeviceType(), aiLifeDeviceEntity.getProdId()))) {
            // Any single true check hides the card; false comes back only when the health rule,
            // the virtual test and the not-show test all pass.
            if (isHiddenFromDatabase(aiLifeDeviceEntity)) {
                aiLifeDeviceEntity.getProdId();
                return true;
            } else if (isVirtualDevice(aiLifeDeviceEntity)) {
                aiLifeDeviceEntity.getProdId();
                return true;
            } else if (!isNotShownInDeviceList(aiLifeDeviceEntity, checkProtocol)) {
                return false;
            } else {
                aiLifeDeviceEntity.getProdId();
                return true;
            }
        } else {
            LogUtil.infoWithFile(true, TAG, "isHideDevice hide productId is ", aiLifeDeviceEntity.getProdId());
            return true;
        }
    }

    /**
     * Returns true when the device is found in the wear data. If DataProcessManager's fetch has
     * not succeeded the map is ignored and isLocalWearDevice decides; otherwise a direct name
     * lookup is tried before a full scan by device ID.
     */
    public static boolean isWearableOrScaleDevice(String deviceName, String deviceId) {
        Map<String, WearInfoEntity> wearInfoEntityMap = DataProcessManager.getInstance().getWearInfoEntityMap();
        boolean isGetDataSucceed = DataProcessManager.getInstance().isGetDataSucceed();
        LogUtil.infoWithFile(true, TAG, "isContainWearableOrWeightScaleDevice deviceName = ", LogMaskUtil.maskText(deviceName), " deviceId = ", LogMaskUtil.maskText(deviceId), " wearInfoEntityMap.size = ", Integer.valueOf(wearInfoEntityMap.size()), " isGetDataSucceed = ", Boolean.valueOf(isGetDataSucceed));
        if (!isGetDataSucceed) {
            return isLocalWearDevice(deviceId, deviceName);
        }
        if (matchesDeviceName(wearInfoEntityMap, deviceId, deviceName)) {
            return true;
        }
        return matchesDeviceId(wearInfoEntityMap, deviceId);
    }

    /**
     * Personal devices exist only in the agent role: outside it, or for a null entity, the answer
     * is false. A colon in the ID, a router/CPE ID or a local card ID makes the device personal;
     * otherwise devTags "personal" must equal "true".
     */
    public static boolean isPersonalDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (!AppGlobals.isAgentRoleStatic() || aiLifeDeviceEntity == null) {
            return false;
        }
        String deviceId = aiLifeDeviceEntity.getDeviceId();
        // && binds tighter than ||, so the colon test applies only to a non-empty ID, while both
        // DeviceLocalUtils checks run even when the ID is empty.
        if (!TextUtils.isEmpty(deviceId) && deviceId.contains(":") || DeviceLocalUtils.isRouterOrCpe(deviceId) || DeviceLocalUtils.isLocalCardId(deviceId)) {
            return true;
        }
        Map<String, String> devTags = aiLifeDeviceEntity.getDevTags();
        if (devTags == null) {
            return false;
        }
        String personalTag = devTags.get("personal");
        return !TextUtils.isEmpty(personalTag) && TextUtils.equals(personalTag, "true");
    }

    /**
     * Returns true when the product's table entry marks the card as not to be shown; a null entity
     * or a product with no table entry yields false, so unknown products stay visible.
     */
    public static boolean isNotShownInDeviceList(AiLifeDeviceEntity aiLifeDeviceEntity, boolean checkProtocol) {
        boolean isNotShow;
        if (aiLifeDeviceEntity == null) {
            return false;
        }
        // With checkProtocol, protocol type 5 is decided by device type alone, hiding only A11,
        // and type 6 is never hidden; other types fall through to the table lookup.
        if (checkProtocol && aiLifeDeviceEntity.getDeviceInfo() != null) {
            String protType = aiLifeDeviceEntity.getDeviceInfo().getProtType();
            if (TextUtils.equals(protType, "5")) {
                return TextUtils.equals(aiLifeDeviceEntity.getDeviceType(), "A11");
            } else if (TextUtils.equals(protType, "6")) {
                return false;
            }
        }
        MainHelpEntity deviceListTableByDeviceId = DeviceListManager.getDeviceListTableByDeviceId(aiLifeDeviceEntity.getProdId());
        if (deviceListTableByDeviceId == null) {
            return false;
        }
        // A card PlcShowDeviceCache reports as shown on home overrides any not-show result
        // computed below.
        boolean isHomeShow = PlcShowDeviceCache.getInstance().isHomeShow(aiLifeDeviceEntity.getDeviceId(), null);
        // The else branches cover one case: protocol type 11, notShow equal to 2 and not shown on
        // home. Such a card returns true (hidden) when checkProtocol is false and false when it is
        // true.
        if (aiLifeDeviceEntity.getDeviceInfo() == null || !TextUtils.equals(aiLifeDeviceEntity.getDeviceInfo().getProtType(), "11") || deviceListTableByDeviceId.getNotShow() != 2 || isHomeShow) {
            PlcShowDeviceCache instance = PlcShowDeviceCache.getInstance();
            int notShow = deviceListTableByDeviceId.getNotShow();
            // The notShow value and protocol type go to PlcShowDeviceCache, whose answer is
            // returned unless the home flag turns it to false.
            isNotShow = instance.isDeviceShowable(notShow, aiLifeDeviceEntity.getProtType());
            if (isNotShow && isHomeShow) {
                return false;
            }
            return isNotShow;
        } else if (!checkProtocol) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A null entity counts as hidden; otherwise the health ecosystem rule decides using the
     * entity's own type, product ID and name.
     */
    public static boolean isHiddenEntity(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity != null) {
            return isHealthEcoDeviceHidden(aiLifeDeviceEntity.getDeviceType(), aiLifeDeviceEntity.getProdId(), aiLifeDeviceEntity, aiLifeDeviceEntity.getDeviceName());
        }
        LogUtil.warnWithFile(true, TAG, "deviceEntity is empty");
        return true;
    }

    /**
     * Applies the same rule as isHiddenEntity and is the variant isHiddenDevice calls; only the
     * warning logged for null differs.
     */
    public static boolean isHiddenFromDatabase(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity != null) {
            return isHealthEcoDeviceHidden(aiLifeDeviceEntity.getDeviceType(), aiLifeDeviceEntity.getProdId(), aiLifeDeviceEntity, aiLifeDeviceEntity.getDeviceName());
        }
        LogUtil.warnWithFile(true, TAG, "get device from database empty");
        return true;
    }

    /**
     * Returns true to hide. Only health ecosystem products that are not FFE devices can be hidden.
     * For those the checks run in order: a null entity hides, a special type without
     * managerIdentifierList hides, a health device of this type that is not Bluetooth-only is
     * shown, and the rest need the app checked below installed plus a wear-data match to stay
     * visible.
     */
    public static boolean isHealthEcoDeviceHidden(String deviceType, String productId, AiLifeDeviceEntity aiLifeDeviceEntity, String deviceName) {
        boolean needHide;
        if (!DeviceManagerHelper.isHealthEcoDevice(productId) || DeviceManagerHelper.isHealthEcoFfeDevice(productId)) {
            return false;
        }
        if (aiLifeDeviceEntity == null) {
            LogUtil.warnWithFile(true, TAG, "wearable device deviceInfo empty or pad", productId);
            return true;
        }
        boolean isHealthDeviceOfType = DeviceManagerHelper.isHealthDeviceOfType(deviceType, productId);
        if (DeviceManagerHelper.isSpecialTypeId(deviceType) && !hasManagerIdentifierList(aiLifeDeviceEntity)) {
            LogUtil.warnWithFile(true, TAG, "wearable device deviceInfo contains no managerIdentifierList,", productId);
            return true;
        } else if (isHealthDeviceOfType && !DeviceManagerHelper.isBluetoothOnlyDevice(productId, aiLifeDeviceEntity)) {
            LogUtil.infoWithFile(true, TAG, "this is a wifi weight scale device that needs to be displayed deviceName = ", LogMaskUtil.maskText(deviceName));
            return false;
        } else {
            boolean isAppInstalled = AppInstallChecker.isAppInstalled("com.huawei.health");
            LogUtil.infoWithFile(true, TAG, "isHealthEcoDeviceAndNeededHide isHealthInstalled = ", Boolean.valueOf(isAppInstalled));
            if (!isAppInstalled) {
                LogUtil.warnWithFile(true, TAG, "isHealthEcoDeviceAndNeededHide no sports health app installed");
                return true;
            }
            // Reached only with the app installed, so visibility now rests on
            // isWearableOrScaleDevice; a device absent from the wear data is hidden.
            String deviceId = aiLifeDeviceEntity.getDeviceId();
            boolean isWearableOrScaleDevice = isWearableOrScaleDevice(deviceName, deviceId);
            LogUtil.infoWithFile(true, TAG, "isHealthEcoDeviceAndNeededHide isContain = ", Boolean.valueOf(isWearableOrScaleDevice), " deviceName = ", LogMaskUtil.maskText(deviceName), " productId = ", productId, " deviceId = ", LogMaskUtil.maskText(deviceId));
            if (!isWearableOrScaleDevice) {
                needHide = true;
            } else {
                needHide = false;
            }
            return needHide;
        }
    }

    /**
     * Outer gate returning true to hide. Null entities and personal devices are hidden first;
     * infrared, local_router, outdoor_cpe, repeater IDs and device type 347 skip every later
     * filter and are shown.
     */
    public static boolean isHideDevice(AiLifeDeviceEntity aiLifeDeviceEntity, boolean checkProtocol) {
        if (aiLifeDeviceEntity == null) {
            LogUtil.warnWithFile(true, TAG, "isHideDevice hiLinkDeviceEntity is null");
            return true;
        }
        String deviceId = aiLifeDeviceEntity.getDeviceId();
        if (isPersonalDevice(aiLifeDeviceEntity)) {
            return true;
        }
        if (!"infrared".equals(deviceId) && !"local_router".equals(deviceId) && !"outdoor_cpe".equals(deviceId) && !DeviceLocalUtils.isRepeaterId(deviceId) && !"347".equals(aiLifeDeviceEntity.getDeviceType())) {
            // Any one of four filters hides the card: the layered isHiddenDevice rules, the
            // upgrade manager's filter, the speaker stereo filter, or a remote PC when
            // RemotePcDeviceManager reports remote PC as unsupported on this device.
            if (isHiddenDevice(aiLifeDeviceEntity, checkProtocol, deviceId)) {
                return true;
            } else if (DeviceUpgradeManager.isFilteredDevice(aiLifeDeviceEntity)) {
                aiLifeDeviceEntity.getProdId();
                return true;
            } else if (SpeakerStereoManager.isNeedFilter(aiLifeDeviceEntity)) {
                aiLifeDeviceEntity.getProdId();
                return true;
            } else if (RemotePcDeviceManager.isRemotePc(aiLifeDeviceEntity) && !RemotePcDeviceManager.getInstant().isRemotePcSupported()) {
                LogUtil.infoWithFile(true, TAG, "remotepc plugin hide: device is not in trust list:" + Build.BRAND + "-" + Build.MODEL);
                return true;
            }
        }
        return false;
    }

    /**
     * Looks for the characteristic.managerIdentifierList text as a plain substring of the
     * managerNode service data, without parsing it; empty or missing data gives false.
     */
    public static boolean hasManagerIdentifierList(AiLifeDeviceEntity aiLifeDeviceEntity) {
        String serviceData = DeviceUtil2.getServiceData(aiLifeDeviceEntity, "managerNode");
        if (TextUtils.isEmpty(serviceData)) {
            return false;
        }
        if (serviceData.contains("characteristic.managerIdentifierList")) {
            return true;
        }
        return false;
    }

    /**
     * Virtual means device type 051 or a product ID in VIRTUAL_PRODUCT_IDS; a null entity is
     * logged and treated as not virtual.
     */
    public static boolean isVirtualDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            LogUtil.warnWithFile(true, TAG, "isVirtualDevice:hiLinkDevice is null");
            return false;
        }
        String deviceType = aiLifeDeviceEntity.getDeviceType();
        String prodId = aiLifeDeviceEntity.getProdId();
        if (TextUtils.equals(deviceType, "051") || VIRTUAL_PRODUCT_IDS.contains(prodId)) {
            return true;
        }
        return false;
    }

    /**
     * Scans every wear entry and returns on the first whose stored device ID equals deviceId;
     * TextUtils.equals treats two nulls as equal, so a null deviceId matches an entry whose stored
     * ID is null.
     */
    public static boolean matchesDeviceId(Map<String, WearInfoEntity> map, String deviceId) {
        for (Map.Entry<String, WearInfoEntity> entry : map.entrySet()) {
            if (!(entry == null || !TextUtils.equals(entry.getValue().getDeviceId(), deviceId))) {
                LogUtil.warnWithFile(true, TAG, "matchDeviceWithDeviceId deviceName = ", entry.getKey(), " deviceId = ", LogMaskUtil.maskText(deviceId));
                return true;
            }
        }
        return false;
    }

    /**
     * Looks up by name, then confirms the ID. An empty name or one absent from the map gives
     * false; a null entry or an entry with no stored ID counts as a match, having nothing to
     * compare. For example, name "Band" stored with ID "A1" matches deviceId "A1" but not "B2".
     */
    public static boolean matchesDeviceName(Map<String, WearInfoEntity> map, String deviceId, String deviceName) {
        if (TextUtils.isEmpty(deviceName)) {
            return false;
        }
        if (!map.containsKey(deviceName)) {
            LogUtil.infoWithFile(true, TAG, "matchDeviceWithDeviceName wearInfoEntityMap not contain deviceName");
            return false;
        }
        WearInfoEntity wearInfoEntity = map.get(deviceName);
        if (wearInfoEntity == null) {
            LogUtil.warnWithFile(true, TAG, "matchDeviceWithDeviceName wearInfoEntity is null");
            return true;
        }
        String storedDeviceId = wearInfoEntity.getDeviceId();
        if (TextUtils.isEmpty(storedDeviceId)) {
            LogUtil.warnWithFile(true, TAG, "matchDeviceWithDeviceName deviceId isEmpty, deviceName = ", LogMaskUtil.maskText(deviceName), " deviceId = ", LogMaskUtil.maskText(deviceId));
            return true;
        }
        boolean equals = TextUtils.equals(deviceId, storedDeviceId);
        LogUtil.infoWithFile(true, TAG, "matchDeviceWithDeviceName isContain = ", Boolean.valueOf(equals), " deviceName = ", LogMaskUtil.maskText(deviceName), " deviceId = ", LogMaskUtil.maskText(deviceId));
        return equals;
    }

    /**
     * Fallback used when the wear data fetch failed: returns true, keeping the device, unless the
     * ID and the local list are both non-empty and neither the ID nor the name appears in that
     * list.
     */
    public static boolean isLocalWearDevice(String deviceId, String deviceName) {
        if (TextUtils.isEmpty(deviceId)) {
            return true;
        }
        List<String> localWearDeviceInfos = DataProcessManager.getInstance().getLocalWearDeviceInfos();
        if (localWearDeviceInfos == null || localWearDeviceInfos.isEmpty()) {
            return true;
        }
        if (localWearDeviceInfos.contains(deviceId)) {
            return true;
        }
        return localWearDeviceInfos.contains(deviceName);
    }
}
