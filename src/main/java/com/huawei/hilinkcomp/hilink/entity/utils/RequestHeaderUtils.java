/*
 * Supplies values for request headers: a bearer authorization string, account and app identifiers,
 * the app version name, and a coarse OS label read from a system property. Each method stands
 * alone. getAccessToken, getAppVersion and getPhoneOs return an empty or default value when their
 * input is missing or invalid.
 */
package com.huawei.hilinkcomp.hilink.entity.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.ProxyCommonUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.RefSystemProperties;

import java.util.Locale;

/**
 * 设置请求头工具类
 */

public class RequestHeaderUtils {
    private static final String TAG = RequestHeaderUtils.class.getSimpleName();

    private static final String EMUI_VERSION_KEY = "ro.build.version.emui";
    private static final String EMOTION_UI_10 = "EmotionUI_10";
    private static final String APP_ID_VALUE = "YOUR_APP_ID";
    private static final String OS_LESS_EMUI_10 = "EMUI10-";
    private static final String OS_EMUI_10 = "EMUI10.0";
    private static final String OS_OTHER = "Other";

    private RequestHeaderUtils() {
    }

    public static String getAccessToken() {
        String accessToken = ProxyCommonUtil.getAccessToken();
        StringBuilder accessTokenSB = new StringBuilder();
        accessTokenSB.append("Bearer ");
        // A token that fails the header-value check is dropped, so the result is just the "Bearer
        // " prefix.
        if (!CommonExtendUtil.isValidHeadValue(accessToken)) {
            accessToken = "";
        }
        return accessTokenSB.append(accessToken).toString();
    }

    public static String getHwId() {
        return ProxyCommonUtil.getHwId();
    }

    public static String getAppId() {
        return APP_ID_VALUE;
    }

    public static String getAppVersion(Context context) {
        if (context == null) {
            LogUtil.e(TAG, "context is null");
            return "";
        }
        String appVersionName = "";
        try {
            // The package manager comes from the application context, but the package looked up is
            // the passed context's; a null versionName is turned into an empty string.
            Context contextApp = App.getAppContext();
            PackageManager packageManager = contextApp.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            appVersionName = packageInfo.versionName;
            if (appVersionName == null) {
                appVersionName = "";
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.w(TAG, "APP version name is not found");
        }
        return appVersionName;
    }

    public static String getPhoneOs() {
        // Matching ignores case and checks for "EMOTIONUI_10": "EmotionUI_10.1.0" gives
        // OS_EMUI_10, "EmotionUI_9.1.0" and "EmotionUI_11.0" both give OS_LESS_EMUI_10, and an
        // unset property gives OS_OTHER.
        String eviUiVersion = RefSystemProperties.get(EMUI_VERSION_KEY, "");
        String os = OS_OTHER;
        if (TextUtils.isEmpty(eviUiVersion)) {
            os = OS_OTHER;
        } else if (eviUiVersion.toUpperCase(Locale.ENGLISH).contains(EMOTION_UI_10.toUpperCase(Locale.ENGLISH))) {
            os = OS_EMUI_10;
        } else {
            os = OS_LESS_EMUI_10;
        }
        return os;
    }
}
