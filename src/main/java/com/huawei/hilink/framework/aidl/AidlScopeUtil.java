/*
 * Resolves the scope string that a binder transaction code requires. getScope first checks for
 * codes that need no scope, then tries five switch tables in a fixed order and returns the first
 * non-empty match. Each code from 1 to 110 falls in exactly one table or in the no-scope list, so
 * the order affects only how many lookups run. Any code without a scope, whether listed or
 * unknown, yields the empty string.
 */
package com.huawei.hilink.framework.aidl;

import android.text.TextUtils;

/**
 * Maps AIDL transaction codes to the scope they require.
 */
public class AidlScopeUtil
{
    /**
     * Codes 79 to 85, plus 101, 102, 104, 105, 108 and 109, need the BLE control scope; any other
     * code gets "" so that getScope moves on.
     */
    private static String getBleControlScope(int transCode)
    {
        switch (transCode) {
            case 79 :
            case 80 :
            case 81 :
            case 82 :
            case 83 :
            case 84 :
            case 85 :
            case 101 :
            case 102 :
            case 104 :
            case 105 :
            case 108 :
            case 109 :
                return "v1.BleDeviceControl";
            default :
                return "";
        }
    }

    /**
     * Device adding covers three groups of codes: 56 to 77, 92 to 100, and 110.
     */
    private static String getDeviceAddScope(int transCode)
    {
        switch (transCode) {
            case 56 :
            case 57 :
            case 58 :
            case 59 :
            case 60 :
            case 61 :
            case 62 :
            case 63 :
            case 64 :
            case 65 :
            case 66 :
            case 67 :
            case 68 :
            case 69 :
            case 70 :
            case 71 :
            case 72 :
            case 73 :
            case 74 :
            case 75 :
            case 76 :
            case 77 :
            case 92 :
            case 93 :
            case 94 :
            case 95 :
            case 96 :
            case 97 :
            case 98 :
            case 99 :
            case 100 :
            case 110 :
                return "v1.DeviceAdd";
            default :
                return "";
        }
    }

    /**
     * Codes 41 to 55, plus 87, map to the end-to-end security scope.
     */
    private static String getE2eSecurityScope(int transCode)
    {
        switch (transCode) {
            case 41 :
            case 42 :
            case 43 :
            case 44 :
            case 45 :
            case 46 :
            case 47 :
            case 48 :
            case 49 :
            case 50 :
            case 51 :
            case 52 :
            case 53 :
            case 54 :
            case 55 :
            case 87 :
                return "v1.E2eSecurity";
            default :
                return "";
        }
    }

    /**
     * Holds the scopes that each cover only a few codes: cloud control for five codes, local
     * control for 23 to 25, and the single codes 88 and 106.
     */
    private static String getOtherScope(int transCode)
    {
        switch (transCode) {
            case 6 :
            case 7 :
            case 12 :
            case 15 :
            case 103 :
                return "v1.CloudControl";
            case 23 :
            case 24 :
            case 25 :
                return "v1.LocalControl";
            case 88 :
                return "v1.FaHelper";
            case 106 :
                return "v1.HiLinkMessenger";
            default :
                return "";
        }
    }

    /**
     * The largest table covers 2 to 5, 8 to 11, 13, 14, 16 to 22 and 26 to 40, plus the isolated
     * codes 78, 91 and 107 that sit between ranges owned by other tables.
     */
    private static String getRequestCloudScope(int transCode)
    {
        switch (transCode) {
            case 2 :
            case 3 :
            case 4 :
            case 5 :
            case 8 :
            case 9 :
            case 10 :
            case 11 :
            case 13 :
            case 14 :
            case 16 :
            case 17 :
            case 18 :
            case 19 :
            case 20 :
            case 21 :
            case 22 :
            case 26 :
            case 27 :
            case 28 :
            case 29 :
            case 30 :
            case 31 :
            case 32 :
            case 33 :
            case 34 :
            case 35 :
            case 36 :
            case 37 :
            case 38 :
            case 39 :
            case 40 :
            case 78 :
            case 91 :
            case 107 :
                return "v1.RequestCloud";
            default :
                return "";
        }
    }

    /**
     * Example: 87 is not a no-scope code and misses the RequestCloud and DeviceAdd tables, so the
     * third lookup returns "v1.E2eSecurity". Code 111 misses all five tables and returns "", the
     * same result a no-scope code gets.
     */
    public static String getScope(int transCode)
    {
        // Codes 1, 86, 89 and 90 appear in none of the tables and would yield "" anyway; returning
        // here skips the five lookups.
        if (isNoScope(transCode)) {
            return "";
        }
        String scope = getRequestCloudScope(transCode);
        // Each table signals a miss with "", which TextUtils.isEmpty detects; the same test
        // repeats after every lookup below.
        if (!TextUtils.isEmpty(scope)) {
            return scope;
        }
        scope = getDeviceAddScope(transCode);
        if (!TextUtils.isEmpty(scope)) {
            return scope;
        }
        scope = getE2eSecurityScope(transCode);
        if (!TextUtils.isEmpty(scope)) {
            return scope;
        }
        scope = getBleControlScope(transCode);
        if (!TextUtils.isEmpty(scope)) {
            return scope;
        }
        scope = getOtherScope(transCode);
        if (!TextUtils.isEmpty(scope)) {
            return scope;
        }
        // Reached only for codes below 1 or above 110, since every code in that range either
        // matches a table or returns early as a no-scope code.
        return "";
    }

    private static boolean isNoScope(int transCode)
    {
        switch (transCode) {
            case 1 :
            case 86 :
            case 89 :
            case 90 :
                return true;
            default :
                return false;
        }
    }

    /**
     * The constructor is private, so the class cannot be instantiated from outside and offers only
     * its static lookups.
     */
    private AidlScopeUtil()
    {
    }
}
