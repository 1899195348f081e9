package cafebabe;

import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;

/**
 * Checks on the device being added.
 */
public final class HiLinkDeviceHelper {
    private HiLinkDeviceHelper() {
    }

    /**
     * A device added through the local card has a "local-card-" device id, as DeviceLocalUtils
     * checks for the device list.
     */
    public static boolean isLocalCardDevice(AddDeviceInfo addDeviceInfo) {
        return addDeviceInfo != null && DeviceLocalUtils.isLocalCardId(addDeviceInfo.getDeviceId());
    }

    /**
     * Whether the router SDK supports this product: the product ids are a comma-separated setting
     * that starts empty.
     */
    public static boolean isSupportRouterSdk(String productId) {
        if (productId == null || productId.isEmpty()) {
            return false;
        }
        String productIds = SharedPreferencesUtil.getString("routerSdkProductIds");
        return productIds != null && java.util.Arrays.asList(productIds.split(",")).contains(productId);
    }
}
