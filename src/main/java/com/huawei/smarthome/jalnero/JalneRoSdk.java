package com.huawei.smarthome.jalnero;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.BaseBundle;
import android.util.Log;

import androidx.annotation.NonNull;

import cafebabe.ClickUtil;
import cafebabe.CloudConfigManager;
import cafebabe.JalneRoLog;
import cafebabe.ActivityLauncher;

import com.huawei.smarthome.jalnero.activity.WifiCoverageActivity;
import com.huawei.smarthome.jalnero.check.CheckMainActivity;

/**
 * Process-wide holder for the application context and the host app's data callback.
 */
public class JalneRoSdk {

    public static final Object LOCK = new Object();

    public static volatile JalneRoSdk INSTANCE;

    public Context mAppContext;

    public GetAppDataCallback mGetAppDataCallback;

    /**
     * Every call takes the lock, so at most one instance is ever created.
     */
    public static JalneRoSdk getInstance() {
        synchronized (LOCK) {
            if (INSTANCE == null) {
                INSTANCE = new JalneRoSdk();
            }
            return INSTANCE;
        }
    }

    public final Configuration getAppConfiguration() {
        // Returns null until init has supplied a callback, or when the callback keeps the default.
        return mGetAppDataCallback == null ? null : mGetAppDataCallback.getConfiguration();
    }

    /**
     * init
     *
     * @param context context whose application context is kept
     * @param callback getAppDataCallback
     */
    public void init(@NonNull Context context, @NonNull GetAppDataCallback callback) {
        // Only the application context is kept, so no activity is retained by the singleton.
        mAppContext = context.getApplicationContext();
        mGetAppDataCallback = callback;
    }

    /**
     * opens the wifi coverage page
     *
     * @param context activity context
     */
    public void launchWiFiCoveragePage(@NonNull Context context) {
        launchWiFiCoveragePage(context, null);
    }

    /**
     * opens the wifi check page when the "page" extra is "wifiCheck", otherwise the wifi coverage page
     *
     * @param context activity context
     * @param intent intent to launch, may be null
     */
    public void launchWiFiCoveragePage(@NonNull Context context, Intent intent) {
        // Guards against a null context despite the annotation; nothing is launched.
        if (context == null) {
            return;
        }
        // Refreshes the stored application context on every launch, even one dropped as a fast
        // click.
        mAppContext = context.getApplicationContext();
        // Repeated taps in quick succession are ignored so the page opens once.
        if (ClickUtil.isFastClick()) {
            JalneRoLog.writeLog("JalneRoSdk", Log.DEBUG, "launchWiFiCoveragePage fast click");
            return;
        }
        JalneRoLog.writeLog("JalneRoSdk", Log.INFO, "launchWiFiCoveragePage");
        CloudConfigManager.getInstance().updateConfigs();
        if (intent == null) {
            JalneRoLog.writeLog("JalneRoSdk", Log.INFO, "setIntentActivity intent null");
            intent = new Intent(context, WifiCoverageActivity.class);
        } else {
            BaseBundle bundle = intent.getExtras();
            // Missing extras count as an empty page name, which selects the coverage page.
            String page = bundle != null ? bundle.getString("page") : "";
            if ("wifiCheck".equals(page)) {
                intent.setClass(context, CheckMainActivity.class);
            } else {
                intent.setClass(mAppContext, WifiCoverageActivity.class);
            }
        }
        // A non-activity context resolves the intent but starts nothing.
        if (context instanceof Activity) {
            ActivityLauncher.start((Activity) context, intent);
        }
    }

    /**
     * GetAppDataCallback
     * 1.getHwAccountInfo
     * 2.getConfiguration
     * 3.getCloudUrlRootPath
     * 4.getCloudUrl
     * 5.gotoVmallDetail
     */
    public interface GetAppDataCallback {

        /**
         * get real configuration to calculate dark mode
         *
         * @return current Configuration
         */
        default Configuration getConfiguration() {
            // Returning null makes getAppConfiguration report no configuration.
            return null;
        }

        /**
         * opens the vmall product detail page in the integrated app
         *
         * @param productId commodity id
         * @param popupType pop type in vmall
         * @return true:implement successfully
         */
        default boolean gotoVmallDetail(String productId, int popupType) {
            // The default reports that the detail page was not opened.
            return false;
        }

        /**
         * get hw account info
         *
         * @return account info
         */
        String getHwAccountInfo();

        /**
         * get hw root path in integrated app
         *
         * @return root path
         */
        String getCloudUrlRootPath();

        /**
         * get base cloud url param
         *
         * @return cloud url
         */
        String getCloudUrl();
    }
}
