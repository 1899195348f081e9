/*
 * Masks values such as emails, IPs, MAC addresses and serial numbers by replacing parts of the
 * string with asterisks. fuzzyBirth, fuzzyIp and fuzzyMac first try a separator-based pattern and
 * fall back to fuzzyData, which picks how much to keep from the length and sends email-like text
 * to fuzzyEmail. Length-based masking goes through maskRange. Empty or null input is returned
 * unchanged, except by fuzzyEmail and maskRange, which need a non-null string.
 */
package com.huawei.iotplatform.appcommon.base.openapi.log;

import android.text.TextUtils;

public class FuzzLogUtil {

    public static String fuzzyEmail(String email) {
        int length = email.length();
        // Anything over 64 characters is fully hidden, whatever its shape.
        if (length > 64) {
            return "******";
        }

        int index = email.indexOf("@");
        if (index == -1) {
            return email;
        }
        String firstPart = email.substring(0, index);
        String secondPart = email.substring(index, length);



        int firstPartLength = firstPart.length();
        if (firstPartLength >= 4) {
            firstPart = firstPart.substring(0, firstPartLength - 3) + "***" + secondPart;
        } else {
            firstPart = "******" + secondPart;
        }

        return firstPart;
    }

    // Keeps the first "start" and last "endMask" characters and masks the rest.
    public static String maskRange(String stringss, int start, int endMask) {
        int length = stringss.length();
        StringBuilder sb = new StringBuilder(stringss);
        // "abcdefgh" with start 2 and endMask 3 gives "ab***fgh". The star count equals the hidden
        // length only in this branch.
        if (length > start + endMask) {
            length = length - start - endMask;
            StringBuilder sb2 = new StringBuilder();
            for (int i = 0; i < length; i++) {
                sb2.append("*");
            }
            sb.replace(start, length + start, sb2.toString());
            return sb.toString();
        } else if (length > start) {
            return stringss.substring(0, start) + "******";
        } else {
            return "******";
        }
    }

    public static String fuzzyBirth(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        String[] items = str.split("-");
        // Only the first dash-separated part survives, so "ab-cd-ef" becomes "ab-*-*".
        if (items.length > 1) {
            return items[0] + "-*-*";
        } else {
            return fuzzyData(str);
        }
    }

    public static String fuzzyData(String data) {
        if (TextUtils.isEmpty(data)) {
            return data;
        }

        String value = data;
        int length = value.length();
        if (length <= 1) {
            return "*";
        }

        // Text counts as email-like only if it has both "@" and "."; otherwise the kept head grows
        // with the length.
        if (!value.contains("@") || !value.contains(".")) {
            if (length <= 3) {
                return maskRange(value, 1, 0);
            }

            if (length <= 5) {
                return maskRange(value, 2, 0);
            }

            if (length <= 10) {
                return maskRange(value, 4, 0);
            }

            // Length 11 is the only case that keeps a tail: "12345678901" becomes "123****8901".
            if (length == 11) {
                return maskRange(value, 3, 4);
            }

            if (length <= 18) {
                return maskRange(value, 6, 0);
            }

            return maskRange(value, 9, 0);
        }

        return fuzzyEmail(value);
    }

    public static String fuzzyInfo(String info) {
        if (TextUtils.isEmpty(info)) {
            return info;
        }

        String value = info;
        int length = value.length();
        if (length <= 1) {
            return "*";
        }

        // Length 2 gives "a*", length 3 gives "a*c", and length 4 or 5 keeps one head and one or
        // two tail characters.
        if (length <= 3) {
            return maskRange(value, 1, length - 2);
        }

        if (length <= 5) {
            return maskRange(value, 1, length - 3);
        }

        // Masks ceil(length/3) chars after the first 2, e.g. length 9 keeps 2 head and 4 tail.
        double end = Math.ceil(length / 3.0);
        return maskRange(value, 2, length - (int) end - 2);
    }

    public static String fuzzyIp(String ip) {
        if (TextUtils.isEmpty(ip)) {
            return ip;
        }

        String[] items = ip.split("\\.");
        // Exactly four dot-separated parts keep the first and last, so "a.b.c.d" becomes
        // "a.*.*.d".
        if (items.length == 4) {
            return items[0] + ".*.*." + items[3];
        } else {
            return fuzzyData(ip);
        }
    }

    public static String fuzzyMac(String mac) {
        if (TextUtils.isEmpty(mac)) {
            return mac;
        }

        String[] items = mac.split("-");
        String macStr = "";
        // Only six dash-separated groups use this pattern; the fourth and fifth groups are hidden.
        if (items.length == 6) {
            macStr = items[0] + "-" + items[1] + "-" + items[2] + "-";
            return macStr + "**-**" + "-" + items[5];
        }
        else {
            return fuzzyData(mac);
        }
    }

    public static String fuzzyName(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        // A single-character name yields "******", since maskRange has nothing to keep.
        return maskRange(value, 1, 0);
    }

    public static String fuzzySn(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }

        String value = str;
        int length = value.length();
        // Fixed "***" in the middle hides the real length; inputs shorter than 6 reveal nothing.
        if (length < 6) {
            return "*";
        }

        if (length <= 12) {
            String start = value.substring(0, 2);
            String end = value.substring(length - 2);
            return start + "***" + end;
        }

        String start = value.substring(0, 3);
        String end = value.substring(length - 3);
        return start + "***" + end;
    }
}
