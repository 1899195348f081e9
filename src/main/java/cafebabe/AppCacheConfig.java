/*
 * Holds a cache directory path, built once when the class loads from the app's external files
 * path, plus a global fromOutside flag set through setFromOutside.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

import java.io.File;

public class AppCacheConfig {
    public static final String cacheDir = CommonLibUtil.getAppExternalFilePath() + File.separator +
        "com.huawei.lcagent" + File.separator + "cache";

    public static boolean fromOutside = false;

    public static void setFromOutside(boolean fromOutside) {
        AppCacheConfig.fromOutside = fromOutside;
    }
}
