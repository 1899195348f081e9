/*
 * Gathers device and privacy-agreement helpers for the personal-information-protection flow.
 * Static methods read the cached privacy policy from MCCache under router-app-privacy-policy,
 * decide whether the PIPA switch applies, throttle repeated clicks, and build the user-behavior
 * page URL for local or cloud access. The instance side, reached through a lazily created
 * singleton, resolves the device capability model by falling back from the current main router to
 * the MCCache device-info entry to a SharedPreferences copy keyed by the HiLink device id,
 * accepting a source only when it matches the current device once that id is registered.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.constants.IotHostManager;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.EmuiRouterSharePreferenceUtil;
import com.huawei.hilinkcomp.common.lib.utils.PrivacyAgreementLinkType;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.device.DeviceParameterProvider;
import com.huawei.hilinkcomp.hilink.entity.device.DeviceType;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PrivacyPolicyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WizardConfigInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.manager.DeviceManager;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.HomeCurrentDeviceUtils;
import com.huawei.hilinkcomp.hilink.entity.utils.RestfulUtils;
import com.huawei.hilinkcomp.hilink.entity.utils.Utils;

/**
 * 新个人信息保护相关设备协议接口管理类
 *
 */
public class PrivacyDeviceManager {
    public static final String TAG = "cr5";
    /**
     * Shared by every caller of isSingleClick and overwritten on each call, whether or not that
     * call counted as a click.
     */
    public static long lastClickTime;
    public static volatile PrivacyDeviceManager instance;
    public static final Object lock = new Object();

    /**
     * 单例模式，获取PrivacyDeviceManager实例
     *
     * @return PrivacyDeviceManager实例
     */
    public static PrivacyDeviceManager getInstance() {
        // Double-checked locking: volatile on instance makes the second null check see a fully
        // built object, and the lock is taken only while none exists yet.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new PrivacyDeviceManager();
                }
            }
        }
        return instance;
    }

    /**
     * 判断开关是否打开
     *
     * @param modelInfo 隐私协议信息
     * @return true 开关打开
     */
    public static boolean isPipaEnabled(PrivacyPolicyEntityModel modelInfo) {
        if (modelInfo == null) {
            return false;
        }
        // Both conditions are needed: outside the Chinese area, or with any pipaVersion other than
        // 1, the switch counts as off.
        return App.isChineseArea() && 1 == modelInfo.getPipaVersion();
    }

    /**
     * pipa新框架编译开关
     *
     * @param wizardConfigInfoEntityModel wizardConfigInfoEntityModel
     * @return true  开关打开
     */
    public static boolean isPipaEnabledInWizard(WizardConfigInfoEntityModel wizardConfigInfoEntityModel) {
        // The null checks run first, so a missing model or missing user privacy info returns false
        // instead of throwing.
        return wizardConfigInfoEntityModel != null && wizardConfigInfoEntityModel.getUserPrivacyInfo() != null
                && App.isChineseArea()
                && 1 == wizardConfigInfoEntityModel.getUserPrivacyInfo().getPipaVersion();
    }

    /**
     * 获取缓存的隐私协议的结果
     *
     * @return 缓存的隐私信息
     */
    public static PrivacyPolicyEntityModel getCachePrivacyModel() {
        BaseEntityModel modelObject = MCCache.getModelData("router-app-privacy-policy");
        if (modelObject instanceof PrivacyPolicyEntityModel) {
            return (PrivacyPolicyEntityModel) modelObject;
        }
        // Unlike getPrivacyPolicyEntityModel, a missing or differently typed cache entry yields
        // null here.
        return null;
    }

    /**
     * 获取隐私协议的结果
     *
     * @return 隐私信息
     */
    public static PrivacyPolicyEntityModel getPrivacyPolicyEntityModel() {
        BaseEntityModel modelObject = MCCache.getModelData("router-app-privacy-policy");
        // Never returns null: an absent or wrongly typed entry gives a fresh empty
        // PrivacyPolicyEntityModel.
        if (modelObject == null) {
            return new PrivacyPolicyEntityModel();
        }
        if (modelObject instanceof PrivacyPolicyEntityModel) {
            return (PrivacyPolicyEntityModel) modelObject;
        }
        return new PrivacyPolicyEntityModel();
    }

    /**
     * 单击事件
     *
     * @return 是否单击事件
     */
    public static boolean isSingleClick() {
        long time = System.currentTimeMillis();
        // A call counts as a single click when at least 400 ms passed since the previous call; for
        // example a previous call at 1000 and this one at 1300 gives 300, so false, and 1300
        // becomes the next reference.
        boolean kind = (time - lastClickTime) >= 400;
        lastClickTime = time;
        LogUtil.i(TAG, "isSingleClick:", kind);
        return kind;
    }

    /**
     * get URL of user behavior
     *
     * @return url
     */
    public static String getUserBehaviorUrl() {
        StringBuilder fileUrlStrBuilder = new StringBuilder(16);
        // Local access points at the router's own IP over plain HTTP with the local PIPA language
        // and a type=app query; otherwise the page comes from the cloud root path with the
        // language chosen for the user-behavior agreement.
        if (HomeDeviceManager.isbLocal()) {
            String language = CommonLibUtil.getLocalRouterPipaPrivacyLanguage();
            fileUrlStrBuilder.append("http://");
            fileUrlStrBuilder.append(RestfulUtils.getIp());
            fileUrlStrBuilder.append("/html/userbehavior-");
            fileUrlStrBuilder.append(language);
            fileUrlStrBuilder.append(".html");
            fileUrlStrBuilder.append("?type=app");
        } else {
            PrivacyAgreementLinkType firstAgreement = PrivacyAgreementLinkType.USER_BEHAVIOR;
            String language = CommonLibUtil.getRemotePipaPrivacyLanguage(firstAgreement);
            fileUrlStrBuilder.append(IotHostManager.getInstance().getCloudUrlRootPath());
            fileUrlStrBuilder.append("plugins/userbehavior/userbehavior-");
            fileUrlStrBuilder.append(language);
            fileUrlStrBuilder.append(".html");
        }
        return fileUrlStrBuilder.toString();
    }

    /**
     * 获取device的能力集
     *
     * @return GlobalModuleSwitchIoEntityModel
     */
    public GlobalModuleSwitchIoEntityModel getCapacity() {
        // Computed once so every source below is checked against the same registration state.
        boolean isRegistered = DeviceType.isRegisteredDeviceId(DeviceManager.getInstance().getHiLinkDeviceId());
        LogUtil.i(TAG, "getCapacity isRegistered: ", isRegistered);
        // 从HomeCurrentDeviceUtils缓存中获取能力集
        GlobalModuleSwitchIoEntityModel capModel = getCapacityFromDevice(
            HomeCurrentDeviceUtils.getCurrentMainRouter(), isRegistered);
        if (capModel != null) {
            LogUtil.i(TAG, "getCapacity HomeCurrentDeviceUtils");
            return capModel;
        }

        // 从MCCache缓存中获取能力集
        BaseEntityModel modelObject = MCCache.getModelData("device-info");
        if (modelObject instanceof DeviceInfoEntityModel) {
            capModel = getCapacityFromDevice((DeviceInfoEntityModel) modelObject, isRegistered);
        }
        if (capModel != null) {
            LogUtil.i(TAG, "getCapacity MCCache");
            return capModel;
        }

        // 从SharedPreferences缓存中获取能力集
        String response = EmuiRouterSharePreferenceUtil.getString(
            DeviceManager.getInstance().getHiLinkDeviceId(), "");
        BaseEntityModel model = new DeviceInfoBuilder().makeResponseEntity(response);
        if (model instanceof DeviceInfoEntityModel) {
            LogUtil.i(TAG, "getCapacity SharedPreferences");
            capModel = getCapacityFromDevice((DeviceInfoEntityModel) model, isRegistered);
        }
        // Null here means all three sources were absent or rejected.
        if (capModel == null) {
            LogUtil.i(TAG, "getCapacity null");
        }
        return capModel;
    }

    /**
     * 获取本地设备信息
     *
     * @return DeviceInfoEntityModel
     */
    public DeviceInfoEntityModel getLocalDeviceInfo() {
        DeviceInfoEntityModel deviceModel = Utils.getDeviceInfo();
        if (deviceModel != null && deviceModel.getSmartDevInfo() != null) {
            DeviceInfoEntityModel.SmartDevInfo smartDevInfo = deviceModel.getSmartDevInfo();
            // Only an empty device id is filled in, from the currently connected device, and the
            // id is set on the returned model itself.
            if (TextUtils.isEmpty(smartDevInfo.getDevId())) {
                String devId = DeviceParameterProvider.getInstance().getCurrentConnectedDeviceId();
                smartDevInfo.setDevId(devId);
            }
        }
        return deviceModel;
    }

    public final GlobalModuleSwitchIoEntityModel getCapacityFromDevice(DeviceInfoEntityModel infoEntityModel,
                                                                 boolean isRegistered) {
        GlobalModuleSwitchIoEntityModel capModel = null;
        // An unregistered id accepts any non-null model; a registered one requires isSameDevice,
        // so capabilities cached for another device are skipped.
        if (infoEntityModel != null && (!isRegistered || isSameDevice(infoEntityModel))) {
            capModel = infoEntityModel.getCapFromDevice();
        }
        return capModel;
    }

    public final boolean isSameDevice(DeviceInfoEntityModel deviceModel) {
        if (deviceModel == null) {
            return false;
        }
        DeviceInfoEntityModel.SmartDevInfo smartDevInfo = deviceModel.getSmartDevInfo();
        if (smartDevInfo == null) {
            return false;
        }
        String deviceId = smartDevInfo.getDevId();
        // Two empty ids never count as a match; both must be non-empty and equal.
        if (TextUtils.isEmpty(deviceId)
                || TextUtils.isEmpty(DeviceManager.getInstance().getHiLinkDeviceId())) {
            return false;
        }
        return TextUtils.equals(deviceId, DeviceManager.getInstance().getHiLinkDeviceId());
    }
}
