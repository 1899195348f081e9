/*
 * Decides whether device setup for a product uses the new guide flow. It reads the product id from
 * the intent extra key_device_product_id and checks in this order. If WizardUtils reports the CPE
 * guide as shown, the answer is true. A null intent or empty id gives false. An id in
 * wuKunProductIds gives true. Otherwise the cloud guide config decides. When that config is
 * missing or disabled, the local newGuideProductIds list decides instead.
 */
package cafebabe;

import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.smarthome.hilink.guide.model.GuideCloudConfigResult;

public final class GuideUtil {
    public static final String TAG = "d98";
    /**
     * Local fallback list, consulted only when the cloud config is null or not enabled. Lookup
     * scans every entry, so order does not matter.
     */
    public static final String[] newGuideProductIds = {
            "K118", "K1AA", "K1AB", "K1A1", "K1A2", "K1A3", "K1AP", "K1AR", "K1AQ", "K1A5",
            "K1A6", "K1A7", "K1A8", "K1A9", "K1AF", "K1AI", "K1AJ", "K1B9", "K1BA", "K1AE",
            "K1AL", "K1BE", "K1BF", "K1BG", "K1BH", "K1BI", "K018", "K10G", "K10H", "K015",
            "K10E", "K10P", "K114", "K013", "K1BM", "K1BN", "L105", "L10C", "K1BP", "K1BQ",
            "K1BR", "K1C3", "K1C4", "K1C5", "K1C6", "K1BW", "K1BX", "K1BY", "K1BZ", "K1C0",
            "K1C1", "K1CA", "K1CB", "K1CF", "K1CI", "K1CJ", "K1CL", "K1CO", "K1CQ", "K1CP",
            "K1CN", "K1CR", "K1CS", "K1CW", "K1CX", "K1CY", "K1CZ", "K1D0", "K1D1", "K1D2",
            "K1CT", "K1CU", "K1CV", "K100", "K101", "K102", "K103", "K1D7", "K1D8", "K1D9",
            "K1DA", "K1DB", "K1DH", "K1DI", "K1DJ", "K1CG", "K1BJ", "K1BK", "K1BL", "K1DT",
            "K1DO", "K1E5", "K1DW", "K1E0", "K1E4", "K1E6", "K1E9", "K1EA", "K1EE", "K1ER",
            "K1EW", "K1EQ", "K1EP", "K1ES", "K1EX", "K1EY", "K1F2", "K1F3", "K1F4", "K1F8",
            "K1F9", "K1FA", "K1FB", "K1FC", "K1FI", "K1FJ", "K1FK", "K1FR", "K1FS", "K1FW",
            "K1FY", "K1FT", "K1FZ", "K1G2", "K1H5", "K1G7", "K1G8", "K1G9", "K1GC", "K1GG",
            "K1GH", "K1GI", "K1GE", "K1GQ", "K1G4", "K1GP", "K1GO", "K1GN", "K1GM", "K1GR",
            "K1GS", "K1GT", "K1GU", "K1H1", "K1H2", "K1G0", "K1G1", "K1HA", "K1HB", "K1HD",
            "K1H9", "K1HF", "K1HE", "K1HH", "K1H8", "K1HG", "K1GV", "K1GX", "K1GW", "K1HL",
            "K1HN", "K1HP", "K1HQ", "K1HR", "K1HU", "K1HM", "K1HC", "K1HW"
    };
    /**
     * These four ids also appear in newGuideProductIds. They return true before any config is
     * read, even when the cloud allow-list would leave them out.
     */
    public static final String[] wuKunProductIds = {
            "K1F8", "K1F9", "K1FA", "K1FB"
    };

    /**
     * Linear scan with TextUtils.equals; a null id matches no entry and gives false.
     */
    public final boolean isInNewGuideList(String productId) {
        for (String newGuideProductId : newGuideProductIds) {
            if (TextUtils.equals(productId, newGuideProductId)) {
                LogUtil.i(TAG, "isNewGuide, is in localNewGuideProdIdList");
                return true;
            }
        }
        LogUtil.i(TAG, "not isNewGuide, not in localNewGuideProdIdList");
        return false;
    }

    public boolean isNewGuide(Intent intent) {
        String tag = TAG;
        if (WizardUtils.isCpeGuideShown()) {
            return true;
        }
        if (intent == null) {
            LogUtil.w(tag, "not isNewGuide, data is null");
            return false;
        }
        String productId = intent.getStringExtra("key_device_product_id");
        if (TextUtils.isEmpty(productId)) {
            LogUtil.w(tag, "not isNewGuide, prodId is null");
            return false;
        }
        LogUtil.i(tag, "isNewGuide, configured prodId", productId);
        if (isWuKunProduct(productId)) {
            return true;
        }
        // A new store is created and the config read on every call; nothing is cached here.
        GuideCloudConfigResult guideCloudConfig = new GuideConfigStore().getGuideCloudConfig();
        if (guideCloudConfig == null || !guideCloudConfig.isEnableConfig()) {
            return isInNewGuideList(productId);
        }
        // Both the config flag and the Chinese area are required. Outside that area, or with the
        // flag off, the cloud allow-list alone decides.
        if (guideCloudConfig.isAllChinaAreaNewGuide() && App.isChineseArea()) {
            LogUtil.i(tag, "isNewGuide, allChinaVersionNewGuide = true");
            return true;
        }
        boolean isInAllowIdsList = guideCloudConfig.isInAllowIdsList(productId);
        LogUtil.i(tag, "inAllowIdsList", Boolean.valueOf(isInAllowIdsList));
        return isInAllowIdsList;
    }

    public final boolean isWuKunProduct(String productId) {
        for (String wuKunProductId : wuKunProductIds) {
            if (TextUtils.equals(productId, wuKunProductId)) {
                LogUtil.i(TAG, "isWuKunProduct");
                return true;
            }
        }
        LogUtil.i(TAG, "not wuKunProduct");
        return false;
    }
}
