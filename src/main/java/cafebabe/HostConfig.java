/*
 * Lazily created singleton that holds a stored host-check flag and builds the base URL for guide
 * content from domain properties. The flag is read from internal storage once, in the constructor,
 * and getEncyclopediaHostUrl picks the URL from the app's debuggable checks.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.constants.IotHostManager;

public class HostConfig {
    public static final String TAG = "ho8";

    /**
     * volatile together with the two null checks in getInstance lets a single instance be created
     * across threads without locking on every call.
     */
    public static volatile HostConfig instance;
    public static final Object lock = new Object();

    public int hostCheckState = 0;

    public HostConfig() {
        // A missing or non-numeric stored value makes parseInt throw NumberFormatException, so the
        // state falls back to 0.
        String hostCheckStr = DataBaseApi.getInternalStorage("key_is_encyclopedia_host_check");
        try {
            hostCheckState = Integer.parseInt(hostCheckStr);
        } catch (NumberFormatException e) {
            hostCheckState = 0;
            LogUtil4.errorWithFile(true, TAG, "number format fail");
        }
    }

    public static HostConfig getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new HostConfig();
                }
            }
        }
        return instance;
    }

    public final String getDomainProperty(String key) {
        return DomainConfig.getInstance().getProperty(key);
    }

    /**
     * Returns "" when the commercial domain is empty, or when isNonDebuggable is false and the
     * develop domain is empty. Otherwise isDebuggable picks either the cloud root path or the
     * commercial domain plus a fixed guide path.
     */
    public String getEncyclopediaHostUrl() {
        String encycUrlTrial = getDomainProperty("domain_wise_content_center_commercial");
        if (TextUtils.isEmpty(encycUrlTrial)) {
            return "";
        }
        if (!AppEnvironment2.isNonDebuggable(AppGlobals.getAppContext())
            && TextUtils.isEmpty(getDomainProperty("domain_wise_content_center_develop"))) {
            return "";
        }
        return AppEnvironment2.isDebuggable(AppGlobals.getAppContext())
            ? IotHostManager.getInstance().getCloudUrlRootPath()
            : getDomainProperty("domain_wise_content_center_commercial")
            + "/pub_1/HW-SmartHome_oem_900_9/ef/v3/product/device/guide/";
    }
}
