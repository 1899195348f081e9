/*
 * Builds the HTTP header maps sent with cloud requests. Each map is filled from app-level values
 * (region code, brand, system version and app version) plus a fresh random UUID, and most variants
 * also add the current language. The variants differ in header names: getHomeIdHeader and
 * genAiLifeHeaders use "x-requestId" and "x-huid", while genScenarioHeaders uses "x-traceid",
 * "x-uid" and "x-homeid". "x-remoteHelp" is added only when the "remoteHelp" boolean read through
 * SharedPreferencesUtil is true. Each call returns a new map, so callers may add entries to it.
 */
package com.huawei.iotplatform.appcommon.base.openapi.utils;

import android.content.Context;
import android.text.TextUtils;

import cafebabe.AppContextHolder4;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class SyncCloudApiUtil {
    public static final String TAG = "SyncCloudApiUtil";

    /**
     * A given domain is sent as "x-domain", and only on that path is the remote-help flag checked.
     * With no domain, the app package name is sent instead, and "x-domain" is left out entirely if
     * there is no context.
     */
    public static Map<String, String> getHomeIdHeader(String domain) {
        Map<String, String> headerMap = new HashMap<>(7);
        headerMap.put("x-appId", AppContextHolder4.getRegionCode());
        // A null brand becomes "", so the key is always present, possibly with an empty value.
        headerMap.put("x-huid", AppContextHolder4.getBrand() == null ? "" : AppContextHolder4.getBrand());
        headerMap.put("x-phoneOs", PackageUtil.getSpecialSystemVersion());
        headerMap.put("x-appVersion", PackageUtil.getVersionName());
        headerMap.put("x-requestId", UUID.randomUUID().toString());
        if (!TextUtils.isEmpty(domain)) {
            headerMap.put("x-domain", domain);
            if (SharedPreferencesUtil.getBoolean("remoteHelp", false)) {
                Log.info(true, TAG, "REMOTE_HELP is true");
                headerMap.put("x-remoteHelp", "true");
            }
            return headerMap;
        }
        Context context = AppContextHolder4.getAppContext();
        if (context != null) {
            headerMap.put("x-domain", context.getPackageName());
        }
        return headerMap;
    }

    /**
     * homeId is optional here, and without it the map simply lacks "x-homeid". This variant never
     * adds "x-remoteHelp".
     */
    public static Map<String, String> genScenarioHeaders(String homeId) {
        Map<String, String> headerMap = new HashMap<>(7);
        headerMap.put("x-phoneOs", PackageUtil.getSpecialSystemVersion());
        headerMap.put("x-appVersion", PackageUtil.getVersionName());
        if (!TextUtils.isEmpty(homeId)) {
            headerMap.put("x-homeid", homeId);
        }
        headerMap.put("x-traceid", UUID.randomUUID().toString());
        headerMap.put("x-appId", AppContextHolder4.getRegionCode());
        headerMap.put("x-uid", AppContextHolder4.getBrand() == null ? "" : AppContextHolder4.getBrand());
        String currentLanguage = LanguageUtil.getCurrentLanguage();
        Log.info(true, TAG, "genScenarioHeaders currentLanguage is ", currentLanguage);
        headerMap.put("x-language", currentLanguage);
        return headerMap;
    }

    /**
     * An empty homeId returns an empty map, so the request carries none of these headers rather
     * than a partial set.
     */
    public static Map<String, String> genAiLifeHeaders(String homeId) {
        if (TextUtils.isEmpty(homeId)) {
            return new HashMap<>();
        }
        Map<String, String> headerMap = new HashMap<>(7);
        headerMap.put("x-homeId", homeId);
        headerMap.put("x-phoneOs", PackageUtil.getSpecialSystemVersion());
        headerMap.put("x-appVersion", PackageUtil.getVersionName());
        headerMap.put("x-requestId", UUID.randomUUID().toString());
        headerMap.put("x-appId", AppContextHolder4.getRegionCode());
        headerMap.put("x-huid", AppContextHolder4.getBrand() == null ? "" : AppContextHolder4.getBrand());
        String currentLanguage = LanguageUtil.getCurrentLanguage();
        Log.info(true, TAG, "genAiLifeHeaders currentLanguage is ", currentLanguage);
        headerMap.put("x-language", currentLanguage);
        if (SharedPreferencesUtil.getBoolean("remoteHelp", false)) {
            Log.info(true, TAG, "REMOTE_HELP is true");
            headerMap.put("x-remoteHelp", "true");
        }
        return headerMap;
    }

    /**
     * Carries the same headers as the homeId overload except "x-homeId".
     */
    public static Map<String, String> genAiLifeHeaders() {
        Map<String, String> headerMap = new HashMap<>(7);
        headerMap.put("x-phoneOs", PackageUtil.getSpecialSystemVersion());
        headerMap.put("x-appVersion", PackageUtil.getVersionName());
        headerMap.put("x-requestId", UUID.randomUUID().toString());
        headerMap.put("x-appId", AppContextHolder4.getRegionCode());
        headerMap.put("x-huid", AppContextHolder4.getBrand() == null ? "" : AppContextHolder4.getBrand());
        String currentLanguage = LanguageUtil.getCurrentLanguage();
        Log.info(true, TAG, "genAiLifeHeaders currentLanguage is ", currentLanguage);
        headerMap.put("x-language", currentLanguage);
        if (SharedPreferencesUtil.getBoolean("remoteHelp", false)) {
            Log.info(true, TAG, "REMOTE_HELP is true");
            headerMap.put("x-remoteHelp", "true");
        }
        return headerMap;
    }
}
