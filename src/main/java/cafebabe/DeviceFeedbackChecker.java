package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;

/**
 * 反馈与帮助入口使用的设备品牌、地区判断。
 */
public class DeviceFeedbackChecker {
    public static boolean isHonor() {
        return AppGlobals.isHonor();
    }

    public static boolean isHonorDevice() {
        return AppGlobals.isHonor();
    }

    /**
     * HiCar is a Huawei service, so its cards are offered on Huawei devices only, not on Honor.
     */
    public static boolean isSupported() {
        return !AppGlobals.isHonor();
    }

    public static boolean isChinaRegion() {
        return CountryCodeUtil.isChinaRegion();
    }

    public static boolean isDomesticRegion() {
        return CountryCodeUtil.isChinaRegion();
    }

    /**
     * Feedback through the device list is offered for the products that the setting
     * "feedback_device_list_products" names (comma-separated); the setting starts empty.
     *
     * @param prodId 产品id
     * @param deviceType 设备类型
     * @param platform 设备平台
     * @return 是否支持设备列表反馈
     */
    public static boolean isDeviceListSupported(String prodId, String deviceType, String platform) {
        if (TextUtils.isEmpty(prodId)) {
            return false;
        }
        String products = DataBaseApi.getInternalStorage("feedback_device_list_products");
        if (TextUtils.isEmpty(products)) {
            return false;
        }
        for (String product : products.split(",")) {
            if (TextUtils.equals(product.trim(), prodId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A device takes the beta feedback path when its product is a beta plug-in device.
     *
     * @param prodId 产品id
     * @param deviceType 设备类型
     * @param platform 设备平台
     * @return 是否为 beta 反馈设备
     */
    public static boolean isBetaFeedbackDevice(String prodId, String deviceType, String platform) {
        return CloudConfig.isBetaPluginDevice(prodId);
    }
}
