/*
 * Static helpers that turn a device entity into the status text shown for it and decide how a tap
 * on it opens a page. getDeviceStatus normalizes its input and hands off to resolveStatusText,
 * which branches on device type, product id, profile and switch state. Offline devices fall back
 * to getOfflineStatus, which reads the product's profile quick menu or, for host-X products in a
 * home with at least two of them, the hub role from getHubRoleText. jumpToH5Page guards launches
 * with isFastClick, whose static lastClickTime is shared by all callers in the process. Other
 * checks read local database rows, main-help options and service JSON.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.OfflineInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.QuickMenuInfo;
import com.huawei.hilinkcomp.common.lib.utils.CollectionUtils;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.ProfileArkuixInfoEntity;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.constants.ProdIdConstants;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;

import java.util.List;
import java.util.Locale;

public class DeviceProtocolUtils {
    public static final String TAG = "oz2";
    /**
     * Time in milliseconds of the last click accepted by isFastClick. It starts at 0, so the first
     * call is accepted.
     */
    public static long lastClickTime;

    /**
     * Returns null when the product id is empty, when no profile is stored for it, or when the
     * profile has no arkuix JSON. Otherwise the JSON string is parsed into the entity.
     */
    public static ProfileArkuixInfoEntity getArkuixInfo(String productId) {
        if (TextUtils.isEmpty(productId)) {
            Logger4.warnWithFile(true, TAG, "getArkuixInfo pid is empty");
            return null;
        }
        DeviceProfileConfig deviceProfile = DeviceProfileManager.getDeviceProfile(productId);
        if (deviceProfile == null) {
            Logger4.warnWithFile(true, TAG, "getArkuixInfo but profile is empty");
            return null;
        }
        String arkuixInfo = deviceProfile.getArkuixInfo();
        if (TextUtils.isEmpty(arkuixInfo)) {
            Logger4.warnWithFile(true, TAG, "getArkuixInfo arkuixInfoString is empty");
            return null;
        }
        return JsonUtils3.parseObjectOfClass(arkuixInfo, ProfileArkuixInfoEntity.class);
    }

    /**
     * Label for a device whose switch is off. Product 113J gets the camera switch-off string,
     * fifth-gen phone case devices get their own status label, and all others get the generic off
     * string.
     */
    public static String getSwitchOffText(AiLifeDeviceEntity aiLifeDeviceEntity) {
        return "113J".equals(aiLifeDeviceEntity.getProdId()) ? AppGlobals.getString3(R.string.device_card_switch_camera_off) : ProductUtils.isFifthGenPhoneCaseDevice(aiLifeDeviceEntity) ? DeviceUtil2.getDeviceStatusLabel(aiLifeDeviceEntity) : AppGlobals.getString3(R.string.device_card_switch_off);
    }

    /**
     * Decides in this order. Online/offline-only types and remote PCs get the online or offline
     * string from the raw status. Default-profile devices get the raw status. Offline devices
     * whose product is not in DORMANT_DEVICE_LIST get getOfflineStatus. Routers and repeaters get
     * the raw status under local control, and the online string otherwise. Types 020 and A0A use
     * getDeviceStatusText, except that 101A uses the switch logic and ZF0Q shows online. All
     * others show the status label when invalid or switched on, and getSwitchOffText otherwise.
     */
    public static String resolveStatusText(AiLifeDeviceEntity aiLifeDeviceEntity, DeviceInfoEntity deviceInfoEntity, String deviceType) {
        String productId = deviceInfoEntity.getProductId();
        // Protocol-type-4 devices show no text unless they are BLE gateway sub-devices or
        // default-profile devices. isBleGatewaySubDevice does a database lookup, so through
        // short-circuiting it runs only after the type check passes.
        if (DeviceUtil2.isProtType4(aiLifeDeviceEntity) && !isBleGatewaySubDevice(aiLifeDeviceEntity.getDeviceId()) && !ProfileSyncManager.getInstance().isDefaultProfileDevice(deviceType, productId)) {
            return "";
        }
        // Picks the status text shown for the device depending on its type and product
        return (!isOnlineOfflineOnlyType(deviceType) && !RemotePcDeviceManager.isRemotePc(aiLifeDeviceEntity)) ? ProfileSyncManager.getInstance().isDefaultProfileDevice(deviceType, productId) ? aiLifeDeviceEntity.getStatus() : "offline".equals(aiLifeDeviceEntity.getStatus()) && !ProdIdConstants.DORMANT_DEVICE_LIST.contains(productId) ? getOfflineStatus(aiLifeDeviceEntity) : isRouterOrRepeater(deviceInfoEntity, deviceType) ? isHomeMbbLocalControl(aiLifeDeviceEntity.getDeviceId()) ? aiLifeDeviceEntity.getStatus() : AppGlobals.getString3(R.string.IDS_plugin_devicelist_remote_state_online) : "020".equals(deviceType) || "A0A".equals(deviceType) ? !"101A".equals(productId) ? !"ZF0Q".equals(productId) ? DeviceUtil2.getDeviceStatusText(aiLifeDeviceEntity) : AppGlobals.getString3(R.string.IDS_plugin_devicelist_remote_state_online) : !DeviceUtil2.isValidDevice(aiLifeDeviceEntity) || DeviceUtil2.isSwitchOn(aiLifeDeviceEntity) ? DeviceUtil2.getDeviceStatusLabel(aiLifeDeviceEntity) : getSwitchOffText(aiLifeDeviceEntity) : !DeviceUtil2.isValidDevice(aiLifeDeviceEntity) || DeviceUtil2.isSwitchOn(aiLifeDeviceEntity) ? DeviceUtil2.getDeviceStatusLabel(aiLifeDeviceEntity) : getSwitchOffText(aiLifeDeviceEntity) : "offline".equals(aiLifeDeviceEntity.getStatus()) ? AppGlobals.getString3(R.string.IDS_plugin_devicelist_remote_state_outline) : AppGlobals.getString3(R.string.IDS_plugin_devicelist_remote_state_online);
    }

    /**
     * Only the first non-null service with id stsSession is examined, and its data is read as
     * JSON. hilinkHub equal to 2 gives the main-hub string. Any other value, a missing key (read
     * as -1), or empty data gives the from-hub string. Unparseable data or no such service gives
     * an empty string. getOfflineStatus uses the result as a format pattern.
     */
    public static String getHubRoleText(AiLifeDeviceEntity aiLifeDeviceEntity) {
        List<ServiceEntity> services = aiLifeDeviceEntity.getServices();
        if (CollectionUtils.isEmpty(services)) {
            Logger4.warnWithFile(true, TAG, "services is null");
            return "";
        }
        for (ServiceEntity serviceEntity : services) {
            if (serviceEntity != null && TextUtils.equals(serviceEntity.getServiceId(), "stsSession")) {
                String data = serviceEntity.getData();
                if (TextUtils.isEmpty(data)) {
                    Logger4.warnWithFile(true, TAG, "setvice data is null");
                    return AppGlobals.getString3(R.string.device_from_hub);
                }
                JSONObject parseJsonObject = JsonUtils3.parseJsonObject(data);
                if (parseJsonObject == null) {
                    Logger4.warnWithFile(true, TAG, "jsonObject is null");
                    return "";
                }
                int intOrDefault = JsonUtils3.getIntOrDefault(parseJsonObject, "hilinkHub", -1);
                if (intOrDefault == 2) {
                    Logger4.infoWithFile(true, TAG, "hilinkHub is main hub:", intOrDefault);
                    return AppGlobals.getString3(R.string.device_main_hub);
                }
                Logger4.infoWithFile(true, TAG, "hilinkHub not main hub:", intOrDefault);
                return AppGlobals.getString3(R.string.device_from_hub);
            }
        }
        return "";
    }

    /**
     * Falls back to 000 when the entity has no device info or its type is null. An empty type is
     * returned as is.
     */
    public static String getDeviceType2(AiLifeDeviceEntity aiLifeDeviceEntity) {
        String deviceType = aiLifeDeviceEntity.getDeviceInfo() != null ? aiLifeDeviceEntity.getDeviceInfo().getDeviceType() : null;
        return deviceType == null ? "000" : deviceType;
    }

    /**
     * No stored profile gives the generic offline string. A profile with an empty quick menu also
     * gives the generic string, except for a host-X product in a home holding at least two host-X
     * devices, which gets the hub role text formatted with the offline string as its argument.
     * Otherwise the first quick-menu entry's offline text is used when present.
     */
    public static String getOfflineStatus(AiLifeDeviceEntity aiLifeDeviceEntity) {
        String tag = TAG;
        Logger4.infoWithFile(true, tag, "getOfflineStatus productId is ", aiLifeDeviceEntity.getProdId());
        String offlineText = AppGlobals.getString3(R.string.IDS_plugin_devicelist_remote_state_outline);
        DeviceProfileConfig deviceProfile = DeviceProfileManager.getDeviceProfile(aiLifeDeviceEntity.getProdId());
        if (deviceProfile == null) {
            return offlineText;
        }
        List<QuickMenuInfo> quickmenu = deviceProfile.getQuickmenu();
        if (CommonUtils2.isListEmpty(quickmenu)) {
            String hubRoleText = "";
            if (ProductIdUtils.isHostXProduct(aiLifeDeviceEntity.getProdId())) {
                Logger4.infoWithFile(true, tag, "getOfflineHostX productId is ", aiLifeDeviceEntity.getProdId());
                if (hasMultiplePairedDevices(aiLifeDeviceEntity.getHomeId())) {
                    hubRoleText = getHubRoleText(aiLifeDeviceEntity);
                }
            }
            // Locale.ENGLISH keeps locale-sensitive formatting independent of the device locale.
            // An empty hub role, for example with a single host-X device in the home, keeps the
            // plain offline text.
            return TextUtils.isEmpty(hubRoleText) ? offlineText : String.format(Locale.ENGLISH, hubRoleText, offlineText);
        }
        QuickMenuInfo quickMenuInfo = CommonUtils2.firstOrNull(quickmenu);
        if (quickMenuInfo == null) {
            return offlineText;
        }
        OfflineInfo offlineInfo = quickMenuInfo.getOfflineInfo();
        return (offlineInfo == null || offlineInfo.getText() == null) ? offlineText : offlineInfo.getText();
    }

    /**
     * Counts the home's database rows whose product id is in HOST_X_PRODUCT_IDS, skipping null
     * rows, and returns TRUE as soon as the count reaches 2. For example, rows [hostX, lamp,
     * hostX, hostX] return at the third row. No rows, or fewer than two matches, gives FALSE.
     */
    public static Boolean hasMultiplePairedDevices(String homeId) {
        List<DeviceInfoTable> deviceInfo = DataBaseApiBase.getDeviceInfo(homeId);
        if (deviceInfo.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "devices is empty");
            return Boolean.FALSE;
        }
        int hostCount = 0;
        for (DeviceInfoTable deviceInfoTable : deviceInfo) {
            if (deviceInfoTable != null) {
                if (ProductIdUtils.HOST_X_PRODUCT_IDS.contains(deviceInfoTable.getProductId())) {
                    Logger4.warnWithFile(true, TAG, "device productId is ", deviceInfoTable.getProductId());
                    hostCount++;
                }
                if (hostCount >= 2) {
                    return Boolean.TRUE;
                }
            }
        }
        return Boolean.FALSE;
    }

    /**
     * Device types whose status resolveStatusText reduces to plain online or offline.
     */
    public static boolean isOnlineOfflineOnlyType(String deviceType) {
        return "A03".equals(deviceType) || "A10".equals(deviceType) || "A14".equals(deviceType) || "A17".equals(deviceType);
    }

    /**
     * Accepts a click when at least 1000 ms have passed since the last accepted one, or when the
     * difference is not positive (clock moved back), and records the time only on acceptance.
     * Example: last accepted at 10,000 and now 10,400 gives 400, rejected with lastClickTime
     * unchanged. At 11,000 the difference is 1000, so the click is accepted and 11,000 is stored.
     */
    public static boolean isFastClick() {
        long currentTimeMillis = System.currentTimeMillis() - lastClickTime;
        if (currentTimeMillis <= 0 || currentTimeMillis >= 1000) {
            lastClickTime = System.currentTimeMillis();
            return false;
        }
        Logger4.warnWithFile(true, TAG, "is fast click for plugin");
        return true;
    }

    /**
     * Reads the cfgMode service JSON and is true only when its modeType is 1. Empty data, a
     * missing modeType key, or any exception listed in the catch gives false.
     */
    public static boolean isHouseMode(AiLifeDeviceEntity aiLifeDeviceEntity) {
        String serviceData = DeviceUtil2.getServiceData(aiLifeDeviceEntity, "cfgMode");
        Object[] objArr = new Object[1];
        objArr[0] = aiLifeDeviceEntity.getProdId();
        Logger4.infoWithFile(true, "isEnterH5Page, productId = ", objArr);
        if (TextUtils.isEmpty(serviceData)) {
            return false;
        }
        try {
            JSONObject parseJsonObject = JsonUtils3.parseJsonObject(serviceData);
            if (!parseJsonObject.containsKey("modeType")) {
                Logger4.warnWithFile(true, TAG, "isHouseMode modeType is null");
                return false;
            }
            int intValue = parseJsonObject.getIntValue("modeType");
            Logger4.infoWithFile(true, TAG, "isHouseMode modeType = ", intValue);
            return intValue == 1;
        } catch (JSONException | NumberFormatException | IllegalStateException | ClassCastException unused) {
            Logger4.errorWithFile(true, TAG, "isHouseMode exception");
            return false;
        }
    }

    /**
     * A local card id is enough on its own. A local router device counts only while the home MBB
     * local manager is enabled.
     */
    public static boolean isHomeMbbLocalControl(String deviceId) {
        return (HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager() && DeviceLocalUtils.isLocalRouterDevice(deviceId)) || DeviceLocalUtils.isLocalCardId(deviceId);
    }

    public static boolean isRouterOrRepeater(DeviceInfoEntity deviceInfoEntity, String deviceType) {
        return "001".equals(deviceType) || "061".equals(deviceType) || DeviceUtils.isHuaweiRepeter(deviceType, deviceInfoEntity.getManu());
    }

    /**
     * Checks the stored row. A sub-device needs a gateway id different from its own id, and the
     * main-help options of its product must contain DualConnect. A missing row, gateway id,
     * main-help entry or option string gives false.
     */
    public static boolean isBleGatewaySubDevice(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            Logger4.warnWithFile(true, TAG, "isBleGatewaySubDevice deviceId is null");
            return false;
        }
        DeviceInfoTable singleDevice = DataBaseApiBase.getSingleDevice(deviceId);
        if (singleDevice == null) {
            Logger4.warnWithFile(true, TAG, "isBleGatewaySubDevice deviceEntity is null");
            return false;
        }
        String productId = singleDevice.getProductId();
        String gatewayId = singleDevice.getGatewayId();
        if (TextUtils.isEmpty(gatewayId)) {
            Logger4.warnWithFile(true, TAG, "isBleGatewaySubDevice gatewayId is empty");
            return false;
        } else if (TextUtils.equals(deviceId, gatewayId)) {
            return false;
        } else {
            MainHelpEntity mainHelpEntity = DeviceListManager.getMainHelpEntity(productId);
            if (mainHelpEntity == null) {
                return false;
            }
            String deviceOption = mainHelpEntity.getDeviceOption();
            Object[] objArr = new Object[2];
            objArr[0] = "isBleGatewaySubDevice deviceOption is ";
            objArr[1] = deviceOption;
            Logger4.infoWithFile(true, TAG, objArr);
            if (TextUtils.isEmpty(deviceOption)) {
                return false;
            }
            return deviceOption.contains("DualConnect");
        }
    }

    /**
     * Only type-001 devices in house mode need the H5 page. A null entity gives false before
     * either check, and getDeviceType2 supplies 000 when the type is absent.
     */
    public static boolean needEnterH5Page(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            Logger4.warn(TAG, "isNeedEnterH5Page, deviceInfo is null");
            return false;
        } else if (!TextUtils.equals(getDeviceType2(aiLifeDeviceEntity), "001") || !isHouseMode(aiLifeDeviceEntity)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Plain substring test on the product's main-help options. An empty id, no entry or no options
     * give false.
     */
    public static boolean supportsSleep(String productId) {
        MainHelpEntity mainHelpEntity;
        String deviceOption;
        return !TextUtils.isEmpty(productId) && (mainHelpEntity = DeviceListManager.getMainHelpEntity(productId)) != null && (deviceOption = mainHelpEntity.getDeviceOption()) != null && deviceOption.contains("supportSleep");
    }

    /**
     * A null entity gives the standby string. Missing device info is replaced with an empty entity
     * so resolveStatusText can read its product id and type.
     */
    public static String getDeviceStatus(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return AppGlobals.getString3(R.string.device_list_item_standby);
        }
        DeviceInfoEntity deviceInfo = aiLifeDeviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            deviceInfo = new DeviceInfoEntity();
        }
        String deviceType = deviceInfo.getDeviceType();
        // Type 025 devices are reported online. This overwrites the status on the caller's entity,
        // so the change persists after the call.
        if ("025".equals(deviceType)) {
            aiLifeDeviceEntity.setStatus("online");
        }
        return resolveStatusText(aiLifeDeviceEntity, deviceInfo, deviceType);
    }

    /**
     * A null context or entity only logs and leaves lastClickTime untouched, and a rejected fast
     * click does nothing. An empty or offline status (in any case) opens offlineActivityName with
     * just the entity. Otherwise onlineActivityName receives the device id, the entity both as an
     * object and as a fastjson string, and the launch-source flags.
     */
    public static void jumpToH5Page(Context context, AiLifeDeviceEntity aiLifeDeviceEntity, String offlineActivityName, String onlineActivityName) {
        if (context == null || aiLifeDeviceEntity == null) {
            Logger4.warn(TAG, "jumpToH5Page, param is null");
        } else if (!isFastClick()) {
            String tag = TAG;
            Logger4.info(tag, "jumpToH5Page");
            String status = aiLifeDeviceEntity.getStatus();
            if (TextUtils.isEmpty(status) || "offline".equalsIgnoreCase(status)) {
                Logger4.infoWithFile(true, tag, "router offline");
                Intent intent = new Intent();
                intent.setClassName(context.getPackageName(), offlineActivityName);
                intent.putExtra("otherDevice", aiLifeDeviceEntity);
                // NEW_TASK lets a
                // non-activity context start the activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                return;
            }
            Intent onlineIntent = new Intent();
            onlineIntent.setClassName(context.getPackageName(), onlineActivityName);
            onlineIntent.putExtra("device_id", aiLifeDeviceEntity.getDeviceId());
            onlineIntent.putExtra("transfer_device_info_flag", JSON.toJSONString(aiLifeDeviceEntity));
            onlineIntent.putExtra("otherDevice", aiLifeDeviceEntity);
            onlineIntent.putExtra("fromSystemUi", DeepLinkState.getInstance().isStartFromSystemUi());
            onlineIntent.putExtra("fromShortcut", AppGlobals.isStartFromShortcutStatic());
            onlineIntent.putExtra("fromMinus", DeepLinkState.getInstance().isStartFromFastApp());
            onlineIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            onlineIntent.putExtra("device_from_short_cut_or_not", true);
            context.startActivity(onlineIntent);
        }
    }
}
