/*
 * Opens a device ability described by JSON, trying a native app deep link, then a quick app link,
 * then a web URL. Support for the abilities is checked once and cached in static flags. Each jump
 * resets retryAllowed, and failure paths that could not start an activity, or that met a non-http
 * URL, clear it. When every target fails, that flag picks which error toast is shown. All state is
 * static, so every caller shares it.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.smarthome.common.db.dbtable.othertable.ProductAbilityManager;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.constants.UriConstants;
import com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hag.bean.Interaction;
import com.huawei.smarthome.hag.bean.NativeAppLinkInteraction;
import com.huawei.smarthome.hag.bean.QuickAppLinkInteraction;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

public class DeviceAbilityJumper {
    public static final String TAG = "a85";
    /**
     * Set only by isHagSupported; no method here resets them.
     */
    public static boolean hagChecked;
    public static boolean hagSupported;
    /**
     * Set true at the start of each jump; cleared when an activity could not be started or the web
     * URL is not http or https.
     */
    public static boolean retryAllowed;

    /**
     * Returns the stored ability JSON only when support is on and either test mode is active or
     * the product's support value equals 100; otherwise an empty string.
     */
    public static String getDeviceAbilities(String productId) {
        if (!isHagSupported()) {
            Logger4.infoWithFile(true, TAG, "getDeviceAbilities \uff1ado not support HAG");
            return "";
        } else if (ServiceChecker.isTestMode() || DeviceUtil2.getSupportHagAbility(productId) == 100) {
            return ProductAbilityManager.getInstance().getAbility(productId);
        } else {
            return "";
        }
    }

    public static void gotoDeviceAbility(String productId, String abilityJson) {
        // Reset first so a failure from an earlier jump does not choose this jump's toast.
        markJumpStarted();
        // An empty JSON or a missing current activity returns silently, with no toast.
        if (TextUtils.isEmpty(abilityJson)) {
            return;
        }
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        Interaction interaction = (Interaction) JsonUtils3.parseObject(abilityJson, Interaction.class);
        if (interaction == null) {
            Logger4.errorWithFile(true, TAG, "gotoDeviceAbility : interaction = null");
            showDefaultErrorToast();
            return;
        }
        // The first target that returns true ends the chain. Example: app not installed, no
        // network, quick app URL set. The deep link fails, then the quick app step shows the
        // no-network toast and returns true, so the web URL is never tried.
        if (jumpToDeepLink(productId, interaction.getDeepLink(), activity)) {
            Logger4.infoWithFile(true, TAG, "gotoDeviceAbility : deepLink available");
        } else if (jumpToQuickApp(productId, interaction.getQuickApp(), activity)) {
            Logger4.infoWithFile(true, TAG, "gotoDeviceAbility : quickApp available");
        } else if (jumpToWebUrl(productId, interaction.getWebUrl(), activity)) {
            Logger4.infoWithFile(true, TAG, "gotoDeviceAbility : web available");
        } else {
            Logger4.infoWithFile(true, TAG, "gotoDeviceAbility : no detail to jump");
            showJumpFailure();
        }
    }

    /**
     * Requires a package and URL, an installed app, and a version code not below the minimum; the
     * intent is restricted to that package.
     */
    public static boolean jumpToDeepLink(String productId, NativeAppLinkInteraction nativeAppLinkInteraction, Activity activity) {
        if (nativeAppLinkInteraction == null) {
            return false;
        }
        String appPackage = nativeAppLinkInteraction.getAppPackage();
        if (TextUtils.isEmpty(appPackage) || TextUtils.isEmpty(nativeAppLinkInteraction.getUrl())) {
            return false;
        }
        if (!PackageUtils2.getInstance().isInstalled(appPackage)) {
            Logger4.warnWithFile(true, TAG, "app is not installed");
            return false;
        } else if (PackageUtils2.getInstance().getVersionCode(appPackage) < nativeAppLinkInteraction.getMinVersion()) {
            Logger4.warnWithFile(true, TAG, "app version installed is lower than needed");
            return false;
        } else {
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(nativeAppLinkInteraction.getUrl()));
                intent.setPackage(appPackage);
                // FLAG_ACTIVITY_NEW_TASK, so the target app opens in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityInstrumentation.instrumentStartActivity(intent);
                activity.startActivity(intent);
                DeviceReportHelper2.reportDeviceAbility(productId, appPackage);
                return true;
            } catch (ActivityNotFoundException unused) {
                Logger4.errorWithFile(true, TAG, "The app is valid, but can not open it");
                // Only this exception clears the flag; a missing or outdated app returns false
                // with the flag unchanged.
                retryAllowed = false;
                return false;
            }
        }
    }

    public static boolean jumpToQuickApp(String productId, QuickAppLinkInteraction quickAppLinkInteraction, Activity activity) {
        if (quickAppLinkInteraction == null || TextUtils.isEmpty(quickAppLinkInteraction.getUrl())) {
            return false;
        }
        // No network still counts as handled: the toast is shown and true returned, which stops
        // the fallback chain.
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            ToastUtil.showBottomToast(AppGlobals.getAppContext(), AppGlobals.getString3(R.string.feedback_no_network_connection_prompt));
            return true;
        }
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(quickAppLinkInteraction.getUrl()));
            ActivityInstrumentation.instrumentStartActivity(intent);
            activity.startActivity(intent);
            DeviceReportHelper2.reportDeviceAbilityEvent(productId);
            return true;
        } catch (ActivityNotFoundException unused) {
            Logger4.errorWithFile(true, TAG, "can not open rpk");
            retryAllowed = false;
            return false;
        }
    }

    /**
     * Global region turns support off; otherwise the brand's fast app package must be installed
     * with a high enough version.
     */
    public static boolean isSupportHag() {
        if (CustCommUtil.isGlobalRegion()) {
            Logger4.infoWithFile(true, TAG, "isSupportHag : globalRegion or liteVersion");
            return false;
        }
        String fastAppPackage = BrandManager.getInstance().isTypeTwo() ? "com.hihonor.fastapp" : "com.huawei.fastapp";
        if (!PackageUtils2.getInstance().isInstalled(fastAppPackage)) {
            Logger4.infoWithFile(true, TAG, "isSupportHag : fastAppCenter not installed");
            return false;
        }
        long versionCode = PackageUtils2.getInstance().getVersionCode(fastAppPackage);
        Logger4.infoWithFile(true, TAG, "isSupportHag : fastAppCenter versionCode = ", Long.valueOf(versionCode));
        // Needs versionCode 10201301 or above.
        return versionCode >= 10201301;
    }

    public static boolean isHagSupported() {
        // Only the first call runs isSupportHag; later calls return the cached result even if the
        // package is installed or updated meanwhile.
        if (!hagChecked) {
            hagSupported = isSupportHag();
            hagChecked = true;
        }
        return hagSupported;
    }

    public static boolean jumpToWebUrl(String productId, String url, Activity activity) {
        if (TextUtils.isEmpty(url)) {
            Logger4.infoWithFile(true, TAG, "gotoDeviceAbility : isWebUrlAvailable url is empty");
            return false;
        } else if (!url.startsWith(UriConstants.getUrlHttp()) && !url.startsWith(UriConstants.getHttpsProtocol())) {
            retryAllowed = false;
            return false;
        } else if (url.startsWith(DomainConfig.getInstance().getProperty("domain_ailife_vmall")) || url.startsWith(DomainConfig.getInstance().getProperty("domain_ailife_murl_vmall"))) {
            JumpVmallDetailUtil.getInstance().jumpToVmallDetailActivity(activity, url);
            DeviceReportHelper2.reportDeviceUrlType(productId, "vmall");
            return true;
        } else {
            Intent intent = new Intent();
            // Other URLs open this app's own web view activity, named by class, with the URL as
            // intent data.
            intent.setClassName(AppGlobals.getPackageName(), "com.huawei.app.devicecontrol.activity.devices.H5CommonWebViewActivity");
            // The toolbar extra is set only when the URL ends exactly with this suffix.
            if (url.endsWith("&nToolBar=1")) {
                Logger4.infoWithFile(true, TAG, "webUrl endWith mToolBar");
                intent.putExtra("isDisplayToolBar", true);
            }
            intent.setData(Uri.parse(url));
            try {
                ActivityInstrumentation.instrumentStartActivity(intent);
                activity.startActivity(intent);
                DeviceReportHelper2.reportDeviceUrlType(productId, "common");
                return true;
            } catch (ActivityNotFoundException unused) {
                Logger4.errorWithFile(true, TAG, "isWebUrlAvailable : jump error");
                retryAllowed = false;
                return false;
            }
        }
    }

    public static void markJumpStarted() {
        retryAllowed = true;
    }

    public static void showJumpFailure() {
        // When retryAllowed is false the retry toast is shown; otherwise the default error toast.
        if (!retryAllowed) {
            showRetryToast();
        } else {
            showDefaultErrorToast();
        }
    }

    public static void showDefaultErrorToast() {
        ToastUtil.showBottomToastById(R.string.ability_jump_error_toast_default);
    }

    public static void showRetryToast() {
        ToastUtil.showBottomToastById(R.string.ability_jump_error_toast_retry);
    }
}
