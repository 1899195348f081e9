/*
 * Chooses the country code the map SDK reports. A code set through setCountryCode wins when it is
 * two letters. Otherwise network, SIM, vendor property and locale are tried in that order, and
 * "UNKNOWN" is returned when none is valid. Each source is normalized to upper case, or to
 * "UNKNOWN" when empty. Telephony lookups need ContextDataCache to hold an app context; without
 * one they report "UNKNOWN".
 */
package com.huawei.hms.maps.foundation.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.huawei.hms.android.SystemUtils;
import com.huawei.hms.maps.foundation.cache.ContextDataCache;

import java.util.Locale;

/**
 * The country codes the map SDK reports: the one it was given, and those of the network, SIM, locale and vendor.
 */
public final class CountryCodeProvider {
    private static final String UNKNOWN = "UNKNOWN";

    /**
     * Volatile so a code set on one thread is seen by readers on others without locking.
     */
    private static volatile String countryCode;

    private CountryCodeProvider() {
    }

    public static String getCountryCode() {
        // A set code that is not exactly two letters, such as "CHN", falls back on the device
        // sources.
        return isValidCountryCode(countryCode) ? countryCode : getServiceCountry();
    }

    public static void setCountryCode(String code) {
        // Upper-cased with the English locale, so "cn" becomes "CN" regardless of the device
        // language.
        countryCode = code == null ? null : code.toUpperCase(Locale.ENGLISH);
    }

    public static String getServiceCountry() {
        // All four sources are queried before the first valid one is chosen, so each lookup runs
        // on every call.
        String[] candidates = {getNetworkCountry(), getSimCardCountry(), getVendorCountry(), getDeviceLocaleCountry()};
        for (String candidate : candidates) {
            if (isValidCountryCode(candidate)) {
                return candidate;
            }
        }
        return UNKNOWN;
    }

    public static String getNetworkCountry() {
        TelephonyManager manager = telephony();
        return manager == null ? UNKNOWN : normalize(manager.getNetworkCountryIso());
    }

    public static String getSimCardCountry() {
        TelephonyManager manager = telephony();
        return manager == null ? UNKNOWN : normalize(manager.getSimCountryIso());
    }

    public static String getDeviceLocaleCountry() {
        return normalize(Locale.getDefault().getCountry());
    }

    public static String getVendorCountry() {
        return normalize(SystemUtils.getSystemProperties("ro.hw.country", ""));
    }

    public static boolean isValidCountryCode(String code) {
        // Only length is checked: any two-character string passes, for example "CN" or "1A".
        return code != null && code.length() == 2 && !UNKNOWN.equals(code);
    }

    private static String normalize(String code) {
        // Null or empty becomes "UNKNOWN"; every other value is upper-cased but not trimmed or
        // checked.
        return code == null || code.isEmpty() ? UNKNOWN : code.toUpperCase(Locale.ENGLISH);
    }

    private static TelephonyManager telephony() {
        Context context = ContextDataCache.getAppContext();
        // With no cached context this returns null, and the callers then report "UNKNOWN".
        return context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
