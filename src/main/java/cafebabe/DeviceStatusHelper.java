/*
 * Derives what a device card shows and how a tap on it behaves: status text, description, display
 * name, icon URL, online state, and whether the quick menu is hidden. Status text flows through
 * getStatusText into applyFaultStatus, which uses isFault and getFaultCode to read the "code"
 * value of a faultDetection service. ANC detection reads the device profile through isAncDevice,
 * getQuickMenuAnc and getAudioAnc. isSpecialDeviceEvent runs handleFaultDetectionClick before
 * handleChildLock, and either one can show a toast. All methods are static, and the only shared
 * state is the constant list of product ids excluded from fault checks.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.ailife.service.kit.model.HiLinkDevice;
import com.huawei.ailife.service.kit.model.matadata.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ContentExtendInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.QuickMenuInfo;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoUtil;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class DeviceStatusHelper {
    public static final String TAG = "gf2";

    /**
     * isFault returns false for these product ids before any service data is parsed, so they never
     * show the fault text.
     */
    public static final List<String> faultExcludedProductIds = Arrays.asList("20F4", "160S", "2GVF");

    /**
     * Three passes run in order, and each later pass can replace the text from an earlier one.
     * First, "Brightness" is localized, but only outside the global region and only under a
     * Chinese, Bo or Uighur language. Second, an offline Bluetooth device gets the not-connected
     * text. Last, fault status is applied, so fault text wins over not-connected. The item must be
     * non-null, because it is dereferenced before applyFaultStatus checks for null.
     */
    public static String getStatusText(DeviceSelectItem deviceSelectItem, String statusText) {
        boolean isChineseLanguage = LanguageUtil.isChinaLanguage() || LanguageUtil.isBoLanguage() || LanguageUtil.isUighur();
        boolean isChineseRegion = !CustCommUtil.isGlobalRegion() && isChineseLanguage;
        if (!TextUtils.isEmpty(statusText) && statusText.contains("Brightness") && isChineseRegion) {
            statusText = statusText.replace("Brightness", AppGlobals.getString3(R.string.device_aar_brightness_text));
        }
        if (!deviceSelectItem.isOnline() && DeviceEntityUtils.isBluetoothDevice(deviceSelectItem.getHiLinkEntity())) {
            statusText = AppGlobals.getString3(R.string.smarthome_smarthome_devices_device_not_connected);
        }
        return applyFaultStatus(deviceSelectItem, statusText);
    }

    /**
     * Scans services in list order and stops at the first of two cases. A null service or one with
     * empty data ends the scan as "no child lock". A service whose raw data contains the quoted
     * key "childLock" is parsed for its status. Its data is skipped for products 108T and 170W,
     * and the scan continues. The method returns true and shows a toast only when the status is 1.
     * For example, data {"childLock":1} returns true, and {"childLock":0} returns false. A
     * NumberFormatException forces the status to 0, so the result is false.
     */
    public static boolean handleChildLock(AiLifeDeviceEntity aiLifeDeviceEntity, List<ServiceEntity> list) {
        boolean isSupportChildLock = false;
        int childLockStatus;
        String productId = aiLifeDeviceEntity.getDeviceInfo() != null ? aiLifeDeviceEntity.getDeviceInfo().getProductId() : "";
        try {
            Iterator<ServiceEntity> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    isSupportChildLock = false;
                    childLockStatus = 0;
                    break;
                }
                ServiceEntity next = it.next();
                if (next == null || TextUtils.isEmpty(next.getData())) {
                    Logger4.errorWithFile(true, TAG, "childLockClick the service is null or data is null");
                    isSupportChildLock = false;
                    childLockStatus = 0;
                    break;
                }
                // Matching the key with its quotes means a longer key that only starts with
                // childLock does not match.
                if (next.getData().contains("\"childLock\"") && !"108T".equals(productId) && !"170W".equals(productId)) {
                    JSONObject parseJsonObject = JsonUtils3.parseJsonObject(next.getData());
                    isSupportChildLock = true;
                    childLockStatus = JsonUtils3.getIntOrDefault(parseJsonObject, "childLock", 0);
                    break;
                }
            }
        } catch (NumberFormatException unused) {
            Logger4.errorWithFile(true, TAG, "NumberFormatException");
            childLockStatus = 0;
        }
        Logger4.infoWithFile(true, TAG, "onItemSwitchClick : isSupportChildLock = ", Boolean.valueOf(isSupportChildLock), ",childLockStatus = ", Integer.valueOf(childLockStatus));
        if (!isSupportChildLock || childLockStatus != 1) {
            return false;
        }
        ToastUtil.showToast(AppGlobals.getAppContext(), AppGlobals.getString3(R.string.device_card_support_child_lock_on));
        return true;
    }

    /**
     * Only product 108T is checked, and only services whose id is faultDetection and whose data
     * contains "code" are parsed. A parsed code of 1 shows the door-not-closed toast and returns
     * true. The first null service or service with empty data stops the whole scan with false,
     * even if later services would match. If reading the code throws, faultCode keeps its earlier
     * value, which starts at 0.
     */
    public static boolean handleFaultDetectionClick(AiLifeDeviceEntity aiLifeDeviceEntity, List<ServiceEntity> list) {
        String productId = aiLifeDeviceEntity.getDeviceInfo() != null ? aiLifeDeviceEntity.getDeviceInfo().getProductId() : "";
        int faultCode = 0;
        for (ServiceEntity serviceEntity : list) {
            if (serviceEntity != null && !TextUtils.isEmpty(serviceEntity.getData())) {
                if ("108T".equals(productId) && "faultDetection".equals(serviceEntity.getServiceId())) {
                    // This is a plain substring test on the raw text, so "code" anywhere in the
                    // data passes it, not only as a key.
                    if (serviceEntity.getData().contains("code")) {
                        JSONObject parseJsonObject = JsonUtils3.parseJsonObject(serviceEntity.getData());
                        if (parseJsonObject == null) {
                            continue;
                        }
                        try {
                            faultCode = parseJsonObject.getIntValue("code");
                        } catch (JSONException | NumberFormatException | ClassCastException | IllegalStateException unused) {
                            Logger4.error(TAG, "get faultDetectionCode exception");
                        }
                        if (faultCode == 1) {
                            ToastUtil.showToast(AppGlobals.getAppContext(), AppGlobals.getString3(R.string.aircleaner_the_warehouse_door_is_not_closed));
                            return true;
                        }
                    } else {
                        continue;
                    }
                }
            } else {
                Logger4.errorWithFile(true, TAG, "faultDetectionClick service is null or data is null");
                break;
            }
        }
        return false;
    }

    /**
     * Returns the result of the first quick menu entry whose getAudioAnc is not -1. It returns 0
     * for a null config, no menu, or no audio entry, so callers never see the -1 sentinel.
     */
    public static int getQuickMenuAnc(DeviceProfileConfig deviceProfileConfig) {
        int anc = 0;
        if (deviceProfileConfig == null) {
            return 0;
        }
        List<QuickMenuInfo> quickmenu = deviceProfileConfig.getQuickmenu();
        if (quickmenu != null && !quickmenu.isEmpty()) {
            for (QuickMenuInfo quickMenuInfo : quickmenu) {
                if (quickMenuInfo != null && (anc = getAudioAnc(quickMenuInfo)) != -1) {
                    return anc;
                }
            }
        }
        return 0;
    }

    /**
     * Returns the anc value of the first entry of type "audio". accessoryInfo is read only when
     * contentExtend is empty. A non-empty contentExtend with no audio entry returns -1 without
     * looking at accessoryInfo.
     */
    public static int getAudioAnc(QuickMenuInfo quickMenuInfo) {
        List<ContentExtendInfo> contentExtend = quickMenuInfo.getContentExtend();
        if (!CollectionUtil2.isEmpty(contentExtend)) {
            for (ContentExtendInfo contentExtendInfo : contentExtend) {
                if (contentExtendInfo != null && TextUtils.equals("audio", contentExtendInfo.getType())) {
                    return contentExtendInfo.getAnc();
                }
            }
        } else {
            List<ContentExtendInfo> accessoryInfo = quickMenuInfo.getAccessoryInfo();
            if (!CollectionUtil2.isEmpty(accessoryInfo)) {
                for (ContentExtendInfo contentExtendInfo2 : accessoryInfo) {
                    if (contentExtendInfo2 != null && TextUtils.equals("audio", contentExtendInfo2.getType())) {
                        return contentExtendInfo2.getAnc();
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Returns "" when either argument is null. For a router or CPE (when the local manager is
     * enabled), or for a local card id, the mapped status is returned at once and the
     * product-specific steps below are skipped. The later steps run in order and overwrite one
     * another: 113E drops the light-on text, 24FH takes the status label, and a full-house music
     * host takes the speaker text. So a 24FH that is also a music host ends with the speaker text.
     */
    public static String getDescription(DeviceGroup deviceGroup, DeviceSelectItem deviceSelectItem) {
        if (deviceGroup == null) {
            return "";
        }
        if (deviceSelectItem == null) {
            return "";
        }
        String description = deviceGroup.getDescription(AppGlobals.getAppContext());
        if ((HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager() && DeviceLocalUtils.isRouterOrCpe(deviceGroup.getGroupId())) || DeviceLocalUtils.isLocalCardId(deviceGroup.getGroupId())) {
            Logger4.infoWithFile(true, TAG, "Home&&Mbb setDescText");
            return mapMbbStatus(deviceSelectItem.getProductId(), description);
        }
        if ("113E".equals(deviceSelectItem.getProductId()) && !TextUtils.isEmpty(description)) {
            String string3 = AppGlobals.getString3(R.string.seven_light_on);
            if (description.contains(string3)) {
                description = description.replace(string3, "");
            }
        }
        if ("24FH".equals(deviceSelectItem.getProductId())) {
            description = getDeviceDescription(deviceGroup);
        }
        if (ProductUtils.isFullHouseMusicHost(deviceSelectItem.getDevType())) {
            description = SpeakerStateHelper.getDeviceDescription(deviceSelectItem, AppGlobals.getAppContext());
        }
        return description;
    }

    /**
     * The stereo name is used only when the entity is a surround-sound product and needShowStereo
     * is true. Every other case falls back to the group name. getDeviceNodeTable must not return
     * null here.
     */
    public static String getDeviceShowName(DeviceGroup deviceGroup) {
        if (deviceGroup == null) {
            Logger4.warnWithFile(true, TAG, "getDeviceShowName::groupBean is null");
            return "";
        }
        AiLifeDeviceEntity hiLinkEntity = deviceGroup.getDeviceNodeTable().getHiLinkEntity();
        if (hiLinkEntity == null) {
            Logger4.warnWithFile(true, TAG, "getDeviceShowName::entity is null");
            return deviceGroup.getName();
        } else if (!SpeakerStereoManager.isSurroundSoundProduct(hiLinkEntity)) {
            return deviceGroup.getName();
        } else {
            if (SpeakerStereoUtil.needShowStereo(hiLinkEntity)) {
                return SpeakerStereoManager.getSurroundSoundShowName(hiLinkEntity);
            }
            return deviceGroup.getName();
        }
    }

    /**
     * Devices in the listed categories keep the incoming text unchanged: PC, saga watch, ANC,
     * accessory, health-eco and fifth-gen phone case. Only after these checks does a fault replace
     * the text with the generic fault string. isAncDevice returns true for an empty product id, so
     * an item with no product id never gets fault text.
     */
    public static String applyFaultStatus(DeviceSelectItem deviceSelectItem, String statusText) {
        if (deviceSelectItem == null) {
            return statusText;
        }
        if (DeviceManagerHelper.isPcDevice(deviceSelectItem.getDevType(), deviceSelectItem.getProductId())) {
            return statusText;
        }
        if (ProductUtils.isSagaWatch(deviceSelectItem.getProductId()) || isAncDevice(deviceSelectItem.getProductId())) {
            return statusText;
        }
        if (ProductUtils.isAccessoryDeviceByDeviceType(deviceSelectItem.getProductId()) || DeviceManagerHelper.isHealthEcoDevice(deviceSelectItem.getProductId())) {
            return statusText;
        }
        if (ProductUtils.isFifthGenPhoneCaseDevice(deviceSelectItem.getHiLinkEntity())) {
            return statusText;
        }
        if (isFault(deviceSelectItem)) {
            Logger4.infoWithFile(true, TAG, "isFault = true , pid = " + deviceSelectItem.getProductId());
            return AppGlobals.getString3(R.string.smarthome_smarthome_devices_device_fault);
        }
        return statusText;
    }

    /**
     * Maps raw state keywords to localized strings, and any other value, localized text included,
     * passes through unchanged. "un_bind" shows as online for bind-free products. description must
     * be non-null, because a switch on a null String throws NullPointerException.
     */
    public static String mapMbbStatus(String productId, String description) {
        switch (description) {
            case "un_configured":
                return AppGlobals.getString3(R.string.home_mbb_not_configured_status);
            case "un_bind":
                return !StringUtils3.isBindFreeDevice(productId) ? AppGlobals.getString3(R.string.home_mbb_not_bound_status) : AppGlobals.getString3(R.string.home_mbb_online_status);
            case "offline":
                return AppGlobals.getString3(R.string.home_mbb_offline_status);
            case "online_oversea":
            case "online":
                return AppGlobals.getString3(R.string.home_mbb_online_status);
            default:
                return description;
        }
    }

    /**
     * The card found by the node's device id is dereferenced directly, so that card must exist in
     * the loader.
     */
    public static String getDeviceDescription(DeviceGroup deviceGroup) {
        if (deviceGroup == null) {
            return "";
        }
        return DeviceUtil2.getDeviceStatusLabel(DeviceDataLoader.getInstance().findDeviceCard(deviceGroup.getDeviceNodeTable().getDeviceId()).getDeviceEntity());
    }

    /**
     * Reads the "code" entry of every faultDetection service as a string. A later service
     * overwrites an earlier one, so for codes "0" then "3" the result is "3". A null lookup result
     * becomes "".
     */
    public static String getFaultCode(DeviceSelectItem deviceSelectItem) {
        String faultCode = "";
        if (deviceSelectItem == null) {
            return faultCode;
        }
        HiLinkDeviceEntity hiLinkEntity = deviceSelectItem.getHiLinkEntity();
        if (hiLinkEntity == null) {
            return faultCode;
        }
        List<ServiceEntity> services = hiLinkEntity.getServices();
        if (CollectionUtil2.isEmpty(services)) {
            return faultCode;
        }
        for (ServiceEntity serviceEntity : services) {
            if (serviceEntity != null && "faultDetection".equals(serviceEntity.getServiceId())) {
                JSONObject parseJsonObject = JsonUtils3.parseJsonObject(serviceEntity.getData());
                if (parseJsonObject == null) {
                    continue;
                } else {
                    for (String key : parseJsonObject.keySet()) {
                        if ("code".equals(key)) {
                            faultCode = JsonUtils3.getStringValue(parseJsonObject, key);
                        }
                    }
                    continue;
                }
            }
        }
        return faultCode != null ? faultCode : "";
    }

    /**
     * An empty product id returns true, which makes applyFaultStatus skip fault text. Otherwise
     * the profile must report supportAnc == 1 and getQuickMenuAnc must return 1. For example,
     * supportAnc 1 with an audio anc of 0 gives false. A missing profile also gives false.
     */
    public static boolean isAncDevice(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return true;
        }
        DeviceProfileConfig deviceProfile = DeviceProfileManager.getDeviceProfile(productId);
        boolean isAnc = false;
        if (deviceProfile != null) {
            boolean isSupportAnc = deviceProfile.getSupportAnc() == 1;
            isAnc = isSupportAnc ? getQuickMenuAnc(deviceProfile) == 1 : isSupportAnc;
        }
        return isAnc;
    }

    /**
     * A device counts as faulty when its code is non-empty and not "0": "" and "0" give false, and
     * "2" gives true.
     */
    public static boolean isFault(DeviceSelectItem deviceSelectItem) {
        if (deviceSelectItem == null || faultExcludedProductIds.contains(deviceSelectItem.getProductId())) {
            return false;
        }
        String faultCode = getFaultCode(deviceSelectItem);
        return !TextUtils.isEmpty(faultCode) && !TextUtils.equals(faultCode, "0");
    }

    /**
     * Starts from the node's online flag, and only router/CPE groups (with the local manager
     * enabled) or local card ids let the description override it. The description sets true when
     * it equals the localized online string and false when it is the raw keyword "offline". Any
     * other text keeps the flag. An empty description returns the flag before any of these checks.
     */
    public static boolean isOnline2(DeviceGroup deviceGroup) {
        boolean isOnline = deviceGroup.getDeviceNodeTable().isOnline();
        String description = deviceGroup.getDescription(AppGlobals.getAppContext());
        String str = TAG;
        if (TextUtils.isEmpty(description)) {
            Logger4.warnWithFile(true, str, "isOnline description is empty isOnline = ", Boolean.valueOf(isOnline));
            return isOnline;
        }
        if ((!HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager() || !DeviceLocalUtils.isRouterOrCpe(deviceGroup.getGroupId())) && !DeviceLocalUtils.isLocalCardId(deviceGroup.getGroupId())) {
            return isOnline;
        }
        if (TextUtils.equals(AppGlobals.getString3(R.string.home_mbb_online_status), description)) {
            isOnline = true;
        } else if (TextUtils.equals("offline", description)) {
            isOnline = false;
        }
        Logger4.infoWithFile(true, str, "isOnline , description = ", description, ", isOnlineTemp = ", Boolean.valueOf(isOnline));
        return isOnline;
    }

    /**
     * True only for a non-null smart speaker whose playback is not reported as finished by the
     * ClickFeedback singleton.
     */
    public static boolean isSpeakerPlayable(DeviceGroup deviceGroup) {
        if (deviceGroup == null) {
            Logger4.warnWithFile(true, TAG, "groupBean is null");
            return false;
        } else if (!isSmartSpeaker(deviceGroup)) {
            Logger4.warnWithFile(true, TAG, "is not smart speaker");
            return false;
        } else if (ClickFeedback.getInstance().isSpeakerPlayFinished()) {
            Logger4.warnWithFile(true, TAG, "smart speaker play is finish");
            return false;
        } else {
            return true;
        }
    }

    /**
     * A device counts as a speaker when it matches any one of these: one of the four listed device
     * types, a product id in the registry, sleep support, or a Bluetooth entity.
     */
    public static boolean isSpeakerDevice(DeviceSelectItem deviceSelectItem) {
        if (deviceSelectItem == null) {
            return false;
        }
        return TextUtils.equals(deviceSelectItem.getDevType(), "099") || TextUtils.equals(deviceSelectItem.getDevType(), "A0B") || TextUtils.equals(deviceSelectItem.getDevType(), "347") || TextUtils.equals(deviceSelectItem.getDevType(), "0DD") || ProductIdRegistry.productIds.contains(deviceSelectItem.getProductId()) || DeviceProtocolUtils.supportsSleep(deviceSelectItem.getProductId()) || DeviceEntityUtils.isBluetoothDevice(deviceSelectItem.getHiLinkEntity());
    }

    /**
     * Widens isSpeakerDevice with direct-control products.
     */
    public static boolean isSpeakerLike(DeviceSelectItem deviceSelectItem) {
        if (deviceSelectItem == null) {
            return false;
        }
        return isSpeakerDevice(deviceSelectItem) || DeviceRuleUtil.isDirectCtrlDevice(deviceSelectItem.getProductId());
    }

    /**
     * deviceGroup must be non-null; only a missing node table is handled, by returning false.
     */
    public static boolean isSmartSpeaker(DeviceGroup deviceGroup) {
        DeviceSelectItem deviceNodeTable = deviceGroup.getDeviceNodeTable();
        if (deviceNodeTable != null) {
            boolean isSmartSpeaker = ProductUtils.isSmartSpeaker(deviceNodeTable.getProductId());
            Logger4.infoWithFile(true, TAG, "isSmartSpeaker: ", Boolean.valueOf(isSmartSpeaker));
            return isSmartSpeaker;
        }
        Logger4.warnWithFile(true, TAG, "isSmartSpeaker single node is null");
        return false;
    }

    public static boolean isSpeakerProduct(String productId) {
        return DeviceUtils.isHwSmartSpeaker(productId) || ProductUtils.isCarrierSpeaker(productId);
    }

    /**
     * Returns true for a null entity or an empty service list without showing anything. Otherwise
     * the fault-detection check runs first, so when it shows its toast, the child-lock check is
     * skipped.
     */
    public static boolean isSpecialDeviceEvent(AiLifeDeviceEntity aiLifeDeviceEntity) {
        String str = TAG;
        Logger4.infoWithFile(true, str, "isSpecialDeviceEvent begin");
        if (aiLifeDeviceEntity == null) {
            return true;
        }
        List<ServiceEntity> services = aiLifeDeviceEntity.getServices();
        if (services == null || services.size() <= 0) {
            Logger4.warnWithFile(true, str, "isSpecialDeviceEvent the services is null");
            return true;
        } else if (handleFaultDetectionClick(aiLifeDeviceEntity, services)) {
            return true;
        } else {
            return handleChildLock(aiLifeDeviceEntity, services);
        }
    }

    /**
     * Returns false (shown) for null. The menu is hidden for the infrared id or device type 347,
     * for any offline device, and for a device that is neither a quick-menu device nor a speaker
     * product.
     */
    public static boolean isQuickMenuHidden(DeviceSelectItem deviceSelectItem) {
        if (deviceSelectItem == null) {
            return false;
        }
        boolean isInfrared = TextUtils.equals(deviceSelectItem.getId(), "infrared") || TextUtils.equals(deviceSelectItem.getDevType(), "347");
        boolean isHidden = (!deviceSelectItem.isQuickMenuDevice() && !isSpeakerProduct(deviceSelectItem.getProductId())) || !deviceSelectItem.isOnline();
        return isInfrared || isHidden;
    }

    /**
     * Icon of a device card: the device's own icon url, else the product icon when the product is
     * known.
     */
    public static String getIconUrl(HiLinkDevice device, MainHelpEntity mainHelpEntity) {
        if (device == null) {
            return "";
        }
        if (!TextUtils.isEmpty(device.getDeviceIconUrl())) {
            return device.getDeviceIconUrl();
        }
        // mainHelpEntity only gates the fallback: the product icon URL is built from the product
        // id alone.
        return mainHelpEntity == null ? "" : ImageLoader.getDeviceIconUrl(device.getProductId());
    }

    /**
     * Compares case-insensitively, and a null device or status gives false.
     */
    public static boolean isDeviceOnline(HiLinkDevice device) {
        return device != null && "online".equalsIgnoreCase(device.getStatus());
    }
}
