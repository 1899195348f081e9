package com.huawei.iotplatform.appcommon.base.openapi.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cafebabe.SdkConfigHolder;

public class CustCommUtil {
    public static volatile SharedPreferences preferences;
    public static String region = null;

    /**
     * Gets region.
     *
     * @return the region
     */
    public static String getRegion() {
        // Caches the first non-empty result; an empty result is retried on every call, and the
        // field is not volatile, so threads may re-read preferences.
        if (TextUtils.isEmpty(region)) {
            region = getUserSelectedCountryCode(SdkConfigHolder.getAppContext());
        }
        return region;
    }

    /**
     * 获取用户选择的地区
     *
     * @param context the context
     * @return user selected country code
     */
    public static synchronized String getUserSelectedCountryCode(Context context) {
        if (context == null) {
            return "";
        }

        // The SharedPreferences from the first non-null context is kept for all later calls.
        if (preferences == null) {
            preferences = context.getSharedPreferences("NewCountryCode", Context.MODE_PRIVATE);
        }

        if (preferences == null) {
            return "";
        }

        // Returns "" when no country code has been stored.
        return preferences.getString("country_code", "");
    }

    /**
     * Is global region boolean.
     *
     * @return the boolean
     */
    public static boolean isGlobalRegion() {
        return TextUtils.equals(getRegion(), "OVERSEA");
    }

    /**
     * Is china region boolean.
     *
     * @return the boolean
     */
    public static boolean isChinaRegion() {
        return TextUtils.equals(getRegion(), "ZH");
    }
}
