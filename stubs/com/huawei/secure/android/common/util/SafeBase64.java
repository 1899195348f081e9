// Stand-in for the maker's secure SDK SafeBase64: android.util.Base64 that returns empty results on bad input.
package com.huawei.secure.android.common.util;

import android.util.Base64;

public final class SafeBase64 {
    private SafeBase64() {
    }

    public static byte[] encode(byte[] input, int flags) {
        try {
            return Base64.encode(input, flags);
        } catch (RuntimeException e) {
            return new byte[0];
        }
    }

    public static String encodeToString(byte[] input, int flags) {
        try {
            return Base64.encodeToString(input, flags);
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static byte[] decode(String str, int flags) {
        try {
            return Base64.decode(str, flags);
        } catch (RuntimeException e) {
            return new byte[0];
        }
    }

    public static byte[] decode(byte[] input, int flags) {
        try {
            return Base64.decode(input, flags);
        } catch (RuntimeException e) {
            return new byte[0];
        }
    }
}
