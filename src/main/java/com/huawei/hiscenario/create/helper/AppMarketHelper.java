/*
 * Builds market: URIs for an app's details page or for a keyword search and starts them in a view
 * intent. The intent is bound to the package in APP_MARKET_PACKAGE when that app is installed.
 */
package com.huawei.hiscenario.create.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.util.SafeIntentUtils;

/**
 * Opens the app market on an app's page or on a search, preferring the maker's market when it is
 * installed.
 */
public final class AppMarketHelper {
    private static final String APP_MARKET_PACKAGE = "com.huawei.appmarket";

    private AppMarketHelper() {
    }

    /**
     * The app's page, from which the user can install it.
     */
    public static void downloadAppFromAppMarket(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        // The package name goes into the query as is, without encoding.
        startMarket(context, Uri.parse("market://details?id=" + packageName));
    }

    public static void jumpToAppMarket(Context context, String packageName) {
        downloadAppFromAppMarket(context, packageName);
    }

    public static void launchAppMarket(Context context, String packageName) {
        downloadAppFromAppMarket(context, packageName);
    }

    public static void searchAppFromAppMarket(Context context, String appName) {
        if (TextUtils.isEmpty(appName)) {
            return;
        }
        // The search term is percent-encoded, so "smart home" becomes "smart%20home" and
        // characters such as & cannot break the query.
        startMarket(context, Uri.parse("market://search?q=" + Uri.encode(appName)));
    }

    private static void startMarket(Context context, Uri uri) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // When it is not installed the intent stays implicit, so any app handling market: links
        // may open it.
        if (AppUtils.isApkInstalled(context, APP_MARKET_PACKAGE)) {
            intent.setPackage(APP_MARKET_PACKAGE);
        }
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (!SafeIntentUtils.safeStartActivity(context, intent)) {
            FastLogger.error("open app market failed");
        }
    }
}
