/*
 * Answers region- and setup-dependent questions: fixed level and version constants chosen by
 * whether the region is China, whether the device has finished its first-boot setup, and a
 * token-authenticated POST helper. Setup state comes from Settings.Secure flags and from whether
 * one specific package still resolves a HOME launcher activity. isDeviceBootNotCompleted combines
 * these checks using the application context.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.Settings;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RestfulUtil;

import java.util.List;
import java.util.Map;

public class BranchConfig {
    public static final String TAG = "uee";

    public static int getBuildLevel() {
        if (CountryCodeUtil.isChinaRegion()) {
            return 999;
        }
        return 0;
    }

    public static int getBuildVersion() {
        return CountryCodeUtil.isChinaRegion() ? 20230630 : 20200915;
    }

    public static boolean isUserSetupComplete(Context context) {
        // A missing setting reads as 0, so an unset flag counts as not complete; only the exact
        // value 1 counts as complete.
        return Settings.Secure.getInt(context.getContentResolver(), "user_setup_complete", 0) == 1;
    }

    public static boolean isStartupGuideInstalled(Context context) {
        boolean isInstalled = false;
        // Queries MAIN activities with the HOME and DEFAULT categories, limited to one package. At
        // least one match means that package still offers a home screen.
        Intent addCategory = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME").addCategory("android.intent.category.DEFAULT").setPackage("com.huawei.hwstartupguide");
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return false;
        }
        List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(addCategory, 0);
        if (queryIntentActivities != null && queryIntentActivities.size() > 0) {
            isInstalled = true;
        }
        return isInstalled;
    }

    public static boolean isDeviceProvisioned(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), "device_provisioned", 0) == 1;
    }

    public static int getCarAppCode() {
        // Returns 999 only when the region is China and the named package is not a system app, and
        // 0 otherwise. For example, outside China it is 0 whatever the package state.
        if (CountryCodeUtil.isChinaRegion() && !AppContextHolder4.isSystemApp("com.huawei.hmsforcar.carappinit")) {
            return 999;
        }
        return 0;
    }

    public static int getBuildVersionCompat() {
        return CountryCodeUtil.isChinaRegion() ? 20230630 : 20200915;
    }

    public static boolean isDeviceBootNotCompleted() {
        Context context = AppContextHolder4.getAppContext();
        // Without a context the checks cannot run, so boot is reported as completed (false).
        if (context == null) {
            Log.warn(true, TAG, "isDeviceBootNotCompleted context is null.");
            return false;
        }
        // Not provisioned, setup unfinished, or the startup guide still answers HOME
        boolean isBootNotCompleted = false;
        if (!isDeviceProvisioned(context) || !isUserSetupComplete(context) || isStartupGuideInstalled(context)) {
            isBootNotCompleted = true;
        }
        Log.info(true, TAG, "isDeviceBootNotCompleted return: ", Boolean.valueOf(isBootNotCompleted));
        return isBootNotCompleted;
    }

    /**
     * POST to url with map as the body, the token added and no extra headers.
     */
    public static SyncResult<String> syncPostRequest(String url, Map<String, String> map) {
        // The result is returned directly from this call rather than through a callback; bodyType
        // 2 and a null header map are passed through unchanged.
        return RestfulUtil.syncRequest(new RestfulUtil.SyncRequestParam().method(Method.POST).url(url).bodyMap(map).headerMap(null).isAddToken(true).bodyType(2));
    }
}
