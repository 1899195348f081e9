package cafebabe;

import java.util.logging.Logger;

public class StringUtils3 extends SecurityUtils2 {
    public static final Logger LOGGER = Logger.getLogger("StringUtil");

    /**
     * Null, empty and whitespace-only strings all count as blank.
     */
    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        return "".equals(str.trim());
    }


    /**
     * SSID 是否合法：非空且 UTF-8 编码不超过 32 字节（与 AccessPoint 的规则相同）
     *
     * @param ssid 热点名称
     * @return 合法时为 true
     */
    public static boolean isSsidValid(String ssid) {
        if (ssid == null || ssid.isEmpty()) {
            return false;
        }
        return ssid.getBytes(java.nio.charset.StandardCharsets.UTF_8).length <= 32;
    }

    /**
     * Whether the product's device type (looked up in the product table) is a home MBB type.
     */
    public static boolean isHomeMbbProduct(String productId) {
        if (android.text.TextUtils.isEmpty(productId)) {
            return false;
        }
        com.huawei.hilink.framework.kit.entity.MainHelpEntity entity =
                com.huawei.smarthome.common.db.DataBaseApi.getSingleDeviceTable(productId);
        return entity != null && com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager
                .isHomeMbbDeviceByType(entity.getDeviceTypeId());
    }

    /**
     * Whether the product needs no binding, so its "un_bind" state counts as online: the product
     * ids are a comma-separated setting that starts empty.
     */
    public static boolean isBindFreeDevice(String productId) {
        if (android.text.TextUtils.isEmpty(productId)) {
            return false;
        }
        String productIds = com.huawei.smarthome.common.db.DataBaseApi.getInternalStorage("bindFreeProductIds");
        return !android.text.TextUtils.isEmpty(productIds)
                && java.util.Arrays.asList(productIds.split(",")).contains(productId);
    }
}
