/*
 * Masks strings and byte arrays for output by keeping the first and last FUZZ_RETAIN_LENGTH
 * characters or bytes around a fixed run of asterisks, and replacing short inputs entirely.
 */
package com.huawei.iotplatform.security.e2esecurity.util;

import android.text.TextUtils;

import com.huawei.iotplatform.security.common.util.CommonUtil;

import java.util.Arrays;

/**
 * The FuzzUtil class
 *
 */
public final class FuzzUtil {
    private static final int FUZZ_RETAIN_LENGTH = 3;
    private static final String FUZZY_STR = "******";
    /**
     * Equals 2 * 3 + 6 = 12, so at least one character or byte beyond the kept head and tail is
     * hidden.
     */
    private static final int MIN_FUZZ_LENGTH = 2 * FUZZ_RETAIN_LENGTH + FUZZY_STR.length();

    private FuzzUtil() {
    }

    /**
     * fuzz processing for string
     *
     * @param value not fuzz value
     * @return fuzz value
     */
    public static String fuzzString(String value) {
        if (TextUtils.isEmpty(value)) {
            // Null or empty input comes back as it is, so null stays null.
            return value;
        }

        if (value.length() < MIN_FUZZ_LENGTH) {
            return FUZZY_STR;
        }

        String headString = value.substring(0, FUZZ_RETAIN_LENGTH);
        String tailString = value.substring(value.length() - FUZZ_RETAIN_LENGTH);
        // For example, "abcdefghijklmn" (14 characters) gives "abc******lmn".
        return headString + FUZZY_STR + tailString;
    }

    /**
     * fuzz processing for bytes
     *
     * @param value not fuzz value
     * @return fuzz value
     */
    public static String fuzzBytes(byte[] value) {
        if (CommonUtil.isEmpty(value)) {
            return "";
        }

        if (value.length < MIN_FUZZ_LENGTH) {
            return FUZZY_STR;
        }

        // Head and tail are written in the hex form CommonUtil.toHexString produces, not as raw
        // bytes.
        String headString = CommonUtil.toHexString(Arrays.copyOfRange(value, 0, FUZZ_RETAIN_LENGTH));
        String tailString = CommonUtil.toHexString(Arrays.copyOfRange(value, value.length - FUZZ_RETAIN_LENGTH,
                value.length));
        return headString + FUZZY_STR + tailString;
    }
}
