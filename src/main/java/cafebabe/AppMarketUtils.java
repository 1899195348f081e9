/*
 * Opens an app's detail page in the app market or, failing that, a download page in a browser.
 * openAppDetailOrDownload is the entry point: it calls startAppDetail only when the market package
 * is installed and its SHA-256 signing fingerprint matches one of two accepted values, and calls
 * openDownloadPage otherwise. Each launcher builds an intent and adds FLAG_ACTIVITY_NEW_TASK when
 * the context is not an Activity. It then hands the intent to the analytics instrumentation and
 * starts it, logging instead of throwing when no activity can handle it.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.smarthome.common.domain.DomainConfig;

/**
 * 应用市场工具类
 *
 */
public class AppMarketUtils {
    public static final String TAG = AppMarketUtils.class.getSimpleName();

    /**
     * 是否已安装应用市场
     *
     * @return 已安装应用市场返回true，否则返回false
     */
    public static boolean isAppMarketInstalled() {
        // Checks only that the package is present, not who signed it; openAppDetailOrDownload adds
        // the signature check on top.
        return PackageUtils2.getInstance().isInstalled("com.huawei.appmarket");
    }

    /**
     * 进入应用市场详情
     *
     * @param context Context
     * @param packageName 包名
     */
    public static void startAppDetail(Context context, String packageName) {
        // A null context or package name makes this a silent no-op, with nothing logged.
        if (context == null || packageName == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction("com.huawei.appmarket.intent.action.AppDetail");
        intent.putExtra("APP_PACKAGENAME", packageName);
        intent.setPackage("com.huawei.appmarket");

        // Android requires a new task when an activity is started from a context that is not an
        // Activity, such as the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            // The intent reaches the analytics hook before the launch, so it is reported even when
            // startActivity then throws ActivityNotFoundException.
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtil.error(true, TAG, "not found activity");
        }
    }

    /**
     * 直接通过设置class 类名跳转到指定activity
     *
     * @param context 上下文
     * @param packageActivityName 类名
     */
    public static void startActivityByClassName(Context context, String packageActivityName) {
        if (context == null || packageActivityName == null) {
            return;
        }
        Intent intent = new Intent();
        // setClassName(context, ...) targets a class inside the calling context's own package.
        intent.setClassName(context, packageActivityName);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtil.error(true, TAG, " activity not found!");
        }
    }

    /**
     * 打开应用下载页
     *
     * @param context 上下文
     */
    public static void openDownloadPage(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // The URL is the configured download domain followed by a fixed path; if the combined
        // string fails isValidUrl, the method returns without launching anything.
        String url = DomainConfig.getInstance().getProperty("domain_ailife_app_download_url")
            + "/app/C10406921";
        if (!UrlUtils3.isValidUrl(url)) {
            return;
        }
        intent.setData(Uri.parse(url));

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtil.error(true, TAG, "not find activity");
        }
    }

    /**
     * 优先跳转应用市场，如果没有应用市场则用浏览器打开应用市场下载链接
     *
     * @param context context
     * @param packageName packageName
     */
    public static void openAppDetailOrDownload(Context context, String packageName) {
        if (null == context || null == packageName) {
            return;
        }
        PackageUtils2 pu = PackageUtils2.getInstance();
        // The fingerprint is read before the install check, so it is fetched even when the market
        // is absent; equalsIgnoreCase on a null fingerprint returns false, which routes to the
        // download page.
        String appMarketSign = pu.getSignatureSha256("com.huawei.appmarket");
        if (isAppMarketInstalled()) {
            // 华为应用市场，取签名，验证是否是华为
            if ("3BAF59A2E5331C30675FAB35FF5FFF0D116142D3D4664F1C3CB804068B40614F".equalsIgnoreCase(
                appMarketSign) || "a9436644e0bd71ff512c63839f8ac27114399f36956958688555dfcc63257ede".equalsIgnoreCase(
                appMarketSign)) {
                startAppDetail(context, packageName);
            } else {
                openDownloadPage(context);
            }
        } else {
            // 未安装应用市场
            openDownloadPage(context);
        }
    }
}
