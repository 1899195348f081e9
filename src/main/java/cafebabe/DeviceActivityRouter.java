/*
 * Chooses the Activity class to open for a smart-home device. getActivityClass is the entry point:
 * it asks getActivityType for a numeric page type, sends RN types to React pages and H5 types to
 * getH5ActivityClass, and otherwise tries a lookup by product id, then by product category with a
 * matching-service flag, then by product code. Most category and code results pass through
 * IftttActivityLauncher.getActivityClass before being returned. The class holds no state: every
 * method is static and reads device data from the entity, the device profile manager or the device
 * list table.
 */
package cafebabe;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.app.devicecontrol.activity.devices.DeviceBleControlHorizontalMainActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceBleControlMainActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceH5AromaLightActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceH5CommonActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceH5ReadingLampActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceH5SansiActivity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

/**
 * 设备页跳转辅助类
 *
 */
public class DeviceActivityRouter {
    /**
     * Log tag passed to every LogUtil call in this class.
     */
    public static final String TAG = "ej2";

    // H5与原生的标记
    public static int getActivityType(AiLifeDeviceEntity deviceEntity) {
        // Returns 0 when the entity, its device info or its product id is missing. Otherwise it
        // returns 1 for an H5 ui type, 4 for exactly "RN", 2 for plugins, for speakers not matched
        // by isHwBleSpeaker and for devices matched by isHomeVisionDevice, 3 for ecological, and 0
        // for anything else.
        int core = 0;
        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null || TextUtils.isEmpty(deviceEntity.getDeviceInfo().getProductId())) {
            return core;
        }
        // Speakers are decided before the device profile is read: a prod id accepted by
        // ProductUtils.isHwBleSpeaker gives 0, and any other speaker gives 2.
        if (ProductUtils.isSmartSpeaker(deviceEntity.getDeviceInfo().getDeviceType(), deviceEntity.getDeviceInfo().getManu())) {
            if (ProductUtils.isHwBleSpeaker(deviceEntity.getProdId())) {
                core = 0;
            } else {
                core = 2;
            }
        } else {
            DeviceProfileConfig profile = DeviceProfileManager.getDeviceProfileConfig(deviceEntity.getDeviceInfo().getProductId());
            // The isHomeVisionDevice check comes before the null-profile check, so such a device
            // gets 2 even when no profile is stored for its product id.
            if (ProductUtils.isHomeVisionDevice(deviceEntity)) {
                core = 2;
            } else if (profile == null) {
                core = 0;
                LogUtil.warnWithFile(true, TAG, "getActivityType deviceProfileConfig is null");
                return core;
            } else {
                String uiType = profile.getUiType();
                LogUtil.infoWithFile(true, TAG, "getActivityType is", uiType);
                // H5 values match case-insensitively, so "h5_ble" returns 1. "RN" must match
                // exactly, so "rn" falls through every branch to 0.
                if (isH5UiType(uiType)) {
                    return 1;
                }
                if ("RN".equals(uiType)) {
                    return 4;
                }
                if ("PLUGIN".equalsIgnoreCase(uiType)) {
                    core = 2;
                } else if ("Ecological".equalsIgnoreCase(uiType)) {
                    core = 3;
                } else {
                    core = 0;
                }
            }
        }
        return core;
    }

    /**
     * 获取设备页面的基础类
     *
     * @param productCode 产品类别编码
     * @param deviceEntity entity
     * @param schemeFlag   是否匹配服务
     * @return cls
     */
    public static Class<?> resolvePageClassByCode(String productCode, AiLifeDeviceEntity deviceEntity, boolean schemeFlag) {
        // Switching on a null String throws NullPointerException, so productCode must not be null;
        // the path from getActivityClass only reaches here with a non-empty code. Codes not listed
        // give null so the caller can try its own table.
        switch (productCode) {
            case "012":
                if (schemeFlag) {
                    return IftttActivityLauncher.DeviceAirCondition.class;
                }
                return IftttActivityLauncher.DeviceNewAirCondition.class;
            case "013":
                // Product id "108T" wins over schemeFlag, so it gets the special-offer cleaner
                // page whether or not a matching service exists.
                if (deviceEntity != null && deviceEntity.getDeviceInfo() != null
                        && TextUtils.equals(deviceEntity.getDeviceInfo().getProductId(), "108T")) {
                    return IftttActivityLauncher.DeviceSpecialOfferAirCleaner.class;
                } else if (schemeFlag) {
                    return IftttActivityLauncher.DeviceAirPurifier.class;
                } else {
                    return IftttActivityLauncher.DeviceAirCleaner.class;
                }
            default:
                return null;
        }
    }

    public static Class<? extends Activity> getBleControlActivityClass(String bleProdId) {
        // Picks the horizontal BLE control page when the device list table marks this id as
        // horizontal, and the standard BLE page otherwise.
        if (isHorizontalDevice(bleProdId)) {
            return DeviceBleControlHorizontalMainActivity.class;
        }
        return DeviceBleControlMainActivity.class;
    }

    public static boolean isHorizontalDevice(String bleProdId) {
        boolean z = false;
        if (TextUtils.isEmpty(bleProdId)) {
            return false;
        }
        // Looks up the stored device list row by this id; a missing row, or a horizontal value
        // other than 1, counts as not horizontal.
        MainHelpEntity entity = DeviceListManager.getDeviceListTableByDeviceId(bleProdId);
        if (entity != null && entity.getHorizontal() == 1) {
            z = true;
        }
        return z;
    }

    public static boolean isH5UiType(String uiType) {
        boolean isH5 = false;
        // All four H5 values compare case-insensitively, and a null uiType matches none, giving
        // false.
        boolean isH5AndroidIos = "H5_ANDROID".equalsIgnoreCase(uiType) || "H5_ANDROID&IOS".equalsIgnoreCase(uiType);
        boolean isH5Type = "H5".equalsIgnoreCase(uiType) || "H5_BLE".equalsIgnoreCase(uiType);
        if (isH5AndroidIos || isH5Type) {
            isH5 = true;
        }
        return isH5;
    }


    @NonNull
    public static Class<?> getDevicePageClass(AiLifeDeviceEntity mAiLifeDeviceEntity) {
        if (mAiLifeDeviceEntity == null || mAiLifeDeviceEntity.getDeviceInfo() == null) {
            return null;
        }
        // Product ids are checked in order, and any id other than "113E" or "123J" gets the bridge
        // detail page.
        if (TextUtils.equals(mAiLifeDeviceEntity.getDeviceInfo().getProductId(), "113E")) {
            return IftttActivityLauncher.DeviceHome.class;
        }
        if (TextUtils.equals(mAiLifeDeviceEntity.getDeviceInfo().getProductId(), "123J")) {
            return IftttActivityLauncher.DeviceBridgeControl.class;
        }
        return IftttActivityLauncher.DeviceBridgeDetail.class;
    }

    /**
     * Maps a few product ids straight to pages. When none match, null is passed on to
     * IftttActivityLauncher.getActivityClass.
     */
    public static Class<? extends Activity> getActivityByProductId(AiLifeDeviceEntity faDeviceInfo) {
        Class<?> cls2 = null;
        if (faDeviceInfo != null && faDeviceInfo.getDeviceInfo() != null) {
            String productId = faDeviceInfo.getDeviceInfo().getProductId();
            if (!TextUtils.isEmpty(productId)) {
                switch (productId) {
                    case "111V":
                        cls2 = IftttActivityLauncher.DeviceReadingLamp.class;
                        break;
                    // These three product ids share the Sonoff page.
                    case "113G":
                    case "123R":
                    case "123S":
                        cls2 = IftttActivityLauncher.DeviceSonoff.class;
                        break;
                    case "128P":
                        cls2 = IftttActivityLauncher.DeviceNimovaLamp.class;
                        break;
                    default:
                        break;
                }
            }
        }
        return IftttActivityLauncher.getActivityClass(cls2);
    }

    /**
     * 根据设备获取要跳转的页面
     *
     * @param productCode 产品类别编码
     * @param aiLifeDeviceEntity 设备信息
     * @return 返回要跳转到的页面
     */
    public static Class<? extends Activity> getActivityClass(String productCode, AiLifeDeviceEntity aiLifeDeviceEntity) {
        Class<? extends Activity> deviceCls;
        if (aiLifeDeviceEntity == null) {
            return null;
        }
        // Types 0, 2 and 3 all skip both early branches below and take the same lookup chain; only
        // 4 and 1 return early.
        int activityType = getActivityType(aiLifeDeviceEntity);
        if (activityType == 4) {
            LogUtil.infoWithFile(true, TAG, "jump to RN Page");
            // Inside the RN branch, devices matched by isFullHouseMusicDevice, judged from
            // productCode and product id, get the content page, and every other RN device gets the
            // common React page.
            if (aiLifeDeviceEntity.getDeviceInfo() != null
                    && ProductUtils.isFullHouseMusicDevice(productCode, aiLifeDeviceEntity.getDeviceInfo().getProductId())) {
                return IftttActivityLauncher.getActivityClass(IftttActivityLauncher.DeviceContent.class);
            }
            return IftttActivityLauncher.getActivityClass(IftttActivityLauncher.DeviceReactCommon.class);
        } else if (activityType == 1) {
            LogUtil.infoWithFile(true, TAG, "jump to H5 Page");
            return getH5ActivityClass(aiLifeDeviceEntity);
        } else {
            LogUtil.warnWithFile(true, TAG, "getDevice other class");
        }
        // The lookups stop at the first non-null result: product id, then category, then code.
        // Example: a type 0 device with product id "111V" gets the reading-lamp result from the
        // first step, and if that result is non-null, productCode is never read.
        deviceCls = getActivityByProductId(aiLifeDeviceEntity);
        // With an empty productCode the product-id result is returned as it is, even when null,
        // and neither switch-based lookup runs; this also keeps a null code away from their String
        // switches.
        if (deviceCls == null && !TextUtils.isEmpty(productCode)) {
            deviceCls = getActivityClassByCategory(productCode, aiLifeDeviceEntity);
            if (deviceCls == null) {
                deviceCls = getActivityClassByCode(productCode, aiLifeDeviceEntity);
            }
        }
        return deviceCls;
    }

    public static Class<? extends Activity> getActivityClassByCode(String productCode, AiLifeDeviceEntity aiLifeDeviceEntity) {
        // Codes in getPageClassByCode take priority; the switch below only handles codes missing
        // from that table.
        Class<?> deviceCls = getPageClassByCode(productCode);
        if (deviceCls != null) {
            return IftttActivityLauncher.getActivityClass(deviceCls);
        }
        switch (productCode) {
            case "003":
                deviceCls = IftttActivityLauncher.DeviceWasher.class;
                break;
            case "00A":
                deviceCls = IftttActivityLauncher.DeviceSmartSpeaker.class;
                break;
            case "020":
                // Code "020" is split further by product id in getDevicePageClass.
                deviceCls = getDevicePageClass(aiLifeDeviceEntity);
                break;
            case "02C":
                deviceCls = IftttActivityLauncher.DeviceHumidifier.class;
                break;
            case "052":
                deviceCls = IftttActivityLauncher.DeviceCurtainPush.class;
                break;
            case "06F":
                deviceCls = IftttActivityLauncher.DeviceWater.class;
                break;
            default:
                break;
        }
        // An unmatched code passes null on to IftttActivityLauncher.getActivityClass, just as
        // getActivityByProductId does.
        return IftttActivityLauncher.getActivityClass(deviceCls);
    }

    public static Class<?> getPageClassByCode(String productCode) {
        // Fixed code-to-page table that returns null for any other code; a null productCode throws
        // NullPointerException from the String switch.
        switch (productCode) {
            case "006":
                return IftttActivityLauncher.DeviceSiemensAirDetector.class;
            case "015":
                return IftttActivityLauncher.DeviceKitchenVentilator.class;
            case "021":
                return IftttActivityLauncher.DeviceSweepRobot.class;
            case "022":
                return IftttActivityLauncher.DeviceOtt.class;
            case "024":
                return IftttActivityLauncher.DeviceFan.class;
            case "025":
                return IftttActivityLauncher.DeviceBathHeater.class;
            case "028":
                return IftttActivityLauncher.DeviceCurtainRoll.class;
            case "029":
                return IftttActivityLauncher.DeviceClothesHanger.class;
            case "031":
                return IftttActivityLauncher.DeviceBodyWeight.class;
            case "035":
                return IftttActivityLauncher.DeviceOven.class;
            case "04D":
                return IftttActivityLauncher.DeviceSteamer.class;
            default:
                return null;
        }
    }

    @NonNull
    public static Class<? extends Activity> getH5ActivityClass(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null || aiLifeDeviceEntity.getDeviceInfo() == null) {
            return DeviceH5CommonActivity.class;
        }
        // Specific product ids are matched before the protocol type, so "101C", for example, gets
        // the reading-lamp H5 page whatever its protocol type is.
        if (TextUtils.equals(aiLifeDeviceEntity.getDeviceInfo().getProductId(), "100z")
                || TextUtils.equals(aiLifeDeviceEntity.getDeviceInfo().getProductId(), "131N")) {
            return DeviceH5SansiActivity.class;
        }
        if (TextUtils.equals(aiLifeDeviceEntity.getDeviceInfo().getProductId(), "101C")
                || TextUtils.equals(aiLifeDeviceEntity.getDeviceInfo().getProductId(), "134D")) {
            return DeviceH5ReadingLampActivity.class;
        }
        if (TextUtils.equals(aiLifeDeviceEntity.getDeviceInfo().getProductId(), "103O")) {
            return DeviceH5AromaLightActivity.class;
        }
        // Protocol type "4" chooses between the horizontal and vertical BLE pages using the
        // entity's prod id, while "16" always gets the vertical one.
        if (TextUtils.equals(aiLifeDeviceEntity.getDeviceInfo().getProtType(), "4")) {
            return getBleControlActivityClass(aiLifeDeviceEntity.getProdId());
        }
        if (TextUtils.equals(aiLifeDeviceEntity.getDeviceInfo().getProtType(), "16")) {
            return DeviceBleControlMainActivity.class;
        }
        return DeviceH5CommonActivity.class;
    }

    /**
     * 获取设备卡片页面类
     *
     * @param aiLifeDeviceEntity faDeviceInfo
     * @param schemeFlag         是否匹配服务
     */
    @NonNull
    public static Class<?> getCardPageClass(AiLifeDeviceEntity aiLifeDeviceEntity, boolean schemeFlag) {
        if (aiLifeDeviceEntity == null || aiLifeDeviceEntity.getDeviceInfo() == null) {
            return null;
        }
        // With a matching service, only "1007" gets its own page and every other light gets the
        // smart light page. Without one, "103Z" and "127W" get their own pages and the rest get
        // the new smart light page. So "103Z" with schemeFlag true gets the smart light page.
        if (schemeFlag) {
            if (TextUtils.equals(aiLifeDeviceEntity.getDeviceInfo().getProductId(), "1007")) {
                return IftttActivityLauncher.DeviceShiningMoonLight.class;
            }
            return IftttActivityLauncher.DeviceSmartLight.class;
        } else if (TextUtils.equals(aiLifeDeviceEntity.getDeviceInfo().getProductId(), "103Z")) {
            return IftttActivityLauncher.DeviceDimmingPanel.class;
        } else {
            if (TextUtils.equals(aiLifeDeviceEntity.getDeviceInfo().getProductId(), "127W")) {
                return IftttActivityLauncher.DeviceSenledLight.class;
            }
            return IftttActivityLauncher.DeviceNewSmartLight.class;
        }
    }

    public static Class<? extends Activity> getActivityClassByCategory(String productCode, AiLifeDeviceEntity aiLifeDeviceEntity) {
        // The matching-service flag is computed once and used both by resolvePageClassByCode and
        // by the switch below, so every branch sees the same value.
        boolean schemeFlag = DeviceRuleUtil.hasMatchingService(aiLifeDeviceEntity);
        Class<?> deviceCls = resolvePageClassByCode(productCode, aiLifeDeviceEntity, schemeFlag);
        if (deviceCls != null) {
            return IftttActivityLauncher.getActivityClass(deviceCls);
        }
        // Reaching this switch means resolvePageClassByCode returned null, so deviceCls is null
        // here. Branches that do not assign it, such as "046" and "04F" without a matching
        // service, and the default, pass null on.
        switch (productCode) {
            case "01B":
                deviceCls = getCardPageClass(aiLifeDeviceEntity, schemeFlag);
                return IftttActivityLauncher.getActivityClass(deviceCls);
            case "01C":
                if (schemeFlag) {
                    deviceCls = IftttActivityLauncher.DeviceCurtain.class;
                    return IftttActivityLauncher.getActivityClass(deviceCls);
                }
                deviceCls = IftttActivityLauncher.DeviceCurtainNew.class;
                return IftttActivityLauncher.getActivityClass(deviceCls);
            case "01D":
                if (schemeFlag) {
                    deviceCls = IftttActivityLauncher.DeviceSocket.class;
                    return IftttActivityLauncher.getActivityClass(deviceCls);
                }
                deviceCls = IftttActivityLauncher.DeviceSocketNew.class;
                return IftttActivityLauncher.getActivityClass(deviceCls);
            case "01E":
                if (schemeFlag) {
                    deviceCls = IftttActivityLauncher.DeviceMultiSocketEmui.class;
                    return IftttActivityLauncher.getActivityClass(deviceCls);
                }
                deviceCls = IftttActivityLauncher.DeviceMultiSocketNew.class;
                return IftttActivityLauncher.getActivityClass(deviceCls);
            case "027":
                // Category "027" returns the H5 page directly, without
                // IftttActivityLauncher.getActivityClass.
                return DeviceH5CommonActivity.class;
            case "046":
                if (schemeFlag) {
                    deviceCls = IftttActivityLauncher.DeviceOppleDeskLamp.class;
                }
                return IftttActivityLauncher.getActivityClass(deviceCls);
            case "04F":
                if (schemeFlag) {
                    deviceCls = IftttActivityLauncher.DeviceOppleNewLight.class;
                }
                return IftttActivityLauncher.getActivityClass(deviceCls);
            default:
                return IftttActivityLauncher.getActivityClass(deviceCls);
        }
    }
}
