/*
 * Collects device attributes: display density, brand, manufacturer, model, total memory in whole
 * GB, Android release and a ROM version string. Memory size and ROM version are cached in static
 * fields once they are non-empty, and an empty result is recomputed on the next call. ROM
 * detection reads system properties. Huawei devices try platform version keys and then EMUI or
 * Magic keys. Other brands use a brand-specific key and fall back to the Android release.
 */
package com.huawei.hms.maps.foundation.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.Formatter;

import com.huawei.hms.android.SystemUtils;
import com.huawei.hms.maps.foundation.cache.ContextDataCache;
import com.huawei.hms.maps.utils.LogM;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceInfoUtil {
    /**
     * Stays "" after any failure, so getMemorySize retries on its next call.
     */
    private static String memorySize = "";

    /**
     * Null until the first getRomVersion call, and recomputed while it is empty.
     */
    private static String romVersion;

    public static float getDensity(Context context) {
        // Falls back to a density of 1 when the context has no resources.
        if (context.getResources() != null) {
            return context.getResources().getDisplayMetrics().density;
        } else {
            return 1;
        }
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getMemorySize() {
        if (!TextUtils.isEmpty(memorySize)) {
            return memorySize;
        }
        try {
            Object objectAm = ContextDataCache.getApkContext().getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager am = objectAm instanceof ActivityManager ? (ActivityManager) objectAm : null;
            // Without an ActivityManager, mi keeps its default values and totalMem is 0.
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            if (am != null) {
                am.getMemoryInfo(mi);
            }

            // formatFileSize produces locale-dependent text, so the digits and separators are
            // normalized before parsing.
            String availMemStr = Formatter.formatFileSize(ContextDataCache.getApkContext(), mi.totalMem);
            if (TextUtils.isEmpty(availMemStr)) {
                LogM.e("DeviceInfoUtil", "memory is empty!");
                return memorySize;
            }
            // Converts digits to ASCII and decimal separators to '.', then strips every character
            // except digits and '.', e.g. "5.73 GB" becomes "5.73" and rounds to 6.
            Matcher matcher = Pattern.compile("[^0-9.]").matcher(toAsciiNumber(availMemStr));
            String numericMemoryValue = matcher.replaceAll("");
            // If no digits remain, parseDouble throws, the catch below logs the error, and
            // memorySize stays "".
            long memorySizeTemporary = Math.round(Double.parseDouble(numericMemoryValue));
            if (memorySizeTemporary >= 100) {
                memorySizeTemporary = 1;
            }
            memorySize = String.valueOf(memorySizeTemporary);
            LogM.d("DeviceInfoUtil", "memory size is " + memorySize + "GB");
        } catch (Exception e) {
            LogM.e("DeviceInfoUtil", "could not get the memory size");
        }
        return memorySize;
    }

    public static String getAndroidVersion() {
        return "Android" + Build.VERSION.RELEASE;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getRomVersion() {
        if (!TextUtils.isEmpty(romVersion)) {
            return romVersion;
        }
        String theSystemProperties = "";
        if (DeviceUtils2.isHuaweiDevice()) {
            String theHarmonyKey = "hw_sc.build.platform.version";
            String theHarmonyOSVerValue = SystemUtils.getSystemProperties(theHarmonyKey, theSystemProperties);
            // The second platform key is tried only when the first one is empty.
            if (TextUtils.isEmpty(theHarmonyOSVerValue)) {
                theHarmonyKey = "msc.build.platform.version";
                theHarmonyOSVerValue = SystemUtils.getSystemProperties(theHarmonyKey, theSystemProperties);
            }
            romVersion = theHarmonyOSVerValue;
            if (TextUtils.isEmpty(romVersion)) {
                final String emuiName = "ro.build.version.emui";
                String emuiVersion = SystemUtils.getSystemProperties(emuiName, theSystemProperties);
                String userEMUI = "ro.build.version.magic";
                String emuiVersionKey = SystemUtils.getSystemProperties(userEMUI, theSystemProperties);
                // The EMUI property is preferred and Magic is the fallback. If both are empty the
                // result is just "EMUI".
                romVersion = TextUtils.isEmpty(emuiVersion) ? emuiVersionKey : emuiVersion;
                romVersion = "EMUI" + romVersion;
            } else {
                romVersion = "HarmonyOS" + romVersion;
            }
        } else {
            // Brand matching is case-sensitive, so "OPPO" matches but "oppo" goes to default.
            switch (getBrand()) {
                case "Xiaomi":
                case "xiaomi":
                    theSystemProperties = "ro.miui.ui.version.name";
                    romVersion = getPrefixedProperty(theSystemProperties, "MIUI");
                    break;
                case "OPPO":
                    theSystemProperties = "ro.build.version.opporom";
                    romVersion = getPrefixedProperty(theSystemProperties, "ColorOS");
                    break;
                case "vivo":
                    theSystemProperties = "ro.vivo.os.build.display.id";
                    romVersion = getPrefixedProperty(theSystemProperties, "");
                    break;
                case "samsung":
                    theSystemProperties = "ro.build.sw_version";
                    romVersion = getPrefixedProperty(theSystemProperties, "");
                    break;
                default:
                    break;
            }
            // Unknown brands and empty brand properties both end with "Android" followed by the
            // release string.
            if (TextUtils.isEmpty(romVersion)) {
                romVersion = getAndroidVersion();
            }
        }
        return romVersion;
    }

    public static String getDeviceModel() {
        String model = Build.MODEL;
        // A null or blank model becomes "unknownModel", and any model is then cut to its first 20
        // characters.
        if (null == model || model.trim().isEmpty()) {
            model = "unknownModel";
        }
        if (model.length() > 20) {
            model = model.substring(0, 20);
        }
        return model;
    }

    /**
     * Character.digit maps any Unicode decimal digit to ASCII, so Arabic-Indic five becomes '5'.
     * Commas and U+066B both become '.', which also applies to commas used as thousands
     * separators.
     */
    private static String toAsciiNumber(String text) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int digit = Character.digit(c, 10);
            if (digit >= 0) {
                builder.append((char) ('0' + digit));
            } else if (c == ',' || c == '\u066B') {
                builder.append('.');
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * Returns the property unprefixed when it is empty, so callers can test for "" and fall back.
     */
    private static String getPrefixedProperty(String key, String prefix) {
        String defaultValue = "";
        String versionName = SystemUtils.getSystemProperties(key, defaultValue);
        if (!TextUtils.isEmpty(versionName)) {
            versionName = prefix + versionName;
        }
        return versionName;
    }
}
