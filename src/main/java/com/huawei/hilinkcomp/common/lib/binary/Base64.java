package com.huawei.hilinkcomp.common.lib.binary;

import android.text.TextUtils;

/**
 * Base64 decoding of text; line breaks and blanks in the input are skipped, and input that is not
 * Base64 gives an empty array.
 */
public class Base64 {
    private static final byte[] EMPTY = new byte[0];

    private Base64() {
    }

    public static byte[] decodeBase64(String base64String) {
        if (TextUtils.isEmpty(base64String)) {
            return EMPTY;
        }
        try {
            return android.util.Base64.decode(base64String, android.util.Base64.DEFAULT);
        } catch (IllegalArgumentException exception) {
            return EMPTY;
        }
    }
}
