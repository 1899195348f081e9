/*
 * Captures device details when constructed and returns them as a string map keyed for reporting.
 * The details are build brand, model, OS release, default locale language, the network type from
 * CollectorUtils and the system font scale. Resolution is not read from the device: it stays empty
 * until setResolution is called, so call that before getMobileInfo if the map must carry it.
 */
package com.huawei.bi.collector.bean;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;

import cafebabe.CollectorUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class MobileInfo {
    public static final String TAG = "MobileInfo";

    public String brand = "";

    public String model = "";

    public String osVersion = "";

    public String language = "";

    public String resolution = "";

    public String networkType = "";

    public String fontScale = "";

    public MobileInfo(@NonNull Context context) {
        brand = Build.BRAND;
        model = Build.MODEL;
        osVersion = Build.VERSION.RELEASE;
        language = Locale.getDefault().getLanguage();
        networkType = String.valueOf(CollectorUtils.getNetworkType(context));
        // If the font_scale setting is missing, the exception is only logged and fontScale keeps
        // its empty default.
        try {
            fontScale = String.valueOf(
                android.provider.Settings.System.getFloat(context.getContentResolver(), "font_scale"));
        } catch (Settings.SettingNotFoundException e) {
            Log.e(TAG, "Get phone font scale failed!");
        }
    }

    public Map<String, String> getMobileInfo() {
        // Each call builds a new map of seven entries from the current field values, so a later
        // setResolution shows up in later calls.
        Map<String, String> map = new HashMap<String, String>(10);
        map.put("key_phone_manufacturer", brand);
        map.put("key_phone_type", model);
        map.put("key_phone_os_ver", osVersion);
        map.put("key_phone_language", language);
        map.put("key_app_resolution", resolution);
        map.put("key_network_type", networkType);
        map.put("key_phone_fontscale", fontScale);
        return map;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }
}
