/*
 * Classifies device-table entries whose platform is healthEco and opens the health app for them.
 * The two further checks combine isHealthEco with CoapChecker results or the pad-device flag.
 * startHealthApp builds a minimal AiLifeDeviceEntity from the entry and hands it to
 * HealthAppJumper.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

/**
 * 健康eco设备辅助类
 *
 */
public class HealthEcoHelper {
    public static final String TAG = HealthEcoHelper.class.getSimpleName();

    /**
     * 判断是不是健康三方设备
     *
     * @param mainHelpEntity 设备数据
     * @return true or false
     */
    public static boolean isHealthEco(MainHelpEntity mainHelpEntity) {
        if (mainHelpEntity == null) {
            return false;
        }

        // An exact, case-sensitive match on the platform string; a null platform gives false.
        return TextUtils.equals("healthEco",
            mainHelpEntity.getPlatform());
    }

    /**
     * 是否不在白名单里面的三方设备
     *
     * @param mainHelpEntity 设备数据
     * @return true or false
     */
    public static boolean isHealthEcoNotInSafeList(MainHelpEntity mainHelpEntity) {
        if (mainHelpEntity == null) {
            return false;
        }

        // True only for healthEco entries whose device id CoapChecker.isPadUnsupportedProduct
        // rejects.
        return isHealthEco(mainHelpEntity)
            && !CoapChecker.isPadUnsupportedProduct(mainHelpEntity.getDeviceId());
    }

    /**
     * 判断是否是可控的健康设备
     *
     * @param mainHelpEntity 需要判断的对象
     * @return true or false
     */
    public static boolean isHealthEcoControllable(MainHelpEntity mainHelpEntity) {
        if (mainHelpEntity == null) {
            return false;
        }

        // True for healthEco entries when running on a pad, or when CoapChecker.isProductBlocked
        // holds for the entry's device id.
        return isHealthEco(mainHelpEntity)
            && (LayoutSizeUtil.isPadDevice() || CoapChecker.isProductBlocked(mainHelpEntity.getDeviceId()));
    }

    /**
     * 拉起健康eco app
     *
     * @param mainHelpEntity 设备对象
     */
    public static void startHealthApp(MainHelpEntity mainHelpEntity) {
        if (mainHelpEntity == null) {
            LogUtil.w(true, TAG, "showUserConfirmDialog startHealthApp");
            return;
        }
        AiLifeDeviceEntity deviceEntity = new AiLifeDeviceEntity();
        DeviceInfoEntity deviceInfo = new DeviceInfoEntity();
        deviceEntity.setDeviceInfo(deviceInfo);
        // The entry's device id is stored as the product id. MAC and SN are set to empty strings
        // rather than left null.
        deviceInfo.setProductId(mainHelpEntity.getDeviceId());
        deviceInfo.setDeviceType(mainHelpEntity.getDeviceTypeId());
        deviceInfo.setModel(mainHelpEntity.getDeviceModel());
        deviceInfo.setMac("");
        deviceInfo.setSn("");
        // Launches with the app context, the label Add and two null arguments; any further checks
        // happen inside HealthAppJumper.
        HealthAppJumper.startHealthAppWithChecks(deviceEntity, AppGlobals.getAppContext(), "Add",
            null, null);
    }
}
