/*
 * Static checks that read flags from a feature map keyed by numeric strings. Each method looks up
 * one fixed key and returns true only when the map is non-null and that key maps to exactly 1. A
 * null map, a missing key, or any other value such as 0 or 2 yields false. The methods share no
 * state and may be called in any order.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import java.util.Map;

public class GlobalModuleSwitchIoEntityModelHelper {

    private static final String TAG = "GlobalModuleSwitchIoEntityModelHelper";

    public static boolean isNeedCountryCode (final Map<String, Integer> featureMap) {
        boolean isSupport = false;

        if (featureMap != null) {
            int iWifiAcs = -1;
            // The null check guards the unboxing on the next line, which would throw
            // NullPointerException for a missing key; for example {"211"=1} gives true, while
            // {"211"=0} or an empty map gives false.
            if (featureMap.get ("211") != null) {
                iWifiAcs = featureMap.get("211");
                if (iWifiAcs == 1) {
                    isSupport = true;
                }
            }
        }
        return isSupport;
    }

    public static boolean isSupportChrLogUpload (final Map<String, Integer> featureMap) {
        boolean isSupportChr = false;

        if (featureMap != null) {

            int iSupportChr = -1;
            if (featureMap.get("147") != null) {
                iSupportChr = featureMap.get("147");
                if (iSupportChr == 1 ) {
                    isSupportChr = true;
                }
            }
        }

        return isSupportChr;
    }

    public static boolean isSupportEccEncrypt(final Map<String, Integer> featureMap) {
        boolean isSupport = false;

        if (featureMap != null) {
            int iSupportEcc = 0;
            if (featureMap.get ("208") != null) {
                iSupportEcc = featureMap.get ("208");
                if (iSupportEcc == 1) {
                    isSupport = true;
                }
            }
        }

        return isSupport;
    }

    public static boolean isSupportForceUpgrade(final Map<String, Integer> featureMap) {
        boolean isSupport = false;

        if (featureMap != null) {
            int iForceUpgrade = 0;
            if (featureMap.get("207") != null) {
                iForceUpgrade = featureMap.get("207");
                if (iForceUpgrade == 1) {
                    isSupport = true;
                }
            }
        }

        return isSupport;
    }
}
