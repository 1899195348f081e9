package com.huawei.iotplatform.security.e2esecurity.hichain.adapter.utils;

import com.huawei.iotplatform.security.common.util.CommonUtil;

import java.util.Arrays;

/**
 * Lists key kinds with codes 0 to 7 that equal their ordinals. valueToBytes turns a code into a
 * fixed two-byte field.
 */
public enum KeyType {
    DEVICE_PUBLIC_KEY(0),

    USER_PUBLIC_KEY(1),

    KEY_PAIR(2),

    KEK(3),

    DEK(4),

    TMP_KEY_PAIR(5),

    SHARE_DEVICE_PUBLIC_KEY(6),

    THIRDPARTY_PUBLIC_KEY(7);

    private static final int KEY_TYPE_LENGTH = 2;

    private int mValue;

    KeyType(int value) {
        this.mValue = value;
    }

    public final int getValue() {
        return mValue;
    }

    /**
     * Takes a raw int, not a KeyType. Any value outside 0 to 7 gives an empty array. Otherwise
     * only the last KEY_TYPE_LENGTH bytes of CommonUtil.intToBytes are kept.
     */
    public static byte[] valueToBytes(int value) {
        if (value < DEVICE_PUBLIC_KEY.mValue || value > THIRDPARTY_PUBLIC_KEY.mValue) {
            return new byte[0];
        }

        byte[] result = CommonUtil.intToBytes(value);
        return Arrays.copyOfRange(result, result.length - KEY_TYPE_LENGTH, result.length);
    }
}
