package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;

import java.util.Arrays;

/**
 * Product category checks of the device add list.
 */
public class DeviceCategoryHelper {
    /**
     * Products whose scanned SN is a 3-character short SN: a comma-separated setting that starts
     * empty.
     */
    public static boolean isShortSnDevice(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        String productIds = DataBaseApi.getInternalStorage("shortSnProductIds");
        return !TextUtils.isEmpty(productIds) && Arrays.asList(productIds.split(",")).contains(productId);
    }
}
